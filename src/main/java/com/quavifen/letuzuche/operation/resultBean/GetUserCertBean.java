/*
 * Models the reply to a request for the user's certification details: an error code and a message
 * around one DataBean. DataBean holds the name, identity number, driving age, permitted car class,
 * four document image strings for the identity card and driving licence front and back, and a
 * review result with its reason. Every field except is_not_pass is a string, so those fields read
 * as null when unset.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 获取认证信息返回json
 */
public class GetUserCertBean {

    private int errcode;
    private String message;
    /**
     * Null until set; check it before reading any field.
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

    public static class DataBean {

        private String name;
        private String id_card_code;
        /**
         * Held as text, not a number; parse it before any age check.
         */
        private String driving_age;
        private String admit_car_model;/*准驾车型*/
        /**
         * This and the next three fields hold the document images as strings, with no format fixed
         * here.
         */
        private String id_card_front;
        private String id_card_back;
        private String driver_license_front;
        private String driver_license_back;
        /**
         * Defaults to false when unset, so a missing flag reads as not failed; remark explains the
         * failure when this is true.
         */
        private boolean is_not_pass;/*审核未通过*/
        private String remark;/*未通过原因*/

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_card_code() {
            return id_card_code;
        }

        public void setId_card_code(String id_card_code) {
            this.id_card_code = id_card_code;
        }

        public String getDriving_age() {
            return driving_age;
        }

        public void setDriving_age(String driving_age) {
            this.driving_age = driving_age;
        }

        public String getAdmit_car_model() {
            return admit_car_model;
        }

        public void setAdmit_car_model(String admit_car_model) {
            this.admit_car_model = admit_car_model;
        }

        public String getId_card_front() {
            return id_card_front;
        }

        public void setId_card_front(String id_card_front) {
            this.id_card_front = id_card_front;
        }

        public String getId_card_back() {
            return id_card_back;
        }

        public void setId_card_back(String id_card_back) {
            this.id_card_back = id_card_back;
        }

        public String getDriver_license_front() {
            return driver_license_front;
        }

        public void setDriver_license_front(String driver_license_front) {
            this.driver_license_front = driver_license_front;
        }

        public String getDriver_license_back() {
            return driver_license_back;
        }

        public void setDriver_license_back(String driver_license_back) {
            this.driver_license_back = driver_license_back;
        }

        public boolean isIs_not_pass() {
            return is_not_pass;
        }

        public void setIs_not_pass(boolean is_not_pass) {
            this.is_not_pass = is_not_pass;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
