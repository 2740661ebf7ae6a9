/*
 * A handler that resolves every request to HandlerResult.EMPTY and ignores start, reset and
 * completion; the int is only passed on to the base class.
 */
package io;

public final class NullHandler extends BaseHandler {
    @Override
    public final HandlerResult resolve(HandlerRequest request) {
        return HandlerResult.EMPTY;
    }

    @Override
    public final void onStart(HandlerRequest request) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onComplete(HandlerResult result) {
    }

    public NullHandler(int value) {
        super(value);
    }
}
