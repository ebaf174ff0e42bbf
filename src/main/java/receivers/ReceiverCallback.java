package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.receiver.Receiver;

/**
 * One system broadcast of a receiver.Receiver. kind picks the callback: 0 power connected,
 * 1 power disconnected, 2 time tick and 3 the user timer (both write the per-minute sample of
 * onUserTimerTick), 4 screen on, any other battery changed.
 */
public final class ReceiverCallback extends BroadcastReceiver {
    public final int kind;
    public final Receiver receiver;

    public ReceiverCallback(Receiver receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                receiver.OnConnected();
                break;
            case 1:
                receiver.OnDisconnected();
                break;
            case 2:
            case 3:
                receiver.onUserTimerTick();
                break;
            case 4:
                receiver.onScreenOn();
                break;
            default:
                receiver.OnBatteryChanged();
                break;
        }
    }
}
