package io;

/** One entry of the set DependencyMap is built from; DependencyMap keeps its value under its key. */
public final class Binding {
    public final Object key;
    public final Object value;

    public Binding(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
