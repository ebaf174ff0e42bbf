/*
 * Drives the charging screen: the fragment owns a Charge model and a prebuilt ViewCharge holder,
 * and copies values into that holder's widgets. initCharge creates the model with this fragment,
 * puts the selected target percent onto the seek bar and text, and attaches the seek bar and
 * reset-button handlers. onResume creates the model if it is missing and restarts its receiver and
 * cycle, onStop stops both, and onDestroy destroys the cycle. Each public refresh method writes
 * one group of labels, progress bars or visibilities, and most of them read charge, so they assume
 * initCharge has run.
 */
package com.garlanor.obvofen.controllers;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Charge;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.views.ViewCharge;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners2.SeekBarListener;

import app.navigation.ClickHandler;

public class ChargeFragment extends Fragment {

    public static final int ZERO = 0;
    /**
     * Set by initCharge and null before it runs, which onStop, onDestroy and refreshTimeDaySession
     * check for.
     */
    public Charge charge;
    /**
     * Only the one-argument constructor sets this; while it is null, onCreateView returns no view
     * and onResume skips all setup.
     */
    public ViewCharge chargeView;
    /**
     * Written only by refreshPercent; no widget is updated from it here.
     */
    public int percent;
    public boolean isSeekBarTouch=false;

    /**
     * Leaves chargeView null, so onCreateView returns null and onResume does no setup for this
     * instance.
     */
    public ChargeFragment() {
        super();
    }

    public ChargeFragment(ViewCharge chargeView) {
        this.chargeView = chargeView;
    }

    /**
     * Builds the label for the selected target percent, choosing the charging or projected wording
     * from isCharge. For "tr" the result is the percent symbol string, the number, a space and the
     * label; otherwise it is the label, the number, the percent symbol and the getAfterPercent
     * suffix, which the "tr" branch leaves out.
     */
    public static String makePercentText(int percent,boolean isCharge){
        // Turkish puts the percent sign before the number
        if(Objects.equals(Preferences.LANGUAGE, "tr")) {
            return Strings.getPercentWithoutSpace() + percent + " " + (
                    isCharge?
                            Strings.getTimeChargeToVar():
                            Strings.getProjectedTimeChargeToVar()
                    );
        }
        return (isCharge? Strings.getTimeChargeToVar():
                        Strings.getProjectedTimeChargeToVar())
                + percent + Strings.getPercentWithoutSpace()
                + Strings.getAfterPercent(isCharge);
    }

    /**
     * Updates the target label and sets the white damage bar to the complement of the target, so a
     * target of 80 gives 20 and 100 gives 0; the flag is passed as the progress bar's animate
     * argument.
     */
    public final void refreshRemainVarAndDamage(int percent,boolean isRefreshDamagePercent){
        chargeView.textRemainVar.setText(makePercentText(percent,charge.isCharge()));
        chargeView.progressBarDamageWhite.setProgress(100-percent,isRefreshDamagePercent);
    }

    /**
     * Asks charge for the damage between its current percent and the given target, turns that
     * number and the target into HTML through Strings.getStringDamage, and renders it with CSS
     * colours honoured.
     */
    public final void refreshDamageText(int percent){
        chargeView.textDamagePercent.setText(
                Html.fromHtml(
                        Strings.getStringDamage(
                                String.valueOf(charge.getDamage(charge.getPercent(),percent)),
                                percent
                        ),
                        Html.FROM_HTML_OPTION_USE_CSS_COLORS));
    }

    public void destroySaleTime(){
        chargeView.destroySaleTimer();
    }

