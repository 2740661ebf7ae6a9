package io;

public abstract class FlowOnDispatcherKt {
    public static final CrashlyticsCompletionHandler dispatcher;

    static {
        DispatcherSource mExtStorageSpace = DispatcherSource.DEFAULT;
        // Every launch through this helper shares this one handler built on the default
        // dispatcher.
        dispatcher = new CrashlyticsCompletionHandler(mExtStorageSpace, 0);
    }

    public static final Allocation2 flowOnDispatcher(CoroutineScope coroutineScope, ActionFunction block) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        // The final argument 2 is a default-argument mask, so the start mode is left at its
        // default.
        return BuildersKt.launch(coroutineScope, dispatcher, block, 2);
    }
}
