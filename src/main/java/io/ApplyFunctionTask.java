/*
 * Casts the stored function to a Transformer, applies it to the input, and completes this future
 * with the value it returns.
 */
package io;

public final class ApplyFunctionTask extends TransformFuture {
	public ApplyFunctionTask(SourceFuture future, Object function) {
		super(future, function);
	}

	@Override
	public final Object doTransform(Object function, Object input) {
		return ((Transformer) function).apply(input);
	}

	@Override
	public final void setResult(Object result) {
		complete(result);
	}
}
