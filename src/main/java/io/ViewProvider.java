/*
 * Exposes one View through getView for callers to use.
 */
package io;

import android.view.View;

public interface ViewProvider {
  View getView();
}
