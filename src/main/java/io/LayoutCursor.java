package io;

public final class LayoutCursor {
  public androidx.recyclerview.widget.m holder;
  public int left;
  public int top;
  public int right;
  public int bottom;
}
