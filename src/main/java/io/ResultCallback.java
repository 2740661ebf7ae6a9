/*
 * Callback interface with one method, onResult, which receives a CallbackResult.
 */
package io;

public interface ResultCallback
{
	void onResult(final CallbackResult r);
}
