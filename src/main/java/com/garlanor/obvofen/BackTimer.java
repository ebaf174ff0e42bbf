/*
 * Tracks battery behaviour in the background by reacting to ReceiverCompat callbacks: battery
 * changes, screen on and off, idle-mode changes, timer ticks and charger connect and disconnect.
 * Each percent step stores the previous percent, checks the charge and low alarms, and writes the
 * step's seconds and averaged mAh into the charge or discharge table. Screen and state changes
 * save a session row. The averages are fed from outside through setAverageMahMain and
 * setAverageMahSession and are reset when a step or row is written. Connect and disconnect close
 * the previous session into history, prepare the new one, refresh the remaining-time arrays and
 * broadcast ON_CONNECT or ON_DISCONNECT.
 */
package com.garlanor.obvofen;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.Average;
import com.garlanor.obvofen.helpers.Notifications;
import com.garlanor.obvofen.helpers.ObjectToTable;
import com.garlanor.obvofen.helpers.ReceiverCompat;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.settings.AutoStabDatabase;

import app.listeners2.BackTimerReceiver;
import app.listeners2.MonitorCycle;

///<summary>
///Back timer module class. Control roundly executable actions
///</summary>
public class BackTimer extends ReceiverCompat {

    //#region Fields

    public static final String ON_PERCENT_CHANGED = "com.garlanor.obvofen.percentchange";
    /**
     * ON_PERCENT_CHANGED, ON_CONNECT and ON_DISCONNECT are broadcast by this class; ON_ACTION and
     * ON_NOTIFICATION_ACTION are the filters of its own two receivers.
     */
    public static final String ON_ACTION = "com.garlanor.obvofen.ondatabasefunction";
    public static final String ON_AMPERAGE_SESSION_UPDATE = "com.garlanor.obvofen.onamperagesessionupdate";
    public static final String ON_CONNECT = "com.garlanor.obvofen.onconnect";
    public static final String ON_DISCONNECT = "com.garlanor.obvofen.ondisconnect";
    public static final String ON_NOTIFICATION_ACTION = "com.garlanor.obvofen.notificationaction";

    public DBHelperCompat database;
    public BatteryManager batteryManager;
    public Notifications notifications;
    public int percent;
    public boolean isCharging;
    public boolean isScreenOn;
    /**
     * True when the session kept in the old tables is continued rather than closed; resetAverages
     * then keeps the averages and initSessionTimes reloads the times from the database.
     */
    public static boolean isResumedSession;
    /**
     * Wall-clock time of the last screen change or session start; the interval since then is added
     * to the on or off total at the next change.
     */
    public long lastScreenChangeTime = Time.getCurrentTime();
    public static long timeStartSession = Time.getCurrentTime();
    /**
     * Idle-mode changes during the current percent step; any nonzero count keeps the step out of
     * the "all" column.
     */
    public int tickCount;
    /**
     * Screen toggles during the current step; any nonzero count keeps the step out of the day and
     * night columns.
     */
    public int screenChangeCount;
    public long screenOnSeconds = 0;
    public long screenOffSeconds = 0;
    /**
     * Lets closeSession skip the first call after construction, when this instance has no session
     * of its own to save yet.
     */
    public boolean isFirstConnect;
    /**
     * When set, the next percent change only starts timing, because the step in progress began
     * before tracking did.
     */
    public boolean isFirstBatteryChange;
    /**
     * While charging, session values are no longer recorded once this flag is set
     */
    public static boolean isFullCharge = false;
    /**
     * Wall-clock start of the current percent step.
     */
    public long lastPercentTime;
    public Average sessionAverage;
    /**
     * Static so getAverageSpeed can read it without an instance; fed by setAverageMahMain and
     * reset at each measured percent step.
     */
    public static Average mainAverage;
    public Average recentAverage;
    public Average chargeAverage;
    public Average speedAverage;
    /**
     * Both are 100 x 3 and zeroed until OnConnected or OnDisconnected replace them with arrays
     * read from the database.
     */
    public double[][] remainingChargeArray;
    public double[][] remainingDischargeArray;

    /**
     * elapsedRealtime minus uptimeMillis grows only while the device sleeps, so later differences
     * from these baselines give sleep time: sessionBootOffset since the last session save,
     * bootOffset since the last percent step or average reset.
     */
    public long sessionBootOffset = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis();
    public long bootOffset = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis();

