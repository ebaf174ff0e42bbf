/*
 * Drives the discharge screen in the same way as the charge model, but session data is refreshed
 * while the device is unplugged. Battery broadcasts from LocalReceiver and a MonitorCycle with
 * mode 3 call OnBatteryChanged, OnConnected and OnDisconnected. These re-read BatteryManager,
 * cache `charging` and `percent`, and post numbered runnables to `handler` for DischargeFragment.
 * setMainInfo rebuilds the discharge table and setSessionInfo reads the discharge session from
 * `Panel.dbHelperAlgorithm`.
 */
package com.garlanor.obvofen.models;

import android.content.Context;
import android.os.Handler;

import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.controllers.DischargeFragment;
import com.garlanor.obvofen.helpers.IUserTimer;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.SessionDischargeInfoContainer;
import com.garlanor.obvofen.receiver.LocalReceiver;

import callbacks.PromoCheckCallback;

import app.listeners2.MonitorCycle;

import handlers.AwakeRunnable;

import app.obvofen.listeners.BackgroundTask;
import listeners.DischargeAverageRunnable;
import listeners.DischargeFragmentRunnable;
import app.obvofen.listeners.DischargeRunnable;
import listeners.DischargeTextRunnable;

public class Discharge extends LocalReceiver implements IUserTimer {
    public final Handler handler;
    public final BatteryManager batteryManager;
    public MonitorCycle cycle;
    public final DischargeFragment fragment;
    public int percent;
    public boolean charging;
    public Discharge(Context context, Handler handler, DischargeFragment fragment){
        super(context);
        this.fragment = fragment;
        this.handler = handler;
        batteryManager = new BatteryManager(context);
        // `charging` is read once here. After that it changes only through OnConnected and
        // OnDisconnected.
        charging = batteryManager.isCharge();
        handler.post(new DischargeRunnable(this,2));
        cycle = new MonitorCycle(this, 3);
        StartCycle();
        startReceiver();
        // The receiver is registered before the state is pushed once by hand, so no later
        // broadcast is lost.
        onStartReceiver();
    }
    @Override
    public void StartCycle() {
        if (cycle == null) {
            cycle = new MonitorCycle(this, 3);
        }
        cycle.start();
    }
    @Override
    public void ResumeCycle() {
        // While discharging, the session details are posted before the cycle resumes, so the
        // screen shows current data at once.
        if (!charging){
            SessionDischargeInfoContainer dischargeSessionInfo = Panel.dbHelperAlgorithm.getDischargeSession(context).getDischargeSessionInfo();
            handler.post(new BackgroundTask(2,this,dischargeSessionInfo));
        }
        if (cycle == null){
            cycle = new MonitorCycle(this, 3);
            cycle.start();
        }
        else {
            cycle.Resume();
        }
        // Runnables 5 and 4 restart the session-time display only while the device is unplugged.
        if (!charging){
            handler.post(new DischargeRunnable(this,5));
            handler.post(new DischargeRunnable(this,4));
        }
    }
    @Override
    public void StopCycle() {
        cycle.Stop();
    }
    @Override
    public void DestroyCycle() { if (cycle != null) cycle.Destroy(); }
    public void refreshOnResume(){
        OnBatteryChanged();
        // Connect and disconnect handlers run only when the plug state differs from the cached
        // flag.
        if (batteryManager.isCharge() != charging) {
            if (batteryManager.isCharge()) OnConnected();
            else OnDisconnected();
        }
    }
    @Override
    public final void OnBatteryChanged() {
        //percent refresh
        batteryManager.refreshStatus();
        percent = batteryManager.getPercent();
        handler.post(new DischargeRunnable(this,2));
        handler.post(new DischargeRunnable(this,0));
        // Session and main tables are rebuilt on each battery change only while discharging. While
        // charging, only the percent runnables 2 and 0 are posted.
        if (!charging){
            setSessionInfo();
            setMainInfo();
        }
    }
    @Override
    public void OnConnected() {
        // The flag is set before setSessionInfo because setSessionInfo reads it to decide whether
        // to post the full session time.
        charging = true;
        handler.post(new DischargeFragmentRunnable(fragment,1));
        setMainInfo();
        setSessionInfo();
    }
    @Override
    public void OnDisconnected() {
        charging = false;
        handler.post(new DischargeFragmentRunnable(fragment,0));
        setMainInfo();
        setSessionInfo();
    }
    public void setTimeSessionOnStart() {
        if (!charging) handler.post(new DischargeRunnable(this,5));
    }
    public final void setSessionInfo() {
        SessionContainer session = Panel.dbHelperAlgorithm.getDischargeSession(context);
        AllDayNight MAhMax = session.getAverageMah();
        handler.post(new DischargeAverageRunnable(this,MAhMax,1));
        AllDayNight speed = session.getAverageSpeedPercent();
        handler.post(new DischargeAverageRunnable(this,speed,0));
        PercentContainer percentContainer = session.getPercentContainer();
        handler.post(new BackgroundTask(0,this,percentContainer));
        // Awake and deep-sleep figures come from the same session object: time, average mAh and
        // percent for awake, and time and percent for deep sleep.
        handler.post(new AwakeRunnable(1,this,session.getAwakeTime(),session.getAverageMahAwake(),session.getPercentAwake()));
        handler.post(new PromoCheckCallback(7,this,session.getDeepSleepTime(),session.getPercentDeep()));
        String mAh = session.getFullMahSession();
        handler.post(new DischargeTextRunnable(this, mAh,0));
        // The full discharge time is posted only once charging has begun, which ends the discharge
        // session.
        if (charging) {
            String time = session.getFullTimeSession();
            handler.post(new DischargeTextRunnable(this, time, 1));
        }
        long[] time = session.getTime();
        handler.post(new BackgroundTask(1,this,time));
        SessionDischargeInfoContainer dischargeSessionInfo = session.getDischargeSessionInfo();
        handler.post(new BackgroundTask(2,this,dischargeSessionInfo));
    }
    public void setClearSessionInfo() {
        // A new SessionContainer and an empty SessionDischargeInfoContainer reset every session
        // view without reading the database.
        SessionContainer session = new SessionContainer(context);
        AllDayNight MAhMax = session.getAverageMah();
        handler.post(new DischargeAverageRunnable(this,MAhMax,1));
        AllDayNight speed = session.getAverageSpeedPercent();
        handler.post(new DischargeAverageRunnable(this,speed,0));
        handler.post(new AwakeRunnable(1,this,session.getAwakeTime(),session.getAverageMahAwake(),session.getPercentAwake()));
        handler.post(new PromoCheckCallback(7,this,session.getDeepSleepTime(),session.getPercentDeep()));
        handler.post(new BackgroundTask(0,this,session.getPercentContainer()));
        String mAh = session.getFullMahSession();
        handler.post(new DischargeTextRunnable(this, mAh,0));
        if (charging) {
            String time = session.getFullTimeSession();
            handler.post(new DischargeTextRunnable(this, time, 1));
        }
        handler.post(new BackgroundTask(1,this,session.getTime()));
        handler.post(new BackgroundTask(2,this,new SessionDischargeInfoContainer()));
    }
    public void setMainInfo(){
        // The discharge table is rebuilt before runnables 3, 0 and 1 read it.
        Panel.dbHelperAlgorithm.refreshDischargeTable();
        handler.post(new DischargeRunnable(this,3));
        handler.post(new DischargeRunnable(this,0));
        handler.post(new DischargeRunnable(this,1));
    }
    public boolean isCharge() { return charging; }
}
