/*
 * Builds, in its constructor, a graph of factories over the two modules and three holders it
 * receives, then draws instances from that graph to assemble one AdRequestBundle. Most factories
 * are wrapped with CachedProvider.of and take other factories or module sources as inputs, so each
 * must be created after everything it takes. ProviderSet objects gather many providers into groups
 * that SetBackedFactory exposes. createRequest reads the context holder's request parameters and
 * ad source, pulls loaders, listener groups, request state and other parts from the providers,
 * builds a LoadRequest, and wraps it with per-holder values into the returned bundle.
 */
package io;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfxs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Fields keep the five constructor inputs plus the providers that createRequest or later factories
 * read; all other wiring lives in constructor locals handed to those factories.
 */
public final class AdRequestComponent extends AdComponentBase {
    public final BaseComponent baseModule;
    public final AdsComponent adsModule;
    public final AdContextHolder contextHolder;
    public final AdBindingsHolder bindingsHolder;
    public final AdConfigHolder configHolder;
    /**
     * contextProvider, eventListener, adFacade and accessorFactory hold bare factories; every
     * other provider field holds a CachedProvider.of wrapper.
     */
    public final ContextValueFactory contextProvider;
    public final CachedProvider tokenProvider;
    public final CachedProvider executorProvider;
    public final CachedProvider adLoaderProvider;
    public final CachedProvider adLoadersProvider;
    public final CachedProvider requestProvider;
    public final CachedProvider requestFactoryProvider;
    public final CachedProvider handlerProvider;
    public final CachedProvider renderingProvider;
    public final BindingsValueFactory eventListener;
    public final CachedProvider adEventProvider;
    public final MappedFactory adFacade;
    public final AdaptedFactory accessorFactory;
    public final CachedProvider adShowProvider;
    public final CachedProvider eventProvider;
    public final CachedProvider signalProvider;
    public final CachedProvider listenersProvider;
    public final CachedProvider adRequestProvider;
    public final CachedProvider bannerProvider;
    public final CachedProvider reportingProvider;
    public final CachedProvider readerProvider;
    public final CachedProvider callbackProvider;
    public final CachedProvider rewardProvider;
    public final CachedProvider interstitialProvider;
    public final CachedProvider adOverlayProvider;
    public final CachedProvider nativeProvider;
    public final CachedProvider bundleProvider;
    public final CachedProvider asyncProvider;
    public final CachedProvider preloadProvider;
    public final CachedProvider backgroundProvider;
    public final CachedProvider finalProvider;

