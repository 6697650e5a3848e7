// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary floating-point artefacts (0.1 + 0.2 gives 0.3).
 */
public class CalculatorUtil {

    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
