/*
 * Wraps a text string and an integer id and exposes the text through several interfaces: as a
 * character sequence, as a JSON params object, as a value handed to a ResultSink and as a base for
 * building URIs. toString returns the text only for ids 1 and 5. getUserId resolves an identifier.
 * It falls back through shared preferences, a device id, android_id and a random UUID, and
 * persists what it finds.
 */
package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import qr.barcode.scanner.ScannerApp;

public final class OutputPrefix implements Serializable3, CharSequenceLike, Indexable {
    public static final OutputPrefix tinkPrefix = new OutputPrefix("TINK", 1);
    public static final OutputPrefix crunchyPrefix = new OutputPrefix("CRUNCHY", 1);
    public static final OutputPrefix noPrefix = new OutputPrefix("NO_PREFIX", 1);
    public static OutputPrefix current;
    public String text;
    /**
     * Chooses toString behaviour; the three constants use 1 and the no-argument constructor uses
     * 3.
     */
    public final int id;


    public OutputPrefix(int id) {
        this.id = id;
    }

    public OutputPrefix(String localeList, int id) {
        this.id = id;
        this.text = localeList;
    }

    public OutputPrefix() {
        id = 3;
        // Settings2.holder.read() must yield a String or null, or the cast fails.
        this.text = (String) Settings2.holder.read();
    }

    @Override
    public void applyTo(Object o) {
        ((ResultSink) o).deliver(text);
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        Object o = JsonConstants.DEFAULT;
        jsonWriter.name("params").beginObject();
        String str = this.text;
        // The params object is always written, empty when text is null.
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();

    }

    @Override
    public boolean isFlagSet(int i) {
        return false;
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public int lookupIndex(int i) {
        return -1;
    }

    @Override
    public String toString() {
        switch (this.id) {
            case 1: return this.text;
            case 5: return this.text;
            default:
                // Any other id falls back to Object.toString.
                return super.toString();
        }
    }

    /**
     * Keys and values must be Strings. Entries are appended in the map's iteration order after any
     * query the text already has, so text ending in ?a=1 with map {b=2} gives ...?a=1&b=2.
     */
    public String buildUri(Map map) {
        Uri uri = Uri.parse(this.text);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    public String getUserId() {
        String str = this.text;
        // A non-empty text is returned as is and never written to preferences.
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        ScannerApp app = ScannerApp.instance;
        SharedPreferences preferences = AppContextProvider.getContext().getSharedPreferences("reward_task", 0);
        // An id stored by an earlier call is reused, so the value stays stable across calls.
        String str2 = preferences.getString("my_user_id", null);
        if (!TextUtils.isEmpty(str2)) {
            return str2;
        }
        // No stored id yet: try the device id, then android_id, then a random UUID.
        if (TextUtils.isEmpty(str2)) {
            str2 = DeviceIdHelper.getDeviceId(AppContextProvider.getContext());
        }
        if (TextUtils.isEmpty(str2)) {
            Context context = AppContextProvider.getContext();
            try {
                // Any failure reading android_id is turned into null so the UUID fallback still
                // runs.
                str2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception unused) {
                str2 = null;
            }
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = UUID.randomUUID().toString();
        }
        ScannerApp app2 = ScannerApp.instance;
        // commit writes synchronously, so the next call finds the id in preferences.
        AppContextProvider.getContext().getSharedPreferences("reward_task", 0).edit().putString("my_user_id", str2).commit();
        return str2;
    }

    @Override
    public int length() {
        // Like charAt and subSequence, this requires text to be non-null.
        return this.text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

}
