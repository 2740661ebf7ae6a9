/*
 * Holds a zero constant; loading the class also reads SchemaRegistry.INSTANCE, which initializes
 * that class.
 */
package io;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
    }
}
