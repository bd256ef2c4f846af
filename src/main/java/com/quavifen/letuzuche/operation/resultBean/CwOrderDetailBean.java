/*
 * Models a single-order detail result as a three-level tree: an outer envelope with an int code, a
 * message and one DataBean; the DataBean with the order's identity, contact, time window, money
 * and car fields; and a nested OpBean describing the actions that apply to the order. Every money
 * amount and time is held as a String, so callers must parse them before doing arithmetic or
 * comparisons. The OpBean pairs each boolean action flag with a text field and adds reason and
 * result texts for after-sale and violation handling. Nothing here validates or links the fields,
 * and each getter returns exactly what its setter last stored.
 */
package com.quavifen.letuzuche.operation.resultBean;

public class CwOrderDetailBean {

    /**
     * errcode reads 0 and message reads null when never set, and the class gives no meaning to any
     * code value, so interpreting it is up to the caller.
     */
    private int errcode;
    private String message;
    /**
     * data is a single object, not a list, and stays null when never set, so a chain such as
     * getData().getOp() needs a null check at each level.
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
     * Declared static, so it can be instantiated on its own without an enclosing
     * CwOrderDetailBean.
     */
    public static class DataBean {

        /**
         * order_id is the only numeric identifier; order_sn is a separate String, and the class
         * does not tie the two together.
         */
        private int order_id;
        private String order_sn;
        /**
         * consignee and mobile are unvalidated Strings; no phone-number format is applied.
         */
        private String consignee;
        private String mobile;
        /**
         * start_time, end_time and time_out_time are Strings, and no ordering between them, such
         * as start before end, is enforced.
         */
        private String start_time;
        private String end_time;
        private String user_note;
        /**
         * To combine these amounts, for example order_amount against daily_price, coupon_price and
         * integral_money, a caller must parse each one. A null value then throws
         * NullPointerException and a non-numeric one throws NumberFormatException at that parse,
         * not here.
         */
        private String order_amount;
        private String daily_price;
        private String coupon_price;
        private String integral_money;
        private String car_license;
        private String car_model;
        private String car_variable;
        private String car_type;
        /**
         * img is a String, unlike the File images on the parameter beans, and nothing here loads
         * it.
         */
        private String img;
        private String delivery_address;
        private String time_out_time;
        private String deposit_msg;
        /**
         * rent_amount, rent_msg and deposit_msg are separate fields, and the class computes none
         * of them from the other amounts.
         */
        private String rent_amount;
        private String rent_msg;
        private String title;
        /**
         * title and order_step_msg are plain Strings; nothing here derives them from the op flags.
         */
        private String order_step_msg;
        /**
         * op stays null when not set, so code that reads its flags must check it first.
         */
        private OpBean op;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getUser_note() {
            return user_note;
        }

