/*
 * Wraps another KeyListener and forwards every call to it, except key-down events, which
 * EmojiCompat sees first. When EmojiCompat consumes a key, such as a delete that removes a whole
 * emoji span, the event counts as handled and the delegate never sees it. Every other key-down
 * reaches the delegate unchanged.
 */
package io;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class MetaKeyFilterListener implements KeyListener {
    public final KeyListener delegate;

    public MetaKeyFilterListener(KeyListener keyListener) {
        this.delegate = keyListener;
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
        // EmojiCompat handles 67 = KEYCODE_DEL and 112 = KEYCODE_FORWARD_DEL
        if (EmojiCompat.handleOnKeyDown(editable, i, keyEvent)) {
            // Because the delegate is skipped, its usual post-keypress meta-state update is done
            // here, so one-shot modifiers such as shift are released.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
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
