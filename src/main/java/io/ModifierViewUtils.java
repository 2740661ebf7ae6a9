package io;

import android.view.View;

public abstract class ModifierViewUtils {
    public static final View requireView(ModifierNode m) {
        // A detached node only reports the error; the null check below still fails when no view is
        // found.
        if (!((AttachableNode) m).node.isAttached) {
            ErrorReporter.report("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) NullChecks.checkNotNull(NodeUtils.findView(m));
    }
}
