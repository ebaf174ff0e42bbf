package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import compat.ChannelSupport;

/**
 * Channels of the event notifications (Notifications.createChannel), API 26 and later.
 */
@RequiresApi(26)
public abstract class NotificationChannelFactory {

    /**
     * High importance, so an alert shows as a heads-up with the default notification sound.
     * Channel vibration is off: Notifications vibrates by itself when the user's setting asks for it.
     */
    public static NotificationChannel create(String id, String name) {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(false);
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, ChannelSupport.audioAttributes);
        return channel;
    }
}
