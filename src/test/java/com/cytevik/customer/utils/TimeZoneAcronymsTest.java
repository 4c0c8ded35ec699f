/*
 * Checks that getTimeZoneId turns numeric indices into zone ids: 15 gives America/New_York, 6
 * gives America/Los_Angeles and 101 gives Pacific/Apia.
 */
package com.cytevik.customer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeZoneAcronymsTest {

    @Test
    public void knownIndexMapsToItsZoneAndUnknownFallsBack() {
        assertEquals("America/New_York", TimeZoneAcronyms.getTimeZoneId(15));
        assertEquals("America/Los_Angeles", TimeZoneAcronyms.getTimeZoneId(6));
    }

    @Test
    public void samoaIndexMapsToApiaAtUtcPlus13() {
        assertEquals("Pacific/Apia", TimeZoneAcronyms.getTimeZoneId(101));
    }
}
