/*
 * Turns a notification's broadcast into the app's own notification action, copying the isCharge
 * extra, which is false when the incoming intent lacks it.
 */
package com.garlanor.obvofen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        boolean isCharge = intent.getBooleanExtra("isCharge", false);

        context.getApplicationContext().sendBroadcast(new Intent()
                .setAction("com.garlanor.obvofen.notificationaction")
                .putExtra("isCharge", isCharge));
    }
}
