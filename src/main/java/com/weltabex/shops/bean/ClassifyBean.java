/*
 * Models one category response: an envelope with a command id, an integer status and a message,
 * wrapping a DataBean that holds a single category row and a list of item categories. CatRowBean
 * and ItemsBean declare the same seventeen string fields with the same getters and setters, so a
 * change to one usually needs the same change to the other. Field names match the keys of the
 * sample response in the class comments, and renaming a field breaks that match. Every category
 * value, including ids, flags and display order, is held as a string.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Top-level wrapper. data stays null until it is set, so check getData before reading the
 * category.
 */
public class ClassifyBean {


    /**
     * cmd_id : 24
     * status : 200
     * msg : OK
     * data : {"cat_row":{"id":"90","cat_id":"90","cat_name":"乳制品/冰淇淋","cat_parent_id":"1","cat_pic":"530b02e5b1b09.png","type_id":"34","wy_cat_name":"90_1_","cat_commission":null,"cat_is_wholesale":"0","cat_is_virtual":"0","cat_templates":null,"cat_displayorder":"90","cat_level":"2","cat_show_type":"1","fullname":"全部商品","cat_status":"1","bind_cat_id":"0"},"items":[]}
     */

    private int cmd_id;
    /**
     * Status and cmd_id are ints, as the sample shows them as JSON numbers. Every field of the
     * nested category beans is a string, even when it holds a number.
     */
    private int status;
    private String msg;
    /**
     * Holds the payload; it stays null if nothing sets it.
     */
    private DataBean data;

    public int getCmd_id() {
        return cmd_id;
    }

    public void setCmd_id(int cmd_id) {
        this.cmd_id = cmd_id;
    }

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

    /**
     * Pairs one category row with a list of further category entries of the same shape. The sample
     * shows items as an empty array, so code reading getItems should handle both an empty list and
     * null.
     */
    public static class DataBean {
        /**
         * cat_row : {"id":"90","cat_id":"90","cat_name":"乳制品/冰淇淋","cat_parent_id":"1","cat_pic":"530b02e5b1b09.png","type_id":"34","wy_cat_name":"90_1_","cat_commission":null,"cat_is_wholesale":"0","cat_is_virtual":"0","cat_templates":null,"cat_displayorder":"90","cat_level":"2","cat_show_type":"1","fullname":"全部商品","cat_status":"1","bind_cat_id":"0"}
         * items : []
         */

        private CatRowBean cat_row;
        /**
         * Calling get(0) without checking size throws IndexOutOfBoundsException when the list is
         * empty.
         */
        private List<ItemsBean> items;

        public CatRowBean getCat_row() {
            return cat_row;
        }

