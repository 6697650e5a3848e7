/*
 * Describes one page of the shop list reply: an int status and a msg sit beside data, whose items
 * list holds one ShopBean per shop with its id, name, logo and the two collect members. Nothing
 * here pages, filters or converts; it only keeps the bound values.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Shop_Index/index: a page of shops.
 */
public class ShopClassifyBean {
    /**
     * A primitive int, so a reply without status reads as 0 rather than null, and that cannot be
     * told apart from an explicit 0.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the key is missing, while an empty page arrives as an empty list; a caller
         * handles both states.
         */
        private List<ShopBean> items;

        public List<ShopBean> getItems() {
            return items;
        }

        public void setItems(List<ShopBean> items) {
            this.items = items;
        }

        public static class ShopBean {
            private String shop_id;
            private String shop_name;
            private String shop_logo;
            /**
             * shop_collect and is_collect are both strings, so any count or flag test on them
             * compares or parses text.
             */
            private String shop_collect;
            private String is_collect;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public String getShop_collect() {
                return shop_collect;
            }

            public void setShop_collect(String shop_collect) {
                this.shop_collect = shop_collect;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }
        }
    }
}
