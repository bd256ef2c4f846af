/*
 * Models the order-cost reply for a rental: an error code and a message around one DataBean.
 * DataBean groups the pickup and return times, the car being rented, and a set of ready-made text
 * and amount strings. Each end time carries a date_format value to reuse in the order-placing call
 * instead of rebuilding it from the display text. All amounts are strings, so any arithmetic needs
 * parsing first.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 计算订单费用返回json
 */
public class CalcOrderBean {

    private int errcode;
    private String message;
    /**
     * Null until set, so check it before reaching into the nested beans.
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
     * Payload of the cost calculation; every field is a reference type, so any field left unset
     * reads as null.
     */
    public static class DataBean {

        private StartBean start;/*取车时间*/
        private EndBean end;/*还车时间*/
        /**
         * Null when unset; guard it before calling CarBean getters.
         */
        private CarBean car;/*车辆*/
        private String rent_msg;/*租期说明*/
        /**
         * Per the note an empty string means points cannot be used, which differs from null, so
         * test for both before showing the points option.
         */
        private String enable_use_points_msg;/*可用积分说明，空串表示不可用*/
        private String enable_discount_price_msg;/*积分可抵扣金额说明*/
        /**
         * Elements are typed as plain Object, so each coupon's fields are not modelled here and
         * carry no typed accessors.
         */
        private List<Object> coupon_list;/*可用优惠券*/
        private String deposit_check_msg;/*押金选项文字*/
        /**
         * A preformatted total held as text; parse it before comparing it or adding it to other
         * amounts.
         */
        private String order_amount_str;/*订单总额*/
        /**
         * This and the next four fields are plain strings with no note on their format; read them
         * as text and parse them before any arithmetic.
         */
        private String rent_price_msg;
        private String rent_price_str;
        private String coupon_price_str;
        private String points_price_str;
        private String deposit_msg;

        public StartBean getStart() {
            return start;
        }

        public void setStart(StartBean start) {
            this.start = start;
        }

        public EndBean getEnd() {
            return end;
        }

        public void setEnd(EndBean end) {
            this.end = end;
        }

        public CarBean getCar() {
            return car;
        }

        public void setCar(CarBean car) {
            this.car = car;
        }

        public String getRent_msg() {
            return rent_msg;
        }

        public void setRent_msg(String rent_msg) {
            this.rent_msg = rent_msg;
        }

        public String getEnable_use_points_msg() {
            return enable_use_points_msg;
        }

        public void setEnable_use_points_msg(String enable_use_points_msg) {
            this.enable_use_points_msg = enable_use_points_msg;
        }

        public String getEnable_discount_price_msg() {
            return enable_discount_price_msg;
        }

        public void setEnable_discount_price_msg(String enable_discount_price_msg) {
            this.enable_discount_price_msg = enable_discount_price_msg;
        }

        public List<Object> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<Object> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public String getDeposit_check_msg() {
            return deposit_check_msg;
        }

        public void setDeposit_check_msg(String deposit_check_msg) {
            this.deposit_check_msg = deposit_check_msg;
        }

        public String getOrder_amount_str() {
            return order_amount_str;
        }

        public void setOrder_amount_str(String order_amount_str) {
            this.order_amount_str = order_amount_str;
        }

        public String getRent_price_msg() {
            return rent_price_msg;
        }

        public void setRent_price_msg(String rent_price_msg) {
            this.rent_price_msg = rent_price_msg;
        }

        public String getRent_price_str() {
            return rent_price_str;
        }

        public void setRent_price_str(String rent_price_str) {
            this.rent_price_str = rent_price_str;
        }

        public String getCoupon_price_str() {
            return coupon_price_str;
        }

        public void setCoupon_price_str(String coupon_price_str) {
            this.coupon_price_str = coupon_price_str;
        }

        public String getPoints_price_str() {
            return points_price_str;
        }

        public void setPoints_price_str(String points_price_str) {
            this.points_price_str = points_price_str;
        }

        public String getDeposit_msg() {
            return deposit_msg;
        }

        public void setDeposit_msg(String deposit_msg) {
            this.deposit_msg = deposit_msg;
        }

        /**
         * Pickup time in two forms, one fixed-format value for later calls and one for display. It
         * is a separate class from EndBean even though the fields match, so a format change has to
         * be made in both.
         */
        public static class StartBean {

            private String date_format;/*yyyy-MM-dd HH:mm，回传给下单接口*/
            private String date_time;/*显示用*/

            public String getDate_format() {
                return date_format;
            }

            public void setDate_format(String date_format) {
                this.date_format = date_format;
            }

            public String getDate_time() {
                return date_time;
            }

            public void setDate_time(String date_time) {
                this.date_time = date_time;
            }
        }

        /**
         * Return time, with the same two fields as StartBean; the two date_format values together
         * frame the rented period.
         */
        public static class EndBean {

            private String date_format;/*yyyy-MM-dd HH:mm，回传给下单接口*/
            private String date_time;/*显示用*/

            public String getDate_format() {
                return date_format;
            }

            public void setDate_format(String date_format) {
                this.date_format = date_format;
            }

            public String getDate_time() {
                return date_time;
            }

            public void setDate_time(String date_time) {
                this.date_time = date_time;
            }
        }

        /**
         * The car being priced, with every field, daily_price included, held as a string.
         */
        public static class CarBean {

            private String img;
            private String title;
            private String car_variable;
            private String car_type_str;
            private String car_license;
            private String car_model;
            private String delivery_address;
            /**
             * The daily rate as text; parse it before using it in any sum or comparison.
             */
            private String daily_price;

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

            public String getCar_type_str() {
                return car_type_str;
            }

            public void setCar_type_str(String car_type_str) {
                this.car_type_str = car_type_str;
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

            public String getDelivery_address() {
                return delivery_address;
            }

            public void setDelivery_address(String delivery_address) {
                this.delivery_address = delivery_address;
            }

            public String getDaily_price() {
                return daily_price;
            }

            public void setDaily_price(String daily_price) {
                this.daily_price = daily_price;
            }
        }
    }
}
