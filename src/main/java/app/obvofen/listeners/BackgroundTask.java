package app.obvofen.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.InfoHistoryUnit;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.SessionDischargeInfoContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Discharge;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.History;
import com.garlanor.obvofen.settings.HistoryDialogSession;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Calendar;

import app.listeners.HistoryButtonClickListener;

/**
 * One task for several owners, picked by kind. Kinds 0 to 2 are posted on the main handler and
 * show discharge session data (owner a Discharge):
 * 0 the session's first and last percent and the percent used (data a PercentContainer);
 * 1 the session's start time (data a long[] of start and end);
 * 2 the session's day and night split: speed, mA and time (data a SessionDischargeInfoContainer).
 * Kinds 3 and 4 run on a worker thread, read the database there, and fill their dialog on the main
 * thread (data the Context):
 * 3 the session list of the History dialog (owner a History);
 * 4 the details of one stored session (owner a HistoryDialogSession).
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public BackgroundTask(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Discharge) owner).fragment.refreshPercentSession((PercentContainer) data);
                break;
            case 1:
                ((Discharge) owner).fragment.refreshTimeDaySession((long[]) data);
                break;
            case 2: {
                SessionDischargeInfoContainer info = (SessionDischargeInfoContainer) data;
                ((Discharge) owner).fragment.refreshCurrentSessionInfo(info.getPercent(), info.getMah(), info.getTime());
                break;
            }
            case 3: {
                History history = (History) owner;
                Context context = (Context) data;
                ArrayList<InfoHistoryUnit> units = Panel.dbHelperAlgorithm.getHistory();
                ContextCompat.getMainExecutor(context).execute(() -> showHistory(history, context, units));
                break;
            }
            case 4: {
                HistoryDialogSession session = (HistoryDialogSession) owner;
                Context context = (Context) data;
                InfoHistoryUnit unit = session.historyUnit;
                SessionContainer sessionContainer = Panel.dbHelperAlgorithm.getSessionInfoHistory(context, unit.getId(), unit.isCharge());
                // The stored session runs from its start to its end; the span buttons read these.
                sessionContainer.setTime(new long[]{unit.getTimeStartLong(), unit.getTimeEndLong()});
                // The chart opens on span -1, the whole session (the third span button).
                ArrayList<Entry> entries = unit.isCharge() && Preferences.IS_AMMETER_EXIST
                        ? Panel.dbHelperAlgorithm.getAmperageCharge(-1, session.modeFlag, unit.getId())
                        : null;
                ContextCompat.getMainExecutor(context).execute(() -> showSession(session, context, sessionContainer, entries));
                break;
            }
        }
    }

    /**
     * Newest session first. A date row (time_layout) comes before the first session of each day.
     * A tap on a session opens its details.
     */
    public static void showHistory(History history, Context context, ArrayList<InfoHistoryUnit> units) {
        Dialog dialog = history.dialog;
        // Nothing to fill when the dialog was dropped while the list loaded.
        if (dialog == null) return;
        LinearLayout list = dialog.findViewById(R.id.list);
        list.removeAllViews();
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        dialog.findViewById(R.id.empty).setVisibility(units.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        for (InfoHistoryUnit unit : units) {
            if (unit.isFirstTime()) {
                View day = inflater.inflate(R.layout.time_layout, list, false);
                ((TextView) day.findViewById(R.id.textTimeDay)).setText(String.valueOf(unit.getDay()));
                ((TextView) day.findViewById(R.id.textTimeDayOfWeek)).setText(Time.getDayOfWeek(context, unit));
                ((TextView) day.findViewById(R.id.textTimeMonth)).setText(Time.getMonthName(context, unit.getMonth()));
                list.addView(day);
            }
            list.addView(historyRow(inflater, list, context, unit));
        }
    }

    /**
     * One session: charge sessions in the main colour with the main bar, discharge sessions in
     * red with the red bar. Only charge sessions show their wear.
     */
    public static View historyRow(LayoutInflater inflater, LinearLayout list, Context context, InfoHistoryUnit unit) {
        View row = inflater.inflate(R.layout.history_layout, list, false);
        boolean charge = unit.isCharge();
        int color = charge ? Colors.getMain() : Colors.getRed();

        ((TextView) row.findViewById(R.id.textTime)).setText(Html.fromHtml(
                Strings.getTextTimeStartEndHistory(context, minuteOfDay(unit.getTimeStartLong()),
                        minuteOfDay(unit.getTimeEndLong()), color),
                Html.FROM_HTML_OPTION_USE_CSS_COLORS));

        TextView sessionPercent = row.findViewById(R.id.session_percent);
        sessionPercent.setText(signedPercent(unit));
        sessionPercent.setTextColor(color);

        ((TextView) row.findViewById(R.id.text_percent_session))
                .setText(Strings.getRange(unit.getFirstPercent(), unit.getLastPercent()));
        ((TextView) row.findViewById(R.id.time_session)).setText(unit.getFullTime());
        ((TextView) row.findViewById(R.id.text_fulltime_session))
                .setText(Time.getStringOfTime(unit.getActiveScreenTime()));
        ((TextView) row.findViewById(R.id.all_mah_session)).setText(unit.getMah());

        if (charge) {
            ((TextView) row.findViewById(R.id.damage)).setText(unit.getDamage() + Strings.getPercentWithoutSpace());
        } else {
            row.findViewById(R.id.g3).setVisibility(View.GONE);
        }

        ProgressBar bar = row.findViewById(charge ? R.id.progressBar : R.id.progressBar_red);
        row.findViewById(charge ? R.id.progressBar_red : R.id.progressBar).setVisibility(View.GONE);
        // The bar ends at the last percent; a discharge shows the used part up to its first one.
        bar.setProgress(unit.getLastPercent());
        bar.setSecondaryProgress(unit.getFirstPercent());

        row.setOnClickListener(v -> new HistoryDialogSession(context).show(unit));
        return row;
    }

    /**
     * Fills the session dialog: session_info_history for a charge (with the amperage chart and
     * its buttons), session_info_history_discharge for a discharge (with the day and night split
     * and the app usage button).
     */
    public static void showSession(HistoryDialogSession session, Context context,
                                   SessionContainer sessionContainer, ArrayList<Entry> entries) {
        Dialog dialog = session.dialog;
        if (dialog == null) return;
        InfoHistoryUnit unit = session.historyUnit;
        session.sessionContainer = sessionContainer;
        session.timeSpan = -1;

        setText(dialog, R.id.text_fulltime_charge_session, unit.getFullTime());
        setText(dialog, R.id.text_percent_charge_session_last, signedPercent(unit));
        setText(dialog, R.id.charge_session_percent, Strings.getRange(unit.getFirstPercent(), unit.getLastPercent()));
        setText(dialog, R.id.text_speed_charge_day_session, unit.getMah());
        setText(dialog, R.id.var_speedcharge_percent_now, Time.getStringOfTime(unit.getActiveScreenTime()));
        ((TextView) dialog.findViewById(R.id.time_charge_session_start)).setText(Html.fromHtml(
                Strings.getTextTimeStartEnd(context, sessionContainer.getTime(), false),
                Html.FROM_HTML_OPTION_USE_CSS_COLORS));

        AllDayNight speed = sessionContainer.getAverageSpeedPercent();
        setText(dialog, R.id.text_percent_charge_day_session, speed.getDay());
        setText(dialog, R.id.text_percent_charge_night_session, speed.getNight());
        setText(dialog, R.id.text_percent_charge_all_session, speed.getAll());
        AllDayNight mah = sessionContainer.getAverageMah();
        setText(dialog, R.id.text_speed_charge_day_session2, mah.getDay());
        setText(dialog, R.id.text_speed_charge_night_session, mah.getNight());
        setText(dialog, R.id.text_speed_charge_all_session, mah.getAll());

        if (unit.isCharge()) {
            setText(dialog, R.id.wear_rate_percent, unit.getDamage() + Strings.getPercentWithoutSpace());

            int[] graphIds = {R.id.t9, R.id.t8, R.id.t7, R.id.t6, R.id.t5, R.id.t4, R.id.t3, R.id.t2, R.id.t1};
            for (int i = 0; i < graphIds.length; i++) session.textGraph[i] = dialog.findViewById(graphIds[i]);
            int[] hourIds = {R.id.day_1_percent, R.id.day_2_percent, R.id.day_3_percent, R.id.day_4_percent,
                    R.id.day_5_percent, R.id.day_6_percent, R.id.day_7_percent};
            for (int i = 0; i < hourIds.length; i++) session.textHoursGraph[i] = dialog.findViewById(hourIds[i]);

            session.selector8Layout = dialog.findViewById(R.id.btn1);
            session.selector36Layout = dialog.findViewById(R.id.btn2);
            session.selector24Layout = dialog.findViewById(R.id.btn3);
            if (!Preferences.IS_AMMETER_EXIST) {
                dialog.findViewById(R.id.amperage_table).setVisibility(View.GONE);
            } else {
                session.selector24Layout.setBackgroundResource(R.drawable.grey_block_selected_color);
                dialog.findViewById(R.id.btn_selector1).setBackgroundResource(R.drawable.grey_block_selected_color);
                session.selector8Layout.setOnClickListener(new HistoryButtonClickListener(session, 2));
                session.selector36Layout.setOnClickListener(new HistoryButtonClickListener(session, 3));
                session.selector24Layout.setOnClickListener(new HistoryButtonClickListener(session, 4));
                dialog.findViewById(R.id.btn_selector1).setOnClickListener(new HistoryButtonClickListener(session, 5));
                dialog.findViewById(R.id.btn_selector2).setOnClickListener(new HistoryButtonClickListener(session, 6));
                float[] maxMin = Strings.getMaxMinAmperageGraph(entries);
                session.InitializeChartAmperage(entries, maxMin[0], maxMin[1],
                        unit.getTimeEndLong(), unit.getTimeStartLong());
            }
        } else {
            SessionDischargeInfoContainer info = sessionContainer.getDischargeSessionInfo();
            session.setCurrentSessionInfo(info.getPercent(), info.getMah(), info.getTime());
            session.setDeepAwakeInfo(sessionContainer.getDeepSleepTime(), sessionContainer.getPercentDeep(),
                    sessionContainer.getAwakeTime(), sessionContainer.getAverageMahAwake(),
                    sessionContainer.getPercentAwake());
            dialog.findViewById(R.id.button_disscharge_using).setOnClickListener(new HistoryButtonClickListener(session, 1));
        }
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
    }

    /**
     * Percent change with its sign: "+60%" for a charge from 20 to 80, "-30%" for a discharge.
     */
    public static String signedPercent(InfoHistoryUnit unit) {
        String percent = unit.getFullPercent();
        return (percent.startsWith("-") || percent.equals("0") ? "" : "+") + percent + Strings.getPercentWithoutSpace();
    }

    public static int minuteOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * The two session layouts share most ids; a view the shown layout lacks is skipped.
     */
    public static void setText(Dialog dialog, int id, String text) {
        TextView view = dialog.findViewById(id);
        if (view != null) view.setText(text);
    }
}
