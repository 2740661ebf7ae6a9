/*
 * RenderFilter whose render only sets the paint color to 0 and ignores its other arguments;
 * INSTANCE is one shared filter.
 */
package io;

public final class ClearingFilter extends RenderFilter {
    public static final ClearingFilter INSTANCE = new ClearingFilter(0, 0, 3);

    public ClearingFilter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // io.RenderFilter
    public final void render(Tuple matrix, NodeApplier rect, Frame paint, FilterConfig configuration) {
        paint.setColor(0);
    }
}
