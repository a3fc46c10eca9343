/*
 * Static helpers that parse, format and compare times in epoch milliseconds. SimpleDateFormat and
 * Calendar use the device's default time zone, so results depend on it. Each call makes its own
 * formatter, so no formatter is shared between callers.
 */
package com.velvador.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    public static final String YEAR_TO_DAY = "yyyy-MM-dd";
    public static final String YEAR_TO_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String HOURS_TO_SECONDS = "HH:mm:ss";

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. Text that fails to parse gives 0
     * instead of an exception.
     */
    public static long timestamp(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YEAR_TO_SECONDS);
            return format.parse(date).getTime();
        } catch (ParseException ignored) {
        }
        return 0;
    }

    /**
     * Formats the clock time of the instant in the default time zone, not the length of a
     * duration.
     */
    public static String toTextTimer(long time) {
        SimpleDateFormat format = new SimpleDateFormat(HOURS_TO_SECONDS);
        return format.format(new Date(time));
    }

    public static String validDays(long vip, long time) {
        // Whole days until vip, truncated toward zero: 36 hours ahead gives "1", and a past time
        // gives zero or a negative count.
        return String.valueOf((vip - System.currentTimeMillis()) / (24 * 60 * 60 * 1000));
    }

    /**
     * The current time plus the given number of hours, in milliseconds; a negative value goes
     * back.
     */
    public static long validHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, hour);
        return calendar.getTimeInMillis();
    }

    public static boolean before(long time) {
        return System.currentTimeMillis() > time;
    }

    public static int beforeTimer(long time) {
        return beforeTimer(0, time);
    }

    public static int beforeTimer(String time) {
        return beforeTimer(0, timestamp(time));
    }

    /**
     * A time of 0 means "now". Both dates must be in the same calendar year, or the result is 0.
     * For example, 30 January to 2 February gives 33 - 30 = 3, and the result is negative when
     * time2 is earlier.
     */
    public static int beforeTimer(long time, long time2) {

        Calendar calendar = Calendar.getInstance();
        if(time != 0)
            calendar.setTime(new Date(time));
        else
            calendar.setTime(new Date(System.currentTimeMillis()));

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(new Date(time2));

        if(targetCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            int targetDay = targetCalendar.get(Calendar.DAY_OF_YEAR);
            int beforeDay = calendar.get(Calendar.DAY_OF_YEAR);
            return targetDay - beforeDay;
        }

        return 0;

    }

    public static String formatTime(String format, long millis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(millis));
    }

    public static String distance(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(YEAR_TO_DAY);
            // The date parses as local midnight, so the day count is truncated; a date that fails
            // to parse gives "1".
            long difference = System.currentTimeMillis() - sdf.parse(date).getTime();
            return String.valueOf(difference / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            return "1";
        }
    }

    public static boolean isEqual(String date) {
        // An empty string counts as today. Other input must be ISO "yyyy-MM-dd", or
        // LocalDate.parse throws DateTimeParseException.
        if(date.equals("")) return true;
        LocalDate startDate = LocalDate.parse(date);
        if (LocalDate.now().isEqual(startDate)) {
            return true;
        }
        return false;
    }

}
