/*
 * Base class for listeners of the app's own connect, disconnect and percent-change broadcasts,
 * which forwards them to three abstract hooks. Subclasses call startReceiver to register three
 * callbacks tagged 0 to 2, onStartReceiver to deliver the current state at once, and stopReceiver
 * to unregister.
 */
package com.garlanor.obvofen.receiver;

import receivers.LocalReceiverCallback;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.ContextContainer;

public abstract class LocalReceiver extends ContextContainer {

    public final LocalReceiverCallback connectReceiver = new LocalReceiverCallback(this, 0);
    public final LocalReceiverCallback disconnectReceiver = new LocalReceiverCallback(this, 1);
    public final LocalReceiverCallback percentChangeReceiver = new LocalReceiverCallback(this, 2);


    public LocalReceiver(Context context) {
        super(context);
    }

    public abstract void OnBatteryChanged();

    public abstract void OnConnected();
    public abstract void OnDisconnected();

    /**
     * Syncs a fresh subclass without waiting for a broadcast: it reports a battery change first,
     * then exactly one of connected or disconnected depending on whether the battery is charging
     * now.
     */
    public void onStartReceiver() {
        OnBatteryChanged();
        BatteryManager bm = new BatteryManager(context);
        if (bm.isCharge()) OnConnected();
        else OnDisconnected();
    }

    /**
     * All three filters use in-app action strings and are not exported, so only broadcasts from
     * this app reach them.
     */
    public void startReceiver() {

        IntentFilter filter = new IntentFilter("com.garlanor.obvofen.onconnect");
        ContextCompat.registerReceiver(context, connectReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filterDisconnect = new IntentFilter("com.garlanor.obvofen.ondisconnect");
        ContextCompat.registerReceiver(context, disconnectReceiver, filterDisconnect, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filterPercentChange = new IntentFilter("com.garlanor.obvofen.percentchange");
        ContextCompat.registerReceiver(context, percentChangeReceiver, filterPercentChange, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregisters without a guard, so it must follow a successful startReceiver; calling it twice
     * throws IllegalArgumentException.
     */
    public void stopReceiver() {
        context.unregisterReceiver(connectReceiver);
        context.unregisterReceiver(disconnectReceiver);
        context.unregisterReceiver(percentChangeReceiver);
    }
}
