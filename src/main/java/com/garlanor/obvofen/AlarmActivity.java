/*
 * Shows a full-screen battery alarm over the lock screen, for either a low-battery event or a
 * charge-reached event, chosen by the "isLow" intent extra. onCreate wakes the screen and sizes
 * the percent ring. It fills the ring from a BatteryManager reading, wires three dismiss buttons,
 * starts sound and vibration, and registers powerReceiver for charger connect and disconnect. The
 * ringtone and vibrator are kept in fields so that stopAlarm, onWindowFocusChanged and onDestroy
 * can stop or restart them. Sound and vibration pause when the window loses focus and resume when
 * it gets focus back.
 */
package com.garlanor.obvofen;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ConvertLength;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.ThemeSelector;

import app.callbacks.DispatchingReceiver;
import compat.KeyguardHelper;
import app.listeners2.AlarmButtonClickListener;

import java.util.Objects;

public class AlarmActivity extends AppCompatActivity
{

    //#region Fields
    public static final int NONE = 0;

    public boolean isLowAlarm;
    public BatteryManager batteryManager;
    public Ringtone alarmRingtone;
    public Vibrator alarmVibrator;
    /**
     * One receiver object is registered for two filters in onCreate; the single unregisterReceiver
     * call in onDestroy removes both registrations.
     */
    public final DispatchingReceiver powerReceiver = new DispatchingReceiver(this, 10);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 27 and above, lock-screen display and wake are requested through activity
        // methods; the window flags below are still added on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            final KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                KeyguardHelper.dismissKeyguard(keyguardManager, this);
            }
        }
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Theme and preferences load before setContentView so the layout gets the theme and the
        // size math below reads current values.
        Preferences.InitializeComponents(this);
        ThemeSelector.setTheme(this);
        Colors.InitializeColors(this);

        setContentView(R.layout.activity_alarm);

        isLowAlarm = getIntent().getBooleanExtra("isLow", false);

        batteryManager = new BatteryManager(this);

        CircularProgressIndicator percent = findViewById(R.id.charge_prog_bar_percent);
        // Ring size is 78% of CHARGE_UP_HEIGHT less 8 dp, truncated to int; e.g. a height of 200
        // px with 8 dp = 16 px gives 184 * 0.78 = 143.52, so 143 px.
        percent.setIndicatorSize((int)
                ((Preferences.CHARGE_UP_HEIGHT - ConvertLength.getPxFromDp(8, this))
                        * 0.78));
        TextView textPercent = findViewById(R.id.text_percent);
        // Text size is 32% of that same truncated ring size, in pixels: 143 * 0.32 = 45.76,
        // rounded to 46 px.
        textPercent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.round((int)
                        ((Preferences.CHARGE_UP_HEIGHT - ConvertLength.getPxFromDp(8, this))
                                * 0.78) * 0.32));
        ((CircularProgressIndicator)
                findViewById(R.id.charge_prog_bar_percent)).setProgress(batteryManager.getPercent());
        ((TextView)
                findViewById(R.id.text_percent)).setText(Strings.ConnectStrings(
                String.valueOf(batteryManager.getPercent()), getString(R.string.percent_without_tab)));

        // The low alarm shows low_view with an HTML message built around the current percent;
        // otherwise only high_view is visible.
        if (isLowAlarm) {
            ((TextView)
                    findViewById(R.id.text_percent_text))
                    .setText(Html.fromHtml(Strings.getLowPercentAlarmString(getString(R.string.low_battery_text_1),
                                    batteryManager.getPercent() + getString(R.string.percent_without_tab),
                                    getString(R.string.low_battery_text_2)),
                            Html.FROM_HTML_OPTION_USE_CSS_COLORS));
            findViewById(R.id.high_view).setVisibility(View.GONE);
            findViewById(R.id.low_view).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.high_view).setVisibility(View.VISIBLE);
            findViewById(R.id.low_view).setVisibility(View.GONE);
        }

        ((CircularProgressIndicator) findViewById(R.id.charge_prog_bar_percent)).setIndicatorColor(Colors.getMain());

        // All three buttons use the same listener class, told apart by the mode 0, 1 or 2.
        findViewById(R.id.disable).setOnClickListener(new AlarmButtonClickListener(this, NONE));
        findViewById(R.id.disable_full).setOnClickListener(new AlarmButtonClickListener(this, 1));
        findViewById(R.id.disable_one).setOnClickListener(new AlarmButtonClickListener(this, 2));

        playAlarmSound();
        startVibration();

        IntentFilter powerConnectedFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        IntentFilter powerDisconnectedFilter = new IntentFilter(Intent.ACTION_POWER_DISCONNECTED);
        // Registered as exported so the system's power-connected and power-disconnected broadcasts
        // reach the receiver while the alarm is shown.
        ContextCompat.registerReceiver(this, powerReceiver, powerDisconnectedFilter, ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(this, powerReceiver, powerConnectedFilter, ContextCompat.RECEIVER_EXPORTED);
    }


    @Override
    public final void onDestroy() {
        // Sound and vibration stop before the ringtone reference is dropped and the receiver is
        // removed.
        stopAlarm();
        alarmRingtone = null;
        unregisterReceiver(powerReceiver);
        super.onDestroy();
    }

    public final void playAlarmSound() {

        // The sound falls back in order: the saved URI unless it equals the default string
        // resource, then the system alarm tone, then the system ringtone; if all give null,
        // nothing plays.
        String ringtone = isLowAlarm ? Preferences.LOW_ALARM_SOUND : Preferences.CHARGE_ALARM_SOUND;
        Uri ringtoneFinalUri = Uri.parse(ringtone);
        if (!Objects.equals(ringtone, getString(R.string.defaullt))) {
            alarmRingtone = RingtoneManager.getRingtone(this, ringtoneFinalUri);
        }

        if (alarmRingtone == null) {
            alarmRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)); //Alarm tone
        }
        if (alarmRingtone == null) {
            alarmRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)); //Ringtone
        }
        // Looping can only be set on API 28 and above, so on older versions the repeat preferences
        // have no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && alarmRingtone != null) {
            alarmRingtone.setLooping(isLowAlarm ? Preferences.IS_LOW_ALARM_REPEAT_SOUND : Preferences.IS_CHARGE_ALARM_REPEAT_SOUND);
        }
        if (alarmRingtone != null) {
            alarmRingtone.play();
        }
    }

    public final void startVibration() {
        //Vibrator
        alarmVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Both branches pass repeat index 0, so the pattern loops until stopAlarm cancels it; the
        // enabled pattern gives three 70 ms pulses 70 ms apart, then a 1000 ms pause.
        if ((isLowAlarm && !Preferences.IS_ALARM_DISCHARGE_VIBRATION) || (!isLowAlarm && !Preferences.IS_ALARM_CHARGE_VIBRATION)) {
            // Vibration disabled: a single 1 ms pulse followed by a very long pause
            if (alarmVibrator != null) {
                alarmVibrator.vibrate(new long[]{0, 1, 10000L * 1000 * 1000}, NONE);
            }
        } else {
            if (alarmVibrator != null) {
                alarmVibrator.vibrate(new long[]{0, 70, 70, 70, 70, 70, 1000}, NONE);
            }
        }
    }

    /**
     * The null checks let this run before playAlarmSound or startVibration have set the fields.
     */
    public final void stopAlarm() {
        if (alarmRingtone != null) {
            alarmRingtone.stop();
        }
        if (alarmVibrator != null) {
            alarmVibrator.cancel();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Getting focus back replays the existing ringtone, or builds one if none exists, and
        // restarts vibration; losing focus stops both, so the alarm is silent while another window
        // is in front.
        if (hasFocus) {
            if (alarmRingtone != null) {
                alarmRingtone.play();
            } else {
                playAlarmSound();
            }
            startVibration();
        } else {
            stopAlarm();
        }
    }

}
