package io;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the TextInputLayout whose edit text EditTextAccessibilityDelegate labels nodes with.
 */
public class InputFieldHelper {
    public final TextInputLayout inputLayout;

    public InputFieldHelper(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
