package io;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompatHelper {
    /**
     * Always 0.
     */
    public static final int FLAG;

    static {
        FLAG = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Reads the WebView package through reflection; any lookup or invocation failure propagates as
     * a checked exception.
     */
    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    public static ProviderHolder createWebViewProvider(WebView webView) {
        WebViewProviderBoundaryInterface provider = WebViewProviderLoader.factory.createWebView(webView);
        // The provider is attached after construction, so the holder briefly has none.
        ProviderHolder holder = new ProviderHolder(15, false);
        holder.provider = provider;
        return holder;
    }
}
