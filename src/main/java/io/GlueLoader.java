package io;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the WebView APK's support-library glue: its SupportLibReflectionUtil creates the
 * provider factory, handed back as an InvocationHandler for the boundary interface.
 */
public final class GlueLoader {
    private GlueLoader() {
    }

    public static InvocationHandler createFactoryHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Class<?> fetcher = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebViewGlueCommunicator.getWebViewClassLoader());
        Method create = fetcher.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) create.invoke(null);
    }
}
