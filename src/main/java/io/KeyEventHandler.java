/*
 * Single callback taking an Android KeyEvent and returning a boolean result.
 */
package io;

import android.view.KeyEvent;

public interface KeyEventHandler {
   boolean onKeyEvent(KeyEvent event);
}
