/*
 * Carries the reply to the first step of binding a mobile number: an error code, a message, and in
 * data the authkey that the second step has to send back.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 绑定手机第一步返回json，data 为第二步要带上的 authkey
 */
public class BindMobileBean {

    private int errcode;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
