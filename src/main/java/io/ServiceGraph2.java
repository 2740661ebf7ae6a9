/*
 * Builds a dependency graph in one pass. The constructor takes a parent graph and eight module
 * objects. From these it creates a large set of provider objects, and each one is made from module
 * inputs and from providers assembled earlier in the same body. Many are wrapped with
 * ScopedProvider.of and kept in public final fields, while others live only as locals that feed
 * set builders and string-keyed maps. The chains meet at appRunner, which receives the signal
 * router, auction provider, settings bridge, render session and session store. The statements must
 * stay in dependency order, because each constructor call reads providers built above it.
 */
package io;

import com.google.android.gms.internal.ads.zzfgh;

import java.util.LinkedHashMap;

/**
 * Apart from selfReference, which a field initializer sets, every field is assigned once in the
 * constructor. Because all fields are final, the wiring cannot change after construction returns,
 * and outside code reads the providers directly through these public fields.
 */
public final class ServiceGraph2 {

    /**
     * Request-side factory made from requestBuilder. It is passed into many providers below,
     * including rendererProvider, rendererSelector, signalRouter, taskProvider, the logger inputs,
     * sessionKeySource and firstPartyRouter, so replacing it changes the input of every one of
     * them.
     */
    public final RequestModuleFactory contextHolder;
    /**
     * Wraps a DependentFactory over the parent graph's queryProvider. It is later handed to
     * signalRouter, signalCollector, clientCache, renderSession and networkEntry.
     */
    public final ScopedProvider signalsProvider;
    public final ScopedProvider rendererProvider;
    /**
     * Needs contextHolder and rendererProvider, so it is built after both. It then feeds
     * signalRouter, adapterLocal, schedulerProvider, sessionConfigStore, firstPartyRenderer and
     * renderSession.
     */
    public final ScopedProvider rendererSelector;
    /**
     * Not wrapped with ScopedProvider.of. It is the first argument given to appRunner at the end
     * of the constructor.
     */
    public final SignalRouterFactory signalRouter;
    public final ClockFactory clockProvider;
    public final ScopedProvider configProvider;
    public final ScopedProvider rendererFactory;
    public final ScopedProvider signalsProviderSet;
    public final ScopedProvider rendererProviderSet;
    /**
     * Combines rendererFactory with the two-entry zzfgh-keyed binding map. The bidder set adds it
     * with addCollectionProvider rather than addProvider.
     */
    public final ScopedProvider rendererRegistry;
    public final ScopedProvider adapterProvider;
    public final ScopedProvider networkProvider;
    public final NetworkBoundFactory networkHolder;
    public final ScopedProvider timerProvider;
    public final PairFactory requestTimer;
    public final ScopedProvider bidderProvider;
    /**
     * Pairs the parent's eventSink with the four-member bidder set. It is shared by
     * callbackProvider, sessionStore, both network renderers, renderSession and appRunner.
     */
    public final ScopedProvider auctionProvider;
    public final ScopedProvider webViewProvider;
    /**
     * Kept as a field because both topicsAction and consentLoader are built on it.
     */
    public final ContextBoundFactory consentHolder;
    /**
     * Pairs the two-entry settings map with the nine-entry one, so it carries eleven string-keyed
     * setting providers in all. appRunner receives it as its fourth argument.
     */
    public final PairFactory bridgeRegistry;
    public final ScopedProvider eventProvider;
    public final ScopedProvider loaderProvider;
    public final ScopedProvider sessionProvider;
    public final DependentFactory sessionHolder;
    /**
     * The only path by which viewSource enters the graph. It is shared by adapterSupplier and
     * viewGate.
     */
    public final InstanceProvider contextWrapper;
    public final ScopedProvider adapterSupplier;
    public final ScopedProvider adapterHolder;
    public final ScopedProvider executorProvider;
    public final ScopedProvider schedulerProvider;
    public final ScopedProvider schedulerHolder;
    /**
     * dispatcherHolder and handlerHolder join clientSet through addCollectionProvider, while the
     * other client entries use addProvider.
     */
    public final NetworkBoundFactory dispatcherHolder;
    public final RenderModuleFactory handlerHolder;
    public final ScopedProvider taskProvider;
    public final DependentFactory taskHolder;
    public final ScopedProvider callbackProvider;
    public final SignalSourceFactory loggerHolder;
    public final ScopeModuleFactory loggerProvider;
    public final SignalSourceFactory loggerSupplier;
    public final SignalSourceFactory metricsProvider;
    public final SignalSourceFactory requestHolder;
    public final StorageFactory storageProvider;
    public final CacheFactory storageHolder;
    public final CacheFactory cacheProvider;
    public final CallbackFactory cacheHolder;
    public final CacheFactory cacheSupplier;
    public final CallbackFactory cacheStore;
    public final EventFactory pageStore;
    public final SignalSourceFactory pageProvider;
    public final DependentFactory pageHolder;
    public final SignalSourceFactory pageSupplier;
    public final CacheFactory pageCache;
    public final SignalSourceFactory pageCacheHolder;

    // Session
    public final ScopedProvider sessionCache;
    /**
     * Built from the session store, the flags accessor, contextHolder and rendererProvider. Both
     * cacheHolderEntry and appConfigOverrides wrap it, each with a different int argument.
     */
    public final ScopedProvider sessionCacheHolder;
    /**
     * Assembled from twelve inputs, among them signalCollector and cacheHolderSource, so it must
     * follow both. It is used by sessionLoader and is also passed directly to appRunner.
     */
    public final SessionStoreFactory sessionStore;

    // Client / runner
    public final ScopedProvider clientProvider;
    /**
     * Pairs renderSource with the seven-entry client set and is then handed to renderSession.
     */
    public final ScopedProvider clientHolder;
    /**
     * Draws on loaderProvider and sessionCacheSource. It is used by rendererMergeSource and
     * renderSession.
     */
    public final ScopedProvider clientSupplier;
    public final ScopedProvider clientCache;
    public final ScopedProvider clientRegistry;
    /**
     * The point where the main chains meet. It is assigned after everything it reads, and only the
     * app config fields come after it.
     */
    public final ScopedProvider appRunner;

    // App config chain
    public final NetworkBoundFactory appProvider;
    public final RenderDefaultsFactory appHolder;
    public final SettingFactory appSupplier;
    public final NetworkBoundFactory appCache;
    public final RenderModuleFactory appConfig;
    public final RequestModuleFactory appConfigHolder;
    public final SettingFactory appConfigSupplier;
    public final ScopedProvider appConfigProvider;
    public final NetworkBoundFactory appConfigCache;
    public final RenderModuleFactory appConfigStore;
    public final SettingFactory appConfigRegistry;
    public final ScopedProvider appConfigLoader;
    public final NetworkBoundFactory appConfigSource;
    public final RenderModuleFactory appConfigReader;
    public final RenderModuleFactory appConfigWriter;
    public final RenderDefaultsFactory appConfigFactory;
    public final RenderDefaultsFactory appConfigBuilder;
    public final RenderModuleFactory appConfigOptions;
    public final ScopedProvider appConfigDefaults;
    public final ScopedProvider appConfigOverrides;
    public final ScopedProvider appConfigFlags;
    public final ScopedProvider appConfigTimers;
    public final NetworkBoundFactory appConfigListener;
    public final RenderModuleFactory appConfigObserver;
    public final RenderDefaultsFactory appConfigNotifier;
    public final ScopedProvider appConfigPublisher;
    public final ScopedProvider appConfigSubscriber;
    public final RenderModuleFactory appConfigRouter;
    public final RenderDefaultsFactory appConfigDispatcher;
    public final RenderModuleFactory appConfigHandler;
    public final RenderModuleFactory appConfigExecutor;
    public final RenderModuleFactory appConfigScheduler;
    public final NetworkBoundFactory appConfigQueue;
    public final RenderDefaultsFactory appConfigPool;
    public final ScopedProvider appConfigResult;

