package io;

/**
 * Data model behind ActivityChooserAdapter: d() is the number of activities, e() brings the model
 * up to date (loads its history) before it is read, c(i) is the activity at index i.
 */
public interface w3 {
    int d();

    void e();

    Object c(int i);
}
