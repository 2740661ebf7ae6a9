/*
 * Moves an end-icon delegate's text watcher and focus listener from its previous EditText to the
 * one the layout now holds, then tells the delegate of the change. Nothing happens when the
 * layout's EditText is the one already recorded.
 */
package io;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final EndIconDelegate delegate;

    public EditTextAttacher(EndIconDelegate endIconDelegate) {
        this.delegate = endIconDelegate;
    }

    public final void setEditText(TextInputLayout textInputLayout) {
        EndIconDelegate endIconDelegate = this.delegate;
        if (endIconDelegate.editText != textInputLayout.getEditText()) {
            TextView textView = endIconDelegate.editText;
            TextWatcherAdapter textWatcherAdapter = endIconDelegate.textWatcher;
            if (textView != null) {
                // The old field is detached first, so it stops reporting text changes to this
                // delegate.
                textView.removeTextChangedListener(textWatcherAdapter);
                // The focus listener is cleared only if it is still the inner end-icon delegate's
                // own listener, so a listener set by other code stays in place.
                if (endIconDelegate.editText.getOnFocusChangeListener() == endIconDelegate.getEndIconDelegate().getOnFocusChangeListener()) {
                    endIconDelegate.editText.setOnFocusChangeListener(null);
                }
            }
            EditText editText = textInputLayout.getEditText();
            endIconDelegate.editText = editText;
            // The layout may have no EditText. In that case the stored reference becomes null and
            // no watcher is added.
            if (editText != null) {
                editText.addTextChangedListener(textWatcherAdapter);
            }
            // The inner delegate receives the new field, which may be null, before
            // onEndIconDelegateChanged runs.
            endIconDelegate.getEndIconDelegate().setEditText(endIconDelegate.editText);
            endIconDelegate.onEndIconDelegateChanged(endIconDelegate.getEndIconDelegate());
        }
    }
}
