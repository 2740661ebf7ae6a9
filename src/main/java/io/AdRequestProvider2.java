/*
 * Builds a new AdRequestEnvironment on each get() call by pulling one value from each injected
 * provider or source and passing them all to its constructor. Most values come from untyped
 * LazyProvider instances and are cast to the type the environment expects, so a provider wired to
 * the wrong type fails here with ClassCastException. Two inputs do not come from fields: the
 * RequestIds come from the static AdIdentityHelper.createRequestIds, and the PlacementCache is
 * read from the static field n2.a. This class keeps nothing between calls.
 */
package io;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestProvider2 implements ObjectProvider {
    public final LazyProvider imageDownloaderProvider;
    public final LazyProvider configSourceProvider;
    public final AdIdentityHelper identityProvider;
    public final LazyProvider analyticsManagerProvider;
    public final ValueProvider signalProvider;
    public final LazyProvider bidResponseCacheProvider;
    public final VersionInfoSource versionInfoProvider;
    public final LazyProvider configProvider;
    public final LazyProvider adOpenListenerProvider;
    public final LazyProvider contextProvider;
    public final LazyProvider showAdRequestCacheProvider;
    public final RequestProvider requestProvider;
    public final LazyProvider adapterProvider;
    public final LazyProvider contextAgentProvider;
    public final LazyProvider executorProvider;
    public final LazyProvider trackerHelperProvider;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature. Swapping two LazyProvider arguments still compiles but surfaces later as a
     * ClassCastException in get().
     */
    public AdRequestProvider2(LazyProvider contextProvider, ValueProvider signalProvider, LazyProvider configProvider, VersionInfoSource versionInfoProvider, AdIdentityHelper identityProvider, LazyProvider configSourceProvider, RequestProvider requestProvider, LazyProvider showAdRequestCacheProvider, LazyProvider bidResponseCacheProvider, LazyProvider executorProvider, LazyProvider adOpenListenerProvider, LazyProvider imageDownloaderProvider, LazyProvider trackerHelperProvider, LazyProvider contextAgentProvider, LazyProvider adapterProvider, LazyProvider analyticsManagerProvider) {
        this.contextProvider = contextProvider;
        this.signalProvider = signalProvider;
        this.configProvider = configProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.identityProvider = identityProvider;
        this.configSourceProvider = configSourceProvider;
        this.requestProvider = requestProvider;
        this.showAdRequestCacheProvider = showAdRequestCacheProvider;
        this.bidResponseCacheProvider = bidResponseCacheProvider;
        this.executorProvider = executorProvider;
        this.adOpenListenerProvider = adOpenListenerProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
        this.trackerHelperProvider = trackerHelperProvider;
        this.contextAgentProvider = contextAgentProvider;
        this.adapterProvider = adapterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override // io.ObjectProvider
    public final AdRequestEnvironment get() {
        Context context = (Context) this.contextProvider.get();
        SignalRequest signalRequest = (SignalRequest) this.signalProvider.get();
        CallerContext callerContext = (CallerContext) this.configProvider.get();
        // The version info and the ad spec come from typed sources, so they need no cast.
        VersionInfoParcel versionInfo = this.versionInfoProvider.getVersionInfo();
        RequestIds requestIds = AdIdentityHelper.createRequestIds();
        ConfigSource configSource = (ConfigSource) this.configSourceProvider.get();
        // This is the only dependency read from a static field rather than a provider, and the
        // only one passed through AdPreconditions.checkNotNull before use.
        PlacementCache placementCache = com.google.android.gms.internal.ads.n2.a;
        AdPreconditions.checkNotNull(placementCache);
        AdSpec adSpecProvider = this.requestProvider.getAdSpec();
        ShowAdRequestCache showAdRequestCache = (ShowAdRequestCache) this.showAdRequestCacheProvider.get();
        BidResponseCache bidResponseCache = (BidResponseCache) this.bidResponseCacheProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        AdOpenListener workerAdOpenListener = (AdOpenListener) this.adOpenListenerProvider.get();
        ImageDownloader imageDownloader = (ImageDownloader) this.imageDownloaderProvider.get();
        TrackerHelper myTrackerHelper = (TrackerHelper) this.trackerHelperProvider.get();
        ContextAgent contextAgent = (ContextAgent) this.contextAgentProvider.get();
        com.google.android.gms.internal.ads.g3 appOpenAdManager = (com.google.android.gms.internal.ads.g3) this.adapterProvider.get();
        AnalyticsManager mixpanelManager = (AnalyticsManager) this.analyticsManagerProvider.get();
        // The argument order must match the AdRequestEnvironment constructor exactly. Several
        // arguments share broad types, so a reordering may not be caught by the compiler.
        return new AdRequestEnvironment(context, signalRequest, callerContext, versionInfo, requestIds, configSource, placementCache, adSpecProvider, showAdRequestCache, bidResponseCache, executor, workerAdOpenListener, imageDownloader, myTrackerHelper, contextAgent, appOpenAdManager, mixpanelManager);
    }
}
