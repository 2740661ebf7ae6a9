/*
 * Holds three arguments and flags so that a composable call can be replayed: invoke receives a
 * composer and an Integer, and kind decides whether MarkdownBlocks.render or ItemViews.show is
 * called with the stored arguments.
 */
package io;

public final class ComposeLambda2 implements ActionFunction {
    public final int flags;
    public final Object firstArg;
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    public ComposeLambda2(Object firstArg, Object secondArg, Object thirdArg, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer, so a non-Integer throws, and it is
        // otherwise ignored; kind 0 calls MarkdownBlocks.render, any other kind calls
        // ItemViews.show, and both pass flags with bit 0 set through IntCompat.updateFlags and
        // return Unit.INSTANCE.
        switch (currentKind) {
            case 0:
                MarkdownBlocks.render((String) this.firstArg, (MarkdownNode) this.secondArg, (ComposeState) this.thirdArg, (Composer) composer, IntCompat.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ItemViews.show((ItemModel) this.firstArg, (ItemScope) this.secondArg, (ItemStyle) this.thirdArg, (Composer) composer, IntCompat.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
