/*
 * Builds one shared holder when the class loads, using the app's package name as both channel id
 * and channel name, with default importance. Below API 26 the channel field stays null, because
 * NotificationChannel only exists from API 26.
 */
package io;

import android.app.NotificationChannel;
import android.os.Build;

public final class NotificationChannelHolder {
    public static final NotificationChannelHolder instance;

    public NotificationChannel channel;

    static {
        String channelId = com.blankj.utilcode.util.Utils.getApp().getPackageName();
        String channelName = com.blankj.utilcode.util.Utils.getApp().getPackageName();

        NotificationChannelHolder result = new NotificationChannelHolder();
        if (Build.VERSION.SDK_INT >= 26) {
            result.channel = new com.blankj.utilcode.util.NotificationUtils.ChannelConfig(channelId, channelName, android.app.NotificationManager.IMPORTANCE_DEFAULT).getNotificationChannel();
        }
        instance = result;
    }
}
