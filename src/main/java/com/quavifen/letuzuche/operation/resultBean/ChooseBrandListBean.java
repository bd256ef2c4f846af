/*
 * Models the brand list reply: an error code, a message and a list of brands, each with an id, a
 * name and an index letter. The letter field lets a caller group the list into alphabetic
 * sections.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 车辆品牌列表返回json
 */
public class ChooseBrandListBean {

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
         * Primitive int, so a missing id reads as 0; it is the kind of value that
         * GetSearchListPbean's bid field holds.
         */
        private int id;
        private String name;
        private String letter;/*首字母，A-Z 或 #*/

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

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
