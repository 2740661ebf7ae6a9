package io;

import android.view.MenuItem;

/**
 * Turns a framework MenuItem into the wrapper item that a support menu listener is given
 * (the role of AppCompat's package-private BaseMenuWrapper.getMenuItemWrapper); MenuItemClickHandler
 * kind 1 hands the wrapped item on to its listener.
 */
public interface ItemWrapper {
    MenuItem wrap(MenuItem item);
}
