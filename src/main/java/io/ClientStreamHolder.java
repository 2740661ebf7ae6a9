/*
 * Holds one of several unrelated targets, chosen by the constructor and recorded in kind: 0 for an
 * ActionBarContextView, 1 for CallSettings, 3 for a FloatingActionButton, 4 for a q8 paired with
 * an int, and 2 for none. The int and flag fields are reused per kind, so previousAttempts is an
 * argument to b for kind 0 and an array index for kind 4. Each method casts target to the type it
 * expects without checking kind, so callers must only invoke the methods that match the instance's
 * kind, or a ClassCastException follows.
 */
package io;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ClientStreamHolder implements StreamListener {
    // selects which role this instance plays
    public final int kind;
    public Object target;
    public int previousAttempts;
    public boolean transparentRetry;

    public ClientStreamHolder() {
        this.kind = 2;
    }

    public ClientStreamHolder(ActionBarContextView view) {
        this.kind = 0;
        this.target = view;
        this.transparentRetry = false;
    }

    public ClientStreamHolder(FloatingActionButton viewGroup) {
        this.kind = 3;
        this.transparentRetry = false;
        this.previousAttempts = 0;
        this.target = viewGroup;
    }

    /**
     * The int is kept in previousAttempts and later selects the slot of positionInfo.c that
     * shouldRead, isReadyFor and isCurrentStream compare against the target's i field.
     */
    public ClientStreamHolder(com.google.android.gms.internal.ads.q8 stream, int i) {
        this.kind = 4;
        this.target = stream;
        this.previousAttempts = i;
        this.transparentRetry = false;
    }

    public ClientStreamHolder(CallSettings callOptions, int previousAttempts, boolean transparentRetry) {
        this.kind = 1;
        Checks.checkNotNull(callOptions, "callOptions");
        this.target = callOptions;
        this.previousAttempts = previousAttempts;
        this.transparentRetry = transparentRetry;
    }

    public static boolean hasPendingRead(com.google.android.gms.internal.ads.q8 stream) {
        return stream.h != 0;
    }

    @Override
    public void cleanUp() {
        // While markTransparent's flag is set, cleanUp does nothing, so cleanup only runs outside
        // a markTransparent and unmarkTransparent pair.
        if (transparentRetry) {
            return;
        }
        ActionBarContextView view = (ActionBarContextView) this.target;
        view.f = null;
        ActionBarContextView.b(view, previousAttempts);
    }

    @Override
    public void markTransparent() {
        transparentRetry = true;
    }

    @Override
    public final void unmarkTransparent() {
        ActionBarContextView.a((ActionBarContextView) target);
        transparentRetry = false;
    }

    public final int getState() {
        return hasPendingRead((com.google.android.gms.internal.ads.q8) target) ? 1 : 0;
    }

    public final void flushIfActive() {
        if (hasPendingRead((com.google.android.gms.internal.ads.q8) target)) {
            ((com.google.android.gms.internal.ads.q8) target).f0();
        }
    }

    public final void finishStream() {
        // Requires that no read is pending before c is called; clearing the flag afterwards also
        // means a later reset does nothing.
        Settings2.checkState(!hasPendingRead((com.google.android.gms.internal.ads.q8) target));
        ((com.google.android.gms.internal.ads.q8) target).c();
        transparentRetry = false;
    }

    public final void updatePosition(long position, long offsetUs) {
        if (hasPendingRead((com.google.android.gms.internal.ads.q8) target)) {
            ((com.google.android.gms.internal.ads.q8) target).l(position, offsetUs);
        }
    }

    public final void replaceStream(TrackFormat[] formats, SampleStreamHandle newStream, long positionUs, long offsetUs, PeriodId mediaPeriodId) {
        ((com.google.android.gms.internal.ads.q8) target).h(formats, newStream, positionUs, offsetUs, mediaPeriodId);
    }

    public final void reset() {
        // Only acts while the flag is set, for example after markTransparent; it requires h to be
        // zero and empties the holder's drmSession and format before d is called, and clearing the
        // flag makes a second reset a no-op.
        if (transparentRetry) {
            Settings2.checkState(!hasPendingRead((com.google.android.gms.internal.ads.q8) target));
            FormatHolder holder = ((com.google.android.gms.internal.ads.q8) target).c;
            holder.drmSession = null;
            holder.format = null;
            ((com.google.android.gms.internal.ads.q8) target).d();
            transparentRetry = false;
        }
    }

    public final void sendMessage(Object message) {
        // Messages are forwarded as b(1, message) only when field b equals 2; in any other state
        // they are dropped.
        if (((com.google.android.gms.internal.ads.q8) target).b == 2) {
            ((com.google.android.gms.internal.ads.q8) target).b(1, message);
        }
    }

    public final boolean shouldRead(com.google.android.gms.internal.ads.i8 positionInfo) {
        SampleStreamHandle stream = positionInfo.c[previousAttempts];
        com.google.android.gms.internal.ads.q8 renderer = (com.google.android.gms.internal.ads.q8) target;
        // Example: if slot c[previousAttempts] is the same object as i and j() is false, the
        // result falls to n() or m(); if the slot holds a different stream, the result is true
        // without calling the other two.
        boolean streamChanged = stream != renderer.i;
        boolean streamReadyNow = !streamChanged && renderer.j();
        return streamChanged || streamReadyNow || renderer.n() || renderer.m();
    }

    public final boolean isReadyFor(com.google.android.gms.internal.ads.i8 positionInfo) {
        SampleStreamHandle stream = positionInfo.c[previousAttempts];
        // A null slot matched by a null i counts as ready without asking j(); a non-null match
        // needs j() to be true; a mismatch is always false.
        if (((com.google.android.gms.internal.ads.q8) target).i == stream) {
            if (stream != null) {
                if (((com.google.android.gms.internal.ads.q8) target).j()) {
                    return true;
                }
            }

            if (stream == null) {
                return true;
            }
        }
        return false;
    }

    public boolean isReady() {
        return ((com.google.android.gms.internal.ads.q8) target).j();
    }

    public final boolean isCurrentStream(com.google.android.gms.internal.ads.i8 positionInfo) {
        com.google.android.gms.internal.ads.q8 current = null;
        // Unlike isReadyFor, a null slot gives false even when i is also null, and a null
        // positionInfo gives false.
        if (positionInfo != null) {
            SampleStreamHandle stream = positionInfo.c[previousAttempts];
            if (stream != null && ((com.google.android.gms.internal.ads.q8) target).i == stream) {
                current = (com.google.android.gms.internal.ads.q8) target;
            } else {
                current = null;
            }
        }
        if (current != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 lists callOptions, previousAttempts and isTransparentRetry; every other kind
        // uses Object's default.
        switch (kind) {
            default:
                return super.toString();
            case 1:
                com.google.zxing.qrcode.encoder.c tooStringHelper = ToStrings.toStringHelper(this);
                tooStringHelper.c((CallSettings) target, "callOptions");
                tooStringHelper.k("previousAttempts", String.valueOf(previousAttempts));
                tooStringHelper.g("isTransparentRetry", transparentRetry);
                return tooStringHelper.toString();
        }
    }
}
