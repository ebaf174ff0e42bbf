/*
 * Drives the charging screen: it reads battery state through BatteryManager, caches `charging` and
 * `percent`, and posts numbered runnables to `handler` that update ChargeFragment. Broadcasts
 * arriving through LocalReceiver call OnBatteryChanged, OnConnected and OnDisconnected, and a
 * MonitorCycle repeats work while the screen is active. Each of those paths ends in setMainInfo
 * and setSessionInfo, which read the charge tables and the current charge session from
 * `Panel.dbHelperAlgorithm`. A second receiver listens for amperage-session updates. Both
 * receivers are registered in the constructor and released in stopReceiver.
 */
package com.garlanor.obvofen.models;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.BackTimer;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.Service;
import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.controllers.ChargeFragment;
import com.garlanor.obvofen.helpers.IUserTimer;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.receiver.LocalReceiver;

import app.callbacks.AmmeterChecker;
import app.callbacks.DispatchingReceiver;

import tasks.StringUtils;

import java.util.ArrayList;

import loaders.LoadTask;

import app.listeners2.MonitorCycle;

import listeners.AmperageRunnable;
import listeners.ChargeAverageRunnable;
import listeners.ChargeFragmentRunnable;
import listeners.ChargeRunnable;

public class Charge extends LocalReceiver implements IUserTimer {
    public final DispatchingReceiver receiver = new DispatchingReceiver(this,14);
    public final Handler handler;
    public final BatteryManager batteryManager;
    public final ChargeFragment fragment;
    public MonitorCycle cycle;
    public int percent;
    public boolean charging;
    public Charge(Handler handler, ChargeFragment fragment){
        super(fragment.getContext());
        this.handler = handler;
        this.fragment = fragment;
        batteryManager = new BatteryManager(context);
        // `charging` and `percent` must be set before postInitialInfo, which reads `charging` to
        // choose what to post.
        charging = batteryManager.isCharge();
        percent = batteryManager.getPercent();
        cycle = new MonitorCycle(this,2);
        postInitialInfo();
        // `cycle` is already non-null here, so StartCycle only starts it and does not post the
        // initial info a second time.
        StartCycle();
        handler.post(new ChargeRunnable(this,1));
        startReceiver();
        // Registration comes first so no broadcast is lost, then the current state is pushed once
        // by hand.
        onStartReceiver();
        // past this timestamp, a bought-access user with the widget enabled loses the ammeter: its data is cleared and the service stopped
        if (Time.getCurrentTime() > 1718133926116L && Preferences.IS_ACCESS_BOUGHT && context.getSharedPreferences("setting",0).getBoolean("widgetEnable",false)){
            Preferences.setIsAmmeterExist(false);
            context.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.ondatabasefunction").putExtra("action","clearDB"));
            try {
                context.stopService(Service.getIntentService());
            } catch (NullPointerException ignored){
            }
        }
    }
    @Override
    public void StartCycle() {
        // A null cycle means DestroyCycle ran. The cycle is rebuilt and the screen is reposted
        // before it starts again.
        if (cycle == null){
            cycle = new MonitorCycle(this,2);
            postInitialInfo();
        }
        cycle.start();
    }
    @Override
    public void ResumeCycle() {
        if (cycle == null) {
            cycle = new MonitorCycle(this,2);
            postInitialInfo();
            cycle.start();
        }
        else
            cycle.Resume();
        if (fragment != null)
            fragment.startSaleTimer();
    }
    @Override
    public void StopCycle() {
        // `cycle` must be non-null here, so this may only follow StartCycle or ResumeCycle and not
        // a DestroyCycle that has not been undone.
        cycle.Stop();
        if (fragment != null)
            fragment.stopSaleTimer();
    }
    @Override
    public void DestroyCycle() {
        if (cycle != null){
            // Clearing the field lets a later StartCycle or ResumeCycle build a fresh cycle and
            // repost the initial info.
            cycle.Destroy();
            cycle = null;
        }else {
            // A missing cycle is sent to Crashlytics as a non-fatal report instead of being
            // thrown.
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Charge.DestroyCycle.cycle = NULL"));
        }
        if (fragment != null)
            fragment.destroySaleTime();
    }
    @Override
    public void onStartReceiver() {
        // OnBatteryChanged runs first so `percent` is current before the connect or disconnect
        // handler refreshes the views.
        OnBatteryChanged();
        if (new BatteryManager(context).isCharge()) OnConnected();
        else OnDisconnected();
    }
    public final void postInitialInfo(){
        // Runnables 0, 4 and 3 are posted only while charging has not yet reached BackTimer's
        // full-charge state.
        if (charging && !BackTimer.isFullCharge) {
            handler.post(new ChargeRunnable(this, 0));
            handler.post(new ChargeRunnable(this,4));
            handler.post(new ChargeRunnable(this, 3));
            // Runnable 5 is skipped while the user drags the seek bar, so their value is not
            // overwritten.
            if (!fragment.isSeekBarTouch)
                handler.post(new ChargeRunnable(this, 5));
        }
        // A full charge with the plug still in is shown as a disconnect, which also sets
        // `charging` to false.
        if (charging && BackTimer.isFullCharge) OnDisconnected();
        handler.post(new ChargeRunnable(this, 7));
    }
    public final void postAmperageGraph(){
        // Without an ammeter nothing is read or posted, and the graph keeps its last content.
        if (!Preferences.IS_AMMETER_EXIST) return;
        ArrayList<Entry> values = Panel.dbHelperAlgorithm.getAmperageCharge(Preferences.AMPERAGE_TIME,Preferences.IS_POWER_CHART);
        // The maximum and minimum of the entries bound the graph axis. The last argument 1 marks a
        // filled graph, where setClearSessionInfo passes 0 with an empty list.
        float[] maxMin = Strings.getMaxMinAmperageGraph(values);
        long[] timeAmperage = Panel.dbHelperAlgorithm.getAmperageChargeTime();
        handler.post(new AmperageRunnable(this,values,maxMin,timeAmperage,1));
    }
    public String getDamage(int Capacity, int year){
        return String.valueOf(BatteryManager.getDamage(Capacity,year));
    }
    public void refreshOnResume(){
        OnBatteryChanged();
        // Connect and disconnect handlers run only when the plug state differs from the cached
        // flag, so an unchanged resume refreshes the percent and nothing else.
        if (batteryManager.isCharge() != charging) {
            if (batteryManager.isCharge()) OnConnected();
            else OnDisconnected();
        }
    }
    @Override
    public void OnBatteryChanged() {
        batteryManager.refreshStatus();
        percent = batteryManager.getPercent();
        //percent refresh
        fragment.refreshPercent(percent);
        Panel.dbHelperAlgorithm.refreshDischargeTable();
        handler.post(new ChargeRunnable(this,1));
        handler.post(new ChargeRunnable(this,2));
        // Runnable 2 on the fragment is posted only at exactly 100 percent.
        if (percent == 100)  handler.post(new ChargeFragmentRunnable(fragment,2));
        int rem_int = Preferences.SELECTED_PERCENT;
        handler.post(new StringUtils(rem_int,2,this));
        //main info
        if (charging) {
            setSessionInfo();
            setMainInfo();
        }else {
            handler.post(new ChargeRunnable(this,5));
        }
    }
    public boolean isCharge(){
        return charging;
    }
    @Override
    public void OnConnected() {
        // While BackTimer reports a full charge, a connect is handled as a disconnect, so
        // `charging` stays false.
        if (BackTimer.isFullCharge){
            OnDisconnected();
            return;
        }
        // The flag is set before setMainInfo and setSessionInfo because setSessionInfo reads it.
        charging = true;
        handler.post(new ChargeFragmentRunnable(fragment,0));
        setMainInfo();
        setSessionInfo();
    }
    @Override
    public void OnDisconnected() {
        charging = false;
        handler.post(new ChargeFragmentRunnable(fragment,1));
        setMainInfo();
        setSessionInfo();
    }
    public int setProgBarRemainingMax() {
        // The three remaining-time methods below all read the same `timeRemainingCharge` matrix
        // and pass it to BatteryManager with the seek bar value.
        double[][] dataMatrix = Panel.dbHelperAlgorithm.timeRemainingCharge;
        return batteryManager.getProgBarChargeTimeMax(dataMatrix);
    }
    public int getRemainingTimeCharge(int progValue) {
        double[][] dataMatrix = Panel.dbHelperAlgorithm.timeRemainingCharge;
        return batteryManager.getRemainingChargeTimeAverage(dataMatrix, progValue);
    }
    public int getRemainingChargeTimeInt(int progValue){
        double[][] dataMatrix = Panel.dbHelperAlgorithm.timeRemainingCharge;
        return batteryManager.getRemainingChargeTimeInt(dataMatrix, progValue);
    }
    public AllDayNight getRemainingTime(int progValue){
        return Panel.dbHelperAlgorithm.getRemainingTime(progValue);
    }
    public void setMainInfo(){
        // The charge table is rebuilt before runnable 6 reads it.
        Panel.dbHelperAlgorithm.refreshChargeTable();
        handler.post(new ChargeRunnable(this,6));
    }
    public void setSessionInfo() {
        //set Session Info
        SessionContainer session = Panel.dbHelperAlgorithm.getChargeSession(context);
        AllDayNight MAhMax = session.getAverageMah();
        handler.post(new ChargeAverageRunnable(this,MAhMax,0));
        AllDayNight speed = session.getAverageSpeedPercent();
        handler.post(new ChargeAverageRunnable(this,speed,1));
        PercentContainer percentContainer = session.getPercentContainer();
        handler.post(new AmmeterChecker(27,this, percentContainer));
        // The mAh added in this session is read from the algorithm helper and sent to LoadTask
        // together with the session's full-mAh text.
        int addMAh_added = Panel.dbHelperAlgorithm.getAdditionalMahChargeSession();
        String mAhRT_added = session.getFullMahSession();
        handler.post(new LoadTask(addMAh_added,4,this,mAhRT_added));
        // The full session time is posted only after unplugging, when the session has ended.
        if (!charging) {
            String fullTimeSession = session.getFullTimeSession();
            handler.post(new AmmeterChecker(29,this, fullTimeSession));
        }
        long[] time = session.getTime();
        handler.post(new AmmeterChecker(28,this,time));
        // Runs last, so the amperage graph follows the session values already queued.
        postAmperageGraph();
    }
    public void setClearSessionInfo() {
        //set Session Info
        SessionContainer session = new SessionContainer(context);
        AllDayNight MAhMax = session.getAverageMah();
        handler.post(new ChargeAverageRunnable(this,MAhMax,0));
        AllDayNight speed = session.getAverageSpeedPercent();
        handler.post(new ChargeAverageRunnable(this,speed,1));
        PercentContainer percentContainer = session.getPercentContainer();
        handler.post(new AmmeterChecker(27,this, percentContainer));
        String mAhRT_added = session.getFullMahSession();
        // The added mAh is fixed at 0 for a cleared session.
        handler.post(new LoadTask(0,4,this,mAhRT_added));
        if (!charging) {
            String fullTimeSession = session.getFullTimeSession();
            handler.post(new AmmeterChecker(29,this, fullTimeSession));
        }
        long[] time = session.getTime();
        handler.post(new AmmeterChecker(28,this,time));
        if (Preferences.IS_AMMETER_EXIST){
            ArrayList<Entry> values = new ArrayList<>();
            float[] maxMin = Strings.getMaxMinAmperageGraph(values);
            long[] timeAmperage = Panel.dbHelperAlgorithm.getAmperageChargeTime();
            handler.post(new AmperageRunnable(this,values,maxMin,timeAmperage,0));
        }
    }
    public void setTimeSessionOnStart(){
        if (charging) handler.post(new ChargeRunnable(this,0));
    }
    public int getPercent(){
        return batteryManager.getPercent();
    }
    @Override
    public void startReceiver(){
        // The amperage-session receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        ContextCompat.registerReceiver(context,receiver,new IntentFilter("com.garlanor.obvofen.onamperagesessionupdate"), ContextCompat.RECEIVER_NOT_EXPORTED);
        super.startReceiver();
    }
    @Override
    public void stopReceiver(){
        // Each unregistration has its own try block, so a failure in the first still lets the
        // second run. Errors such as unregistering a receiver that is not registered are
        // swallowed.
        try {
            super.stopReceiver();
        } catch (Exception ignored){}
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignored){
        }
    }
}
