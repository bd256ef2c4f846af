/*
 * Holds the response for one car that an owner has published. An envelope of error code and
 * message wraps a single data object with the car's brand, style, model, license, color,
 * registration time, delivery location, description, review remark and image strings. Only the
 * nested data type is Serializable, so that object can be put in an Intent and read back whole on
 * the next screen. The outer envelope does not implement Serializable and cannot travel that way.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.io.Serializable;

/**
 * 车主发布的车辆详情返回json
 */
public class GetUserPublishCarDetailBean {

    private int errcode;
    private String message;
    /**
     * This is a single object, not a list; it stays null until set, so a null check before use
     * avoids a NullPointerException when the response carries no data.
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
     * 作为 base_bean 随 Intent 传到下一步
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String or an int, which is what lets the Serializable write succeed;
         * adding a field of a non-serializable type would make writing the object into an Intent
         * fail at run time. No serialVersionUID is declared, so one is computed from the class's
         * shape.
         */
        private int brand_id;
        private String brand_name;
        /**
         * The two ids are primitive ints, so an instance whose setter never runs holds 0, and that
         * cannot be told apart from a real id of 0.
         */
        private int car_style_id;
        private String style_name;
        private String car_model;
        private String car_variable;
        private String car_license;
        private String car_color;
        /**
         * The registration time is the raw string from the response; nothing here parses it or
         * checks its format.
         */
        private String driving_license_reg_time;
        private String delivery_address;
        /**
         * The address and its description are two separate free-text strings, each of which may be
         * null independently.
         */
        private String delivery_address_des;
        private String car_des;
        /**
         * Latitude and longitude are strings, so a map or distance calculation must parse them
         * first, and that parse fails on empty or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String remark;/*审核备注*/
        /**
         * The two license images and the five car photos below are independent strings, and any
         * one of them may be null while the others are set.
         */
        private String driving_license_front;
        private String driving_license_back;
        private String car_45angle_img;
        private String car_side_img;
        private String car_front_img;
        private String car_tail_img;
        private String car_control_img;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public int getCar_style_id() {
            return car_style_id;
        }

        public void setCar_style_id(int car_style_id) {
            this.car_style_id = car_style_id;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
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

        public String getCar_license() {
            return car_license;
        }

        public void setCar_license(String car_license) {
            this.car_license = car_license;
        }

        public String getCar_color() {
            return car_color;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public String getDriving_license_reg_time() {
            return driving_license_reg_time;
        }

        public void setDriving_license_reg_time(String driving_license_reg_time) {
            this.driving_license_reg_time = driving_license_reg_time;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public String getDelivery_address_des() {
            return delivery_address_des;
        }

        public void setDelivery_address_des(String delivery_address_des) {
            this.delivery_address_des = delivery_address_des;
        }

        public String getCar_des() {
            return car_des;
        }

        public void setCar_des(String car_des) {
            this.car_des = car_des;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDriving_license_front() {
            return driving_license_front;
        }

        public void setDriving_license_front(String driving_license_front) {
            this.driving_license_front = driving_license_front;
        }

        public String getDriving_license_back() {
            return driving_license_back;
        }

        public void setDriving_license_back(String driving_license_back) {
            this.driving_license_back = driving_license_back;
        }

        public String getCar_45angle_img() {
            return car_45angle_img;
        }

        public void setCar_45angle_img(String car_45angle_img) {
            this.car_45angle_img = car_45angle_img;
        }

        public String getCar_side_img() {
            return car_side_img;
        }

        public void setCar_side_img(String car_side_img) {
            this.car_side_img = car_side_img;
        }

        public String getCar_front_img() {
            return car_front_img;
        }

        public void setCar_front_img(String car_front_img) {
            this.car_front_img = car_front_img;
        }

        public String getCar_tail_img() {
            return car_tail_img;
        }

        public void setCar_tail_img(String car_tail_img) {
            this.car_tail_img = car_tail_img;
        }

        public String getCar_control_img() {
            return car_control_img;
        }

        public void setCar_control_img(String car_control_img) {
            this.car_control_img = car_control_img;
        }
    }
}
