/*
 * Plain holder that pairs an AdContextWrapper with its ServiceListener.
 */
package io;

public final class ServicePair {
    public final AdContextWrapper service;
    public final ServiceListener listener;

    public ServicePair(AdContextWrapper service, ServiceListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