    public final void initCharge(){
        // The model must exist before the refresh calls below, because they read
        // charge.isCharge().
        charge=new Charge(Panel.getHandler(),this);
        charge.setTimeSessionOnStart();
        SeekBar seekBar;
        // The remaining-capacity bar maximum is only set when a positive charge capacity is
        // stored; with zero or less the view keeps its existing maximum.
        if(Preferences.MAX_MAH_CHARGE>0) chargeView.setProgBarRemainingMax(charge.setProgBarRemainingMax());
        seekBar =chargeView.getView().findViewById(R.id.seekBar);
        // The stored target is applied before the listener is attached a few lines down, so this
        // initial progress change is not delivered to SeekBarListener, and the text is refreshed
        // directly instead.
        seekBar.setProgress(Preferences.SELECTED_PERCENT,true);
        refreshRemainVarAndDamage(Preferences.SELECTED_PERCENT,true);
        refreshDamageText(Preferences.SELECTED_PERCENT);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        chargeView.getView()
                .findViewById(R.id.reset_session_charge_button)
                .setOnClickListener(
                        new ClickHandler(this, 2));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a view holder there is nothing to show, and returning null gives the fragment no
        // view.
        if(chargeView==null) return  null;
        initCharge();
        // The amperage table appears only when the graph is enabled and an ammeter is present; if
        // either flag is false, GONE hides it and frees its layout space.
        chargeView.amperageTable.setVisibility(Preferences.AMPERAGE_GRAPH_ENABLE &&Preferences.IS_AMMETER_EXIST ? View.VISIBLE: View.GONE);
        return chargeView.getView();
    }

