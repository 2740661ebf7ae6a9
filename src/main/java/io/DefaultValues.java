package io;

public abstract class DefaultValues
{
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
        // Reading the field forces the registry class to initialize.
        SharedRegistry registry = SharedRegistry.INSTANCE;
    }
}
