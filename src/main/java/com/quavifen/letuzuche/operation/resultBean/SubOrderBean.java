/*
 * Holds a response whose payload is one string, left unparsed. The same type serves two different
 * calls, so what data means depends on which request produced it.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 下单返回订单号 / 支付请求返回支付参数，都在 data 中
 */
public class SubOrderBean {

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
