/*
 * Checks that PayResult splits Alipay's key={value};key={value} answer into status, memo and
 * result. The result value keeps its own semicolons and braces, so a split on every ';' would cut
 * it apart.
 */
package com.weltabex.shops.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PayMethodDialog reads Alipay's answer through PayResult: status 9000 means paid. */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Test
    public void splitsAlipaysAnswerEvenWhenTheResultHoldsSemicolons() {
        PayResult paid = new PayResult("resultStatus={9000};memo={};result={partner=1;sign={x}}");
        assertEquals("9000", paid.getResultStatus());
        assertEquals("", paid.getMemo());
        assertEquals("partner=1;sign={x}", paid.getResult());
    }
}
