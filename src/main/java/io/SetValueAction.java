/*
 * Runnable action that stores ValueWrappers.wrap(source) into provider.value when run. Case 0 and
 * every other id perform the same assignment, and each run overwrites any earlier value.
 */
package io;

public final class SetValueAction implements RunAction {
    public final int id;
    public final LazyFlowProvider provider;
    public final SessionSource source;

    public SetValueAction(LazyFlowProvider lazyFlowProvider, SessionSource sessionSource, int i) {
        this.id = i;
        this.provider = lazyFlowProvider;
        this.source = sessionSource;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.provider.value = ValueWrappers.wrap(this.source);
                return;
            default:
                this.provider.value = ValueWrappers.wrap(this.source);
                return;
        }
    }
}
