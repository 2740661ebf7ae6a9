package io;

/** One entry of the set DependencyMap is built from; DependencyMap keeps its value. */
public final class Binding {
    public final Object value;

    public Binding(Object value) {
        this.value = value;
    }
}
