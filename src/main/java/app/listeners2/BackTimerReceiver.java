package app.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garlanor.obvofen.BackTimer;

import java.util.Objects;

public final class BackTimerReceiver extends BroadcastReceiver {

    public final int kind;
    public final BackTimer bt;

    public BackTimerReceiver(BackTimer bt, int kind) {
        this.kind = kind;
        this.bt = bt;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // kind 0 handles the "action" extra. A missing or unknown action matches nothing and is
        // ignored.
        switch (kind) {
            case 0 -> {
                String action = intent.getStringExtra("action");
                if (Objects.equals(action, "resetSession")) {
                    boolean isCharge = intent.getBooleanExtra("isCharge", false);
                    if (isCharge) {
                        // Dropping and recreating the tables empties them while keeping their
                        // schema.
                        bt.database.DeleteTable("charge_session");
                        bt.database.DeleteTable("amperage_charge");

                        bt.database.CreateTable("charge_session");
                        bt.database.CreateTable("amperage_charge");

                        // The handlers run in an order that ends in the actual state: while
                        // charging, disconnect then connect. Nothing is replayed when not
                        // charging.
                        if (bt.isCharging) {
                            bt.OnDisconnected();
                            bt.OnConnected();
                        }
                    } else {
                        bt.database.DeleteTable("discharge_session");
                        bt.database.DeleteTable("usage");

                        bt.database.CreateTable("discharge_session");
                        bt.database.CreateTable("usage");

                        // Mirror order: connect then disconnect leaves the discharging state
                        // current.
                        if (!bt.isCharging) {
                            bt.OnConnected();
                            bt.OnDisconnected();
                        }
                    }
                } else if (Objects.equals(action, "cancelTemperatureNotify")) {
                    bt.cancelTemperatureNotify();
                } else if (Objects.equals(action, "exportDB")) {
                    bt.exportDb(Uri.parse(intent.getStringExtra("uri")));
                } else if (Objects.equals(action, "importDB")) {
                    bt.importDb(Uri.parse(intent.getStringExtra("uri")));
                } else if (Objects.equals(action, "clearDB")) {
                    bt.clearDB(ctx);
                } else if (Objects.equals(action, "stabilizeDatabases")) {
                    bt.database.StabilizeDatabases();
                } else if (Objects.equals(action, "multiplyCurrent")) {
                    bt.database.MultiplyCurrent();
                } else if (Objects.equals(action, "divideCurrent")) {
                    bt.database.DivideCurrent();
                }
            }
            default -> {
                // An intent without the extra is treated as a charge notification.
                boolean isCharge = intent.getBooleanExtra("isCharge", true);
                if (!isCharge) {
                    bt.notifications.CancelDischargeReachedNotify();
                } else {
                    bt.notifications.CancelChargeReachedNotify();
                }
                bt.notifications.CancelNotificationLevelForCurrentSession(isCharge);
            }
        }

    }
}
