/*
 * Lets the user configure a battery-percentage home-screen widget, previews the choices live, and
 * saves them per widget instance. onCreate reads the widget id from the launching intent and loads
 * every setting from the "widget_percent" preferences, with keys suffixed by that id and
 * theme-based defaults. It then paints the preview and wires the controls, which write back into
 * the public fields. applyColors and loadPercentImage/drawPercentImage turn those fields into the
 * preview. saveAndFinish writes the same keys back, refreshes the widget and returns RESULT_OK,
 * while cancelAndFinish returns RESULT_CANCELED.
 */
package com.garlanor.obvofen.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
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
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.x0_2;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.utils.Preferences;

import ui.ViewClickHandler;

import colors.ThemeColors;

import widgetconfig.ConfigClickListener;
import widgetconfig.ConfigSeekBarListener;
import widgetconfig.FontLoadTask;
import widgetconfig.FontsUtils;
import widgetconfig.TextSizeSeekBarListener;

import java.util.Objects;

import base.BaseActivity;

import battery.BatteryStatusHelper;

import common.ActivityHelper;

import fontres.FontResources;

import startup.StartupScreenApi31;
import startupcompat.StartupScreenCompat;

public class WidgetConfig extends BaseActivity {
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launching intent's extras; every
     * preference key below is suffixed with it, so each widget instance keeps its own settings.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public Preferences preferences;
    public x0_2 backCallback;
    public String fontName;

    /**
     * Boxed, so the `!italic` test in loadPercentImage unboxes it and relies on onCreate having
     * assigned it first.
     */
    public Boolean italic;

    /**
     * Used as the default font-weight index when no "font_weight_i" value is stored for this
     * widget.
     */
    public static final int unsetValue = 0;
    public ProgressBar batteryProgress;
    public ImageView chargeImage, ringImage, lineImage, backImage;
    public int batteryLevel;
    public LinearLayout ringCard;
    public LinearLayout lineCard;
    public LinearLayout textCard;
    public LinearLayout backCard;
    public String ringColor, lineColor, textColor, backColor;

    public float padding;
    public boolean useDefaultRing = false;
    /**
     * The alpha fields hold 0..255, taken from the alpha channel of the matching colour string;
     * onClickMode cycles through 0, 1 and 2.
     */
    public int fontWeight, backAlpha, ringAlpha, lineAlpha, textAlpha, onClickMode, corners, textSize;
    public boolean charging, showPercent;
    public ProgressBar paddingProgress, cornersProgress;

    public void OnClick(View view) {
        view.setFocusable(true);
    }

    /**
     * Only the regular, non-italic Ubuntu face is drawn at once from the bundled font resource;
     * any other font, weight or style goes through FontLoadTask, which hands a Typeface to
     * drawPercentImage via the callback.
     */
    public final void loadPercentImage(int progress, String color) {
        if (Objects.equals(fontName, "Ubuntu") && fontWeight == 2 && !italic) {
            drawPercentImage(FontResources.getFont(this, R.font.ubuntu), color, progress);
            return;
        }
        // Other fonts are loaded off the main thread
        FontsUtils.executor.execute(new FontLoadTask(fontName, this, fontWeight, italic, v -> {
            drawPercentImage(v, color, progress);
        }));
    }

