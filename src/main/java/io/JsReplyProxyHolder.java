/*
 * Mutable holder whose boundary field stays null until some caller assigns it.
 */
package io;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder {
    public JsReplyProxyBoundaryInterface boundary;
}
