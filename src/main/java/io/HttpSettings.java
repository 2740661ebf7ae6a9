package io;

import okhttp3.Interceptor;

/**
 * Identity that every AI server request carries (see ErrorMappingInterceptor) and the handler
 * that logs the calls; AppInitializer fills them in.
 */
public final class HttpSettings {
    public static String logTag = "HttpTag";
    public static String appPackage = "";
    public static String appVersion = "";
    public static String deviceId = "";
    public static Interceptor handler;

    private HttpSettings() {
    }
}