    //Cycles
    public boolean isCycleStopped;
    //endregion

    public final BackTimerReceiver databaseReceiver = new BackTimerReceiver(this, 0);
    /**
     * Both receivers use BackTimerReceiver, with modes 0 and 1, and are registered in
     * startReceiver.
     */
    public final BackTimerReceiver notificationReceiver = new BackTimerReceiver(this, 1);

    //#region  Constructors
    public BackTimer(Context context) {
        // Order matters here. InitializeStart creates the database, averages and notifications
        // that later steps use. The cycle thread is created stopped and then resumed by
        // StartCycle. resetAverages runs last and leaves a resumed session's averages alone.
        super(context);
        remainingChargeArray = new double[100][3];
        remainingDischargeArray = new double[100][3];
        InitializeStart();
        InitializeCycles();
        StartCycle();
        onStartReceiver();
        resetAverages();
    }
    //#endregion

    //#region Methods
    public void CancelChargeReachedNotify() {
        notifications.CancelChargeReachedNotify();
    }

    public void CancelDischargeReachedNotify() {
        notifications.CancelDischargeReachedNotify();
    }

    @Override
    public void DestroyCycle() {
        cycleThread.Destroy();
    }

    public MonitorCycle cycleThread;

    /**
     * The thread is started and at once put in its stopped state, with a sleep time of 250 and
     * maximum priority; StartCycle in the constructor resumes it.
     */
    private void InitializeCycles() {
        cycleThread = new MonitorCycle(this, 0);
        cycleThread.setPriority(Thread.MAX_PRIORITY);
        cycleThread.setSleepTime(250);
        cycleThread.start();
        isCycleStopped = false;
        cycleThread.Stop();
    }

    /**
     * Creates the helpers, reads the current charge state, screen state and percent, writes the
     * first percent and temperature rows, and then decides whether the stored session continues.
     */
    public void InitializeStart() {
        database = new DBHelperCompat(context);
        Preferences.getRealCapacity(database);

        batteryManager = new BatteryManager(context);
        sessionAverage = new Average();
        mainAverage = new Average();
        recentAverage = new Average();
        chargeAverage = new Average();
        speedAverage = new Average();
        notifications = new Notifications(context);
        isResumedSession = false;
        isFirstConnect = true;
        this.isCharging = batteryManager.isCharge();
        this.isScreenOn = batteryManager.isScreenOn();
        this.percent = batteryManager.getPercent();
        this.isFirstBatteryChange = true;

        // Create write first percent to table
        database.InsertIntoPercentTable(percent, Time.getCurrentTime());

        // Create write first temperature to table
        database.InsertIntoTemperatureTable(batteryManager.getTemperatureInCelcium(), Time.getCurrentTime());

        lastPercentTime = Time.getCurrentTime();

        // A session is resumed only if an old table exists for the current charging state and the
        // database reports its time is not over; e.g. charging with only an old discharge table
        // present does not resume.
        boolean isResumed = (database.isChargeOldExist() && isCharging && database.isTimeNotOver(true)) ||
                (database.isDischargeOldExist() && !isCharging && database.isTimeNotOver(false));

        // A resumed session seeds its average from stored data; otherwise any leftover old table
        // of either kind is written to history and then restored or deleted.
        if (isResumed) {
            isResumedSession = true;
            sessionAverage.AddOne(database.getAverageSessionMah(isCharging));
        } else {
            if (database.isDischargeOldExist()) {
                database.InsertIntoHistory(context, false);
                restoreOldTable(false);
            }
            if (database.isChargeOldExist()) {
                database.InsertIntoHistory(context, true);
                restoreOldTable(true);
            }
        }
        updateWidget();
    }

    @Override
    public final void onScreenOff() {
        // The interval since the last change was screen-on time; integer division drops the
        // remainder, so 2999 ms adds 2 s. saveSession runs before isScreenOn flips, so the row
        // carries the state that just ended.
        screenOnSeconds += ((Time.getCurrentTime() - lastScreenChangeTime) / 1000);
        lastScreenChangeTime = Time.getCurrentTime();
        saveSession();
        isScreenOn = false;
        screenChangeCount++;
    }

