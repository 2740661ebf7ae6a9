/*
 * Model that keeps a value source. When asked for content, it builds a ModelContent bound to the
 * given layer and to this model.
 */
package io;

public final class AnimationFactory implements ShapeModel {
    public final ValueSource source;

    public AnimationFactory(String name, ValueSource source) {
        this.source = source;
    }

    @Override
    public final ShapeContent create(com.airbnb.lottie.b composition, CompositionData viewport, LayerBase layoutManager) {
        return new ModelContent(composition, layoutManager, this);
    }
}
