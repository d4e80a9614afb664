/*
 * Pins the strings DateUtils.formatElapsed returns at the edges of its ranges. It also checks
 * daysBetween and secondsBetween against the current clock.
 */
package com.mireno.joyanews;

import static org.junit.Assert.assertEquals;

import android.text.format.DateFormat;

import app.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void elapsedTimeReadsAsJustNowMinutesHoursDaysOrWeeks() {
        // Each case sits at a range edge: 1199 seconds is still the first wording, 1200 reads as
        // 20, 86399 as 23, 604799 as 6 and 1209600 as 2.
        assertEquals(" \u098f\u0987 \u09ae\u09be\u09a4\u09cd\u09b0", DateUtils.formatElapsed(20 * 60 - 1));
        assertEquals("20 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7", DateUtils.formatElapsed(20 * 60));
        assertEquals("23  \u0998\u09a8\u09cd\u099f\u09be \u0986\u0997\u09c7", DateUtils.formatElapsed(24 * 3600 - 1));
        assertEquals("6 \u09a6\u09bf\u09a8 \u0986\u0997\u09c7", DateUtils.formatElapsed(7 * 86400 - 1));
        assertEquals("2 \u09b8\u09aa\u09cd\u09a5\u09be\u09b9 \u0986\u0997\u09c7", DateUtils.formatElapsed(14 * 86400));
    }

    @Test
    public void daysBetweenCountsFromTodayAndGivesZeroForAnUnreadableDate() {
        String tenDaysAgo = DateFormat.format("yyyy/MM/dd", System.currentTimeMillis() - 10 * 86400000L).toString();
        // A date ten days back gives -10, so past dates count negative. An unparsable string gives
        // 0 instead of throwing.
        assertEquals(-10, DateUtils.daysBetween(tenDaysAgo));
        assertEquals(0, DateUtils.daysBetween("not a date"));
        // The third argument is a delta of 2, so a second ticking over between formatting and
        // comparing cannot fail the check.
        assertEquals(0, DateUtils.secondsBetween(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())), 2);
    }
}
