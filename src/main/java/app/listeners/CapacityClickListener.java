/*
 * Handles the buttons of a battery capacity dialog held by a ChangeCapacity object. Position 0
 * validates the typed capacity and saves it to Preferences; any other position just closes the
 * dialog. Before each dismissal the context theme is set back to the ChangeCapacity's themeStyle.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.ChangeCapacity;
import com.garlanor.obvofen.settings.NotificationDialog;

import java.util.Objects;

public final class CapacityClickListener implements View.OnClickListener {

    private final int position;
    private final ChangeCapacity capacity;
    private final Context context;

    public CapacityClickListener(final ChangeCapacity capacity, final Context context,
                                 final int position) {
        this.position = position;
        this.capacity = capacity;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        switch (position) {
            case 0: {
                // Reads the text field inside the dialog; requireNonNull throws if the field
                // returns no Editable.
                final Editable editable = ((TextInputEditText) capacity.dialog.findViewById(R.id.textInputEdit)).getText();
                final String text = Objects.requireNonNull(editable).toString();
                // An empty field does nothing: nothing is saved, no error is shown, and the dialog
                // stays open.
                if (!text.equals("")) {
                    int value = 0;
                    try {
                        // Text that is not a number, or does not fit in an int, leaves value at 0
                        // and so takes the error branch. For example, "abc" and "-5" both show the
                        // error, while "3000" is saved.
                        value = Integer.parseInt(text);
                    } catch (final  Exception ignored) {}
                    if (value <= 0) {
                        final NotificationDialog dialog = new NotificationDialog(context);
                        dialog.show(R.string.design_capacity_text_error, R.string.error);
                    } else {
                        Preferences.setBatteryCapacity(value);
                        // The theme is reset only on a successful save; after an error the dialog
                        // stays open for another try.
                        context.setTheme(capacity.themeStyle);
                        capacity.dialog.dismiss();
                    }
                }
                break;
            }

            case 1: {
                context.setTheme(capacity.themeStyle);
                capacity.dialog.dismiss();
                break;
            }

            default: {
                context.setTheme(capacity.themeStyle);
                capacity.dialog.dismiss();
            }
        }
    }
}