    @Override
    public final void onScreenOn() {
        // Mirror of onScreenOff: the interval that just ended counts as screen-off time.
        screenOffSeconds += ((Time.getCurrentTime() - lastScreenChangeTime) / 1000);
        lastScreenChangeTime = Time.getCurrentTime();
        saveSession();
        isScreenOn = true;
        screenChangeCount++;
    }

    @Override
    public final void onUserTimerTick() {
        // Write current temperature to db
        database.InsertIntoTemperatureTable(batteryManager.getTemperatureInCelcium(), Time.getCurrentTime());
    }

    public void cancelTemperatureNotify() {
        notifications.CancelTemperatureNotify();
    }

    /**
     * After every table is wiped, the foreground service is stopped and Service is started again.
     */
    public void clearDB(Context context) {
        database.ClearAll();

        ForegroundService.StopService(context);
        Service.Start(context);
    }

    @Override
    public final void onIdleModeChanged() {
        // Only counts here; OnBatteryChanged reads the count and zeroes it at each measured
        // percent step.
        tickCount++;
    }

    /**
     * <summary>
     * !isCharge - discharge
     * isCharge - charge
     * </summary>
     */
    public final void closeSession(boolean isCharge) {
        // isCharging still holds the ending state when OnConnected or OnDisconnected call this, so
        // history gets the old session: connecting (isCharge true) records a discharge session.
        // Capacity is updated only after a charge session. The first call after construction saves
        // nothing and leaves isResumedSession as InitializeStart set it.
        if (!isFirstConnect) {
            saveSession();
            database.InsertIntoHistory(context, !isCharge);
            if (isCharging) {
                database.setCapacity(context);
            }
            isResumedSession = false;
        } else {
            isFirstConnect = false;
        }

        // Normalizes the table of the state that just ended, on every call including the first:
        // NormalizeCharge on disconnect, NormalizeDischarge on connect.
        if (!isCharge) {
            database.NormalizeCharge();
        } else {
            database.NormalizeDischarge();
        }
    }

