// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone.
 */
public class DateUtil {

    public enum DateType {
        DF_YYYY_MM_DD("yyyy-MM-dd"),
        DF_YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        DateType(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Patterns tried in order for server time strings. */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"
    };

    private static final DateUtil INSTANCE = new DateUtil();

    public static DateUtil getInstance() {
        return INSTANCE;
    }

    public String dateToString(Date date, DateType type) {
        return new SimpleDateFormat(type.pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses the text with the type's pattern; null when it does not match.
     */
    public Date stringToDate(String text, DateType type) {
        try {
            return new SimpleDateFormat(type.pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A server time as epoch milliseconds. Accepts "yyyy-MM-dd HH:mm:ss" (also with "/" or without
     * seconds or time), or a plain number of seconds (up to 10 digits) or milliseconds. Null, empty
     * or unparseable text gives 0.
     */
    public long formatStringForLong(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        text = text.trim();
        if (text.matches("\\d+")) {
            long value = Long.parseLong(text);
            return text.length() <= 10 ? value * 1000 : value;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    /**
     * Same as formatStringForLong (used for the goods-detail promotion start and end times).
     */
    public long formatStringForLong1(String text) {
        return formatStringForLong(text);
    }
}
