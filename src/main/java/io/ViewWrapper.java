/*
 * Wraps an item view as a RecyclerView holder and adds no state.
 */
package io;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewWrapper extends RecyclerView.ViewHolder {
		
	public ViewWrapper(View itemView) {
		super(itemView);
	}
}
