package io;

/**
 * Adds nothing to AdLoadCallback; it serves as a common abstract type.
 */
public abstract class AbstractHandler extends com.google.android.gms.ads.AdLoadCallback {}
