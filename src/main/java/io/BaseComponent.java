package io;

/**
 * Base of components such as RunnableProvider.
 */
public interface BaseComponent {
}
