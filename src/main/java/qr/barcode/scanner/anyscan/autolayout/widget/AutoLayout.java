/*
 * A LinearLayout that adds nothing beyond the two constructors, so it can be built in code or
 * inflated from XML with attributes.
 */
package qr.barcode.scanner.anyscan.autolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoLayout extends LinearLayout {

	//~ Constructor(s) -----------------------------------------------------------------------------------------------
    public AutoLayout(@NonNull Context context) {
        // Passes null attributes so code-built instances go through the same constructor as
        // inflated ones.
        this(context, null);
    }

    public AutoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
