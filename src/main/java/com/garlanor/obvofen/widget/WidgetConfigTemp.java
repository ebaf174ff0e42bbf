/*
 * Runs the setup screen for a home-screen widget that shows battery temperature, and edits two
 * style sets: a normal one and a "high" one used once the temperature reaches a chosen threshold.
 * onCreate reads every setting from the "widget_temp" preferences under keys suffixed with the
 * widget id, fills the fields, binds the views and attaches listener objects built with this
 * activity and a numeric code. isHighSelected decides which of the two sets applyStyleToViews and
 * applyColors push into the editor views, and updatePreviewImage redraws the sample. saveSettings
 * writes both sets back, refreshes the widget and finishes with RESULT_OK, while cancelConfig
 * finishes with RESULT_CANCELED.
 */
package com.garlanor.obvofen.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.x0_2;

import base.BaseActivity;

import battery.BatteryInfo;

import callback.TypefaceCallback;

import colors.ThemeColors;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.utils.Preferences;

import belvera.android.library.c0_2;

import feedback.ClickFeedback;

import format.TimeFormatter;

import listeners.ViewClickListener;

import res.FontResources;

import setup.ActivitySetup;

import startup.StartupScreenApi31;

import theme.StartupScreenCompat;

import widgetconfig.AccessObserver;
import widgetconfig.ConfigCheckedListener;
import widgetconfig.ConfigClickListener;
import widgetconfig.ConfigSeekBarListener;
import widgetconfig.FontLoadTask;
import widgetconfig.Fonts;
import widgetconfig.SeekBarValueListener;

import java.util.Objects;

/**
 * Most settings exist twice: the plain field belongs to the normal style and the field ending in
 * High to the style used at or above the threshold.
 */
public class WidgetConfigTemp extends BaseActivity {

