/*
 * Carries the flash-sale session list as data, one DataBean per session with its id, start time
 * and state.
 */
package com.weltabex.shops.bean.limit_discount;

import java.util.List;

/**
 * Flash-sale sessions (JD/fastSaleList).
 */
public class LimitDiscountData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * now_state: 0 ended, 1 running, otherwise not started.
     */
    public static class DataBean {

        private String fast_id;
        /**
         * start_time is text, so sorting sessions or counting down to a start needs it parsed
         * first.
         */
        private String start_time;
        /**
         * A primitive int, so a reply without now_state leaves 0, which reads as ended; a value
         * such as 2 or -1 falls into not started.
         */
        private int now_state;

        public String getFast_id() {
            return fast_id;
        }

        public void setFast_id(String fast_id) {
            this.fast_id = fast_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getNow_state() {
            return now_state;
        }

        public void setNow_state(int now_state) {
            this.now_state = now_state;
        }
    }
}
