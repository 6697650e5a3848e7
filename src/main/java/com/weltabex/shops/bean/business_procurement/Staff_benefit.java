package com.weltabex.shops.bean.business_procurement;

import java.util.List;

/**
 * The staff benefit section of the enterprise purchase page.
 */
public class Staff_benefit {
    /**
     * Null when the section carries no rows, so check before iterating.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }
}
