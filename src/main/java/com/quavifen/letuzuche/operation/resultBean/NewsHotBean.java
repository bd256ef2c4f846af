/*
 * Holds the recommended news carousel response: an error code, a message and a list of slides,
 * each with an image string, a title and a url.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 资讯推荐轮播返回json
 */
public class NewsHotBean {

    private int errcode;
    private String message;
    /**
     * The slides are kept in the order they were received, and nothing here sorts or de-duplicates
     * them.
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
         * The three strings of a slide are independent, so a slide can hold an image without a
         * url, and opening it must handle a null url.
         */
        private String img;
        private String title;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
