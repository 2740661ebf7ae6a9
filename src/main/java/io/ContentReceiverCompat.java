package io;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;
import androidx.core.view.ContentInfoCompat;

/**
 Forwards content receiving for views to the platform {@link View} methods.
 */
public abstract class ContentReceiverCompat {

    /**
     Gets the mime types a view accepts as content.

     @return The mime types, or {@code null} if none are declared.
     */
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     Passes the payload to {@link View#performReceiveContent}. Returns the same payload when the view
     left it untouched, a wrapped remainder when it consumed part of it, or {@code null} when it
     consumed all of it.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        // The payload is converted to a platform ContentInfo, which must not be null before the
        // view sees it.
        ContentInfo info = payload.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo remaining = view.performReceiveContent(info);
        if (remaining == null) {
            return null;
        }
        // Identity, not equality, decides "untouched": only the very same instance returns the
        // caller's payload.
        if (remaining == info) {
            return payload;
        }
        return ContentInfoCompat.toContentInfoCompat(remaining);
    }
}
