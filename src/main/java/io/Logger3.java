/*
 * Chooses an ad backend for each ad format, behind q3.a() and per-format-group flags, and
 * optionally configures it from a request. It also gates logging on the "Ads" tag by level. The
 * shared chunker splits messages longer than 4000 characters; among the chunked methods, only
 * logErrorChunked writes the chunks to Log.
 */
package io;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.regex.Pattern;

public abstract class Logger3 {
    /**
     * This splitter is shared by all five chunked log methods for messages over 4000 characters.
     */
    public static final TextSplitter chunker = new TextSplitter(29, new ChunkMatcher(24));

    /**
     * Returns a TrackingAdBackend only when q3.a() is true and the flag for the format's group is
     * on. Otherwise it returns a NoOpAdBackend.
     */
    public static AdBackend createAdBackend(Context context, int adFormat) {
        boolean experimentEnabled;
        if (com.google.android.gms.internal.ads.q3.a()) {
            // The switch is on adFormat minus 2. For example, adFormat 4 reaches case 2 and reads
            // firstFormatGroup, 7 reaches case 5 and reads singleFormat, and 22 reaches case 20
            // and reads extendedFormatGroup. An unlisted format such as 3, which lands on case 1,
            // gets false.
            switch (adFormat - 2) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    experimentEnabled = ((Boolean) BackendFlags.firstFormatGroup.get()).booleanValue();
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    experimentEnabled = ((Boolean) BackendFlags.secondFormatGroup.get()).booleanValue();
                    break;
                case 5:
                    experimentEnabled = ((Boolean) BackendFlags.singleFormat.get()).booleanValue();
                    break;
                case 20:
                case 21:
                    experimentEnabled = ((Boolean) BackendFlags.extendedFormatGroup.get()).booleanValue();
                    break;
                default: {
                    experimentEnabled = false;
                    break;
                }
            }
            if (experimentEnabled) {
                return new TrackingAdBackend(context, adFormat);
            }
        }
        return new NoOpAdBackend();
    }

    public static AdBackend createRequestAdBackend(Context context, int adFormat, int requestType, zzm request) {
        AdBackend adBackend = createAdBackend(context, adFormat);
        // Only a TrackingAdBackend is configured. It is started, then given the request type, the
        // mode from request.y, and a label from request.Y when that string is non-empty and
        // Pattern.matches finds the whole string matching the labelPattern setting.
        if (adBackend instanceof TrackingAdBackend) {
            adBackend.start();
            adBackend.setType(requestType);
            adBackend.setMode(RequestTypes.fromValue(request.y));
            String str2 = request.Y;
            boolean write = !TextUtils.isEmpty(str2) &&
                    Pattern.matches((String) SettingsHolder.instance.values.get(SettingKeys.labelPattern), str2);
            if (write) {
                adBackend.setLabel(str2);
            }
        }
        return adBackend;
    }

    /**
     * Appends " @" and the line number of the frame at index 3 of the current thread's stack
     * trace. If the trace has fewer than four frames, the message is returned unchanged.
     */
    public static String withCallerLine(String message) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (trace.length >= 4) {
            return message + " @" + trace[3].getLineNumber();
        }
        return message;
    }

    /**
     * Levels 5 and up, that is Log.WARN and Log.ERROR, pass without asking Log.isLoggable. Lower
     * levels depend on the level configured for the "Ads" tag.
     */
    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable("Ads", level);
    }

    /**
     * Verbose output needs both level 2 to be loggable and the VerboseLogging flag to be on.
     */
    public static boolean isVerboseEnabled() {
        return isLoggable(2) && ((Boolean) VerboseLogging.enabled.get()).booleanValue();
    }

    public static void logVerboseChunked(String message) {
        if (!isVerboseEnabled() || message == null) {
            return;
        }
        if (message.length() > 4000) {
            String message2 = message;
            ChunkIterator s8 = (ChunkIterator) ((SplitStrategy) chunker.strategy).split(chunker, message2);
            while (s8.hasNext()) {
                String chunk = (String) s8.next();
            }
            return;
        }
    }

    public static void logDebugChunked(String message) {
        if (!isLoggable(3)) {
            return;
        }
        if (message.length() > 4000) {
            String message2 = message;
            ChunkIterator s8 = (ChunkIterator) ((SplitStrategy) chunker.strategy).split(chunker, message2);
            while (s8.hasNext()) {
                String chunk = (String) s8.next();
            }
            return;
        }
    }

    public static void logInfoChunked(String message) {
        if (isLoggable(4)) {
            if (message != null && message.length() > 4000) {
                String message2 = message;
                ChunkIterator s8 = (ChunkIterator) ((SplitStrategy) chunker.strategy).split(chunker, message2);
                while (s8.hasNext()) {
                    String chunk = (String) s8.next();
                }
            }
        }
    }

    public static void logWarningChunked(String message) {
        if (isLoggable(5)) {
            if (message != null && message.length() > 4000) {
                String message2 = message;
                ChunkIterator s8 = (ChunkIterator) ((SplitStrategy) chunker.strategy).split(chunker, message2);
                while (s8.hasNext()) {
                    String chunk = (String) s8.next();
                }
            }
        }
    }

    public static void logErrorChunked(String message) {
        if (isLoggable(6)) {
            if (message != null && message.length() > 4000) {
                String message2 = message;
                boolean first = true;

                // The first chunk is logged under "Ads" and each later chunk under "Ads-cont", so
                // a long message shows up as one entry followed by continuation entries. Messages
                // of 4000 characters or fewer go to Log.e whole.
                ChunkIterator s8 = (ChunkIterator) ((SplitStrategy) chunker.strategy).split(chunker, message2);
                while (s8.hasNext()) {
                    String chunk = (String) s8.next();
                    if (first) {
                        Log.e("Ads", chunk);
                    } else {
                        Log.e("Ads-cont", chunk);
                    }
                    first = false;
                }
                return;
            }
            Log.e("Ads", message);
        }
    }

    public static void logErrorWithThrowable(String message, Throwable throwable) {
        if (isLoggable(6)) {
            Log.e("Ads", message, throwable);
        }
    }

    /**
     * When exception is null, the message with the caller line appended goes to logWarningChunked.
     */
    public static void logException(String message, Exception exception) {
        if (isLoggable(5)) {
            if (exception != null) {
                String message2 = withCallerLine(message);
                isLoggable(5);
                return;
            }
            String message3 = withCallerLine(message);
            logWarningChunked(message3);
        }
    }
}
