/*
 * Color picker callback that copies each selected color into a ColorPickerDialog's hexColor and
 * alpha fields and mirrors the hex code into a text input.
 */
package app.listeners;

import android.graphics.Color;

import com.google.android.material.textfield.TextInputEditText;
import com.garlanor.obvofen.settings.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public final class ColorPickListener implements ColorEnvelopeListener {

    private final ColorPickerDialog colorPicker;
    private final TextInputEditText hexInput;

    public ColorPickListener(final ColorPickerDialog colorPicker, final TextInputEditText hexInput) {
        this.colorPicker = colorPicker;
        this.hexInput = hexInput;
    }

    @Override
    public final void onColorSelected(final ColorEnvelope envelope, final boolean fromUser) {
        // fromUser is not checked, so changes made in code update the fields too.
        colorPicker.hexColor = envelope.getHexCode();
        // Alpha is taken from the packed ARGB int, so 0x80FF0000 gives 128.
        colorPicker.alpha = Color.alpha(envelope.getColor());
        hexInput.setText(envelope.getHexCode());
    }
}
