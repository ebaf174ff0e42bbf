/*
 * Opens a battery settings screen by trying the power usage, battery saver and general settings
 * intents in turn, and stops at the first one that starts.
 */
package com.garlanor.obvofen.widget.temp

import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.google.android.gms.internal.measurement.b4_2

import action.WidgetAction

class OpenBatterySettingsAction : WidgetAction {
    override fun perform(context: Context) {
        val intentsQueue = b4_2.L(
            Intent(Intent.ACTION_POWER_USAGE_SUMMARY),
            Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS),
            Intent(Settings.ACTION_SETTINGS)
        ) as List<Intent>
        for (intentAction in intentsQueue){
            try {
                intentAction.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intentAction)
                return
            }
            catch (e: Exception)
            {
                // Any exception from startActivity moves on to the next intent. If all three fail,
                // perform returns without showing anything.
                continue
            }
        }
    }
}
