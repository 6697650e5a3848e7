/*
 * Holds the reply's data object, a Data whose items list carries the letters.
 */
package com.weltabex.shops.bean.station_letter;

/**
 * Buyer_Message/getWapMessage(Detail) reply.
 */
public class StationLetterBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
