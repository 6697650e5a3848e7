/*
 * Wraps one nested DataBean of string settings, adding a getter and setter for it on top of
 * whatever BaseBean supplies, while DataBean itself only stores and returns string values.
 */
package com.weltabex.shops.bean.gift_card;

import com.weltabex.shops.bean.BaseBean;

public class GiftExplain extends BaseBean {

    /**
     * Null until setData runs, so a call such as getData().getTitle() throws NullPointerException
     * unless the caller checks for null first.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances can be created on their own without an enclosing GiftExplain, which
     * lets setData receive a separately built object.
     */
    public static class DataBean {

        /**
         * Colour and picture values are stored as raw text with no format check, so whatever
         * string is set, including null or empty, is returned unchanged.
         */
        private String head_bgcolor;
        private String body_bgcolor;
        private String main_pic;
        private String title;
        private String exchange_intructions;
        private String button_text_color;
        private String text_color;
        private String foot_pic;

        public String getHead_bgcolor() {
            return head_bgcolor;
        }

        public void setHead_bgcolor(String head_bgcolor) {
            this.head_bgcolor = head_bgcolor;
        }

        public String getBody_bgcolor() {
            return body_bgcolor;
        }

        public void setBody_bgcolor(String body_bgcolor) {
            this.body_bgcolor = body_bgcolor;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExchange_intructions() {
            return exchange_intructions;
        }

        public void setExchange_intructions(String exchange_intructions) {
            this.exchange_intructions = exchange_intructions;
        }

        public String getButton_text_color() {
            return button_text_color;
        }

        public void setButton_text_color(String button_text_color) {
            this.button_text_color = button_text_color;
        }

        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public String getFoot_pic() {
            return foot_pic;
        }

        public void setFoot_pic(String foot_pic) {
            this.foot_pic = foot_pic;
        }
    }
}
