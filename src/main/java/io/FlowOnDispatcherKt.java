package io;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class FlowOnDispatcherKt {
    public static final CrashlyticsCompletionHandler dispatcher;

    static {
        CoroutineExceptionHandler.Key mExtStorageSpace = CoroutineExceptionHandler.Key;
        // Every launch through this helper shares this one handler, which reports failures to
        // Crashlytics.
        dispatcher = new CrashlyticsCompletionHandler(mExtStorageSpace, 0);
    }

    public static final Job flowOnDispatcher(CoroutineScope coroutineScope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        // The start mode is the default one.
        return BuildersKt.launch(coroutineScope, dispatcher, CoroutineStart.DEFAULT, block);
    }
}
