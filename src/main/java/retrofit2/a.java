package retrofit2;

import io.CallFactory;
import io.CallbackDispatcher;
import io.CancellableWaiter;
import io.Continuation;
import io.ContinuationUtils;
import io.HttpMethodHandler;
import io.PendingCall;
import io.RawCall;
import io.RequestTemplate;
import io.ResponseConverter;
import io.TypeAwareParser;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Call adapter for suspend service methods: it enqueues the call and resumes the caller's
 * coroutine when the response arrives.
 */
public final class a extends HttpMethodHandler {
    public final TypeAwareParser d;

    public a(RequestTemplate requestTemplate, CallFactory callFactory, ResponseConverter responseConverter, TypeAwareParser typeAwareParser) {
        super(requestTemplate, callFactory, responseConverter);
        this.d = typeAwareParser;
    }

    @Override
    public final Object adapt(RawCall rawCall, Object[] args) {
        final PendingCall call = (PendingCall) this.d.parse(rawCall);
        // The suspend function's continuation is passed as the last argument
        Object obj = args[args.length - 1];
        final Continuation continuation = (Continuation) obj;
        try {
            // The waiter resumes the intercepted continuation, so the result is delivered on the
            // coroutine's own dispatcher.
            CancellableWaiter waiter = new CancellableWaiter(1, ContinuationUtils.intercepted(continuation));
            waiter.prepare();
            // Cancelling the coroutine cancels the underlying HTTP call.
            waiter.onCancellation(new KotlinExtensions$awaitResponse$2$1(call));
            call.enqueue(new CallbackDispatcher(15, waiter));
            return waiter.getResult();
        } catch (Exception e) {
            // Any failure while setting up is reported through the continuation, and the method
            // still returns suspended so the caller receives it as an exception.
            b.c(e, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
