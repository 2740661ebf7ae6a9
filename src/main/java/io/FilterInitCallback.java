/*
 * Re-runs emoji processing once EmojiCompat's load completes, holding the view and filter only
 * weakly so that neither is kept alive while loading. onInitialized stops unless both still exist,
 * the filter is still among the view's filters and the view is attached, and it leaves the text
 * alone when processing hands back the same sequence.
 */
package io;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for EmojiCompat to load for an EmojiInputFilter; once loaded, the text view's current text
 * is processed again, if the filter is still installed on it, keeping the selection.
 */
public final class FilterInitCallback extends EmojiCompat.InitCallback {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<InputFilter> filterRef;

    public FilterInitCallback(TextView textView, InputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        TextView textView = viewRef.get();
        InputFilter filter = filterRef.get();
        if (textView == null || filter == null || !isRegistered(textView, filter) || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence result = EmojiCompat.get().process(original);
        // This is an identity check: process returning the very same object means nothing was
        // replaced, so setText and its side effects are skipped.
        if (original == result) {
            return;
        }
        // Selection is read before setText. Each end is -1 when missing, so the branches below
        // restore whichever ends are present.
        int selectionStart = Selection.getSelectionStart(result);
        int selectionEnd = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable) {
            Spannable spannable = (Spannable) result;
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(spannable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionEnd);
            }
        }
    }

    private static boolean isRegistered(TextView textView, InputFilter filter) {
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return false;
        }
        // The comparison is by reference, so an equal but distinct filter does not count as
        // installed.
        for (InputFilter installed : filters) {
            if (installed == filter) {
                return true;
            }
        }
        return false;
    }
}
