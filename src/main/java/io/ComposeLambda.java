/*
 * Captures the styling, layout and content-slot values of one screen. When invoked with a
 * composer, it forwards all fifteen values with that composer to WriteQuestion.render and returns
 * Unit.
 */
package io;

public final class ComposeLambda implements Function2Lambda {
    public final DocumentState state;
    public final ThemeColors theme;
    public final ContentScope scope;
    public final ComposeModifier modifier;
    public final ArrangementStyle arrangement;
    public final Dimensions spacing;
    public final AlignmentStyle alignment;
    public final RenderOptions options;
    public final ColorStyle colors;
    public final ShapeStyle shape;
    public final ListStyle list;
    public final TypographyStyle typography;
    public final androidx.compose.runtime.internal.a body;
    public final androidx.compose.runtime.internal.a title;
    public final androidx.compose.runtime.internal.a footer;

    /**
     * Each argument is stored in its matching field; affectedBits is not kept, so invoke derives
     * its flags separately.
     */
    public ComposeLambda(
            final DocumentState state,
            final ThemeColors theme,
            final ContentScope scope,
            final ComposeModifier modifier,
            final ArrangementStyle arrangement,
            final Dimensions spacing,
            final AlignmentStyle alignment,
            final RenderOptions options,
            final ColorStyle colors,
            final ShapeStyle shape,
            final ListStyle list,
            final TypographyStyle typography,
            final androidx.compose.runtime.internal.a body,
            final androidx.compose.runtime.internal.a title,
            final androidx.compose.runtime.internal.a footer,
            final int affectedBits) {
        this.state = state;
        this.theme = theme;
        this.scope = scope;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.alignment = alignment;
        this.options = options;
        this.colors = colors;
        this.shape = shape;
        this.list = list;
        this.typography = typography;
        this.body = body;
        this.title = title;
        this.footer = footer;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The next
        // statement casts the second argument to Integer and calls getClass, so a null there
        // throws NullPointerException; its value is otherwise not read.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The change flags come from the fixed value 3457 passed through
        // IntCompat.updateChangedFlags, not from the second argument, so every invocation hands
        // render the same flags.
        final int changed = IntCompat.updateChangedFlags(3457);
        final ThemeColors theme = this.theme;
        final ContentScope scope = this.scope;
        final androidx.compose.runtime.internal.a title = this.title;
        final androidx.compose.runtime.internal.a footer = this.footer;
        // The argument order must match render's parameter list: the fifteen captured values in
        // field order, then the composer, then the flags.
        WriteQuestion.render(this.state, theme, scope, modifier, arrangement, spacing, alignment, options, colors, shape, list, typography, body, title, footer, composer, changed);
        return Unit.INSTANCE;
    }
}
