package all.qrcodescanner.barcode.qrcode.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import all.qrcodescanner.barcode.qrcode.scanner.R;

/**
 * View binding of layout activity_result, written as the view binding generator makes it.
 */
public final class ActivityResultBinding {
  private final LinearLayout rootView;

  public final ContentResultBinding contentResult;

  public final Toolbar toolbar;

  private ActivityResultBinding(LinearLayout rootView, ContentResultBinding contentResult, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentResult = contentResult;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResultBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content_result;
      View contentResult = rootView.findViewById(id);
      if (contentResult == null) {
        break missingId;
      }
      ContentResultBinding binding_contentResult = ContentResultBinding.bind(contentResult);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResultBinding((LinearLayout) rootView, binding_contentResult, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
