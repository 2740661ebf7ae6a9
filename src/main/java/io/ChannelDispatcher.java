/*
 * Wraps each incoming event in a dispatch job and submits it to the owner. Terminal events become
 * TerminalDispatch jobs and all other events become DefaultDispatch jobs. Both get the same
 * source, the default scheduler and both executors.
 */
package io;

public final class ChannelDispatcher extends ChannelBase {
    public final Source source;
    public final SharedStubs scheduler;
    public final TypedDispatcher primaryExecutor;
    public final TypedDispatcher secondaryExecutor;

    public ChannelDispatcher(ChannelOwner owner, Source source) {
        super(owner);
        this.source = source;
        this.scheduler = ChannelDefaults.SCHEDULER;
        this.primaryExecutor = ChannelDefaults.EXECUTOR;
        // Both executor fields point to the same default executor.
        this.secondaryExecutor = this.primaryExecutor;
    }

    @Override
    public final void dispatch(Event event) {
        ChannelOwner owner = this.owner;
        if (event instanceof TerminalEvent) {
            owner.submit(new TerminalDispatch((TerminalEvent) event, this.source, this.scheduler, this.primaryExecutor, this.secondaryExecutor));
        } else {
            owner.submit(new DefaultDispatch(event, this.source, this.scheduler, this.primaryExecutor, this.secondaryExecutor));
        }
    }
}