    /**
     * This method is called when battery state change
     */
    @Override
    public final void OnBatteryChanged() {
        // refreshStatus must run first so getPercent gives the new reading, while the percent
        // field still holds the previous one.
        batteryManager.refreshStatus();
        if (percent != batteryManager.getPercent()) {
            // saveSession and the percent-table insert both use the previous percent, so they
            // close out the step just finished.
            saveSession();

            // Create write percent to table
            database.InsertIntoPercentTable(percent, Time.getCurrentTime());

            percent = batteryManager.getPercent();
            updateWidget();
            // Check alarms
            if (Preferences.IS_CHARGE_ALARM_ENABLE && isCharging) {
                if (percent >= Preferences.CHARGE_ALARM_PERCENT) {
                    notifications.NotifyChargeReached(context, !isScreenOn);
                }
            }
            if (Preferences.IS_LOW_ALARM_ENABLE && !isCharging) {
                if (percent <= Preferences.LOW_ALARM_PERCENT) {
                    notifications.NotifyLowPercent(context, percent, !isScreenOn);
                }
            }

            // Calculate for one %
            if (!isFirstBatteryChange) {
                // Step length in seconds and the main average over it; the first change after
                // start, connect or disconnect takes the else branch and is not measured.
                double seconds = (Time.getCurrentTime() - lastPercentTime) / 1000.0;
                double mah = mainAverage.getAverage();

                if (Preferences.IS_AMMETER_EXIST) {
                    if (!isCharging && !isScreenOn) {
                        // Sleep time in this step is the growth of elapsedRealtime minus
                        // uptimeMillis since bootOffset, in whole seconds from long division. mah
                        // is cut by the share spent asleep: with mah -300, seconds 600 and offset
                        // 120, mah -= -0.5 * 120, giving -240.
                        double offset = (SystemClock.elapsedRealtime() - SystemClock.uptimeMillis() - bootOffset) / 1000;
                        mah -= (mah / seconds) * (offset);
                    }
                }

                if (Preferences.IS_AMMETER_EXIST && !isCharging && !isScreenOn) {
                    double speed = database.getAverageSpeedDischargeMainAll();
                    double mahAll = database.getAverageMahDischargeMainAll();
                    // Runs only when stored averages exist, mah is not positive and seconds is not
                    // negative; isMahBitSmall tests whether mah is under half the stored mahAll in
                    // size.
                    if (mahAll != 0 && speed != 0 && ((seconds != 0 || mah != 0)) && !(mah > 0) && !(seconds < 0)) {
                        boolean isMahBitSmall = Math.abs(mah) < Math.abs(mahAll / 2); // Check if mah of one percent is little. less than 50% of total discharge mah

                        //Normalize values from seconds to equal
                        if (seconds < speed) {
                            // The step was shorter than the stored speed. A small mah rebuilds
                            // seconds, e.g. MAH_ONE_PERCENT 40 and mah -100 give -(3600 / -100) *
                            // 40 = 1440. Otherwise seconds becomes 0 and the step is not written.
                            if (isMahBitSmall && Math.abs(mah) > 5) {
                                seconds = -(3600.0 / mah) * Preferences.MAH_ONE_PERCENT;
                            } else {
                                seconds = 0;
                            }
                        } else {
                            // The step was at least as long as the stored speed. Unless mah is
                            // small and above 5 in size, mah is rebuilt from seconds, e.g. 1440 s
                            // gives -(3600 / 1440) * 40 = -100.
                            if (!isMahBitSmall || !(Math.abs(mah) > 5)) {
                                mah = -(3600.0 / seconds) * Preferences.MAH_ONE_PERCENT;
                            }
                        }
                    }
                }

                // Skipped when seconds is 0, or when mah is 0 with an ammeter. The "all" column is
                // filled only without idle-mode changes, and day or night only without screen
                // changes. The row is keyed by the new percent.
                if (!(seconds == 0 || (mah == 0 && Preferences.IS_AMMETER_EXIST))) {
                    ObjectToTable table = new ObjectToTable();
                    if (tickCount == 0) {
                        table.setAll(seconds, mah);
                    }
                    if (screenChangeCount == 0) {
                        if (isScreenOn) {
                            table.setDay(seconds, mah);
                        } else {
                            table.setNight(seconds, mah);
                        }
                    }
                    database.WriteIntoTable(!isCharging ? "discharge" : "charge", table, percent);
                }

                tickCount = 0;
                screenChangeCount = 0;

                // Swap polarity if needed
                if (!isCharging) {
                    // A positive main average while discharging means the readings carry the wrong
                    // sign, so both the stored polarity and the database values are flipped.
                    if (mainAverage.getAverage() > 0) {
                        Preferences.invertPolarity();
                        database.ChangePolarityDataBase();
                    }
                }

                // The average and the sleep baseline restart so the next step measures only its
                // own interval.
                mainAverage.reset();
                bootOffset = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis();
            } else {
                isFirstBatteryChange = false;
            }

            // Set in both branches, so the unmeasured first change still starts the timing of the
            // next step.
            lastPercentTime = Time.getCurrentTime();

            //callback for listeners
            context.sendBroadcast(new Intent()
                    .setAction(ON_PERCENT_CHANGED));
        }
    }

    /**
     * This method is called when charger is connected
     */
    @Override
    public final void OnConnected() {
        // closeSession must run before isCharging changes, since it reads the ending state.
        // initSessionTimes must run after, since it reads the new state and isResumedSession.
        notifications.NotifyChargeStatus(true);
        closeSession(true);
        isCharging = true;
        initSessionTimes();
        isFirstBatteryChange = true;
        // Deals with the discharge old table left by the state just ended; a new charge old table
        // is created unless the session was resumed.
        restoreOldTable(!isCharging);
        if (!isResumedSession) {
            database.CreateOldTable(isCharging);
        }
        resetAverages();
        saveSession();

        StabDatabase();

        //callback for listeners
        remainingChargeArray = database.getRemainingArrayCharge();
        // Listeners get ON_CONNECT only after remainingChargeArray has been refreshed.
        context.sendBroadcast(new Intent().setAction(ON_CONNECT));

        notifications.updateCancelNotificationLevelForCurrentSession();

        // Alarm state is reset and the discharge notice cancelled, then the charge alarm is
        // checked at once, so a charger plugged in above the threshold still alerts.
        Notifications.resetAlarmSettings();
        CancelDischargeReachedNotify();

        if (Preferences.IS_CHARGE_ALARM_ENABLE && isCharging) {
            if (percent >= Preferences.CHARGE_ALARM_PERCENT) {
                notifications.NotifyChargeReached(context, !isScreenOn);
            }
        }

        database.ClearUsageListTable();
        updateWidget();
    }

