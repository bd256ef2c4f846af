/*
 * Models an order-list result for a car owner: the same int code and message envelope as
 * CwOrderDetailBean, but with data holding a List of summary entries. Each entry carries a subset
 * of the detail fields (ids, car description, image, timeout, deposit text, title, rent amount)
 * plus its own OpBean of action flags and texts. The nested types share names with those in
 * CwOrderDetailBean but are separate classes, so one cannot be assigned to the other, and a change
 * to one is not reflected in the other.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

public class GetCarOwnerOrderListBean {

    /**
     * errcode reads 0 and message reads null when never set.
     */
    private int errcode;
    private String message;
    /**
     * data stays null until set. A null list and an empty list are different states, so iterating
     * it needs a null check. The list reference is stored and returned as given, so changes a
     * caller makes through it are visible to every other holder of that reference.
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
     * Static, so list elements can be created without an outer instance. Compared with the detail
     * DataBean it omits consignee, mobile, start_time, end_time, user_note, order_amount,
     * daily_price, coupon_price, integral_money, delivery_address, rent_msg and order_step_msg.
     */
    public static class DataBean {
        /**
         * order_id reads 0 if never set, the same value an unset entry would show, so 0 alone does
         * not identify an order.
         */
        private int order_id;
        private String order_sn;
        private String car_license;
        private String car_model;
        private String car_variable;
        private String car_type;
        /**
         * img is a String that this class never loads or checks.
         */
        private String img;
        private String time_out_time;
        private String deposit_msg;
        private String title;
        /**
         * rent_amount is a String, so summing amounts across the list means parsing each entry,
         * and a null or non-numeric one fails at that parse.
         */
        private String rent_amount;
        /**
         * op stays null when not set, so code that reads its flags for a list row must check it
         * first.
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRent_amount() {
            return rent_amount;
        }

        public void setRent_amount(String rent_amount) {
            this.rent_amount = rent_amount;
        }

        public OpBean getOp() {
            return op;
        }

        public void setOp(OpBean op) {
            this.op = op;
        }

        /**
         * Holds six boolean flags, each paired with a message text, plus order_msg and
         * order_remark. Unset flags read false and unset texts read null.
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
             * The flag and its message are independent fields, so code that shows a button's text
             * only when its flag is true should not assume the message is non-null.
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
        }
    }
}
