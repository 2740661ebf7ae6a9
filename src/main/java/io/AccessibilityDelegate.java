/*
 * Forwards each request for extra accessibility data about a virtual view to the wrapped provider.
 * The platform node is first wrapped in a NodeInfoWrapper so that the provider can fill it in.
 */
package io;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends NodeProviderBase {
    public AccessibilityDelegate(VirtualNodeProvider provider) {
        super(provider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo node, String extraDataKey, Bundle arguments) {
        NodeInfoWrapper wrapper = new NodeInfoWrapper(node);
        provider.addExtraData(virtualViewId, wrapper, extraDataKey, arguments);
    }
}
