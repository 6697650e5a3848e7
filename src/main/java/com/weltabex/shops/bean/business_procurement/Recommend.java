package com.weltabex.shops.bean.business_procurement;

import java.util.List;

/**
 * The recommended goods section of the enterprise purchase page.
 */
public class Recommend {
    /**
     * Null when the rows key is missing. Check before iterating.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }
}
