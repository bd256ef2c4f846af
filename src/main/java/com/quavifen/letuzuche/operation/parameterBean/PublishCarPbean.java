/*
 * Collects the inputs for publishing a car: identifiers, text details, a coordinate pair and seven
 * image files, each read and written through a plain getter and setter. No setter checks or
 * converts its argument, so any validation must happen before the values are stored or after they
 * are read. The class implements Serializable, and every field type (int, double, String,
 * java.io.File) is serializable, so an instance can pass through Java serialization whole. A File
 * carries only its path, so the image bytes are not part of the serialized form.
 */
package com.quavifen.letuzuche.operation.parameterBean;

import java.io.File;
import java.io.Serializable;

public class PublishCarPbean implements Serializable {

    /**
     * The int ids (carid, brand_id, car_style_id) read as 0 when never set, and a caller cannot
     * tell that apart from an explicit 0.
     */
    private int carid;/*车辆ID*/
    /**
     * The plate number is plain text; nothing here checks its format.
     */
    private String car_license;/*车牌号*/
    private int brand_id;/*车辆品牌ID*/
    private int car_style_id;/*车系*/
    private String car_model;/*型号*/
    /**
     * Held as a String, so no numeric parsing or range check happens here.
     */
    private String car_variable;/*排量*/
    private String car_color;/*车色*/
    /**
     * The date is a String whose format this class does not enforce.
     */
    private String driving_license_reg_time;/*初次登记时间*/
    private String delivery_address;/* 提车地址*/
    /**
     * Longitude and latitude are set independently and default to 0.0. Because 0.0, 0.0 is a valid
     * coordinate, an unset pair cannot be detected by its value, and setting only one of them
     * leaves a mismatched point.
     */
    private double longitude;/*经度*/
    private double latitude;/*纬度*/
    /**
     * Unset String fields, including both description texts, read as null, so code that builds a
     * request from this bean must decide how to send a missing value.
     */
    private String car_des;/*车辆配置描述*/
    private String delivery_address_des;/*提车地址描述*/

    /**
     * Each File is only a path reference. Setting it does not open the file or check that it
     * exists, so a missing image surfaces only when a caller reads it.
     */
    private File driving_license_front;/*车辆行驶证正面照*/
    private File driving_license_back;/*车辆行驶证背面照*/
    private File car_45angle_img;/* 车辆45度正面图*/
    private File car_side_img;/* 车辆侧面图*/
    private File car_front_img;/* 车辆正面图*/
    private File car_tail_img;/* 车辆尾部照片*/
    private File car_control_img;/*车辆驾驶室图*/

    public int getCarid() {
        return carid;
    }

    public void setCarid(int carid) {
        this.carid = carid;
    }

    public String getCar_license() {
        return car_license;
    }

    public void setCar_license(String car_license) {
        this.car_license = car_license;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getCar_style_id() {
        return car_style_id;
    }

    public void setCar_style_id(int car_style_id) {
        this.car_style_id = car_style_id;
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

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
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

    public File getDriving_license_front() {
        return driving_license_front;
    }

    public void setDriving_license_front(File driving_license_front) {
        this.driving_license_front = driving_license_front;
    }

    public File getDriving_license_back() {
        return driving_license_back;
    }

    public void setDriving_license_back(File driving_license_back) {
        this.driving_license_back = driving_license_back;
    }

    public File getCar_45angle_img() {
        return car_45angle_img;
    }

    public void setCar_45angle_img(File car_45angle_img) {
        this.car_45angle_img = car_45angle_img;
    }

    public File getCar_side_img() {
        return car_side_img;
    }

    public void setCar_side_img(File car_side_img) {
        this.car_side_img = car_side_img;
    }

    public File getCar_front_img() {
        return car_front_img;
    }

    public void setCar_front_img(File car_front_img) {
        this.car_front_img = car_front_img;
    }

    public File getCar_tail_img() {
        return car_tail_img;
    }

    public void setCar_tail_img(File car_tail_img) {
        this.car_tail_img = car_tail_img;
    }

    public File getCar_control_img() {
        return car_control_img;
    }

    public void setCar_control_img(File car_control_img) {
        this.car_control_img = car_control_img;
    }


}
