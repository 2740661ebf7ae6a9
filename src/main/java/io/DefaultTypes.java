/*
 * Lists the two built-in type descriptors, PRIMARY first, then SECONDARY.
 */
package io;

public abstract class DefaultTypes {
    public static final TypeDescriptor[] ALL = {BuiltInDescriptors.PRIMARY, BuiltInDescriptors.SECONDARY};
}
