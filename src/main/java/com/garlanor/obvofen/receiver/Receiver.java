/*
 * Base class that listens for system battery, power connect and disconnect, screen-on and
 * minute-tick broadcasts and routes them to the abstract hooks through indexed callbacks.
 * startReceiver registers five of the callbacks on the application context, onStartReceiver feeds
 * them an empty intent to report the current state, and stopReceiver unregisters those same five.
 * The registerOnMainThread flag chooses between delivery on the main thread and delivery on a
 * background looper.
 */
package com.garlanor.obvofen.receiver;

import receivers.ReceiverCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.IUserTimer;

public abstract class Receiver extends ContextContainer implements IUserTimer {
    /**
     * Set only when registration happens on a background looper; stopReceiver quits it so the
     * thread can end.
     */
    public Looper looper = null;

    public final boolean registerOnMainThread;

    public final ReceiverCallback connectReceiver = new ReceiverCallback(this, 0);
    public final ReceiverCallback disconnectReceiver = new ReceiverCallback(this, 1);
    public final ReceiverCallback timeTickReceiver = new ReceiverCallback(this, 2);
    /**
     * Not passed to any register or unregister call here.
     */
    private final ReceiverCallback userTimeTickReceiver = new ReceiverCallback(this, 3);
    public final ReceiverCallback screenOnReceiver = new ReceiverCallback(this, 4);
    public final ReceiverCallback batteryChangedReceiver = new ReceiverCallback(this, 5);

    public abstract void OnBatteryChanged();

    public abstract void OnConnected();

    public abstract void OnDisconnected();

    public abstract void onScreenOff();

    public abstract void onScreenOn();

    public abstract void onUserTimerTick();


    public Receiver(Context context) {
        super(context);
        // Fixed to true here, so receivers made by this constructor deliver on the main thread.
        registerOnMainThread = true;
    }

    /**
     * Primes the subclass by calling the callbacks directly with an empty Intent: battery first,
     * then the connect or disconnect callback chosen by the current charging state.
     */
    public void onStartReceiver() {
        Intent intent = new Intent();
        batteryChangedReceiver.onReceive(context, intent);

        BatteryManager bm = new BatteryManager(context);
        if (bm.isCharge()) connectReceiver.onReceive(context, intent);
        else disconnectReceiver.onReceive(context, intent);
    }

    @Override
    public void startReceiver() {
        if (!registerOnMainThread) {
            // receivers run on a dedicated background looper
            HandlerThread handlerThread = new HandlerThread((getClass().getSimpleName()).concat("Receiver"));
            handlerThread.start();
            looper = handlerThread.getLooper();
            Handler handler = new Handler(looper);
            IntentFilter batteryChangedReceiverIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

            // These are system broadcasts, so they are registered as exported; passing the handler
            // makes onReceive run on the background looper.
            ContextCompat.registerReceiver(context.getApplicationContext(), batteryChangedReceiver, batteryChangedReceiverIntentFilter, null, handler, ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), null, handler, ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), connectReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED), null, handler, ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), disconnectReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED), null, handler, ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), null, handler, ContextCompat.RECEIVER_EXPORTED);


        } else {

            // Same five registrations as the other branch, but with no handler, so delivery is on
            // the main thread.
            ContextCompat.registerReceiver(context.getApplicationContext(), batteryChangedReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), connectReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED), ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), disconnectReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED), ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(context.getApplicationContext(), timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), ContextCompat.RECEIVER_EXPORTED);
        }
    }

    @Override
    public void stopReceiver() {
        // Unregistered from the application context, the same context used to register; calling
        // this without a prior startReceiver throws IllegalArgumentException.
        context.getApplicationContext().unregisterReceiver(batteryChangedReceiver);
        context.getApplicationContext().unregisterReceiver(screenOnReceiver);
        context.getApplicationContext().unregisterReceiver(connectReceiver);
        context.getApplicationContext().unregisterReceiver(disconnectReceiver);
        context.getApplicationContext().unregisterReceiver(timeTickReceiver);

        // The looper check covers a stop that runs before startReceiver ever created one.
        if (!registerOnMainThread) {
            if (looper != null)
                looper.quit();
        }
    }
}
