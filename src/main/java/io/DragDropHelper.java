package io;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class DragDropHelper {
    /**
     * Handles a {@link DragEvent} dropped on a {@link TextView}: requests the drag-and-drop
     * permissions, moves the selection to the drop position and passes the dropped clip to the view.
     *
     * @param dragEvent The event to handle.
     * @param target The view the content was dropped on.
     */
    public static boolean handleDropOnText(DragEvent dragEvent, TextView target, Activity activity) {
        // Permissions are requested first so the clip's content can be read afterwards.
        activity.requestDragAndDropPermissions(dragEvent);
        // Converts the drop coordinates into a character offset of the text.
        int offset = target.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());

        // The batch edit groups the selection change and the content insert; finally always closes
        // it, even if insertion throws.
        target.beginBatchEdit();
        try {
            // Placing the cursor at the drop point makes the received content land there; the cast
            // fails if getText is not Spannable.
            Selection.setSelection((Spannable) target.getText(), offset);

            ContentInfoCompat.Builder contentPayloadBuilder;
            ClipData clip = dragEvent.getClipData();

            // API 31 and newer use the platform builder; older versions set the compat builder's
            // fields directly. Source 3 is passed on both paths.
            if (Build.VERSION.SDK_INT >= 31) {
                contentPayloadBuilder = new ContentInfoCompat.Builder(clip, 3);
            } else {
                ContentInfoCompat.Builder legacyBuilder = new ContentInfoCompat.Builder(clip, 3);
                contentPayloadBuilder = legacyBuilder;
                legacyBuilder.setClip(clip);
                legacyBuilder.setSource(3);
            }
            ViewCompat.performReceiveContent(target, contentPayloadBuilder.build());
        } finally {
            target.endBatchEdit();
        }
        return true;
    }

    /**
     * Handles a {@link DragEvent} dropped on any {@link View}: requests the drag-and-drop
     * permissions and passes the dropped clip to the view.
     *
     * @param dragEvent The event to handle.
     * @param target The view the content was dropped on.
     */
    public static boolean handleDropOnView(DragEvent dragEvent, View target, Activity activity) {
        // Same flow as handleDropOnText without moving a selection, so no batch edit is needed.
        activity.requestDragAndDropPermissions(dragEvent);
        ContentInfoCompat.Builder contentPayloadBuilder;
        ClipData clip = dragEvent.getClipData();

        if (Build.VERSION.SDK_INT >= 31) {
            contentPayloadBuilder = new ContentInfoCompat.Builder(clip, 3);
        } else {
            ContentInfoCompat.Builder legacyBuilder = new ContentInfoCompat.Builder(clip, 3);
            contentPayloadBuilder = legacyBuilder;
            legacyBuilder.setClip(clip);
            legacyBuilder.setSource(3);
        }
        ViewCompat.performReceiveContent(target, contentPayloadBuilder.build());
        // Always reports the drop as handled.
        return true;
    }
}
