/*
 * Holds the list of cars an owner has published: an error code, a message and one entry per car
 * with its id, review and rental status codes, cover image, title, model fields and license.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 车主发布的车辆列表返回json
 */
public class GetUserPublishCarListBean {

    private int errcode;
    private String message;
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

    public static class DataBean {

        private int car_id;
        /**
         * The status codes are plain ints with no range check, so a value outside 0 to 2 passes
         * through unchanged, and a switch over 0, 1 and 2 that maps them for display needs a
         * default branch.
         */
        private int check_status;/*0 审核中 1 通过 2 未通过*/
        /**
         * Nothing ties the rental code to the review code: check_status 0 with rent_status 1 is
         * stored just as readily as any other pair.
         */
        private int rent_status;/*0 空闲 1 已出租 2 停租*/
        /**
         * An entry carries one image string, unlike the detail response, which holds separate
         * photos for each angle.
         */
        private String img;
        private String title;
        private String car_variable;
        private String car_license;
        private String car_model;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public int getRent_status() {
            return rent_status;
        }

        public void setRent_status(int rent_status) {
            this.rent_status = rent_status;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }
    }
}
