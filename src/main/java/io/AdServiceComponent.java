/*
 * Builds, inside its constructor, the whole object graph behind an app open ad loader. It combines
 * a shared ClientComponent with per-request RequestApi, RequestBuilder and navigation inputs, and
 * chains them into factories and providers. Almost every field holds a factory or provider that
 * wraps ones made before it, so the constructor is one long ordered assembly. Each step reads only
 * the locals and fields set above it. Signal sources are gathered into one set that feeds the ad
 * loader pipeline, and renderers are keyed by name in a map that feeds the renderer pipeline. Both
 * pipelines, with method-name handler maps and listener sets, end in appOpenAdLoaderProvider,
 * which zzb reads; zzf and zzg read straight from the constructor arguments.
 */
package io;

import com.google.android.gms.internal.ads.zzfgh;

import java.util.LinkedHashMap;

/**
 * Every field is public and final and is assigned exactly once in the constructor. The three
 * interface methods at the bottom are the only behaviour besides construction.
 */
public final class AdServiceComponent implements AppOpenAdComponent {
    /**
     * Initialised at its declaration, which runs before the constructor body. That lets the
     * constructor wrap this component with InstanceProvider.of as selfInstance for the RTB,
     * first-party and third-party renderer bindings.
     */
    public final AdServiceComponent self = this;
    /**
     * The shared component that most inputs come from. Some are read from its fields (executors,
     * application context, settings, caches), others through its static accessors such as
     * ClientComponent.loggerOf or ClientComponent.processOf.
     */
    public final ClientComponent module;
    /**
     * Kept so zzg can read requestSettings from it. It is also the input to every
     * RequestBuilderFactory built in the constructor and to bridgeProvider.
     */
    public final RequestBuilder context;
    /**
     * Kept so zzf can return its requestParameters. The same object is handed to each
     * RequestApiFactory and to loadListenerProvider.
     */
    public final RequestApi dispatcher;
    /**
     * One unscoped RequestBuilderFactory over context. Clock, request info, page source, storage
     * state, signal, pipeline and adapter bindings below all share it, under the local names
     * builderFactory, pageBuilderFactory and signalBuilderFactory.
     */
    public final RequestBuilderFactory cacheHolder;
    public final ScopedProvider configProvider;
    public final ScopedProvider clockProvider;
    public final ScopedProvider requestProvider;
    public final SignalManager signalManager;
    public final EventGate eventGate;
    public final ScopedProvider hashProvider;
    public final ScopedProvider sessionProvider;
    public final ScopedProvider signalsProvider;
    public final ScopedProvider rendererProvider;
    public final ScopedProvider adRequestProvider;
    public final ScopedProvider requestInfoProvider;
    public final ScopedProvider settingsProvider;
    public final ProviderAdapter bridgeFactory;
    public final ScopedProvider clockTickProvider;
    public final PairFactory timerHolder;
    public final ScopedProvider loaderProvider;
    public final ScopedProvider bundleProvider;
    public final ScopedProvider bridgeProvider;
    public final ContextBoundFactory topicsApiFactory;
    public final PairFactory methodRouter;
    public final ScopedProvider ticketProvider;
    public final ScopedProvider webViewProvider;
    public final ScopedProvider scopeProvider;
    public final SourceFactory scopeFactory;
    public final InstanceProvider contextHolder;
    public final ScopedProvider executorProvider;
    public final ScopedProvider cacheProvider;
    public final ScopedProvider sharedProvider;
    public final ScopedProvider frameProvider;
    public final ScopedProvider frameBuilder;
    public final ProviderAdapter requestFactory;
    public final RequestApiFactory lifecycleHook;
    public final ScopedProvider pageSourceProvider;
    public final SourceFactory pageProvider;
    public final ScopedProvider loaderFactory;
    public final TaskFactory storageStateSignal;
    public final TaskFactory contextSetSignal;
    public final TaskFactory networkSignal;
    public final TaskFactory contextSignal;
    public final TripleConfigFactory flagSignal;
    public final QuadSourceFactory deviceSignal;
    public final QuadSourceFactory networkInfoSignal;
    public final PairSourceFactory storageSignal;
    public final QuadSourceFactory locationSignal;
    public final PairSourceFactory localeSignal;
    public final TripleInputFactory consentSignal;
    public final TaskFactory sessionSignal;
    public final SourceFactory executorSignal;
    public final TaskFactory browserSignal;
    public final QuadSourceFactory audioSignal;
    public final TaskFactory displaySignal;
    public final TaskFactory sdkSignal;
    public final TaskFactory trackingSignal;
    public final com.google.android.gms.internal.ads.y2 backgroundSignal;
    public final TaskFactory inspectorSignal;
    public final TaskFactory clockSignal;
    public final TaskFactory cookieSignal;
    public final TripleFlagFactory screenSignal;
    public final TaskFactory processSignal;
    public final QuadSourceFactory batterySignal;
    public final com.google.android.gms.internal.ads.k3 packageSignal;
    public final QuadSourceFactory memorySignal;
    public final TaskFactory appSignal;
    public final ScopedProvider adConfigProvider;
    public final LoaderFactory adConfigLoader;
    public final AssemblyFactory adStateSignal;
    public final RequestPairFactory schedulerSignal;
    public final EventGate contextGate;
    public final WrappingFactory requestBuilderSignal;
    public final InstanceBoundFactory instanceSignal;
    public final ScopedProvider trackerProvider;
    public final ScopedProvider pipelineProvider;
    public final PipelineFactory adLoaderPipeline;
    public final ScopedProvider adLoaderProvider;
    public final ScopedProvider loadListenerProvider;
    public final ScopedProvider requestCoordinatorProvider;
    public final QuadSourceFactory rtbRendererFactory;
    public final ScopedProvider renderStateProvider;
    public final PipelineFactory rendererPipeline;
    public final ScopedProvider setupProvider;
    public final InstanceProvider optionalInstance;
    public final PairFactory networkRouter;
    public final MapFactory networkAdapters;
    public final ScopedProvider appOpenAdLoaderProvider;
    public final ProviderAdapter settingsReader;
    public final IndexedFactory presetFactory;
    public final HandlerFactory configHandler;
    public final ProviderAdapter settingsObserver;
    public final RequestApiFactory requestApiHook;
    public final RequestBuilderFactory builderHook;
    public final HandlerFactory configListener;
    public final ScopedProvider executorListener;
    public final ProviderAdapter settingsListener;
    public final RequestApiFactory requestApiListener;
    public final RequestApiFactory requestApiMonitor;
    public final HandlerFactory configMonitor;
    public final ScopedProvider executorMonitor;
    public final ProviderAdapter settingsMonitor;
    public final RequestApiFactory requestApiObserver;
    public final IndexedFactory fallbackPreset;
    public final IndexedFactory retryPreset;
    public final RequestApiFactory requestApiTracker;
    public final ScopedProvider configTracker;
    public final ScopedProvider pipelineTracker;
    public final ScopedProvider executorTracker;
    public final ScopedProvider frameTracker;
    public final ProviderAdapter navigationSettings;
    public final RequestApiFactory requestApiReporter;
    public final IndexedFactory dispatcherPreset;
    public final ScopedProvider adLoaderListener;
    public final ScopedProvider combinedListeners;
    public final RequestApiFactory requestApiCallback;
    public final IndexedFactory timeoutPreset;
    public final RequestApiFactory requestApiHandler;
    public final ScopedProvider requestApiListeners;
    public final IndexedFactory cachePreset;
    public final IndexedFactory loggingPreset;

