/*
 * Wraps the activity_create layout so callers reach its root, content area, create button and
 * toolbar as typed fields. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each view by id and either returns a complete binding or throws, so a half-filled
 * binding never exists.
 */
package all.qrcodescanner.barcode.qrcode.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import all.qrcodescanner.barcode.qrcode.scanner.R;

/**
 * View binding of layout activity_create, written as the view binding generator makes it.
 */
public final class ActivityCreateBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final FrameLayout createButton;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityCreateBinding(LinearLayout rootView, LinearLayout contentLayout,
      FrameLayout createButton, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createButton = createButton;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the addView branch never runs on null.
   */
  public static ActivityCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand on the next
    // lines. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.create_button;
      FrameLayout createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateBinding((LinearLayout) rootView, contentLayout, createButton, toolbar);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
