package io;

/**
 * Common type of the callbacks that ObservableCallbacks combines with NumberedEnum.
 */
public interface BaseCallbacks {
}
