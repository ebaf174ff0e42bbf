/*
 * Holds a constructor and a static method, both with empty bodies.
 */
package com.garlanor.obvofen;

public class BluetoothDevices {

    public BluetoothDevices() {
    }

    public static void getDevicesList() {
    }
}
