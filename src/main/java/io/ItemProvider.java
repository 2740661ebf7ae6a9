/*
 * Contract to list items and to create an object from an Android Context.
 */
package io;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    List getItems();

    Object createFromContext(Context context);
}