    /**
     * Java runs field initializers before the constructor body, so this already refers to the
     * graph when graphInstance wraps it. Fields assigned after that wrap, such as clientRegistry
     * and appRunner, still read as null until the constructor returns.
     */
    public final ServiceGraph2 selfReference = this;
    /**
     * Parent graph. Its fields and the static ServiceGraph accessors that take it supply many of
     * the external inputs below.
     */
    public final ServiceGraph moduleFactory;
    /**
     * Kept as a field and also passed directly to loggerProvider and recursiveScope.
     */
    public final ScopeModule scopeHolder;

    /**
     * Only two references in this body pass through Checks.checkNotNull, both just before they go
     * into the binding map. viewSource and gateSource go through InstanceProvider.ofNullable
     * instead.
     */
    public ServiceGraph2(ServiceGraph moduleFactory, DataModule dataProvider, ScopeModule scopeHolder,
                         PolicyModule policySource, RenderModule renderSource,
                         RequestModule requestBuilder, TransportModule transportSource,
                         ViewModule viewSource, GateModule gateSource) {
        // Assigned first because later statements read this.moduleFactory, for example when
        // extraSignalSource is added to the signal set.
        this.moduleFactory = moduleFactory;
        this.scopeHolder = scopeHolder;

        // Built before anything else because most of the providers that follow take it as an
        // argument.
        this.contextHolder = new RequestModuleFactory(requestBuilder, 4);
        ScopedProvider queryProvider = moduleFactory.queryProvider;
        // Wraps the parent's queryProvider, which it reads through the local copy taken just
        // above.
        this.signalsProvider = ScopedProvider.of(new DependentFactory(queryProvider, 19));
        this.rendererProvider = ScopedProvider.of(new ContextFactory(contextHolder, 3));
        // This singleton is also reused by signalRouter, the logger set and trackingSignals, so
        // all of them share one defaults object.
        RenderDefaultsFactory selectorDefaults = SelectorDefaults.INSTANCE;
        ContextProvider appContext = moduleFactory.contextProvider;
        // Takes seven inputs, and two of them, contextHolder and rendererProvider, come from this
        // graph. Those two must exist before this line runs.
        this.rendererSelector = ScopedProvider.of(new RendererSelectorFactory(appContext, moduleFactory.optionsProvider,
                moduleFactory.selectorOptions, contextHolder, rendererProvider,
                selectorDefaults, moduleFactory.selectorConfig));
        InstanceProvider appInstance = moduleFactory.appInstance;
        ExecutorSource executorSource = moduleFactory.executorSource;
        // Combines the parent's app instance, context and executor source with contextHolder, the
        // defaults, signalsProvider and rendererSelector, so it must come after all three
        // graph-local providers.
        this.signalRouter = new SignalRouterFactory(appInstance, appContext,
                executorSource, contextHolder, selectorDefaults,
                signalsProvider, rendererSelector, moduleFactory.eventSink);
        // clockProvider and configProvider are created before rendererFactory because the
        // composite below takes both as arguments.
        this.clockProvider = new ClockFactory(appContext, 0);
        this.configProvider = ScopedProvider.of(ConfigFactory.INSTANCE);
        RenderDefaultsFactory rendererDefaults = RendererDefaults.INSTANCE;
        // rendererFactory is reused later by rendererMerge, adapterSupplier, clientRegistry and
        // firstPartyLoader.
        this.rendererFactory = ScopedProvider.of(new CompositeFactory(appContext, clockProvider,
                executorSource, rendererDefaults, configProvider, 6));
        // The two stage providers are kept as fields so that the binding map below can reference
        // them, and so that outside code can reach them too.
        this.signalsProviderSet = ScopedProvider.of(SignalsStageFactory.INSTANCE);
        this.rendererProviderSet = ScopedProvider.of(RendererStageFactory.INSTANCE);

        int bindCount = ProviderMapFactory.defaultSize;
        // The expected size of 2 matches the two puts that follow. LinkedHashMap keeps insertion
        // order, so the SIGNALS entry comes before RENDERER when the map is iterated.
        LinkedHashMap bindMap = MapSizing.newLinkedHashMap(2);
        zzfgh signalsKey = zzfgh.SIGNALS;
        ScopedProvider signalsSet = this.signalsProviderSet;
        // Each stage provider passes through Checks.checkNotNull with the label "provider" before
        // it is put into the map.
        Checks.checkNotNull(signalsSet, "provider");
        bindMap.put(signalsKey, signalsSet);
        zzfgh rendererKey = zzfgh.RENDERER;
        ScopedProvider rendererSet = this.rendererProviderSet;
        Checks.checkNotNull(rendererSet, "provider");
        bindMap.put(rendererKey, rendererSet);
        ProviderMapFactory bindings = new ProviderMapFactory(bindMap);

        // The pair joins rendererFactory with the zzfgh-keyed bindings, and ActionFactory then
        // wraps that pair to form rendererRegistry.
        PairFactory rendererMerge = new PairFactory(this.rendererFactory, bindings, 19);
        this.rendererRegistry = ScopedProvider.of(new ActionFactory(18, rendererMerge));

        // The two builder arguments match the number of addProvider and addCollectionProvider
        // calls that follow, here two and zero. The same pairing holds for every builder in this
        // constructor, so change the counts whenever an entry is added or removed.
        SetProviderBuilder adapterBuilder = SetProviderFactory.builder(2, 0);
        adapterBuilder.addProvider(PrimaryAdapterFactory.INSTANCE);
        adapterBuilder.addProvider(SecondaryAdapterFactory.INSTANCE);
        SetProviderFactory adapterSet = adapterBuilder.build();
        // Joins rendererSelector, the two-adapter set and the parent's rendererSource.
        // adapterProvider then wraps this local.
        ScopedProvider adapterLocal = ScopedProvider.of(new TripleFactory(this.rendererSelector, adapterSet, moduleFactory.rendererSource, 14));
        this.adapterProvider = ScopedProvider.of(new NetworkBoundFactory(adapterLocal, 17));

        // networkProvider is shared by networkHolder, dispatcherHolder, networkEntryHolder and
        // several app config fields. Each of them wraps it with a different int argument.
        this.networkProvider = ScopedProvider.of(new PairFactory(moduleFactory.networkSource, appInstance, 20));
        this.networkHolder = new NetworkBoundFactory(networkProvider, 28);
        this.timerProvider = ScopedProvider.of(TimerFactory.INSTANCE);
        ContextBoundFactory timerContext = new ContextBoundFactory(appContext, 12);
        // requestTimer pairs a context-bound factory with the parent's timerSource. It feeds
        // requestMerge here and sessionLoader later.
        this.requestTimer = new PairFactory(timerContext, moduleFactory.timerSource, 25);

        SettingFactory requestSetting = moduleFactory.requestSetting;
        // The chain runs requestTimer plus requestSetting into requestMerge, then timerProvider
        // plus requestMerge into bridgeMerge, and finally into bidderProvider. Each step needs the
        // one before it.
        PairFactory requestMerge = new PairFactory(requestTimer, requestSetting, 27);
        PairFactory bridgeMerge = new PairFactory(timerProvider, requestMerge, 28);
        this.bidderProvider = ScopedProvider.of(new ActionFactory(21, bridgeMerge));
        // The order is rendererRegistry and networkHolder as collection entries, and
        // adapterProvider and bidderProvider as single entries. That gives builder(2, 2) two of
        // each kind.
        SetProviderBuilder bidderBuilder = SetProviderFactory.builder(2, 2);
        bidderBuilder.addCollectionProvider(rendererRegistry);
        bidderBuilder.addProvider(adapterProvider);
        bidderBuilder.addCollectionProvider(networkHolder);
        bidderBuilder.addProvider(bidderProvider);
        SetProviderFactory bidderSet = bidderBuilder.build();
        // bidderSource wraps the finished bidder set, and auctionProvider then combines it with
        // the parent's eventSink.
        SetBoundFactory bidderSource = new SetBoundFactory(bidderSet, 24);
        this.auctionProvider = ScopedProvider.of(new SignalSourceFactory(moduleFactory.eventSink, bidderSource));

        ActionFactory settingAction = new ActionFactory(3, moduleFactory.npaSource);
        ScopedProvider inspectorSource = moduleFactory.inspectorSource;
        SettingFactory serverDataSetting = new SettingFactory(inspectorSource, 8);
        // Sized for the two string keys that follow. A repeated key in a LinkedHashMap would
        // replace the earlier provider.
        LinkedHashMap settingMap = MapSizing.newLinkedHashMap(2);
        settingMap.put("setAppMeasurementNPA", settingAction);
        settingMap.put("setInspectorServerData", serverDataSetting);
        // This two-entry map becomes the first half of bridgeRegistry.
        ProviderMapFactory settingsBridge = new ProviderMapFactory(settingMap);

        ContextProvider consentContext = moduleFactory.contextProvider;
        // Built from requestBuilder and the parent context. It feeds cookieSetting,
        // callbackProvider, dataRoute, mediationConfig, clientSupplier, both network renderers,
        // clientRegistry, the first-party chain and networkClient.
        this.webViewProvider = ScopedProvider.of(new PairFactory(requestBuilder, consentContext, 10));
        SettingFactory cookieSetting = new SettingFactory(webViewProvider, 10);
        SettingFactory renderInBrowserSetting = new SettingFactory(moduleFactory.browserSource, 9);
        // Both opt-out settings come from requestSetting and differ in their int argument. Only
        // contentUrlSetting is wrapped with ScopedProvider.of.
        ScopedProvider contentUrlSetting = ScopedProvider.of(new OptOutSettingFactory(requestSetting, 0));
        OptOutSettingFactory contentVerticalSetting = new OptOutSettingFactory(requestSetting, 1);
        ContextBoundFactory consentConfigSetting = new ContextBoundFactory(consentContext, 7);
        SettingFactory inspectorGestureSetting = new SettingFactory(inspectorSource, 7);
        // The test-mode source comes from the static settingsOf accessor, which is called again
        // later for taskSettings and settingsSignals.
        ScopedProvider testModeSource = ServiceGraph.settingsOf(moduleFactory);
        SettingFactory testModeSetting = new SettingFactory(testModeSource, 11);
        // privacyConsent is wrapped with OnceProviders.wrap rather than ScopedProvider.of.
        OnceProvider privacyConsent = OnceProviders.wrap(PrivacyConsentFactory.INSTANCE);
        ContextProvider topicsContext = ServiceGraph.contextOf(moduleFactory);
        // consentHolder is assigned here so that topicsAction, on the next line, can wrap it.
        this.consentHolder = new ContextBoundFactory(topicsContext, 16);
        ActionFactory topicsAction = new ActionFactory(2, this.consentHolder);

        // builder(9) matches the nine puts below, from setCookie through
        // invokeGetTopicsApiWithRecordObservation.
        ProviderMapBuilder settingsBuilder = ProviderMapFactory.builder(9);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingsBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingsBuilder.put("setTestMode", testModeSetting);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsAction);
        ProviderMapFactory bridgeLocal = settingsBuilder.build();
        // The settings bridge is complete only after both maps are built, which is why it comes
        // last in this block.
        this.bridgeRegistry = new PairFactory(settingsBridge, bridgeLocal, 2);

