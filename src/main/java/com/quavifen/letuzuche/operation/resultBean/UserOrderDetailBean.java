/*
 * Carries a single-order detail response. An errcode and message wrap one DataBean that repeats
 * the order-list row fields and adds times, a pricing breakdown, and delivery and contact text.
 * Its OpBean extends the list's action flags with after-sale and violation text. Same-named fields
 * in GetUserOrderListBean and here are separate declarations, so a change to one class is not
 * reflected in the other. Every accessor only reads or writes one field, with no parsing or
 * validation.
 */
package com.quavifen.letuzuche.operation.resultBean;

public class UserOrderDetailBean {

    private int errcode;
    private String message;
    /**
     * Unlike GetUserOrderListBean, data here is a single DataBean rather than a List. It is null
     * until set.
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
     * Static nesting lets this be created without an enclosing UserOrderDetailBean; the same holds
     * for the OpBean nested inside it.
     */
    public static class DataBean {
        private int order_id;
        private String order_sn;
        /**
         * start_time and end_time are Strings with no parsing or ordering check. Nothing here
         * guarantees that end_time comes after start_time or that either one is a valid date.
         */
        private String start_time;
        private String end_time;
        private String user_note;
        /**
         * order_amount, daily_price, coupon_price and integral_money are all Strings, and this
         * class does not relate them to each other. Any arithmetic on them needs both values
         * parsed first: subtracting "20.00" from "300.00" to get 280.00 only works once both are
         * numbers.
         */
        private String order_amount;
        private String daily_price;
        private String coupon_price;
        private String integral_money;
        private String car_license;
        private String car_model;
        private String car_variable;
        private String car_type;
        private String img;
        /**
         * delivery_address, mobile and consignee are free text, held exactly as set, with no
         * format check applied.
         */
        private String delivery_address;
        private String time_out_time;
        private String deposit_msg;
        /**
         * rent_amount has a rent_msg text beside it, while deposit_msg has no amount field. All
         * three are independent Strings.
         */
        private String rent_amount;
        private String rent_msg;
        private String title;
        private String mobile;
        private String consignee;
        /**
         * order_step_msg is plain text; no step number or state value is stored alongside it.
         */
        private String order_step_msg;
        /**
         * op is null until set, so getOp().isBtn_pay() throws NullPointerException on a detail
         * whose op was never populated.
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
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
         * Holds every flag and message pair that the list's OpBean has, plus four after-sale and
         * violation text fields. It is a distinct class from GetUserOrderListBean.DataBean.OpBean,
         * so one cannot be assigned to the other; the values have to be copied field by field.
         */
        public static class OpBean {

            /**
             * Each boolean defaults to false and each String to null, so a freshly built OpBean
             * shows every action off and carries no text.
             */
            private boolean btn_cancle;
            private String btn_cancle_msg;
            private boolean btn_pay;
            private String btn_pay_msg;
            private boolean btn_pick_up;
            private String btn_pick_up_msg;
            private boolean btn_deposit;
            private String btn_deposit_msg;
            private boolean btn_del;
            private String btn_del_msg;
            /**
             * after_sale_reason, after_sale_result, violation_reason and violation_result are text
             * only, with no flag saying whether they apply; null means they were never set.
             */
            private String after_sale_reason;
            private String after_sale_result;
            private String violation_reason;
            private String violation_result;
            private String order_msg;
            private String order_remark;
            private boolean btn_cancle_pick_up;
            private String btn_cancle_pick_up_msg;
            /**
             * btn_service and its message are declared last here but are read the same way as the
             * other flag pairs. Field order does not affect the accessors.
             */
            private boolean btn_service;
            private String btn_service_msg;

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

            public boolean isBtn_cancle() {
                return btn_cancle;
            }

            public void setBtn_cancle(boolean btn_cancle) {
                this.btn_cancle = btn_cancle;
            }

            public String getBtn_cancle_msg() {
                return btn_cancle_msg;
            }

            public void setBtn_cancle_msg(String btn_cancle_msg) {
                this.btn_cancle_msg = btn_cancle_msg;
            }

            public boolean isBtn_pay() {
                return btn_pay;
            }

            public void setBtn_pay(boolean btn_pay) {
                this.btn_pay = btn_pay;
            }

            public String getBtn_pay_msg() {
                return btn_pay_msg;
            }

            public void setBtn_pay_msg(String btn_pay_msg) {
                this.btn_pay_msg = btn_pay_msg;
            }

            public boolean isBtn_pick_up() {
                return btn_pick_up;
            }

            public void setBtn_pick_up(boolean btn_pick_up) {
                this.btn_pick_up = btn_pick_up;
            }

            public String getBtn_pick_up_msg() {
                return btn_pick_up_msg;
            }

            public void setBtn_pick_up_msg(String btn_pick_up_msg) {
                this.btn_pick_up_msg = btn_pick_up_msg;
            }

            public boolean isBtn_deposit() {
                return btn_deposit;
            }

            public void setBtn_deposit(boolean btn_deposit) {
                this.btn_deposit = btn_deposit;
            }

            public String getBtn_deposit_msg() {
                return btn_deposit_msg;
            }

            public void setBtn_deposit_msg(String btn_deposit_msg) {
                this.btn_deposit_msg = btn_deposit_msg;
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

            public boolean isBtn_cancle_pick_up() {
                return btn_cancle_pick_up;
            }

            public void setBtn_cancle_pick_up(boolean btn_cancle_pick_up) {
                this.btn_cancle_pick_up = btn_cancle_pick_up;
            }

            public String getBtn_cancle_pick_up_msg() {
                return btn_cancle_pick_up_msg;
            }

            public void setBtn_cancle_pick_up_msg(String btn_cancle_pick_up_msg) {
                this.btn_cancle_pick_up_msg = btn_cancle_pick_up_msg;
            }

            public boolean isBtn_service() {
                return btn_service;
            }

            public void setBtn_service(boolean btn_service) {
                this.btn_service = btn_service;
            }

            /**
             * Returns null if never set, regardless of isBtn_service. A caller that shows this
             * message cannot assume it is present just because the flag is true.
             */
            public String getBtn_service_msg() {
                return btn_service_msg;
            }

            public void setBtn_service_msg(String btn_service_msg) {
                this.btn_service_msg = btn_service_msg;
            }
        }
    }
}