    public boolean showPercent;
    public boolean showPercentHigh;
    public boolean highEnabled;
    /**
     * Pixel size for the preview Paint; it defaults to 156 and maps to the text-size slider as
     * (size - 106) / 10.
     */
    public int textSizeHigh;
    /**
     * Refresh period; it defaults to 60 and is shown through TimeFormatter.formatDuration.
     */
    public int refreshTime;
    public int textSize;
    /**
     * 0 shows the widget-settings label, 1 the app label, and any other value the "nothing" label
     * (see updateOnClickText).
     */
    public int onClickAction;
    public String fontNameHigh;
    /**
     * Weight decoded by Fonts.weightFromIndex; saveSettings stores it back as index 1 for weight
     * 1, 2 for weight 3 and 0 otherwise.
     */
    public int fontWeightHigh;
    public int cornersHigh;
    public String fontName;
    public int fontWeight;
    public Boolean italic;
    public Boolean italicHigh;
    /**
     * Color strings in Color.parseColor format; each matching *Alpha field holds the alpha byte
     * read from the string when it was loaded.
     */
    public String backColorHigh;
    public String ringColorHigh;
    public int backAlphaHigh;
    public int ringAlphaHigh;
    public String textColorHigh;
    public String lineColorHigh;
    public String textColor;
    public int textAlphaHigh;
    public int lineAlphaHigh;
    public String lineColor;
    public String ringColor;
    public String backColor;
    /**
     * False at start, so the editors first show the normal style and the normal button is drawn
     * selected.
     */
    public boolean isHighSelected = false;
    /**
     * Unit code used by convertTemp, minTemp and maxTemp: 1 is Fahrenheit, 2 is Kelvin, any other
     * value leaves Celsius.
     */
    public int tempUnit;
    public int lineAlpha;
    public int backAlpha;
    public int ringAlpha;
    public int textAlpha;
    /**
     * ZERO means no widget id was supplied.
     */
    public int appWidgetId = ZERO;
    /**
     * Compared against the converted threshold and clamped to minTemp..maxTemp, so it is handled
     * as a value in the display unit.
     */
    public int currentTemp;
    public int corners;
    /**
     * Fraction of the preview size; multiplied by 200 it gives both pixel padding and slider
     * progress, so 0.10 becomes 20.
     */
    public float padding;
    public float paddingHigh;
    public boolean firstRun = false;
    /**
     * Threshold in Celsius, converted only for display; its slider progress is highTemp - 35.
     */
    public int highTemp;
    public LinearLayout ringCard;
    public LinearLayout lineCard;
    public LinearLayout textCard;
    public LinearLayout backColorCard;
    public ImageView cycleImage;
    public ImageView lineImage;
    public ImageView backImage;
    public TextView normalButton;
    public TextView highButton;
    public static final int ZERO = 0;
    /**
     * Registered with the back dispatcher in onCreate and removed again in onDestroy.
     */
    public x0_2 backCallback;
    public Preferences preferences;
    /**
     * Loads stored settings, or defaults from the app theme, for the widget id in the launch
     * extras, then binds views and listeners and draws the first preview.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31
                ? new StartupScreenApi31(this)
                : new StartupScreenCompat(this)).install();
        super.onCreate(savedInstanceState);
        preferences = Preferences.getInstance(this);
        SharedPreferences.Editor editor = preferences.editor;
        // Resets the shared "isGoodWidget" flag to false whenever the screen opens.
        editor.putBoolean("isGoodWidget", false);
        editor.apply();
        tempUnit = preferences.temperature;
        f5_2.o(this, "Widget Config");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The id arrives under the "appWidgetId" extra; it stays ZERO when there are no
            // extras.
            appWidgetId = extras.getInt("appWidgetId", ZERO);
        }
        // finish() only asks for the activity to close, so the rest of onCreate still runs with id
        // ZERO.
        if (appWidgetId == ZERO) {
            finish();
        }
        currentTemp = BatteryInfo.getInstance(this).getTemperature(this);
        ActivitySetup.apply(this);
        b4_2.a(this);
        f5_2.b(this);
        setContentView(R.layout.activity_widget_temp_config);

        // Confirm uses code 2 and dismiss uses code 3 on the shared ConfigClickListener.
        findViewById(R.id.confirm_bnt).setOnClickListener(new ConfigClickListener(this,2));
        findViewById(R.id.dismiss_btn).setOnClickListener(new ConfigClickListener(this,3));

        c0_2.r(this);

        backCallback = new x0_2(this,2);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        editor = preferences.editor;
        editor.putBoolean("isGoodWidget", false);
        editor.apply();
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);


        ringCard = findViewById(R.id.card_view_ring);
        lineCard = findViewById(R.id.card_view_line);
        textCard = findViewById(R.id.card_view_text);
        backColorCard = findViewById(R.id.card_view_back_color);
        cycleImage = findViewById(R.id.image_cycle);
        lineImage = findViewById(R.id.image_line);
        backImage = findViewById(R.id.image_back);

        // Each key is a name plus the widget id, so the threshold for widget 7 is read from
        // "high_temp7" and widgets never share values.
        SharedPreferences sharedPrefs = getSharedPreferences("widget_temp", MODE_PRIVATE);
        refreshTime = sharedPrefs.getInt("refresh_time" + appWidgetId, 60);
        highTemp = sharedPrefs.getInt("high_temp" + appWidgetId, 40);
        // With no stored value, the high style starts enabled only when preferences.isAccessBought
        // is true.
        highEnabled = sharedPrefs.getBoolean("is_high" + appWidgetId, preferences.isAccessBought);
        onClickAction = sharedPrefs.getInt("onClick" + appWidgetId, 0);
        // No stored click action means this widget is being configured for the first time
        int onClickActionTmp = sharedPrefs.getInt("onClick" + appWidgetId, -100);
        if (onClickActionTmp == -100) firstRun = true;

        // High-style defaults: Ubuntu, weight index 0, upright, size 156, corners 11, padding
        // 0.10, and the degree sign shown.
        fontNameHigh = sharedPrefs.getString("font_h" + appWidgetId, "Ubuntu");
        fontWeightHigh = Fonts.weightFromIndex(sharedPrefs.getInt("font_weight_i_h" + appWidgetId, 0));
        italicHigh = sharedPrefs.getBoolean("isItalic_h" + appWidgetId, false);
        textSizeHigh = sharedPrefs.getInt("textSize_h" + appWidgetId, 156);
        cornersHigh = sharedPrefs.getInt("corners_h" + appWidgetId, 11);
        paddingHigh = sharedPrefs.getFloat("padding_h" + appWidgetId, 0.10f);
        showPercentHigh = sharedPrefs.getBoolean("isPercent_h" + appWidgetId, true);

        ringColorHigh = sharedPrefs.getString("ring_h" + appWidgetId, ThemeColors.getForegroundColor(this,preferences.theme));
        // The alpha comes from the color string itself: "#RRGGBB" gives 255, and "#80RRGGBB" gives
        // 128.
        ringAlphaHigh = Color.alpha(Color.parseColor(ringColorHigh));
        backColorHigh = sharedPrefs.getString("back_h" + appWidgetId, ThemeColors.getBackgroundColor(this,preferences.theme));
        backAlphaHigh = Color.alpha(Color.parseColor(backColorHigh));
        lineColorHigh = sharedPrefs.getString("line_h" + appWidgetId, ThemeColors.toHex(ThemeColors.getShades(ThemeColors.getColor(preferences.color)).dark));
        lineAlphaHigh = Color.alpha(Color.parseColor(lineColorHigh));
        textColorHigh = sharedPrefs.getString("text_h" + appWidgetId, ThemeColors.getForegroundColor(this,preferences.theme));
        textAlphaHigh = Color.alpha(Color.parseColor(textColorHigh));

        fontName = sharedPrefs.getString("font" + appWidgetId, "Ubuntu");
        fontWeight = Fonts.weightFromIndex(sharedPrefs.getInt("font_weight_i" + appWidgetId, 0));
        italic = sharedPrefs.getBoolean("isItalic" + appWidgetId, false);
        textSize = sharedPrefs.getInt("textSize" + appWidgetId, 156);
        corners = sharedPrefs.getInt("corners" + appWidgetId, 11);
        padding = sharedPrefs.getFloat("padding" + appWidgetId, 0.10f);
        showPercent = sharedPrefs.getBoolean("isPercent" + appWidgetId, true);

        // The normal defaults swap theme roles with the high set: ring and text use the background
        // color, and back uses the foreground color.
        ringColor = sharedPrefs.getString("ring" + appWidgetId, ThemeColors.getBackgroundColor(this,preferences.theme));
        ringAlpha = Color.alpha(Color.parseColor(ringColor));
        backColor = sharedPrefs.getString("back" + appWidgetId, ThemeColors.getForegroundColor(this,preferences.theme));
        backAlpha = Color.alpha(Color.parseColor(backColor));
        lineColor = sharedPrefs.getString("line" + appWidgetId, ThemeColors.getHexColor(preferences.color));
        lineAlpha = Color.alpha(Color.parseColor(lineColor));
        textColor = sharedPrefs.getString("text" + appWidgetId, ThemeColors.getBackgroundColor(this,preferences.theme));
        textAlpha = Color.alpha(Color.parseColor(textColor));
        // Must run after the cards and images above are bound, because it writes straight into
        // those fields.
        applyStyleToViews();

        // Sets the ring and line level from a fresh reading; updateLevelIndicator also redraws the
        // preview.
        updateLevelIndicator(BatteryInfo.getInstance(this).getTemperature(this));

        SeekBar seekBar = findViewById(R.id.seekBar);
        // Range plus two, for example 60 - 0 + 2 = 62 in Celsius, so that onCreate's mapping below
        // can set each in-range temperature as progress.
        seekBar.setMax(maxTemp() - minTemp() + 2);
        seekBar.setOnSeekBarChangeListener(new ConfigSeekBarListener(this,2));

        // A one-element array gives the listener a shared int it can read and change.
        final int[] onProgressTmp = {((SeekBar) findViewById(R.id.seekBarTextSize)).getProgress()};

        ((SeekBar) findViewById(R.id.seekBarTextSize)).setOnSeekBarChangeListener(
                new SeekBarValueListener(this, onProgressTmp,2));

        ((SeekBar) findViewById(R.id.seekBarCorners)).setOnSeekBarChangeListener(
                new ConfigSeekBarListener(this, 1));

        TextView highValueTv = findViewById(R.id.high_value);
        SeekBar seekBarCharge = findViewById(R.id.seekBar_charge_alarm);
        // The slider starts at 35, so the default 40 gives progress 5.
        seekBarCharge.setProgress(highTemp - 35);
        // The label shows the threshold in the display unit, so 40 appears as "104°" in
        // Fahrenheit.
        highValueTv.setText(new StringBuilder().append(convertTemp(highTemp)).append("°").toString());
        seekBarCharge.setOnSeekBarChangeListener(new SeekBarValueListener(this, highValueTv,1));

        findViewById(R.id.change_onclick).setOnClickListener(new ConfigClickListener(this,11));

        updateOnClickText();

        ((SeekBar) findViewById(R.id.seekBarPadding)).setOnSeekBarChangeListener(
                new ConfigSeekBarListener(this, 0));

        findViewById(R.id.refresh_rate).setOnClickListener(new ConfigClickListener(this,4));

        normalButton = findViewById(R.id.normal_btn);
        normalButton.setOnClickListener(new ConfigClickListener(this,5));

        highButton = findViewById(R.id.high_btn);
        highButton.setOnClickListener(new ConfigClickListener(this,6));

        // The initial drawables mark the normal tab as selected, matching isHighSelected = false.
        normalButton.setBackgroundResource(R.drawable.grey_block_selected_line_up_left);
        highButton.setBackgroundResource(R.drawable.grey_block_line_up_right);

        ((SwitchCompat) findViewById(R.id.switch_percent)).setOnCheckedChangeListener(new ConfigCheckedListener(this, 0));
        findViewById(R.id.change_percent).setOnClickListener(new ConfigClickListener(this,10));

        // Both the normal/high tabs and the threshold slider are hidden while the high style is
        // off.
        findViewById(R.id.high_btns).setVisibility(highEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.seek_l_high).setVisibility(highEnabled ? View.VISIBLE : View.GONE);
        ((SwitchCompat) findViewById(R.id.switch_high)).setChecked(highEnabled);
        ((SwitchCompat) findViewById(R.id.switch_high)).setOnCheckedChangeListener(new ConfigCheckedListener(this,1));

        findViewById(R.id.p5).setOnClickListener(new ConfigClickListener(this,1));

        String rate = getString(R.string.update_rate, TimeFormatter.formatDuration(refreshTime, this));
        ((TextView) findViewById(R.id.refresh_rate)).setText(rate);

        ((SeekBar) findViewById(R.id.seekBar)).setProgress(currentTemp - minTemp() + 1);

        ((ConstraintLayout) findViewById(R.id.change_ring)).setOnClickListener(new ConfigClickListener(this,0));

        ConstraintLayout changeF = ((ConstraintLayout) findViewById(R.id.change_font));
        changeF.setOnClickListener(new ViewClickListener(2,this,changeF));

        ((ConstraintLayout) findViewById(R.id.change_text)).setOnClickListener(new ConfigClickListener(this,7));
        ((ConstraintLayout) findViewById(R.id.change_line)).setOnClickListener(new ConfigClickListener(this,8));
        ((ConstraintLayout) findViewById(R.id.change_back_color)).setOnClickListener(new ConfigClickListener(this,9));


        // The choice between setNormalBackgrounds and setSelectedBackgrounds depends on
        // isAccessBought; when it is false, an observer is also attached to accessBoughtAlias.
        if (preferences.isAccessBought) {
            setNormalBackgrounds();
        } else {
            if (!highEnabled) findViewById(R.id.p5).setBackgroundResource(R.drawable.grey_block_selected_color_light);
            preferences.accessBoughtAlias.observe(this, new AccessObserver(this,1));
            setSelectedBackgrounds();
        }
    }

    public void OnClick(View v) { v.setFocusable(true); }

    /**
     * Converts a Celsius value to the display unit and truncates the result toward zero: 37 gives
     * 98 (from 98.6) in Fahrenheit, and 40 gives 313 (from 313.15) in Kelvin.
     */
    public final int convertTemp(int temp) {
        switch (tempUnit) {
            case 1: return (int) ((int) ((temp * 9 / 5.0 + 32.0) * 10.0) / 10.0);
            case 2: return (int) ((int) ((temp + 273.15) * 10.0) / 10.0);
            default: return temp;
        }
    }

