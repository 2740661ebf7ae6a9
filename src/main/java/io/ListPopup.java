/*
 * Describes a popup that displays a list adapter's items. Callers can style and position it, set
 * its content, selection and size, and query or end its display.
 */
package io;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/** Popup that shows a list adapter. */
public interface ListPopup {

    Drawable getBackground();

    void setBackgroundDrawable(Drawable d);

    int getVerticalOffset();

    void setVerticalOffset(int offset);

    CharSequence getPromptText();

    void setPromptText(CharSequence hintText);

    int getHorizontalOffset();

    void setHorizontalOffset(int offset);

    void setAdapter(ListAdapter adapter);

    void setSelectedPosition(int selectedPosition);

    void setDimensions(int width, int height);

    void dismiss();

    boolean isShowing();

}