    /**
     * This method is called when charger is disconnected
     */
    @Override
    public final void OnDisconnected() {
        Preferences.getRealCapacity(database);
        notifications.NotifyChargeStatus(false);

        // Same order as OnConnected. isFullCharge is also cleared so the next charge saves session
        // rows again, and the amperage, temperature and percent tables are emptied after
        // ON_DISCONNECT is sent.
        closeSession(false);
        isCharging = false;
        isFullCharge = false;
        initSessionTimes();
        isFirstBatteryChange = true;
        restoreOldTable(!isCharging);
        if (!isResumedSession) {
            database.CreateOldTable(isCharging);
        }
        resetAverages();
        saveSession();

        StabDatabase();

        //callback for listeners
        remainingDischargeArray = database.getRemainingSumDischargeArray();
        context.sendBroadcast(new Intent().setAction(ON_DISCONNECT));

        // Clear some tables
        database.ClearAmperageListTable();
        database.ClearTemperatureTable();
        database.ClearPercentTable();

        notifications.updateCancelNotificationLevelForCurrentSession();

        CancelChargeReachedNotify();

        Notifications.resetAlarmSettings();

        // The low alarm is checked at once, so unplugging at or below the threshold alerts without
        // waiting for the next percent change.
        if (Preferences.IS_LOW_ALARM_ENABLE && !isCharging) {
            if (percent <= Preferences.LOW_ALARM_PERCENT) {
                notifications.NotifyLowPercent(context, percent, !isScreenOn);
            }
        }

        updateWidget();
    }


    public void StabDatabase() {
        // Stabilization runs only when Time.IsStabilizationDayPassed is true, and the new time is
        // then stored through AutoStabDatabase.
        if (Time.IsStabilizationDayPassed()) {
            database.StabilizeDatabasesAuto();
            AutoStabDatabase.setTimeToStabilizeDatabase();
        }
    }

    public final void restoreOldTable(boolean isCharge) {
        // The old table is deleted when the percent has changed or the table is empty; otherwise
        // BackOldTable is applied to it.
        if (database.isPercentChanged(isCharge) || (isCharge ? database.isChargeOldEmpty() : database.isDischargeOldEmpty())) {
            database.DeleteOldTable(isCharge);
        } else {
            database.BackOldTable(isCharge);
        }
    }

    @Override
    public void StartCycle() {
        // Resumes the thread that InitializeCycles left stopped.
        cycleThread.Resume();
        isCycleStopped = false;
    }

    @Override
    public void StopCycle() {
        isCycleStopped = true;
    }

    @Override
    public void ResumeCycle() {
    }

    public final void saveSession() {
        // No session row is written while charging once isFullCharge is set; discharge rows are
        // always written.
        if (!(isCharging && isFullCharge)) {
            String tableName = isCharging ? "charge_session" : "discharge_session";
            database.InsertIntoSessionTable(tableName, Time.getCurrentTime(), sessionAverage.getAverage(), isCharging, isScreenOn, percent, batteryManager.getPercent());
        }

        // Milliseconds of deep sleep since the last save, recorded only while discharging with the
        // screen off.
        if (!isCharging && !isScreenOn) {
            database.InsertIntoSessionTableDeepValue(SystemClock.elapsedRealtime() - SystemClock.uptimeMillis() - sessionBootOffset, isCharging, batteryManager.getPercent());
        }

        // The baseline and session average restart after every save, so each row covers only the
        // interval since the previous call.
        sessionBootOffset = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis();

        sessionAverage.reset();
    }

    public int getAverageMahSession() {
        return database.getAverageMahSession(isCharging);
    }

    public String getAveragePercentSession() {
        double average =
                database.getAveragePercentSession(isCharging ? "charge_session" : "discharge_session");
        // Truncates to one decimal: 12.37 becomes 123 / 10.0 = 12.3, and -1.27 becomes -1.2; an
        // average of exactly 0 returns "0.0".
        return average == 0 ? "0.0" :
                String.valueOf(((int)(average * 10)) / 10.0);
    }

    public String getRemainingTimeForForeground() {
        String result;
        if (isCharging) {
            // Below the selected target the result is a time followed by "to N%"; at or above it
            // charge_reached is returned.
            if (Preferences.SELECTED_PERCENT > percent)
                result = batteryManager.getRemainingChargeTimeString(
                        remainingChargeArray,
                        Preferences.SELECTED_PERCENT)
                        + Strings.getTo() + Preferences.SELECTED_PERCENT + "%" + Strings.getAfterPercent(false);
            else
                result = context.getString(R.string.charge_reached);
        } else {
            // Discharge time comes from remainingDischargeArray, which stays zeroed until the
            // first disconnect.
            result = batteryManager.getRemainingTimeDischarge(remainingDischargeArray);
        }
        return result;
    }

