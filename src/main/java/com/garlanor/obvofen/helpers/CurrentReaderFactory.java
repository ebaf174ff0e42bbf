package com.garlanor.obvofen.helpers;

import java.io.File;

/**
 * Reads the battery current from the kernel's power-supply files, for devices whose
 * android.os.BatteryManager reports no current. The result is in mA, or null when no file gives a
 * whole number.
 */
public class CurrentReaderFactory {

    /** Files tried in order; those in MICRO_AMPERES hold µA and are divided by 1000. */
    public static final String[] FILES = {
            "/sys/class/power_supply/battery/current_now",
            "/sys/class/power_supply/Battery/current_now",
            "/sys/class/power_supply/bms/current_now",
            "/sys/class/power_supply/main/current_now",
            "/sys/class/power_supply/battery/batt_current",
    };
    public static final boolean[] MICRO_AMPERES = {true, true, true, true, false};

    public static Long getValue() {
        for (int i = 0; i < FILES.length; i++) {
            File file = new File(FILES[i]);
            if (file.exists() && file.canRead()) {
                Long value = OneLineReader.getValue(file, MICRO_AMPERES[i]);
                if (value != null)
                    return value;
            }
        }
        return null;
    }
}