    /**
     * Stores the five inputs first, because the wiring below reads baseModule, adsModule and the
     * holders both as parameters and as fields, and then creates every provider in dependency
     * order. Java's definite-assignment rules reject reading a final field or local before it is
     * assigned, so moving a line above one it depends on fails to compile rather than wiring a
     * null.
     */
    public AdRequestComponent(BaseComponent baseModule, AdsComponent adsModule, AdContextHolder contextHolder, AdBindingsHolder bindingsHolder, AdConfigHolder configHolder) {
        this.baseModule = baseModule;
        this.adsModule = adsModule;
        this.contextHolder = contextHolder;
        this.bindingsHolder = bindingsHolder;
        this.configHolder = configHolder;

        // Wires the providers of one ad request; each ProviderSet gets single providers and provider collections.
        this.contextProvider = new ContextValueFactory(contextHolder, 0);
        InstanceProvider networkSource = baseModule.networkSource;
        // tokenProvider joins the ads module's context source with contextProvider; it is wrapped
        // twice, as tokenAdapter for the loader group and as tokenVideoAdapter for the video
        // group.
        this.tokenProvider = CachedProvider.of(new ContextBoundFactory(adsModule.contextSource, this.contextProvider, 0));
        CachedProvider tokenAdapter = CachedProvider.of(new AdaptedFactory(this.tokenProvider, 9));
        CachedProvider securitySupplier = CachedProvider.of(new MappedFactory(baseModule.securitySource, 12));
        this.executorProvider = CachedProvider.of(new ContextDerivedFactory(this.contextProvider, 0));
        InstanceProvider executorDefaults = DefaultExecutorFactory.INSTANCE;
        // executorBinding combines linkedSource, executorProvider and the shared
        // DefaultExecutorFactory.INSTANCE, which adShowProvider also takes. headersSupplier and
        // securedExecutor both build on executorBinding, and adLoaderProvider then needs
        // securitySupplier, both of those, and two base sources.
        CachedProvider executorBinding = CachedProvider.of(new TripleFactory(baseModule.linkedSource, this.executorProvider, executorDefaults, 1));
        CachedProvider headersSupplier = CachedProvider.of(new ContextScopedFactory(baseModule.appContext, executorBinding, 2));
        CachedProvider securedExecutor = CachedProvider.of(new PairedFactory(executorBinding, securitySupplier, 0));
        // adLoaderProvider is reused by four later factories: loaderExecutor, adLoaderListener and
        // overlayBinding pair it with executorProvider, and backgroundProvider takes it directly.
        this.adLoaderProvider = CachedProvider.of(new MultiSourceFactory(securitySupplier, headersSupplier, baseModule.executorSource, securedExecutor, baseModule.configSource));
        CachedProvider loaderExecutor = CachedProvider.of(new PairedFactory(this.adLoaderProvider, this.executorProvider, 2));

        int loaderCapacity = ProviderSet.DEFAULT_CAPACITY;
        // Here and in every later group, each list is presized to exactly the number of entries
        // added to it; the loader group holds one single provider and three collections.
        List loaderProviders = new ArrayList<>(1);
        List loaderCollections = new ArrayList<>(3);
        loaderCollections.add(adsModule.baseLoaders);
        loaderCollections.add(adsModule.extraLoaders);
        loaderProviders.add(tokenAdapter);
        loaderCollections.add(loaderExecutor);
        // The module-supplied baseLoaders and extraLoaders sit beside the locally built
        // tokenAdapter and loaderExecutor, and the two lists reach ProviderSet as separate
        // arguments.
        ProviderSet loaderSet = new ProviderSet(loaderProviders, loaderCollections);
        this.adLoadersProvider = CachedProvider.of(new SetBackedFactory(loaderSet, 3));

        // requestProvider, from the shared RequestStateFactory.INSTANCE, is the common input of
        // requestFactoryProvider (9) and of the PairedFactory bindings built later with 8, 10, 11,
        // 13, 14 and 15. Each of these is paired with baseModule.executorSource, and createRequest
        // also reads requestProvider directly for the RequestState.
        this.requestProvider = CachedProvider.of(RequestStateFactory.INSTANCE);
        this.requestFactoryProvider = CachedProvider.of(new PairedFactory(this.requestProvider, baseModule.executorSource, 9));

        // adContextSupplier, contextSupplierInstance and the later contextValue are separate
        // ContextValueFactory objects over the same contextHolder as contextProvider, told apart
        // only by the integers 3, 2 and 1 against its 0. Likewise the three BindingsValueFactory
        // objects all share bindingsHolder.
        ContextValueFactory adContextSupplier = new ContextValueFactory(contextHolder, 3);
        ContextValueFactory contextSupplierInstance = new ContextValueFactory(contextHolder, 2);
        AppContextProvider appContext = baseModule.appContext;
        CachedProvider resourcesProvider = CachedProvider.of(new ResourceFactory(appContext, 15));
        this.handlerProvider = CachedProvider.of(MainHandlerFactory.INSTANCE);
        // renderingProvider needs resourcesProvider and handlerProvider from just above;
        // eventSource reads it next, and backgroundProvider reads it again at the end.
        this.renderingProvider = CachedProvider.of(new CompositeFactory(appContext, baseModule.rendererSource, resourcesProvider, this.handlerProvider, baseModule.cooldownSource, baseModule.clockSource));

        CachedProvider eventSource = CachedProvider.of(new CompositeFactory(baseModule.userSource, baseModule.keychainSource, this.contextProvider, contextSupplierInstance, this.renderingProvider, adsModule.requestSource));
        BindingsValueFactory tracerAccessorFactory = new BindingsValueFactory(bindingsHolder, 1);
        this.eventListener = new BindingsValueFactory(bindingsHolder, 2);
        // adEventProvider takes thirteen inputs, among them eventSource, both BindingsValueFactory
        // objects and the module's eventListeners. It is then wrapped with a different integer for
        // each group that uses it: adFacade (29) for handlers, signal (1), impression (28), click
        // (3), video (2) and reward (0).
        this.adEventProvider = CachedProvider.of(new AdEventFactory(appContext, baseModule.executorSource, baseModule.clockSource, adContextSupplier, this.contextProvider, adsModule.adSizeSource, eventSource, tracerAccessorFactory, this.eventListener, baseModule.flagsSource, adsModule.adUnitSource, adsModule.requestSource, adsModule.eventListeners));
        this.adFacade = new MappedFactory(this.adEventProvider, 29);

        CachedProvider queueBinding = CachedProvider.of(new LinkedFactory(this.contextProvider, baseModule.queueSource, 3));
        this.accessorFactory = new AdaptedFactory(queueBinding, 15);
        // adShowProvider feeds four groups through AdaptedFactory wrappers: signal (8), impression
        // (7), bundle (6) and preload (4).
        this.adShowProvider = CachedProvider.of(new AdShowFactory(appContext, baseModule.storageSource, baseModule.schedulerSource, adContextSupplier, this.contextProvider, baseModule.timingSource, executorDefaults));

        CachedProvider showAdapter = CachedProvider.of(new AdaptedFactory(this.adShowProvider, 8));
        CachedProvider stateAdapter = CachedProvider.of(new PairedFactory(this.requestProvider, baseModule.executorSource, 11));
        CachedProvider throttleBinding = CachedProvider.of(new PairedFactory(this.requestProvider, baseModule.executorSource, 14));
        List callbackProviders = new ArrayList<>(1);
        List callbackCollections = new ArrayList<>(1);
        callbackCollections.add(this.adsModule.callbackSet);
        callbackProviders.add(throttleBinding);
        ProviderSet callbackSet = new ProviderSet(callbackProviders, callbackCollections);
        // contextSupplier is the same object as contextProvider, not a new factory; the callback,
        // event and signal factories below use it under this local name.
        ContextValueFactory contextSupplier = this.contextProvider;
        CachedProvider callbackBinding = CachedProvider.of(new LinkedFactory(callbackSet, contextSupplier, 11));
        MappedFactory adRequestListener = new MappedFactory(callbackBinding, 19);
        AdaptedFactory eventAdapter = new AdaptedFactory(this.adEventProvider, 1);
        CachedProvider adLoaderListener = CachedProvider.of(new PairedFactory(this.adLoaderProvider, this.executorProvider, 1));
        this.eventProvider = CachedProvider.of(new MultiSourceFactory(this.baseModule.appContext, this.baseModule.linkedSource, contextSupplier, this.eventListener, this.baseModule.schedulerSource, 9));
        InstanceProvider signalDefaults = DefaultSignalFactory.INSTANCE;
        // signalProvider takes eventProvider among its inputs, so eventProvider must exist first.
        // signalDefaults is shared with bannerProvider, and signalProvider is adapted for the
        // signal (21), video (22) and revenue (23) groups.
        this.signalProvider = CachedProvider.of(new CompositeFactory(this.baseModule.appContext, this.eventListener, contextSupplier, this.baseModule.linkedSource, signalDefaults, this.eventProvider, 2));
        AdaptedFactory signalAdapter = new AdaptedFactory(this.signalProvider, 21);

        List signalProviders = new ArrayList<>(7);
        List signalCollections = new ArrayList<>(3);
        // Each signal list starts with two module entries; the other five providers and one
        // collection wrap adShowProvider, requestProvider, callbackBinding, adEventProvider,
        // signalProvider and adLoaderProvider.
        signalProviders.add(this.adsModule.signalListeners);
        signalProviders.add(this.adsModule.signalObservers);
        signalCollections.add(this.adsModule.signalListenerSet);
        signalCollections.add(this.adsModule.signalObserverSet);
        signalProviders.add(showAdapter);
        signalProviders.add(stateAdapter);
        signalProviders.add(adRequestListener);
        signalProviders.add(eventAdapter);
        signalCollections.add(adLoaderListener);
        signalProviders.add(signalAdapter);
        ProviderSet signalSet = new ProviderSet(signalProviders, signalCollections);
        this.listenersProvider = CachedProvider.of(new SetBackedFactory(signalSet, 2));

        ContextValueFactory contextValue = new ContextValueFactory(contextHolder, 1);
        // adRequestProvider depends on listenersProvider, which exposes the signal group. It is
        // then read by requestBinding for the handler group, by requestAdapter (20) in the bundle
        // group, and by rewardRequestAdapter (17) and overlayRequestAdapter (25) as collections.
        // createRequest also reads it directly and hands its value to bindings.listenersFor.
        this.adRequestProvider = CachedProvider.of(new QuadFactory(this.listenersProvider, this.contextProvider, this.baseModule.clockSource, contextValue, 4));
        BindingsDerivedFactory requestBinding = new BindingsDerivedFactory(bindingsHolder, this.adRequestProvider, 0);
        ComponentListenerFactory listenerFactory = new ComponentListenerFactory(this.baseModule.appContext, this.adsModule.listenerSource, 1);
        BindingsValueFactory impressionCollector = new BindingsValueFactory(bindingsHolder, 0);
        // bannerProvider is built from listenerFactory, appContext, sessionSource,
        // impressionCollector and the shared signalDefaults. It joins the handler group through
        // bannerAdapter (26), and createRequest adds its value to the event listener set.
        this.bannerProvider = CachedProvider.of(new MultiSourceFactory(listenerFactory, this.baseModule.appContext, this.baseModule.sessionSource, impressionCollector, signalDefaults));
        AdaptedFactory bannerAdapter = new AdaptedFactory(this.bannerProvider, 26);

        // The handler group mixes the module's handler and observer sources with
        // requestFactoryProvider, adFacade, accessorFactory, requestBinding and bannerAdapter.
        // reportingProvider exposes it, and backgroundProvider and the revenue group read it.
        List handlerProviders = new ArrayList<>(5);
        List handlerCollections = new ArrayList<>(3);
        handlerProviders.add(this.adsModule.eventHandlers);
        handlerCollections.add(this.adsModule.eventHandlerSet);
        handlerCollections.add(this.adsModule.eventObserverSet);
        handlerProviders.add(this.requestFactoryProvider);
        handlerProviders.add(this.adFacade);
        handlerProviders.add(this.accessorFactory);
        handlerCollections.add(requestBinding);
        handlerProviders.add(bannerAdapter);
        ProviderSet handlerSet = new ProviderSet(handlerProviders, handlerCollections);
        this.reportingProvider = CachedProvider.of(new SetBackedFactory(handlerSet, 4));

        CachedProvider reportingAdapter = CachedProvider.of(new AdaptedFactory(this.adShowProvider, 7));
        CachedProvider impressionBinding = CachedProvider.of(new PairedFactory(this.requestProvider, this.baseModule.executorSource, 8));
        CachedProvider tracerBinding = CachedProvider.of(new ListenerWrapperFactory(this.baseModule.tracerSource, this.adsModule.listenerSource, 0));
        CachedProvider tracerAdapter = CachedProvider.of(new com.google.android.gms.internal.ads.y2(tracerBinding, 2));
        MappedFactory eventFacade = new MappedFactory(this.adEventProvider, 28);
        // The impression group, exposed as readerProvider, takes four module sources plus wrappers
        // over adShowProvider (7), requestProvider (8), the tracer binding and adEventProvider
        // (28); backgroundProvider is its only reader here.
        List impressionProviders = new ArrayList<>(5);
        List impressionCollections = new ArrayList<>(3);
        impressionProviders.add(this.adsModule.impressionListeners);
        impressionProviders.add(this.adsModule.impressionObservers);
        impressionCollections.add(this.adsModule.impressionListenerSet);
        impressionCollections.add(this.adsModule.impressionObserverSet);
        impressionProviders.add(reportingAdapter);
        impressionProviders.add(impressionBinding);
        impressionCollections.add(tracerAdapter);
        impressionProviders.add(eventFacade);
        ProviderSet impressionSet = new ProviderSet(impressionProviders, impressionCollections);
        this.readerProvider = CachedProvider.of(new SetBackedFactory(impressionSet, 0));

        AdaptedFactory clickAdapter = new AdaptedFactory(this.adEventProvider, 3);
        List clickProviders = new ArrayList<>(1);
        List clickCollections = new ArrayList<>(1);
        clickCollections.add(this.adsModule.clickListenerSet);
        clickProviders.add(clickAdapter);
        ProviderSet clickSet = new ProviderSet(clickProviders, clickCollections);
        // callbackProvider exposes the click group, which createRequest casts to
        // ClickListenerGroup for the LoadRequest.
        this.callbackProvider = CachedProvider.of(new SetBackedFactory(clickSet, 18));

        CachedProvider userBinding = CachedProvider.of(new ContextBoundFactory(this.contextProvider, this.baseModule.userSource));
        MappedFactory userAdapter = new MappedFactory(userBinding, 27);
        List adClickProviders = new ArrayList<>(1);
        new ArrayList<>(1).add(this.adsModule.adClickSet);
        adClickProviders.add(userAdapter);
        int appEventCapacity = ProviderSet.DEFAULT_CAPACITY;
        CachedProvider appEventBinding = CachedProvider.of(new PairedFactory(this.requestProvider, this.baseModule.executorSource, 15));
        List appEventProviders = new ArrayList<>(1);
        List appEventCollections = new ArrayList<>(1);
        appEventCollections.add(this.adsModule.appEventSet);
        appEventProviders.add(appEventBinding);
        ProviderSet appEventSet = new ProviderSet(appEventProviders, appEventCollections);
        // rewardProvider exposes the module's appEventSet plus appEventBinding, and
        // backgroundProvider reads it.
        this.rewardProvider = CachedProvider.of(new SetBackedFactory(appEventSet, 19));

        CachedProvider tokenVideoAdapter = CachedProvider.of(new AdaptedFactory(this.tokenProvider, 10));
        AdaptedFactory videoEventAdapter = new AdaptedFactory(this.adEventProvider, 2);
        AdaptedFactory videoSignalAdapter = new AdaptedFactory(this.signalProvider, 22);
        ContextListenerFactory videoListenerFactory = new ContextListenerFactory(this.adsModule.contextSource, this.baseModule.linkedSource, this.contextProvider, this.adsModule.listenerSource);
        List videoProviders = new ArrayList<>(8);
        List videoCollections = new ArrayList<>(4);
        videoProviders.add(this.adsModule.videoListeners);
        videoCollections.add(this.adsModule.videoListenerSet);
        videoProviders.add(this.adsModule.videoObservers);
        videoProviders.add(this.adsModule.videoCallbacks);
        videoCollections.add(this.adsModule.videoObserverSet);
        videoCollections.add(this.adsModule.videoCallbackSet);
        videoCollections.add(this.adsModule.videoHandlerSet);
        videoProviders.add(this.adsModule.videoHandlers);
        videoProviders.add(tokenVideoAdapter);
        videoProviders.add(videoEventAdapter);
        videoProviders.add(videoSignalAdapter);
        videoProviders.add(videoListenerFactory);
        ProviderSet videoSet = new ProviderSet(videoProviders, videoCollections);
        // interstitialProvider exposes the video group, eight single providers and four
        // collections; createRequest reads it as the InterstitialGroup passed into LoadRequest.
        this.interstitialProvider = CachedProvider.of(new SetBackedFactory(videoSet, 5));

        CachedProvider reportingBinding = CachedProvider.of(new MappedFactory(this.reportingProvider, 18));
        AdaptedFactory reportingBindingAdapter = new AdaptedFactory(reportingBinding, 5);
        CachedProvider revenueBinding = CachedProvider.of(new PairedFactory(this.requestProvider, this.baseModule.executorSource, 13));
        AdaptedFactory revenueSignalAdapter = new AdaptedFactory(this.signalProvider, 23);
        List revenueProviders = new ArrayList<>(3);
        List revenueCollections = new ArrayList<>(1);
        revenueCollections.add(this.adsModule.revenueListenerSet);
        revenueProviders.add(reportingBindingAdapter);
        revenueProviders.add(revenueBinding);
        revenueProviders.add(revenueSignalAdapter);
        ProviderSet revenueSet = new ProviderSet(revenueProviders, revenueCollections);
        // adOverlayProvider exposes the revenue group, which reaches the handler group through
        // reportingBinding; both backgroundProvider and finalProvider read it.
        this.adOverlayProvider = CachedProvider.of(new SetBackedFactory(revenueSet, 9));

        // Collections.EMPTY_LIST is immutable, so metadataProviders and later preloadCollections
        // and overlayProviders must never be added to. The metadata group carries only the
        // module's metadataListenerSet collection.
        List metadataProviders = Collections.EMPTY_LIST;
        List metadataCollections = new ArrayList<>(1);
        metadataCollections.add(this.adsModule.metadataListenerSet);
        ProviderSet metadataSet = new ProviderSet(metadataProviders, metadataCollections);
        this.nativeProvider = CachedProvider.of(new SetBackedFactory(metadataSet, 23));

        CachedProvider showBinding = CachedProvider.of(new AdaptedFactory(this.adShowProvider, 6));
        AdaptedFactory requestAdapter = new AdaptedFactory(this.adRequestProvider, 20);
        List bundleProviders = new ArrayList<>(1);
        List bundleCollections = new ArrayList<>(1);
        bundleProviders.add(showBinding);
        bundleCollections.add(requestAdapter);
        ProviderSet bundleSet = new ProviderSet(bundleProviders, bundleCollections);
        this.bundleProvider = CachedProvider.of(new SetBackedFactory(bundleSet, 12));

        CachedProvider rewardBinding = CachedProvider.of(new PairedFactory(this.requestProvider, this.baseModule.executorSource, 10));
        AdaptedFactory rewardEventAdapter = new AdaptedFactory(this.adEventProvider, 0);
        AdaptedFactory rewardRequestAdapter = new AdaptedFactory(this.adRequestProvider, 17);
        this.asyncProvider = CachedProvider.of(new ContextScopedFactory(this.baseModule.appContext, this.adsModule.requestSource, 8));
        AdaptedFactory asyncAdapter = new AdaptedFactory(this.asyncProvider, 18);
        List rewardProviders = new ArrayList<>(3);
        List rewardCollections = new ArrayList<>(2);
        rewardCollections.add(this.adsModule.rewardListenerSet);
        rewardProviders.add(rewardBinding);
        rewardProviders.add(rewardEventAdapter);
        rewardCollections.add(rewardRequestAdapter);
        rewardProviders.add(asyncAdapter);
        ProviderSet rewardSet = new ProviderSet(rewardProviders, rewardCollections);
        // rewardFactory is neither wrapped nor stored; it becomes the first input of
        // preloadProvider together with preloadSet, which holds one provider and no collections.
        SetBackedFactory rewardFactory = new SetBackedFactory(rewardSet, 1);
        CachedProvider preloadShowBinding = CachedProvider.of(new AdaptedFactory(this.adShowProvider, 4));
        List preloadProviders = new ArrayList<>(1);
        List preloadCollections = Collections.EMPTY_LIST;
        preloadProviders.add(preloadShowBinding);
        ProviderSet preloadSet = new ProviderSet(preloadProviders, preloadCollections);
        // preloadProvider combines rewardFactory, preloadSet and the clock source; createRequest
        // reads it for the PreloadListener.
        this.preloadProvider = CachedProvider.of(new TripleFactory(rewardFactory, preloadSet, this.baseModule.clockSource, 9));

        CachedProvider overlayBinding = CachedProvider.of(new PairedFactory(this.adLoaderProvider, this.executorProvider, 3));
        AdaptedFactory overlayRequestAdapter = new AdaptedFactory(this.adRequestProvider, 25);
        List overlayProviders = Collections.EMPTY_LIST;
        List overlayCollections = new ArrayList<>(3);
        overlayCollections.add(this.adsModule.overlayListenerSet);
        overlayCollections.add(overlayBinding);
        overlayCollections.add(overlayRequestAdapter);
        ProviderSet overlaySet = new ProviderSet(overlayProviders, overlayCollections);
        CachedProvider overlayFactory = CachedProvider.of(new TripleFactory(this.adsModule.contextSource, overlaySet, this.contextProvider, 10));
        // lifecycleBinding is shared: lifecycleContext pairs it with the context source, and
        // backgroundProvider takes both.
        CachedProvider lifecycleBinding = CachedProvider.of(new TripleFactory(this.adsModule.contextSource, this.baseModule.linkedSource, this.contextProvider, 8));
        CachedProvider lifecycleContext = CachedProvider.of(new PairedFactory(this.adsModule.contextSource, lifecycleBinding, 7));
        BindingsDerivedFactory executorBindingFactory = new BindingsDerivedFactory(bindingsHolder, this.baseModule.executorSource, 1);
        List lifecycleProviders = new ArrayList<>(1);
        List lifecycleCollections = new ArrayList<>(1);
        lifecycleCollections.add(this.adsModule.lifecycleListenerSet);
        lifecycleProviders.add(executorBindingFactory);
        ProviderSet lifecycleSet = new ProviderSet(lifecycleProviders, lifecycleCollections);
        CachedProvider lifecycleSetBinding = CachedProvider.of(new SetBackedFactory(lifecycleSet, 11));
        // backgroundProvider gathers eighteen inputs, including the reader, reporting, overlay,
        // reward and rendering providers, so it has to be built after every one of them.
        this.backgroundProvider = CachedProvider.of(new AdPipelineFactory(this.readerProvider, this.reportingProvider, this.adsModule.adLoadSource, this.adOverlayProvider, this.adsModule.adFormatSource, this.baseModule.executorSource, overlayFactory, this.adLoaderProvider, lifecycleContext, lifecycleBinding, this.baseModule.flagsSource, lifecycleSetBinding, this.baseModule.timingSource, this.baseModule.userSource, this.baseModule.schedulerSource, this.rewardProvider, this.renderingProvider, this.handlerProvider));

        // adLoadersProvider is wrapped twice, with 29 and then 27, before it joins the final group
        // as a collection, while asyncProvider contributes through asyncBindingAdapter (19).
        // finalProvider pairs this group with adOverlayProvider.
        CachedProvider loadersBinding = CachedProvider.of(new AdaptedFactory(this.adLoadersProvider, 29));
        AdaptedFactory loadersAdapter = new AdaptedFactory(loadersBinding, 27);
        AdaptedFactory asyncBindingAdapter = new AdaptedFactory(this.asyncProvider, 19);
        List finalProviders = new ArrayList<>(1);
        List finalCollections = new ArrayList<>(1);
        finalCollections.add(loadersAdapter);
        finalProviders.add(asyncBindingAdapter);
        ProviderSet finalSet = new ProviderSet(finalProviders, finalCollections);
        CachedProvider finalSetBinding = CachedProvider.of(new SetBackedFactory(finalSet, 17));
        this.finalProvider = CachedProvider.of(new PairedFactory(this.adOverlayProvider, finalSetBinding, 16));
    }

