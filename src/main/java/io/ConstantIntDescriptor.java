/*
 * Primitive descriptor whose shared INSTANCE is built with kind 3.
 */
package io;

public final class ConstantIntDescriptor extends PrimitiveDescriptor {

    public static final ConstantIntDescriptor INSTANCE = new ConstantIntDescriptor(3);

    public ConstantIntDescriptor(int kind) {
        super(kind);
    }
}
