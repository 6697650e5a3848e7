/*
 * Wraps one address for editing. Here data.address_list is a single AddressListBean, not a list as
 * in BeanAddress, so the same key maps to different shapes.
 */
package com.weltabex.shops.bean.address;

import com.weltabex.shops.bean.BaseBean;

/**
 * Buyer_User/address (act=edit): one address to edit.
 */
public class AddressInfo extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private AddressListBean address_list;

        public AddressListBean getAddress_list() {
            return address_list;
        }

        public void setAddress_list(AddressListBean address_list) {
            this.address_list = address_list;
        }
    }
}
