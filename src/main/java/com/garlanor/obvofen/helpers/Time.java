/*
 * Converts between clock values and display text: epoch milliseconds, minutes since midnight and
 * second counts become padded strings. The current time is read through a fresh Calendar on each
 * call. Several helpers build seven earlier clock labels by stepping one Calendar backwards, and
 * others compare stored preference dates or parsed dates with now. getDateStringFromCalendar and
 * getCalendarFromDate share one pattern, so text written by one can be read by the other. No state
 * is kept between calls, and results follow the device's default locale, time zone and 12- or
 * 24-hour setting.
 */
package com.garlanor.obvofen.helpers;

import app.window.WindowHelper;

import android.content.Context;
import android.icu.util.Calendar;

import app.ui.handlers.SettingsRowBinder;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Time {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Renders the timestamp's calendar day as dd.MM.yyyy in the default zone; the time of day is
     * dropped.
     */
    public static String getTimeFromMilliseconds(long timeStamp) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeStamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        return dateFormat.format(time.getTime());
    }

    /**
     * Splits a second count into hours, minutes and seconds, so 3725 gives 1, 2 and 5. Hours are
     * not wrapped at 24, so 90000 seconds gives 25 hours.
     */
    public static String getHourMinutesSecondsFromSeconds(long left) {
        int hours = (int) (left / 60. / 60.);
        int min = (int) ((left - hours * 60 * 60) / 60);
        int sec = (int) left - (min * 60 + hours * 60 * 60);

        String hour = hours < 10 ? WindowHelper.prefix("0", hours) : String.valueOf(hours);
        String minute = min < 10 ? WindowHelper.prefix("0", min) : String.valueOf(min);
        String seconds = sec < 10 ? WindowHelper.prefix("0", sec) : String.valueOf(sec);

        return hour + ":" + minute + ":" + seconds;
    }

    /**
     * Reduces the timestamp to minutes since midnight in the default zone, so 14:05 becomes 845,
     * then formats that value through the Context overload.
     */
    public static String getStringOfTimeDay(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int minutes = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE);
        return convertMinutesDayToString(context, minutes);
    }

    /**
     * Hour 0 shows as 12 and hours 13 to 23 lose 12, so hours 15 with minutes 5 gives 3 and 5 with
     * PM. The suffix test uses the unconverted hours, so 12 stays 12 and counts as PM.
     */
    public static String convertMinutesDayToString(int hours, int minutes, boolean is24HourFormat) {
        int hourCompat = hours;
        if(hours == 0){
            hourCompat = 12;
        }else if(hours >= 13){
            hourCompat = hours - 12;
        }
        String hourString = hourCompat < 10 ? WindowHelper.prefix("0", hourCompat) : String.valueOf(hourCompat);
        String min = minutes < 10 ? WindowHelper.prefix("0", minutes) : String.valueOf(minutes);
        return hourString + ":" + min + " " + (is24HourFormat ? "" : ((hours < 12 ? "AM" : "PM")));
    }

    /**
     * Splits minutes since midnight into an {hour, minute} pair, so 845 gives {14, 5}.
     */
    public static int[] convertMinutesDayToTimePicker(int minutes){
        int hours = (int) (minutes / 60.);
        int min = minutes - hours * 60;
        return new int[]{hours, min};
    }

    /**
     * With the 12-hour setting, 810 minutes gives hour 13, shown as 1 with PM, and 0 gives 12 with
     * AM. With the 24-hour setting the hour is shown unchanged and no suffix is added.
     */
    public static String convertMinutesDayToString(Context context, int minutes) {
        boolean is24HourFormat = is24HourFormat(context);
        int hours = (int) (minutes / 60.);
        int min =  minutes - hours * 60;
        int hourCompat = !is24HourFormat ? (hours == 0 ? 12 : (hours >= 13 ? hours - 12 : hours)) : hours;
        String hourString = hourCompat < 10 ? WindowHelper.prefix("0", hourCompat) : String.valueOf(hourCompat);
        String minute = min < 10 ? WindowHelper.prefix("0", min) : String.valueOf(min);
        return hourString + ":" + minute + (is24HourFormat ? "" : (hours < 12 ? " AM" : " PM"));
    }

    public static boolean is24HourFormat(Context context) {
        try {
            // If the platform call throws, the 24-hour format is assumed instead of failing.
            return android.text.format.DateFormat.is24HourFormat(context);
        }catch (Exception ignore){
            return true;
        }
    }

    /**
     * The input is treated as seconds. Under 60 shows seconds, under 3600 shows whole minutes with
     * the leftover seconds dropped, and anything larger shows hours and minutes, so 3725 gives 1
     * hour and 2 minutes.
     */
    public static String getStringOfTime(long min) {
        if (min < 60) {
            return min + Strings.getSeconds();
        } else if (min < 3600) {
            long minute = min / 60;
            return minute + Strings.getMinute();
        } else {
            long hour = min / 60 / 60;
            long minute = (min - (hour * 60 * 60)) / 60;
            return hour + Strings.getHours() + " " + minute + Strings.getMinute();
        }
    }

    /**
     * Also takes seconds but keeps every unit: 125 gives 2 minutes and 5 seconds, and 3725 gives 1
     * hour, 2 minutes and 5 seconds. Below 60 a literal 0 is prefixed, so 7 becomes 07.
     */
    public static String getStringOfTimeDataUsage(long min) {
        String longAgo;

        if (min < 60) {
            if (min < 10) {
                longAgo = "0" + min;
            } else {
                longAgo = min + "";
            }
            longAgo += Strings.getSeconds();

        } else if (min < 3600) {
            int minute = (int) (min / 60);
            int sec = (int) (min - (minute * 60));
            if (sec < 10) {
                longAgo = minute + Strings.getMinute() + " " + WindowHelper.prefix("0", sec) + Strings.getSeconds();
            } else {
                longAgo = minute + Strings.getMinute() + " " + sec + Strings.getSeconds();
            }

        } else {
            long hour = min / 60 / 60;
            // min / 60 * 60 uses integer division, so this is the seconds left within the current
            // minute; 3725 gives 5.
            int sec = (int) (min - ((min / 60) * 60));
            int minute = (int) ((min - (hour * 60 * 60)) / 60);

            if (sec < 10) {
                longAgo = String.valueOf(hour + Strings.getHours() + " " + minute + Strings.getMinute() + " " + WindowHelper.prefix("0", sec) + Strings.getSeconds());
            } else {
                longAgo = String.valueOf(hour + Strings.getHours() + " " + minute + Strings.getMinute() + " " + sec + Strings.getSeconds());
            }
        }
        return longAgo;
    }

    public static String[] getSessionTimeArray(long time_start, long time_end) {
        int time_distance_sec;
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(time_start);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(time_end);
        // The step comes from start minus end. A difference under 240000 ms, or a negative one,
        // gives a 30 second step; otherwise the step is one eighth of it, so 800000 ms gives 100
        // seconds.
        long timeInMillis = time_start - time_end;
        if (timeInMillis < 240000)
            time_distance_sec = 30;
        else
            time_distance_sec = (int) (timeInMillis / 8 / 1000);

        String[] timesList;

        timesList = new String[7];
        for (int i = 0; i < 7; i++) {
            // The same calendar moves back one step before each label, so label i shows the start
            // time minus i + 1 steps, as 24-hour HH:mm.
            calendarStart.add(Calendar.SECOND, time_distance_sec * (-1));
            int min = calendarStart.get(Calendar.MINUTE);
            int hour = calendarStart.get(Calendar.HOUR_OF_DAY);
            String minutes, hours;
            if (min < 10)
                minutes = "0" + min;
            else
                minutes = String.valueOf(min);

            if (hour < 10)
                hours = "0" + hour;
            else
                hours = String.valueOf(hour);
            timesList[i] = hours + ":" + minutes;
        }

        return timesList;
    }

    public static String getTimeOfDay(int minute, int hour) {
        return (hour < 10 ? WindowHelper.prefix("0", hour) : String.valueOf(hour)) + ":" + (minute < 10 ? WindowHelper.prefix("0", minute) : String.valueOf(minute));
    }

    /**
     * Minutes since midnight in the default zone, from 0 to 1439.
     */
    public static int getTimeOfDayInMinute(){
        Calendar calendar = getCurrentTimeCalendar();
        return (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE);
    }

    /**
     * from and to are minutes since midnight. The OR test matches a window that wraps past
     * midnight, for example from 1320 to 420; a window within one day (from before to) needs both.
     */
    public static boolean isDontDisturbTime(int from, int to){
        int minuteFromStart = getTimeOfDayInMinute();
        if (from <= to) return minuteFromStart >= from && minuteFromStart <= to;
        return minuteFromStart >= from || minuteFromStart <= to;
    }

    /**
     * Each of seven steps moves the current time back by the parameter divided by eight, times 60
     * minutes, truncated. For 24 that is 180-minute steps, so the labels run from 3 to 21 hours
     * before now.
     */
    public static String[] getPreviousHours(int minute) {
        Calendar calendarStart = getCurrentTimeCalendar();
        String[] timesList  = new String[7];
        for (int i = 0; i < 7; i++) {
            double min = (minute / 8.) * -1;
            calendarStart.add(Calendar.MINUTE, (int) (min * 60));
            int minute1 = calendarStart.get(Calendar.MINUTE);
            int hour = calendarStart.get(Calendar.HOUR_OF_DAY);
            timesList[i] = getTimeOfDay(minute1, hour);
        }

        return timesList;
    }

    /**
     * Returns the day, a dot, then the month. The month is used as passed, so a zero-based
     * Calendar month needs 1 added first.
     */
    public static String getTimeOfMonth(int month, int day) {
        return (day < 10 ? WindowHelper.prefix("0", day) : String.valueOf(day)) + "." + (month < 10 ? WindowHelper.prefix("0", month) : String.valueOf(month));
    }

    /**
     * Builds H:MM from minutes: 125 gives hour 2 and minute 5, with a 0 inserted before minutes
     * under 10. The leading 0 seed is used only when minutes is under 60, that is when hours is 0,
     * so hours 1 to 9 get no padding.
     */
    public static String getStringTimeDate(int minutes) {
        StringBuilder builder = SettingsRowBinder.builderOf(minutes < 60 ? "0" : "");
        int hours = minutes / 60;
        String hourString = builder.append(hours).append(":").toString();
        int min = minutes - hours * 60;
        return (min < 10 ? SettingsRowBinder.join(hourString, "0") : hourString) + min;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Zero-based like Calendar.MONTH, with January as 0; getCurrentDate adds 1 before display.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Expects the zero-based month from getMonth. Every value outside 0 to 10, including 11,
     * resolves to December.
     */
    public static String getMonthName(Context context, int calendarMonth) {
        String month;
        int currentMonth;
        if (calendarMonth == 0)
            currentMonth = R.string.january;
        else if (calendarMonth == 1)
            currentMonth = R.string.february;
        else if (calendarMonth == 2)
            currentMonth = R.string.march;
        else if (calendarMonth == 3)
            currentMonth = R.string.april;
        else if (calendarMonth == 4)
            currentMonth = R.string.may;
        else if (calendarMonth == 5)
            currentMonth = R.string.june;
        else if (calendarMonth == 6)
            currentMonth = R.string.july;
        else if (calendarMonth == 7)
            currentMonth = R.string.august;
        else if (calendarMonth == 8)
            currentMonth = R.string.september;
        else if (calendarMonth == 9)
            currentMonth = R.string.october;
        else if (calendarMonth == 10)
            currentMonth = R.string.november;
        else
            currentMonth = R.string.december;

        month = context.getString(currentMonth);
        return month;
    }

    /**
     * Starts from the given timestamp, not now, and steps back minutes / 8 truncated per label.
     * For 120 the step is 15, so the labels show 15, 30 and so on up to 105 minutes before the
     * time.
     */
    public static String[] getPreviousMinutes(long time, int minutes) {
        Calendar calendarStart = getCurrentTimeCalendar();
        calendarStart.setTimeInMillis(time);
        String[] timesList  = new String[7];
        minutes = (int) (minutes / 8.);
        for (int i = 0; i < 7; i++) {
            calendarStart.add(Calendar.MINUTE, minutes * -1);
            int minute = calendarStart.get(Calendar.MINUTE);
            int hour = calendarStart.get(Calendar.HOUR_OF_DAY);
            timesList[i] = getTimeOfDay(minute, hour);
        }
        return timesList;
    }

    /**
     * Builds midnight of the day stored in the three preference fields and returns true only once
     * now is strictly after it. The stored month is read as a zero-based Calendar month.
     */
    public static boolean IsStabilizationDayPassed() {
        Calendar calendarNow = getCurrentTimeCalendar();
        Calendar calendarThen = getCurrentTimeCalendar();
        calendarThen.set(Calendar.YEAR, Preferences.YEAR_OF_STAB);
        calendarThen.set(Calendar.DAY_OF_MONTH, Preferences.DAY_OF_STAB);
        calendarThen.set(Calendar.MONTH, Preferences.MONTH_OF_STAB);
        calendarThen.set(Calendar.HOUR_OF_DAY, 0);
        calendarThen.set(Calendar.MINUTE, 0);
        calendarThen.set(Calendar.SECOND, 0);

        return calendarNow.compareTo(calendarThen) > 0;
    }

    public static Calendar getCurrentTimeCalendar() {
        return Calendar.getInstance();
    }

    /**
     * Negative values move back; adding to DAY_OF_YEAR rolls over months and years.
     */
    public static Calendar addDaysToCurrentDate(int addDays) {
        Calendar calendar = getCurrentTimeCalendar();
        calendar.add(Calendar.DAY_OF_YEAR, addDays);
        return calendar;
    }

    /**
     * Whole seconds from now until the calendar's instant, negative once it has passed; integer
     * division truncates toward zero.
     */
    public static long getRemainingTimeLong(Calendar calendar) {
        return (calendar.getTime().getTime() - Calendar.getInstance().getTime().getTime()) / 1000;
    }

    /**
     * Counts the seconds until timeEnd, in epoch milliseconds, and formats them as hours, minutes
     * and seconds; a past end gives negative parts.
     */
    public static String getRemainingTimeString(Long timeEnd) {
        long leftToTime = (timeEnd - getCurrentTime()) / 1000;
        return getHourMinutesSecondsFromSeconds(leftToTime);

    }

    /**
     * Yesterday at the current time of day, in the same pattern that getCalendarFromDate parses.
     */
    public static String getDefaultDateStringFormat(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return getDateStringFromCalendar(calendar);
    }

    public static Calendar getCalendarFromDate(String string){
        // The quoted Z is a literal character, not a zone. The text is therefore read in the
        // device's default zone and must match this layout exactly.
        String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Calendar calendar = getCurrentTimeCalendar();
        try {
            Date date = simpleDateFormat.parse(string);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            calendar.set(Calendar.YEAR, 2000);
        }
        return calendar;
    }

    /**
     * True only when now is strictly later; an equal instant gives false.
     */
    public static boolean isDatePassed(Calendar calendar) {
        Calendar then = calendar;
        Calendar now = getCurrentTimeCalendar();
        return now.compareTo(then) > 0;
    }

    /**
     * Formats today as dd.MM.yyyy from three separate Calendar reads.
     */
    public static String getCurrentDate() {
        int dayOfMonth = getDay();
        int month = getMonth() + 1;
        int year = getYear();

        String dayString = String.valueOf(dayOfMonth);
        if (dayOfMonth < 10) {
            dayString = WindowHelper.prefix("0", dayOfMonth);
        }

        String monthString = String.valueOf(month);
        if (month < 10) {
            monthString = WindowHelper.prefix("0", month);
        }

        return dayString + "." + monthString + "." + year;
    }

    public static String getDateFromTime(){
        Calendar now = Calendar.getInstance();
        int dayOfMonth = getDay();
        int month = getMonth() + 1;
        int year = getYear();

        String dayString = String.valueOf(dayOfMonth);
        if (dayOfMonth < 10) {
            dayString = WindowHelper.prefix("0", dayOfMonth);
        }

        String monthString = String.valueOf(month);
        if (month < 10) {
            monthString = WindowHelper.prefix("0", month);
        }

        return dayString + "." + monthString + "." + year;
    }

    public static String getDateStringFromCalendar(Calendar calendar){
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Calendar.DAY_OF_WEEK counts 1 as Sunday up to 7 as Saturday; any value outside 1 to 6
     * resolves to Saturday.
     */
    public static String getDayOfWeek(Context context, InfoHistoryUnit infoHistoryUnit) {
        Calendar calendar = getCurrentTimeCalendar();
        calendar.setTimeInMillis(infoHistoryUnit.getTimeStartLong());

        int day = calendar.get(Calendar.DAY_OF_WEEK);

        String dayOfWeek;
        int indexOfString;
        if(day == 1)
            indexOfString = R.string.sunday;
        else if(day == 2)
            indexOfString = R.string.monday;
        else if(day == 3)
            indexOfString = R.string.tuesday;
        else if(day == 4)
            indexOfString = R.string.wednesday;
        else if(day == 5)
            indexOfString = R.string.thursday;
        else if(day == 6)
            indexOfString = R.string.friday;
        else
            indexOfString = R.string.saturday;


        dayOfWeek = context.getString(indexOfString);
        return dayOfWeek;
    }
}
