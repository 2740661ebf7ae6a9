package io;

/**
 * Which layout a native ad is drawn into and the ids of its views: title (headline), subtitle
 * (body), cover image, media view, icon and call to action. Ids left unset are -1 (View.NO_ID), so
 * the view is not looked up. Callers fill one, then pass a copy to AdSlot.createView.
 */
public final class NativeAdBinder {
    public final int layoutId;
    public int titleId = -1;
    public int subtitleId = -1;
    public int coverImageId = -1;
    public int mediaViewId = -1;
    public int iconId = -1;
    public int ctaId = -1;

    public NativeAdBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public NativeAdBinder(NativeAdBinder other) {
        this.layoutId = other.layoutId;
        this.titleId = other.titleId;
        this.subtitleId = other.subtitleId;
        this.coverImageId = other.coverImageId;
        this.mediaViewId = other.mediaViewId;
        this.iconId = other.iconId;
        this.ctaId = other.ctaId;
    }
}