        public void setUser_note(String user_note) {
            this.user_note = user_note;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getDaily_price() {
            return daily_price;
        }

        public void setDaily_price(String daily_price) {
            this.daily_price = daily_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getCar_license() {
            return car_license;
        }

        public void setCar_license(String car_license) {
            this.car_license = car_license;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getCar_variable() {
            return car_variable;
        }

        public void setCar_variable(String car_variable) {
            this.car_variable = car_variable;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public String getTime_out_time() {
            return time_out_time;
        }

        public void setTime_out_time(String time_out_time) {
            this.time_out_time = time_out_time;
        }

        public String getDeposit_msg() {
            return deposit_msg;
        }

        public void setDeposit_msg(String deposit_msg) {
            this.deposit_msg = deposit_msg;
        }

        public String getRent_amount() {
            return rent_amount;
        }

        public void setRent_amount(String rent_amount) {
            this.rent_amount = rent_amount;
        }

        public String getRent_msg() {
            return rent_msg;
        }

        public void setRent_msg(String rent_msg) {
            this.rent_msg = rent_msg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_step_msg() {
            return order_step_msg;
        }

        public void setOrder_step_msg(String order_step_msg) {
            this.order_step_msg = order_step_msg;
        }

        public OpBean getOp() {
            return op;
        }

        public void setOp(OpBean op) {
            this.op = op;
        }

        /**
         * Each btn_* boolean is paired with a btn_*_msg text, and the class keeps the two
         * independent: a true flag can sit beside a null message and the reverse. Unset flags read
         * false.
         */
        public static class OpBean {

            private String order_msg;
            private String order_remark;
            private boolean btn_deny;
            private String btn_deny_msg;
            private boolean btn_confirm;
            private String btn_confirm_msg;
            private boolean btn_complete;
            private String btn_complete_msg;
            private boolean btn_after_sale;
            private String btn_after_sale_msg;
            private boolean btn_violation;
            private String btn_violation_msg;
            private boolean btn_del;
            private String btn_del_msg;
            /**
             * These four reason and result texts exist only in this OpBean. The OpBean in
             * GetCarOwnerOrderListBean lacks them, so the two nested types are not
             * interchangeable.
             */
            private String after_sale_reason;
            private String after_sale_result;
            private String violation_reason;
            private String violation_result;

            public String getOrder_msg() {
                return order_msg;
            }

            public void setOrder_msg(String order_msg) {
                this.order_msg = order_msg;
            }

            public String getOrder_remark() {
                return order_remark;
            }

            public void setOrder_remark(String order_remark) {
                this.order_remark = order_remark;
            }

            /**
             * Boolean getters use the is prefix, so the JavaBeans property name derived from
             * isBtn_deny is btn_deny, matching the field; renaming either breaks that match.
             */
            public boolean isBtn_deny() {
                return btn_deny;
            }

            public void setBtn_deny(boolean btn_deny) {
                this.btn_deny = btn_deny;
            }

            public String getBtn_deny_msg() {
                return btn_deny_msg;
            }

            public void setBtn_deny_msg(String btn_deny_msg) {
                this.btn_deny_msg = btn_deny_msg;
            }

            public boolean isBtn_confirm() {
                return btn_confirm;
            }

            public void setBtn_confirm(boolean btn_confirm) {
                this.btn_confirm = btn_confirm;
            }

            public String getBtn_confirm_msg() {
                return btn_confirm_msg;
            }

            public void setBtn_confirm_msg(String btn_confirm_msg) {
                this.btn_confirm_msg = btn_confirm_msg;
            }

            public boolean isBtn_complete() {
                return btn_complete;
            }

            public void setBtn_complete(boolean btn_complete) {
                this.btn_complete = btn_complete;
            }

            public String getBtn_complete_msg() {
                return btn_complete_msg;
            }

            public void setBtn_complete_msg(String btn_complete_msg) {
                this.btn_complete_msg = btn_complete_msg;
            }

            public boolean isBtn_after_sale() {
                return btn_after_sale;
            }

            public void setBtn_after_sale(boolean btn_after_sale) {
                this.btn_after_sale = btn_after_sale;
            }

            public String getBtn_after_sale_msg() {
                return btn_after_sale_msg;
            }

            public void setBtn_after_sale_msg(String btn_after_sale_msg) {
                this.btn_after_sale_msg = btn_after_sale_msg;
            }

            public boolean isBtn_violation() {
                return btn_violation;
            }

            public void setBtn_violation(boolean btn_violation) {
                this.btn_violation = btn_violation;
            }

            public String getBtn_violation_msg() {
                return btn_violation_msg;
            }

            public void setBtn_violation_msg(String btn_violation_msg) {
                this.btn_violation_msg = btn_violation_msg;
            }

            public boolean isBtn_del() {
                return btn_del;
            }

            public void setBtn_del(boolean btn_del) {
                this.btn_del = btn_del;
            }

            public String getBtn_del_msg() {
                return btn_del_msg;
            }

            public void setBtn_del_msg(String btn_del_msg) {
                this.btn_del_msg = btn_del_msg;
            }

            public String getAfter_sale_reason() {
                return after_sale_reason;
            }

            public void setAfter_sale_reason(String after_sale_reason) {
                this.after_sale_reason = after_sale_reason;
            }

            public String getAfter_sale_result() {
                return after_sale_result;
            }

            public void setAfter_sale_result(String after_sale_result) {
                this.after_sale_result = after_sale_result;
            }

            public String getViolation_reason() {
                return violation_reason;
            }

            public void setViolation_reason(String violation_reason) {
                this.violation_reason = violation_reason;
            }

            public String getViolation_result() {
                return violation_result;
            }

            public void setViolation_result(String violation_result) {
                this.violation_result = violation_result;
            }
        }
    }
}
