/*
 * Attaches a view model's saved-state controller to a registry and lifecycle, and decides whether
 * the state restore runs now or later. Null registry and lifecycle arguments are rejected first.
 */
package io;

import androidx.lifecycle.Lifecycle$State;

public abstract class SavedStateAttacher {
    public static final void attachSavedState(CloseableViewModel closeableViewModel, StateRegistry savedStateRegistry, LifecycleBase lifecycleBase) {
        SavedStateController savedStateController;
        NullChecks.checkParameter(savedStateRegistry, "registry");
        NullChecks.checkParameter(lifecycleBase, "lifecycle");
        // Looked up by tag; when the view model has no controller, nothing happens.
        savedStateController = (SavedStateController) closeableViewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (savedStateController != null) {
            // An already attached controller is left alone, so repeated calls do nothing.
            if (savedStateController.attached) {
                return;
            }
            savedStateController.attach(savedStateRegistry, lifecycleBase);
            Lifecycle$State state = ((TrackedLifecycle) lifecycleBase).currentState;
            // A state past INITIALIZED but below STARTED, such as CREATED, defers the restore to a
            // lifecycle observer. INITIALIZED, or STARTED and later, restores at once. The
            // lifecycle must be a TrackedLifecycle for this cast to succeed.
            if (state != Lifecycle$State.INITIALIZED && state.compareTo(Lifecycle$State.STARTED) < 0) {
                lifecycleBase.addObserver(new ObserverCallback(3, lifecycleBase, savedStateRegistry));
            } else {
                savedStateRegistry.performRestore();
            }
        }
    }
}
