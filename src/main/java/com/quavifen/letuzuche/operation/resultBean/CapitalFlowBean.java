/*
 * Models the reply to a money and points ledger query: an error code, a message and a list with
 * one DataBean per movement. Each entry records the direction, a description, when it was booked
 * and when it settled, the money moved and the balance after it, plus frozen money and points.
 * Money fields are strings and points are ints, so the two kinds need different handling.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 资金/积分流水返回json
 */
public class CapitalFlowBean {

    private int errcode;
    private String message;
    /**
     * Null if never set; handle both a missing list and an empty one before iterating.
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
         * An unset value reads as 0, which per the note means an outflow, so this default cannot
         * tell a missing type from an expense.
         */
        private int type;/*0 支出 1 收入*/
        private String desc;
        private String change_time;/*记账时间*/
        private String complete_time;/*到账时间*/
        /**
         * Amounts are strings; parse them before summing or checking that they match now_money.
         */
        private String user_money;/*变动金额*/
        private String now_money;/*变动后余额*/
        private String frozen_money;/*冻结金额*/
        /**
         * Points are ints, so a missing value reads as 0 rather than null.
         */
        private int pay_points;/*积分*/
        private int frozen_points;/*待到账积分*/

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getChange_time() {
            return change_time;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getNow_money() {
            return now_money;
        }

        public void setNow_money(String now_money) {
            this.now_money = now_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public int getPay_points() {
            return pay_points;
        }

        public void setPay_points(int pay_points) {
            this.pay_points = pay_points;
        }

        public int getFrozen_points() {
            return frozen_points;
        }

        public void setFrozen_points(int frozen_points) {
            this.frozen_points = frozen_points;
        }
    }
}
