package io;

import android.os.Handler;
import android.os.Message;

/**
 * Main-looper callback of io.DrawableTarget (Glide's PreloadTarget handler): message 1 carries a
 * target whose request completed, and its request manager clears it.
 */
public final class ClearHandlerCallback implements Handler.Callback {
    public final int kind;

    public ClearHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        DrawableTarget target = (DrawableTarget) message.obj;
        target.callback.clear(target);
        return true;
    }
}
