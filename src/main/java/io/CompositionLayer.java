/*
 * Draws a layer model's shapes through one ContentGroup, built from a ShapeGroup named
 * "__container" that wraps layerModel.shapes. Key path resolution, bounds and drawing are
 * forwarded to that group. When the layer model carries a drop-shadow effect, a
 * DropShadowAnimation is created. Its animations take value callbacks from addValueCallback, and
 * drawLayer asks it for the shadow to pass down.
 */
package io;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositionLayer extends BaseLayer {
    public final ContentGroup contentsGroup;
    public final LayerGroup composition;
    /**
     * Stays null when layerModel.dropShadowEffect is null, and every use checks for that.
     */
    public DropShadowAnimation dropShadow;

    public CompositionLayer(com.airbnb.lottie.b drawable, LayerModel layerModel, LayerGroup composition, Composition compositionHolder) {
        super(drawable, layerModel);
        this.composition = composition;
        ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.shapes, false);
        ContentGroup layerGroup = new ContentGroup(drawable, this, shapeGroup, compositionHolder);
        this.contentsGroup = layerGroup;
        List list = Collections.EMPTY_LIST;
        // The group is initialised with empty lists for both arguments.
        layerGroup.setContents(list, list);
        ViewBindingHolder dropShadowEffect = this.layerModel.dropShadowEffect;
        if (dropShadowEffect != null) {
            this.dropShadow = new DropShadowAnimation(this, this, dropShadowEffect);
        }
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        this.contentsGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The base computation runs first; the contents are then measured against this layer's
        // boundsMatrix rather than the parentMatrix argument.
        super.getBounds(outBounds, parentMatrix, applyParents);
        Matrix matrix = this.boundsMatrix;
        this.contentsGroup.getBounds(outBounds, matrix, applyParents);
    }

    @Override
    public final void addValueCallback(ColorFilter property, LottieValueCallback callback) {
        // The base class sees every property first. Drop-shadow properties are then routed to the
        // matching shadow animation; without a shadow nothing more happens.
        super.addValueCallback(property, callback);
        PointF anchorPoint = LottieProperty.ANCHOR_POINT;
        Integer colorProperty = 5;
        DropShadowAnimation shadow = this.dropShadow;
        if ((Object) property == colorProperty && shadow != null) {
            shadow.colorAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.DROP_SHADOW_OPACITY && shadow != null) {
            // Opacity goes through the shadow's own setter rather than straight to an animation.
            shadow.setOpacityCallback(callback);
            return;
        }
        if (property == LottieProperty.DROP_SHADOW_DIRECTION && shadow != null) {
            shadow.directionAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.DROP_SHADOW_DISTANCE && shadow != null) {
            shadow.distanceAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.DROP_SHADOW_RADIUS && shadow != null) {
            shadow.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void drawLayer(Canvas baseCanvas, Matrix baseMatrix, int parentAlpha, ShadowInfo layerContentShadowInfo) {
        DropShadowAnimation shadow = this.dropShadow;
        if (shadow != null) {
            // With a shadow, the incoming shadow info is replaced by one computed from the current
            // matrix and alpha.
            layerContentShadowInfo = shadow.applyShadow(baseMatrix, parentAlpha);
        }
        this.contentsGroup.draw(baseCanvas, baseMatrix, parentAlpha, layerContentShadowInfo);
    }

    @Override
    public final PerfTracker getPerfTracker() {
        PerfTracker tracker = this.layerModel.perfTracker;
        // Falls back to the parent composition's tracker when this layer has none.
        return tracker != null ? tracker : this.composition.layerModel.perfTracker;
    }
}
