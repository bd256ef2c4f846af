/*
 * Carries a user-info response as plain mutable data. A top-level errcode and message wrap a
 * DataBean, which holds a BasicBean of account figures and a CarOwnerBean of car-owner figures.
 * Every method only reads or writes one field, with no validation, parsing or copying. Any check
 * on errcode, or on a null data, basic or car_owner, must therefore happen in the caller before it
 * walks down the nesting.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 获取用户信息返回json
 */
public class GetUserInfoBean {

    /**
     * Defaults to 0 until set. No code values are defined in this class, so callers compare it
     * against values they define themselves.
     */
    private int errcode;
    private String message;
    /**
     * Null until set. getData().getBasic() throws NullPointerException if this was never
     * populated, so check it before going deeper.
     */
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nesting lets this be created with a plain no-arg constructor, without an enclosing
     * GetUserInfoBean instance; the same holds for the two classes nested inside it.
     */
    public static class DataBean {

        private BasicBean basic;
        /**
         * The field and its accessors keep the underscore spelling, so the getter is getCar_owner
         * rather than getCarOwner. Renaming either side breaks callers that use the current names.
         */
        private CarOwnerBean car_owner;

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public CarOwnerBean getCar_owner() {
            return car_owner;
        }

        public void setCar_owner(CarOwnerBean car_owner) {
            this.car_owner = car_owner;
        }

        /**
         * Holds counts and points as int, flags as boolean, and text or amounts as String. Unset
         * ints read 0 and unset booleans read false, so a zero count and a count that was never
         * set look the same here.
         */
        public static class BasicBean {

            private String bind_alipay_account;
            private String bind_alipay_name;
            /**
             * cert_status is an int kept apart from the is_cert_success flag. This class does not
             * tie the two together, so setting one leaves the other unchanged.
             */
            private int cert_status;
            private String imminent_arrival;
            /**
             * Boolean fields named with an is_ prefix get accessors named isIs_..., following the
             * JavaBeans rule that boolean getters start with is.
             */
            private boolean is_bind_alipay;
            private boolean is_car_owner;
            private boolean is_cert_success;
            private String nickname;
            /**
             * pay_points and imminent_points are ints, so they hold whole numbers only and cannot
             * represent anything above Integer.MAX_VALUE.
             */
            private int pay_points;
            private int not_pay_count;
            private int not_check_count;
            private int not_pick_up_count;
            private int ongoing_count;
            private int after_sale_count;
            private int message_count;
            private int invite_count;
            private int coupon_count;
            private int imminent_points;

            public int getImminent_points() {
                return imminent_points;
            }

            public void setImminent_points(int imminent_points) {
                this.imminent_points = imminent_points;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            /**
             * Declared after its accessors. The position of an instance field has no effect in
             * Java, so the accessors above still read and write this field.
             */
            private String head_pic;

            public String getUser_money() {
                return user_money;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * user_money is held as a String rather than a number, so it is kept exactly as text.
             * Any arithmetic needs the caller to parse it first, and null means it was never set.
             */
            private String user_money;
            private String mobile;

            public int getPay_points() {
                return pay_points;
            }

            public void setPay_points(int pay_points) {
                this.pay_points = pay_points;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public boolean isIs_car_owner() {
                return is_car_owner;
            }

            public void setIs_car_owner(boolean is_car_owner) {
                this.is_car_owner = is_car_owner;
            }

            public boolean isIs_bind_alipay() {
                return is_bind_alipay;
            }

            public void setIs_bind_alipay(boolean is_bind_alipay) {
                this.is_bind_alipay = is_bind_alipay;
            }

            public String getBind_alipay_account() {
                return bind_alipay_account;
            }

            public void setBind_alipay_account(String bind_alipay_account) {
                this.bind_alipay_account = bind_alipay_account;
            }

            public String getBind_alipay_name() {
                return bind_alipay_name;
            }

            public void setBind_alipay_name(String bind_alipay_name) {
                this.bind_alipay_name = bind_alipay_name;
            }

            public String getImminent_arrival() {
                return imminent_arrival;
            }

            public void setImminent_arrival(String imminent_arrival) {
                this.imminent_arrival = imminent_arrival;
            }

            public int getMessage_count() {
                return message_count;
            }

            public void setMessage_count(int message_count) {
                this.message_count = message_count;
            }

            public int getInvite_count() {
                return invite_count;
            }

            public void setInvite_count(int invite_count) {
                this.invite_count = invite_count;
            }

            public int getCoupon_count() {
                return coupon_count;
            }

            public void setCoupon_count(int coupon_count) {
                this.coupon_count = coupon_count;
            }

            public boolean isIs_cert_success() {
                return is_cert_success;
            }

            public void setIs_cert_success(boolean is_cert_success) {
                this.is_cert_success = is_cert_success;
            }

            public int getCert_status() {
                return cert_status;
            }

            public void setCert_status(int cert_status) {
                this.cert_status = cert_status;
            }

            public int getNot_pay_count() {
                return not_pay_count;
            }

            public void setNot_pay_count(int not_pay_count) {
                this.not_pay_count = not_pay_count;
            }

            public int getNot_check_count() {
                return not_check_count;
            }

            public void setNot_check_count(int not_check_count) {
                this.not_check_count = not_check_count;
            }

            public int getNot_pick_up_count() {
                return not_pick_up_count;
            }

            public void setNot_pick_up_count(int not_pick_up_count) {
                this.not_pick_up_count = not_pick_up_count;
            }

            public int getOngoing_count() {
                return ongoing_count;
            }

            public void setOngoing_count(int ongoing_count) {
                this.ongoing_count = ongoing_count;
            }

            public int getAfter_sale_count() {
                return after_sale_count;
            }

            public void setAfter_sale_count(int after_sale_count) {
                this.after_sale_count = after_sale_count;
            }
        }

        /**
         * Repeats several names from BasicBean (is_cert_success, not_check_count,
         * not_pick_up_count, ongoing_count, after_sale_count) as separate fields. Setting one in
         * BasicBean leaves the same-named field here unchanged, so read it from the bean you mean.
         */
        public static class CarOwnerBean {

            private boolean is_cert_success;
            /**
             * car_status is an int whose values are not interpreted in this class. It stays 0 when
             * never set.
             */
            private int car_status;
            private int not_check_count;
            private int not_pick_up_count;
            private int ongoing_count;
            private int after_sale_count;


            public boolean isIs_cert_success() {
                return is_cert_success;
            }

            public void setIs_cert_success(boolean is_cert_success) {
                this.is_cert_success = is_cert_success;
            }
            public int getCar_status() {
                return car_status;
            }

            public void setCar_status(int car_status) {
                this.car_status = car_status;
            }

            public int getNot_check_count() {
                return not_check_count;
            }

            public void setNot_check_count(int not_check_count) {
                this.not_check_count = not_check_count;
            }

            public int getNot_pick_up_count() {
                return not_pick_up_count;
            }

            public void setNot_pick_up_count(int not_pick_up_count) {
                this.not_pick_up_count = not_pick_up_count;
            }

            public int getOngoing_count() {
                return ongoing_count;
            }

            public void setOngoing_count(int ongoing_count) {
                this.ongoing_count = ongoing_count;
            }

            public int getAfter_sale_count() {
                return after_sale_count;
            }

            public void setAfter_sale_count(int after_sale_count) {
                this.after_sale_count = after_sale_count;
            }
        }
    }
}
