/*
 * Models one page of car search results: an error code, a message and a list of cars, each with an
 * id, image, title, model, variable, type and daily price. Per both class notes it holds the list
 * that GetSearchListPbean's parameters describe.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 选车列表返回json
 */
public class GetSearchListBean {

    private int errcode;
    private String message;
    /**
     * Null when never set; treat null and empty alike as no cars on this page.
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

    public static class DataBean {

        /**
         * Primitive int, so a missing id reads as 0; check it before fetching the car's detail.
         */
        private int car_id;
        private String img;
        private String title;
        private String car_model;
        private String car_variable;
        /**
         * A string here, while GetSearchListPbean filters by the int tid, so the two cannot be
         * compared directly.
         */
        private String car_type;
        /**
         * Daily price as text; parse it before sorting or comparing by price.
         */
        private String daily_price;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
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

        public String getDaily_price() {
            return daily_price;
        }

        public void setDaily_price(String daily_price) {
            this.daily_price = daily_price;
        }
    }
}
