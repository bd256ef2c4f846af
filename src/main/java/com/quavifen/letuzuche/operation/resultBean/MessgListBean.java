/*
 * Holds the message list response: an error code, a message, and a list of entries with a read
 * status, category, time and message text.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 消息列表返回json
 */
public class MessgListBean {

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

        /**
         * The int is stored as received with no range check; an entry whose setter never runs
         * holds 0, which is not the documented read value.
         */
        private int status;/*1 已读*/
        private String category;
        private String time;
        /**
         * This per-entry text is separate from the outer message of the response envelope, even
         * though both use the same field and getter names.
         */
        private String message;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
