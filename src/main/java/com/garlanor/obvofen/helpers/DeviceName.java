package com.garlanor.obvofen.helpers;

import android.os.Build;

/**
 * The device's market name from the android-device-names library, led by the maker's name when
 * the market name does not already start with it (e.g. "Samsung Galaxy S9"). The library must
 * have been given a context through its init first.
 */
public class DeviceName {

    public static String getDeviceName() {
        String name = com.jaredrummler.android.device.DeviceName.getDeviceName();
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null || manufacturer.isEmpty()
                || name.toLowerCase().startsWith(manufacturer.toLowerCase()))
            return name;
        return Character.toUpperCase(manufacturer.charAt(0)) + manufacturer.substring(1) + " " + name;
    }
}
