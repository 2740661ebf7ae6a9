package io;

public final class ResultCallbackAdapter implements zn0, kr1
{
    public final vo4 completer;

    public ResultCallbackAdapter(vo4 completer)
    {
        this.completer = completer;
    }

    @Override
    public void accept(Object value)
    {
        this.completer.b(value);
    }

    /**
     * Non-Exception throwables are wrapped in a RuntimeException so the completer always receives
     * an Exception.
     */
    @Override
    public Object apply(Object value)
    {
        Throwable error = (Throwable)value;
        vo4 completer = this.completer;

        if (error instanceof Exception)
        {
            completer.a((Exception)error);
        }
        else
        {
            completer.a(new RuntimeException(error));
        }

        return xu2.a;
    }
}
