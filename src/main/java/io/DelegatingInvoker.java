/*
 * Captures a modifier, color, width and two flag words, and on each invoke renders them through
 * ComposableRenderer with the supplied composer, then returns Unit.
 */
package io;

public final class DelegatingInvoker implements ActionFunction {
    public final ComposeModifier modifier;
    public final long color;
    public final float width;
    public final int changedFlags;
    public final int defaultFlags;

    public DelegatingInvoker(ComposeModifier modifier, long color, float width, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Sets bit 0 of the stored changed flags before passing them to
        // IntCompat.updateChangedFlags; the changed argument is ignored.
        ComposableRenderer.render(this.modifier, this.color, this.width, (Composer) composer, IntCompat.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
