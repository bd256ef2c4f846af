/*
 * Carries an order-list response: an errcode and message wrap a List of DataBean entries, one per
 * order. Each entry holds an OpBean of action flags, each paired with a display message. Nothing
 * here filters, sorts or computes; each accessor reads or writes one field, so the list's order
 * and contents are exactly what was stored.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

public class GetUserOrderListBean {

    private int errcode;
    private String message;
    /**
     * getData returns this same List reference, not a copy, so a change a caller makes to the
     * returned list is seen through this bean too. It is null until set, so check it before
     * iterating; an empty list simply yields no entries.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. order_id is an int while order_sn is a String, so the two identifiers are
     * compared differently: == for the int and equals for the String.
     */
    public static class DataBean {

        private String car_license;
        private String car_model;
        private String car_variable;
        private String car_type;
        private String img;
        /**
         * daily_price and rent_amount are Strings, so amounts stay as text. Summing them needs
         * parsing first: two days at "120.00" give 240.00 only after each value is turned into a
         * number; concatenating the strings would give "120.00120.00".
         */
        private String daily_price;
        private String rent_amount;
        private String title;
        private OpBean op;
        private String deposit_msg;
        /**
         * time_out_time is a String, not a date type. No parsing happens here, so its format is
         * whatever was set.
         */
        private String time_out_time;
        /**
         * Defaults to 0 when never set, so a 0 here cannot be told apart from a row that lacked an
         * id.
         */
        private int order_id;
        private String order_sn;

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

        public String getDaily_price() {
            return daily_price;
        }

        public void setDaily_price(String daily_price) {
            this.daily_price = daily_price;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public OpBean getOp() {
            return op;
        }

        public void setOp(OpBean op) {
            this.op = op;
        }

        /**
         * Each action is a boolean flag with a matching _msg String, such as btn_pay with
         * btn_pay_msg. The flag and its text are set independently, so nothing here stops a true
         * flag from carrying a null message.
         */
        public static class OpBean {

            /**
             * Flags default to false, so an OpBean that was never filled in reports every action
             * as off.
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
            private boolean btn_service;
            private String btn_service_msg;
            /**
             * order_msg and order_remark are plain text with no flag attached, unlike the btn_
             * pairs around them.
             */
            private String order_msg;
            private String order_remark;
            /**
             * btn_cancle_pick_up is its own flag, separate from btn_cancle and btn_pick_up;
             * setting either of those does not change it.
             */
            private boolean btn_cancle_pick_up;
            private String btn_cancle_pick_up_msg;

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

            public boolean isBtn_service() {
                return btn_service;
            }

            public void setBtn_service(boolean btn_service) {
                this.btn_service = btn_service;
            }

            public String getBtn_service_msg() {
                return btn_service_msg;
            }

            public void setBtn_service_msg(String btn_service_msg) {
                this.btn_service_msg = btn_service_msg;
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
        }
    }
}
