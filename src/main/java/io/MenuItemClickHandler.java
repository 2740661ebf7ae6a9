/*
 * Menu item click listener with two modes chosen at construction. Kind 0 invokes the reflected
 * Method held in target on receiver, passing the item. Kind 1 wraps the item with an ItemWrapper
 * and forwards it to another listener.
 */
package io;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public Object target;
    public Object receiver;
    public final int kind;

    /**
     * Leaves target and receiver null; for kind 0 both must be set before any click arrives.
     */
    public MenuItemClickHandler() {
        this.kind = 0;
    }

    public MenuItemClickHandler(ItemWrapper itemWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.target = itemWrapper;
        this.receiver = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                Method method = (Method) this.target;
                try {
                    Class returnType = method.getReturnType();
                    Object receiver = this.receiver;
                    boolean result = false;
                    // A boolean return value is passed back as the result; for any other return
                    // type the click counts as handled and true is returned.
                    if (returnType == Boolean.TYPE) {
                        result = ((Boolean) method.invoke(receiver, item)).booleanValue();
                    } else {
                        method.invoke(receiver, item);
                        result = true;
                    }
                    return result;
                } catch (Exception e) {
                    // Any exception from the reflective call is rethrown wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            default:
                // The delegate listener sees the wrapped item, not the original one.
                MenuItem wrapped = ((ItemWrapper) this.target).wrap(item);
                return ((MenuItem.OnMenuItemClickListener) this.receiver).onMenuItemClick(wrapped);
        }
    }
}
