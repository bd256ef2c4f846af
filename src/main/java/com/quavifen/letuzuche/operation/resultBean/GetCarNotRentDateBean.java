/*
 * Models the reply that lists the dates a car cannot be rented, one yyyy-MM-dd string per date,
 * with an error code and a message. To test a day, format it the same way and look it up in data;
 * null or empty data blocks no day.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 车辆停租日期返回json，data 为 yyyy-MM-dd 日期列表
 */
public class GetCarNotRentDateBean {

    private int errcode;
    private String message;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
