/*
 * Tests the static helpers without Robolectric. getDecimalFormattedString groups only the integer
 * part, keeping a trailing point and every fraction digit, and trimCommaOfString removes the
 * commas again.
 */
package com.briverel.fibonaccicalculatorbybora;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberTextWatcherForThousandTest {

    @Test
    public void formatsAndTrimsThousands() {
        assertEquals("123", NumberTextWatcherForThousand.getDecimalFormattedString("123"));
        assertEquals("1,234,567", NumberTextWatcherForThousand.getDecimalFormattedString("1234567"));
        assertEquals("1,234.", NumberTextWatcherForThousand.getDecimalFormattedString("1234."));
        assertEquals("12,345.6789", NumberTextWatcherForThousand.getDecimalFormattedString("12345.6789"));
        assertEquals("1234567.89", NumberTextWatcherForThousand.trimCommaOfString("1,234,567.89"));
        assertEquals("12.5", NumberTextWatcherForThousand.trimCommaOfString("12.5"));
    }
}
