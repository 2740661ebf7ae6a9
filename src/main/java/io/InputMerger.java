package io;

import java.util.ArrayList;

/**
 * Subclasses combine the data of several inputs into one WorkData.
 */
public abstract class InputMerger {
    public static final String TAG = WorkLogger.tagWithPrefix("InputMerger");

    public abstract WorkData merge(ArrayList input);
}
