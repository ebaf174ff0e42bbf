/*
 * Adapts one LocalReceiver to the BroadcastReceiver API. Each instance is fixed to one receiver
 * and one kind, so every broadcast it is registered for leads to exactly one LocalReceiver call.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.receiver.LocalReceiver;

/**
 * One app broadcast of a receiver.LocalReceiver: kind 0 "onconnect", 1 "ondisconnect", any other
 * "percentchange".
 */
public final class LocalReceiverCallback extends BroadcastReceiver {
    public final int kind;
    public final LocalReceiver receiver;

    public LocalReceiverCallback(LocalReceiver receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Neither context nor intent is read: the kind chosen at construction alone picks the
        // call, so an instance registered for the wrong action still calls its own kind's method.
        switch (kind) {
            case 0:
                receiver.OnConnected();
                break;
            case 1:
                receiver.OnDisconnected();
                break;
            default:
                receiver.OnBatteryChanged();
                break;
        }
    }
}
