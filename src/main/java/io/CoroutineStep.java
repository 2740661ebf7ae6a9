/*
 * Stores the arguments of a MarkdownSteps.renderStep call so that a composer can replay it later
 * through invoke.
 */
package io;

public final class CoroutineStep implements ActionFunction {
    public final MarkdownNode owner;
    public final String tag;
    public final int index;
    public final NodeProvider provider;
    public final StepCallback callback;
    public final int flags;

    public CoroutineStep(MarkdownNode node, String llmId, int stepIndex, NodeProvider provider, StepCallback callback, int flags) {
        this.owner = node;
        this.tag = llmId;
        this.index = stepIndex;
        this.provider = provider;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object fn) {
        int changedFlags;
        Composer composer2 = (Composer) composer;
        ((Integer) fn).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags runs, so flags 6
        // becomes 7.
        changedFlags = IntCompat.updateChangedFlags(this.flags | 1);
        MarkdownSteps.renderStep(this.owner, this.tag, this.index, this.provider, this.callback, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
