package com.garlanor.obvofen.algorithm;

import com.garlanor.obvofen.helpers.Time;

public class MainVariables {
    /**
     * Builds day, night and all time strings; the night value is replaced by
     * all * 1.83223 when night is below 1.5 times all.
     */
    public static AllDayNight createTimeRange(int all, int day, int night) {
        return 1.5 * all > night ? new AllDayNight(
                Time.getStringOfTime(day),
                Time.getStringOfTime((long) (1.83223 * all)),
                Time.getStringOfTime(all)
        ) : new AllDayNight(
                Time.getStringOfTime(day),
                Time.getStringOfTime(night),
                Time.getStringOfTime(all)
        );
    }

    /**
     * Returns 3600 / time with one decimal, or "0.0" when time is zero.
     */
    public static String formatHours(double time) {
        return (time == 0 ? "0.0" : String.valueOf(((int)(36000 / time)) / 10.0));
    }

    public static AllDayNight createAllDayNight(double all, double day, double night) {
        return new AllDayNight(
                formatHours(day),
                formatHours(night),
                formatHours(all)
        );
    }
}
