/*
 * Holds the invite QR code response: an error code and a message, plus a nested data object whose
 * only field is the QR code image string.
 */
package com.quavifen.letuzuche.operation.resultBean;

/**
 * 邀请二维码返回json
 */
public class GetUserInviteQrcodeBean {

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
         * Kept exactly as received, with no check here; it stays null when the setter is never
         * called, so a missing data object or key leaves nothing to load.
         */
        private String qrcode;/*二维码图片地址*/

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
