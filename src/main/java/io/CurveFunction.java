/*
 * Evaluates one piecewise curve, picked by kind, on a double using the a to g coefficients of a
 * TransferParams. Kinds 2 and 3 pair a power segment from threshold e upward with a linear segment
 * below it. Kind 6 and any unlisted kind invert those, and kinds 0, 1, 4 and 5 delegate to
 * ColorTransfers.
 */
package io;

public final class CurveFunction implements DoubleTransform {
    public final int kind;
    public final TransferParams params;

    public CurveFunction(TransferParams transferParams, int i) {
        this.kind = i;
        this.params = transferParams;
    }

    @Override // io.DoubleTransform
    public final double transform(double d) {
        double dMax;
        double dLog;
        int i = this.kind;
        TransferParams transferParams = this.params;
        switch (i) {
            case 0:
                return ColorTransfers.forwardTransfer(transferParams, d);
            case 1:
                return ColorTransfers.forwardTransferAlt(transferParams, d);
            case 2:
                // Example with a = 2, b = 1, c = 0, d = 0.5, e = 0.5: x = 0.25 is below e and
                // gives 0.125, while x = 0.5 gives 0.5 squared, or 0.25.
                return d >= transferParams.e ? Math.pow((transferParams.b * d) + transferParams.c, transferParams.a) : d * transferParams.d;
            case 3:
                double d2 = transferParams.b;
                double d3 = d2 * d;
                double d4 = transferParams.c;
                double d5 = transferParams.f;
                // Same split as kind 2, but f is added to the power segment and g to the linear
                // one.
                if (d >= transferParams.e) {
                    dLog = Math.pow(d3 + d4, transferParams.a) + d5;
                } else {
                    double d6 = transferParams.d * d;
                    double d7 = transferParams.g;
                    dLog = d6 + d7;
                }
                return dLog;
            case 4:
                return ColorTransfers.inverseTransfer(transferParams, d);
            case 5:
                return ColorTransfers.inverseTransferAlt(transferParams, d);
            case 6:
                // The threshold e * d is the linear segment's output at x = e; with the numbers
                // above, y = 0.25 meets it and gives (0.25^(1/2) - 0) / 1 = 0.5, recovering x.
                return d >= transferParams.e * transferParams.d ? (Math.pow(d, 1.0d / transferParams.a) - transferParams.c) / transferParams.b : d / transferParams.d;
            default:
                double d8 = transferParams.b;
                // Inverts kind 3 by taking f or g off before undoing the segment.
                if (d >= transferParams.e * transferParams.d) {
                    dMax = (Math.pow(d - transferParams.f, 1.0d / transferParams.a) - transferParams.c) / d8;
                } else {
                    dMax = (d - transferParams.g) / transferParams.d;
                }
                return dMax;
        }
    }
}
