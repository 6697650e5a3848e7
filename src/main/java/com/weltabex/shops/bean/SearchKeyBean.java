/*
 * Holds one list of keyword entries under a data object, and each entry pairs a keywords String
 * with a rel_num String. Accessors only store and return fields, so nothing is counted, parsed or
 * sorted here.
 */
package com.weltabex.shops.bean;

import java.util.List;

public class SearchKeyBean  extends BaseBean{
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until setData runs, so getData().getKeyword_list() needs a null check first.
     */
    private DataBean data;
    public static class DataBean {

        private List<KeywordListBean> keyword_list;

        public List<KeywordListBean> getKeyword_list() {
            return keyword_list;
        }

        public void setKeyword_list(List<KeywordListBean> keyword_list) {
            this.keyword_list = keyword_list;
        }

        public static class KeywordListBean {

            private String keywords;
            /**
             * rel_num is kept as text, so numeric use requires parsing.
             */
            private String rel_num;

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getRel_num() {
                return rel_num;
            }

            public void setRel_num(String rel_num) {
                this.rel_num = rel_num;
            }
        }
    }
}
