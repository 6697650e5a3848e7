/*
 * Holds one Huodonglist entry: six String fields plus a Good_list reference, each null until its
 * setter runs. Values pass through unchanged, and getGood_list returns the very object stored.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

public class Huodonglist {

    /**
     * starttime and endtime are unchecked text; an endtime before starttime is stored without
     * complaint, and any time comparison needs parsing first.
     */
    private String starttime;
    private String endtime;
    private String id;
    private String time_tip;
    /**
     * progress is text, so a caller computing with it must parse it and handle null.
     */
    private String progress;
    private String cur_item;
    private Good_list good_list;

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTime_tip(String time_tip) {
        this.time_tip = time_tip;
    }

    public String getTime_tip() {
        return time_tip;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }

    public void setCur_item(String cur_item) {
        this.cur_item = cur_item;
    }

    public String getCur_item() {
        return cur_item;
    }

    public void setGood_list(Good_list good_list) {
        this.good_list = good_list;
    }

    public Good_list getGood_list() {
        return good_list;
    }
}
