package io;

public final class ColorTransferFunction implements DoubleTransform {
    public final int mode;
    public final androidx.compose.ui.graphics.colorspace.a colorSpace;

    public ColorTransferFunction(androidx.compose.ui.graphics.colorspace.a colorSpace, int mode) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    @Override // io.DoubleTransform
    public final double transform(double d) {
        // The mode decides where the clamp to [e, f] sits: on the output of k for 0, on the input
        // to n for any other value.
        switch (this.mode) {
            case 0: {
                // apply the function, then clamp the result to the range
                androidx.compose.ui.graphics.colorspace.a space = this.colorSpace;
                return RangeUtils.coerceIn(space.k.transform(d), space.e, space.f);
            }
            default: {
                // clamp the input to the range, then apply the function
                androidx.compose.ui.graphics.colorspace.a space2 = this.colorSpace;
                return space2.n.transform(RangeUtils.coerceIn(d, space2.e, space2.f));
            }
        }
    }
}
