/*
 * Checks UiUtils' number formatting with separators, its division that rounds down to a given
 * scale, and its guard that drops a second tap within a short window.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.util.UiUtils;

/** The money and tap rules the screens rest on. */
public class UiUtilsTest {

    @Test
    public void amountsGetSeparatorsAndTextThatIsNoNumberStays() {
        assertEquals("1,234,567.50", UiUtils.formatDecimal("1234567.5"));
        assertEquals("50,000", UiUtils.formatInteger("50000"));
        assertEquals("abc", UiUtils.formatDecimal("abc"));
    }

    @Test
    public void divisionRoundsDown() {
        // 1200 / 500 = 2.4, which becomes 2.0 at scale 0 and stays 2.4 at scale 1.
        assertEquals(2.0, UiUtils.divideScaled(1200, 500, 0), 0);
        assertEquals(2.4, UiUtils.divideScaled(1200, 500, 1), 0);
    }

    @Test
    public void aSecondTapRightAfterTheFirstIsDropped() throws Exception {
        // Sleeping past the window first keeps a tap from an earlier test in the same JVM from
        // making this first check count as rapid.
        Thread.sleep(600);
        assertFalse(UiUtils.isRapidClick());
        assertTrue(UiUtils.isRapidClick());
    }
}
