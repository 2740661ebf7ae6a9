/*
 * Adapts a Retrofit call for a suspend method: the call is first passed through the configured
 * CallAdapter and then enqueued, while the calling coroutine is suspended on a cancellable waiter.
 * Cancelling the coroutine triggers a handler built around the call, and the enqueue callback
 * resumes the waiter.
 */
package retrofit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class a extends HttpServiceMethod {
    public final CallAdapter d;

    public a(RequestFactory requestTemplate, okhttp3.Call.Factory callFactory, Converter responseConverter, CallAdapter typeAwareParser) {
        super(requestTemplate, callFactory, responseConverter);
        this.d = typeAwareParser;
    }

    @Override
    public final Object adapt(Call rawCall, Object[] args) {
        final Call call = (Call) this.d.adapt(rawCall);
        // The suspend function's continuation is passed as the last argument
        Object obj = args[args.length - 1];
        final Continuation continuation = (Continuation) obj;
        try {
            // Resume mode 1 makes the waiter cancellable, and intercepted() sends the resumption
            // through the caller's dispatcher.
            CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            waiter.initCancellability();
            waiter.invokeOnCancellation(new KotlinExtensions$awaitResponse$2$1(call));
            call.enqueue(new KotlinExtensions$awaitResponse$2$2(waiter));
            // Returns COROUTINE_SUSPENDED unless the waiter was already resumed.
            return waiter.getResult();
        } catch (Exception e) {
            // A synchronous failure is delivered through the continuation after it suspends, so
            // the caller sees the exception as thrown by the suspend call.
            KotlinExtensions.suspendAndThrow(e, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
