/*
 * Binds the scan_result_content_card layout: a favorite button, five action icon and label pairs,
 * two LinearLayouts (ic_action3_layout and ic_action4_layout), a result icon and three result text
 * views. inflate builds the tree and passes it to bind. bind looks up every view by id in a fixed
 * order and either builds a complete binding or throws a NullPointerException naming the first id
 * not found. ContentResultBinding reaches this class through bind on its nested card view.
 */
package all.qrcodescanner.barcode.qrcode.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import all.qrcodescanner.barcode.qrcode.scanner.R;

/**
 * View binding of layout scan_result_content_card, written as the view binding generator makes it.
 */
public final class ScanResultContentCardBinding {
  /**
   * The layout's root, exposed only through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, because bind rejects any
   * missing view before constructing.
   */
  public final ImageView actionFavorite;

  public final ImageView icAction0;

  public final ImageView icAction1;

  public final ImageView icAction2;

  public final ImageView icAction3;

  public final ImageView icAction4;

  public final LinearLayout icAction3Layout;

  public final LinearLayout icAction4Layout;

  public final ImageView imgResultIcon;

  public final TextView textAction0;

  public final TextView textAction1;

  public final TextView textAction2;

  public final TextView textAction3;

  public final TextView textAction4;

  public final TextView textResultFormattedContent;

  public final TextView textResultRawContent;

  public final TextView textResultType;

  /**
   * Private and filled only by bind. The argument order must match bind's final call, because
   * several parameters share a type and a swap would compile but wire the wrong view.
   */
  private ScanResultContentCardBinding(LinearLayout rootView, ImageView actionFavorite, ImageView icAction0, ImageView icAction1, ImageView icAction2, ImageView icAction3, ImageView icAction4, LinearLayout icAction3Layout, LinearLayout icAction4Layout, ImageView imgResultIcon, TextView textAction0, TextView textAction1, TextView textAction2, TextView textAction3, TextView textAction4, TextView textResultFormattedContent, TextView textResultRawContent, TextView textResultType) {
    this.rootView = rootView;
    this.actionFavorite = actionFavorite;
    this.icAction0 = icAction0;
    this.icAction1 = icAction1;
    this.icAction2 = icAction2;
    this.icAction3 = icAction3;
    this.icAction4 = icAction4;
    this.icAction3Layout = icAction3Layout;
    this.icAction4Layout = icAction4Layout;
    this.imgResultIcon = imgResultIcon;
    this.textAction0 = textAction0;
    this.textAction1 = textAction1;
    this.textAction2 = textAction2;
    this.textAction3 = textAction3;
    this.textAction4 = textAction4;
    this.textResultFormattedContent = textResultFormattedContent;
    this.textResultRawContent = textResultRawContent;
    this.textResultType = textResultType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation: no parent, nothing attached.
   */
  public static ScanResultContentCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  public static ScanResultContentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching it
    // twice.
    View root = inflater.inflate(R.layout.scan_result_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, whose root must be a LinearLayout for the cast at the end to
   * succeed.
   */
  public static ScanResultContentCardBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // break missingId leaves this block and falls to the throw below, skipping the return.
    missingId: {
      id = R.id.action_favorite;
      ImageView actionFavorite = rootView.findViewById(id);
      if (actionFavorite == null) {
        break missingId;
      }

      id = R.id.ic_action0;
      ImageView icAction0 = rootView.findViewById(id);
      if (icAction0 == null) {
        break missingId;
      }

      id = R.id.ic_action1;
      ImageView icAction1 = rootView.findViewById(id);
      if (icAction1 == null) {
        break missingId;
      }

      id = R.id.ic_action2;
      ImageView icAction2 = rootView.findViewById(id);
      if (icAction2 == null) {
        break missingId;
      }

      id = R.id.ic_action3;
      ImageView icAction3 = rootView.findViewById(id);
      if (icAction3 == null) {
        break missingId;
      }

      id = R.id.ic_action4;
      ImageView icAction4 = rootView.findViewById(id);
      if (icAction4 == null) {
        break missingId;
      }

      // The two action layouts are looked up after all five icons, so a missing icon is reported
      // before a missing layout.
      id = R.id.ic_action3_layout;
      LinearLayout icAction3Layout = rootView.findViewById(id);
      if (icAction3Layout == null) {
        break missingId;
      }

      id = R.id.ic_action4_layout;
      LinearLayout icAction4Layout = rootView.findViewById(id);
      if (icAction4Layout == null) {
        break missingId;
      }

      id = R.id.img_result_icon;
      ImageView imgResultIcon = rootView.findViewById(id);
      if (imgResultIcon == null) {
        break missingId;
      }

      // The labels follow the icons in the same 0 to 4 order.
      id = R.id.text_action0;
      TextView textAction0 = rootView.findViewById(id);
      if (textAction0 == null) {
        break missingId;
      }

      id = R.id.text_action1;
      TextView textAction1 = rootView.findViewById(id);
      if (textAction1 == null) {
        break missingId;
      }

      id = R.id.text_action2;
      TextView textAction2 = rootView.findViewById(id);
      if (textAction2 == null) {
        break missingId;
      }

      id = R.id.text_action3;
      TextView textAction3 = rootView.findViewById(id);
      if (textAction3 == null) {
        break missingId;
      }

      id = R.id.text_action4;
      TextView textAction4 = rootView.findViewById(id);
      if (textAction4 == null) {
        break missingId;
      }

      // The three result text views come last. If text_result_type alone is absent, every earlier
      // lookup succeeds and only then does the throw fire.
      id = R.id.text_result_formatted_content;
      TextView textResultFormattedContent = rootView.findViewById(id);
      if (textResultFormattedContent == null) {
        break missingId;
      }

      id = R.id.text_result_raw_content;
      TextView textResultRawContent = rootView.findViewById(id);
      if (textResultRawContent == null) {
        break missingId;
      }

      id = R.id.text_result_type;
      TextView textResultType = rootView.findViewById(id);
      if (textResultType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view.
      return new ScanResultContentCardBinding((LinearLayout) rootView, actionFavorite, icAction0, icAction1, icAction2, icAction3, icAction4, icAction3Layout, icAction4Layout, imgResultIcon, textAction0, textAction1, textAction2, textAction3, textAction4, textResultFormattedContent, textResultRawContent, textResultType);
    }
    // getResourceName turns the int id into its full resource name, so the message ends with
    // id/ic_action2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
