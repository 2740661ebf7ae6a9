package io;

import java.util.ArrayList;
import androidx.work.Data;
import androidx.work.Logger;

/**
 * Subclasses combine the data of several inputs into one Data.
 */
public abstract class InputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public abstract Data merge(ArrayList input);
}
