/*
 * Models the home page reply: an error code and a message around one DataBean. DataBean holds two
 * banner lists, two starting-price strings and two recommended car lists, one for each car type.
 * The two banner classes share the fields img and link, and the two car list classes share car_id,
 * img, title and daily_price. Each is still its own class, so code that handles both must be
 * written for each type.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 首页数据返回json
 */
public class GetIndexBean {

    private int errcode;
    private String message;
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

        private List<AdtopBean> adtop;/*顶部轮播*/
        private List<AdmidBean> admid;/*中部轮播*/
        /**
         * Starting price as text for the low-key type, with luxurious holding the same for the
         * other type; these match tid values 1 and 2 in GetSearchListPbean.
         */
        private String comfortable;/*低调型起价*/
        private String luxurious;/*奢华型起价*/
        /**
         * Both recommendation lists stay null when unset, so guard them before building views from
         * them.
         */
        private List<CarListoBean> car_listo;/*低调型推荐*/
        private List<CarListtBean> car_listt;/*奢华型推荐*/

        public List<AdtopBean> getAdtop() {
            return adtop;
        }

        public void setAdtop(List<AdtopBean> adtop) {
            this.adtop = adtop;
        }

        public List<AdmidBean> getAdmid() {
            return admid;
        }

        public void setAdmid(List<AdmidBean> admid) {
            this.admid = admid;
        }

        public String getComfortable() {
            return comfortable;
        }

        public void setComfortable(String comfortable) {
            this.comfortable = comfortable;
        }

        public String getLuxurious() {
            return luxurious;
        }

        public void setLuxurious(String luxurious) {
            this.luxurious = luxurious;
        }

        public List<CarListoBean> getCar_listo() {
            return car_listo;
        }

        public void setCar_listo(List<CarListoBean> car_listo) {
            this.car_listo = car_listo;
        }

        public List<CarListtBean> getCar_listt() {
            return car_listt;
        }

        public void setCar_listt(List<CarListtBean> car_listt) {
            this.car_listt = car_listt;
        }

        /**
         * Same fields as AdmidBean but a separate type, so one cannot be passed where the other is
         * expected.
         */
        public static class AdtopBean {

            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Middle banner entry, field for field the same as AdtopBean.
         */
        public static class AdmidBean {

            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * car_id defaults to 0 when unset, so test it before using it to look up a car.
         */
        public static class CarListoBean {

            private int car_id;
            private String img;
            private String title;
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

            public String getDaily_price() {
                return daily_price;
            }

            public void setDaily_price(String daily_price) {
                this.daily_price = daily_price;
            }
        }

        /**
         * Same fields as CarListoBean; the two types share no base class.
         */
        public static class CarListtBean {

            private int car_id;
            private String img;
            private String title;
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

            public String getDaily_price() {
                return daily_price;
            }

            public void setDaily_price(String daily_price) {
                this.daily_price = daily_price;
            }
        }
    }
}
