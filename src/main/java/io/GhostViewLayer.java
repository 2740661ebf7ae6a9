/*
 * Draws another view in place of itself. While the layer is attached, the original view is hidden
 * and tagged with this layer, and onDraw paints it through this layer's matrix. Detaching removes
 * the hiding, the tag and the pre-draw listener. setVisibility keeps the original's visibility
 * opposite to the layer's for as long as the tag still points here.
 */
package io;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R$id;

public final class GhostViewLayer extends ViewGroup implements GhostAttacher {
    public Matrix matrix;
    public ViewGroup parentView;
    public final View originalView;
    public View ghostView;
    public int savedDrawingOrder;
    public final GhostPreDrawListener preDrawListener = new GhostPreDrawListener(2, this);
    public static final int GHOST_FLAG = 0;

    public GhostViewLayer(View view) {
        super(view.getContext());
        this.originalView = view;
        // Without this, onDraw would not be called for a ViewGroup; children are drawn unclipped,
        // and layer type 2 is View.LAYER_TYPE_HARDWARE.
        setWillNotDraw(false);
        setClipChildren(false);
        setLayerType(2, null);
    }

    @Override
    public final void attachGhost(View view, ViewGroup viewGroup) {
        this.parentView = viewGroup;
        this.ghostView = view;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        int i = R$id.ghost_view;
        View view = this.originalView;
        view.setTag(i, this);
        view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        ViewUtils.setViewVisibility(view, 4);
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        View view = this.originalView;
        view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        ViewUtils.setViewVisibility(view, 0);
        view.setTag(R$id.ghost_view, null);
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw( Canvas canvas) {
        CanvasHelper.setGhostDrawing(canvas, true);
        // The matrix is assigned from outside this class; Canvas.setMatrix treats null as
        // identity.
        canvas.setMatrix(this.matrix);
        View view = this.originalView;
        // invalidate is skipped on a view that isn't VISIBLE (0), so the original is shown just
        // long enough to be marked dirty, then hidden (4) again before drawChild.
        ViewUtils.setViewVisibility(view, 0);
        view.invalidate();
        ViewUtils.setViewVisibility(view, 4);
        drawChild(canvas, view, getDrawingTime());
        CanvasHelper.setGhostDrawing(canvas, false);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (((GhostViewLayer) this.originalView.getTag(R$id.ghost_view)) == this) {
            // Example: making the layer VISIBLE (0) hides the original (4), while INVISIBLE or
            // GONE on the layer shows the original again.
            ViewUtils.setViewVisibility(this.originalView, visibility == 0 ? 4 : 0);
        }
    }
}
