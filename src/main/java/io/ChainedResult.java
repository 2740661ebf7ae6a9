/*
 * A BaseNode that carries a NodeTarget callback and whose apply hands back the node itself.
 */
package io;

public final class ChainedResult extends BaseNode implements Transformer {
    public NodeTarget callback;

    /**
     * Returns this for any argument, the argument ignored.
     */
    @Override
    public final Object apply(Object a) {
        return this;
    }
}
