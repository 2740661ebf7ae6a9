/*
 * Keeps the feedback screen's submit view enabled only while the edited text has a non-blank
 * character. Only afterTextChanged acts; the other two callbacks do nothing.
 */
package io;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import qr.barcode.scanner.activity.FeedbackActivity;

/**
 * Text watcher shared by input screens; kind 1 enables the feedback submit button only while the
 * description holds some text.
 */
public final class InputWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public InputWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every kind falls to the default branch, so owner must be a FeedbackActivity or the cast
        // throws. For text "  " the trimmed length is 0 and the view is disabled, as it is for a
        // null Editable.
        switch (kind) {
            default: {
                FeedbackActivity activity = (FeedbackActivity) owner;
                ((TextView) activity.binding.first).setEnabled(s != null && s.toString().trim().length() > 0);
            }
        }
    }
}
