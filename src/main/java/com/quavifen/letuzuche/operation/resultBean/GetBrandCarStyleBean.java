/*
 * Models the reply listing the car series under one brand: an error code, a message and a list of
 * id and name pairs.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 品牌下车系列表返回json
 */
public class GetBrandCarStyleBean {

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
         * Series id as a primitive int that reads 0 when unset; it is the kind of value
         * GetSearchListPbean carries in sid.
         */
        private int id;
        private String style_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }
    }
}
