/*
 * Holds the query parameters for one page of the car-selection list: page number, rental time
 * window, sort order, brand, series, type filter and keyword. It only stores values through
 * getters and setters and checks nothing itself.
 */
package com.quavifen.letuzuche.operation.parameterBean;

/**
 * 选车列表查询参数
 */
public class GetSearchListPbean {

    /**
     * Left unset it stays 0, which is below the first page of 1, so callers set it before use.
     */
    private int p;/*页码，从 1 开始*/
    private String start_time;/*yyyy-MM-dd HH:mm*/
    private String end_time;/*yyyy-MM-dd HH:mm*/
    /**
     * An unset value is 0, which per the note gives newest-registered first.
     */
    private int orderby;/*0 登记时间降序 1 升序*/
    private int bid;/*品牌ID*/
    private int sid;/*车系ID*/
    /**
     * An unset value is 0, which per the note applies no type filter.
     */
    private int tid;/*0 全部 1 低调型 2 奢华型*/
    private String keys;/*搜索关键词*/

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
