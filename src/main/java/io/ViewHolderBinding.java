/*
 * A RecyclerView view holder that keeps a HistoryAdapter reference alongside the item view it
 * passes to the superclass.
 */
package io;

import android.view.View;

public final class ViewHolderBinding extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
  public final HistoryAdapter binding;

  public ViewHolderBinding(HistoryAdapter binding, View itemView) {
    super(itemView);
    this.binding = binding;
  }
}
