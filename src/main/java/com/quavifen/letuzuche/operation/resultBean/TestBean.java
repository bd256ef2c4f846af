/*
 * Holds a response with only an error code and a message, the same two fields as the shared status
 * response.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 测试接口返回json
 */
public class TestBean {

    private int errcode;
    private String message;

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
}
