package all.qrcodescanner.barcode.qrcode.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import all.qrcodescanner.barcode.qrcode.scanner.R;

/**
 * View binding of layout content_result, written as the view binding generator makes it.
 */
public final class ContentResultBinding {
  private final LinearLayout rootView;

  public final ScanResultContentCardBinding scanResultContentCard;

  private ContentResultBinding(LinearLayout rootView, ScanResultContentCardBinding scanResultContentCard) {
    this.rootView = rootView;
    this.scanResultContentCard = scanResultContentCard;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentResultBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.scan_result_content_card;
      View scanResultContentCard = rootView.findViewById(id);
      if (scanResultContentCard == null) {
        break missingId;
      }
      ScanResultContentCardBinding binding_scanResultContentCard = ScanResultContentCardBinding.bind(scanResultContentCard);

      return new ContentResultBinding((LinearLayout) rootView, binding_scanResultContentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
