/*
 * Builds the data for the battery-health screen: a scaled bar graph of recent damage values,
 * temperature axis labels, and percent and temperature history for ChargeFragment's sibling
 * HealthFragment. The constructor computes the fields and posts numbered HealthUpdateTask and
 * HealthFragmentRefresher runnables to `handler`. Four HealthBroadcastReceivers, told apart by
 * index 0 to 3, react to disconnect, time-tick, singular and cumulative updates. The IUserTimer
 * methods do nothing because this screen has no monitor cycle. stopReceiver unregisters all four
 * without guards, so it must follow startReceiver.
 */
package com.garlanor.obvofen.models;

import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.controllers.HealthFragment;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.IUserTimer;
import com.garlanor.obvofen.helpers.Strings;

import java.util.ArrayList;

import app.obvofen.listeners.HealthBroadcastReceiver;
import app.obvofen.listeners.HealthFragmentRefresher;
import app.obvofen.listeners.HealthUpdateTask;

public class Health extends ContextContainer implements IUserTimer {
    public final HealthBroadcastReceiver disconnectReceiver = new HealthBroadcastReceiver(this,0),
            timeTickReceiver = new HealthBroadcastReceiver(this,1),
            singularReceiver = new HealthBroadcastReceiver(this,2),
            cumulativeReceiver = new HealthBroadcastReceiver(this,3);
    public double graphStep;
    public final BatteryManager batteryManager;
    public int[] damageLevels;
    public int[] damageHistory;
    public String[] days;
    public String[] graphLabels;
    public final Handler handler;
    public final HealthFragment fragment;

    public Health(Handler handler, HealthFragment fragment){
        super(fragment.getContext());
        this.handler = handler;
        this.fragment = fragment;
        batteryManager = new BatteryManager(context);
        handler.post(new HealthUpdateTask(this,7));
        handler.post(new HealthUpdateTask(this,1));
        handler.post(new HealthUpdateTask(this,5));
        handler.post(new HealthFragmentRefresher(fragment, 1));
        // setGraphDamage fills `damageHistory`, `days`, `graphStep`, `damageLevels` and
        // `graphLabels`, then posts task 2 itself.
        setGraphDamage();
        handler.post(new HealthUpdateTask(this,0));
        setTextGraphTemp();
        handler.post(new HealthUpdateTask(this,6));
        handler.post(new HealthUpdateTask(this,4));
        // All four receivers are registered after the initial tasks are queued.
        startReceiver();
        handler.post(new HealthFragmentRefresher(fragment, 2));
    }
    public void setGraphDamage(){
        damageHistory = Panel.dbHelperAlgorithm.getDamageHistory(7);
        days = Panel.dbHelperAlgorithm.getDaysHistory();
        int maxValue = damageHistory[0];
        // Reads only the first seven entries to find the largest damage value.
        for (int i = 0 ; i < 7 ; i ++){
            int now = damageHistory[i];
            if (maxValue < now) maxValue = now;
        }
        // The maximum is turned into a step of 0.5 or a whole multiple of it. For 37: 10*37/100 is
        // 3.7, floor gives 3, then 3*2/10 is 0.6, ceil gives 1 and halving gives 0.5. For 87 the
        // result is 1.0.
        double max = Math.ceil(Math.floor(10*(double)maxValue/100)*2/10)/2d;
        // Any maximum below 10 floors to 0, so the step falls back to 0.5.
        if (max <= 0) max = 0.5D;
        graphStep = max;
        damageLevels = new int[7];
        for (int i = 0 ; i < 7 ; i++){
            // This works out to history divided by step, truncated. With step 0.5 a value of 37
            // gives 74. A value of 0 divides by zero into Infinity, and 100 over Infinity yields a
            // bar of 0.
            damageLevels[i] = (int)(100D/((100*graphStep/(double)damageHistory[i]) ));
        }
        graphLabels = new String[9];
        // A whole-number step such as 1.0 gives labels 0.9 down to 0.1. Otherwise, with step 0.5,
        // aI runs 4.5, 4.0 and so on, and results with no second decimal get a trailing "0", so
        // 4.0 becomes "0.40" while 4.5 stays "0.45".
        if ((graphStep*10)%10 == 0){
            for (int i = 0 ; i < 9 ; i++){
                graphLabels[i] = String.valueOf((graphStep*(9-i)/10d));
            }
        }else {
            for (int i = 0 ; i < 9 ; i++){
                double aI = (graphStep*(9-i));
                graphLabels[i] = String.valueOf((aI*10)%10 == 0 ? aI/10d+"0" : aI/10d);
            }
        }
        handler.post(new HealthUpdateTask(this,2));
    }
    public void setTextGraphTemp(){
        handler.post(new HealthUpdateTask(this,3));
    }
    public String[] getTextGraphTemp(){
        String[] tempLabels = new String[9];
        // `j` runs from 5 to 45 in steps of 5, one label per row.
        for (int i = 0 ,j = 5 ; i < 9; i++ ,j += 5){
            // Fahrenheit uses integer arithmetic: j=5 gives 9*5/5+32 = 41, and j=45 gives 113.
            // Setting 2 adds 273 and has no degree sign.
            if (Preferences.TEMPERATURE == 1) tempLabels[i] = Strings.ConnectStrings(String.valueOf(9*j/5+32), Strings.getDegreeSign());
            else if (Preferences.TEMPERATURE == 2) tempLabels[i] = String.valueOf(j+273);
            else tempLabels[i] = Strings.ConnectStrings(String.valueOf(j),Strings.getDegreeSign());
        }
        return tempLabels;
    }
    public ArrayList<Entry> getValuesPercentHistory(){
        // The status is refreshed so the newest percent is included in the history.
        batteryManager.refreshStatus();
        return Panel.dbHelperAlgorithm.getPercentHistoryNew(batteryManager.getPercent());
    }
    public ArrayList<Entry> getValuesTempHistory(){
        return Panel.dbHelperAlgorithm.getTempHistoryNew(Preferences.TEMP_TIME);
    }
    @Override
    public void StartCycle() {

    }

    @Override
    public void ResumeCycle() {

    }

    @Override
    public void DestroyCycle() {

    }

    @Override
    public void StopCycle() {

    }
    public void refreshOnViewed(){
        handler.post(new HealthUpdateTask(this,7));
        handler.post(new HealthUpdateTask(this,5));
        handler.post(new HealthUpdateTask(this,1));
    }
    @Override
    public void startReceiver(){
        // Time ticks are system broadcasts, so this receiver is exported. The three app-specific
        // actions are not exported.
        ContextCompat.registerReceiver(context,timeTickReceiver,new IntentFilter("android.intent.action.TIME_TICK"), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(context,disconnectReceiver,new IntentFilter("com.garlanor.obvofen.ondisconnect"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(context,singularReceiver,new IntentFilter("com.garlanor.obvofen.onsingularupdate"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(context,cumulativeReceiver,new IntentFilter("com.garlanor.obvofen.oncumulativeupdate"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    @Override
    public void stopReceiver(){
        context.unregisterReceiver(disconnectReceiver);
        context.unregisterReceiver(timeTickReceiver);
        context.unregisterReceiver(singularReceiver);
        context.unregisterReceiver(cumulativeReceiver);
    }
}