    /**
     * Assignment order matters here. Several steps read fields back through this, and reading a
     * final field through this before it is assigned compiles but yields null, so moving an
     * assignment below its first use breaks the graph without an error. The timeUtils and
     * amazonSdk arguments go through InstanceProvider.ofNullable, so null is accepted for them.
     * rootNavigation is used only for navigationSettings near the end, and appNavigation only for
     * webViewProvider.
     */
    public AdServiceComponent(ClientComponent module, RootNavigation rootNavigation, RequestApi dispatcher, RequestBuilder context, AppNavigation appNavigation, TimeUtils timeUtils, ExternalSdk amazonSdk) {
        this.module = module;
        this.context = context;
        this.dispatcher = dispatcher;
        this.cacheHolder = new RequestBuilderFactory(context, 4);
        ScopedProvider configSource = module.configSource;
        // Wraps the module's config source. configProvider is later passed to signalManager,
        // signalCollector, renderStateProvider, rendererPipeline and the network adapter.
        configProvider = ScopedProvider.of(new SourceFactory(configSource, 19));
        RequestBuilderFactory builderFactory = this.cacheHolder;
        this.clockProvider = ScopedProvider.of(new ClockFactory(builderFactory, 3));
        IndexedFactory defaultValue = DefaultValueHolder.INSTANCE;
        ContextProvider appContext;
        // Request info is built from the application context, version and timer sources, the
        // shared builder factory, the clock provider just created, the default value and the
        // scheduler. The inline assignment captures appContext for the steps that follow.
        this.requestProvider = ScopedProvider.of(new RequestInfoFactory(appContext = module.applicationContext, module.versionSource, module.timerSource, builderFactory, this.clockProvider, defaultValue, module.schedulerProvider));
        ProcessProvider process;
        InstanceProvider componentInstance;
        // This field is not wrapped in ScopedProvider.of, and it is passed as is to
        // AppOpenAdLoaderFactory at the end. It needs configProvider and requestProvider to exist
        // already. The inline assignments capture componentInstance and process for later steps.
        signalManager = new SignalManager(componentInstance = module.componentInstance, appContext, process = module.processProvider, builderFactory, defaultValue, configProvider, this.requestProvider, module.backgroundExecutor);
        // The gate over the application context, which is passed into sessionProvider and
        // adLoaderPipeline. A second EventGate, contextGate, is built later over defaultSet
        // instead.
        eventGate = new EventGate(appContext, 0);
        this.hashProvider = ScopedProvider.of(HashFactory.INSTANCE);
        IndexedFactory fallbackValue = FallbackValueHolder.INSTANCE;
        // sessionProvider is shared by the stage pairing below, by executorProvider and by the
        // first-party renderer assembly.
        this.sessionProvider = ScopedProvider.of(new CompositeFactory(appContext, eventGate, process, fallbackValue, this.hashProvider, 6));
        this.signalsProvider = ScopedProvider.of(SignalsStage.INSTANCE);
        this.rendererProvider = ScopedProvider.of(RendererStage.INSTANCE);
        int capacityHint = ProviderMapFactory.CAPACITY_HINT;
        // Sized for the two stage entries put into it. Being a LinkedHashMap, it keeps insertion
        // order, with SIGNALS before RENDERER.
        LinkedHashMap stageMap = CollectionSizes.newLinkedHashMap(2);
        zzfgh signalsStage = zzfgh.SIGNALS;
        ScopedProvider signals = this.signalsProvider;
        // Each stage provider is checked for null before it goes into the map, so a missing
        // provider fails here during construction instead of when the map is read.
        Checks.checkNotNull(signals, "provider");
        stageMap.put(signalsStage, signals);
        zzfgh rendererStage = zzfgh.RENDERER;
        ScopedProvider renderer = this.rendererProvider;
        Checks.checkNotNull(renderer, "provider");
        stageMap.put(rendererStage, renderer);
        ProviderMapFactory stageProviders = new ProviderMapFactory(stageMap);
        // Pairs the session provider with the stage-keyed map. adRequestProvider then wraps the
        // pair, and it is added to sourceBuilder as a collection contribution.
        PairFactory stageFactory = new PairFactory(this.sessionProvider, stageProviders, 19);
        this.adRequestProvider = ScopedProvider.of(new WrappingFactory(18, stageFactory));
        // ProviderSetFactory.builder takes the number of addProvider calls, then the number of
        // addCollectionProvider calls, that follow. Here that is two single entries and no
        // collections. Every builder in this constructor keeps these two counts in step with its
        // add calls.
        ProviderSetBuilder entryBuilder = ProviderSetFactory.builder(2, 0);
        entryBuilder.addProvider(LeadingEntry.INSTANCE);
        entryBuilder.addProvider(TrailingEntry.INSTANCE);
        ProviderSetFactory entries = entryBuilder.build();
        ScopedProvider requestInfo = ScopedProvider.of(new TripleSourceFactory(this.requestProvider, entries, module.scheduledExecutor, 14));
        // Adapts the request info together with its two-entry set and scheduled executor. It is
        // stored in a field because sourceBuilder adds it a few lines down.
        requestInfoProvider = ScopedProvider.of(new ProviderAdapter(requestInfo, 17));
        // One scoped settings binding over the module's settings source and the component
        // instance. From here on it feeds bridgeFactory, requestFactory and, as the local
        // settings, most of the listener and adapter fields at the end.
        this.settingsProvider = ScopedProvider.of(new PairFactory(module.settingsSource, componentInstance, 20));
        bridgeFactory = new ProviderAdapter(this.settingsProvider, 28);
        this.clockTickProvider = ScopedProvider.of(TickSource.INSTANCE);
        ContextBoundFactory contextFactory = new ContextBoundFactory(appContext, 12);
        // timerHolder is kept as a field because loaderComposite takes it again when the ad loader
        // is assembled.
        timerHolder = new PairFactory(contextFactory, module.tickSource, 25);
        PairFactory optOutFactory = new PairFactory(timerHolder, module.optOutSettings, 27);
        PairFactory tickFactory = new PairFactory(this.clockTickProvider, optOutFactory, 28);
        loaderProvider = ScopedProvider.of(new WrappingFactory(21, tickFactory));
        // The counts (2, 2) match the calls below. adRequestProvider and bridgeFactory are
        // collection contributions, and requestInfoProvider and loaderProvider are single ones.
        // The calls may interleave; only the totals have to match.
        ProviderSetBuilder sourceBuilder = ProviderSetFactory.builder(2, 2);
        sourceBuilder.addCollectionProvider(this.adRequestProvider);
        sourceBuilder.addProvider(requestInfoProvider);
        sourceBuilder.addCollectionProvider(bridgeFactory);
        sourceBuilder.addProvider(loaderProvider);
        ProviderSetFactory sources = sourceBuilder.build();
        SetFactory sourceSet = new SetFactory(sources, 24);
        ScopedProvider sourceExecutor = module.backgroundExecutor;
        // Runs the four-source set on the background executor. bundleProvider then feeds
        // loaderFactory, both pipelines, the RTB and third-party renderers, and
        // AppOpenAdLoaderFactory.
        this.bundleProvider = ScopedProvider.of(new TaskFactory(sourceExecutor, sourceSet));
        WrappingFactory npaHandler = new WrappingFactory(3, module.measurementNpaSetting);
        HandlerFactory serverDataHandler = new HandlerFactory(module.debugSettings, 8);
        LinkedHashMap handlerMap = CollectionSizes.newLinkedHashMap(2);
        handlerMap.put("setAppMeasurementNPA", npaHandler);
        handlerMap.put("setInspectorServerData", serverDataHandler);
        ProviderMapFactory baseHandlers = new ProviderMapFactory(handlerMap);
        // Pairs the request builder with the application context. This bridge is reused by
        // cookieHandler, loaderFactory, metricsSignal, requestCoordinatorProvider, every renderer
        // bridge and networkBridge.
        this.bridgeProvider = ScopedProvider.of(new PairFactory(context, module.applicationContext, 10));
        HandlerFactory cookieHandler = new HandlerFactory(this.bridgeProvider, 10);
        HandlerFactory browserHandler = new HandlerFactory(module.browserRenderSetting, 9);
        HandlerFactory optOutSettings;
        // urlOptOut is scoped, but verticalOptOut, built from the same optOutSettings, is a bare
        // factory. Both are then registered by name, and the inline assignment captures
        // optOutSettings for verticalOptOut.
        ScopedProvider urlOptOut = ScopedProvider.of(new OptOutSettingFactory(optOutSettings = module.optOutSettings, 0));
        OptOutSettingFactory verticalOptOut = new OptOutSettingFactory(optOutSettings, 1);
        ContextBoundFactory consentConfigHandler = new ContextBoundFactory(module.applicationContext, 7);
        ScopedProvider debugSettings;
        HandlerFactory gestureHandler = new HandlerFactory(debugSettings = module.debugSettings, 7);
        HandlerFactory testModeHandler = new HandlerFactory(debugSettings, 11);
        // ValueProviders.of wraps the handler instance, so this key's value comes from a single
        // instance instead of from a factory over module inputs.
        ValueProvider privacyConsent = ValueProviders.of(PrivacyApiConsentHandler.INSTANCE);
        ContextProvider topicsContext = this.module.applicationContext;
        // Kept in a field because topicsSignal takes it again near the signal set, besides the
        // topics handler wrapped on the next line.
        topicsApiFactory = new ContextBoundFactory(topicsContext, 16);
        WrappingFactory topicsHandler = new WrappingFactory(2, topicsApiFactory);
        // Sized for nine and given exactly nine keys: setCookie through
        // invokeGetTopicsApiWithRecordObservation. If a key is added, the size should be raised
        // with it.
        ProviderMapBuilder handlerBuilder = new ProviderMapBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", browserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", gestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        ProviderMapFactory gmsgHandlers = handlerBuilder.build();
        // Joins the two handler maps. The result goes to AppOpenAdLoaderFactory as the method
        // router.
        this.methodRouter = new PairFactory(baseHandlers, gmsgHandlers, 2);
        ScopedProvider identifiers = module.identifierSource;
        TripleInputFactory deviceInfoFactory = new TripleInputFactory(identifiers, module.packageInfo, module.deviceInfo, 3);
        ScopedProvider clock = this.clockProvider;
        // ticketProvider pairs the request builder with the clock. It is shared by
        // webViewProvider, recursiveRenderer, rendererPipeline and AppOpenAdLoaderFactory.
        this.ticketProvider = ScopedProvider.of(new PairFactory(context, clock, 9));
        // The only use of appNavigation, together with the scheduled executor, device info, ticket
        // provider and persistence store. The result is reused by the coordinator, the recursive
        // renderer and rendererPipeline.
        webViewProvider = ScopedProvider.of(new CompositeFactory(appNavigation, module.scheduledExecutor, deviceInfoFactory, this.ticketProvider, module.persistenceStore, 14));
        ContextProvider scopeContext;
        scopeProvider = ScopedProvider.of(new TaskFactory(scopeContext = module.applicationContext, module.timerSource, 15));
        scopeFactory = new SourceFactory(scopeProvider, 16);
        // Null-tolerant, so a null timeUtils argument is accepted. The same holder feeds
        // executorProvider and instanceSignal.
        contextHolder = InstanceProvider.ofNullable(timeUtils);
        // executorProvider is adapted several times with different ProviderAdapter arguments:
        // cacheProvider, setupExecutor, listenerExecutor, executorListener, executorMonitor and
        // executorTracker.
        executorProvider = ScopedProvider.of(new ComponentBoundFactory(this.sessionProvider, contextHolder, 1));
        cacheProvider = ScopedProvider.of(new ProviderAdapter(executorProvider, 8));
        sharedProvider = ScopedProvider.of(new RequestBuilderFactory(context, 2));
        // Combines request info, version source and sharedProvider. frameProvider is then adapted
        // as frameBuilder, frameListener and frameTracker.
        frameProvider = ScopedProvider.of(new TripleInputFactory(this.requestProvider, module.versionSource, sharedProvider, 2));
        frameBuilder = ScopedProvider.of(new ProviderAdapter(frameProvider, 14));
        requestFactory = new ProviderAdapter(this.settingsProvider, 21);
        lifecycleHook = new RequestApiFactory(dispatcher, 2);
        RequestBuilderFactory pageBuilderFactory = this.cacheHolder;
        // pageSourceProvider is scoped and read by two unscoped SourceFactory views, pageProvider
        // for the load listeners and pageListener for the event listeners.
        pageSourceProvider = ScopedProvider.of(new TripleSourceFactory(module.debugSettings, pageBuilderFactory, clock, 16));
        pageProvider = new SourceFactory(pageSourceProvider, 1);
        loaderFactory = ScopedProvider.of(new PairSourceFactory(this.bundleProvider, this.bridgeProvider, 19));
        QuadInputFactory storageStateFactory = new QuadInputFactory(module.storageSource, pageBuilderFactory, scopeContext, module.storageConfig);
        storageStateSignal = new TaskFactory(storageStateFactory, module.backgroundExecutor, 1);
        // A one-entry set holding defaultValue. It is shared by contextSetFactory and contextGate.
        ProviderSetBuilder defaultsBuilder = ProviderSetFactory.builder(1, 0);
        defaultsBuilder.addProvider(defaultValue);
        ProviderSetFactory defaultSet = defaultsBuilder.build();
        ContextProvider signalContext = this.module.applicationContext;
        TaskFactory contextSetFactory = new TaskFactory(signalContext, defaultSet, 14);
        ScopedProvider backgroundExecutor;
        // The inline assignment captures backgroundExecutor. From here on, most signals pair their
        // source with it so they are evaluated on that executor.
        contextSetSignal = new TaskFactory(contextSetFactory, backgroundExecutor = module.backgroundExecutor, 10);
        TripleInputFactory networkFactory = new TripleInputFactory(module.networkState, module.connectivity, module.networkConfig, 4);
        networkSignal = new TaskFactory(networkFactory, backgroundExecutor, 2);
        ContextProvider sourceContext;
        ContextBoundFactory contextSignalFactory = new ContextBoundFactory(sourceContext = module.applicationContext, 21);
        contextSignal = new TaskFactory(contextSignalFactory, backgroundExecutor, 6);
        ScopedProvider signalConfig;
        // signalConfig is captured here and passed to every flag, device, network info, location,
        // consent, audio, screen, battery and memory signal below.
        flagSignal = new TripleConfigFactory(module.flagSource, module.flagCache, signalConfig = module.signalConfig, 1);
        deviceSignal = new QuadSourceFactory(module.deviceSignalSource, module.deviceSignalCache, signalConfig, backgroundExecutor, 15);
        networkInfoSignal = new QuadSourceFactory(module.networkInfoSource, module.networkInfoCache, signalConfig, backgroundExecutor, 17);
        storageSignal = new PairSourceFactory(module.storageSource, backgroundExecutor, 25);
        locationSignal = new QuadSourceFactory(module.locationSource, module.locationCache, signalConfig, backgroundExecutor, 18);
        localeSignal = new PairSourceFactory(module.localeSource, backgroundExecutor, 24);
        consentSignal = new TripleInputFactory(module.consentSource, signalConfig, backgroundExecutor, 5);
        ContextPairFactory sessionFactory = new ContextPairFactory(module.sessionSource, sourceContext, 6);
        sessionSignal = new TaskFactory(sessionFactory, backgroundExecutor, 12);
        executorSignal = new SourceFactory(backgroundExecutor, 10);
        SourceFactory browserFactory = new SourceFactory(module.browserRenderSetting, 12);
        browserSignal = new TaskFactory(browserFactory, backgroundExecutor, 9);
        audioSignal = new QuadSourceFactory(module.audioSource, module.audioCache, signalConfig, backgroundExecutor, 13);
        ContextBoundFactory displayFactory = new ContextBoundFactory(sourceContext, 23);
        displaySignal = new TaskFactory(displayFactory, backgroundExecutor, 13);
        // Null-tolerant like contextHolder, so a null ExternalSdk argument still yields an
        // sdkSignal.
        InstanceProvider sdkInstance = InstanceProvider.ofNullable(amazonSdk);
        InstanceBoundFactory sdkFactory = new InstanceBoundFactory(sdkInstance, 3);
        sdkSignal = new TaskFactory(sdkFactory, backgroundExecutor, 4);
        RequestBuilderFactory signalBuilderFactory = this.cacheHolder;
        TripleSourceFactory trackingFactory = new TripleSourceFactory(module.trackingSource, signalBuilderFactory, defaultValue, 20);
        trackingSignal = new TaskFactory(trackingFactory, backgroundExecutor, 5);
        backgroundSignal = new com.google.android.gms.internal.ads.y2(backgroundExecutor, 3);
        SourceFactory inspectorFactory = new SourceFactory(module.debugSettings, 11);
        inspectorSignal = new TaskFactory(inspectorFactory, backgroundExecutor, 8);
        ClockFactory clockFactory = new ClockFactory(signalBuilderFactory, 5);
        clockSignal = new TaskFactory(clockFactory, backgroundExecutor, 7);
        RequestPairFactory cookieFactory = new RequestPairFactory(signalBuilderFactory, module.cookieStore);
        cookieSignal = new TaskFactory(cookieFactory, backgroundExecutor, 0);
        screenSignal = new TripleFlagFactory(module.screenSource, module.screenCache, signalConfig, 1);
        ComponentTripleFactory processFactory = new ComponentTripleFactory(sourceContext, signalBuilderFactory, module.processProvider, 2);
        processSignal = new TaskFactory(processFactory, backgroundExecutor, 11);
        batterySignal = new QuadSourceFactory(module.batterySource, module.batteryCache, signalConfig, backgroundExecutor, 14);
        ContextBoundFactory packageFactory = new ContextBoundFactory(sourceContext, 22);
        packageSignal = new com.google.android.gms.internal.ads.k3(packageFactory, sourceContext);
        memorySignal = new QuadSourceFactory(module.memorySource, module.memoryCache, signalConfig, backgroundExecutor, 16);
        ContextBoundFactory appFactory = new ContextBoundFactory(sourceContext, 18);
        appSignal = new TaskFactory(appFactory, backgroundExecutor, 3);
        ScopedProvider scheduledExecutor;
        ExecutorSource timerSource;
        // The inline assignments capture scheduledExecutor and timerSource for schedulerSignal,
        // timerSignal and the ad config provider on the next line.
        ScopedProvider adConfigSource = ScopedProvider.of(new TripleSourceFactory(scheduledExecutor = module.scheduledExecutor, timerSource = module.timerSource, signalBuilderFactory, 6));
        this.adConfigProvider = ScopedProvider.of(new PairSourceFactory(scheduledExecutor, adConfigSource, 6));
        // adConfigProvider, or this loader over it, is read by adStateSignal, the coordinator,
        // setupHandler, listenerHandler and the config handler fields at the end.
        adConfigLoader = new LoaderFactory(this.adConfigProvider, 16);
        ScopedProvider webViewSource;
        // Assembles app state from the context, ad config, scope, builder, request info and render
        // settings. The inline assignment captures webViewSource for offlineSource.
        adStateSignal = new AssemblyFactory(sourceContext, adConfigLoader, module.appStateSource, this.adConfigProvider, scopeProvider, signalBuilderFactory, this.requestProvider, module.renderSettings, webViewSource = module.webViewSource);
        schedulerSignal = new RequestPairFactory(scheduledExecutor, signalBuilderFactory, 1);
        // A second gate, over the one-entry defaultSet rather than the application context. It is
        // added to the signal set as a single provider.
        this.contextGate = new EventGate(defaultSet, 1);
        RequestBuilderFactory requestBuilderSource = new RequestBuilderFactory(context, 0);
        requestBuilderSignal = new WrappingFactory(22, requestBuilderSource);
        instanceSignal = new InstanceBoundFactory(contextHolder, 4);
        PairFactory timerSignal = new PairFactory(signalBuilderFactory, timerSource, 29);
        ScopedProvider offlineSource = ScopedProvider.of(new QuadInputFactory(module.offlineStore, sourceContext, signalBuilderFactory, webViewSource));
        PairSourceFactory offlineSignal = new PairSourceFactory(offlineSource, backgroundExecutor, 21);
        ScopedProvider trackerSource = ClientComponent.trackerOf(module);
        this.trackerProvider = ScopedProvider.of(new SourceFactory(trackerSource, 7));
        ScopedProvider logger = ClientComponent.loggerOf(module);
        ScopedProvider tracker = ClientComponent.trackerOf(module);
        ScopedProvider shared = sharedProvider;
        AssemblyFactory metricsSignal = new AssemblyFactory(logger, defaultValue, module.appMetrics, this.bridgeProvider, signalBuilderFactory, this.trackerProvider, tracker, module.preferenceStore, shared);
        PairSourceFactory sharedSignal = new PairSourceFactory(this.clockProvider, shared, 26);
        ContextProvider stateContext = ClientComponent.contextOf(module);
        ScopedProvider packageManager = ClientComponent.packageManagerOf(module);
        ScopedProvider stateLogger = ClientComponent.loggerOf(module);
        ContextStateFactory stateSignal = new ContextStateFactory(stateContext, packageManager, stateLogger, 1);
        HandlerFactory inspectorHandler = ClientComponent.inspectorHandlerOf(module);
        ContextProvider adapterContext = ClientComponent.contextOf(module);
        ScopedProvider adapterLogger = ClientComponent.loggerOf(module);
        ProcessProvider adapterProcess = ClientComponent.processOf(module);
        AdapterFactory topicsSignal = new AdapterFactory(inspectorHandler, adapterContext, adapterLogger, topicsApiFactory, signalBuilderFactory, adapterProcess);
        // All signal sources gathered for the request pipeline.
        ProviderSetBuilder signalBuilder = ProviderSetFactory.builder(38, 2);
        // The counts (38, 2) match the calls below: backgroundSignal and packageSignal are the two
        // collection contributions, and the other 38 lines add single providers. Adding or
        // removing a signal means changing the matching count.
        signalBuilder.addProvider(storageStateSignal);
        signalBuilder.addProvider(contextSetSignal);
        signalBuilder.addProvider(networkSignal);
        signalBuilder.addProvider(contextSignal);
        signalBuilder.addProvider(flagSignal);
        signalBuilder.addProvider(deviceSignal);
        signalBuilder.addProvider(networkInfoSignal);
        signalBuilder.addProvider(storageSignal);
        signalBuilder.addProvider(locationSignal);
        signalBuilder.addProvider(localeSignal);
        signalBuilder.addProvider(consentSignal);
        signalBuilder.addProvider(sessionSignal);
        signalBuilder.addProvider(executorSignal);
        signalBuilder.addProvider(browserSignal);
        signalBuilder.addProvider(audioSignal);
        signalBuilder.addProvider(displaySignal);
        signalBuilder.addProvider(sdkSignal);
        signalBuilder.addProvider(trackingSignal);
        signalBuilder.addCollectionProvider(backgroundSignal);
        signalBuilder.addProvider(inspectorSignal);
        signalBuilder.addProvider(clockSignal);
        signalBuilder.addProvider(cookieSignal);
        signalBuilder.addProvider(screenSignal);
        signalBuilder.addProvider(processSignal);
        signalBuilder.addProvider(batterySignal);
        signalBuilder.addCollectionProvider(packageSignal);
        signalBuilder.addProvider(memorySignal);
        signalBuilder.addProvider(appSignal);
        signalBuilder.addProvider(adStateSignal);
        signalBuilder.addProvider(schedulerSignal);
        signalBuilder.addProvider(this.contextGate);
        signalBuilder.addProvider(requestBuilderSignal);
        signalBuilder.addProvider(instanceSignal);
        signalBuilder.addProvider(timerSignal);
        signalBuilder.addProvider(offlineSignal);
        // The one signal taken straight from the module instead of being built in this
        // constructor.
        signalBuilder.addProvider(this.module.extraSignalSource);
        signalBuilder.addProvider(metricsSignal);
        signalBuilder.addProvider(sharedSignal);
        signalBuilder.addProvider(stateSignal);
        signalBuilder.addProvider(topicsSignal);
        ProviderSetFactory signalSet = signalBuilder.build();
        ContextProvider signalSetContext = ClientComponent.contextOf(module);
        ScopedProvider rendererCache = ClientComponent.rendererCacheOf(module);
        // Joins the application context, the full signal set, configProvider and the renderer
        // cache. The result reaches the ad loader only through adLoaderPipeline.
        QuadSourceFactory signalCollector = new QuadSourceFactory(signalSetContext, signalSet, configProvider, rendererCache, 19);
        ScopedProvider appSettings = ClientComponent.appSettingsOf(module);
        ScopedProvider featureFlags = ClientComponent.featureFlagsOf(module);
        // pipelineProvider is wrapped below into a one-collection set for adLoaderPipeline. It is
        // also wrapped again at the end as pipelineTracker.
        pipelineProvider = ScopedProvider.of(new QuadSourceFactory(appSettings, featureFlags, this.cacheHolder, this.clockProvider, 3));
        ScopedProvider pipelineSource = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(pipelineProvider, 1));
        ProviderSetBuilder pipelineBuilder = ProviderSetFactory.builder(0, 1);
        pipelineBuilder.addCollectionProvider(pipelineSource);
        ProviderSetFactory pipelineSet = pipelineBuilder.build();
        ScopedProvider pipelineSetProvider = ScopedProvider.of(new SetFactory(pipelineSet, 15));
        ProcessProvider pipelineProcess = ClientComponent.processOf(module);
        ScopedProvider networkMonitor = ClientComponent.networkMonitorOf(module);
        HandlerFactory pipelineHandler = ClientComponent.inspectorHandlerOf(module);
        // The ad loader pipeline takes bundleProvider, eventGate, loaderFactory, hashProvider,
        // signalCollector, the builder, the pipeline set and sharedProvider, plus module timeout,
        // network monitor and inspector inputs. It is passed to both loaderComposite and
        // AppOpenAdLoaderFactory.
        adLoaderPipeline = new PipelineFactory(this.bundleProvider, pipelineProcess, module.timeoutConfig, eventGate, networkMonitor, loaderFactory, pipelineHandler, this.hashProvider, signalCollector, this.cacheHolder, pipelineSetProvider, sharedProvider);
        ContextProvider loaderContext = ClientComponent.contextOf(module);
        HandlerFactory loaderHandler = ClientComponent.inspectorHandlerOf(module);
        CompositeFactory loaderComposite = new CompositeFactory(loaderContext, adLoaderPipeline, this.clockTickProvider, timerHolder, loaderHandler);
        HandlerFactory adLoaderHandler = ClientComponent.inspectorHandlerOf(module);
        // adLoaderProvider is read twice: as adLoaderSource in the load listener set and as
        // adLoaderListener at the end.
        adLoaderProvider = ScopedProvider.of(new PairFactory(loaderComposite, adLoaderHandler, 26));
        ScopedProvider adLoaderSource = ScopedProvider.of(new SourceFactory(adLoaderProvider, 5));
        // The counts (5, 2) match the calls: requestFactory and lifecycleHook are collection
        // contributions, and the other five are single.
        ProviderSetBuilder listenerBuilder = ProviderSetFactory.builder(5, 2);
        listenerBuilder.addProvider(scopeFactory);
        listenerBuilder.addProvider(cacheProvider);
        listenerBuilder.addProvider(frameBuilder);
        listenerBuilder.addCollectionProvider(requestFactory);
        listenerBuilder.addCollectionProvider(lifecycleHook);
        listenerBuilder.addProvider(pageProvider);
        listenerBuilder.addProvider(adLoaderSource);
        ProviderSetFactory listenerSet = listenerBuilder.build();
        // Pairs the dispatcher with the seven load listeners. rendererPipeline takes this binding,
        // not the set itself.
        loadListenerProvider = ScopedProvider.of(new PairFactory(dispatcher, listenerSet, 12));
        RequestBuilderFactory coordinatorBuilder = new RequestBuilderFactory(context, 3);
        ScopedProvider counter = ScopedProvider.of(CounterSource.INSTANCE);
        ProcessProvider coordinatorProcess = ClientComponent.processOf(module);
        ScopedProvider requestQueue = ClientComponent.requestQueueOf(module);
        ScopedProvider coordinatorSettings = ClientComponent.appSettingsOf(module);
        ScopedProvider sharedExecutor = ClientComponent.sharedExecutorOf(module);
        // The request coordinator draws on webViewProvider, ad config, request queue, bridge, a
        // fresh RequestBuilderFactory, a scoped counter, app settings and the shared executor.
        // Both rendererFactory and rendererPipeline take it.
        requestCoordinatorProvider = ScopedProvider.of(new AssemblyFactory(webViewProvider, coordinatorProcess, adConfigLoader, requestQueue, this.bridgeProvider, coordinatorBuilder, counter, coordinatorSettings, sharedExecutor));
        // Wraps this component for the renderers. InstanceProvider.of is used rather than
        // ofNullable because self is never null.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        ScopedProvider bridge = this.bridgeProvider;
        ComponentBoundFactory rtbBridge = new ComponentBoundFactory(bridge, selfInstance, 3);
        ScopedProvider rtbTracker = ClientComponent.trackerOf(module);
        PairSourceFactory rtbTracking = new PairSourceFactory(this.trackerProvider, rtbTracker, 20);
        ScopedProvider bundle = this.bundleProvider;
        ScopedProvider rtbAdapters = ClientComponent.adapterRegistryOf(module);
        // RTB renderer combining bundle, adapter registry, a bridge bound to this component, and
        // both trackers.
        rtbRendererFactory = new QuadSourceFactory(bundle, rtbAdapters, rtbBridge, rtbTracking, 0);
        ContextProvider renderContext = ClientComponent.contextOf(module);
        ScopedProvider renderLogger = ClientComponent.loggerOf(module);
        // renderStateProvider exists only as an input to firstPartyAssembly below.
        renderStateProvider = ScopedProvider.of(new ContextStateFactory(renderContext, renderLogger, configProvider, 0));
        WrappingFactory rendererRegistry = new WrappingFactory(10, module.rendererRegistry);
        ScopedProvider firstPartyExecutor = ClientComponent.sharedExecutorOf(module);
        ProcessProvider firstPartyProcess = ClientComponent.processOf(module);
        WrappingFactory clickHandler = ClientComponent.clickHandlerOf(module);
        ScopedProvider uiThread = ClientComponent.uiThreadOf(module);
        ScopedProvider eventBus = ClientComponent.eventBusOf(module);
        ScopedProvider firstPartyAssembly = ScopedProvider.of(new AssemblyFactory(bridge, firstPartyExecutor, renderStateProvider, firstPartyProcess, clickHandler, this.sessionProvider, rendererRegistry, uiThread, eventBus));
        ScopedProvider adMonitor = ClientComponent.adMonitorOf(module);
        ProcessProvider rendererProcess = ClientComponent.processOf(module);
        ScopedProvider rendererUiThread = ClientComponent.uiThreadOf(module);
        ScopedProvider firstPartyCache = ClientComponent.rendererCacheOf(module);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, bridge, adMonitor, firstPartyAssembly, this.cacheHolder, rendererProcess, rendererUiThread, this.requestProvider, firstPartyCache);
        RequestBuilderFactory recursiveBuilder = new RequestBuilderFactory(context, 5);
        RequestApiFactory recursiveApi = new RequestApiFactory(dispatcher, 14);
        InstanceProvider clientInstance = ClientComponent.componentOf(module);
        // Recursive renderer from the client instance, a new builder and request API factory,
        // webViewProvider and the ticket provider.
        CompositeFactory recursiveRenderer = new CompositeFactory(clientInstance, recursiveBuilder, recursiveApi, webViewProvider, this.ticketProvider, 13);
        ComponentBoundFactory thirdPartyBridge = new ComponentBoundFactory(bridge, selfInstance, 2);
        ScopedProvider thirdPartyAdapters = ClientComponent.adapterRegistryOf(module);
        QuadSourceFactory thirdPartyRenderer = new QuadSourceFactory(bundle, thirdPartyAdapters, module.thirdPartyAdapter, thirdPartyBridge, 11);
        // Exactly four renderers, keyed by name. rendererMap wraps the built map, and
        // rendererFactory and rendererPipeline both receive that wrapper.
        ProviderMapBuilder rendererBuilder = ProviderMapFactory.builder(4);
        rendererBuilder.putFactory("RtbRendererAppOpenInterstitial", rtbRendererFactory);
        rendererBuilder.putFactory("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererBuilder.putFactory("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererBuilder.putFactory("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMapFactory renderers = rendererBuilder.build();
        ScopedProvider rendererMap = ScopedProvider.of(new WrappingFactory(9, renderers));
        ScopedProvider rendererLogger = ClientComponent.loggerOf(module);
        ScopedProvider webView = webViewProvider;
        ScopedProvider coordinator = requestCoordinatorProvider;
        RendererFactory rendererFactory = new RendererFactory(rendererLogger, rendererMap, webView, coordinator, 3);
        ContextProvider rendererContext = ClientComponent.contextOf(module);
        ScopedProvider cacheManager = ClientComponent.cacheManagerOf(module);
        ScopedProvider pipelineLogger = ClientComponent.loggerOf(module);
        // The renderer pipeline takes loadListenerProvider, the coordinator, rendererMap and
        // rendererFactory, together with bundle, web view, ticket, config and request providers.
        // It is passed to AppOpenAdLoaderFactory.
        rendererPipeline = new PipelineFactory(rendererContext, this.bundleProvider, webView, loadListenerProvider, coordinator, cacheManager, rendererMap, pipelineLogger, this.ticketProvider, configProvider, rendererFactory, this.requestProvider);
        HandlerFactory setupHandler = new HandlerFactory(this.adConfigProvider, 26);
        ScopedProvider setupExecutor = ScopedProvider.of(new ProviderAdapter(executorProvider, 10));
        // The counts (2, 0) match the two single setup entries: the ad config handler and an
        // executor adapter.
        ProviderSetBuilder setupBuilder = ProviderSetFactory.builder(2, 0);
        setupBuilder.addProvider(setupHandler);
        setupBuilder.addProvider(setupExecutor);
        ProviderSetFactory setupSet = setupBuilder.build();
        setupProvider = ScopedProvider.of(new SetFactory(setupSet, 14));
        // Built from a literal null, so this holder carries no instance. It is still passed to
        // AppOpenAdLoaderFactory in its own argument position.
        optionalInstance = InstanceProvider.ofNullable(null);
        ContextProvider routerContext = ClientComponent.contextOf(module);
        ContextBoundFactory routerFactory = new ContextBoundFactory(routerContext, 11);
        WrappingFactory networkExtras = new WrappingFactory(20, module.networkExtrasSource);
        ContextProvider networkContext = ClientComponent.contextOf(module);
        ScopedProvider analytics = ClientComponent.analyticsOf(module);
        // networkComposite is shared by networkRouter and by networkPair, which feeds the Network
        // adapter.
        CompositeFactory networkComposite = new CompositeFactory(networkContext, module.networkAdapterSource, networkExtras, module.networkConfigSource, analytics, 7);
        networkRouter = new PairFactory(routerFactory, networkComposite, 24);
        SourceFactory networkBridge = new SourceFactory(this.bridgeProvider, 4);
        PairFactory networkPair = new PairFactory(networkBridge, networkComposite, 22);
        ContextProvider adapterSetContext = ClientComponent.contextOf(module);
        ScopedProvider networkLogger = ClientComponent.loggerOf(module);
        AdapterFactory networkAdapter = new AdapterFactory(adapterSetContext, this.cacheHolder, networkPair, networkLogger, this.clockTickProvider, configProvider);
        // Sized for its single entry. The key Network maps to the adapter built just above.
        LinkedHashMap adapterMap = CollectionSizes.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        networkAdapters = new MapFactory(adapterMap);
        HandlerFactory listenerHandler = new HandlerFactory(this.adConfigProvider, 25);
        ScopedProvider listenerExecutor = ScopedProvider.of(new ProviderAdapter(executorProvider, 12));
        ContextProvider listenerContext = ClientComponent.contextOf(module);
        ProcessProvider listenerProcess = ClientComponent.processOf(module);
        HandlerFactory listenerInspector = ClientComponent.inspectorHandlerOf(module);
        ScopedProvider listenerStorage = ClientComponent.storageOf(module);
        ScopedProvider listenerAnalytics = ClientComponent.analyticsOf(module);
        // Listener adapter from context, builder, process, inspector handler, storage and
        // analytics. adapterLoader then wraps it.
        ScopedProvider listenerAdapter = ScopedProvider.of(new AdapterFactory(listenerContext, this.cacheHolder, listenerProcess, listenerInspector, listenerStorage, listenerAnalytics));
        ScopedProvider adapterLoader = ScopedProvider.of(new LoaderFactory(listenerAdapter, 13));
        ScopedProvider eventLoader = ScopedProvider.of(new LoaderFactory(module.eventListenerSource, 11));
        ScopedProvider frameListener = ScopedProvider.of(new ProviderAdapter(frameProvider, 13));
        ProviderAdapter settingsAdapter = new ProviderAdapter(this.settingsProvider, 24);
        RequestApiFactory apiListener = new RequestApiFactory(dispatcher, 11);
        SourceFactory pageListener = new SourceFactory(pageSourceProvider, 0);
        ContextProvider prefetchContext = ClientComponent.contextOf(module);
        ScopedProvider prefetch = ClientComponent.prefetchOf(module);
        ContextPairFactory prefetchFactory = new ContextPairFactory(prefetchContext, prefetch, 4);
        ScopedProvider prefetchListener = ScopedProvider.of(new WrappingFactory(19, prefetchFactory));
        ContextProvider cacheContext = ClientComponent.contextOf(module);
        ScopedProvider cacheRenderer = ClientComponent.rendererCacheOf(module);
        ScopedProvider cacheSource = ScopedProvider.of(new ContextPairFactory(cacheContext, cacheRenderer, 3));
        ScopedProvider cacheListener = ScopedProvider.of(new SourceFactory(cacheSource, 2));
        // The counts (8, 2) match the calls: settingsAdapter and apiListener are collection
        // contributions, and the other eight are single.
        ProviderSetBuilder eventBuilder = ProviderSetFactory.builder(8, 2);
        eventBuilder.addProvider(listenerHandler);
        eventBuilder.addProvider(listenerExecutor);
        eventBuilder.addProvider(adapterLoader);
        eventBuilder.addProvider(eventLoader);
        eventBuilder.addProvider(frameListener);
        eventBuilder.addCollectionProvider(settingsAdapter);
        eventBuilder.addCollectionProvider(apiListener);
        eventBuilder.addProvider(pageListener);
        eventBuilder.addProvider(prefetchListener);
        eventBuilder.addProvider(cacheListener);
        ProviderSetFactory eventSet = eventBuilder.build();
        SetFactory eventListeners = new SetFactory(eventSet, 10);
        // Pairs the Network adapter map with the event listener set. AppOpenAdLoaderFactory takes
        // the pair as one argument.
        PairFactory adapterListeners = new PairFactory(networkAdapters, eventListeners, 23);
        // The end point of the graph, and the only provider that zzb reads. Everything it takes
        // must already be assigned above this line. Fields assigned after it cannot be among its
        // inputs.
        appOpenAdLoaderProvider = ScopedProvider.of(new AppOpenAdLoaderFactory(signalManager, this.cacheHolder, this.bundleProvider, this.methodRouter, rendererPipeline, setupProvider, optionalInstance, networkRouter, adLoaderPipeline, adapterListeners, this.ticketProvider));
        ScopedProvider settings = this.settingsProvider;
        // From here on, the constructor only builds further public fields from settings, adConfig,
        // executorProvider, frameProvider, pipelineProvider, adLoaderProvider and dispatcher.
        settingsReader = new ProviderAdapter(settings, 22);
        presetFactory = new IndexedFactory(17);
        ScopedProvider adConfig = this.adConfigProvider;
        configHandler = new HandlerFactory(adConfig, 22);
        settingsObserver = new ProviderAdapter(settings, 20);
        requestApiHook = new RequestApiFactory(dispatcher, 5);
        builderHook = new RequestBuilderFactory(context, 1);
        configListener = new HandlerFactory(adConfig, 23);
        ScopedProvider executor = executorProvider;
        executorListener = ScopedProvider.of(new ProviderAdapter(executor, 9));
        settingsListener = new ProviderAdapter(settings, 27);
        requestApiListener = new RequestApiFactory(dispatcher, 4);
        requestApiMonitor = new RequestApiFactory(dispatcher, 10);
        configMonitor = new HandlerFactory(adConfig, 21);
        executorMonitor = ScopedProvider.of(new ProviderAdapter(executor, 7));
        settingsMonitor = new ProviderAdapter(settings, 26);
        requestApiObserver = new RequestApiFactory(dispatcher, 1);
        this.fallbackPreset = new IndexedFactory(20);
        this.retryPreset = new IndexedFactory(22);
        this.requestApiTracker = new RequestApiFactory(dispatcher, 13);
        this.configTracker = ScopedProvider.of(new HandlerFactory(adConfig, 24));
        this.pipelineTracker = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(pipelineProvider, 0));
        executorTracker = ScopedProvider.of(new ProviderAdapter(executor, 11));
        this.frameTracker = ScopedProvider.of(new ProviderAdapter(frameProvider, 15));
        // The only use of rootNavigation, paired with the settings provider.
        this.navigationSettings = new ProviderAdapter(rootNavigation, settings);
        requestApiReporter = new RequestApiFactory(dispatcher, 6);
        // Unlike the other IndexedFactory fields, this one is built from the dispatcher instead of
        // an integer.
        dispatcherPreset = new IndexedFactory(dispatcher);
        adLoaderListener = ScopedProvider.of(new SourceFactory(adLoaderProvider, 6));
        ProviderAdapter combinedSettings = new ProviderAdapter(settings, 25);
        RequestApiFactory combinedApi = new RequestApiFactory(dispatcher, 12);
        // The counts (0, 2) match two collection contributions and no single ones.
        ProviderSetBuilder combinedBuilder = ProviderSetFactory.builder(0, 2);
        combinedBuilder.addCollectionProvider(combinedSettings);
        combinedBuilder.addCollectionProvider(combinedApi);
        ProviderSetFactory combinedSet = combinedBuilder.build();
        this.combinedListeners = ScopedProvider.of(new SetFactory(combinedSet, 13));
        requestApiCallback = new RequestApiFactory(dispatcher, 0);
        timeoutPreset = new IndexedFactory(23);
        this.requestApiHandler = new RequestApiFactory(dispatcher, 3);
        RequestApiFactory listenerApi = new RequestApiFactory(dispatcher, 8);
        // The counts (0, 1) match the one collection contribution that follows.
        ProviderSetBuilder apiListenerBuilder = ProviderSetFactory.builder(0, 1);
        apiListenerBuilder.addCollectionProvider(listenerApi);
        ProviderSetFactory apiListenerSet = apiListenerBuilder.build();
        requestApiListeners = ScopedProvider.of(new SetFactory(apiListenerSet, 7));
        this.cachePreset = new IndexedFactory(21);
        loggingPreset = new IndexedFactory(19);
    }

    @Override
    public final AppOpenAdLoader zzb() {
        // Reads from appOpenAdLoaderProvider and casts the result. A binding that yields another
        // type would fail here with a ClassCastException.
        return (AppOpenAdLoader) appOpenAdLoaderProvider.zzb();
    }

    @Override
    public final RequestParameters zzf() {
        // Returns the dispatcher's field as stored, with no check on this path.
        return dispatcher.requestParameters;
    }

    @Override
    public final RequestSettings zzg() {
        RequestSettings settings = context.requestSettings;
        // The value passes through Checks.checkNotNullProvision before it is returned, which zzf
        // does not do for its field.
        Checks.checkNotNullProvision(settings);
        return settings;
    }
}