        public void setCat_row(CatRowBean cat_row) {
            this.cat_row = cat_row;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this DataBean.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Describes the single category this response is about. All seventeen fields are strings,
         * including numeric ids and values such as cat_is_wholesale shown as "0" in the sample, so
         * compare them with equals or parse them first.
         */
        public static class CatRowBean {
            /**
             * id : 90
             * cat_id : 90
             * cat_name : 乳制品/冰淇淋
             * cat_parent_id : 1
             * cat_pic : 530b02e5b1b09.png
             * type_id : 34
             * wy_cat_name : 90_1_
             * cat_commission : null
             * cat_is_wholesale : 0
             * cat_is_virtual : 0
             * cat_templates : null
             * cat_displayorder : 90
             * cat_level : 2
             * cat_show_type : 1
             * fullname : 全部商品
             * cat_status : 1
             * bind_cat_id : 0
             */

            private String id;
            /**
             * id and cat_id both hold 90 in the sample, but they are separate fields, each filled
             * from its own key. Read the one you mean rather than assuming they match.
             */
            private String cat_id;
            private String cat_name;
            private String cat_parent_id;
            /**
             * In the sample this is a bare file name with no path, so it may need a base location
             * before it can be loaded.
             */
            private String cat_pic;
            private String type_id;
            private String wy_cat_name;
            /**
             * cat_commission and cat_templates are null in the sample, so their getters can return
             * null.
             */
            private String cat_commission;
            private String cat_is_wholesale;
            private String cat_is_virtual;
            private String cat_templates;
            /**
             * Display order is a string, so sorting categories by it with compareTo puts "10"
             * before "9". Parse it to an int when ordering.
             */
            private String cat_displayorder;
            /**
             * Level arrives as a string such as "2" in the sample. Compare it with equals or parse
             * it, since == on strings compares references.
             */
            private String cat_level;
            private String cat_show_type;
            private String fullname;
            private String cat_status;
            private String bind_cat_id;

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

            public String getWy_cat_name() {
                return wy_cat_name;
            }

            public void setWy_cat_name(String wy_cat_name) {
                this.wy_cat_name = wy_cat_name;
            }

            public String getCat_parent_id() {
                return cat_parent_id;
            }

            public void setCat_parent_id(String cat_parent_id) {
                this.cat_parent_id = cat_parent_id;
            }

            public String getCat_pic() {
                return cat_pic;
            }

            public void setCat_pic(String cat_pic) {
                this.cat_pic = cat_pic;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getCat_commission() {
                return cat_commission;
            }

            public void setCat_commission(String cat_commission) {
                this.cat_commission = cat_commission;
            }

            public String getCat_is_wholesale() {
                return cat_is_wholesale;
            }

            public void setCat_is_wholesale(String cat_is_wholesale) {
                this.cat_is_wholesale = cat_is_wholesale;
            }

            public String getCat_is_virtual() {
                return cat_is_virtual;
            }

            public void setCat_is_virtual(String cat_is_virtual) {
                this.cat_is_virtual = cat_is_virtual;
            }

            public String getCat_templates() {
                return cat_templates;
            }

            public void setCat_templates(String cat_templates) {
                this.cat_templates = cat_templates;
            }

            public String getCat_displayorder() {
                return cat_displayorder;
            }

            public void setCat_displayorder(String cat_displayorder) {
                this.cat_displayorder = cat_displayorder;
            }

            public String getCat_level() {
                return cat_level;
            }

            public void setCat_level(String cat_level) {
                this.cat_level = cat_level;
            }

            public String getCat_show_type() {
                return cat_show_type;
            }

            public void setCat_show_type(String cat_show_type) {
                this.cat_show_type = cat_show_type;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getCat_status() {
                return cat_status;
            }

            public void setCat_status(String cat_status) {
                this.cat_status = cat_status;
            }

            public String getBind_cat_id() {
                return bind_cat_id;
            }

            public void setBind_cat_id(String bind_cat_id) {
                this.bind_cat_id = bind_cat_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Same field set and accessors as CatRowBean, used for the entries in DataBean.items. The
         * two classes share no common type, so an ItemsBean cannot be passed where a CatRowBean is
         * expected, or copied into one, without field-by-field assignment.
         */
        public static class ItemsBean {

            /**
             * id : 90
             * cat_id : 90
             * cat_name : 乳制品/冰淇淋
             * cat_parent_id : 1
             * cat_pic : 530b02e5b1b09.png
             * type_id : 34
             * wy_cat_name : 90_1_
             * cat_commission : null
             * cat_is_wholesale : 0
             * cat_is_virtual : 0
             * cat_templates : null
             * cat_displayorder : 90
             * cat_level : 2
             * cat_show_type : 1
             * fullname : 全部商品
             * cat_status : 1
             * bind_cat_id : 0
             */

            private String id;
            /**
             * As in CatRowBean, id and cat_id are read from separate keys even though the sample
             * gives them the same value.
             */
            private String cat_id;
            private String cat_name;
            private String cat_parent_id;
            private String cat_pic;
            private String type_id;
            private String wy_cat_name;
            /**
             * Null in the sample, as is cat_templates; the getters pass the null through.
             */
            private String cat_commission;
            private String cat_is_wholesale;
            private String cat_is_virtual;
            private String cat_templates;
            /**
             * The string-ordering rule from CatRowBean applies here too: parse before sorting, or
             * "10" sorts ahead of "9".
             */
            private String cat_displayorder;
            private String cat_level;
            private String cat_show_type;
            private String fullname;
            /**
             * Held as a string ("1" in the sample). "1".equals(getCat_status()) also works when
             * the value is null, whereas getCat_status().equals("1") would throw.
             */
            private String cat_status;
            private String bind_cat_id;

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

            public String getWy_cat_name() {
                return wy_cat_name;
            }

            public void setWy_cat_name(String wy_cat_name) {
                this.wy_cat_name = wy_cat_name;
            }

            public String getCat_parent_id() {
                return cat_parent_id;
            }

            public void setCat_parent_id(String cat_parent_id) {
                this.cat_parent_id = cat_parent_id;
            }

            public String getCat_pic() {
                return cat_pic;
            }

            public void setCat_pic(String cat_pic) {
                this.cat_pic = cat_pic;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getCat_commission() {
                return cat_commission;
            }

            public void setCat_commission(String cat_commission) {
                this.cat_commission = cat_commission;
            }

            public String getCat_is_wholesale() {
                return cat_is_wholesale;
            }

            public void setCat_is_wholesale(String cat_is_wholesale) {
                this.cat_is_wholesale = cat_is_wholesale;
            }

            public String getCat_is_virtual() {
                return cat_is_virtual;
            }

            public void setCat_is_virtual(String cat_is_virtual) {
                this.cat_is_virtual = cat_is_virtual;
            }

            public String getCat_templates() {
                return cat_templates;
            }

            public void setCat_templates(String cat_templates) {
                this.cat_templates = cat_templates;
            }

            public String getCat_displayorder() {
                return cat_displayorder;
            }

            public void setCat_displayorder(String cat_displayorder) {
                this.cat_displayorder = cat_displayorder;
            }

            public String getCat_level() {
                return cat_level;
            }

            public void setCat_level(String cat_level) {
                this.cat_level = cat_level;
            }

            public String getCat_show_type() {
                return cat_show_type;
            }

            public void setCat_show_type(String cat_show_type) {
                this.cat_show_type = cat_show_type;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getCat_status() {
                return cat_status;
            }

            public void setCat_status(String cat_status) {
                this.cat_status = cat_status;
            }

            public String getBind_cat_id() {
                return bind_cat_id;
            }

            public void setBind_cat_id(String bind_cat_id) {
                this.bind_cat_id = bind_cat_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
