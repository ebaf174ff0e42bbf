package listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.WidgetConfig;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Confirm and close buttons of the colour picker, the purchase dialog and the privacy slide.
 * <ul>
 * <li>0 (hex field, context, picker): moves the picker to the typed hex code.</li>
 * <li>1 (picker dialog, context, colour type): sends the chosen colour to the widget
 * configuration and closes the picker. Without arguments: BuyAccess exit.</li>
 * <li>2 (slide adapter, button, text): confirms the privacy policy. Without arguments: exit of
 * the sale variant of BuyAccess.</li>
 * <li>3: BuyAccess confirm in the already-bought state.</li>
 * </ul>
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object second;
    public final Object third;

    public ConfirmClickListener(int i) {
        this(i, null, null, null);
    }

    public ConfirmClickListener(int i, Object owner, Object second, Object third) {
        this.index = i;
        this.owner = owner;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                TextInputEditText hexCode = (TextInputEditText) owner;
                Context context = (Context) second;
                ColorPickerView colorPickerView = (ColorPickerView) third;
                String text = hexCode.getText() == null ? "" : hexCode.getText().toString().trim();
                if (text.startsWith("#")) text = text.substring(1);
                try {
                    // "RRGGBB" or "AARRGGBB"; the picker's listener then writes the code back.
                    colorPickerView.selectByHsvColor(Color.parseColor("#" + text));
                } catch (Exception e) {
                    Toast.makeText(context, R.string.incorrect_color_value, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1:
                if (owner == null) {
                    dismissBuyAccess();
                    break;
                }
                ColorPickerDialog picker = (ColorPickerDialog) owner;
                // Nothing was picked yet: the picker just closes.
                if (picker.hexColor != null) {
                    // WidgetConfig's receiver reads "type" (ring, line or text), "color" without
                    // the leading # and "alpha" 0..255.
                    ((Context) second).sendBroadcast(new Intent().setAction(WidgetConfig.ON_GET_COLOR)
                            .putExtra("type", (String) third)
                            .putExtra("color", picker.hexColor)
                            .putExtra("alpha", picker.alpha));
                }
                picker.dialog.dismiss();
                break;
            case 2:
                if (owner == null) {
                    dismissBuyAccess();
                    break;
                }
                // Same state as a policy confirmed earlier: saved, button hidden, text changed.
                // StartingPageChangeListener lets the pager move on from now.
                Preferences.setPrivacyPolicyConfirm(true);
                ((View) second).setVisibility(View.GONE);
                ((TextView) third).setText(R.string.confirmed);
                break;
            default:
                dismissBuyAccess();
                break;
        }
    }

    /**
     * BuyAccess keeps one static dialog; its dismiss listener unregisters the purchase receiver.
     */
    private static void dismissBuyAccess() {
        if (BuyAccess.dialog != null) {
            BuyAccess.dialog.dismiss();
        }
    }
}
