package all.qrcodescanner.barcode.qrcode.scanner.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout create_fragment_layout, written as the view binding generator makes it.
 * CreateFragment looks the views up itself and builds the binding with them, so the constructor
 * is public.
 */
public final class CreateFragmentLayoutBinding {
  private final LinearLayout rootView;

  public final RecyclerView extIconList;

  public final RecyclerView mainIconList;

  public final Toolbar toolbar;

  public CreateFragmentLayoutBinding(LinearLayout rootView, RecyclerView extIconList,
      RecyclerView mainIconList, Toolbar toolbar) {
    this.rootView = rootView;
    this.extIconList = extIconList;
    this.mainIconList = mainIconList;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
