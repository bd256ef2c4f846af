/*
 * Holds the registration response, shaped the same as the login response: an error code, a message
 * and a data object holding only a token.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 注册返回json
 */
public class UserRegisterBean {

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

        /**
         * The token stays null when data lacks it, and data itself may be null, so both need
         * checking before the token is used.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
