/*
 * Records a path as PathOperation objects that applyTo replays in order, plus shadow segments
 * joined by a running heading. lineTo and arcTo each add an operation, a corner arc from rotateTo
 * for the turn, and their own shadow, then move the current point; reset starts over.
 */
package io;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathBuilder {
    public float currentX;
    public float currentY;
    /**
     * Heading in degrees at which the last shadow segment ended; rotateTo measures turns from it.
     */
    public float nextAngle;
    public float startX;
    public float startY;
    /**
     * Set only by reset, as (angle + sweep) % 360: an angle of 270 with a sweep of 180 gives 90.
     */
    public float sweepAngle;
    public final ArrayList<PathOperation> operations = new ArrayList<>();
    // Holds both arc and line shadow segments.
    public final ArrayList segments = new ArrayList<>();

    public PathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float angle) {
        if (this.nextAngle == angle) {
            return;
        }
        // The turn is normalized to 0..360: a heading change from 350 to 10 gives (10 - 350 + 360)
        // % 360 = 20. Turns over 180 add nothing and keep the old heading.
        float delta = ((angle - this.nextAngle) + 360.0f) % 360.0f;
        if (delta > 180.0f) {
            return;
        }
        ArcOperation arcOperation = new ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
        arcOperation.startAngle = this.nextAngle;
        arcOperation.sweepAngle = delta;
        ArcShadow arcShadow = new ArcShadow(arcOperation);
        this.segments.add(arcShadow);
        this.nextAngle = angle;
    }

    public final void applyTo(Matrix path, Path rect) {
        Iterator<PathOperation> it = this.operations.iterator();
        while (it.hasNext()) {
            it.next().applyToPath(path, rect);
        }
    }

    public final void arcTo(float left, float top, float right, float bottom, float startAngle, float sweep) {
        ArcOperation arcOperation = new ArcOperation(left, top, right, bottom);
        arcOperation.startAngle = startAngle;
        arcOperation.sweepAngle = sweep;
        this.operations.add(arcOperation);
        ArcShadow arcShadow = new ArcShadow(arcOperation);
        float endAngle = startAngle + sweep;
        // A negative sweep flips the shadow headings by 180: start 0 with sweep -90 gives a shadow
        // start of 180 and an end of 90.
        float shadowEnd = sweep < 0.0f ? (endAngle + 180.0f) % 360.0f : endAngle;
        float shadowStart = sweep < 0.0f ? (startAngle + 180.0f) % 360.0f : startAngle;
        rotateTo(shadowStart);
        this.segments.add(arcShadow);
        this.nextAngle = shadowEnd;
        float two = 2;
        // The end point lies on the ellipse inscribed in the bounds: bounds 0,0,100,100 with an
        // end angle of 90 give (50, 100).
        this.currentX = ((right - left) / two) * ((float) Math.cos(Math.toRadians(endAngle))) + ((left + right) * 0.5f);
        this.currentY = ((bottom - top) / two) * ((float) Math.sin(Math.toRadians(endAngle))) + ((top + bottom) * 0.5f);
    }

    public final void lineTo(float x, float y) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = x;
        lineOperation.y = y;
        this.operations.add(lineOperation);
        // The shadow is built from the old current point, so the current point must be updated
        // only after this line.
        LineShadow lineShadow = new LineShadow(lineOperation, this.currentX, this.currentY);
        float angle = lineShadow.getAngle() + 270.0f;
        float endAngle = lineShadow.getAngle() + 270.0f;
        rotateTo(angle);
        this.segments.add(lineShadow);
        this.nextAngle = endAngle;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float x, float y, float angle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.nextAngle = angle;
        this.sweepAngle = (angle + sweep) % 360.0f;
        this.operations.clear();
        this.segments.clear();
    }
}
