/*
 * Gives an image view an outline taken from its shape. Each getOutline call reads the view's x,
 * creates w from x and caches it the first time, sets w's bounds to the view's e rounded to whole
 * pixels, and copies w's outline into the platform Outline.
 */
package io;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView imageView;
    /**
     * Reused on every call, so no Rect is allocated for each outline request.
     */
    public final Rect outlineRect = new Rect();

    public ShapeableImageOutlineProvider(ShapeableImageView shapeableImageView) {
        this.imageView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.imageView;
        // When x is null, the method returns and leaves the outline as it was passed in.
        if (shapeableImageView.x == null) {
            return;
        }
        if (shapeableImageView.w == null) {
            // Built once and stored on the view, then reused by later calls.
            shapeableImageView.w = new ShapeOutlineDrawable(shapeableImageView.x);
        }
        RectF bounds = shapeableImageView.e;
        // RectF.round rounds each edge to the nearest integer; for example, a left of 0.4 and a
        // right of 99.6 become 0 and 100.
        bounds.round(this.outlineRect);
        shapeableImageView.w.setBounds(this.outlineRect);
        shapeableImageView.w.getOutline(outline);
    }
}
