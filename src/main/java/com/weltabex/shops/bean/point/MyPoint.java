/*
 * Holds the points reply as data, a DataBean pairing one Point with the page's items list; both
 * are stored as given and stay null when the reply lacks them.
 */
package com.weltabex.shops.bean.point;

import java.util.List;

/**
 * Buyer_Points/points reply: balances and one page of point records.
 */
public class MyPoint {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private Point point;
        private List<Items> items;

        public Point getPoint() {
            return point;
        }

        public void setPoint(Point point) {
            this.point = point;
        }

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }
}
