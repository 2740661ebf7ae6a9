package io;

import android.view.View;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public abstract class ModifierViewUtils {
    public static final View requireView(DelegatableNode m) {
        // A detached node throws IllegalStateException before the owner view is looked up.
        if (!m.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) DelegatableNodeKt.requireOwner(m);
    }
}
