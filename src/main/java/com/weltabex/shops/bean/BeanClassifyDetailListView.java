/*
 * Holds a two-level category tree: data.items are sub-categories, each with an id, a name and a
 * list of child categories. Each child adds a picture and a bind_cat_id next to its own cat_id.
 * The class has no status or message fields, and every value but the lists is a String.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Goods_Cat/tree: the sub-categories of one main category, each with its child categories.
 */
public class BeanClassifyDetailListView {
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

        public static class ItemsBean {
            private String cat_id;
            private String cat_name;
            /**
             * The child list stays null until setChild is called or it is filled, so code that
             * walks it must handle null as well as an empty list.
             */
            private List<ChildBean> child;

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * A child holds both cat_id and bind_cat_id; the class stores both and does not say
             * which one a caller should use.
             */
            public static class ChildBean {
                private String cat_id;
                private String bind_cat_id;
                private String cat_name;
                private String cat_pic;

                public String getCat_id() {
                    return cat_id;
                }

                public void setCat_id(String cat_id) {
                    this.cat_id = cat_id;
                }

                public String getBind_cat_id() {
                    return bind_cat_id;
                }

                public void setBind_cat_id(String bind_cat_id) {
                    this.bind_cat_id = bind_cat_id;
                }

                public String getCat_name() {
                    return cat_name;
                }

                public void setCat_name(String cat_name) {
                    this.cat_name = cat_name;
                }

                public String getCat_pic() {
                    return cat_pic;
                }

                public void setCat_pic(String cat_pic) {
                    this.cat_pic = cat_pic;
                }
            }
        }
    }
}
