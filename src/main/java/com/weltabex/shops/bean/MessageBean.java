/*
 * Holds the chat sessions nested as data and then items, with each item holding an id and a
 * chat_user string. Fields start null and the list is returned by reference, so callers must check
 * data and items before iterating.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Api_Chatlog/getMessage: the user's chat sessions.
 */
public class MessageBean {
    private DataBean data;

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

        /**
         * One session. Both of its values are strings, so the id is not treated as a number.
         */
        public static class ItemsBean {
            private String id;
            private String chat_user;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChat_user() {
                return chat_user;
            }

            public void setChat_user(String chat_user) {
                this.chat_user = chat_user;
            }
        }
    }
}