    /**
     * 60 °C written in each unit: 140 °F and 333 K, matching convertTemp(60).
     */
    public final int maxTemp() {
        return (tempUnit == 1) ? 140 : (tempUnit == 2) ? 333 : 60;
    }

    /**
     * 0 °C written in each unit: 32 °F and 273 K, matching convertTemp(0).
     */
    public final int minTemp() {
        return (tempUnit == 1) ? 32 : (tempUnit == 2) ? 273 : 0;
    }

    /**
     * Uses the high font settings when the high style is on and currentTemp has reached the
     * converted threshold. It draws at once when the font is bundled Ubuntu at weight 2 and not
     * italic, and otherwise queues a FontLoadTask on Fonts.executor whose TypefaceCallback carries
     * the high flag.
     */
    public final void updatePreviewImage() {
        String fontNamePreview = fontName;
        int fontWeightPreview = fontWeight;
        boolean italicPreview = italic;
        boolean previewHigh = false;
        if (highEnabled && currentTemp >= convertTemp(highTemp)) {
            fontNamePreview = fontNameHigh;
            fontWeightPreview = fontWeightHigh;
            italicPreview = italicHigh;
            previewHigh = true;
        }
        if (Objects.equals(fontNamePreview, "Ubuntu") && fontWeightPreview == 2 && !italicPreview) {
            drawPercentImage(FontResources.getFont(this,R.font.ubuntu), previewHigh);
        } else {
            TypefaceCallback callback = new TypefaceCallback(this, previewHigh);
            Fonts.executor.execute(
                    new FontLoadTask(fontNamePreview, this, fontWeightPreview, italicPreview, callback));
        }
    }

