package io;

import android.view.View;

/**
 * View holder that only passes its item view to the base class.
 */
public final class ViewWrapper extends ViewHolderBase {
		
	public ViewWrapper(View itemView) {
		super(itemView);
	}
}
