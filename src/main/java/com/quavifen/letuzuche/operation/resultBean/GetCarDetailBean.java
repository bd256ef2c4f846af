/*
 * Models the car detail reply: an error code and a message around one DataBean that describes a
 * single car. DataBean holds the listing text, price, owner, notes, image list and map position.
 * Most fields are strings, but is_my and the two coordinates are primitives, so they default to
 * false and 0.0 when unset.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 车辆详情返回json
 */
public class GetCarDetailBean {

    private int errcode;
    private String message;
    /**
     * Null until set; check errcode and this before reading any car field.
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

        private String title;
        private String car_variable;
        private String car_license;
        /**
         * Other beans in this package keep a day's price in daily_price, while this one uses
         * sent_price, so code shared across these beans has to map the two names.
         */
        private String sent_price;/*日租金*/
        private String car_model;
        private String user_head_pic;
        private String car_des;
        private String delivery_address_des;
        private String delivery_address;
        private String notice;
        private String name;/*车主*/
        /**
         * Defaults to false when unset, so a missing flag treats the car as someone else's.
         */
        private boolean is_my;/*是否自己的车*/
        private String reg_time;
        /**
         * Null when unset; check it before indexing, since a missing or empty list gives no first
         * image.
         */
        private List<String> imgs;
        /**
         * Latitude and longitude are doubles, so a missing pair reads as 0.0, 0.0, which is a real
         * point on the map rather than an absent one; check both before placing a marker.
         */
        private double latitude;
        private double longitude;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCar_variable() {
            return car_variable;
        }

        public void setCar_variable(String car_variable) {
            this.car_variable = car_variable;
        }

        public String getCar_license() {
            return car_license;
        }

        public void setCar_license(String car_license) {
            this.car_license = car_license;
        }

        public String getSent_price() {
            return sent_price;
        }

        public void setSent_price(String sent_price) {
            this.sent_price = sent_price;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getUser_head_pic() {
            return user_head_pic;
        }

        public void setUser_head_pic(String user_head_pic) {
            this.user_head_pic = user_head_pic;
        }

        public String getCar_des() {
            return car_des;
        }

        public void setCar_des(String car_des) {
            this.car_des = car_des;
        }

        public String getDelivery_address_des() {
            return delivery_address_des;
        }

        public void setDelivery_address_des(String delivery_address_des) {
            this.delivery_address_des = delivery_address_des;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIs_my() {
            return is_my;
        }

        public void setIs_my(boolean is_my) {
            this.is_my = is_my;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