    /**
     * Renders the percentage text into a fixed 500x500 bitmap and shows it in the preview image,
     * so the preview scales the bitmap rather than laying out text.
     */
    public final void drawPercentImage(Typeface v, String color, int progress) {
        int height = 500;
        int width = 500;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // For example, batteryLevel 57 gives "57%" with showPercent on and "57" with it off.
        String text = batteryLevel + (showPercent ? "%" : "");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setAlpha(progress);
        paint.setColor(Color.parseColor(color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(v);

        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // Centres the text vertically: with a text-bounds height of 110, y = (500 + 110) / 2 =
        // 305, placing the baseline so the glyphs sit around the middle row.
        int y = (bitmap.getHeight() + textBounds.height()) / 2;

        canvas.drawText(text, width / 2f, y, paint);
        ImageView percentImage = findViewById(R.id.image_percent2);
        percentImage.setImageIcon(IconCompat.b(bitmap).toIcon(null));
    }

    /**
     * Used when the purchase flag is set; applySelectedBlockStyle is the counterpart for the other
     * case, and both restyle the same three rows.
     */
    public final void applyGreyBlockStyle() {
        findViewById(R.id.bar_text).setBackgroundResource(R.drawable.grey_block_line_up);
        findViewById(R.id.change_percent).setBackgroundResource(R.drawable.grey_block_line);
        findViewById(R.id.change_font).setBackgroundResource(R.drawable.grey_block_line_down);
    }

    /**
     * Persists every preview field under the same id-suffixed keys that onCreate reads, so
     * reopening this screen for the widget restores these values.
     */
    public final void saveAndFinish() {
        Context context = WidgetConfig.this;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        final SharedPreferences.Editor editor = getSharedPreferences(
                "widget_percent", 0).edit();
        editor.putString("back" + appWidgetId, backColor);
        editor.putString("ring" + appWidgetId, ringColor);
        editor.putString("line" + appWidgetId, lineColor);
        editor.putString("text" + appWidgetId, textColor);
        editor.putBoolean("charge" + appWidgetId, charging);
        editor.putFloat("padding" + appWidgetId, padding);
        editor.putInt("textSize" + appWidgetId, textSize);
        editor.putInt("corners" + appWidgetId, corners);
        editor.putInt("onClick" + appWidgetId, onClickMode);
        editor.putBoolean("isPercent" + appWidgetId, showPercent);
        editor.putString("font" + appWidgetId, fontName);
        // Weight 1 is stored as index 1, weight 3 as index 2, anything else as 0
        int weightIndex = 0;
        if (fontWeight == 1) {
            weightIndex = 1;
        } else if (fontWeight == 3) {
            weightIndex = 2;
        }
        editor.putInt("font_weight_i" + appWidgetId, weightIndex);
        editor.putBoolean("isItalic" + appWidgetId, italic);
        // apply() writes asynchronously, but the in-memory preferences already hold the new values
        // when updateWidget runs just below.
        editor.apply();

        // Pushes the new look to the widget at once, using the current battery level and status
        // rather than waiting for the next battery update.
        BatteryStatusHelper batteryStatusHelper = BatteryStatusHelper.getInstance(this);
        int level = batteryStatusHelper.getLevel(this);
        int status = batteryStatusHelper.getStatus(this);
        Widget.updateWidget(context, appWidgetManager, appWidgetId, level, status);

        // An app widget configuration activity must return RESULT_OK with EXTRA_APPWIDGET_ID for
        // the host to keep the widget it is placing.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(Activity.RESULT_OK, resultValue);
        finish();
    }

    /**
     * Returning RESULT_CANCELED with the widget id tells the widget host that configuration was
     * abandoned.
     */
    public final void cancelAndFinish() {
        Intent cancelValue = new Intent();
        cancelValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(Activity.RESULT_CANCELED, cancelValue);
        finish();
    }

    /**
     * Maps onClickMode 0, 1 and any other value to its label; the change_onclick listener calls it
     * after each step of the 0→1→2→0 cycle.
     */
    public final void updateOnClickText() {
        String result;
        if (onClickMode == 0) {
            result = getString(R.string.widget_settings);
        } else if (onClickMode == 1) {
            result = getString(R.string.appp);
        } else {
            result = getString(R.string.nothing);
        }
        TextView onClickText = findViewById(R.id.onclick_text);
        onClickText.setText(result);
    }

    public final void applySelectedBlockStyle() {
        findViewById(R.id.bar_text).setBackgroundResource(R.drawable.grey_block_selected_color_line_up);
        findViewById(R.id.change_percent).setBackgroundResource(R.drawable.grey_block_selected_color_line);

        findViewById(R.id.change_font).setBackgroundResource(R.drawable.grey_block_selected_color_line_down);
    }

    /**
     * Reapplies the current colour and alpha fields to every preview card and image, the same
     * steps onCreate performs one setting at a time.
     */
    public final void applyColors() {
        ringImage.setColorFilter(Color.parseColor(ringColor));
        ringImage.setImageAlpha(ringAlpha);
        ringCard.setBackgroundColor(Color.parseColor(ringColor));
        lineCard.setBackgroundColor(Color.parseColor(lineColor));
        lineImage.setColorFilter(Color.parseColor(lineColor));
        lineImage.setImageAlpha(lineAlpha);
        backImage.setColorFilter(Color.parseColor(backColor));
        backImage.setImageAlpha(backAlpha);
        backCard.setBackgroundColor(Color.parseColor(backColor));
        textCard.setBackgroundColor(Color.parseColor(textColor));
        // The percentage text has no ImageView tint; it is redrawn as a new bitmap in textColor at
        // textAlpha.
        loadPercentImage(textAlpha, textColor);
        if (charging) {
            chargeImage.setVisibility(View.VISIBLE);
        } else {
            chargeImage.setVisibility(View.GONE);
        }
        chargeImage.setColorFilter(Color.parseColor(textColor));
        chargeImage.setImageAlpha(textAlpha);
    }


    /**
     * The startup screen helper is chosen by API level (31 and above or older) and applied before
     * super.onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new StartupScreenApi31(this)
                : new StartupScreenCompat(this)).apply();
        super.onCreate(savedInstanceState);

        preferences = Preferences.getInstance(this);
        preferences.prefsEditor.putBoolean("isGoodWidget", false).apply();
        f5_2.o(WidgetConfig.this, "Widget Config");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras the id stays INVALID_APPWIDGET_ID and the check below finishes the
        // activity.
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
            );
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
        batteryLevel = BatteryStatusHelper.getInstance(this).getLevel(this);
        ActivityHelper.setUp(this);

        b4_2.a(this);
        f5_2.b(this);

        // The layout must be set before any findViewById below; every view lookup depends on it.
        setContentView(R.layout.activity_widget_config);

        findViewById(R.id.confirm_bnt).setOnClickListener(v -> saveAndFinish());

        findViewById(R.id.dismiss_btn).setOnClickListener(v -> cancelAndFinish());
        backCallback = new x0_2(this, 1);

        // Registering with this activity as the lifecycle owner ties the back callback's lifetime
        // to the activity.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        preferences.prefsEditor.putBoolean("isGoodWidget", false).apply();
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);

        ringCard = findViewById(R.id.card_view_ring);
        lineCard = findViewById(R.id.card_view_line);
        textCard = findViewById(R.id.card_view_text);
        backCard = findViewById(R.id.card_view_back_color);
        chargeImage = findViewById(R.id.image_charge);
        ringImage = findViewById(R.id.image_cycle);
        lineImage = findViewById(R.id.image_line);
        backImage = findViewById(R.id.image_back);

        SharedPreferences sp = getSharedPreferences("widget_percent", 0);

        // Defaults apply only to a widget with nothing stored yet: Ubuntu, a text size of 156,
        // corners 11, padding 0.1, the percent sign shown, and the click mode at 0.
        fontName = sp.getString("font" + appWidgetId, "Ubuntu");
        fontWeight = FontsUtils
                .weightFromIndex(sp.getInt("font_weight_i" + appWidgetId, unsetValue));
        italic = sp.getBoolean("isItalic" + appWidgetId, false);

        onClickMode = sp.getInt("onClick" + appWidgetId, 0);
        textSize = sp.getInt("textSize" + appWidgetId, 156);
        corners = sp.getInt("corners" + appWidgetId, 11);
        padding = sp.getFloat("padding" + appWidgetId, 0.1f);
        showPercent = sp.getBoolean("isPercent" + appWidgetId, true);


        // A stored "trans" value is turned into fully transparent white, so Color.parseColor
        // always gets a parseable colour and the alpha comes out as 0.
        ringColor = sp.getString("ring" + appWidgetId, ThemeColors.getThemeColor(this
                , preferences.theme));
        if (ringColor.equals("trans")) {
            ringColor = "#00FFFFFF";
        }
        ringAlpha = Color.alpha(Color.parseColor(ringColor));

        // "rr" acts as a sentinel: if it comes back, no ring colour was ever saved for this
        // widget, so the theme default is in use.
        if (sp.getString("ring" + appWidgetId, "rr").equals("rr")) {
            useDefaultRing = true;
        }


        ringImage.setColorFilter(Color.parseColor(ringColor));
        ringCard.setBackgroundColor(Color.parseColor(ringColor));
        ringImage.setImageAlpha(ringAlpha);


        backColor = sp.getString("back" + appWidgetId, ThemeColors
                .getThemeBackColor(this, preferences.theme));
        // A saved widget without a stored padding gets a transparent background and no padding
        if (!sp.getString("ring" + appWidgetId, "1").equals("1")) {
            if (sp.getFloat("padding" + appWidgetId, -1f) == -1f) {
                backColor = "#00FFFFFF";
                padding = 0f;
            }
        }

        backAlpha = Color.alpha(Color.parseColor(backColor));

        backImage.setColorFilter(Color.parseColor(backColor));
        backCard.setBackgroundColor(Color.parseColor(backColor));
        backImage.setImageAlpha(backAlpha);

        SeekBar paddingSeekBar = findViewById(R.id.seekBarPadding);
        // The preview and the seek bars work in whole steps: the default padding of 0.1 becomes
        // 20, which is also applied as pixel padding to the preview container.
        int p = Math.round(padding * 200f);
        paddingSeekBar.setProgress(p);
        paddingProgress = findViewById(R.id.progressBarPadding);
        paddingProgress.setProgress(p);
        findViewById(R.id.big_l).setPadding(p, p, p, p);
        // The same listener class is reused for three bars, each with its own integer (0 here,
        // then 1 and 2).
        paddingSeekBar.setOnSeekBarChangeListener(new ConfigSeekBarListener(this, 0));

        SeekBar cornersSeekBar = findViewById(R.id.seekBarCorners);
        cornersSeekBar.setProgress(corners);
        cornersProgress = findViewById(R.id.progressBarCorners);
        cornersProgress.setProgress(corners);
        // The corner value is passed to the background drawable as its level, which is how the
        // preview shows the radius.
        backImage.setImageLevel(corners);
        cornersSeekBar.setOnSeekBarChangeListener(new ConfigSeekBarListener(this, 1));

        // The line colour defaults to the stored accent colour converted to hex, not to a theme
        // colour like the ring and text.
        lineColor = sp.getString("line" + appWidgetId,
                ThemeColors.toHexColor(preferences.color));
        if (lineColor.equals("trans")) {
            lineColor = "#00FFFFFF";
        }
        lineAlpha = Color.alpha(Color.parseColor(lineColor));


        lineCard.setBackgroundColor(Color.parseColor(lineColor));
        lineImage.setColorFilter(Color.parseColor(lineColor));
        lineImage.setImageAlpha(lineAlpha);


        textColor = sp.getString("text" + appWidgetId, ThemeColors.getThemeColor(this
                , preferences.theme));
        if (textColor.equals("trans")) {
            textColor = "#00FFFFFF";
        }
        textAlpha = Color.alpha(Color.parseColor(textColor));

        textCard.setBackgroundColor(Color.parseColor(textColor));

        // This first draw happens before batteryLevel is reread below; the preview is drawn again
        // after the reread.
        loadPercentImage(textAlpha, textColor);

        charging = sp.getBoolean("charge" + appWidgetId, true);
        if (charging) {
            chargeImage.setVisibility(View.VISIBLE);
        } else {
            chargeImage.setVisibility(View.GONE);
        }
        chargeImage.setColorFilter(Color.parseColor(textColor));
        chargeImage.setImageAlpha(textAlpha);

        findViewById(R.id.change_onclick).setOnClickListener(v -> {

            // Steps the click mode 0→1→2 and then wraps back to 0, matching the three labels in
            // updateOnClickText.
            if (onClickMode < 2) {
                onClickMode++;
            } else {
                onClickMode = 0;
            }

            updateOnClickText();

        });

        updateOnClickText();

        ((SwitchCompat) findViewById(R.id.switch_charge)).setChecked(
                charging);

        ((SwitchCompat) findViewById(R.id.switch_charge))
                .setOnCheckedChangeListener((buttonView, isChecked) -> charging = isChecked);

        // The preview ring and line take the battery percentage as their drawable level, so their
        // fill follows the level shown by the seek bar.
        batteryLevel = BatteryStatusHelper.getInstance(this).getLevel(this);
        ringImage.setImageLevel(batteryLevel);
        loadPercentImage(textAlpha, textColor);
        lineImage.setImageLevel(batteryLevel);

        SeekBar progressSeekBar = findViewById(R.id.seekBar);
        progressSeekBar.setProgress(batteryLevel);
        batteryProgress = findViewById(R.id.progress);
        batteryProgress.setProgress(batteryLevel);
        // This bar lets the user preview other battery levels; its starting position is the real
        // battery level.
        progressSeekBar.setOnSeekBarChangeListener(new ConfigSeekBarListener(this, 2));


        SeekBar textSeekBar = findViewById(R.id.seekBarTextSize);
        // The text-size bar works in steps of 10 from 106: the default size of 156 gives (156 -
        // 106) / 10 = 5.
        textSeekBar.setProgress((textSize - 106) / 10);
        ProgressBar progressTextSize = findViewById(R.id.progressTextSize);
        progressTextSize.setProgress((textSize - 106) / 10);
        textSeekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this, progressTextSize, 0));

        SwitchCompat percentSwitch = findViewById(R.id.switch_percent);
        percentSwitch.setChecked(showPercent);
        percentSwitch
                .setOnCheckedChangeListener((buttonView, isChecked) -> showPercent = isChecked);
        // Tapping the row flips the switch, whose listener updates showPercent first, so the
        // redraw already uses the new value.
        findViewById(R.id.change_percent).setOnClickListener(v -> {
            percentSwitch.toggle();
            loadPercentImage(textAlpha, textColor);
        });

        // Without the purchase flag, the selected style is applied right away, and the callback
        // registered just above may later replace it with either style, depending on what it
        // reports.
        if (preferences.isAccessBought) {
            applyGreyBlockStyle();
        } else {
            preferences.accessBoughtAlias.e(this, bought -> {
                if (bought) {
                    applyGreyBlockStyle();
                } else {
                    applySelectedBlockStyle();
                }
            });

            applySelectedBlockStyle();
        }


        ((ConstraintLayout) findViewById(R.id.change_ring)).setOnClickListener(new ConfigClickListener(this, 3));

        ConstraintLayout bntChangeFont = findViewById(R.id.change_font);
        // The font row uses ViewClickHandler instead of ConfigClickListener and also receives the
        // row view itself.
        bntChangeFont.setOnClickListener(new ViewClickHandler(1, this, bntChangeFont));

        // The ring, text, line and background rows share ConfigClickListener with the integers 3,
        // 4, 5 and 6.
        findViewById(R.id.change_text).setOnClickListener(new ConfigClickListener(this, 4));

        findViewById(R.id.change_line).setOnClickListener(new ConfigClickListener(this, 5));

        findViewById(R.id.change_back_color).setOnClickListener(new ConfigClickListener(this, 6));
    }


}