    @Override
    public void onStop() {
        if(charge!=null){
            charge.stopReceiver();
            charge.StopCycle();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        if(chargeView==null){super.onResume();return;}
        // Creates the model on a resume that was not preceded by initCharge, then refreshes it and
        // restarts the receiver and cycle that onStop halted.
        if(charge==null)initCharge();
        charge.refreshOnResume();
        charge.startReceiver();
        charge.ResumeCycle();
        chargeView.SetCorrectPercentView();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if(charge!=null)charge.DestroyCycle();
        super.onDestroy();
    }

    public void refreshTimeSession(String time){
        chargeView.textFullTimeSession.setText(time);
    }

    public void refreshAverage(AllDayNight avgMah,AllDayNight avgSpeed){
        chargeView.averageSpeedAll.setText(avgSpeed.getAll());
        chargeView.averageSpeedDay.setText(avgSpeed.getDay());
        chargeView.averageSpeedNight.setText(avgSpeed.getNight());
        chargeView.averageMahAll.setText(avgMah.getAll());
        chargeView.averageMahDay.setText(avgMah.getDay());
        chargeView.averageMahNight.setText(avgMah.getNight());
    }

    /**
     * Switches the screen to its not-charging state: the coloured time and speed bars give way to
     * grey placeholders, live speeds read "0", and remaining times are recomputed from charge for
     * the selected percent and for 100.
     */
    public void refreshOnDischarge(){
        chargeView.textRemainTo100.setVisibility(View.VISIBLE);
        chargeView.textRemainTo100Charge.setVisibility(View.GONE);
        chargeView.progressBarAverageSpeedGrey.setVisibility(View.VISIBLE);
        chargeView.progressBarAverageSpeed.setVisibility(View.INVISIBLE);
        chargeView.textSpeedCharge.setText("0");
        chargeView.progressBarRemainTo100Grey.setVisibility(View.VISIBLE);
        chargeView.progressBarRemainTo100.setVisibility(View.INVISIBLE);
        chargeView.progressBarRemainToVarGrey.setVisibility(View.VISIBLE);
        chargeView.progressBarRemainToVar.setVisibility(View.INVISIBLE);

        chargeView.textRemainTimeToVar.setText(Time.getStringOfTime(charge.getRemainingTimeCharge(Preferences.SELECTED_PERCENT)));
        chargeView.textRemainTimeTo100.setText(Time.getStringOfTime(charge.getRemainingTimeCharge(100)));
        chargeView.textSpeedSessionNow.setText("0");
        chargeView.textRemainVar.setText(makePercentText(Preferences.SELECTED_PERCENT, charge.isCharge()));
    }

    /**
     * Reverse of refreshOnDischarge: the coloured bars return, the grey ones hide, and the full
     * session time restarts at zero.
     */
    public void refreshOnCharge(){
        chargeView.textRemainTo100.setVisibility(View.GONE);
        chargeView.textRemainTo100Charge.setVisibility(View.VISIBLE);
        chargeView.progressBarAverageSpeed.setVisibility(View.VISIBLE);
        chargeView.textFullTimeSession.setText(Time.getStringOfTime(0L));
        chargeView.progressBarRemainTo100.setVisibility(View.VISIBLE);
        chargeView.progressBarRemainTo100Grey.setVisibility(View.INVISIBLE);
        chargeView.progressBarRemainToVar.setVisibility(View.VISIBLE);
        chargeView.progressBarRemainToVarGrey.setVisibility(View.INVISIBLE);
        chargeView.progressBarAverageSpeedGrey.setVisibility(View.INVISIBLE);
        chargeView.textRemainVar.setText(makePercentText(Preferences.SELECTED_PERCENT, charge.isCharge()));
    }

    /**
     * Progress is the argument divided by 60 with integer truncation, so 5400 gives 90 and any
     * value below 60 gives 0.
     */
    public void refreshRemainingCharge(int remainingTimeTo100){
        chargeView.textRemainTimeToVar.setText(Time.getStringOfTime(remainingTimeTo100));
        chargeView.progressBarRemainToVar.setProgress(remainingTimeTo100/60,true);
    }

    /**
     * The first argument fills the to-selected-percent text and bar, and the second fills the
     * to-100 ones; each bar again takes the value divided by 60.
     */
    public void refreshRemainingCharge(int remainingTimeTo100,int remainingTimeTo60){
        chargeView.textRemainTimeToVar.setText(Time.getStringOfTime(remainingTimeTo100));
        chargeView.textRemainTimeTo100.setText(Time.getStringOfTime(remainingTimeTo60));
        chargeView.progressBarRemainToVar.setProgress(remainingTimeTo100/60,true);
        chargeView.progressBarRemainTo100.setProgress(remainingTimeTo60/60,true);
    }

    public void refreshChart(ArrayList<Entry> values,float currentMax,float currentMin,long sessionfirst,long sessionLast){
        chargeView.InitializeChartAmperage(values, currentMax,currentMin,sessionfirst,sessionLast);
    }

    /**
     * Both arrays are read at indexes 0 to 3 in the order voltage, current, temperature, power, so
     * each needs at least four entries. Current and power are each written to a positive bar and,
     * negated, to a minus bar, and only one bar of each pair is visible.
     */
    public void refreshStatus(String[] strings,Integer[] values){
        chargeView.textVoltage.setText(strings[0]);
        chargeView.textCurrent.setText(strings[1]);
        chargeView.textTemp.setText(strings[2]);
        chargeView.textPower.setText(strings[3]);
        chargeView.progressBarVoltage.setProgress(values[0],true);
        chargeView.progressBarPower.setProgress(values[3],true);
        chargeView.progressBarPowerMinus.setProgress(-values[3],true);
        chargeView.progressBarCurrent.setProgress(values[1],true);
        chargeView.progressBarCurrentMinus.setProgress(-values[1],true);
        // The pair swaps only on a sign change of current while the other bar is showing. A
        // current of -500 with the positive bar visible flips both current and power to their
        // minus bars, and a current of 0 leaves visibility as it was.
        if(values[1]<0 && chargeView.progressBarCurrent.getVisibility()==View.VISIBLE){
            chargeView.progressBarCurrentMinus.setVisibility(View.VISIBLE);
            chargeView.progressBarCurrent.setVisibility(View.INVISIBLE);
            chargeView.progressBarPowerMinus.setVisibility(View.VISIBLE);
            chargeView.progressBarPower.setVisibility(View.INVISIBLE);
        }else if(values[1]>0 && chargeView.progressBarCurrentMinus.getVisibility()==View.VISIBLE){
            chargeView.progressBarCurrentMinus.setVisibility(View.INVISIBLE);
            chargeView.progressBarCurrent.setVisibility(View.VISIBLE);
            chargeView.progressBarPowerMinus.setVisibility(View.INVISIBLE);
            chargeView.progressBarPower.setVisibility(View.VISIBLE);
        }
        chargeView.progressBarTemp.setProgress(values[2],true);
    }

    public void refreshPercent(int percent){
        this.percent=percent;
    }

    public void refreshOn100Percent(){
        chargeView.progressBarRemainTo100Grey.setVisibility(View.VISIBLE);
        chargeView.progressBarRemainTo100.setVisibility(View.INVISIBLE);
        chargeView.progressBarRemainToVarGrey.setVisibility(View.VISIBLE);
        chargeView.progressBarRemainToVar.setVisibility(View.INVISIBLE);
    }

    /**
     * The damage bar follows the main percent only while charging; otherwise it keeps its last
     * value.
     */
    public void refreshMainPercent(Integer percent,boolean isCharge){
        chargeView.textPercent.setText(percent + Strings.getPercentWithoutSpace());
        chargeView.progressBarMainPercent.setProgress(percent,true);
        if(isCharge)chargeView.progressBarDamagePercent.setProgress(percent,true);
    }

    public void refreshMainTime(AllDayNight allDayNight){
        chargeView.textTimeDay.setText(allDayNight.getDay());
        chargeView.textTimeAll.setText(allDayNight.getAll());
        chargeView.textTimeNight.setText(allDayNight.getNight());
    }

    public void refreshPercentsSession(PercentContainer percentContainer){
        chargeView.textPercentSession.setText(Strings.getRange(percentContainer.getFirst(),percentContainer.getLast()));
        chargeView.textFullPercentSession.setText(percentContainer.getAllString());
    }

    public void refreshSessionSpeed(AllDayNight speed){
        chargeView.averageSpeedSessionAll.setText(speed.getAll());
        chargeView.averageSpeedSessionDay.setText(speed.getDay());
        chargeView.averageSpeedSessionNight.setText(speed.getNight());
    }

    public void refreshSessionMah(AllDayNight mah){
        chargeView.averageMahSessionAll.setText(mah.getAll());
        chargeView.averageMahSessionDay.setText(mah.getDay());
        chargeView.averageMahSessionNight.setText(mah.getNight());
    }

    public void refreshAverageSpeedMain(int speed){
        // Speed arrives in tenths: 125 is shown as "12.5", while the bar receives the raw 125.
        chargeView.textSpeedCharge.setText(String.valueOf(speed/10.0));
        chargeView.progressBarAverageSpeed.setProgress(speed,true);
    }

    public void refreshSpeedChargeSessionNow(String chargeNow){
        chargeView.textSpeedSessionNow.setText(chargeNow);
    }

    public void refreshDamage(Spanned damage){
        chargeView.textDamagePercent.setText(damage);
    }

    public void refreshTimeDaySession(long[] time){
        // Skipped before initCharge, since the wording depends on charge.isCharge().
        if(charge==null) return;
        chargeView.textTimeSession.setText(
                Html.fromHtml(
                        Strings.getTextTimeStartEnd(
                                chargeView.getView().getContext(),
                                time,
                                charge.isCharge()
                        ),
                        Html.FROM_HTML_OPTION_USE_CSS_COLORS
                )
        );
    }

    public void refreshAllMahSession(String allMahSession,int count){
        // A positive count is appended in parentheses, so "1200" with 3 becomes "1200 (3)"; with a
        // count of zero or below, the text is shown alone.
        chargeView.textFullMahSession.setText(
                count <= 0?
                        allMahSession:
                        allMahSession + " (" + count + ")"
        );
    }

    public void startSaleTimer(){
        chargeView.startSaleTimer();
    }

    public void stopSaleTimer(){
        chargeView.stopSaleTimer();
    }
}
