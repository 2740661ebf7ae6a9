/*
 * Stores a kind code and packs the two integer arguments into one long passed to setPackedSize.
 */
package io;

public final class LayoutOffsetNode extends LayoutNode {
    public final int kind;

    /**
     * Every kind branch packs the same layout, x in the high 32 bits and y in the low 32 bits. For
     * example, x = 2 and y = 3 give 0x0000000200000003.
     */
    public LayoutOffsetNode(int x, int y, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 0: {
                long low = y;
                long high = x;
                // Masking y with 4294967295L drops its sign extension. For example, y = -1
                // contributes 0xFFFFFFFF and leaves the high half holding x unchanged.
                long packed = (low & 4294967295L) | (high << 32);
                setPackedSize(packed);
                return;
            }
            case 1: {
                long high = x;
                long packed = (4294967295L & y) | (high << 32);
                setPackedSize(packed);
                return;
            }
            default: {
                long high = x;
                long low = y & 4294967295L;
                long shiftedHigh = high << 32;
                setPackedSize(shiftedHigh | low);
                return;
            }
        }
    }

    private final void applyFillOffset(long offsetPx, float mediaTimeMs, ClickCallback cb2) {
    }

    private final void applyShadowOffset(long offsetPx, float mediaTimeMs, ClickCallback cb2) {
    }

    private final void applyStrokeOffset(long offsetPx, float mediaTimeMs, ClickCallback cb2) {
    }

    @Override // io.LayoutNode
    public final void drawSpan(long timeUs, float mediaTimeMs, ClickCallback cb2) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
