/*
 * Pairs a guide page number with the image resource shown on that page; both values are fixed in
 * the constructor and there are no setters.
 */
package com.quavifen.letuzuche.presenter.guild;

/**
 * 引导页数据：第几页，以及该页显示的图片资源
 */
public class NhvBean {

    private int position;/*页码，从 1 开始*/
    private int data;/*图片资源 id*/

    public NhvBean(int position, int data) {
        this.position = position;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public int getData() {
        return data;
    }
}
