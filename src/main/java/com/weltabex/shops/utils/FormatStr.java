package com.weltabex.shops.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatStr {
    /**
     * Rounds half up to two decimals and always shows both, e.g. 3 -> "3.00", 1.005 -> "1.01".
     */
    public static String keep2AfterPoint(BigDecimal value) {
        if (value == null) {
            return "0.00";
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
