/*
 * Configuration screen for one home-screen widget, opened with its id. It previews the widget over
 * the wallpaper and loads the ring, line and text colors and the charge option from the same
 * per-id preferences the widget reads. Listeners and a receiver for ON_GET_COLOR are given this
 * activity and an integer code; refreshColors redraws the preview from the public fields. Without
 * bought access only the upgrade view is shown and the preview is never set up. Every onStop
 * finishes the screen.
 */
package com.garlanor.obvofen;

import android.Manifest;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ThemeSelector;

import app.callbacks.DispatchingReceiver;

import app.listeners2.WidgetConfigClickListener;
import app.listeners2.CheckedChangeListener;
import app.listeners2.SeekBarListener;

public class WidgetConfig extends AppCompatActivity {

    public final static String ON_GET_COLOR;
    static {
        ON_GET_COLOR = "com.garlanor.obvofen.ongetcolor";
    }
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent carries no widget id, which makes
     * onCreate call finish.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public ImageView chargeImage;
    public ImageView cycleImage;
    public ImageView lineImage;
    public ImageView percentImage;
    public ProgressBar progressBar;
    public LinearLayout ringCard;
    public LinearLayout lineCard;
    public LinearLayout textCard;
    public boolean chargeEnabled;
    /**
     * Alpha bytes of the three colors, 0 to 255, kept beside the strings because the preview
     * applies them as image alpha.
     */
    public int ringAlpha;
    public int lineAlpha;
    public int textAlpha;
    /**
     * Color strings as #RRGGBB or #AARRGGBB; setupViews turns a stored "trans" into transparent
     * white.
     */
    public String ringColor;
    public String lineColor;
    public String textColor;
    /**
     * Registered in onCreate and removed in onStop.
     */
    public final DispatchingReceiver colorReceiver = new DispatchingReceiver(this, 11);
    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering throws when the receiver is not registered; that exception is ignored.
        try {
            unregisterReceiver(colorReceiver);
        }
        catch (Exception ignored) {
        }
        // Every stop ends the screen, so coming back to it means launching it again.
        finishWithResult();
    }

    public final void finishWithResult() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The widget id is returned with RESULT_CANCELED on this path.
        setResult(RESULT_CANCELED, resultValue);
        finish();
    }

    public final void setupViews() {
        // Hides the storage-permission prompt in case onCreate showed it.
        findViewById(R.id.no_read_access_view).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        ringCard = findViewById(R.id.card_view_ring);
        lineCard = findViewById(R.id.card_view_line);
        textCard = findViewById(R.id.card_view_text);
        chargeImage = findViewById(R.id.image_charge);
        cycleImage = findViewById(R.id.image_cycle);
        lineImage = findViewById(R.id.image_line);
        percentImage = findViewById(R.id.image_percent);

        SharedPreferences settings = getSharedPreferences("widget_percent", Context.MODE_PRIVATE);
        // The default is the theme color without its alpha byte: 0xFFFFFFFF & 0xffffff gives
        // "#ffffff", which parseColor reads as opaque. Six digits are always written, so
        // 0x0000FF gives "#0000ff".
        ringColor = settings.getString("ring" + widgetId, String.format("#%06x", Colors.getWhite() & 0xffffff));
        // A stored "trans" becomes fully transparent white with alpha 0, so the parse below
        // succeeds.
        if (ringColor.equals("trans")) ringColor = "#00FFFFFF";
        // An unparseable string falls back to a fixed color, so the later parseColor calls cannot
        // throw.
        try {
            Color.parseColor(ringColor);
        }
        catch (Exception ignored) {
            ringColor = "#FFFFFFFF";
        }
        // E.g. "#00FFFFFF" gives ringAlpha 0 and "#ffffff" gives 255.
        ringAlpha = Color.alpha(Color.parseColor(ringColor));
        cycleImage.setColorFilter(Color.parseColor(ringColor));
        ringCard.setBackgroundColor(Color.parseColor(ringColor));
        cycleImage.setImageAlpha(ringAlpha);

        // The line color defaults to the theme's main color, and its fallback on bad input differs
        // from the ring and text fallbacks.
        lineColor = settings.getString("line" + widgetId, String.format("#%06x", Colors.getMain() & 0xffffff));
        if (lineColor.equals("trans")) lineColor = "#00FFFFFF";
        try {
            Color.parseColor(lineColor);
        }
        catch (Exception ignored) {
            lineColor = "#FF5DDBFF";
        }
        lineAlpha = Color.alpha(Color.parseColor(lineColor));
        lineCard.setBackgroundColor(Color.parseColor(lineColor));
        lineImage.setColorFilter(Color.parseColor(lineColor));
        lineImage.setImageAlpha(lineAlpha);

        textColor = settings.getString("text" + widgetId, String.format("#%06x", Colors.getWhite() & 0xffffff));
        if (textColor.equals("trans")) textColor = "#00FFFFFF";
        try {
            Color.parseColor(textColor);
        }
        catch (Exception ignored) {
            textColor = "#FFFFFFFF";
        }
        textAlpha = Color.alpha(Color.parseColor(textColor));
        textCard.setBackgroundColor(Color.parseColor(textColor));
        percentImage.setColorFilter(Color.parseColor(textColor));
        percentImage.setImageAlpha(textAlpha);

        // The charge option defaults to on, matching the widget's own default.
        chargeEnabled = settings.getBoolean("charge" + widgetId, true);
        chargeImage.setVisibility(chargeEnabled ? View.VISIBLE : View.GONE);
        chargeImage.setColorFilter(Color.parseColor(textColor));
        chargeImage.setImageAlpha(textAlpha);

        ( (SwitchCompat) findViewById(R.id.switch_charge)).setChecked(chargeEnabled);
        ( (SwitchCompat) findViewById(R.id.switch_charge)).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        // The preview, seek bar and progress bar all start at the current battery percent.
        BatteryManager battery_manager = new BatteryManager(WidgetConfig.this);
        int percent = battery_manager.getPercent();

        cycleImage.setImageLevel(percent);
        percentImage.setImageLevel(percent);
        lineImage.setImageLevel(percent);

        percent = battery_manager.getPercent();
        ( (SeekBar) findViewById(R.id.seekBar)).setProgress(percent);
        progressBar = findViewById(R.id.progress);
        progressBar.setProgress(percent);
        ( (SeekBar) findViewById(R.id.seekBar)).setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable;
        // The wallpaper is drawn behind the preview only with storage read permission; otherwise
        // the layout's own image stays.
        if (ContextCompat.checkSelfPermission(WidgetConfig.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            wallpaperDrawable = wallpaperManager.getDrawable();
            ( (ImageView)findViewById(R.id.imageView)).setImageDrawable(wallpaperDrawable);
        }
        ((ConstraintLayout)findViewById(R.id.change_ring)).setOnClickListener(new WidgetConfigClickListener(this, 0));
        ((ConstraintLayout)findViewById(R.id.change_text)).setOnClickListener(new WidgetConfigClickListener(this, 1));
        ((ConstraintLayout)findViewById(R.id.change_line)).setOnClickListener(new WidgetConfigClickListener(this, 2));
    }

    /**
     * Reapplies the fields to the preview without reading preferences; it needs the views found in
     * setupViews, which stay null until then.
     */
    public final void refreshColors() {
        cycleImage.setColorFilter(Color.parseColor(ringColor));
        cycleImage.setImageAlpha(ringAlpha);
        ringCard.setBackgroundColor(Color.parseColor(ringColor));
        lineCard.setBackgroundColor(Color.parseColor(lineColor));
        lineImage.setColorFilter(Color.parseColor(lineColor));
        lineImage.setImageAlpha(lineAlpha);
        textCard.setBackgroundColor(Color.parseColor(textColor));
        percentImage.setColorFilter(Color.parseColor(textColor));
        percentImage.setImageAlpha(textAlpha);
        chargeImage.setVisibility(chargeEnabled ? View.VISIBLE : View.GONE);
        chargeImage.setColorFilter(Color.parseColor(textColor));
        chargeImage.setImageAlpha(textAlpha);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the background service, if it is not already running, whenever this screen opens.
        Service.Start(getApplicationContext());
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // finish() does not return from onCreate, so the steps below still run for an invalid id.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
            finish();
        ContextCompat.registerReceiver(this, colorReceiver, new IntentFilter(ON_GET_COLOR), ContextCompat.RECEIVER_EXPORTED);
        // Preferences is loaded before IS_ACCESS_BOUGHT and IS_GOOD_WIDGET are read, and the theme
        // is applied before the layout is inflated.
        Preferences.InitializeComponents(this);
        ThemeSelector.setTheme(this);
        Colors.InitializeColors(this);
        setContentView(R.layout.activity_widget_config);

        findViewById(R.id.confirm_bnt).setOnClickListener(new WidgetConfigClickListener(this, 3));
        findViewById(R.id.dismiss_btn).setOnClickListener(new WidgetConfigClickListener(this, 4));

        // Without bought access setupViews is not called, so the preview fields stay null.
        if (!Preferences.IS_ACCESS_BOUGHT) {
            findViewById(R.id.no_advenced_access_view).setVisibility(View.VISIBLE);
            findViewById(R.id.get_advanced_access).setOnClickListener(new WidgetConfigClickListener(this, 7));
        }
        else {
            // On Android 13 and later the flag is cleared, so the storage prompt is skipped and
            // the preview opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Preferences.setIsGoodWidget(false);
            // The prompt appears only when storage access is missing and the flag is still set;
            // otherwise the preview opens.
            if (!Permission.hasExternalStorage(this) && Preferences.IS_GOOD_WIDGET) {
                findViewById(R.id.no_read_access_view).setVisibility(View.VISIBLE);
                findViewById(R.id.get_access).setOnClickListener(new WidgetConfigClickListener(this, 5));
                findViewById(R.id.get_access_whithout).setOnClickListener(new WidgetConfigClickListener(this, 6));
            }
            else setupViews();
        }

    }

    @Override
    public void onRequestPermissionsResult(@NonNull int requestCode, @NonNull String[] permissions, int[] grantResults) {
        // Whatever the outcome, the preview is set up; a missing permission also clears the flag,
        // so later openings skip the prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!Permission.hasExternalStorage(this))
            Preferences.setIsGoodWidget(false);
        setupViews();
    }
}
