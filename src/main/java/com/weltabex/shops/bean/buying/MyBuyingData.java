/*
 * Wraps the purchase request list: data.items holds this package's Items entries and is null when
 * the key is absent.
 */
package com.weltabex.shops.bean.buying;

import java.util.List;

/**
 * Buyer_User/buyList: the user's purchase requests.
 */
public class MyBuyingData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }
}
