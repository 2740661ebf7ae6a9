package io;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Loads the WebView provider factory, falling back to another factory when the
 * boundary class cannot be found.
 */
public abstract class WebViewProviderLoader {

  public static final ProviderFactory PROVIDER = initProvider();

  private static ProviderFactory initProvider() {
    try {
      InvocationHandler handler;
      try {
        handler = GlueLoader.createFactoryHandler();
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      }

      return new ProviderFactoryAdapter(
          (WebViewProviderFactoryBoundaryInterface) BoundaryCasts.castTo(
              WebViewProviderFactoryBoundaryInterface.class, handler));
    } catch (ClassNotFoundException e) {
      return new MissingProviderFactory();
    }
  }
}
