/*
 * Models the coupon list reply: an error code, a message and a list of coupons, each with an id, a
 * name, a usage-type description, a validity window and an amount. The times and the amount are
 * strings, so checking validity or adding up coupon values needs parsing first.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 优惠券列表返回json
 */
public class CouponListBean {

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

        private int id;
        private String name;
        /**
         * A descriptive string rather than a numeric code.
         */
        private String type;/*使用类型说明*/
        /**
         * Together with use_end_time it gives the usable window; no format is fixed here, so parse
         * both ends the same way before comparing them.
         */
        private String use_start_time;
        private String use_end_time;
        /**
         * Coupon value as text; parse it before subtracting it from an order amount.
         */
        private String money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUse_start_time() {
            return use_start_time;
        }

        public void setUse_start_time(String use_start_time) {
            this.use_start_time = use_start_time;
        }

        public String getUse_end_time() {
            return use_end_time;
        }

        public void setUse_end_time(String use_end_time) {
            this.use_end_time = use_end_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
