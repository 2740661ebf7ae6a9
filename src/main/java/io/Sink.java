package io;

import android.view.View;

/**
 * Views of fragment_history that HistoryContainerFragment keeps (its view binding).
 */
public final class Sink {
    public View root;
    public View adContainer;
    public View allButtonLayout;
    public View allResultButton;
    public View favoriteButtonLayout;
    public View favoriteResultButton;
    public View selectStarAll;
    public View selectStarFavorite;
    public View toolbar;
    public View viewPager;
}
