/*
 * Holds one layout block whose payload is a single MbTplLayoutDataBean object rather than a list,
 * and that object carries four String values. The block-level fields have the same names and types
 * as those in WyGoods. The two classes share no supertype, though, so code handling both must read
 * each one separately. Every accessor reads or overwrites one field with no default, check or
 * conversion, so each field stays null until set.
 */
package com.weltabex.shops.bean.home;

public class WyHeaderBean {
    private String mb_tpl_layout_id;
    private String mb_tpl_page_id;
    private String mb_tpl_layout_title;
    private String mb_tpl_layout_title_img;
    private String mb_tpl_layout_title_url;
    private String mb_tpl_layout_title_type;
    private String mb_tpl_layout_type;
    private String mb_tpl_layout_enable;
    private String is_tpl_useful;
    /**
     * Text, as in the other block classes; nothing here parses it or sorts by it, and comparing it
     * as a String would put "10" before "9".
     */
    private String mb_tpl_layout_order;
    private String sub_site_id;
    private String mb_tpl_layout_bg;
    /**
     * Kept as a String with no unit or range check; a caller that needs a number must parse it and
     * handle null itself.
     */
    private String mb_tpl_carousel_time;
    private String id;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_page_id() {
        return mb_tpl_page_id;
    }

    public void setMb_tpl_page_id(String mb_tpl_page_id) {
        this.mb_tpl_page_id = mb_tpl_page_id;
    }

    public String getMb_tpl_layout_title() {
        return mb_tpl_layout_title;
    }

    public void setMb_tpl_layout_title(String mb_tpl_layout_title) {
        this.mb_tpl_layout_title = mb_tpl_layout_title;
    }

    public String getMb_tpl_layout_title_img() {
        return mb_tpl_layout_title_img;
    }

    public void setMb_tpl_layout_title_img(String mb_tpl_layout_title_img) {
        this.mb_tpl_layout_title_img = mb_tpl_layout_title_img;
    }

    public String getMb_tpl_layout_title_url() {
        return mb_tpl_layout_title_url;
    }

    public void setMb_tpl_layout_title_url(String mb_tpl_layout_title_url) {
        this.mb_tpl_layout_title_url = mb_tpl_layout_title_url;
    }

    public String getMb_tpl_layout_title_type() {
        return mb_tpl_layout_title_type;
    }

    public void setMb_tpl_layout_title_type(String mb_tpl_layout_title_type) {
        this.mb_tpl_layout_title_type = mb_tpl_layout_title_type;
    }

    public String getMb_tpl_layout_type() {
        return mb_tpl_layout_type;
    }

    public void setMb_tpl_layout_type(String mb_tpl_layout_type) {
        this.mb_tpl_layout_type = mb_tpl_layout_type;
    }



    public String getMb_tpl_layout_enable() {
        return mb_tpl_layout_enable;
    }

    public void setMb_tpl_layout_enable(String mb_tpl_layout_enable) {
        this.mb_tpl_layout_enable = mb_tpl_layout_enable;
    }

    public String getIs_tpl_useful() {
        return is_tpl_useful;
    }

    public void setIs_tpl_useful(String is_tpl_useful) {
        this.is_tpl_useful = is_tpl_useful;
    }

    public String getMb_tpl_layout_order() {
        return mb_tpl_layout_order;
    }

    public void setMb_tpl_layout_order(String mb_tpl_layout_order) {
        this.mb_tpl_layout_order = mb_tpl_layout_order;
    }

    public String getSub_site_id() {
        return sub_site_id;
    }

    public void setSub_site_id(String sub_site_id) {
        this.sub_site_id = sub_site_id;
    }

    public String getMb_tpl_layout_bg() {
        return mb_tpl_layout_bg;
    }

    public void setMb_tpl_layout_bg(String mb_tpl_layout_bg) {
        this.mb_tpl_layout_bg = mb_tpl_layout_bg;
    }

    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A single nested object, not a list as in the goods classes. It is null until set, so reading
     * getSearchId() through it needs a null check first.
     */
    private MbTplLayoutDataBean mb_tpl_layout_data;
    /**
     * Static nested type with no link back to its enclosing bean. Because the setter stores the
     * reference, one instance can end up shared by several headers, and a change made through one
     * of them shows in all.
     */
    public static class MbTplLayoutDataBean {
        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        private String searchId;
        private String searchType;
        /**
         * A String rather than a boolean, so any flag test is a string comparison done by the
         * caller, and null stays possible.
         */
        private String isHeader;
        /**
         * One String, not a collection; nothing in this class splits or validates it.
         */
        private String catIds;

        public String getSearchId() {
            return searchId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public String getIsHeader() {
            return isHeader;
        }

        public void setIsHeader(String isHeader) {
            this.isHeader = isHeader;
        }

        public String getCatIds() {
            return catIds;
        }

        public void setCatIds(String catIds) {
            this.catIds = catIds;
        }

    }

    public MbTplLayoutDataBean getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    /**
     * Stores the given reference as is. Replacing it drops the previous object, and passing null
     * clears the payload.
     */
    public void setMb_tpl_layout_data(MbTplLayoutDataBean mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
