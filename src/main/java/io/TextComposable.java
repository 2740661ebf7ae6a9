/*
 * Replays a BubbleLabel.DrawBubbleText call with the stored modifier, text, font size, indices and
 * flags when invoked with a composer. invoke ORs 1 into the stored flags, normalizes them with
 * IntCompat.updateChangedFlags and returns Unit.
 */
package io;

public final class TextComposable implements ActionFunction {
    public final ComposeModifier modifier;
    public final String text;
    public final float fontSize;
    public final int startIndex;
    public final int endIndex;
    public final int changedFlags;

    public TextComposable(ComposeModifier modifier, String text, float fontSize, int startIndex, int endIndex, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Example: stored flags 6 become 7 before updateChangedFlags.
        int changed2 = IntCompat.updateChangedFlags(this.changedFlags | 1);
        BubbleLabel.DrawBubbleText(this.modifier, this.text, this.fontSize, this.startIndex, this.endIndex, composer2, changed2);
        return Unit.INSTANCE;
    }
}
