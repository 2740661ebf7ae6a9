/*
 * Holds the arguments for one ExpandableCard call and replays them whenever it is invoked with a
 * Composer. The captured changed flags are ORed with 1 and passed through
 * IntCompat.updateChangedFlags before the call. The second invoke argument is ignored.
 */
package io;

public final class ComposeLambdaTwo implements ActionFunction {
    public final float $containerWidth;
    public final float $contentHeight;
    public final boolean $expanded;
    public final int $variantOfRes;
    public final int $$changed;
    public final String $text;
    public final IconSource $variantIconRes;

    /**
     * Parameters arrive in a different order from the field declarations, with the icon before the
     * text.
     */
    public ComposeLambdaTwo(float containerWidth, float contentHeight, boolean expanded, IconSource variantIconRes, String text, int changed, int variantOfRes) {
        this.$containerWidth = containerWidth;
        this.$contentHeight = contentHeight;
        this.$expanded = expanded;
        this.$variantIconRes = variantIconRes;
        this.$text = text;
        this.$$changed = changed;
        this.$variantOfRes = variantOfRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        // For example, a captured $$changed of 6 becomes 7 before it goes to
        // IntCompat.updateChangedFlags.
        int updatedChanged = IntCompat.updateChangedFlags(this.$$changed | 1);
        IconSource icon = this.$variantIconRes;
        String text = this.$text;
        int variantOfRes = this.$variantOfRes;
        ExpandableCardKt.ExpandableCard(this.$containerWidth, this.$contentHeight, this.$expanded, icon, text, $composer, updatedChanged, variantOfRes);
        return Unit.INSTANCE;
    }
}