        ScopedProvider eventLog = ServiceGraph.eventLogOf(moduleFactory);
        // eventMerge joins the parent's eventSource, eventConfig and event log. It is used only as
        // an input to loaderProvider.
        EventFactory eventMerge = new EventFactory(moduleFactory.eventSource, moduleFactory.eventConfig, eventLog, 3);
        // eventProvider must exist before loaderProvider, because the composite below reads it. It
        // is later also passed to recursiveLoader, renderSession and appRunner.
        this.eventProvider = ScopedProvider.of(new PairFactory(requestBuilder, rendererProvider, 9));
        ScopedProvider loadStore = ServiceGraph.sessionStoreOf(moduleFactory);
        ScopedProvider loadConfig = ServiceGraph.configOf(moduleFactory);
        // loaderProvider is reused by clientSupplier, recursiveLoader, nativeLoader,
        // rendererMergeSource and renderSession.
        this.loaderProvider = ScopedProvider.of(new CompositeFactory(transportSource, loadStore, eventMerge, eventProvider, loadConfig, 14));
        ContextProvider sessionContext = ServiceGraph.contextOf(moduleFactory);
        SessionSource sessionSource = ServiceGraph.sessionSourceOf(moduleFactory);
        // sessionProvider also feeds sessionConfigStore. sessionHolder wraps it for the client
        // set.
        this.sessionProvider = ScopedProvider.of(new SignalSourceFactory(sessionContext, sessionSource, 15));
        this.sessionHolder = new DependentFactory(sessionProvider, 16);
        this.contextWrapper = InstanceProvider.ofNullable(viewSource);
        // adapterSupplier is wrapped several more times further down, by adapterHolder,
        // adapterEntry, adapterCache and three app config fields, each with its own int argument.
        this.adapterSupplier = ScopedProvider.of(new AdapterFactory(rendererFactory, contextWrapper, 1));
        this.adapterHolder = ScopedProvider.of(new NetworkBoundFactory(adapterSupplier, 8));

        // executorProvider is created before schedulerProvider because the EventFactory below
        // takes it.
        this.executorProvider = ScopedProvider.of(new RequestModuleFactory(requestBuilder, 2));
        this.schedulerProvider = ScopedProvider.of(new EventFactory(rendererSelector,
                moduleFactory.optionsProvider, executorProvider, 2));
        // schedulerHolder goes into the client set, while dispatcherHolder and handlerHolder are
        // added there as collections.
        this.schedulerHolder = ScopedProvider.of(new NetworkBoundFactory(schedulerProvider, 14));
        this.dispatcherHolder = new NetworkBoundFactory(networkProvider, 21);
        this.handlerHolder = new RenderModuleFactory(renderSource, 2);

