package io;

/**
 * Single shared registry; ServiceConstants touches INSTANCE so that it is initialized first.
 */
public final class StrategyRegistry {
    public static final StrategyRegistry INSTANCE = new StrategyRegistry();

    private StrategyRegistry() {
    }
}