    public long getScreenOffTime() {
        return screenOffSeconds;
    }

    public long getScreenOnTime() {
        // Only screen-on time adds the interval still running, and only while the screen is on.
        return screenOnSeconds + (isScreenOn ? (Time.getCurrentTime() - lastScreenChangeTime) / 1000 : 0);
    }

    public final void resetAverages() {
        if (!isResumedSession) {
            bootOffset = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis();

            mainAverage.reset();
            recentAverage.reset();
            speedAverage.reset();
            sessionAverage.reset();
        }
    }

    public static int getAverageSpeed() {
        // Returns 0 before InitializeStart creates mainAverage; the cast truncates toward zero,
        // e.g. -12.7 becomes -12.
        return (int) (mainAverage != null ? mainAverage.getAverage() : 0);
    }

    public final void initSessionTimes() {
        // lastScreenChangeTime is always set to now. A resumed session takes its start time and
        // screen on and off totals from the database when two first/last times come back; any
        // other session restarts both totals at zero.
        timeStartSession = Time.getCurrentTime();
        lastScreenChangeTime = timeStartSession;
        if (isResumedSession) {
            long[] times = database.getSessionPercentFirstLastTime(isCharging);
            long[] sums = database.getTimeDayNightSession(isCharging);
            boolean isTimesSeted = times != null && times.length == 2;
            timeStartSession = isTimesSeted ? times[0] : timeStartSession;
            screenOnSeconds = isTimesSeted ? sums[0] : screenOnSeconds;
            screenOffSeconds = isTimesSeted ? sums[1] : screenOffSeconds;
        } else {
            screenOffSeconds = 0;
            screenOnSeconds = 0;
        }
    }

    public void exportDb(Uri uri) {
        // With no database a service_error toast is shown on the main thread instead.
        if (database != null)
            database.exportDatabase(uri, context);
        else ContextCompat.getMainExecutor(context)
                .execute(() -> Toast.makeText(context, R.string.service_error, Toast.LENGTH_SHORT).show());
    }

    public void importDb(Uri uri) {
        // Same fallback as exportDb, except the toast is shown on the calling thread.
        if (database != null)
            database.importDatabase(context, uri);
        else Toast.makeText(context, R.string.service_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Updates widgets twice: a standard update broadcast to Widget with all its ids, and a direct
     * RemoteViews push carrying the current percent.
     */
    public final void updateWidget() {
        Intent intent = new Intent(context, Widget.class);
        int[] ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, Widget.class));
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);

        //Widget start
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews widgetViews = new RemoteViews(context
                .getPackageName(), R.layout.widget);
        ComponentName widgetComponent = new ComponentName(context, Widget.class);
        Widget.setPercents(widgetViews, percent);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(widgetComponent, widgetViews);
        //Widget end
    }

    public void setAverageMahMain(final double mAh) {
        // Each value joins the step average that OnBatteryChanged reads and resets at every
        // measured percent step.
        mainAverage.AddOne(mAh);
    }

    public void setAverageMahSession(final double mAh) {
        // Each value joins the session average that saveSession writes and resets.
        sessionAverage.AddOne(mAh);
    }

    @Override
    public void startReceiver() {
        // Registered on the application context and not exported, so other apps cannot deliver
        // ON_ACTION or ON_NOTIFICATION_ACTION; the base receivers start afterwards.
        ContextCompat.registerReceiver(context.getApplicationContext(),
                databaseReceiver,
                new IntentFilter(ON_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(context.getApplicationContext(),
                notificationReceiver,
                new IntentFilter(ON_NOTIFICATION_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        super.startReceiver();
    }

    @Override
    public void stopReceiver() {
        // unregisterReceiver throws for a receiver that is not registered; such exceptions are
        // sent to Crashlytics and super.stopReceiver still runs.
        try {
            context.getApplicationContext()
                    .unregisterReceiver(databaseReceiver);
            context.getApplicationContext()
                    .unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        super.stopReceiver();
    }
    //#endregion
}
