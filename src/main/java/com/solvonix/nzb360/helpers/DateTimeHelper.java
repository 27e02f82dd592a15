/*
 * Formats show and download times for display, following the device's 12- or 24-hour setting. A
 * single lazily created instance holds that setting, while getInstance refreshes a shared
 * locale-specific month/day pattern on every call. Each method picks a 12- or 24-hour suffix
 * format. Times on the reference day are labelled Today (before 19:00) or Tonight; other times get
 * the month/day pattern as a prefix.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimeHelper {

    private Context mContext;

    private static DateTimeHelper mInstance = null;
    private static String pattern = null;

    /**
     * Read once at construction, so the cached instance does not see a later change to the system
     * setting.
     */
    public Boolean Is24h;

    //NZBDrone - airing today
    final String NZBDRONE_TIME_12H = "h:mma";
    final String NZBDRONE_TIME_24H = "HH:mm";
    //SABnzbd - history
    final String SABNZBD_TODAY_FORMAT_12H = "- hh:mm a";
    final String SABNZBD_TODAY_FORMAT_24H = "- HH:mm";

    private DateTimeHelper(Context c) {
        mContext = c;
        if (android.text.format.DateFormat.is24HourFormat(mContext)) {
            Is24h = true;
        } else {
            Is24h = false;
        }

    }

    /**
     * The first call's context is kept for the life of the instance. Because getInstance is the
     * only way to obtain an instance, pattern is always set before any formatting method runs.
     */
    public static DateTimeHelper getInstance(Context context) {
        if (mInstance == null)
            mInstance = new DateTimeHelper(context);
        pattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(),
                "MMdd");
        return mInstance;
    }


    public String getNzbDroneAiringSoonTime(LocalDateTime time) {
        if (Is24h) {
            return time.toString(DateTimeFormat.forPattern(NZBDRONE_TIME_24H));
        } else {
            // Example: in an English locale, 19:30 prints as "7:30PM" and is lowered to "7:30pm".
            return time.toString(DateTimeFormat.forPattern(NZBDRONE_TIME_12H)).replace("AM", "am")
                    .replace("PM", "pm");
        }
    }

    public String getNzbDroneAiringSoonTime(DateTime time) {
        if (Is24h) {
            return time.toString(DateTimeFormat.forPattern(NZBDRONE_TIME_24H));
        } else {
            return time.toString(DateTimeFormat.forPattern(NZBDRONE_TIME_12H)).replace("AM", "am")
                    .replace("PM", "pm");
        }
    }

    public String getNzbDroneHistoryTime(Duration duration, DateTime time, DateTime monthDayLookupTime) {
        String FORMAT = SABNZBD_TODAY_FORMAT_12H;
        if (Is24h)
            FORMAT = SABNZBD_TODAY_FORMAT_24H;

        //use monthDayLookupTime for day logic, use duration for is it past midnight check so morning forecasts dont say tonight
        if(time.getDayOfMonth() == monthDayLookupTime.getDayOfMonth() &&  duration.getStandardHours() < 24)
        {
            // Example: 20:15 on the same day and within 24 hours yields "Tonight - 20:15" in
            // 24-hour mode.
            if(time.getHourOfDay() < 19)
                return "Today " + time.toString(DateTimeFormat.forPattern(FORMAT));
            else
                return "Tonight " + time.toString(DateTimeFormat.forPattern(FORMAT));
        }
        // The Joda pattern letters are joined with no space, unlike the SABnzbd methods, which
        // insert one.
        return time.toString(DateTimeFormat.forPattern(pattern + FORMAT));

    }

    public String getSABnzbdHistoryTime(Date time, Date monthDayLookupTime) {
        String FORMAT = SABNZBD_TODAY_FORMAT_12H;
        if (Is24h)
            FORMAT = SABNZBD_TODAY_FORMAT_24H;
        //same calendar day as monthDayLookupTime
        if (time.getDate() == monthDayLookupTime.getDate() && time.getMonth() == monthDayLookupTime.getMonth() && time.getYear() == monthDayLookupTime.getYear()) {
            // Uses the deprecated Date getters. SimpleDateFormat here takes the default locale,
            // and the 12-hour form zero-pads the hour, for example "- 07:30 PM".
            if(time.getHours() < 19)
                return "Today " + new SimpleDateFormat(FORMAT).format(time);
                else
                return "Tonight " + new SimpleDateFormat(FORMAT).format(time);
        }
        return new SimpleDateFormat(pattern + " " + FORMAT).format(time);

    }

    public String getSABnzbdLoggingTime(Duration duration, DateTime time, Date d) {
        String FORMAT = SABNZBD_TODAY_FORMAT_12H;
        if (Is24h)
            FORMAT = SABNZBD_TODAY_FORMAT_24H;
        //within the last 24 hours and on the same calendar day as now
        if(duration.getStandardHours() < 24 && time.toLocalDate().equals(new DateTime(time.getZone()).toLocalDate()))
        {
            // The Today or Tonight choice comes from time's hour, but the printed clock text comes
            // from d.
            if(time.getHourOfDay() < 19)
                return "Today " + new SimpleDateFormat(FORMAT).format(d);
            else
                return "Tonight " + new SimpleDateFormat(FORMAT).format(d);
        }
        return new SimpleDateFormat(pattern + " " + FORMAT).format(d);
    }


}
