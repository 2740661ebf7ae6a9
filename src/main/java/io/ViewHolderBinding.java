package io;

import android.view.View;

public final class ViewHolderBinding extends androidx.recyclerview.widget.m {
  public final HistoryAdapter binding;

  public ViewHolderBinding(HistoryAdapter binding, View itemView) {
    super(itemView);
    this.binding = binding;
  }
}
