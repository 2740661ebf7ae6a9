/*
 * A mutable holder that pairs a RecyclerView view holder with four edge coordinates.
 */
package io;

public final class LayoutCursor {
  public androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
  public int left;
  public int top;
  public int right;
  public int bottom;
}