    /**
     * Renders the temperature text centered on a 500x500 ARGB bitmap with the chosen style's size,
     * color and typeface, then shows it in image_percent2.
     */
    public final void drawPercentImage(Typeface typeface, Boolean isHigh) {
        Bitmap bm = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);

        int cTemp = currentTemp;
        String inequalitySign = "";
        // The single-case switch only gives the clamping steps a break target: 65 °C becomes ">60"
        // and -5 °C becomes "<0".
        switch (1) {
            default: {
                if (cTemp > maxTemp()) {
                    inequalitySign = ">";
                    cTemp = maxTemp();
                    break;
                }
                if (cTemp < minTemp()) {
                    inequalitySign = "<";
                    cTemp = minTemp();
                }
                break;
            }
        }
        // The degree sign is added only when the active style's showPercent flag is set.
        String showP = (isHigh ? showPercentHigh : showPercent) ? "°" : "";
        String text = String.format("%s%s%s", inequalitySign, cTemp, showP);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(isHigh? (float) textSizeHigh : (float) textSize);
        paint.setAlpha(isHigh? (int) textAlphaHigh : (int) textAlpha);
        paint.setColor(Color.parseColor(isHigh ? textColorHigh : textColor));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Align.CENTER centers the text on x = 250, and the baseline at (500 + text height) / 2,
        // computed in integer division, centers it vertically.
        canvas.drawText(text, (float) 250, (bm.getHeight() + bounds.height()) / 2, paint);

