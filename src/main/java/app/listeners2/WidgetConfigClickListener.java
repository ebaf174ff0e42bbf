package app.listeners2;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.Widget;
import com.garlanor.obvofen.WidgetConfig;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.ColorPickerDialog;

/**
 * Buttons of the widget configuration screen.
 * <ul>
 * <li>0 / 1 / 2 pick the ring / text / line colour; the picker sends it back to WidgetConfig.</li>
 * <li>3 stores the choices under this widget's keys, redraws the widget and closes.</li>
 * <li>4 closes without storing.</li>
 * <li>5 asks for the storage permission (for the wallpaper preview), 6 goes on without it.</li>
 * <li>7 opens the purchase dialog (the colours are a paid function).</li>
 * </ul>
 */
public final class WidgetConfigClickListener implements View.OnClickListener {
    public final int index;
    public final WidgetConfig config;

    public WidgetConfigClickListener(WidgetConfig config, int i) {
        this.index = i;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        WidgetConfig config = this.config;
        switch (this.index) {
            case 0:
                new ColorPickerDialog(config).show(R.string.ring_color, "ring", config.ringColor);
                break;
            case 1:
                new ColorPickerDialog(config).show(R.string.text_color, "text", config.textColor);
                break;
            case 2:
                new ColorPickerDialog(config).show(R.string.line_color, "line", config.lineColor);
                break;
            case 3: {
                // Without the purchase setupViews never ran and the colours are null: nothing is
                // stored and the widget keeps its defaults.
                if (config.ringColor != null) {
                    SharedPreferences.Editor editor = config.getSharedPreferences("widget_percent", Context.MODE_PRIVATE).edit();
                    editor.putString("ring" + config.widgetId, config.ringColor);
                    editor.putString("line" + config.widgetId, config.lineColor);
                    editor.putString("text" + config.widgetId, config.textColor);
                    editor.putBoolean("charge" + config.widgetId, config.chargeEnabled);
                    editor.apply();
                }
                BatteryManager batteryManager = new BatteryManager(config);
                Widget.CreateWidget(config, AppWidgetManager.getInstance(config), config.widgetId,
                        batteryManager.getPercent(), batteryManager.isCharge());
                // finish sends this result at once; the later result of onStop no longer applies.
                config.setResult(Activity.RESULT_OK,
                        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, config.widgetId));
                config.finish();
                break;
            }
            case 4:
                config.finishWithResult();
                break;
            case 5:
                // WidgetConfig.onRequestPermissionsResult builds the colour views with the answer.
                ActivityCompat.requestPermissions(config,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                break;
            case 6:
                Preferences.setIsGoodWidget(false);
                config.setupViews();
                break;
            default:
                new BuyAccess(config).show();
                break;
        }
    }
}
