package compat;

import android.media.AudioAttributes;

/**
 * Shared settings of the alert channels. prepare() runs before channels.NotificationChannelFactory
 * builds a channel, so the sound attributes exist when the channel reads them.
 */
public abstract class ChannelSupport {
    public static AudioAttributes audioAttributes;

    public static void prepare() {
        if (audioAttributes == null) {
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
        }
    }
}