        ScopedProvider taskSettings = ServiceGraph.settingsOf(moduleFactory);
        // Joins the settings accessor, contextHolder and rendererProvider. taskHolder, taskEntry
        // and appConfigQueue all wrap it.
        this.taskProvider = ScopedProvider.of(new TripleFactory(taskSettings, contextHolder, rendererProvider, 16));
        this.taskHolder = new DependentFactory(taskProvider, 1);

        // Needs auctionProvider and webViewProvider, so it must follow both. It is passed into
        // sessionStore.
        this.callbackProvider = ScopedProvider.of(new CallbackFactory(auctionProvider, webViewProvider, 19));
        ContextProvider loggerContext = ServiceGraph.contextOf(moduleFactory);
        ScopedProvider loggerInspector = ServiceGraph.inspectorOf(moduleFactory);
        // Four inputs are gathered into one QuadFactory, and that QuadFactory becomes the first
        // argument of loggerHolder.
        QuadFactory loggerInputs = new QuadFactory(moduleFactory.loggerSource, contextHolder,
                loggerContext, loggerInspector);
        this.loggerHolder = new SignalSourceFactory(loggerInputs, ServiceGraph.executorOf(moduleFactory), 1);
        // loggerProvider also goes into rendererComposite, so it is a field rather than a local.
        this.loggerProvider = new ScopeModuleFactory(scopeHolder, 2);
        ActionFactory loggerAction = new ActionFactory(11, loggerProvider);
        // builder(1, 1): loggerAction enters as a collection and selectorDefaults as a single
        // provider. The resulting loggerSet is reused by dataRoute and loggerClock.
        SetProviderBuilder loggerBuilder = SetProviderFactory.builder(1, 1);
        loggerBuilder.addCollectionProvider(loggerAction);
        loggerBuilder.addProvider(selectorDefaults);
        SetProviderFactory loggerSet = loggerBuilder.build();
        SignalSourceFactory loggerSignals = new SignalSourceFactory(ServiceGraph.contextOf(moduleFactory), loggerSet, 14);
        this.loggerSupplier = new SignalSourceFactory(loggerSignals, ServiceGraph.executorOf(moduleFactory), 10);

        // Joins the parent's timer, metrics accessor and metricsSource, and this provider then
        // pairs them with the executor.
        EventFactory metricsMerge = new EventFactory(ServiceGraph.timerOf(moduleFactory), ServiceGraph.metricsOf(moduleFactory),
                moduleFactory.metricsSource, 4);
        this.metricsProvider = new SignalSourceFactory(metricsMerge, ServiceGraph.executorOf(moduleFactory), 2);
        this.requestHolder = new SignalSourceFactory(new ContextBoundFactory(ServiceGraph.contextOf(moduleFactory), 21),
                ServiceGraph.executorOf(moduleFactory), 6);

