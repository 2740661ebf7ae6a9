/*
 * Observer of a Boolean stream that starts or stops sourceController whenever the value changes. a
 * turns each new state into k() when active or c() when inactive and ignores repeats. close stops
 * an active controller and drops it. onError only passes the tag to mo9.h. Both a and close first
 * call gx9.f with n5a.b() and a main-thread-only message.
 */
package io;

public final class SourceStreamObserver implements w73 {
    public k30 sourceController;
    public boolean sourceActive;

    @Override
    public final void a(Object o) {
        Boolean newState = (Boolean) o;
        gx9.f("SourceStreamRequirementObserver can be updated from main thread only", n5a.b());
        // Null and false are both treated as inactive, because only Boolean.TRUE counts as active.
        boolean active = Boolean.TRUE.equals(newState);
        // Repeated values are ignored, so k() or c() runs only on an actual change.
        if (sourceActive == active) {
            return;
        }
        sourceActive = active;
        k30 controller = sourceController;
        if (controller != null) {
            if (active) {
                controller.k();
            } else {
                controller.c();
            }
        } else {
            // With no controller, the new state is still recorded, but only mo9.a is called.
            mo9.a("VideoCapture");
        }
    }

    public final void close() {
        gx9.f("SourceStreamRequirementObserver can be closed from main thread only", n5a.b());
        mo9.a("VideoCapture");
        k30 controller = sourceController;
        if (controller == null) {
            mo9.a("VideoCapture");
        } else {
            // c() runs only if the source was active, and sourceActive is cleared first. The
            // controller reference is dropped either way, so later updates no longer reach it.
            if (sourceActive) {
                sourceActive = false;
                if (controller != null) {
                    controller.c();
                } else {
                    mo9.a("VideoCapture");
                }
            }
            sourceController = null;
        }
    }

    @Override
    public final void onError(Throwable th) {
        mo9.h("VideoCapture");
    }
}
