package com.weltabex.shops.bean.business_procurement;

import java.util.List;

/**
 * The brand choice section of the enterprise purchase page.
 */
public class Brand_choice {
    /**
     * Null when the section has no rows key, so check before iterating.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }
}
