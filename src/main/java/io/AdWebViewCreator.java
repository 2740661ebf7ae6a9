/*
 * Builds an ad web view on demand: the constructor only stores fifteen collaborators and flags,
 * and create assembles them into a core view, wraps it, and attaches a web client and a chrome
 * client. Nothing is built until create is called, and each call builds new objects from the same
 * stored inputs. Traffic on the calling thread during construction carries a stats tag that is
 * cleared afterwards.
 */
package io;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbbt;
import com.google.android.gms.internal.ads.zzcfp;
import com.google.android.gms.internal.ads.zzcgq;

public final class AdWebViewCreator implements KeyManager {
    public final boolean allowLoading;
    public final CallerContext callerContext;
    public final ConfigSource configSource;
    public final Context context;
    public final boolean debugMode;
    public final com.google.android.gms.internal.ads.o3 apiLayer;
    public final AdRequestConfig requestConfig;
    public final ValueHolder holder;
    public final AdDataStore dataStore;
    public final VersionResult versionResult;
    public final StorageHelper storageHelper;
    public final VersionInfoParcel versionInfo;
    public final String url;
    public final com.google.android.gms.internal.ads.g3 webViewListener;
    public final SettingsProvider settingsProvider;
    /**
     * str becomes url, z becomes allowLoading and z2 becomes debugMode; allowLoading goes into the
     * core, while debugMode goes only to the web client.
     */
    public AdWebViewCreator(
            Context context,
            VersionInfoParcel versionInfoParcel,
            com.google.android.gms.internal.ads.g3 webViewListener,
            com.google.android.gms.internal.ads.o3 apiLayer,
            VersionResult versionResult,
            ValueHolder holder,
            CallerContext callerContext,
            ConfigSource configSource,
            AdRequestConfig requestConfig,
            AdDataStore dataStore,
            SettingsProvider settingsProvider,
            StorageHelper storageHelper,
            String str,
            boolean z,
            boolean z2) {
        this.context = context;
        this.versionResult = versionResult;
        this.url = str;
        this.allowLoading = z;
        this.debugMode = z2;
        this.callerContext = callerContext;
        this.requestConfig = requestConfig;
        this.versionInfo = versionInfoParcel;
        this.dataStore = dataStore;
        this.holder = holder;
        this.configSource = configSource;
        this.apiLayer = apiLayer;
        this.settingsProvider = settingsProvider;
        this.storageHelper = storageHelper;
        this.webViewListener = webViewListener;
    }

    @Override
    public final Object create() {
        zzcfp webView;
        VersionResult versionResult = this.versionResult;
        String str = this.url;
        boolean z = this.allowLoading;
        ConfigSource configSource = this.configSource;
        boolean z2 = this.debugMode;
        CallerContext callerContext = this.callerContext;
        com.google.android.gms.internal.ads.o3 apiLayer = this.apiLayer;
        AdRequestConfig requestConfig = this.requestConfig;
        AdDataStore dataStore = this.dataStore;
        SettingsProvider settingsProvider = this.settingsProvider;
        Context context = this.context;
        VersionInfoParcel versionInfoParcel = this.versionInfo;
        ValueHolder holder = this.holder;
        StorageHelper storageHelper = this.storageHelper;
        com.google.android.gms.internal.ads.g3 webViewListener = this.webViewListener;
        try {
            // Tags traffic from this thread with 264 for the span of the try; the finally clears
            // the tag even when construction throws, so later traffic on the same thread is not
            // counted under it.
            TrafficStats.setThreadStatsTag(264);
            int i = AdWebViewCore.counter;
            zzcgq contextWrapper = new zzcgq(context);
            AdWebViewCore core = new AdWebViewCore(contextWrapper, versionResult, str, z, callerContext, requestConfig, versionInfoParcel, dataStore, holder, configSource, apiLayer, settingsProvider, storageHelper);
            webView = new zzcfp(core);
            AdServices.current.webViewFactory.getClass();
            Context context2 = webView.zzE();
            Context context3 = webView.getContext();
            zzbbt webViewSupport = new zzbbt(context3);
            AdWebViewHelper helper = new AdWebViewHelper(webView, context2, webViewSupport);
            // The web client receives configSource, debugMode, the helper and the listener; the
            // chrome client receives only the view.
            webView.setWebViewClient(new AdWebViewClient(webView, configSource, z2, helper, webViewListener));
            webView.setWebChromeClient(new AdWebChromeClient(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        // If any step throws, the exception propagates once the tag is cleared and no view is
        // returned.
        return webView;
    }
}
