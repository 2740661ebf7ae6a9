/*
 * Static helpers that resolve attributes against a Context's theme. resolveThemeAttribute returns
 * the TypedValue or null; the other two build on it, one reading a boolean with a default and one
 * requiring the attribute to be set.
 */
package io;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeAttributes {

    public static boolean getThemeBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttribute(context, attributeResId);
        // Falls back to defaultValue when the attribute is unset or is not a boolean; any nonzero
        // data reads as true.
        return typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN
                ? typedValue.data != 0 : defaultValue;
    }

    public static TypedValue resolveThemeAttribute(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so an attribute pointing at another resource resolves
        // to that resource's final value.
        return context.getTheme().resolveAttribute(attrId,
                typedValue, true) ? typedValue : null;
    }

    public static TypedValue requireThemeAttribute(Context context, int attrId, String componentName) {
        TypedValue typedValue = resolveThemeAttribute(context, attrId);
        if (typedValue == null) {
            // The message names the component and the attribute's resource name; getResourceName
            // throws NotFoundException for an unknown id.
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attrId)));
        }
        return typedValue;
    }
}
