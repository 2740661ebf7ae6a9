/*
 * Clickable text span whose behaviour depends on kind, with owner holding the matching object: an
 * AboutActivity for kinds 0 and 1, and a LinkAnnotation for kind 2. onClick uses owner to launch
 * WebviewActivity or to forward the click. updateDrawState styles the activity kinds as black
 * underlined text.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activity.AboutActivity;
import qr.barcode.scanner.activity.WebviewActivity;

/**
 * Kind 0 opens terms of service, 1 the privacy policy, both from bundled assets in an in-app web
 * view; 2 delegates to a LinkAnnotation's listener.
 */
public final class LinkClickableSpan extends ClickableSpan {

    /**
     * Selects both the click and the draw behaviour. Any value other than 0 or 1 takes the
     * LinkAnnotation path.
     */
    public final int kind;
    public final Object owner;


    /**
     * case0 must be 0 or 1. Any other value makes onClick cast the activity to LinkAnnotation,
     * which throws ClassCastException.
     */
    public LinkClickableSpan(AboutActivity activity, int case0) {
        super();
        this.owner = activity;
        this.kind = case0;
    }


    @Override
    public void onClick(View view) {
        Object object = this.owner;
        switch (this.kind) {
            case 0:
            {
                // A null view throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(view, "view");
                int default_flags = AboutActivity.DEFAULT_VALUE;
                AboutActivity activity = (AboutActivity) object;
                String baseurl = activity.getString(R.string.terms_of_service);
                Intrinsics.checkNotNullExpressionValue(baseurl, "getString(...)");
                // The web view screen receives the localized title, the bundled asset URL and an
                // empty source extra.
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("webview_title", baseurl);
                intent.putExtra("webview_url", "file:///android_asset/term_of_service.html");
                intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", "");
                activity.startActivity(intent);
            }
                break;
            case 1:
            {
                // Same steps as kind 0, but with the privacy policy title and asset.
                Intrinsics.checkNotNullParameter(view, "view");
                int default_flags = AboutActivity.DEFAULT_VALUE;
                AboutActivity activity = (AboutActivity) object;
                String baseurl = activity.getString(R.string.privacy_policy);
                Intrinsics.checkNotNullExpressionValue(baseurl, "getString(...)");
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("webview_title", baseurl);
                intent.putExtra("webview_url", "file:///android_asset/privacy_policy.html");
                intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", "");
                activity.startActivity(intent);
            }
            break;
            default:
            {
                LinkAnnotation link = (LinkAnnotation) object;
                LinkInteractionListener lsr = link.getLinkInteractionListener();
                // A link without a listener turns the click into a no-op.
                if (lsr == null) return;
                lsr.onClick(link);
            }
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        AboutActivity activity = null;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                // The base call runs first, so the color and underline set next replace its link
                // styling.
                super.updateDrawState(ds);
                activity = (AboutActivity) this.owner;
                ds.setColor(activity.getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                activity = (AboutActivity) this.owner;
                ds.setColor(activity.getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
                break;
            default:
                // Kind 2 keeps ClickableSpan's own link color and underline.
                super.updateDrawState(ds);
        }
    }




    /**
     * Wraps a LinkAnnotation; clicks are forwarded to its listener.
     */
    public LinkClickableSpan(LinkAnnotation link) {
        super();
        this.owner = link;
        this.kind = 2;
    }

}
