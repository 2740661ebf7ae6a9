/*
 * Runs one of two actions on a ListPopupWindow, chosen by the type given at construction, so it
 * can be posted to run later. Type 0 hides the list selection and relayouts; any other type may
 * change the input method mode and call c().
 */
package io;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public final class ListPopupRunnable implements Runnable {
    public final int type;
    public final ListPopupWindow popupWindow;

    public ListPopupRunnable(ListPopupWindow listPopupWindow, int type) {
        this.type = type;
        this.popupWindow = listPopupWindow;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PopupListView listView = this.popupWindow.c;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                ListPopupWindow listPopupWindow = this.popupWindow;
                View view = listPopupWindow.c;
                // Acts only while the list is attached, holds more items than it has child views,
                // and its child count is not above y; otherwise the run does nothing.
                if (view != null && view.isAttachedToWindow() && listPopupWindow.c.getCount() > listPopupWindow.c.getChildCount() && listPopupWindow.c.getChildCount() <= listPopupWindow.y) {
                    listPopupWindow.I0.setInputMethodMode(2);
                    listPopupWindow.c();
                    return;
                }
                return;
        }
    }
}
