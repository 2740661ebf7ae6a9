package io;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the x (a) and y (b) positions a sliding view moves from or to inside its parent.
 */
public interface od4 {
    float a(View view, ViewGroup parent);

    float b(View view, ViewGroup parent);
}
