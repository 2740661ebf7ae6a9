/*
 * An accessibility delegate that first lets the default implementation fill in the node. It then
 * marks the node as labeled by the host input layout's EditText when one is attached.
 */
package io;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputFieldHelper host;

    public EditTextAccessibilityDelegate(InputFieldHelper host) {
        this.host = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.inputLayout.getEditText();
        // With no attached EditText, the node keeps its default setup.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
