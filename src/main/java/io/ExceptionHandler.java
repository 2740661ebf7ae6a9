/*
 * Handler for a failed reflective invocation; it may itself throw reflection exceptions.
 */
package io;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends BaseHandler {
    void onInvocationFailure(Throwable th) throws IllegalAccessException, InvocationTargetException;
}