        ((ImageView) findViewById(R.id.image_percent2)).setImageIcon(
                IconCompat.b(bm).g(null));
    }

    /**
     * Plain block backgrounds; setSelectedBackgrounds is the highlighted counterpart.
     */
    public final void setNormalBackgrounds() {
        findViewById(R.id.p5).setBackgroundResource(R.drawable.grey_block);
        findViewById(R.id.bar_text).setBackgroundResource(R.drawable.grey_block_line_up);
        findViewById(R.id.change_percent).setBackgroundResource(R.drawable.grey_block_line);
        findViewById(R.id.change_font).setBackgroundResource(R.drawable.grey_block_line_down);
    }

    /**
     * Copies the style chosen by isHighSelected into the sliders, switch, cards and images; it
     * does not redraw the preview.
     */
    public final void applyStyleToViews() {
        ((SeekBar) findViewById(R.id.seekBarTextSize)).setProgress(((isHighSelected? textSizeHigh : textSize) - 106) / 10);
        SeekBar paddingBar = ((SeekBar) findViewById(R.id.seekBarPadding));
        // The stored padding fraction becomes pixels, so 0.10 * 200 = 20 is used for the preview
        // padding and the slider.
        int paddingPref = Math.round((isHighSelected? paddingHigh : padding) * (float) 200);
        findViewById(R.id.big_l).setPadding(paddingPref, paddingPref, paddingPref, paddingPref);
        paddingBar.setProgress(paddingPref);
        ((SeekBar) findViewById(R.id.seekBarCorners)).setProgress(isHighSelected? cornersHigh : corners);
        // The corner value is passed to the background image as its drawable level.
        backImage.setImageLevel(isHighSelected? cornersHigh : corners);
        ((SwitchCompat) findViewById(R.id.switch_percent)).setChecked(isHighSelected? showPercentHigh : showPercent);
        textCard.setBackgroundColor(Color.parseColor(isHighSelected? textColorHigh : textColor));
        lineCard.setBackgroundColor(Color.parseColor(isHighSelected? lineColorHigh : lineColor));
        lineImage.setColorFilter(Color.parseColor(isHighSelected? lineColorHigh : lineColor));
        lineImage.setImageAlpha(isHighSelected? (int) lineAlphaHigh : (int) lineAlpha);
        backImage.setColorFilter(Color.parseColor(isHighSelected? backColorHigh : backColor));
        backColorCard.setBackgroundColor(Color.parseColor(isHighSelected? backColorHigh : backColor));
        backImage.setImageAlpha(isHighSelected? (int) backAlphaHigh : (int) backAlpha);
        cycleImage.setColorFilter(Color.parseColor(isHighSelected? ringColorHigh : ringColor));
        ringCard.setBackgroundColor(Color.parseColor(isHighSelected? ringColorHigh : ringColor));
        cycleImage.setImageAlpha(isHighSelected? (int) ringAlphaHigh : (int) ringAlpha);
    }

    /**
     * Writes both style sets, the threshold, refresh time and click action under the widget-id
     * keys. It then redraws the widget with a fresh temperature and returns RESULT_OK with the id.
     */
    public final void saveSettings() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        SharedPreferences.Editor editor = getSharedPreferences("widget_temp", MODE_PRIVATE).edit();
        editor.putInt("high_temp" + appWidgetId, highTemp);
        editor.putInt("refresh_time" + appWidgetId, refreshTime);
        editor.putInt("onClick" + appWidgetId, onClickAction);
        // Stores the weight index, not the weight: 1 stays 1, 3 becomes 2, and any other weight
        // becomes 0.
        editor.putInt("font_weight_i_h" + appWidgetId,
                this.fontWeightHigh == 1? 1 : this.fontWeightHigh == 3? 2 : 0);
        editor.putInt("textSize_h" + appWidgetId, textSizeHigh);
        editor.putInt("corners_h" + appWidgetId, cornersHigh);
        editor.putString("font_h" + appWidgetId, fontNameHigh);
        editor.putString("ring_h" + appWidgetId, ringColorHigh);
        editor.putString("back_h" + appWidgetId, backColorHigh);
        editor.putString("line_h" + appWidgetId, lineColorHigh);
        editor.putString("text_h" + appWidgetId, textColorHigh);
        editor.putBoolean("is_high" + appWidgetId, highEnabled);
        editor.putBoolean("isItalic_h" + appWidgetId, italicHigh);
        editor.putFloat("padding_h" + appWidgetId, paddingHigh);
        editor.putBoolean("isPercent_h" + appWidgetId, showPercentHigh);
        editor.putString("back" + appWidgetId, backColor);
        editor.putString("ring" + appWidgetId, ringColor);
        editor.putString("line" + appWidgetId, lineColor);
        editor.putString("text" + appWidgetId, textColor);
        editor.putFloat("padding" + appWidgetId, padding);
        editor.putInt("textSize" + appWidgetId, textSize);
        editor.putInt("corners" + appWidgetId, corners);
        editor.putInt("onClick" + appWidgetId, onClickAction);
        editor.putBoolean("isPercent" + appWidgetId, showPercent);
        editor.putString("font" + appWidgetId, fontName);
        editor.putInt("font_weight_i" + appWidgetId, this.fontWeight == 1? 1 : this.fontWeight == 3? 2 : 0);
        editor.putBoolean("isItalic" + appWidgetId, italic);
        // apply() writes asynchronously, but the SharedPreferences instance already holds the new
        // values when updateAppWidget runs.
        editor.apply();
        WidgetTemp.updateAppWidget(this, appWidgetManager, appWidgetId, BatteryInfo.getInstance(this).getTemperature(this));
        setResult(RESULT_OK, new Intent().putExtra("appWidgetId", appWidgetId));
        finish();
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        backCallback.remove();
    }

    /**
     * Returns RESULT_CANCELED with the id and saves nothing.
     */
    public final void cancelConfig() {
        setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", appWidgetId));
        finish();
    }



    /**
     * Switches which style the editors show, and does nothing if that style is already selected.
     */
    public final void setHighMode(boolean showHigh, boolean animate) {
        if (showHigh == isHighSelected) return;
        if (animate) ClickFeedback.play(normalButton);
        // Moves the temperature slider to the threshold when switching to high, or one degree
        // below it when switching to normal. In Celsius with a threshold of 40, that gives
        // progress 41 or 40.
        int newHighTemp = convertTemp(!isHighSelected ? highTemp : highTemp - 1);
        ((SeekBar) findViewById(R.id.seekBar)).setProgress(newHighTemp - minTemp() + 1);
        // The flag changes only after setProgress, so anything the slider triggers still sees the
        // old selection.
        isHighSelected = showHigh;
        normalButton.setBackgroundResource(showHigh ? R.drawable.grey_block_line_up_left
                : R.drawable.grey_block_selected_line_up_left);
        highButton.setBackgroundResource(showHigh ? R.drawable.grey_block_selected_line_up_right
                : R.drawable.grey_block_line_up_right);
    }

    public final void updateOnClickText() {
        String onClickText = onClickAction == 0
                ? getString(R.string.widget_settings)
                : onClickAction == 1
                ? getString(R.string.appp)
                : getString(R.string.nothing);
        ((TextView) findViewById(R.id.onclick_text)).setText(onClickText);
    }

    /**
     * Maps a temperature to a 0..100 level across the unit's range: 30 °C gives 100 / 60 * 30 =
     * 50, and 104 °F gives 100 / 108 * 72, rounded to 67. Out-of-range values are clamped to 0 or
     * 100.
     */
    public final void updateLevelIndicator(int sTemp) {
        int indicatorLevel = (int) Math.round(
                (100.0 / (maxTemp() - minTemp())) * (sTemp - minTemp()));
        if (indicatorLevel < 0) indicatorLevel = 0;
        else if (indicatorLevel > 100) indicatorLevel = 100;
        cycleImage.setImageLevel(indicatorLevel);
        // The preview is redrawn between the ring and line level updates.
        updatePreviewImage();
        lineImage.setImageLevel(indicatorLevel);
    }

    /**
     * Highlighted backgrounds for the text, percent and font rows, used when isAccessBought is
     * false.
     */
    public final void setSelectedBackgrounds() {
        findViewById(R.id.bar_text).setBackgroundResource(R.drawable.grey_block_selected_color_line_up);
        findViewById(R.id.change_percent).setBackgroundResource(R.drawable.grey_block_selected_color_line);
        findViewById(R.id.change_font).setBackgroundResource(R.drawable.grey_block_selected_color_line_down);
    }

    /**
     * Repeats the color part of applyStyleToViews for the selected style, then redraws the preview
     * so the new text color shows.
     */
    public final void applyColors() {
        cycleImage.setColorFilter(Color.parseColor(isHighSelected? ringColorHigh : ringColor));
        cycleImage.setImageAlpha(isHighSelected? (int) ringAlphaHigh : (int) ringAlpha);
        ringCard.setBackgroundColor(Color.parseColor(isHighSelected? ringColorHigh : ringColor));
        lineCard.setBackgroundColor(Color.parseColor(isHighSelected? lineColorHigh : lineColor));
        lineImage.setColorFilter(Color.parseColor(isHighSelected? lineColorHigh : lineColor));
        lineImage.setImageAlpha(isHighSelected? (int) lineAlphaHigh : (int) lineAlpha);
        backImage.setColorFilter(Color.parseColor(isHighSelected? backColorHigh : backColor));
        backImage.setImageAlpha(isHighSelected? (int) backAlphaHigh : (int) backAlpha);
        backColorCard.setBackgroundColor(Color.parseColor(isHighSelected? backColorHigh : backColor));
        textCard.setBackgroundColor(Color.parseColor(isHighSelected? textColorHigh : textColor));
        updatePreviewImage();
    }
}
