/*
 * Builds the last onboarding slide, which shows the device name, the battery capacity and the
 * charging state, and listens for power connect and disconnect plus two app broadcasts. The
 * constructor inflates the layout, finds the views, wires two click listeners and registers the
 * four receivers on the application context. It then fills the texts through setTextViews, which
 * picks setOnCharge or setOnDischarge from the current charging state. The receivers and listeners
 * are handed this object and can use its public fields. stopReceivers must be called when the
 * owner goes away, because registrations on the application context outlive the screen.
 */
package com.garlanor.obvofen.startingactivity;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.ActivityCallback;
import androidx.core.content.ContextCompat;

import app.obvofen.startup.AmmeterReceiver;
import app.obvofen.startup.CalibrationClickListener;
import app.obvofen.startup.CalibrationReceiver;

import com.jaredrummler.android.device.DeviceName;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.Strings;

public class CalibrationView {
    public BatteryManager batteryManager;
    /**
     * The receivers are created with the object so the same instances can go to both
     * registerReceiver and unregisterReceiver in stopReceivers.
     */
    public final CalibrationReceiver powerDisconnectReceiver = new CalibrationReceiver(this, 0);
    public final CalibrationReceiver powerConnectReceiver = new CalibrationReceiver(this, 1);
    public final AmmeterReceiver ammeterExistReceiver = new AmmeterReceiver(this);
    public final CalibrationReceiver calibrationReceiver = new CalibrationReceiver(this, 2);
    public TextView discharging, capacity, parameter, polarity, deviceName, calibrationStatusText;
    public final View rootView;
    public LinearLayout textLayout;
    public RelativeLayout buttonLayout;
    public final Context context;


    public CalibrationView(LayoutInflater inflater, ViewGroup container, Context context) {
        this.context = context;
        // Inflated with attachToRoot false, because the pager adds this view to its container
        // itself when the page is shown.
        this.rootView = inflater.inflate(R.layout.slide_layout_last, container, false);
        this.batteryManager = new BatteryManager(context);

        deviceName = rootView.findViewById(R.id.device_name);
        polarity = rootView.findViewById(R.id.polarity);
        parameter = rootView.findViewById(R.id.parameter);
        discharging = rootView.findViewById(R.id.discharging);
        capacity = rootView.findViewById(R.id.capacity);
        calibrationStatusText = rootView.findViewById(R.id.textView4);
        textLayout = rootView.findViewById(R.id.text5);
        buttonLayout = rootView.findViewById(R.id.button);

        rootView.findViewById(R.id.start_main_activity).setOnClickListener(new CalibrationClickListener(this, 1));
        rootView.findViewById(R.id.change_capacity).setOnClickListener(new CalibrationClickListener(this, 0));

        // When access is bought, "widgetEnable" is stored as true in the "setting" preferences
        // file, and any exception here is swallowed so the slide is still built.
        if (Preferences.IS_ACCESS_BOUGHT) {
            try {
                SharedPreferences preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.apply();
                editor.putBoolean("widgetEnable", true);
                editor.apply();
            } catch (Exception e) {
            }
        }

        // Registered on the application context rather than the passed context, so stopReceivers
        // must unregister from that same context. All four are exported, so matching broadcasts
        // from other apps also reach them.
        ContextCompat.registerReceiver(context.getApplicationContext(), ammeterExistReceiver, new IntentFilter("com.garlanor.obvofen.onammeterexist"), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(context.getApplicationContext(), calibrationReceiver, new IntentFilter(StartingActivity.ON_CALIBRATION_VIEW), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(context.getApplicationContext(), powerDisconnectReceiver, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(context.getApplicationContext(), powerConnectReceiver, new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED"), ContextCompat.RECEIVER_EXPORTED);

        // Runs last, after every view field above has been found.
        setTextViews();
    }

    public View getView() {
        return rootView;
    }

    public void refreshCapacity() {
        // Joins Preferences.BATTERY_CAPACITY with the R.string.ma unit text.
        capacity.setText(Strings.ConnectStrings(String.valueOf(Preferences.BATTERY_CAPACITY), context.getString(R.string.ma)));
    }

    /**
     * Sets the indent_top spacer height so content of the given height sits centred below the
     * status bar, never less than the status bar height. Example: maxSize 2000, status bar 100,
     * height 1000 gives (2000 - 100 - 1000) / 2 + 100 = 550, while any height of 1900 or more
     * gives just 100.
     */
    public void setHeightOfView(int height, int maxSize) {
        LinearLayout slide5Layout = rootView.findViewById(R.id.indent_top);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slide5Layout.getLayoutParams();
        if (height >= (maxSize - Preferences.STATUS_BAR_HEIGHT)) {
            params.height = Preferences.STATUS_BAR_HEIGHT;
        } else {
            params.height = (maxSize - Preferences.STATUS_BAR_HEIGHT - height) / 2 + Preferences.STATUS_BAR_HEIGHT;
        }
        slide5Layout.setLayoutParams(params);
    }


    public void setOnCharge() {
        discharging.setText(context.getString(R.string.no));
        textLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Queries the battery manager about an ammeter, then queues ActivityCallback with code 25 on
     * the main thread, so it runs after the current main-thread work, and hides textLayout right
     * away.
     */
    public void setOnDischarge() {
        batteryManager.getIsAmmeterExist(context);
        ContextCompat.getMainExecutor(context).execute(new ActivityCallback(this, 25));
        textLayout.setVisibility(View.GONE);
    }

    public void setTextViews() {
        // The library is initialised with the application context before the device name is looked
        // up on the next line.
        DeviceName.init(context.getApplicationContext());
        deviceName.setText(com.garlanor.obvofen.helpers.DeviceName.getDeviceName());
        capacity.setText(BatteryManager.getBatteryCapacity(context));
        if (batteryManager.isCharge())
            setOnCharge();
        else
            setOnDischarge();
    }

    /**
     * All four calls share one try, so if one throws, for example for a receiver that is not
     * registered, the remaining ones are skipped and the error is ignored.
     */
    public void stopReceivers() {
        try {
            context.getApplicationContext().unregisterReceiver(powerConnectReceiver);
            context.getApplicationContext().unregisterReceiver(ammeterExistReceiver);
            context.getApplicationContext().unregisterReceiver(calibrationReceiver);
            context.getApplicationContext().unregisterReceiver(powerDisconnectReceiver);
        } catch (Exception ignored) {
        }
    }
}
