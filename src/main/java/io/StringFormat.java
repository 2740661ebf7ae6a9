/*
 * Provides a lenient formatter that fills each %s placeholder in order with the text of the next
 * argument and lists any leftover arguments, plus a helper that takes input-method state and a
 * text view.
 */
package io;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormat {
    public static void findRootParent(InputConnection currentInputConnection, EditorInfo currentInputEditorInfo, TextView childView) {
        if (currentInputConnection == null || currentInputEditorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = childView.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    /**
     * Each element of the caller's array is replaced in place by its string form before the
     * template is filled.
     */
    public static String format(final String str, final Object... array) {
        for (int i = 0; i < array.length; ++i) {
            Object o;
            if (array[i] == null) {
                o = "null";
            }
            else {
                try {
                    o = array[i].toString();
                }
                catch (Exception cause) {
                    // If toString throws, the argument is shown as class name, @ and hex identity
                    // hash, and a warning is logged instead of the call failing.
                    final String s = array[i].getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(array[i]));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(s), cause);
                    o = "<" + s + " threw " + cause.getClass().getName() + ">";
                }
            }
            array[i] = o;
        }
        // The capacity allows roughly 16 characters per argument beyond the template length.
        final StringBuilder sb = new StringBuilder(array.length * 16 + str.length());
        int index;
        int k;
        int j;
        // Each %s found at or after k takes the next argument, and k then moves past the two
        // placeholder characters.
        for (index = 0, k = 0; index < array.length; k = j + 2) {
            j = str.indexOf("%s", k);
            if (j == -1) {
                break;
            }
            sb.append(str, k, j);
            sb.append(array[index++]);
        }
        sb.append(str, k, str.length());
        // Leftover arguments go in brackets, so format("a%s", 1, 2, 3) gives a1 [2, 3]; a %s with
        // no argument left stays literal.
        if (index < array.length) {
            sb.append(" [");
            sb.append(array[index++]);
            while (index < array.length) {
                sb.append(", ");
                sb.append(array[index++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
