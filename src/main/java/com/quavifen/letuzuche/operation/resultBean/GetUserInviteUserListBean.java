/*
 * Holds the invited-users list response: an error code, a message and a list with one entry per
 * invited user, where each entry carries an avatar, nickname, mobile, description and money value,
 * all as strings.
 */
package com.quavifen.letuzuche.operation.resultBean;

import java.util.List;

/**
 * 邀请用户列表返回json
 */
public class GetUserInviteUserListBean {

    private int errcode;
    private String message;
    /**
     * The list stays null until setData is called, so code that iterates it has to handle both a
     * null list and an empty one.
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

        private String head_pic;
        private String nickname;
        private String mobile;
        private String desc;
        /**
         * Money is kept as the String received, so any arithmetic needs parsing first, and parsing
         * fails on empty or non-numeric text.
         */
        private String money;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
