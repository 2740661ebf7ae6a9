/*
 * Abstract base combining the ServiceBinding contract with Android's ServiceConnection callbacks.
 */
package io;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements ServiceBinding, ServiceConnection {}
