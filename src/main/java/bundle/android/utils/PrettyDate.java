/*
 * Turns the time between a stored Date and the moment toString is called into an English phrase,
 * using the largest whole unit from years down to seconds.
 */
package bundle.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrettyDate {

    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy");
    private Date date;

    public PrettyDate() {
        this(new Date());
    }

    /**
     * date must not be null, because toString dereferences it on every call.
     */
    public PrettyDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        final Date now = new Date();
        // Whole seconds, truncated; a future date gives a negative value that passes no threshold
        // and ends in the now branch.
        final long sec = (now.getTime() - date.getTime()) / 1000;

        // Years and months are fixed 365- and 30-day spans, so 400 days reads as 1 year ago and 59
        // days as 1 month ago.
        if (sec >= 60 * 60 * 24 * 365) {
            final int years = (int) (sec / (60 * 60 * 24 * 365));
            return years > 1 ? years + " years ago" : years + " year ago";
        }
        if (sec >= 60 * 60 * 24 * 30) {
            final int months = (int) (sec / (60 * 60 * 24 * 30));
            return months > 1 ? months + " months ago" : months + " month ago";
        }
        if (sec >= 60 * 60 * 24 * 7) {
            final int weeks = (int) (sec / (60 * 60 * 24 * 7));
            return weeks > 1 ? weeks + " weeks ago" : weeks + " week ago";
        }
        if (sec >= 60 * 60 * 24) {
            final int days = (int) (sec / (60 * 60 * 24));
            return days > 1 ? days + " days ago" : days + " day ago";
        }
        if (sec >= 60 * 60) {
            final int hours = (int) (sec / (60 * 60));
            return hours > 1 ? hours + " hours ago" : hours + " hour ago";
        }
        if (sec >= 60) {
            final int mins = (int) (sec / 60);
            return mins > 1 ? mins + " mins ago" : mins + " min ago";
        }
        // Under six seconds reads as now, with the leading space kept in the returned text.
        if (sec < 6) return " now";

        return sec + " seconds ago";
    }
}
