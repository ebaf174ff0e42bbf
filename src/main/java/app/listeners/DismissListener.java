/*
 * Runs cleanup when one of several dialogs closes, with index choosing how owner is cast and what
 * is done. Index 0 turns the auto-stabilization option picked in the dialog into a Preferences
 * period and then calls AutoStabDatabase.setTimeToStabilizeDatabase. Index 1 refreshes a
 * CalibrationView's capacity. The remaining indexes release broadcast receivers held by the icon,
 * purchase, support and theme dialogs.
 */
package app.listeners;

import android.content.DialogInterface;

import app.callbacks.DispatchingReceiver;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.settings.AutoStabDatabase;
import com.garlanor.obvofen.settings.ChangeIcon;
import com.garlanor.obvofen.settings.ChangeNotifyIcon;
import com.garlanor.obvofen.settings.ResetPurchases;
import com.garlanor.obvofen.settings.SupportMe;
import com.garlanor.obvofen.settings.Theme;
import com.garlanor.obvofen.startingactivity.CalibrationView;

public final class DismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int index;
    /**
     * Cast to a different type in each branch, so it must match the index or onDismiss throws
     * ClassCastException.
     */
    public final Object owner;

    public DismissListener(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                AutoStabDatabase autoStabDatabase = (AutoStabDatabase) this.owner;
                int lastApplied = autoStabDatabase.lastAppliedPeriod;
                // Map the chosen option to a stabilization period in days (-1 disables it).
                // lastAppliedPeriod is an option index (-2 until a row is tapped); selectedPeriod
                // holds days, so the two cannot be compared.
                if (lastApplied != -2) {
                    // Reached only when a row was tapped. Options outside 0–4 write nothing. For
                    // example, option 2 stores 7 and option 4 stores -1.
                    if (lastApplied == 4) {
                        Preferences.setPeriodAutostab(-1);
                    } else if (lastApplied == 0) {
                        Preferences.setPeriodAutostab(1);
                    } else if (lastApplied == 1) {
                        Preferences.setPeriodAutostab(3);
                    } else if (lastApplied == 2) {
                        Preferences.setPeriodAutostab(7);
                    } else if (lastApplied == 3) {
                        Preferences.setPeriodAutostab(14);
                    }
                }
                // Called even when no option was tapped, after any preference write above.
                AutoStabDatabase.setTimeToStabilizeDatabase();
                break;
            case 1:
                ((CalibrationView) this.owner).refreshCapacity();
                break;
            case 2:
                ChangeIcon changeIcon = (ChangeIcon) this.owner;
                changeIcon.unregisterReceiver(changeIcon.context);
                break;
            case 3:
                ChangeNotifyIcon changeNotifyIcon = (ChangeNotifyIcon) this.owner;
                changeNotifyIcon.unregisterReceiver(changeNotifyIcon.context);
                break;
            case 4:
                ResetPurchases resetPurchases = (ResetPurchases) this.owner;
                DispatchingReceiver dispatchingReceiver = resetPurchases.purchaseReceiver;
                // Unregisters directly on the context; Context.unregisterReceiver throws
                // IllegalArgumentException if this receiver was not registered there.
                resetPurchases.context.unregisterReceiver(dispatchingReceiver);
                break;
            case 5:
                SupportMe supportMe = (SupportMe) this.owner;
                supportMe.unregisterReceiver(supportMe.context);
                break;
            // Every index above 5 is treated as the Theme dialog.
            default:
                Theme theme = (Theme) this.owner;
                theme.unregisterReceiver(theme.context);
                break;
        }
    }
}
