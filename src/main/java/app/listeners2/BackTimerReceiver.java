/*
 * Dispatches broadcasts to a shared BackTimer, using its database and notifications objects. Kind
 * 0 reads an "action" string extra and runs a session reset, notification cancel, import, export,
 * clear or database maintenance step; an unknown or missing action does nothing. Any other kind
 * cancels the reached-level notifications for either a charge or a discharge session.
 */
package app.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garlanor.obvofen.BackTimer;

import java.util.Objects;

public final class BackTimerReceiver extends BroadcastReceiver {

    public final int kind;
    public final BackTimer backTimer;

    public BackTimerReceiver(BackTimer backTimer, int kind) {
        this.kind = kind;
        this.backTimer = backTimer;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        switch (kind) {
            case 0 -> {
                String action = intent.getStringExtra("action");
                // Objects.equals means a missing action extra (null) matches none of the branches
                // instead of throwing.
                if (Objects.equals(action, "resetSession")) {
                    boolean isCharge = intent.getBooleanExtra("isCharge", false);
                    if (isCharge) {
                        // Each table is deleted and then created again under the same name, so the
                        // session starts with empty tables.
                        backTimer.database.DeleteTable("charge_session");
                        backTimer.database.DeleteTable("amperage_charge");

                        backTimer.database.CreateTable("charge_session");
                        backTimer.database.CreateTable("amperage_charge");

                        // The session is only re-entered while charging: the disconnect handler
                        // runs first, so the last call matches the current charging state.
                        if (backTimer.isCharging) {
                            backTimer.OnDisconnected();
                            backTimer.OnConnected();
                        }
                    } else {
                        backTimer.database.DeleteTable("discharge_session");
                        backTimer.database.DeleteTable("usage");

                        backTimer.database.CreateTable("discharge_session");
                        backTimer.database.CreateTable("usage");

                        // This mirrors the charge case with the calls reversed, so the last call,
                        // OnDisconnected, matches a discharging device.
                        if (!backTimer.isCharging) {
                            backTimer.OnConnected();
                            backTimer.OnDisconnected();
                        }
                    }
                } else if (Objects.equals(action, "cancelTemperatureNotify")) {
                    backTimer.cancelTemperatureNotify();
                } else if (Objects.equals(action, "exportDB")) {
                    // The uri extra carries the string form of a content Uri and is parsed back
                    // into a Uri here.
                    backTimer.exportDb(Uri.parse(intent.getStringExtra("uri")));
                } else if (Objects.equals(action, "importDB")) {
                    backTimer.importDb(Uri.parse(intent.getStringExtra("uri")));
                } else if (Objects.equals(action, "clearDB")) {
                    backTimer.clearDB(ctx);
                } else if (Objects.equals(action, "stabilizeDatabases")) {
                    backTimer.database.StabilizeDatabases();
                } else if (Objects.equals(action, "multiplyCurrent")) {
                    backTimer.database.MultiplyCurrent();
                } else if (Objects.equals(action, "divideCurrent")) {
                    backTimer.database.DivideCurrent();
                }
            }
            default -> {
                // The default here is true, unlike false in kind 0, so an intent without the extra
                // cancels the charge-reached notification.
                boolean isCharge = intent.getBooleanExtra("isCharge", true);
                if (!isCharge) {
                    backTimer.notifications.CancelDischargeReachedNotify();
                } else {
                    backTimer.notifications.CancelChargeReachedNotify();
                }
                // The level notification for the current session is cancelled in both cases, with
                // isCharge telling which session it belongs to.
                backTimer.notifications.CancelNotificationLevelForCurrentSession(isCharge);
            }
        }

    }
}
