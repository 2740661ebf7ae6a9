package io;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Wraps a KeyListener to give backward and forward delete special handling; all other calls pass
 * straight to the delegate.
 */
public final class MetaKeyFilterListener implements KeyListener {
    public final KeyListener delegate;
    public final MetaBuffer metaState;

    public MetaKeyFilterListener(KeyListener keyListener) {
        MetaBuffer metaBuffer = new MetaBuffer(16);
        this.delegate = keyListener;
        this.metaState = metaBuffer;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        // 67 = KEYCODE_DEL, 112 = KEYCODE_FORWARD_DEL
        if (i != 67 ? i != 112 ? false : KeyHandler.handleKeyDown(editable, keyEvent, true) : KeyHandler.handleKeyDown(editable, keyEvent, false)) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Any other key, or an unhandled delete, falls through to the delegate.
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
