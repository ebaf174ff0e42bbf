/*
 * Extends Receiver with a second receiver for the system's device idle mode broadcast; subclasses
 * implement onIdleModeChanged. startReceiver registers it after calling the parent's
 * startReceiver, and stopReceiver unregisters it after the parent's stopReceiver, so the two calls
 * must be paired.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.receiver.Receiver;

import app.callbacks.DispatchingReceiver;

public abstract class ReceiverCompat extends Receiver {
    // Listens for device idle (doze) mode changes.
    public final DispatchingReceiver idleModeReceiver = new DispatchingReceiver(this, 12);

    public ReceiverCompat(Context context) {
        super(context);
    }

    public abstract void onIdleModeChanged();

    @Override
    public void startReceiver() {
        super.startReceiver();
        Context context = this.context;
        IntentFilter filter = new IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        // Exported, so this broadcast sent by the system reaches the receiver.
        ContextCompat.registerReceiver(context, this.idleModeReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void stopReceiver() {
        super.stopReceiver();
        // Throws IllegalArgumentException if startReceiver was not called first, since the idle
        // receiver is then not registered.
        this.context.unregisterReceiver(this.idleModeReceiver);
    }
}
