/*
 * Sends a view click to a handler chosen by the integer kind fixed at construction, casting the
 * untyped target to the class that kind expects. Kind 1 completes an update, kinds 2 and 3
 * broadcast a session reset and clear the matching fragment's session info, and kinds 4 and 5 act
 * on in-app views. Kind 8 stores an opt-out flag, and the remaining listed kinds dismiss a dialog
 * the target holds. Several of these listeners can share one handler class because only the target
 * and kind differ.
 */
package app.navigation

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.garlanor.obvofen.MainActivity
import com.garlanor.obvofen.controllers.ChargeFragment
import com.garlanor.obvofen.controllers.DischargeFragment
import com.garlanor.obvofen.inapp.PromoView
import com.garlanor.obvofen.inapp.SaleView
import com.garlanor.obvofen.settings.AboutTranslation
import com.garlanor.obvofen.settings.AlarmDialog
import com.garlanor.obvofen.settings.AppRaterDialog
import com.garlanor.obvofen.settings.AutoStabDatabase
import com.garlanor.obvofen.settings.BatteryAlarm
import com.garlanor.obvofen.settings.BatteryAlarmLow
import com.garlanor.obvofen.settings.BatteryAlarmOverheat
import com.garlanor.obvofen.settings.ButtonMeaningDialog
import com.garlanor.obvofen.settings.BuyAccess
import com.garlanor.obvofen.settings.ChangeNotify
import com.garlanor.obvofen.settings.ClearDatabase
import com.garlanor.obvofen.settings.ColorT
import com.garlanor.obvofen.settings.GrandPermissionsDialog
import com.garlanor.obvofen.settings.HandStabDatabase
import com.garlanor.obvofen.settings.History
import com.garlanor.obvofen.settings.LanguageDialog
import com.garlanor.obvofen.settings.NotificationDialog
import com.garlanor.obvofen.settings.RemoveAds
import com.garlanor.obvofen.settings.SupportMe
import com.garlanor.obvofen.settings.Temp
import com.garlanor.obvofen.settings.Theme
import com.garlanor.obvofen.settings.UsageUnitDialog
import com.garlanor.obvofen.settings.WorkInBackgroundDialog
import belvera.android.library.BelveRaActivity

// Shared click listener; the kind selects how the target is handled.
class ClickHandler(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The target must have the type cast for its kind, or a ClassCastException is thrown.
        // Kinds above 27 and negative kinds finish the BelveRaActivity together with the
        // activities below it in its task.
        when (kind) {
            1 -> (target as MainActivity).appUpdateManager.completeUpdate()
            // The reset is broadcast before the fragment clears its session info. The isCharge
            // extra is true here and false in kind 3, so receivers can tell a charge session from
            // a discharge one.
            2 -> {
                val fragment = target as ChargeFragment
                v.getContext().sendBroadcast(
                    Intent().setAction("com.garlanor.obvofen.ondatabasefunction")
                        .putExtra("action", "resetSession").putExtra("isCharge", true)
                )
                // Clears the session info shown through the fragment's charge object. Kind 3 does
                // the same through discharge.
                fragment.charge.setClearSessionInfo()
            }
            3 -> {
                val fragment = target as DischargeFragment
                v.getContext().sendBroadcast(
                    Intent().setAction("com.garlanor.obvofen.ondatabasefunction")
                        .putExtra("action", "resetSession").putExtra("isCharge", false)
                )
                fragment.discharge.setClearSessionInfo()
            }
            4 -> (target as PromoView).closeView()
            // A new BuyAccess is built from the sale view's context on every click before the sale
            // is shown.
            5 -> BuyAccess((target as SaleView).context).showSale()
            6 -> (target as AboutTranslation).dialog.dismiss()
            7 -> (target as AlarmDialog).dialog.dismiss()
            8 -> {
                // The cast is to a nullable editor, so a null target skips saving the flag but
                // still dismisses the dialog. A non-null target of any other type throws.
                val preferences = target as SharedPreferences.Editor?
                if (preferences != null) {
                    preferences.putBoolean("dontshowagain", true)
                    // commit writes synchronously on the calling thread. Its success result is not
                    // checked.
                    preferences.commit()
                }
                // The dialog is reached through the AppRaterDialog class, not through the target,
                // so it is dismissed whatever target was passed.
                AppRaterDialog.dialog.dismiss()
            }
            // Kinds 9 to 27 each dismiss the dialog field of a different settings class. When
            // adding or renumbering a kind, the number must match the target's class or the cast
            // fails.
            9 -> (target as AutoStabDatabase).dialog.dismiss()
            10 -> (target as BatteryAlarm).dialog.dismiss()
            11 -> (target as BatteryAlarmLow).dialog.dismiss()
            12 -> (target as BatteryAlarmOverheat).dialog.dismiss()
            13 -> (target as ButtonMeaningDialog).dialog.dismiss()
            14 -> (target as ChangeNotify).dialog.dismiss()
            15 -> (target as ClearDatabase).dialog.dismiss()
            16 -> (target as ColorT).dialog.dismiss()
            17 -> (target as GrandPermissionsDialog).dialog.dismiss()
            18 -> (target as HandStabDatabase).dialog.dismiss()
            19 -> (target as History).dialog.dismiss()
            20 -> (target as LanguageDialog).dialog.dismiss()
            21 -> (target as NotificationDialog).dialog.dismiss()
            22 -> (target as RemoveAds).dialog.dismiss()
            23 -> (target as SupportMe).dialog.dismiss()
            24 -> (target as Temp).dialog.dismiss()
            25 -> (target as Theme).dialog.dismiss()
            26 -> (target as UsageUnitDialog).dialog.dismiss()
            27 -> (target as WorkInBackgroundDialog).dialog.dismiss()
            else -> (target as BelveRaActivity).finishAffinity()
        }
    }
}
