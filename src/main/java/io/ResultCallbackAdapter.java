/*
 * Bridges callback results into a TaskCompletionSource. accept completes it with the given value.
 * apply fails it with the given Throwable and returns Unit.INSTANCE. A TaskCompletionSource can be
 * completed only once, so calling both methods, or either one twice, makes the second setResult or
 * setException throw.
 */
package io;

public final class ResultCallbackAdapter implements java.util.function.Consumer, java.util.function.Function
{
    public final com.google.android.gms.tasks.TaskCompletionSource completer;

    public ResultCallbackAdapter(com.google.android.gms.tasks.TaskCompletionSource completer)
    {
        this.completer = completer;
    }

    @Override
    public void accept(Object value)
    {
        this.completer.setResult(value);
    }

    @Override
    public Object apply(Object value)
    {
        Throwable error = (Throwable)value;
        com.google.android.gms.tasks.TaskCompletionSource completer = this.completer;

        // setException only accepts an Exception, so an Error or other non-Exception Throwable is
        // wrapped in a RuntimeException.
        if (error instanceof Exception)
        {
            completer.setException((Exception)error);
        }
        else
        {
            completer.setException(new RuntimeException(error));
        }

        return kotlin.Unit.INSTANCE;
    }
}
