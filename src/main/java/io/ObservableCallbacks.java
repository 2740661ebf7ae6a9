/*
 * Joins NumberedEnum and BaseCallbacks into one type without adding members.
 */
package io;

public interface ObservableCallbacks extends NumberedEnum, BaseCallbacks {
}
