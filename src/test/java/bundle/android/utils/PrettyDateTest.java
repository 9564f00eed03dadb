/*
 * Checks the phrases PrettyDate gives for dates a known number of seconds in the past.
 */
package bundle.android.utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class PrettyDateTest {

    /**
     * Phrases round down: 90 seconds gives "1 min ago" and 30 hours gives "1 day ago".
     */
    private static String ago(long seconds) {
        return new PrettyDate(new Date(System.currentTimeMillis() - seconds * 1000)).toString();
    }

    @Test
    public void relativePhrases() {
        assertEquals(" now", ago(3));
        assertEquals("30 seconds ago", ago(30));
        assertEquals("1 min ago", ago(90));
        assertEquals("2 hours ago", ago(2 * 60 * 60 + 5));
        assertEquals("1 day ago", ago(30 * 60 * 60));
        assertEquals("3 weeks ago", ago(22 * 24 * 60 * 60));
        assertEquals("2 months ago", ago(60 * 24 * 60 * 60));
        assertEquals("1 year ago", ago(400 * 24 * 60 * 60));
    }
}
