/*
 * Shows battery health. onCreateView builds a Health model with the shared panel handler and this
 * fragment, seeds the temperature and percent charts from its history, then calls refreshOnViewed.
 * The public refresh methods write capacity figures, graphs and labels into the ViewHealth holder,
 * and onDestroy stops the model's receiver.
 */
package com.garlanor.obvofen.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.models.Health;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.views.ViewHealth;

import java.util.ArrayList;

import callbacks.CriticalImageCallback;

public class HealthFragment extends Fragment {

    public Health health;
    public ViewHealth healthView;

    public HealthFragment() {
        super();
    }

    public HealthFragment(ViewHealth healthView) {
        this.healthView = healthView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(healthView==null) return  null;
        // A new model is created on every view creation, so health holds the one made for the
        // latest view.
        health = new Health(Panel.getHandler(),this);
        healthView.InitializeChartTemp(health.getValuesTempHistory());
        healthView.InitializeChartPercent(health.getValuesPercentHistory());
        health.refreshOnViewed();
        return healthView.getView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and is guarded because health stays null when no holder was
        // supplied.
        if(health!=null)health.stopReceiver();
    }

    public void refreshMaxCapacity(int currentMax){
        healthView.progressMain.setProgress(currentMax);
        healthView.textPercentFirst.setText(String.valueOf(currentMax));
    }

    public void refreshMaxCapacitySingular(int currentMax){
        healthView.progressMainSingular.setProgress(currentMax);
        healthView.textPercentFirstSingular.setText(String.valueOf(currentMax));
    }

    public void refreshFullBatteryCapacity(int capacity){
        healthView.textFullBatteryCapacity.setText(String.valueOf(capacity));
    }

    public void refreshCheckedBatteryCapacity(int capacity){
        healthView.textCheckedBatteryCapacity.setText(String.valueOf(capacity));
    }

    public void refreshCheckedBatteryCapacitySingular(){
        healthView.textCheckedBatteryCapacitySingular.setText(String.valueOf(Preferences.SINGULAR_CAPACITY));
    }

    public void refreshChart(ArrayList<Entry> values){
        healthView.setDataTemp(values);
    }

    public void refreshChartPercent(ArrayList<Entry> values){
        healthView.setDataPercent(values);
    }

    public void refreshGraphDamage(String[] dayLabels, String[] percentages, int[] values){
        // Counts are fixed: values, dayLabels and the day views need at least seven entries, and
        // percentages and the damage labels need at least nine.
        for (int i=0;i<7;i++){
            healthView.progressDays[i].setProgress(values[i],true);
            healthView.textDaysGraph[i].setText(dayLabels[i]);
        }
        for (int i=0;i<9;i++){
            healthView.textDamageGraph[i].setText(percentages[i]);
        }
    }

    public void refreshOnAccessBought(){
        healthView.ShowHiddenFunctions();
    }

    public void refreshHoursGraphPercent(String[] first){
        // The length of the input decides how many labels change, so the view's label array must
        // be at least as long.
        for(int i=0;i<first.length;i++){
            healthView.textHoursGraphPercent[i].setText(first[i]);
        }
    }

    public void refreshHoursGraphTemp(String[] second){
        for(int i=0;i<second.length;i++){
            healthView.textHoursGraphTemp[i].setText(second[i]);
        }
    }

    public void refreshTextGraphTemp(String[] temps){
        // Always writes nine labels, so temps needs at least nine entries.
        for (int i=0;i<9;i++){
            healthView.textGraphTemp[i].setText(temps[i]);
        }
    }

    public void setCriticalImageDualBattery(){
        CriticalImageCallback cc=new CriticalImageCallback(this, 0);
        healthView.showCriticalImage(cc);
    }

    public void hideCriticalImageDualBattery(){
        CriticalImageCallback cc=new CriticalImageCallback(this,1);
        healthView.hideCriticalImage(cc);
    }

    public void refreshCumulativeData(){
        refreshDoubleInfo();
        refreshCheckedBatteryCapacity((int) Preferences.CUMULATIVE_CAPACITY);
        // Remaining health as a whole percent of design capacity: with 4000 and a cumulative 3600,
        // the shortfall of 400 divided by 40.0 gives 10, shown as 90; the cast truncates toward
        // zero.
        refreshMaxCapacity(100-(int)((Preferences.BATTERY_CAPACITY-Preferences.CUMULATIVE_CAPACITY)/((double)Preferences.BATTERY_CAPACITY/100.0)));
    }

    public void refreshSingularData(){
        refreshDoubleInfo();
        refreshCheckedBatteryCapacitySingular();
        // Same formula with the singular capacity: 4000 and 3800 give 95, and a singular capacity
        // above the design value, such as 4200, yields 105.
        refreshMaxCapacitySingular(100-(int)(((double)(Preferences.BATTERY_CAPACITY-Preferences.SINGULAR_CAPACITY)) /((double)Preferences.BATTERY_CAPACITY/100.0)));
    }

    public void refreshDoubleInfo(){
        // Extra health info is only shown when an ammeter is present.
        if(!Preferences.IS_AMMETER_EXIST) return;
        healthView.setInfoHealth();
    }
}
