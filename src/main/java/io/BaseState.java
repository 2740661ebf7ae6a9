package io;

/**
 * Base of the operation states (InProgressState); each state only names itself in toString.
 */
public abstract class BaseState {
}