        // The storage, cache and page providers that follow mostly share one pattern: a key or
        // source from the parent graph plus fresh calls to its dispatcher and executor accessors.
        // Each is later added as a single entry of signalSet.
        this.storageProvider = new StorageFactory(moduleFactory.storageKey,
                moduleFactory.storageSource, ServiceGraph.dispatcherOf(moduleFactory), 1);
        this.storageHolder = new CacheFactory(moduleFactory.storageCacheKey,
                moduleFactory.storageCacheSource, ServiceGraph.dispatcherOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), 15);
        this.cacheProvider = new CacheFactory(moduleFactory.cacheRoute,
                moduleFactory.cacheSource, ServiceGraph.dispatcherOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), 17);
        ScopedProvider cacheHolderExecutor = ServiceGraph.executorOf(moduleFactory);
        // Unlike its neighbours, cacheHolder pairs the parent's loggerSource with the executor and
        // has no key or dispatcher.
        this.cacheHolder = new CallbackFactory(moduleFactory.loggerSource, cacheHolderExecutor, 25);
        this.cacheSupplier = new CacheFactory(moduleFactory.cacheKey,
                moduleFactory.cacheValues, ServiceGraph.dispatcherOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), 18);
        ScopedProvider cacheStoreSource = moduleFactory.cacheStoreSource;
        this.cacheStore = new CallbackFactory(cacheStoreSource,
                ServiceGraph.executorOf(moduleFactory), 24);
        PageOutputFactory pageOutput = moduleFactory.pageOutput;
        this.pageStore = new EventFactory(moduleFactory.pageSource,
                ServiceGraph.dispatcherOf(moduleFactory), ServiceGraph.executorOf(moduleFactory), 5);
        ScopedProvider pageStoreIn = ServiceGraph.pageOf(moduleFactory);
        this.pageProvider = new SignalSourceFactory(new PageFactory(
                pageStoreIn, ServiceGraph.contextOf(moduleFactory), 6),
                ServiceGraph.executorOf(moduleFactory), 12);
        new PageOutputFactory(24);
        this.pageHolder = new DependentFactory(ServiceGraph.executorOf(moduleFactory), 10);
        this.pageSupplier = new SignalSourceFactory(new DependentFactory(moduleFactory.browserSource, 12),
                ServiceGraph.executorOf(moduleFactory), 9);
        this.pageCache = new CacheFactory(moduleFactory.pageCacheKey,
                moduleFactory.pageCacheSource, ServiceGraph.dispatcherOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), 13);
        this.pageCacheHolder = new SignalSourceFactory(new ContextBoundFactory(ServiceGraph.contextOf(moduleFactory), 23),
                ServiceGraph.executorOf(moduleFactory), 13);

        // gateSource enters the graph only here, through InstanceProvider.ofNullable, wrapped by
        // GateFactory and then paired with the executor.
        SignalSourceFactory gateSignals = new SignalSourceFactory(new GateFactory(InstanceProvider.ofNullable(gateSource), 3),
                ServiceGraph.executorOf(moduleFactory), 4);
        // Most locals from here to consentLoader are created only to be added to signalSet.
        // sessionKeySource, sessionCacheSource, cacheLogger and timerHolder are the exceptions,
        // and they feed other providers.
        SignalSourceFactory trackingSignals = new SignalSourceFactory(new TripleFactory(moduleFactory.trackingSource,
                contextHolder, selectorDefaults, 20),
                ServiceGraph.executorOf(moduleFactory), 5);
        new PageOutputFactory(22);
        com.google.android.gms.internal.ads.y2 executorSignals = new com.google.android.gms.internal.ads.y2(
                ServiceGraph.executorOf(moduleFactory), 3);
        SignalSourceFactory settingsSignals = new SignalSourceFactory(new DependentFactory(ServiceGraph.settingsOf(moduleFactory), 11),
                ServiceGraph.executorOf(moduleFactory), 8);
        SignalSourceFactory contextSignals = new SignalSourceFactory(new ContextFactory(contextHolder, 5),
                ServiceGraph.executorOf(moduleFactory), 7);
        SignalSourceFactory networkSignals = new SignalSourceFactory(new NetworkFactory(contextHolder,
                moduleFactory.networkConfig), ServiceGraph.executorOf(moduleFactory), 0);
        ScopedProvider storeDispatcher = ServiceGraph.dispatcherOf(moduleFactory);
        StoreFactory storeSignals = new StoreFactory(moduleFactory.storeKey,
                moduleFactory.storeSource, storeDispatcher, 1);
        SignalSourceFactory routedSignals = new SignalSourceFactory(new RoutedFactory(ServiceGraph.contextOf(moduleFactory), contextHolder,
                ServiceGraph.executorSourceOf(moduleFactory), 2),
                ServiceGraph.executorOf(moduleFactory), 11);
        ScopedProvider reportDispatcher = ServiceGraph.dispatcherOf(moduleFactory);
        ScopedProvider reportExecutor = ServiceGraph.executorOf(moduleFactory);
        CacheFactory reportSignals = new CacheFactory(moduleFactory.reportKey,
                moduleFactory.reportSource, reportDispatcher, reportExecutor, 14);
        com.google.android.gms.internal.ads.k3 contextSignalsPair = new com.google.android.gms.internal.ads.k3(
                new ContextBoundFactory(ServiceGraph.contextOf(moduleFactory), 22), ServiceGraph.contextOf(moduleFactory));
        ScopedProvider auditDispatcher = ServiceGraph.dispatcherOf(moduleFactory);
        ScopedProvider auditExecutor = ServiceGraph.executorOf(moduleFactory);
        CacheFactory auditSignals = new CacheFactory(moduleFactory.auditKey,
                moduleFactory.auditSource, auditDispatcher, auditExecutor, 16);
        SignalSourceFactory boundContextSignals = new SignalSourceFactory(new ContextBoundFactory(ServiceGraph.contextOf(moduleFactory), 18),
                ServiceGraph.executorOf(moduleFactory), 3);
        RoutedFactory networkRoute = new RoutedFactory(contextHolder,
                ServiceGraph.networkOf(moduleFactory), ServiceGraph.requestSettingOf(moduleFactory), 1);
        // dataProvider enters the graph only here, wrapped in an ActionFactory and routed together
        // with webViewProvider and loggerSet.
        RoutedFactory dataRoute = new RoutedFactory(new ActionFactory(4, dataProvider),
                webViewProvider, loggerSet, 0);
        // sessionKeySource feeds sessionCache. sessionCache is in turn wrapped by
        // sessionCacheSource, the setting factories and sessionConfigStore, which is why it is
        // built before them.
        ScopedProvider sessionKeySource = ScopedProvider.of(new TripleFactory(ServiceGraph.sessionStoreOf(moduleFactory),
                ServiceGraph.sessionSourceOf(moduleFactory), contextHolder, 6));
        this.sessionCache = ScopedProvider.of(new CallbackFactory(ServiceGraph.sessionStoreOf(moduleFactory),
                sessionKeySource, 6));
        // sessionCacheSource is consumed twice: by sessionConfigStore here and by clientSupplier
        // later.
        SessionCacheFactory sessionCacheSource = new SessionCacheFactory(this.sessionCache, 16);
        // Needs sessionCache, sessionProvider, contextHolder and rendererSelector from this graph,
        // together with six parent-graph inputs.
        ConfigStoreFactory sessionConfigStore = new ConfigStoreFactory(ServiceGraph.contextOf(moduleFactory), sessionCacheSource,
                ServiceGraph.queryOf(moduleFactory), sessionCache, sessionProvider, contextHolder,
                rendererSelector, ServiceGraph.flagsOf(moduleFactory), ServiceGraph.storageOf(moduleFactory));
        NetworkFactory storeNetwork = new NetworkFactory(ServiceGraph.sessionStoreOf(moduleFactory), contextHolder, 1);
        ClockFactory loggerClock = new ClockFactory(loggerSet, 1);
        ActionFactory requestAction = new ActionFactory(22, new RequestModuleFactory(requestBuilder, 0));
        GateFactory viewGate = new GateFactory(contextWrapper, 4);
        PairFactory sessionTimer = new PairFactory(contextHolder, ServiceGraph.sessionSourceOf(moduleFactory), 29);
        ScopedProvider cacheLogger = ScopedProvider.of(new QuadFactory(ServiceGraph.cacheOf(moduleFactory),
                ServiceGraph.contextOf(moduleFactory), contextHolder,
                ServiceGraph.storageOf(moduleFactory)));
        CallbackFactory cacheCallback = new CallbackFactory(cacheLogger,
                ServiceGraph.executorOf(moduleFactory), 21);
        // timerHolder is wrapped with ScopedProvider.of because both mediationConfig and rtbTimer
        // read it.
        ScopedProvider timerHolder = ScopedProvider.of(new DependentFactory(ServiceGraph.timerOf(moduleFactory), 7));
        ConfigStoreFactory mediationConfig = new ConfigStoreFactory(ServiceGraph.executorOf(moduleFactory), selectorDefaults,
                moduleFactory.mediationSource, webViewProvider, contextHolder, timerHolder,
                ServiceGraph.timerOf(moduleFactory), moduleFactory.pageConfig, executorProvider);
        CallbackFactory rendererCallback = new CallbackFactory(rendererProvider, executorProvider, 26);
        KeyFactory inspectorKey = new KeyFactory(ServiceGraph.contextOf(moduleFactory), ServiceGraph.inspectorOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), 1);
        LoaderFactory consentLoader = new LoaderFactory(ServiceGraph.requestSettingOf(moduleFactory), ServiceGraph.contextOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), consentHolder, contextHolder, ServiceGraph.executorSourceOf(moduleFactory));

        // builder(40, 2) matches forty addProvider calls plus the two addCollectionProvider calls,
        // executorSignals and contextSignalsPair, making forty-two entries in the order written.
        SetProviderBuilder signalBuilder = SetProviderFactory.builder(40, 2);
        signalBuilder.addProvider(loggerHolder);
        signalBuilder.addProvider(loggerSupplier);
        signalBuilder.addProvider(metricsProvider);
        signalBuilder.addProvider(requestHolder);
        signalBuilder.addProvider(storageProvider);
        signalBuilder.addProvider(storageHolder);
        signalBuilder.addProvider(cacheProvider);
        signalBuilder.addProvider(cacheHolder);
        signalBuilder.addProvider(cacheSupplier);
        signalBuilder.addProvider(cacheStore);
        signalBuilder.addProvider(pageStore);
        signalBuilder.addProvider(pageProvider);
        signalBuilder.addProvider(pageHolder);
        signalBuilder.addProvider(pageSupplier);
        signalBuilder.addProvider(pageCache);
        signalBuilder.addProvider(pageCacheHolder);
        signalBuilder.addProvider(gateSignals);
        signalBuilder.addProvider(trackingSignals);
        signalBuilder.addCollectionProvider(executorSignals);
        signalBuilder.addProvider(settingsSignals);
        signalBuilder.addProvider(contextSignals);
        signalBuilder.addProvider(networkSignals);
        signalBuilder.addProvider(storeSignals);
        signalBuilder.addProvider(routedSignals);
        signalBuilder.addProvider(reportSignals);
        signalBuilder.addCollectionProvider(contextSignalsPair);
        signalBuilder.addProvider(auditSignals);
        signalBuilder.addProvider(boundContextSignals);
        signalBuilder.addProvider(networkRoute);
        signalBuilder.addProvider(dataRoute);
        signalBuilder.addProvider(sessionConfigStore);
        signalBuilder.addProvider(storeNetwork);
        signalBuilder.addProvider(loggerClock);
        signalBuilder.addProvider(requestAction);
        signalBuilder.addProvider(viewGate);
        signalBuilder.addProvider(sessionTimer);
        signalBuilder.addProvider(cacheCallback);
        // This entry comes straight from the parent graph rather than from a local built above.
        signalBuilder.addProvider(this.moduleFactory.extraSignalSource);
        signalBuilder.addProvider(mediationConfig);
        signalBuilder.addProvider(rendererCallback);
        signalBuilder.addProvider(inspectorKey);
        signalBuilder.addProvider(consentLoader);
        SetProviderFactory signalSet = signalBuilder.build();

        // signalCollector joins the forty-two-entry signalSet with signalsProvider and the
        // parent's event log. sessionStore then consumes it.
        CacheFactory signalCollector = new CacheFactory(ServiceGraph.contextOf(moduleFactory), signalSet,
                this.signalsProvider, ServiceGraph.eventLogOf(moduleFactory), 19);
        this.sessionCacheHolder = ScopedProvider.of(new CacheFactory(ServiceGraph.sessionStoreOf(moduleFactory),
                ServiceGraph.flagsOf(moduleFactory), contextHolder, rendererProvider, 3));

        // builder(0, 1) holds just this one collection entry. cacheHolderSource then wraps the set
        // for sessionStore.
        ScopedProvider cacheHolderEntry = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(sessionCacheHolder, 1));
        SetProviderBuilder cacheHolderBuilder = SetProviderFactory.builder(0, 1);
        cacheHolderBuilder.addCollectionProvider(cacheHolderEntry);
        SetProviderFactory cacheHolderSet = cacheHolderBuilder.build();

        ScopedProvider cacheHolderSource = ScopedProvider.of(new SetBoundFactory(cacheHolderSet, 15));
        this.sessionStore = new SessionStoreFactory(
                auctionProvider,
                ServiceGraph.executorSourceOf(moduleFactory),
                moduleFactory.sessionConfig,
                clockProvider,
                ServiceGraph.networkOf(moduleFactory),
                callbackProvider,
                ServiceGraph.requestSettingOf(moduleFactory),
                configProvider,
                signalCollector,
                contextHolder,
                cacheHolderSource,
                executorProvider);

        // sessionLoader needs sessionStore, timerProvider and requestTimer, which is why it comes
        // after all three.
        CompositeFactory sessionLoader = new CompositeFactory(ServiceGraph.contextOf(moduleFactory), this.sessionStore,
                timerProvider, requestTimer,
                ServiceGraph.requestSettingOf(moduleFactory));
        // clientProvider pairs sessionLoader with requestSetting. It is wrapped by clientEntry
        // here and by appConfigPublisher at the end.
        this.clientProvider = ScopedProvider.of(new PairFactory(sessionLoader, ServiceGraph.requestSettingOf(moduleFactory), 26));

        ScopedProvider clientEntry = ScopedProvider.of(new DependentFactory(this.clientProvider, 5));

        // builder(5, 2): five single entries (sessionHolder, adapterHolder, schedulerHolder,
        // taskHolder, clientEntry) and two collection entries (dispatcherHolder, handlerHolder).
        SetProviderBuilder clientBuilder = SetProviderFactory.builder(5, 2);
        clientBuilder.addProvider(sessionHolder);
        clientBuilder.addProvider(adapterHolder);
        clientBuilder.addProvider(schedulerHolder);
        clientBuilder.addCollectionProvider(dispatcherHolder);
        clientBuilder.addCollectionProvider(handlerHolder);
        clientBuilder.addProvider(taskHolder);
        clientBuilder.addProvider(clientEntry);
        SetProviderFactory clientSet = clientBuilder.build();

        this.clientHolder = ScopedProvider.of(new PairFactory(renderSource, clientSet, 12));
        RequestModuleFactory clientRequest = new RequestModuleFactory(requestBuilder, 3);
        ScopedProvider clientDefaults = ScopedProvider.of(ClientDefaultsFactory.INSTANCE);
        // clientSupplier takes the freshly built clientRequest and clientDefaults together with
        // shared inputs such as loaderProvider and webViewProvider.
        this.clientSupplier = ScopedProvider.of(new ConfigStoreFactory(loaderProvider,
                ServiceGraph.executorSourceOf(moduleFactory),
                sessionCacheSource, ServiceGraph.queryOf(moduleFactory), webViewProvider,
                clientRequest,
                clientDefaults,
                ServiceGraph.sessionStoreOf(moduleFactory),
                ServiceGraph.cacheOf(moduleFactory)));

        // These three module factories are shared by recursiveLoader and nativeLoader, and the two
        // calls pass them in a different argument order.
        ScopeModuleFactory recursiveScope = new ScopeModuleFactory(scopeHolder, 1);
        RequestModuleFactory recursiveRequest = new RequestModuleFactory(requestBuilder, 5);
        RenderModuleFactory recursiveRender = new RenderModuleFactory(renderSource, 14);
        LoaderFactory recursiveLoader = new LoaderFactory(ServiceGraph.appInstanceOf(moduleFactory),
                recursiveScope, recursiveRequest, recursiveRender, loaderProvider, eventProvider, 5);
        // builder(1) matches the single RecursiveRendererNative entry. This map is the first input
        // of rendererComposite.
        ProviderMapBuilder recursiveBuilder = ProviderMapFactory.builder(1);
        recursiveBuilder.put("RecursiveRendererNative", recursiveLoader);
        ProviderMapFactory recursiveRenderers = recursiveBuilder.build();

        // graphInstance wraps this graph, and both ThirdPartyRendererFactory and
        // RtbRendererFactory receive it, as does firstPartyRenderer.
        InstanceProvider graphInstance = InstanceProvider.of(selfReference);
        ThirdPartyRendererFactory thirdPartySource = new ThirdPartyRendererFactory(webViewProvider, graphInstance,
                ServiceGraph.infoOf(moduleFactory), 1);
        ScopedProvider thirdPartyMediation = ServiceGraph.mediationOf(moduleFactory);
        // The third-party and RTB renderers share auctionProvider and the mediation accessor. They
        // differ in their third and fourth arguments.
        CacheFactory thirdPartyRenderer = new CacheFactory(auctionProvider, thirdPartyMediation,
                moduleFactory.rendererConfig, thirdPartySource, 11);
        CallbackFactory rtbTimer = new CallbackFactory(timerHolder, ServiceGraph.timerOf(moduleFactory), 20);
        RtbRendererFactory rtbSource = new RtbRendererFactory(webViewProvider, graphInstance,
                ServiceGraph.executorSourceOf(moduleFactory));
        CacheFactory rtbRenderer = new CacheFactory(auctionProvider,
                ServiceGraph.mediationOf(moduleFactory),
                rtbTimer, rtbSource, 11);
        // builder(2) matches the ThirdPartyRenderer and RtbRendererNative entries.
        ProviderMapBuilder networkRendererBuilder = ProviderMapFactory.builder(2);
        networkRendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        networkRendererBuilder.put("RtbRendererNative", rtbRenderer);
        ProviderMapFactory networkRenderers = networkRendererBuilder.build();

        // configSource and configStore are both wrapped with OnceProviders.wrap. configStore wraps
        // a pair that contains configSource, so configSource must be built first.
        OnceProvider configSource = OnceProviders.wrap(new ContextBoundFactory(ServiceGraph.contextOf(moduleFactory), 5));
        OnceProvider configStore = OnceProviders.wrap(new PairFactory(configSource, ServiceGraph.sessionStoreOf(moduleFactory), 15));

        // clientCache is built from signalsProvider, so it comes after it, and it must exist
        // before clientRegistry reads it.
        this.clientCache = ScopedProvider.of(new KeyFactory(ServiceGraph.contextOf(moduleFactory),
                ServiceGraph.executorOf(moduleFactory), signalsProvider, 0));
        ActionFactory fetchAction = new ActionFactory(10, moduleFactory.fetchSource);
        // clientRegistry feeds both firstPartyRouter and firstPartyLoader.
        this.clientRegistry = ScopedProvider.of(new ConfigStoreFactory(webViewProvider,
                ServiceGraph.cacheOf(moduleFactory), clientCache, ServiceGraph.executorSourceOf(moduleFactory),
                ServiceGraph.actionOf(moduleFactory), rendererFactory, fetchAction,
                ServiceGraph.userOf(moduleFactory), ServiceGraph.environmentOf(moduleFactory)));

        // rendererMap is one shared instance, passed to firstPartyRouter, firstPartyLoader and
        // firstPartyRenderer.
        ScopedProvider rendererMap = ScopedProvider.of(RendererMapFactory.INSTANCE);
        ScopedProvider firstPartyRouter = ScopedProvider.of(new SignalRouterFactory(contextHolder,
                ServiceGraph.infoOf(moduleFactory),
                clientRegistry, webViewProvider,
                ServiceGraph.eventLogOf(moduleFactory),
                ServiceGraph.configOf(moduleFactory),
                moduleFactory.rendererFlags,
                rendererMap));
        // Sixteen inputs, several of them repeating the router's inputs, such as the event log,
        // config accessor, rendererFlags and rendererMap, alongside the router itself.
        FirstPartyRendererFactory firstPartyLoader = new FirstPartyRendererFactory(webViewProvider,
                configStore,
                ServiceGraph.cacheOf(moduleFactory),
                ServiceGraph.executorSourceOf(moduleFactory),
                ServiceGraph.actionOf(moduleFactory),
                rendererFactory,
                contextHolder,
                firstPartyRouter,
                clientRegistry,
                ServiceGraph.executorOf(moduleFactory),
                ServiceGraph.eventLogOf(moduleFactory),
                ServiceGraph.configOf(moduleFactory),
                moduleFactory.rendererFlags,
                rendererMap,
                ServiceGraph.userOf(moduleFactory),
                ServiceGraph.environmentOf(moduleFactory));

        // firstPartyMerge holds firstPartyLoader twice: once directly and once inside
        // firstPartyAction.
        ActionFactory firstPartyAction = new ActionFactory(15, firstPartyLoader);
        PairFactory firstPartyMerge = new PairFactory(firstPartyLoader, firstPartyAction, 16);
        CompositeFactory firstPartyRenderer = new CompositeFactory(graphInstance,
                firstPartyMerge, moduleFactory.firstPartyOptions, rendererMap,
                rendererSelector, 12);
        // builder(1) matches the single FirstPartyRenderer entry.
        ProviderMapBuilder firstPartyBuilder = ProviderMapFactory.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        ProviderMapFactory firstPartyRenderers = firstPartyBuilder.build();

        // nativeLoader reuses the recursive module factories and adds the parent's fetchSource.
        ScopedProvider nativeLoader = ScopedProvider.of(new LoaderFactory(ServiceGraph.appInstanceOf(moduleFactory),
                recursiveRequest, recursiveRender, recursiveScope, moduleFactory.fetchSource, loaderProvider, 3));
        // Collects the three name-keyed renderer maps, nativeLoader and loggerProvider into one
        // composite. rendererMergeSource and renderSession both consume it.
        ScopedProvider rendererComposite = ScopedProvider.of(new CompositeFactory(recursiveRenderers, networkRenderers,
                firstPartyRenderers, nativeLoader, loggerProvider));
        RendererMergeFactory rendererMergeSource = new RendererMergeFactory(ServiceGraph.executorOf(moduleFactory),
                rendererComposite, loaderProvider, clientSupplier, 3);

        // renderSession gathers the loader, client, renderer, signal and selector providers. It is
        // the fifth argument to appRunner.
        SessionStoreFactory renderSession = new SessionStoreFactory(ServiceGraph.contextOf(moduleFactory),
                auctionProvider,
                loaderProvider,
                clientHolder,
                clientSupplier,
                ServiceGraph.configOf(moduleFactory),
                rendererComposite,
                ServiceGraph.executorOf(moduleFactory),
                eventProvider,
                signalsProvider,
                rendererMergeSource,
                rendererSelector);
        SettingFactory sessionSetting = new SettingFactory(sessionCache, 26);
        ScopedProvider adapterEntry = ScopedProvider.of(new NetworkBoundFactory(adapterSupplier, 10));

        // builder(2, 0): sessionSetting and adapterEntry are both single entries, and appSignals
        // wraps the result.
        SetProviderBuilder appBuilder = SetProviderFactory.builder(2, 0);
        appBuilder.addProvider(sessionSetting);
        appBuilder.addProvider(adapterEntry);
        SetProviderFactory appSet = appBuilder.build();

        ScopedProvider appSignals = ScopedProvider.of(new SetBoundFactory(appSet, 14));
        // An instance provider made from null, passed to appRunner as its seventh argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ContextBoundFactory networkContext = new ContextBoundFactory(ServiceGraph.contextOf(moduleFactory), 11);
        ActionFactory networkAction = new ActionFactory(20, moduleFactory.networkActionSource);
        ContextProvider networkLoaderContext = ServiceGraph.contextOf(moduleFactory);
        ScopedProvider networkAds = ServiceGraph.adsOf(moduleFactory);
        // networkLoader is one instance shared by networkTimer and networkDelegate, so both pairs
        // see the same composite.
        CompositeFactory networkLoader = new CompositeFactory(networkLoaderContext,
                moduleFactory.networkLoaderSource, networkAction,
                moduleFactory.networkConfigSource, networkAds, 7);
        PairFactory networkTimer = new PairFactory(networkContext, networkLoader, 24);
        DependentFactory networkClient = new DependentFactory(webViewProvider, 4);
        PairFactory networkDelegate = new PairFactory(networkClient, networkLoader, 22);
        // networkEntry combines networkDelegate with timerProvider and signalsProvider. It is the
        // only value in the Network map.
        LoaderFactory networkEntry = new LoaderFactory(ServiceGraph.contextOf(moduleFactory), contextHolder, networkDelegate,
                ServiceGraph.executorOf(moduleFactory), timerProvider, signalsProvider);
        // Sized for its one entry. Unlike the other maps, this one is wrapped in ValueMapFactory.
        LinkedHashMap networkMap = MapSizing.newLinkedHashMap(1);
        networkMap.put("Network", networkEntry);
        ValueMapFactory networkBindings = new ValueMapFactory(networkMap);

        SettingFactory cacheSetting = new SettingFactory(sessionCache, 25);
        ScopedProvider adapterCache = ScopedProvider.of(new NetworkBoundFactory(adapterSupplier, 12));

        ScopedProvider requestLoader = ScopedProvider.of(new LoaderFactory(ServiceGraph.contextOf(moduleFactory),
                contextHolder,
                ServiceGraph.executorSourceOf(moduleFactory),
                ServiceGraph.requestSettingOf(moduleFactory),
                ServiceGraph.metricsOf(moduleFactory),
                ServiceGraph.adsOf(moduleFactory)));
        ScopedProvider requestLoaderCache = ScopedProvider.of(new SessionCacheFactory(requestLoader, 13));
        ScopedProvider executorCache = ScopedProvider.of(new SessionCacheFactory(moduleFactory.executorFactory, 11));
        ScopedProvider schedulerCache = ScopedProvider.of(new NetworkBoundFactory(schedulerProvider, 13));
        NetworkBoundFactory networkEntryHolder = new NetworkBoundFactory(networkProvider, 24);
        RenderModuleFactory renderEntry = new RenderModuleFactory(renderSource, 11);
        DependentFactory taskEntry = new DependentFactory(taskProvider, 0);
        PageFactory pageEntry = new PageFactory(ServiceGraph.contextOf(moduleFactory),
                ServiceGraph.pageOf(moduleFactory), 4);
        ScopedProvider pageAction = ScopedProvider.of(new ActionFactory(19, pageEntry));
        ScopedProvider eventPage = ScopedProvider.of(new PageFactory(ServiceGraph.contextOf(moduleFactory),
                ServiceGraph.eventLogOf(moduleFactory), 3));
        ScopedProvider eventPageHolder = ScopedProvider.of(new DependentFactory(eventPage, 2));

        // builder(8, 2): networkEntryHolder and renderEntry are the two collection entries, and
        // the remaining eight are single providers.
        SetProviderBuilder configBuilder = SetProviderFactory.builder(8, 2);
        configBuilder.addProvider(cacheSetting);
        configBuilder.addProvider(adapterCache);
        configBuilder.addProvider(requestLoaderCache);
        configBuilder.addProvider(executorCache);
        configBuilder.addProvider(schedulerCache);
        configBuilder.addCollectionProvider(networkEntryHolder);
        configBuilder.addCollectionProvider(renderEntry);
        configBuilder.addProvider(taskEntry);
        configBuilder.addProvider(pageAction);
        configBuilder.addProvider(eventPageHolder);
        SetProviderFactory configSet = configBuilder.build();

        SetBoundFactory configSetSource = new SetBoundFactory(configSet, 10);
        // configMerge pairs the Network bindings with the config set. It reaches appRunner as the
        // tenth argument.
        PairFactory configMerge = new PairFactory(networkBindings, configSetSource, 23);

        // All eleven inputs must already exist here, which is why this assignment comes after the
        // renderer, session and config blocks.
        this.appRunner = ScopedProvider.of(new AppRunnerFactory(
                this.signalRouter,
                contextHolder,
                auctionProvider,
                this.bridgeRegistry,
                renderSession,
                appSignals,
                emptyInstance,
                networkTimer,
                sessionStore,
                configMerge,
                eventProvider));

        // The fields from here on are built after appRunner and are read through their public
        // fields. Each wraps an input that already exists, such as networkProvider, renderSource,
        // sessionCache, adapterSupplier, schedulerProvider, sessionCacheHolder, clientProvider or
        // taskProvider.
        this.appProvider = new NetworkBoundFactory(networkProvider, 22);
        this.appHolder = new RenderDefaultsFactory(17);
        this.appSupplier = new SettingFactory(sessionCache, 22);
        this.appCache = new NetworkBoundFactory(networkProvider, 20);
        this.appConfig = new RenderModuleFactory(renderSource, 5);
        this.appConfigHolder = new RequestModuleFactory(requestBuilder, 1);
        this.appConfigSupplier = new SettingFactory(sessionCache, 21);
        this.appConfigProvider = ScopedProvider.of(new NetworkBoundFactory(adapterSupplier, 7));
        this.appConfigCache = new NetworkBoundFactory(networkProvider, 26);
        this.appConfigStore = new RenderModuleFactory(renderSource, 1);
        this.appConfigRegistry = new SettingFactory(sessionCache, 23);
        this.appConfigLoader = ScopedProvider.of(new NetworkBoundFactory(adapterSupplier, 9));
        this.appConfigSource = new NetworkBoundFactory(networkProvider, 27);
        this.appConfigReader = new RenderModuleFactory(renderSource, 4);
        this.appConfigWriter = new RenderModuleFactory(renderSource, 10);
        this.appConfigFactory = new RenderDefaultsFactory(20);
        this.appConfigBuilder = new RenderDefaultsFactory(22);
        this.appConfigOptions = new RenderModuleFactory(renderSource, 13);
        this.appConfigDefaults = ScopedProvider.of(new SettingFactory(sessionCache, 24));
        this.appConfigOverrides = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(sessionCacheHolder, 0));
        this.appConfigFlags = ScopedProvider.of(new NetworkBoundFactory(adapterSupplier, 11));
        this.appConfigTimers = ScopedProvider.of(new NetworkBoundFactory(schedulerProvider, 15));
        // This uses the two-argument NetworkBoundFactory form, taking policySource and
        // networkProvider instead of a provider and an int. policySource enters the graph only
        // here.
        this.appConfigListener = new NetworkBoundFactory(policySource, networkProvider);
        this.appConfigObserver = new RenderModuleFactory(renderSource, 6);
        // This uses the RenderDefaultsFactory constructor that takes renderSource, unlike the
        // int-only calls around it.
        this.appConfigNotifier = new RenderDefaultsFactory(renderSource);
        this.appConfigPublisher = ScopedProvider.of(new DependentFactory(clientProvider, 6));
        NetworkBoundFactory appConfigSubscriber1 = new NetworkBoundFactory(networkProvider, 25);
        RenderModuleFactory appConfigSubscriber2 = new RenderModuleFactory(renderSource, 12);
        // builder(0, 2): both subscriber parts are collection entries, and appConfigSubscriber
        // wraps the built set.
        SetProviderBuilder appConfigSubscriberBuilder = SetProviderFactory.builder(0, 2);
        appConfigSubscriberBuilder.addCollectionProvider(appConfigSubscriber1);
        appConfigSubscriberBuilder.addCollectionProvider(appConfigSubscriber2);
        this.appConfigSubscriber = ScopedProvider.of(new SetBoundFactory(appConfigSubscriberBuilder.build(), 13));
        this.appConfigRouter = new RenderModuleFactory(renderSource, 0);
        this.appConfigDispatcher = new RenderDefaultsFactory(23);
        this.appConfigHandler = new RenderModuleFactory(renderSource, 3);
        this.appConfigExecutor = new RenderModuleFactory(renderSource, 15);
        this.appConfigScheduler = new RenderModuleFactory(renderSource, 7);
        this.appConfigQueue = new NetworkBoundFactory(taskProvider, 29);
        this.appConfigPool = new RenderDefaultsFactory(21);
        RenderModuleFactory appConfigResultSeed = new RenderModuleFactory(renderSource, 8);
        // builder(0, 1) holds the one render-module seed as a collection entry, which
        // appConfigResult then wraps.
        SetProviderBuilder appConfigResultBuilder = SetProviderFactory.builder(0, 1);
        appConfigResultBuilder.addCollectionProvider(appConfigResultSeed);
        this.appConfigResult = ScopedProvider.of(new SetBoundFactory(appConfigResultBuilder.build(), 7));
    }
}
