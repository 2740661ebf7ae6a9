/*
 * Builds the WebView provider factory once, during class initialization, and keeps it in PROVIDER
 * for all callers.
 */
package io;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Loads the WebView provider factory, falling back to another factory when the
 * boundary class cannot be found.
 */
public abstract class WebViewProviderLoader {

  public static final WebViewProviderFactory PROVIDER = initProvider();

  private static WebViewProviderFactory initProvider() {
    try {
      InvocationHandler handler;
      try {
        // Reflection failures other than a missing class are rethrown unchecked, which fails class
        // initialization; only ClassNotFoundException selects the fallback.
        handler = GlueLoader.createFactoryHandler();
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      }

      // The handler is wrapped in a proxy of the boundary interface and adapted to the
      // WebViewProviderFactory type.
      return new WebViewProviderFactoryAdapter(
          (WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
              WebViewProviderFactoryBoundaryInterface.class, handler));
    } catch (ClassNotFoundException e) {
      // A missing boundary class means the installed WebView cannot serve the support library, so
      // an incompatible-provider factory is returned instead.
      return new IncompatibleApkWebViewProviderFactory();
    }
  }
}
