/*
 * Holds one shared DEFAULT MergeStrategy, built with argument 1 when the class loads.
 */
package io;

public abstract class ServiceConstants {
    public static final MergeStrategy DEFAULT = new MergeStrategy(1);

    static {
        // Forces StrategyRegistry to initialize.
        StrategyRegistry registry = StrategyRegistry.INSTANCE;
    }
}
