/*
 * Static date helpers that parse and format date strings, measure how long ago or how far ahead a
 * date lies, and turn a number of seconds into a short relative-time phrase. Any parse failure is
 * caught, so the measuring methods return 0 instead of throwing.
 */
package app.util;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * The result is now minus the target in whole seconds, so a past target gives a positive
     * number, for example 90 for a time 90 seconds earlier. A target not in yyyy-MM-dd HH:mm:ss
     * form leaves ms at 0, so the method returns 0.
     */
    public static int secondsBetween(String targetDate) {
        long ms = 0;

        SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting the current time and parsing it back drops milliseconds, so both sides are
        // compared at one-second precision.
        String currentDate = fmtOut.format(new Date());
        try {
            Date date2 = fmtOut.parse(targetDate);
            Date date1 = fmtOut.parse(currentDate);
            ms = date1.getTime() - date2.getTime();
            Log.d("Tomas8454-----------", ""+ms);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Tomas89754-----------", "Problem here");
        }
        return (int) (ms/1000);
    }

    public static String currentDateString(){
        return DateFormat.format("yyyy/MM/dd",Calendar.getInstance() ).toString();
    }

    public static String formatElapsed(int seconds) {
        // Anything under 1200 seconds gets a fixed phrase. Larger values are reduced step by step
        // to minutes, hours, days and then weeks. For example, 1500 seconds gives 25 minutes, and
        // 700000 seconds gives 11666 minutes, then 194 hours, then 8 days, then 1 week.
        if (seconds < 60 * 20) {
            return " \u098f\u0987 \u09ae\u09be\u09a4\u09cd\u09b0";
        } else {
            int minutes = seconds / 60;
            if (minutes < 60) {
                return minutes + " \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7";
            } else {
                int hours = minutes / 60;
                if (hours < 24) {
                    return hours + "  \u0998\u09a8\u09cd\u099f\u09be \u0986\u0997\u09c7";
                } else {
                    int days = hours / 24;
                    if (days < 7) {
                        return days + " \u09a6\u09bf\u09a8 \u0986\u0997\u09c7";
                    } else {
                        // Weeks use integer division, so 13 days report as 1.
                        return days / 7 + " \u09b8\u09aa\u09cd\u09a5\u09be\u09b9 \u0986\u0997\u09c7";
                    }
                }
            }
        }
    }

    public static int currentDay(){
        // "d" is the day of the month without padding, so the result ranges from 1 to 31.
        String d=DateFormat.format("d",Calendar.getInstance() ).toString();
        return Integer.parseInt(d);
    }

    // Whole days from today to the given yyyy/MM/dd date; 0 if it cannot be parsed.
    public static int daysBetween(String targetDate)
    {
        int days = 0;
        String currentDate=DateFormat.format("yyyy/MM/dd",Calendar.getInstance() ).toString();


        SimpleDateFormat fmtIn = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date_ = fmtIn.parse(targetDate);
            // The parse-and-format round trip turns the target into the same yyyy/MM/dd text as
            // today, and both are parsed again at midnight.
            String targetDate_=DateFormat.format("yyyy/MM/dd",date_ ).toString();

            SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy/MM/dd");
            Date date2 = fmtOut.parse(currentDate);
            Date date1 = fmtOut.parse(targetDate_);
            // Target minus today makes future dates positive. Division truncates toward zero, so a
            // gap of 259,200,000 ms gives 3.
            long ms = date1.getTime() - date2.getTime();
            ms = ms/(86400*1000);
            days = Integer.parseInt(String.valueOf(ms));

        } catch (Exception e) {

        }
        return days;
    }

}
