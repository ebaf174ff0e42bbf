/*
 * Drives the discharge screen: it owns a Discharge model, built with the context, the shared panel
 * handler and this fragment, and a prebuilt ViewDischarge holder whose widgets the public refresh
 * methods fill. onResume creates the model if it is missing and restarts its receiver and cycle,
 * onStop stops them, and onDestroy destroys the cycle. refreshCurrentSessionInfo stores the night
 * time as sessionOffset, which refreshTimeInfoDaySession later subtracts from the elapsed session
 * time to keep the day time label moving.
 */
package com.garlanor.obvofen.controllers;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garlanor.obvofen.BackTimer;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Discharge;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.views.ViewDischarge;

import app.navigation.ClickHandler;

public class DischargeFragment extends Fragment {
    public static final int ZERO = 0;
    public Discharge discharge;
    public ViewDischarge dischargeView;
    /**
     * Null until refreshCurrentSessionInfo runs; while it is null, refreshTimeInfoDaySession
     * changes nothing.
     */
    public Long sessionOffset;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no holder there is no view and initDischarge is skipped; onResume also returns
        // early in this case, so discharge stays null for this instance.
        if(dischargeView==null) return  null;
        initDischarge();
        return dischargeView.getView();
    }
    public DischargeFragment() {
        super();
    }

    public DischargeFragment(ViewDischarge dischargeView) {
        this.dischargeView = dischargeView;
    }

    /**
     * Must run before any call that reads discharge, such as refreshTimeDaySession; the
     * reset-session button handler is attached here with this fragment.
     */
    public final void initDischarge(){
        discharge = new Discharge(getContext(), Panel.getHandler(),this);
        discharge.setTimeSessionOnStart();
        dischargeView.getView()
                .findViewById(R.id.reset_session_discharge_button)
                .setOnClickListener(
                        new ClickHandler(this, 3)
                );
    }

    @Override
    public void onStop() {
        // Any exception, including the one thrown when discharge was never created, is swallowed
        // so that super.onStop() is still reached.
        try {
            discharge.stopReceiver();
            discharge.StopCycle();
        }catch (Exception e){
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        if(dischargeView==null){
            super.onResume();
            return;
        }
        // Recreates the model if needed, then refreshes it before restarting the receiver and
        // cycle stopped in onStop.
        if(discharge==null)initDischarge();
        discharge.refreshOnResume();
        discharge.startReceiver();
        discharge.ResumeCycle();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if(discharge!=null)discharge.DestroyCycle();
        super.onDestroy();
    }

    /**
     * Derives the day time as total elapsed session time minus the stored night time. If now minus
     * BackTimer.timeStartSession is 3,600,000, the division gives 3600, and an offset of 600 shows
     * 3000.
     */
    public void refreshTimeInfoDaySession(){
        if(sessionOffset!=null){
            long now= Time.getCurrentTime();
            long start= BackTimer.timeStartSession;
            long between=(now-start)/1000L;
            dischargeView.timeDaySession.setText(Time.getStringOfTime(between-sessionOffset));
        }

    }

    /**
     * timesSession is read at index 0 for day and index 1 for night, so it needs at least two
     * entries.
     */
    public void refreshCurrentSessionInfo(AllDayNight speedSession,AllDayNight mahSession,long[] timesSession){
        dischargeView.textInfoDaySpeedSession.setText(speedSession.getDay());
        dischargeView.textInfoNightSpeedSession.setText(speedSession.getNight());
        dischargeView.timeDaySession.setText(Time.getStringOfTime(timesSession[0]));
        dischargeView.timeNightSession.setText(Time.getStringOfTime(timesSession[1]));
        // Kept so that refreshTimeInfoDaySession can later recompute the day figure from the clock
        // without a new timesSession array.
        sessionOffset=timesSession[1];
        dischargeView.textInfoDayMahSession.setText(mahSession.getDay());
        dischargeView.textInfoNightMahSession.setText(mahSession.getNight());
    }

    public void refreshTimeSession(String time){
        dischargeView.textFullTimeSession.setText(time);
    }

    public void refreshAverage(AllDayNight mahAverage,AllDayNight speedAverage){
        dischargeView.averageSpeedDay.setText(mahAverage.getDay());
        dischargeView.averageSpeedNight.setText(mahAverage.getNight());
        dischargeView.averageSpeedAll.setText(mahAverage.getAll());
        dischargeView.averageMahDay.setText(speedAverage.getDay());
        dischargeView.averageMahNight.setText(speedAverage.getNight());
        dischargeView.averageMahAll.setText(speedAverage.getAll());
    }

    public void refreshRemainingTime(AllDayNight remainingTime){
        dischargeView.remainingTimeDay.setText(remainingTime.getDay());
        dischargeView.remainingTimeNight.setText(remainingTime.getNight());
        dischargeView.remainingTimeAll.setText(remainingTime.getAll());
    }

    public void refreshRemainingTime100(AllDayNight remainingTime100){
        dischargeView.remainingTime100Day.setText(remainingTime100.getDay());
        dischargeView.remainingTime100Night.setText(remainingTime100.getNight());
        dischargeView.remainingTime100All.setText(remainingTime100.getAll());
    }

    public void refreshPercentView(String remainingPercent){
        // A literal "%" is appended here, and the same raw string is wrapped as HTML for the upper
        // dead-remaining text.
        dischargeView.textPercent.setText(remainingPercent+"%");
        dischargeView.textPercentUp.setText(Html.fromHtml(
                Strings.getTextDeadRemainingDischarge(
                        remainingPercent
                ), Html.FROM_HTML_OPTION_USE_CSS_COLORS));
    }

    public void refreshAwakeTime(String time,String mah,String preset){
        dischargeView.timeAwake.setText(time);
        dischargeView.mahAwake.setText(mah);
        dischargeView.awakePercent.setText(preset);
    }

    public void refreshDeepTime(String time,String preset){
        dischargeView.timeDeepSleep.setText(time);
        dischargeView.deepPercent.setText(preset);
    }

    public void refreshPercentSession(PercentContainer percentSession){
        dischargeView.textPercentSession.setText(Strings.getRange(percentSession.getFirst(), percentSession.getLast()));
        dischargeView.textFullPercentSession.setText(percentSession.getAllString());
    }

    public void refreshAverageSpeedSession(AllDayNight averageSpeedSession){
        dischargeView.averageSpeedSessionAll.setText(averageSpeedSession.getAll());
        dischargeView.averageSpeedSessionDay.setText(averageSpeedSession.getDay());
        dischargeView.averageSpeedSessionNight.setText(averageSpeedSession.getNight());
    }

    public void refreshAverageMahSession(AllDayNight averageMahSession){
        dischargeView.averageMahSessionAll.setText(averageMahSession.getAll());
        dischargeView.averageMahSessionDay.setText(averageMahSession.getDay());
        dischargeView.averageMahSessionNight.setText(averageMahSession.getNight());
    }

    public void refreshSpeedChargeSessionNow(String speedNowSession){
        dischargeView.textSpeedSessionNow.setText(speedNowSession);
    }

    public void refreshAllMahSession(String allMahSession){
        dischargeView.textFullMahSession.setText(allMahSession);
    }

    public void refreshTimeDaySession(long[] time){
        // Reads discharge without a null check, so initDischarge must have run; the inverted
        // isCharge flag selects the wording.
        dischargeView.textTimeSession.setText(
                Html.fromHtml(
                        Strings.getTextTimeStartEnd(
                                dischargeView.getView().getContext(),
                                time,
                                !discharge.isCharge()
                        ),
                        Html.FROM_HTML_OPTION_USE_CSS_COLORS
                )
        );
    }

    /**
     * Only the live session speed is zeroed when charging starts; refreshOnDischarge, in turn,
     * only resets the full session time to zero.
     */
    public void refreshOnCharge(){
        dischargeView.textSpeedSessionNow.setText("0");
    }

    public void refreshOnDischarge(){
        dischargeView.textFullTimeSession.setText(Time.getStringOfTime(0L));
    }
}
