/*
 * Builds a DataFlow by opening source on the current scheduler and chaining it after sink with two
 * ResultConsumer stages, tagged 0 and 1, that share DispatcherRegistry.DEFAULT. Each getFlow call
 * opens source again, and sink keeps its EmptyFlow start value since nothing here reassigns it.
 */
package io;

public final class LazyFlowProvider {

    public static final SchedulerFactory DEFAULT_SCHEDULER = SchedulerFactory.create();
    public DataFlow sink = EmptyFlow.INSTANCE;
    public final FlowSource source;

    public LazyFlowProvider(FlowSource flowProvider) {
        source = flowProvider;
    }

    public final DataFlow getFlow() {
        DataFlow sink = this.sink;
        OpenedFlow opened = source.open(SchedulerFactory.current());
        ResultConsumer first = new ResultConsumer(this, 0);
        FlowDispatcher dispatcher;
        DataFlow combined = sink.combine(new CombinedFlow(opened, first, dispatcher = DispatcherRegistry.DEFAULT));
        ResultConsumer second = new ResultConsumer(this, 1);
        return new CombinedFlow(combined, dispatcher, second);
    }
}