    /**
     * Every provider result is cast to the type expected here, so a provider that yields another
     * type fails with ClassCastException. The method builds a LoadRequest first, from params,
     * adSource, the loader and interstitial groups, options, metadata, request state, loader
     * listeners and the click group. The bundle then adds context, renderer, ad format, a
     * scheduler task, the binding, the event listener set, the preload listener and SDK info.
     */
    public final AdRequestBundle createRequest() {
        AdContextHolder holder = this.contextHolder;
        RequestParams params = (RequestParams) holder.requestParams;
        NullChecks.check(params);
        com.google.android.gms.internal.ads.o3 adSource = (com.google.android.gms.internal.ads.o3) holder.adSource;
        NullChecks.check(adSource);
        LoaderGroup loaders = (LoaderGroup) adLoadersProvider.zzb();
        InterstitialGroup interstitials = (InterstitialGroup) interstitialProvider.zzb();
        AdsComponent adsModule = this.adsModule;
        AdOptions options = adsModule.core.adOptions;
        NullChecks.check(adSource);
        ResponseParser parser = (ResponseParser) adsModule.adResponseSource.zzb();
        TargetingInfo targeting = holder.targeting();
        String requestId = (String) adsModule.requestIdSource.zzb();
        String adUnitId = (String) holder.adUnitId;
        // RequestMetadata bundles the ad source and ad unit id from the holder with the response
        // parser, targeting and a request id from the ads module.
        RequestMetadata metadata = new RequestMetadata(adSource, adUnitId, parser, targeting, requestId);
        RequestState state = (RequestState) this.requestProvider.zzb();
        com.google.android.gms.internal.ads.t4 loaderBuilder = zzfxs.m(2);
        // The loader builder receives adsModule.core.loaderListeners and one ListenerEntry for the
        // consent listener; the built set is wrapped in AdLoaderListeners for the LoadRequest.
        loaderBuilder.i(adsModule.core.loaderListeners);
        ConsentListener consent = (ConsentListener) adsModule.consentSource.zzb();
        AdExecutor consentExecutor = com.google.android.gms.internal.ads.n2.a;
        NullChecks.check(consentExecutor);
        loaderBuilder.h(new ListenerEntry(consent, consentExecutor));
        zzfxs loaderListenerSet = loaderBuilder.j();
        AdLoaderListeners loaderListeners = new AdLoaderListeners(loaderListenerSet);
        ClickListenerGroup clicks = (ClickListenerGroup) callbackProvider.zzb();
        LoadRequest loadRequest = new LoadRequest(params, adSource, loaders, interstitials, options, metadata, state, loaderListeners, clicks);
        Context context = (Context) adsModule.contextSource.zzb();
        AdBindingsHolder bindings = this.bindingsHolder;
        AdConfigHolder config = this.configHolder;
        BaseComponent baseModule = this.baseModule;
        AdScheduler scheduler = (AdScheduler) baseModule.schedulerSource.zzb();
        NullChecks.check(params);
        SchedulerTask task = new SchedulerTask(6, scheduler, params);
        AdBinding binding = (AdBinding) bindings.binding;
        com.google.android.gms.internal.ads.t4 eventBuilder = zzfxs.m(3);
        // The event builder receives the Set that bindings.listenersFor returns for
        // adRequestProvider's value, plus two ListenerEntry objects for the bannerProvider handler
        // and the asyncProvider listener, both created with the same executor. The built set is
        // wrapped in ImmutableSetHolder.
        Set listeners = bindings.listenersFor((EventListenerGroup) adRequestProvider.zzb());
        NullChecks.check(listeners);
        eventBuilder.i(listeners);
        EventHandler handler = (EventHandler) bannerProvider.zzb();
        AdExecutor eventExecutor = com.google.android.gms.internal.ads.n2.g;
        eventBuilder.h(new ListenerEntry(handler, eventExecutor));
        AsyncListener asyncListener = (AsyncListener) asyncProvider.zzb();
        eventBuilder.h(new ListenerEntry(asyncListener, eventExecutor));
        zzfxs eventListenerSet = eventBuilder.j();
        ImmutableSetHolder eventListeners = new ImmutableSetHolder(eventListenerSet);
        PreloadListener preload = (PreloadListener) preloadProvider.zzb();
        SdkInfo sdkInfo = ((SdkInfoHolder) baseModule.sdkInfoSource.zzb()).info;
        AdRenderer renderer = (AdRenderer) bindings.renderer;
        int adFormat = config.adFormat;
        // renderer and binding come from bindingsHolder and adFormat from configHolder, so the
        // bundle mixes values fixed per holder with values drawn from providers on this call.
        return new AdRequestBundle(loadRequest, context, renderer, adFormat, task, binding, eventListeners, preload, sdkInfo);
    }
}
