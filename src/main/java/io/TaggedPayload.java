package io;

/**
 * A payload that carries a kind next to its value.
 */
public final class TaggedPayload extends PayloadWrapper {
    public final Object payload;
    public final int kind;

    /**
     * which goes to the superclass; kind and payload are stored here unchanged.
     */
    public TaggedPayload(int kind, int which, Object payload) {
        super(which);
        this.payload = payload;
        this.kind = kind;
    }
}
