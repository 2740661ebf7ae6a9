/*
 * Static helpers for WebView internals: one reads the loaded WebView package by reflection, and
 * the other obtains a provider for a WebView and wraps it in an adapter.
 */
package io;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import androidx.webkit.internal.WebViewProviderAdapter;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompatHelper {
    public static final int FLAG;

    static {
        FLAG = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls the hidden static WebViewFactory.getLoadedPackageInfo with no arguments, so invoke
        // gets a null receiver. A missing class or method surfaces as the declared checked
        // exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    public static WebViewProviderAdapter createWebViewProvider(WebView webView) {
        WebViewProviderBoundaryInterface provider = WebViewProviderLoader.PROVIDER.createWebView(webView);
        // The holder is androidx.webkit's WebViewProviderAdapter, built around the provider.
        WebViewProviderAdapter holder = new WebViewProviderAdapter(provider);
        return holder;
    }
}
