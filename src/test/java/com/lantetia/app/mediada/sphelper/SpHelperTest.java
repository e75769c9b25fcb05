/*
 * Checks SpHelper's typed put and get calls after a real launch has run init, covering values of
 * each type read back, defaults for unset keys, and the failure once the stored context is
 * cleared.
 */
package com.lantetia.app.mediada.sphelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lantetia.app.mediada.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    @Test
    public void storesAndReadsBackEachType() throws Exception {
        // Launching runs MainActivity.onCreate, which calls SpHelper.init; the returned activity
        // is not needed.
        MainActivityTest.launch();
        SpHelper.putBoolean("sound", true);
        SpHelper.putBoolean("vibrate", false);
        SpHelper.putInt("volume", 7);
        SpHelper.putInt("offset", -3);
        // 1,700,000,000,000 is far above the int limit of 2,147,483,647, so reading it back proves
        // longs are kept whole.
        SpHelper.putLong("firstRun", 1_700_000_000_000L);
        SpHelper.putLong("lastRun", 42L);
        assertTrue(SpHelper.getBoolean("sound", false));
        assertFalse(SpHelper.getBoolean("vibrate", true));
        assertEquals(7, SpHelper.getInt("volume", 0));
        assertEquals(-3, SpHelper.getInt("offset", 0));
        assertEquals(1_700_000_000_000L, SpHelper.getLong("firstRun", 0L));
        assertEquals(42L, SpHelper.getLong("lastRun", 0L));
    }

    @Test
    public void unsetKeyGivesDefaultAndUseBeforeInitThrows() throws Exception {
        MainActivityTest.launch();
        assertEquals(5, SpHelper.getInt("missing", 5));
        assertTrue(SpHelper.getBoolean("missing", true));
        // Clearing the context returns SpHelper to its uninitialized state, where this test
        // expects reads to throw IllegalStateException.
        SpHelper.context = null;
        assertThrows(IllegalStateException.class, () -> SpHelper.getInt("volume", 0));
    }
}
