/*
 * Handles a click for one of two input panels, picked by the mode fixed at construction. The owner
 * is cast to the panel type that the mode expects, so an owner of the wrong type fails with
 * ClassCastException on the first click, not when it is constructed.
 */
package io;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * Mode 0 clears the calendar panel's description; any other mode appends the e-mail panel's suffix
 * to a chosen field.
 */
public final class EditTextClickListener implements View.OnClickListener {
    /**
     * 0 selects the calendar behaviour and every other value selects the suffix behaviour.
     */
    public final int mode;
    public final BaseInputPanel owner;

    public EditTextClickListener(BaseInputPanel inputHolder, int i) {
        this.mode = i;
        this.owner = inputHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText2;
        switch (this.mode) {
            case 0:
                // Nothing happens if the description field or its Editable is null.
                EditText editText = ((CalendarEventForm) this.owner).descriptionInput;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                }
                return;
            default:
                // Append the suffix to the focused field, or choose a field by whether the suffix contains '@'
                WifiInputPanel inputHolder2 = (WifiInputPanel) this.owner;
                // Fields are checked in the order primary, secondary, tertiary, and the first one
                // that has focus receives the suffix.
                View view3 = inputHolder2.primaryField;
                if (view3 != null && view3.hasFocus()) {
                    editText2 = inputHolder2.primaryField;
                } else {
                    View view4 = inputHolder2.secondaryField;
                    if (view4 != null && view4.hasFocus()) {
                        editText2 = inputHolder2.secondaryField;
                    } else {
                        View view5 = inputHolder2.tertiaryField;
                        if (view5 != null && view5.hasFocus()) {
                            editText2 = inputHolder2.tertiaryField;
                        } else {
                            // When no field has focus, a suffix containing '@' goes to the
                            // tertiary field, and any other suffix, including null, goes to the
                            // primary field.
                            String str = inputHolder2.suffix;
                            if (str != null && StringsKt.contains(str, '@', false)) {
                                editText2 = inputHolder2.tertiaryField;
                            } else {
                                editText2 = inputHolder2.primaryField;
                            }
                        }
                    }
                }
                // If the chosen field is null the click does nothing.
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    String str2 = inputHolder2.suffix;
                    // This replaces the field's whole text with the old text plus the suffix. Java
                    // string concatenation turns a null suffix into the literal "null".
                    editText2.setText(text + str2);
                    return;
                }
                return;
        }
    }
}
