/*
 * Holds the user's address list with its own int status and msg, unlike AddressInfo, which extends
 * BaseBean. data.address_list holds AddressListBean entries and is null when the key is absent, so
 * callers check it before iterating.
 */
package com.weltabex.shops.bean.address;

import java.util.List;

/**
 * Buyer_User/address: the user's addresses.
 */
public class BeanAddress {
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
        private List<AddressListBean> address_list;

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(List<AddressListBean> address_list) {
            this.address_list = address_list;
        }
    }
}
