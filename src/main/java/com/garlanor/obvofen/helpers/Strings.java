/*
 * Builds the app's display text from string resources that are cached in static fields, plus a few
 * chart-axis and file-name helpers. InitializeStrings must run before any getter or builder; until
 * then the fields are null, and concatenating them produces the text "null". Most builders wrap
 * each piece in <font color=#RRGGBB> spans, with labels in Colors' black and values in the main or
 * red color. Some return the raw HTML for the caller to render, and others run it through
 * Html.fromHtml with CSS colours. When Preferences.LANGUAGE equals "tr", several builders reorder
 * their pieces, for example putting the percent text before the number.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import com.github.mikephil.charting.data.Entry;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;

import java.util.ArrayList;
import java.util.Objects;

public class Strings {
    /**
     * Every static String field here is assigned only in InitializeStrings, and each call to it
     * overwrites all of them.
     */
    public static String afterPercentText, afterPercentTextCharging;
    public static String screenTime;
    public static String chargeNotificationText , dischargeNotificationText , chargeNotification, dischargeNotification;
    public static String overheatBattery;
    public static String batteryTempBiggerThenNormal;
    public static String batteryTempCritical;
    public static String lowBattery, lowBatteryText1, lowBatteryText2, chargeReached, pleaseDisconnectCharger;
    /**
     * The four session forms are chosen by getSessions from the last digit of a count.
     */
    public static String sessionOne, sessionsTwo, sessionsFive, sessionsTwentyOne;
    /**
     * days, day, daysEndingInOne and daysOne are chosen by getDayText. The other fields on this
     * line are used on their own by the builders.
     */
    public static String days, day, daysEndingInOne, daysOne, above, since, power, watt;
    public static String currentBatteryDamage, textBeforeCurrentBatteryDamage, chargeTo, leadsTo, cycleDamage;
    public static String charging, enoughFor;
    public static String notEnoughInformation, willBeAvailable, bracketBeforeWillBeAvailable;
    public static String degreeCelsius, degreeFahrenheit, degreeSign, kelvin;
    public static String projectedTimeChargeToVar, timeToVar;
    public static String now, ignore, charge, discharge, notificationAverage, percentInHour;
    public static String mA, mAh, temperature, voltage, minute, hour, seconds;
    public static String percent, percentWithoutSpace, voltUnit;
    public static String to;

    public static String ConnectStrings(String firstString, String secondString) {
        return firstString + secondString;
    }

    /**
     * Returns raw HTML. The day count is shown in the main colour, getDayText picks the plural
     * form that matches it, and everything else is black.
     */
    public static String getTextDead(int days) {
        // toHexString of an opaque ARGB colour gives eight hex digits, and stripAlpha cuts it to
        // the six RRGGBB digits that a font tag expects.
        return  "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                notEnoughInformation +
                willBeAvailable +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                days +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                getDayText(days) +
                bracketBeforeWillBeAvailable +
                "</font>";
    }

    public static String getProjectedTimeChargeToVar() {
        return projectedTimeChargeToVar;
    }

    public static String getTimeChargeToVar() {
        return timeToVar;
    }

    /**
     * The "tr" branch puts the percent text before the level and leaves out the charging text. The
     * other branch shows charging, then the level followed by the percent text.
     */
    public static String getTextDeadRemainingDischarge(String level) {
        // Each branch ends with an open black font tag, so the enoughFor text that follows is
        // black, and the closing tag at the end closes it in both cases.
        return ( Objects.equals(Preferences.LANGUAGE , "tr") ?
                ("<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" + getPercentWithoutSpace() + level +
                        "</font>" +
                        "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" ) :
                ("<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" + charging+
                        "</font>" +
                        "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" + level + getPercentWithoutSpace() +
                        "</font>" +
                        "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">")
        ) +
                enoughFor +
                "</font>";
    }
    /**
     * Same layout as getTextDead, except that a literal period is placed inside the last black
     * span.
     */
    public static String getTextDeadRemaining(int days) {
        return  "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                currentBatteryDamage +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                days +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                getDayText(days) +
                textBeforeCurrentBatteryDamage +
                ".</font>";
    }
    /**
     * Seven labels from 1 to 7, each followed directly by the minute resource text. No separator
     * is added, so any space has to come from the resource itself.
     */
    public static String[] getAmperageStringArray8Minutes(Context context) {
        String minuts = context.getString(R.string.minute);
        return new String[]{
                "1" + minuts,
                "2" + minuts,
                "3" + minuts,
                "4" + minuts,
                "5" + minuts,
                "6" + minuts,
                "7" + minuts
        };
    }

    /**
     * Seven labels in steps of 4, from 4 to 28, followed by the minute text.
     */
    public static String[] getAmperageStringArray36Minutes(Context context) {
        String minuts = context.getString(R.string.minute);
        return new String[]{
                "4" + minuts,
                "8" + minuts,
                "12" + minuts,
                "16" + minuts,
                "20" + minuts,
                "24" + minuts,
                "28" + minuts
        };
    }

    /**
     * Returns {max, min}, with the maximum first. An empty list gives {0, 0}, and a single entry
     * gives its Y value in both slots.
     */
    public static float[] getMaxMinAmperageGraph(ArrayList<Entry> values) {
        if (values.size() == 0) {
            return new float[]{0, 0};
        }
        if (values.size() == 1) {
            return new float[]{values.get(0).getY(), values.get(0).getY()};
        }

        float min = values.get(0).getY();
        float max = values.get(0).getY();

        // The loop starts at index 1 because element 0 already seeded both min and max.
        for (int i = 1; i < values.size(); i++) {
            float val = values.get(i).getY();
            if (val < min) min = val;
            if (val > max) max = val;
        }
        return new float[]{max, min};
    }

    // 11 evenly spaced axis labels centred on the middle of the range
    public static int[] getAmperageStringArray(int max, int min, boolean mamper) {
        // With mamper true the labels are in raw units with a padding of 1. Otherwise they are
        // whole hundreds with a padding of 100.
        if (mamper) {
            // An inverted range is reset to 0..0, which the padding below then widens to -1..1.
            if (max < min) {
                max = 0;
                min = 0;
            }
            // The padding keeps the range from ever being zero, so the axis always has some
            // height.
            max += 1;
            min -= 1;
            // The ceiling is cast to int, so the step is a whole number. For max 37 and min 12,
            // padding gives 38 and 11, a range of 27, and ceil(2.7) = 3.
            double step = (int) Math.ceil((max - min) / 10.0);
            if (step < 0.5) {
                step = 0.5;
            }
            // Continuing that example, the central value is 24.5 and realStart = floor(24.5 - 15)
            // = 9, giving labels 9, 12, …, 39, which cover 11..38.
            double central = (max + min) / 2.0;
            int realStart = (int) Math.floor(central - step * 10 / 2);
            int[] result = new int[11];
            for (int i = 0; i < 11; i++) {
                // The step is integral here, so the cast to int drops nothing.
                result[i] = (int) ((i * step) + realStart);
            }

            return result;
        } else {
            if (max < min) {
                max = 0;
                min = 0;
            }
            // For max 2350 and min 1200, padding gives 2450 and 1100. The range is 1350, and
            // ceil(1.35) = 2, so the labels are 200 apart.
            max += 100;
            min -= 100;
            double step = (int) Math.ceil((max - min) / 1000.0);
            if (step < 0.5) {
                step = 0.5;
            }
            double central = (max + min) / 2.0;
            // The start is floored to a whole hundred. Continuing the example, floor((1775 - 1000)
            // / 100) = 7.
            int realStart = (int) Math.floor((central - step * 10 * 100 / 2) / 100);
            int[] result = new int[11];
            for (int i = 0; i < 11; i++) {
                // The labels are 700, 900, …, 2700, which cover 1100..2450.
                result[i] = (int) ((i * step * 100) + realStart * 100);
            }

            return result;
        }
    }

    /**
     * When mamper is true, the unit is mA and nothing follows the time. Otherwise the
     * percent-in-hour text is appended to the time and the unit is mAh. The value is in the main
     * colour in both cases.
     */
    public static String getUsageValueString(String time , String value , boolean mamper) {
        return "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                time +
                ( mamper ? "" : getPercentOfHour() ) +
                " • " +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                value +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                ( mamper ? getmA() : getmAh() ) +
                "</font>";
    }
    /**
     * Only an exact, case-sensitive "PURCHASED" gets the main colour. Any other status, including
     * null, is shown in red, and Objects.equals accepts null without throwing.
     */
    public static Spanned getTextStatusPurchase(Context context, String status) {
        int color;
        if (Objects.equals(status, "PURCHASED")) {
            color = Colors.getMain();
        }else{
            color = Colors.getRed();
        }
        return Html.fromHtml("<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                context.getString(R.string.status) +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(color)) + ">" +
                status +
                "</font>", Html.FROM_HTML_OPTION_USE_CSS_COLORS);
    }

    /**
     * The label is black and the date is in the main colour, already parsed into a Spanned.
     */
    public static Spanned getTextDateExp(Context context, String date) {
        return Html.fromHtml("<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                context.getString(R.string.expiration_date) +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                date +
                "</font>", Html.FROM_HTML_OPTION_USE_CSS_COLORS);
    }

    /**
     * Same layout as getTextDateExp, but with the purchase-date label.
     */
    public static Spanned getTextDatePurchase(Context context, String date) {
        return Html.fromHtml("<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                context.getString(R.string.date_of_purchase) +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                date +
                "</font>", Html.FROM_HTML_OPTION_USE_CSS_COLORS);
    }


    public static String getDischargeNotificationText() {
        return dischargeNotificationText;
    }

    public static String getIgnore() {
        return ignore;
    }

    public static String getChargeNotification() {
        return chargeNotification;
    }

    public static String getDischargeNotification() {
        return dischargeNotification;
    }

    public static String getPlease_disconnect_charger() {
        return pleaseDisconnectCharger;
    }

    public static String getCharge_reached() {
        return chargeReached;
    }

    public static String getChargeNotificationText() {
        return chargeNotificationText;
    }

    public static String getLow_battery() {
        return lowBattery;
    }

    /**
     * The charging flag chooses between the two after-percent texts.
     */
    public static String getAfterPercent(boolean batteryIsCharging) {
        return (batteryIsCharging ? afterPercentTextCharging : afterPercentText);
    }

    public static String getLow_battery_text_1() {
        return lowBatteryText1;
    }

    public static String getLow_battery_text_2() {
        return lowBatteryText2;
    }

    public static String getBattery_overheating() {
        return overheatBattery;
    }

    public static String getBattery_temp_bigger_then_normal() {
        return batteryTempBiggerThenNormal;
    }

    public static String getBattery_temp_critical() {
        return batteryTempCritical;
    }

    /**
     * Only the exact value 1 returns sessionOne. For any other count the last digit decides: 21
     * and 11 give sessionsTwentyOne, 2–4 and 12–14 give sessionsTwo, and 0, 5–9 and 10 give
     * sessionsFive.
     */
    public static String getSessions(int i) {
        if (i == 1) return sessionOne;
        // A negative count gives a negative remainder in Java, for example -3 % 10 = -3, so it
        // falls through to sessionsFive.
        int endInteger = i % 10;
        if (endInteger == 1) return sessionsTwentyOne;
        if (endInteger == 2 || endInteger == 3 || endInteger == 4) return sessionsTwo;
        return sessionsFive;
    }

    public static String getScreenTime() {
        return screenTime;
    }

    /**
     * The time is shown in red, and the timePercent value is placed inside literal parentheses
     * with a literal "%" after it.
     */
    public static String getScreenOnTime(String percent, String time, String timePercent) {
        return "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                percent +
                ": " +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getRed())) + ">" +
                time  +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                " (" + timePercent + "%)" +
                "</font>";
    }

    /**
     * Produces "text: " in black, then the value in the main colour, then the suffix in black.
     */
    public static String getBatteryWear(String text, String value, String suffix) {
        return "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                text +
                ": " +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                value +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                suffix +
                "</font>";
    }

    /**
     * Same three spans as getBatteryWear, but with no colon after the text.
     */
    public static String getLowPercentAlarmString(String text, String value, String suffix) {
        return "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                text +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                value +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                suffix +
                "</font>";
    }

    /**
     * The "tr" branch shows percentWithoutSpace plus the level, then chargeTo, the damage and
     * leadsTo, and has no cycleDamage. The other branch shows chargeTo, the level plus percent,
     * leadsTo, the damage and then cycleDamage.
     */
    public static String getStringDamage(String damage, int level) {
        String string;
        if (Objects.equals(Preferences.LANGUAGE , "tr")) {
            string  = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    getPercentWithoutSpace() +
                    level +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    getChargeTo() +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    damage +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    getLeadsTo();
        } else {
            string  = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    getChargeTo() +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    level +
                    getPercent() +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    getLeadsTo() +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    damage +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    getCycleDamage();
        }
        // Both branches end with an open black span, and it is closed here.
        return string + "</font>";
    }

    /**
     * The "tr" branch orders the pieces as value, text, cycleValue. The other branch orders them
     * as cycleValue, value, text. The value is in the main colour in both.
     */
    public static Spanned getTextCumulative(String cycleValue, String value, String text) {
        String string;
        if (Objects.equals(Preferences.LANGUAGE , "tr")) {
            string  = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    value +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    text +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    cycleValue;
        } else {
            string  = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    cycleValue +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    value +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    text;
        }
        // Both branches leave their last span open, so it is closed here before parsing.
        return Html.fromHtml(string + "</font>" , Html.FROM_HTML_OPTION_USE_CSS_COLORS);
    }

    /**
     * The text is always in the main colour and the value always black. The language only changes
     * which one comes first.
     */
    public static Spanned getTextSingular(String value, String text) {
        String string;
        if (Objects.equals(Preferences.LANGUAGE , "tr")) {
            string  = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    text +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    value;
        } else {
            string  = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    value +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    text;
        }
        return Html.fromHtml(string + "</font>" , Html.FROM_HTML_OPTION_USE_CSS_COLORS);
    }

    public static String getPercentWithoutSpace() {
        return percentWithoutSpace;
    }
    public static String getPercent() {
        return percent;
    }
    public static String getLeadsTo() {
        return leadsTo;
    }
    public static String getCycleDamage() {
        return cycleDamage;
    }
    public static String getChargeTo() {
        return chargeTo;
    }
    public static String getWatt() {
        return watt;
    }
    public static String getPower() { return power; }
    public static String getNow() { return now; }
    /**
     * Produces "weekday, day month", for example "<weekday>, 5 <month name>", using Time's helpers
     * for the day and month names.
     */
    public static String getHistoryTime(Context context ,InfoHistoryUnit historyUnit) { return Time.getDayOfWeek(context , historyUnit) + ", " + historyUnit.getDay() + " " + Time.getMonthName(context , historyUnit.getMonth()); }
    public static String getAverage() { return notificationAverage; }
    public static String getPercentOfHour() { return percentInHour; }
    public static String getVoltage() { return voltage; }
    public static String getTemp() { return temperature; }
    public static String getVoltUnit() { return voltUnit; }
    public static String getmA() { return mA; }
    public static String getmAh() { return mAh; }
    public static String getCharge() { return charge; }
    public static String getDischarge() { return discharge; }
    public static String getHours() { return hour; }
    public static String getMinute() { return minute; }
    public static String getSeconds() { return seconds; }

    /**
     * Uses the same rule as getSessions: 1 gives daysOne, 21 gives daysEndingInOne, 3 gives day,
     * and 7 gives days.
     */
    public static String getDayText(int days) {
        if (days == 1) return daysOne;
        int endInteger = days % 10;
        if (endInteger == 1) return daysEndingInOne;
        if (endInteger == 2 || endInteger == 3 || endInteger == 4) return day;
        // The class name is needed here because the parameter named days hides the field with the
        // same name.
        return Strings.days;
    }

    /**
     * Strings shorter than six characters are returned unchanged. Longer ones lose their first two
     * characters, so "ff212121" becomes "212121".
     */
    public static String stripAlpha(String hexColor) {
        StringBuilder newHexColor = new StringBuilder();
        if (hexColor.length() < 6) {
            return hexColor;
        } else {
            for (int i = 2; i < hexColor.length(); i++) {
                newHexColor.append(hexColor.charAt(i));
            }
        }
        return newHexColor.toString();
    }

    /**
     * A value equal to the default resource text is returned as it is, without being parsed.
     */
    public static String getFileName(Context context, String uriString) {
        if (Objects.equals(uriString, context.getString(R.string.defaullt))) {
            return uriString;
        }
        Uri uri = Uri.parse(uriString);
        // Any exception during the lookup, such as from a string with no scheme, falls back to
        // returning uriString unchanged.
        try {
            String result = null;
            if (uri.getScheme().equals("content")) {
                // For content URIs, the _display_name column of the first row is used. The
                // try-with-resources block closes the cursor.
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                }
            }
            // When the scheme is not content, or the query gave no name, the last path segment is
            // used instead.
            if (result == null) {
                result = uri.getPath();
                // For example, "/storage/music/song.mp3" becomes "song.mp3". A path with no '/' is
                // kept whole.
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
            return result;
        } catch (Exception e) {
            return uriString;
        }
    }

    /**
     * For example, getRange(3, 7) gives "(3 ➞ 7)".
     */
    public static String getRange(int from, int to) {
        return "(" + from + " ➞ " + to + ")";
    }

    /**
     * The sale text is in italics and the main colour, with a space inserted before it.
     */
    public static String getSaleString(String textString, String saleString) {
        return "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                textString +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                "<i>" + " " + saleString +
                "</i></font>";
    }
    public static String getDegreeCelsius() {
        return degreeCelsius;
    }
    public static String getDegreeSign() {
        return degreeSign;
    }
    public static String getDegreeFahrenheit() {
        return degreeFahrenheit;
    }
    public static String getKelvin() {
        return kelvin;
    }

    /**
     * When oneTime is true, only time[0] is read. Otherwise both time[0] and time[1] are read, so
     * the array needs at least two elements.
     */
    public static String getTextTimeStartEnd(Context context, long[] time, boolean oneTime) {
        String text;
        if (oneTime) {
            text = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    since +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    Time.getStringOfTimeDay(context , time[0]);
        } else {
            text = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    since +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    Time.getStringOfTimeDay(context , time[0]) +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    above +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getMain())) + ">" +
                    Time.getStringOfTimeDay(context , time[1]) +
                    "</font>" +
                    "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                    context.getString(R.string.above2);
        }
        // Both branches leave their final span open, so it is closed here.
        return text + "</font>";
    }

    /**
     * Takes minutes-of-day values rather than timestamps, and uses the caller's colour for the two
     * times. Every span is closed inside this method.
     */
    public static  String getTextTimeStartEndHistory(Context context, int timeStart, int timeEnd , int color) {
        String text = "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                since +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(color)) + ">" +
                Time.convertMinutesDayToString(context , timeStart) +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                above +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(color)) + ">" +
                Time.convertMinutesDayToString(context , timeEnd) +
                "</font>" +
                "<font color=#" + stripAlpha(Integer.toHexString(Colors.getBlack())) + ">" +
                context.getString(R.string.above2) +
                "</font>";
        return text;
    }
    public static String getTo() {
        return to;
    }

    //getString from Context
    public static void InitializeStringsNow(Context context) {
        // Simply forwards to InitializeStrings.
        InitializeStrings(context);
    }
    /**
     * Must run before any getter or builder above is used. Calling it again reloads every field
     * from the given context's resources.
     */
    public static void InitializeStrings(Context context) {
        degreeCelsius = context.getString(R.string.degree_celsius);
        degreeFahrenheit = context.getString(R.string.degree_farengeit);
        kelvin = context.getString(R.string.celvin);
        temperature = context.getString(R.string.temperature);
        voltage = context.getString(R.string.voltage);
        minute = context.getString(R.string.minute);
        hour = context.getString(R.string.hour);
        seconds = context.getString(R.string.seconds);
        voltUnit = context.getString(R.string.v);
        percent = context.getString(R.string.percent);
        percentWithoutSpace = context.getString(R.string.percent_without_tab);
        chargeTo = context.getString(R.string.charge_to);
        leadsTo = context.getString(R.string.leads_to);
        cycleDamage = context.getString(R.string.cycle_damage);
        notificationAverage = context.getString(R.string.notification_average);
        percentInHour = context.getString(R.string.percent_in_hour);
        mA = context.getString(R.string.mA);
        // mAh is read from R.string.ma, while mA is read from R.string.mA.
        mAh = context.getString(R.string.ma);
        currentBatteryDamage = context.getString(R.string.current_battery_damage);
        days = context.getString(R.string.days);
        day = context.getString(R.string.day);
        daysEndingInOne = context.getString(R.string.days1);
        daysOne = context.getString(R.string.days_one);
        above = context.getString(R.string.above);
        since = context.getString(R.string.since);
        power = context.getString(R.string.power);
        afterPercentText = context.getString(R.string.after_percent_text);
        afterPercentTextCharging = context.getString(R.string.after_percent_text2);
        screenTime = context.getString(R.string.session_screen_time);
        watt = context.getString(R.string.watt);
        chargeNotificationText = context.getString(R.string.charge_notification_text);
        dischargeNotificationText = context.getString(R.string.discharge_notification_text);
        chargeNotification = context.getString(R.string.charge_notification);
        dischargeNotification = context.getString(R.string.discharge_notification);
        overheatBattery = context.getString(R.string.overheat_battery);
        batteryTempBiggerThenNormal = context.getString(R.string.battery_temp_bigger_then_normal);
        batteryTempCritical = context.getString(R.string.battery_temp_critical);
        lowBattery = context.getString(R.string.low_battery);
        lowBatteryText1 = context.getString(R.string.low_battery_text_1);
        lowBatteryText2 = context.getString(R.string.low_battery_text_2);
        chargeReached = context.getString(R.string.charge_reached);
        pleaseDisconnectCharger = context.getString(R.string.please_disconnect_charger);
        sessionOne = context.getString(R.string.session1);
        sessionsTwo = context.getString(R.string.sessions2);
        sessionsFive = context.getString(R.string.sessions5);
        sessionsTwentyOne = context.getString(R.string.sessions21);
        charging = context.getString(R.string.charging);
        enoughFor = context.getString(R.string.enough_for);
        notEnoughInformation = context.getString(R.string.not_enough_information);
        willBeAvailable = context.getString(R.string.will_be_available);
        bracketBeforeWillBeAvailable = context.getString(R.string.bracket_before_will_be_available);
        to = context.getString(R.string.to);
        now = context.getString(R.string.notification_now);
        ignore = context.getString(R.string.ignore);
        charge = context.getString(R.string.charge);
        discharge = context.getString(R.string.discharge);
        projectedTimeChargeToVar = context.getString(R.string.projected_time_charge_to_var);
        timeToVar = context.getString(R.string.time_to_var);
        textBeforeCurrentBatteryDamage = context.getString(R.string.text_before_current_battery_damage);
        degreeSign = context.getString(R.string.gradus);
    }
}
