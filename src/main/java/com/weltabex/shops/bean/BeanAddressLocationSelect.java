/*
 * Holds one district-list reply: an int status, a message, and data.items with one entry per
 * district. Each entry carries a row id, its own district id, a name and the id of its parent
 * district, all as plain fields with getters and setters.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Base_District/district: the child districts of one parent (pid 0 gives the provinces).
 */
public class BeanAddressLocationSelect {
    /**
     * Here status is an int, while BaseBean keeps status as a String and checks it against "200";
     * this class does not extend BaseBean and has no isSuccess.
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
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            /**
             * id and district_id are separate ints, and nothing in this class ties one to the
             * other.
             */
            private int id;
            private int district_id;
            private String district_name;
            /**
             * An int field that is never set reads as 0, the same value used for the province
             * level.
             */
            private int district_parent_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(int district_id) {
                this.district_id = district_id;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public int getDistrict_parent_id() {
                return district_parent_id;
            }

            public void setDistrict_parent_id(int district_parent_id) {
                this.district_parent_id = district_parent_id;
            }
        }
    }
}
