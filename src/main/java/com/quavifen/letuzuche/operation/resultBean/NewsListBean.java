/*
 * Holds the news list response: an error code, a message and a list of articles, each with a
 * title, keywords, add time, image and url, all as strings.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 资讯列表返回json
 */
public class NewsListBean {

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

        private String title;
        /**
         * Keywords arrive as one string rather than a list, so any splitting into separate words
         * is left to the caller.
         */
        private String keywords;
        /**
         * The add time is the raw string with no parsing, so sorting on it compares text, and "9"
         * sorts after "10" unless the value is parsed first.
         */
        private String add_time;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
