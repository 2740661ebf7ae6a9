package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's user id that AppInitializer hashes into the AI session's ids: the user-id part of
 * io.OutputPrefix (its other, merged kinds copy library internals and stay out of the build).
 * A non-empty text wins; otherwise the id stored under "my_user_id", else android_id, else a
 * random UUID, which is saved so later calls return the same value.
 */
public final class DeviceUserId {
    public static DeviceUserId current;
    public String text;
    public final int id;

    public DeviceUserId(int id) {
        this.id = id;
    }

    public String getUserId() {
        String str = this.text;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        Context context = AppContextProvider.getApp();
        SharedPreferences preferences = context.getSharedPreferences("reward_task", 0);
        String str2 = preferences.getString("my_user_id", null);
        if (!TextUtils.isEmpty(str2)) {
            return str2;
        }
        try {
            str2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception unused) {
            str2 = null;
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = UUID.randomUUID().toString();
        }
        // commit writes synchronously so a following call reads the same id.
        preferences.edit().putString("my_user_id", str2).commit();
        return str2;
    }
}
