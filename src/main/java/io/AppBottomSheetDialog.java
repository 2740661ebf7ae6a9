/*
 * Final BottomSheetDialog subclass; its one constructor passes the context and theme style
 * straight to the superclass.
 */
package io;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AppBottomSheetDialog extends BottomSheetDialog {
	public static final int DEFAULT_STYLE = 0;

	public AppBottomSheetDialog(Context context, int style) {
		super(context, style);
	}
}
