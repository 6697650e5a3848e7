/*
 * Carries the cart check result alongside whatever it inherits from BaseBean: data holds a flag
 * string and the list of lines that fail. The flag is text, not a boolean, so callers compare
 * strings. Writing "1".equals(getIsCanBuy()) treats a null flag as false, while the reverse order
 * would throw. The list can be null too.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Goods_Goods/getNotCanBuyCartList: isCanBuy "1" when some cart lines cannot be bought, and those lines.
 */
public class CartCanBuyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String isCanBuy;
        private List<NotCanBuyItemBean> notCanBuyCat;

        public String getIsCanBuy() {
            return isCanBuy;
        }

        public void setIsCanBuy(String isCanBuy) {
            this.isCanBuy = isCanBuy;
        }

        /**
         * Returned by reference, not copied, so changes made through it show in the bean.
         */
        public List<NotCanBuyItemBean> getNotCanBuyCat() {
            return notCanBuyCat;
        }

        public void setNotCanBuyCat(List<NotCanBuyItemBean> notCanBuyCat) {
            this.notCanBuyCat = notCanBuyCat;
        }

        /**
         * One cart line that cannot be bought. It has three string fields: cart_id, which points
         * back to the cart line, and the goods name and image.
         */
        public static class NotCanBuyItemBean {
            private String cart_id;
            private String goods_name;
            private String goods_image;

            public String getCart_id() {
                return cart_id;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }
        }
    }
}
