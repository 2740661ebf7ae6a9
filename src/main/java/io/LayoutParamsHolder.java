/*
 * Shared layout params that size a view to wrap its content in both directions.
 */
package io;

import android.view.ViewGroup;

public abstract class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
