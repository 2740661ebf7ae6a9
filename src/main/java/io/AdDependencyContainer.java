/*
 * Builds the whole provider graph for one ad load inside a single constructor, then serves its
 * root through the three MetadataProvider methods. The constructor takes app-wide providers from
 * the RootComponent and per-request inputs: the AdModule bridge, the RequestBuilder fileStore, the
 * tracking module and two listeners that may be null. It layers these into a stage map, a
 * command-handler map, a 40-contribution signal set, a renderer map, an adapter map and several
 * listener sets. The stage, command, signal, renderer and adapter structures all end up in
 * adLoadManagerProvider, which getTypeInfo returns, while getDescriptor and getDataSource read
 * straight from bridge and fileStore. The only ordering rule is construction order: every provider
 * must exist before the line that passes it on.
 */
package io;

import com.google.android.gms.internal.ads.zzfgh;

import java.util.LinkedHashMap;

/**
 * Every wired provider is kept as a public final field, so code outside the constructor can reach
 * single listeners and signals as well as the root load manager.
 */
public final class AdDependencyContainer implements MetadataProvider {
    /**
     * Holds this container; it is wrapped in selfInstance further down so that renderer link
     * providers and the first-party renderer receive the container itself as one of their inputs.
     */
    public final AdDependencyContainer selfReference = this;
    /**
     * Supplies app-wide providers such as context, executors, clocks and settings. The constructor
     * reads them both as plain fields and through RootComponent static getters, sometimes the same
     * getter several times.
     */
    public final RootComponent component;
    /**
     * Per-request RequestBuilder. RequestBuilderProvider wraps it six times with the arguments 4,
     * 2, 3, 0, 5 and 1, each as a separate provider, and getDataSource reads its requestData
     * directly.
     */
    public final RequestBuilder fileStore;
    /**
     * Request AdModule. getDescriptor returns its descriptor, and every AdModuleProvider in the
     * graph is built on it, each with a different integer.
     */
    public final AdModule bridge;
    /**
     * RequestBuilderProvider over fileStore with argument 4. It is shared widely: it is aliased
     * locally as requestProvider and rendererRequest and reaches provider holders, signals,
     * settings, renderers and the network adapter.
     */
    public final RequestBuilderProvider cacheHolder;
    /**
     * Derived from cacheHolder with argument 2. It is the single element of the params set and is
     * aliased as paramProvider for the screen and mediation signals.
     */
    public final RequestParamProvider cachedProvider;
    /**
     * Wraps component.applicationInfo. It is passed to the request state factory, the signal
     * collector, the renderer context and the network adapter.
     */
    public final DoubleCheck contextProvider;
    public final DoubleCheck dataProvider;
    /**
     * Joins context, executor, clock, cacheHolder, dataProvider, cachedProvider and request
     * settings. It is reused by the request state factory, the stage listener, the format state,
     * the assembled signal, the first-party renderer and the renderer loader.
     */
    public final DoubleCheck providerHolder;
    /**
     * Not wrapped in DoubleCheck. It is the first input of AdLoadManagerFactory.
     */
    public final RequestStateFactory serviceHolder;
    public final SourceProvider networkFactory;
    public final RequestParamProvider keyProvider;
    public final DoubleCheck sessionProvider;
    public final DoubleCheck loaderProvider;
    public final DoubleCheck signalsHolder;
    public final DoubleCheck rendererHolder;
    public final DoubleCheck stageMapProvider;
    public final DoubleCheck stageListenerProvider;
    public final DoubleCheck adUnitProvider;
    public final ListenerProvider adUnitListener;
    public final DoubleCheck regionProvider;
    public final CombinedProvider deviceSignalProvider;
    public final CombinedProvider regionSignalProvider;
    public final DoubleCheck listenerAggregator;
    public final DoubleCheck requestContextProvider;
    public final ContextBoundProvider topicsApiProvider;
    public final CombinedProvider commandHandlerProvider;
    public final DoubleCheck requestParamsProvider;
    public final DoubleCheck trackingProvider;
    public final DoubleCheck timestampProvider;
    public final LinkedProvider timestampListener;
    public final InstanceFactory requestListenerInstance;
    public final DoubleCheck listenerDispatcher;
    public final DoubleCheck dispatcherListener;
    public final DoubleCheck adFormatProvider;
    public final DoubleCheck formatStateProvider;
    public final DoubleCheck formatListener;
    public final ListenerProvider adUnitEventListener;
    public final AdModuleProvider moduleListener;
    public final DoubleCheck debugStateProvider;
    public final LinkedProvider debugListener;
    public final DoubleCheck contextAggregator;
    public final ExecutorBoundProvider configurationSignal;
    public final ExecutorBoundProvider contextSignal;
    public final ExecutorBoundProvider networkSignal;
    public final ExecutorBoundProvider contextBoundSignal;
    public final GroupProvider appSetIdSignal;
    public final QuadProvider attestationSignal;
    public final QuadProvider locationSignal;
    public final PairedProvider settingsSignal;
    public final QuadProvider adIdSignal;
    public final PairedProvider batterySignal;
    public final TripleProvider connectivitySignal;
    public final ExecutorBoundProvider audioSignal;
    public final LinkedProvider executorSignal;
    public final ExecutorBoundProvider browserSignal;
    public final QuadProvider topicsSignal;
    public final ExecutorBoundProvider contextInfoSignal;
    public final ExecutorBoundProvider resultListenerSignal;
    public final ExecutorBoundProvider screenSignal;
    public final com.google.android.gms.internal.ads.y2 executorStateSignal;
    public final ExecutorBoundProvider debugSignal;
    public final ExecutorBoundProvider requestParamSignal;
    public final ExecutorBoundProvider memorySignal;
    public final SignalSourceProvider cellInfoSignal;
    public final ExecutorBoundProvider timeSignal;
    public final QuadProvider storageSignal;
    public final com.google.android.gms.internal.ads.k3 contextPairSignal;
    public final QuadProvider installReferrerSignal;
    public final ExecutorBoundProvider contextExecutorSignal;
    public final DoubleCheck settingsSignalStore;
    public final DerivedProvider settingsSignalProvider;
    public final AssemblyProvider assembledSignal;
    public final RequestPairProvider settingsRequestSignal;
    public final SourceProvider paramSetSignal;
    public final DoubleCheck cacheStoreProvider;
    public final DoubleCheck requestSettingsProvider;
    public final LoaderAssemblyProvider signalLoader;
    public final DoubleCheck signalPipeline;
    public final DoubleCheck moduleListenerSet;
    public final RequestBuilderProvider adSizeProvider;
    public final DoubleCheck adCacheProvider;
    public final DoubleCheck responseHandler;
    public final TriadProvider thirdPartyRenderer;
    public final DoubleCheck rendererContextProvider;
    public final LoaderAssemblyProvider rendererLoader;
    public final DoubleCheck loadListenerSet;
    /**
     * Wraps a null value through InstanceFactory.createNullable and is handed to
     * AdLoadManagerFactory as its seventh input.
     */
    public final InstanceFactory emptyInstance;
    public final CombinedProvider networkAdapterProvider;
    public final DoubleCheck adLoadManagerProvider;
    public final ListenerProvider adUnitClickListener;
    public final StaticProvider clickListener;
    public final ConfigValueProvider settingsClickListener;
    public final ListenerProvider adUnitImpressionListener;
    public final AdModuleProvider moduleImpressionListener;
    public final ListenerProvider defaultImpressionListener;
    public final RequestBuilderProvider requestImpressionListener;
    public final ConfigValueProvider settingsImpressionListener;
    public final DoubleCheck dispatcherImpressionListener;
    public final ListenerProvider adUnitOpenListener;
    public final AdModuleProvider moduleOpenListener;
    public final AdModuleProvider moduleCloseListener;
    public final ConfigValueProvider settingsOpenListener;
    public final DoubleCheck dispatcherOpenListener;
    public final ListenerProvider adUnitCloseListener;
    public final AdModuleProvider moduleRewardListener;
    public final StaticProvider closeListener;
    public final StaticProvider rewardListener;
    public final AdModuleProvider moduleLeaveListener;
    public final DoubleCheck settingsCloseListener;
    public final DoubleCheck requestSettingsListener;
    public final DoubleCheck dispatcherCloseListener;
    public final DoubleCheck formatCloseListener;
    public final ListenerProvider publisherListener;
    public final AdModuleProvider moduleClickListener;
    public final StaticProvider moduleStaticListener;
    public final DoubleCheck pipelineListener;
    public final DoubleCheck adUnitListenerSet;
    public final AdModuleProvider moduleLoadListener;
    public final StaticProvider loadListener;
    public final AdModuleProvider moduleFailureListener;
    public final DoubleCheck moduleListenerGroup;
    public final StaticProvider leaveListener;
    public final StaticProvider failureListener;

    // Wires every provider needed to load a single ad request.
    public AdDependencyContainer(RootComponent component, PublisherModule publisherModule, AdModule bridge, RequestBuilder fileStore, TrackingModule trackingModule, RequestListener requestListener, ResultListener resultListener) {
        this.component = component;
        this.fileStore = fileStore;
        this.bridge = bridge;
        // cacheHolder and cachedProvider are built first because nearly every later provider reads
        // this.cacheHolder or this.cachedProvider. Moving them down would leave their consumers
        // without an input.
        this.cacheHolder = new RequestBuilderProvider(fileStore, 4);
        this.cachedProvider = new RequestParamProvider(this.cacheHolder, 2);
        // A local alias. Only contextProvider uses it.
        DoubleCheck applicationInfo = component.applicationInfo;
        this.contextProvider = DoubleCheck.provider(new LinkedProvider(applicationInfo, 19));
        this.dataProvider = DoubleCheck.provider(new RequestParamProvider(this.cacheHolder, 3));
        ApplicationContextProvider context;
        // The local context is assigned inside this argument list and then reused below by
        // serviceHolder and networkFactory, so this line must stay ahead of both.
        providerHolder = DoubleCheck.provider(new ProviderFactory(context = component.context, component.executor, component.clock, this.cacheHolder, this.dataProvider, this.cachedProvider, component.requestSettings));
        TimeProvider timeProvider;
        InstanceFactory appModule;
        // appModule and timeProvider are assigned inline here as well. appModule feeds
        // adUnitProvider and timeProvider feeds loaderProvider, so both depend on this line
        // running first.
        serviceHolder = new RequestStateFactory(appModule = component.appModule, context, timeProvider = component.timeProvider, this.cacheHolder, this.cachedProvider, this.contextProvider, providerHolder, component.uiExecutor);
        this.networkFactory = new SourceProvider(context, 0);
        // keyProvider is the third RequestParamProvider over cacheHolder, after the arguments 2
        // and 3. Its only consumer is loaderProvider.
        this.keyProvider = new RequestParamProvider(this.cacheHolder, 1);
        // Built from the WorkerFactory.INSTANCE singleton. It is shared by loaderProvider and
        // signalLoader.
        sessionProvider = DoubleCheck.provider(WorkerFactory.INSTANCE);
        // Joins context, networkFactory, timeProvider, keyProvider and sessionProvider. It is
        // reused by the stage timer, listenerDispatcher and the first-party assembly.
        loaderProvider = DoubleCheck.provider(new CompositeProvider(context, this.networkFactory, timeProvider, this.keyProvider, sessionProvider, 6));
        this.signalsHolder = DoubleCheck.provider(SignalsStageFactory.INSTANCE);
        this.rendererHolder = DoubleCheck.provider(RendererStageFactory.INSTANCE);
        int capacity = MapProviderFactory.defaultCapacity;
        // Sized for the two entries below. LinkedHashMap keeps insertion order, so the stage map
        // iterates zzfgh.SIGNALS before zzfgh.RENDERER.
        LinkedHashMap stageMap = CollectionUtils.newLinkedHashMap(2);
        zzfgh signalsStage = zzfgh.SIGNALS;
        DoubleCheck signals = this.signalsHolder;
        // Each stage provider goes through Preconditions.checkNotNull with the label "provider"
        // before it is put in the map. The renderer entry below gets the same check.
        Preconditions.checkNotNull(signals, "provider");
        stageMap.put(signalsStage, signals);
        zzfgh rendererStage = zzfgh.RENDERER;
        DoubleCheck renderer = this.rendererHolder;
        Preconditions.checkNotNull(renderer, "provider");
        stageMap.put(rendererStage, renderer);
        MapProviderFactory stageProviders = new MapProviderFactory(stageMap);
        // Pairs loaderProvider with the stage map. The result is wrapped with 18, cached, and
        // later added to the listener set as a collection rather than as a single element.
        CombinedProvider stageTimer = new CombinedProvider(loaderProvider, stageProviders, 19);
        this.stageMapProvider = DoubleCheck.provider(new WrappedProvider(18, stageTimer));
        // In every SetBuilder here, the two arguments match the number of addProvider and
        // addCollectionProvider calls that follow. This one is 2 and 0 for two single providers.
        SetBuilder stageListenerBuilder = ExecutionContextFactory.newBuilder(2, 0);
        stageListenerBuilder.addProvider(StageListenerFactory.INSTANCE);
        stageListenerBuilder.addProvider(StageMonitorFactory.INSTANCE);
        ExecutionContextFactory stageListeners = stageListenerBuilder.build();
        // Combines providerHolder, the two stage listeners and the scheduled executor. It then
        // goes through a ListenerProvider with 17 before joining the main listener set.
        DoubleCheck stageListener = DoubleCheck.provider(new TriadProvider(providerHolder, stageListeners, component.scheduledExecutor, 14));
        stageListenerProvider = DoubleCheck.provider(new ListenerProvider(stageListener, 17));
        // Built from the GMS version and appModule. ListenerProvider reuses it with 28, 21, 24,
        // 22, 20, 27, 26 and 25, and it also feeds publisherListener.
        this.adUnitProvider = DoubleCheck.provider(new CombinedProvider(component.gmsVersion, appModule, 20));
        adUnitListener = new ListenerProvider(this.adUnitProvider, 28);
        // Built from TimeSourceFactory.INSTANCE. It is shared by regionSignalProvider, signalTask
        // and the network adapter.
        regionProvider = DoubleCheck.provider(TimeSourceFactory.INSTANCE);
        ContextBoundProvider deviceContext = new ContextBoundProvider(context, 12);
        // First step of a chain: context with 12, then device properties, then measurement config,
        // then regionProvider, and finally the cached regionListener.
        this.deviceSignalProvider = new CombinedProvider(deviceContext, component.deviceProperties, 25);
        CombinedProvider measurementSignal = new CombinedProvider(this.deviceSignalProvider, component.measurementConfig, 27);
        this.regionSignalProvider = new CombinedProvider(regionProvider, measurementSignal, 28);
        DoubleCheck regionListener = DoubleCheck.provider(new WrappedProvider(21, this.regionSignalProvider));
        // Mixes two collection contributions, stageMapProvider and adUnitListener, with two single
        // ones, stageListenerProvider and regionListener.
        SetBuilder listenerBuilder = ExecutionContextFactory.newBuilder(2, 2);
        listenerBuilder.addCollectionProvider(this.stageMapProvider);
        listenerBuilder.addProvider(stageListenerProvider);
        listenerBuilder.addCollectionProvider(adUnitListener);
        listenerBuilder.addProvider(regionListener);
        ExecutionContextFactory listeners = listenerBuilder.build();
        AggregateProvider listenerSet = new AggregateProvider(listeners, 24);
        DoubleCheck uiExecutor = this.component.uiExecutor;
        // Binds the combined listener set to uiExecutor. It is then shared by contextAggregator,
        // signalLoader, three renderers, rendererLoader and the load manager.
        this.listenerAggregator = DoubleCheck.provider(new ExecutorBoundProvider(uiExecutor, listenerSet));
        WrappedProvider npaHandler = new WrappedProvider(3, this.component.appMeasurementNpa);
        ConfigValueProvider inspectorDataHandler = new ConfigValueProvider(this.component.debugSettings, 8);
        // Holds the two command names whose handlers come from app-measurement and debug settings.
        // The nine other names go into the second map.
        LinkedHashMap handlerMap = CollectionUtils.newLinkedHashMap(2);
        handlerMap.put("setAppMeasurementNPA", npaHandler);
        handlerMap.put("setInspectorServerData", inspectorDataHandler);
        MapProviderFactory primaryHandlers = new MapProviderFactory(handlerMap);
        ApplicationContextProvider requestContext = this.component.context;
        // Joins fileStore with context. It feeds the cookie handler, contextAggregator, the
        // mediation signal, the response handler, every renderer link and the network adapter
        // loader.
        this.requestContextProvider = DoubleCheck.provider(new CombinedProvider(fileStore, requestContext, 10));
        ConfigValueProvider cookieHandler = new ConfigValueProvider(this.requestContextProvider, 10);
        ConfigValueProvider renderInBrowserHandler = new ConfigValueProvider(this.component.browserSettings, 9);
        ConfigValueProvider measurementConfig;
        // measurementConfig is assigned inline and reused for the vertical opt-out with argument
        // 1. Only the URL variant with 0 is cached.
        DoubleCheck contentUrlHandler = DoubleCheck.provider(new ContentOptOutProvider(measurementConfig = this.component.measurementConfig, 0));
        ContentOptOutProvider contentVerticalHandler = new ContentOptOutProvider(measurementConfig, 1);
        ContextBoundProvider consentConfigHandler = new ContextBoundProvider(this.component.context, 7);
        DoubleCheck debugSettings;
        // debugSettings is assigned inline. It then serves the inspector gesture with 7 and test
        // mode with 11, next to the inspector data handler with 8.
        ConfigValueProvider inspectorGestureHandler = new ConfigValueProvider(debugSettings = this.component.debugSettings, 7);
        ConfigValueProvider testModeHandler = new ConfigValueProvider(debugSettings, 11);
        // The only provider in the graph wrapped by SingleCheck instead of DoubleCheck.
        SingleCheckProvider privacyConsentHandler = SingleCheck.provider(PrivacyApiConsentHandler.INSTANCE);
        ApplicationContextProvider topicsContext = this.component.context;
        // Kept as a field because topicsHandler and topicsApiSignal both read it.
        this.topicsApiProvider = new ContextBoundProvider(topicsContext, 16);
        WrappedProvider topicsHandler = new WrappedProvider(2, this.topicsApiProvider);
        // Sized for the nine puts that follow.
        MapBuilder handlerBuilder = new MapBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", contentUrlHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", contentVerticalHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        MapProviderFactory secondaryHandlers = handlerBuilder.build();
        // Merges the two maps into one source of 11 command names; no key appears in both. For
        // example, "setCookie" resolves to cookieHandler, which is built on requestContextProvider
        // with 10.
        commandHandlerProvider = new CombinedProvider(primaryHandlers, secondaryHandlers, 2);
        DoubleCheck privacySandbox = this.component.privacySandbox;
        // Not cached. It is used only inside trackingProvider.
        TripleProvider sandboxProvider = new TripleProvider(privacySandbox, this.component.packageInfo, this.component.appPreferences, 3);
        DoubleCheck requestData = this.dataProvider;
        requestParamsProvider = DoubleCheck.provider(new CombinedProvider(fileStore, requestData, 9));
        // Joins the tracking module, scheduled executor, sandbox state, request params and ad
        // listener registry. It is reused by the response handler, the recursive renderer,
        // rendererSelector and rendererLoader.
        trackingProvider = DoubleCheck.provider(new CompositeProvider(trackingModule, this.component.scheduledExecutor, sandboxProvider, requestParamsProvider, this.component.adListenerRegistry, 14));
        ApplicationContextProvider clockContext;
        // clockContext is assigned inline here and read again by signalConfiguration, so the two
        // lines must stay in this order.
        timestampProvider = DoubleCheck.provider(new ExecutorBoundProvider(clockContext = this.component.context, this.component.clock, 15));
        timestampListener = new LinkedProvider(timestampProvider, 16);
        // requestListener may be null, hence createNullable. The same instance also feeds
        // requestCallbackSignal.
        requestListenerInstance = InstanceFactory.createNullable(requestListener);
        // Joins loaderProvider with the request listener. ListenerProvider then reuses it with 8,
        // 10, 12, 9, 7 and 11, spread across the module, load and failure sets and the dispatcher
        // fields.
        listenerDispatcher = DoubleCheck.provider(new JoinedProvider(loaderProvider, requestListenerInstance, 1));
        dispatcherListener = DoubleCheck.provider(new ListenerProvider(listenerDispatcher, 8));
        adFormatProvider = DoubleCheck.provider(new RequestBuilderProvider(fileStore, 2));
        // Combines providerHolder, the executor and adFormatProvider. It is reused as
        // ListenerProvider with 14, 13 and 15 for the module and failure sets and
        // formatCloseListener.
        formatStateProvider = DoubleCheck.provider(new TripleProvider(providerHolder, this.component.executor, adFormatProvider, 2));
        formatListener = DoubleCheck.provider(new ListenerProvider(formatStateProvider, 14));
        adUnitEventListener = new ListenerProvider(this.adUnitProvider, 21);
        moduleListener = new AdModuleProvider(bridge, 2);
        // Reused as LinkedProvider with 1 in the module listener set and with 0 in the failure
        // listener set.
        debugStateProvider = DoubleCheck.provider(new TriadProvider(this.component.debugSettings, this.cacheHolder, requestData, 16));
        debugListener = new LinkedProvider(debugStateProvider, 1);
        contextAggregator = DoubleCheck.provider(new PairedProvider(this.listenerAggregator, this.requestContextProvider, 19));
        // Starts the signal sources. Each is tied to an executor: the local executor, which is
        // uiExecutor; signalExecutor for client sources with a timeout; or the RootComponent
        // background executor.
        ConfigurationProvider signalConfiguration = new ConfigurationProvider(this.component.signalSettings, this.cacheHolder, clockContext, this.component.signalCache);
        configurationSignal = new ExecutorBoundProvider(signalConfiguration, this.component.uiExecutor, 1);
        SetBuilder paramBuilder = ExecutionContextFactory.newBuilder(1, 0);
        paramBuilder.addProvider(this.cachedProvider);
        ExecutionContextFactory params = paramBuilder.build();
        ApplicationContextProvider paramContext = this.component.context;
        ExecutorBoundProvider contextParams = new ExecutorBoundProvider(paramContext, params, 14);
        DoubleCheck executor;
        // executor is assigned inline as component.uiExecutor. It is reused by every signal down
        // to memorySignal, so this line must stay ahead of them.
        contextSignal = new ExecutorBoundProvider(contextParams, executor = this.component.uiExecutor, 10);
        TripleProvider networkState = new TripleProvider(this.component.networkInfo, this.component.carrierInfo, this.component.telephony, 4);
        networkSignal = new ExecutorBoundProvider(networkState, executor, 2);
        ApplicationContextProvider signalContext;
        ContextBoundProvider contextState = new ContextBoundProvider(signalContext = this.component.context, 21);
        contextBoundSignal = new ExecutorBoundProvider(contextState, executor, 6);
        DoubleCheck signalExecutor;
        // signalExecutor is assigned inline. It is reused by the attestation, location, ad id,
        // connectivity and topics signals.
        appSetIdSignal = new GroupProvider(this.component.appSetIdClient, this.component.appSetIdTimeout, signalExecutor = this.component.signalExecutor, 1);
        attestationSignal = new QuadProvider(this.component.attestationClient, this.component.attestationTimeout, signalExecutor, executor, 15);
        locationSignal = new QuadProvider(this.component.locationClient, this.component.locationTimeout, signalExecutor, executor, 17);
        settingsSignal = new PairedProvider(this.component.signalSettings, executor, 25);
        adIdSignal = new QuadProvider(this.component.adIdClient, this.component.adIdTimeout, signalExecutor, executor, 18);
        batterySignal = new PairedProvider(this.component.batteryMonitor, executor, 24);
        connectivitySignal = new TripleProvider(this.component.networkMonitor, signalExecutor, executor, 5);
        ContextPairProvider audioState = new ContextPairProvider(this.component.audioManager, signalContext, 6);
        audioSignal = new ExecutorBoundProvider(audioState, executor, 12);
        executorSignal = new LinkedProvider(executor, 10);
        LinkedProvider browserState = new LinkedProvider(this.component.browserSettings, 12);
        browserSignal = new ExecutorBoundProvider(browserState, executor, 9);
        topicsSignal = new QuadProvider(this.component.topicsClient, this.component.topicsTimeout, signalExecutor, executor, 13);
        ContextBoundProvider contextDetails = new ContextBoundProvider(signalContext, 23);
        contextInfoSignal = new ExecutorBoundProvider(contextDetails, executor, 13);
        // resultListener may be null. It reaches the signal set only through resultCallback.
        InstanceFactory resultListenerInstance = InstanceFactory.createNullable(resultListener);
        CallbackProvider resultCallback = new CallbackProvider(resultListenerInstance, 3);
        resultListenerSignal = new ExecutorBoundProvider(resultCallback, executor, 4);
        RequestBuilderProvider requestProvider = this.cacheHolder;
        RequestParamProvider paramProvider = this.cachedProvider;
        TriadProvider screenState = new TriadProvider(this.component.screenInfo, requestProvider, paramProvider, 20);
        screenSignal = new ExecutorBoundProvider(screenState, executor, 5);
        executorStateSignal = new com.google.android.gms.internal.ads.y2(executor, 3);
        LinkedProvider debugState = new LinkedProvider(this.component.debugSettings, 11);
        debugSignal = new ExecutorBoundProvider(debugState, executor, 8);
        RequestParamProvider requestParam = new RequestParamProvider(requestProvider, 5);
        requestParamSignal = new ExecutorBoundProvider(requestParam, executor, 7);
        RequestPairProvider memoryState = new RequestPairProvider(requestProvider, this.component.memoryInfo);
        memorySignal = new ExecutorBoundProvider(memoryState, executor, 0);
        // Cell info, storage and install referrer read the signal store from RootComponent.
        // Storage and install referrer also use the background executor; cell info gets no
        // executor argument.
        DoubleCheck cellInfoStore = RootComponent.getSignalStore(this.component);
        cellInfoSignal = new SignalSourceProvider(this.component.cellInfoClient, this.component.cellInfoTimeout, cellInfoStore, 1);
        ApplicationContextProvider timeContext = RootComponent.getContext(this.component);
        TimeProvider signalClock = RootComponent.getTimeProvider(this.component);
        ContextRequestProvider timeState = new ContextRequestProvider(timeContext, requestProvider, signalClock, 2);
        DoubleCheck timeExecutor = RootComponent.getBackgroundExecutor(this.component);
        timeSignal = new ExecutorBoundProvider(timeState, timeExecutor, 11);
        DoubleCheck storageStore = RootComponent.getSignalStore(this.component);
        DoubleCheck storageExecutor = RootComponent.getBackgroundExecutor(this.component);
        storageSignal = new QuadProvider(this.component.storageClient, this.component.storageTimeout, storageStore, storageExecutor, 14);
        ApplicationContextProvider pairContext = RootComponent.getContext(this.component);
        ContextBoundProvider contextPair = new ContextBoundProvider(pairContext, 22);
        ApplicationContextProvider pairSecondContext = RootComponent.getContext(this.component);
        contextPairSignal = new com.google.android.gms.internal.ads.k3(contextPair, pairSecondContext);
        DoubleCheck referrerStore = RootComponent.getSignalStore(this.component);
        DoubleCheck referrerExecutor = RootComponent.getBackgroundExecutor(this.component);
        installReferrerSignal = new QuadProvider(this.component.installReferrerClient, this.component.installReferrerTimeout, referrerStore, referrerExecutor, 16);
        ApplicationContextProvider executorContext = RootComponent.getContext(this.component);
        ContextBoundProvider contextExecutorState = new ContextBoundProvider(executorContext, 18);
        DoubleCheck contextExecutor = RootComponent.getBackgroundExecutor(this.component);
        contextExecutorSignal = new ExecutorBoundProvider(contextExecutorState, contextExecutor, 3);
        DoubleCheck settingsSource = RootComponent.getSdkSettings(this.component);
        TaskScheduler settingsScheduler = RootComponent.getTaskScheduler(this.component);
        // settingsState joins SDK settings, the task scheduler and cacheHolder.
        // settingsSignalStore then pairs SDK settings with it.
        DoubleCheck settingsState = DoubleCheck.provider(new TriadProvider(settingsSource, settingsScheduler, requestProvider, 6));
        DoubleCheck settingsOwner = RootComponent.getSdkSettings(this.component);
        this.settingsSignalStore = DoubleCheck.provider(new PairedProvider(settingsOwner, settingsState, 6));
        // settingsSignalStore also feeds ConfigValueProvider with 26, 25, 22, 23, 21 and 24 for
        // the load and failure sets and several listener fields.
        settingsSignalProvider = new DerivedProvider(this.settingsSignalStore, 16);
        ApplicationContextProvider assemblyContext = RootComponent.getContext(this.component);
        DoubleCheck appInfo = RootComponent.getAppInfo(this.component);
        DoubleCheck deviceInfo = RootComponent.getDeviceInfo(this.component);
        DoubleCheck userAgent = RootComponent.getUserAgent(this.component);
        // Nine inputs, among them both settings providers, timestampProvider, cacheHolder and
        // providerHolder.
        assembledSignal = new AssemblyProvider(assemblyContext, settingsSignalProvider, appInfo, this.settingsSignalStore, timestampProvider, requestProvider, providerHolder, deviceInfo, userAgent);
        DoubleCheck requestSettings = RootComponent.getSdkSettings(this.component);
        settingsRequestSignal = new RequestPairProvider(requestSettings, requestProvider, 1);
        // Reuses params, the one-element set that holds cachedProvider.
        paramSetSignal = new SourceProvider(params, 1);
        RequestBuilderProvider requestSource = new RequestBuilderProvider(fileStore, 0);
        WrappedProvider requestSourceSignal = new WrappedProvider(22, requestSource);
        CallbackProvider requestCallbackSignal = new CallbackProvider(requestListenerInstance, 4);
        TaskScheduler taskScheduler = RootComponent.getTaskScheduler(this.component);
        CombinedProvider schedulerSignal = new CombinedProvider(requestProvider, taskScheduler, 29);
        DoubleCheck advertisingInfo = RootComponent.getAdvertisingInfo(this.component);
        ApplicationContextProvider advertisingContext = RootComponent.getContext(this.component);
        DoubleCheck advertisingUserAgent = RootComponent.getUserAgent(this.component);
        DoubleCheck advertisingConfig = DoubleCheck.provider(new ConfigurationProvider(advertisingInfo, advertisingContext, requestProvider, advertisingUserAgent));
        DoubleCheck advertisingExecutor = RootComponent.getBackgroundExecutor(this.component);
        PairedProvider advertisingSignal = new PairedProvider(advertisingConfig, advertisingExecutor, 21);
        DoubleCheck cacheStore = RootComponent.getCacheStore(this.component);
        // Shared by the mediation signal and rtbCache.
        this.cacheStoreProvider = DoubleCheck.provider(new LinkedProvider(cacheStore, 7));
        DoubleCheck mediationExecutor = RootComponent.getBackgroundExecutor(this.component);
        DoubleCheck mediationCacheStore = RootComponent.getCacheStore(this.component);
        DoubleCheck formatProvider = adFormatProvider;
        // Nine inputs, among them cachedProvider, mediation config, requestContextProvider, both
        // cache stores, the adapter registry and adFormatProvider.
        AssemblyProvider mediationSignal = new AssemblyProvider(mediationExecutor, paramProvider, this.component.mediationConfig, this.requestContextProvider, requestProvider, this.cacheStoreProvider, mediationCacheStore, this.component.adapterRegistry, formatProvider);
        PairedProvider formatSignal = new PairedProvider(this.dataProvider, formatProvider, 26);
        ApplicationContextProvider locationContext = RootComponent.getContext(this.component);
        DoubleCheck locationInfo = RootComponent.getLocationInfo(this.component);
        DoubleCheck locationExecutor = RootComponent.getBackgroundExecutor(this.component);
        ContextTripleProvider locationInfoSignal = new ContextTripleProvider(locationContext, locationInfo, locationExecutor, 1);
        ConfigValueProvider topicsConfig = RootComponent.getConfigValues(this.component);
        ApplicationContextProvider topicsSignalContext = RootComponent.getContext(this.component);
        DoubleCheck topicsExecutor = RootComponent.getBackgroundExecutor(this.component);
        TimeProvider topicsClock = RootComponent.getTimeProvider(this.component);
        AdapterProvider topicsApiSignal = new AdapterProvider(topicsConfig, topicsSignalContext, topicsExecutor, this.topicsApiProvider, requestProvider, topicsClock);
        // 38 single providers plus 2 collection contributions, executorStateSignal and
        // contextPairSignal, which gives 40 additions in the order they appear below.
        SetBuilder signalBuilder = ExecutionContextFactory.newBuilder(38, 2);
        signalBuilder.addProvider(configurationSignal);
        signalBuilder.addProvider(contextSignal);
        signalBuilder.addProvider(networkSignal);
        signalBuilder.addProvider(contextBoundSignal);
        signalBuilder.addProvider(appSetIdSignal);
        signalBuilder.addProvider(attestationSignal);
        signalBuilder.addProvider(locationSignal);
        signalBuilder.addProvider(settingsSignal);
        signalBuilder.addProvider(adIdSignal);
        signalBuilder.addProvider(batterySignal);
        signalBuilder.addProvider(connectivitySignal);
        signalBuilder.addProvider(audioSignal);
        signalBuilder.addProvider(executorSignal);
        signalBuilder.addProvider(browserSignal);
        signalBuilder.addProvider(topicsSignal);
        signalBuilder.addProvider(contextInfoSignal);
        signalBuilder.addProvider(resultListenerSignal);
        signalBuilder.addProvider(screenSignal);
        signalBuilder.addCollectionProvider(executorStateSignal);
        signalBuilder.addProvider(debugSignal);
        signalBuilder.addProvider(requestParamSignal);
        signalBuilder.addProvider(memorySignal);
        signalBuilder.addProvider(cellInfoSignal);
        signalBuilder.addProvider(timeSignal);
        signalBuilder.addProvider(storageSignal);
        signalBuilder.addCollectionProvider(contextPairSignal);
        signalBuilder.addProvider(installReferrerSignal);
        signalBuilder.addProvider(contextExecutorSignal);
        signalBuilder.addProvider(assembledSignal);
        signalBuilder.addProvider(settingsRequestSignal);
        signalBuilder.addProvider(paramSetSignal);
        signalBuilder.addProvider(requestSourceSignal);
        signalBuilder.addProvider(requestCallbackSignal);
        signalBuilder.addProvider(schedulerSignal);
        signalBuilder.addProvider(advertisingSignal);
        // The only signal taken from the component as it is, not built in this constructor.
        signalBuilder.addProvider(this.component.sdkSignalSource);
        signalBuilder.addProvider(mediationSignal);
        signalBuilder.addProvider(formatSignal);
        signalBuilder.addProvider(locationInfoSignal);
        signalBuilder.addProvider(topicsApiSignal);
        ExecutionContextFactory allSignals = signalBuilder.build();
        ApplicationContextProvider collectorContext = RootComponent.getContext(this.component);
        DoubleCheck collectorReporter = RootComponent.getEventReporter(this.component);
        // Gathers allSignals with context, contextProvider and the event reporter. Its only
        // consumer is signalLoader.
        QuadProvider signalCollector = new QuadProvider(collectorContext, allSignals, this.contextProvider, collectorReporter, 19);
        DoubleCheck requestSdkSettings = RootComponent.getSdkSettings(this.component);
        DoubleCheck requestDeviceInfo = RootComponent.getDeviceInfo(this.component);
        // Reused twice through the y2 type, with 1 inside settingsListener and with 0 for
        // requestSettingsListener.
        requestSettingsProvider = DoubleCheck.provider(new QuadProvider(requestSdkSettings, requestDeviceInfo, this.cacheHolder, this.dataProvider, 3));
        DoubleCheck settingsListener = DoubleCheck.provider(new com.google.android.gms.internal.ads.y2(requestSettingsProvider, 1));
        SetBuilder settingsListenerBuilder = ExecutionContextFactory.newBuilder(0, 1);
        settingsListenerBuilder.addCollectionProvider(settingsListener);
        ExecutionContextFactory settingsListeners = settingsListenerBuilder.build();
        DoubleCheck settingsListenerSet = DoubleCheck.provider(new AggregateProvider(settingsListeners, 15));
        TimeProvider loaderClock = RootComponent.getTimeProvider(this.component);
        DoubleCheck analytics = RootComponent.getAnalytics(this.component);
        ConfigValueProvider loaderConfig = RootComponent.getConfigValues(this.component);
        // Twelve inputs, among them the listener aggregator, sessionProvider, signalCollector and
        // settingsListenerSet. It is also passed directly to the load manager.
        signalLoader = new LoaderAssemblyProvider(this.listenerAggregator, loaderClock, this.component.requestIdGenerator, this.networkFactory, analytics, contextAggregator, loaderConfig, sessionProvider, signalCollector, this.cacheHolder, settingsListenerSet, adFormatProvider);
        ApplicationContextProvider taskContext = RootComponent.getContext(this.component);
        ConfigValueProvider taskConfig = RootComponent.getConfigValues(this.component);
        CompositeProvider signalTask = new CompositeProvider(taskContext, signalLoader, regionProvider, this.deviceSignalProvider, taskConfig);
        ConfigValueProvider pipelineConfig = RootComponent.getConfigValues(this.component);
        // Wraps signalTask, which itself holds signalLoader. The pipeline is reused as
        // LinkedProvider with 5 in the module listener set and with 6 for pipelineListener.
        signalPipeline = DoubleCheck.provider(new CombinedProvider(signalTask, pipelineConfig, 26));
        DoubleCheck pipelineLoadListener = DoubleCheck.provider(new LinkedProvider(signalPipeline, 5));
        // Five single and two collection contributions. The result is combined with bridge into
        // moduleListenerSet, which feeds rendererLoader.
        SetBuilder moduleListenerBuilder = ExecutionContextFactory.newBuilder(5, 2);
        moduleListenerBuilder.addProvider(timestampListener);
        moduleListenerBuilder.addProvider(dispatcherListener);
        moduleListenerBuilder.addProvider(formatListener);
        moduleListenerBuilder.addCollectionProvider(adUnitEventListener);
        moduleListenerBuilder.addCollectionProvider(moduleListener);
        moduleListenerBuilder.addProvider(debugListener);
        moduleListenerBuilder.addProvider(pipelineLoadListener);
        ExecutionContextFactory moduleListeners = moduleListenerBuilder.build();
        moduleListenerSet = DoubleCheck.provider(new CombinedProvider(bridge, moduleListeners, 12));
        // Shared by the response handler and the recursive renderer.
        adSizeProvider = new RequestBuilderProvider(fileStore, 3);
        adCacheProvider = DoubleCheck.provider(AdCacheFactory.INSTANCE);
        TimeProvider responseClock = RootComponent.getTimeProvider(this.component);
        DoubleCheck responseAppInfo = RootComponent.getAppInfo(this.component);
        DoubleCheck responseSdkSettings = RootComponent.getSdkSettings(this.component);
        DoubleCheck responseAdvertisingInfo = RootComponent.getAdvertisingInfo(this.component);
        responseHandler = DoubleCheck.provider(new AssemblyProvider(trackingProvider, responseClock, settingsSignalProvider, responseAppInfo, this.requestContextProvider, adSizeProvider, adCacheProvider, responseSdkSettings, responseAdvertisingInfo));
        // Uses InstanceFactory.create, not createNullable, because selfReference is this. It goes
        // into the banner, rewarded and RTB links and the first-party renderer.
        InstanceFactory selfInstance = InstanceFactory.create(this.selfReference);
        DoubleCheck rendererRequestContext = this.requestContextProvider;
        DoubleCheck bannerQueue = RootComponent.getRequestQueue(this.component);
        // The banner and rewarded links take the same inputs and differ only by 3 and 2. Each
        // reads the request queue separately.
        RendererLinkProvider bannerLink = new RendererLinkProvider(rendererRequestContext, bannerQueue, selfInstance, 3);
        DoubleCheck bannerRegistry = RootComponent.getMediationRegistry(this.component);
        DoubleCheck bannerViewFactory = this.component.bannerViewFactory;
        DoubleCheck aggregator;
        // aggregator is assigned inline to listenerAggregator. It is reused by the rewarded and
        // RTB renderers, so it must be set here first.
        QuadProvider bannerRenderer = new QuadProvider(aggregator = this.listenerAggregator, bannerRegistry, bannerViewFactory, bannerLink, 11);
        DoubleCheck rewardedQueue = RootComponent.getRequestQueue(this.component);
        RendererLinkProvider rewardedLink = new RendererLinkProvider(rendererRequestContext, rewardedQueue, selfInstance, 2);
        DoubleCheck rewardedRegistry = RootComponent.getMediationRegistry(this.component);
        QuadProvider rewardedRenderer = new QuadProvider(aggregator, rewardedRegistry, this.component.rewardedViewFactory, rewardedLink, 11);
        RequestBuilderProvider rendererRequest = this.cacheHolder;
        // Pairs the banner and rewarded renderers with cacheHolder.
        thirdPartyRenderer = new TriadProvider(bannerRenderer, rewardedRenderer, rendererRequest, 12);
        JoinedProvider rtbLink = new JoinedProvider(rendererRequestContext, selfInstance, 6);
        DoubleCheck rtbCacheStore = RootComponent.getCacheStore(this.component);
        PairedProvider rtbCache = new PairedProvider(this.cacheStoreProvider, rtbCacheStore, 20);
        DoubleCheck rtbRegistry = RootComponent.getMediationRegistry(this.component);
        QuadProvider rtbRenderer = new QuadProvider(aggregator, rtbRegistry, rtbLink, rtbCache, 9);
        ApplicationContextProvider rendererContext = RootComponent.getContext(this.component);
        DoubleCheck rendererExecutor = RootComponent.getBackgroundExecutor(this.component);
        rendererContextProvider = DoubleCheck.provider(new ContextTripleProvider(rendererContext, rendererExecutor, this.contextProvider, 0));
        WrappedProvider rendererConfig = new WrappedProvider(10, this.component.rendererConfig);
        DoubleCheck rendererAdvertisingInfo = RootComponent.getAdvertisingInfo(this.component);
        TimeProvider rendererClock = RootComponent.getTimeProvider(this.component);
        WrappedProvider webViewProvider = RootComponent.getWebViewProvider(this.component);
        DoubleCheck rendererSettings = RootComponent.getRendererSettings(this.component);
        DoubleCheck webViewFactory = RootComponent.getWebViewFactory(this.component);
        // Joins renderer settings, webView providers, rendererContextProvider, loaderProvider and
        // renderer config for the first-party renderer.
        DoubleCheck firstPartyAssembly = DoubleCheck.provider(new AssemblyProvider(rendererRequestContext, rendererAdvertisingInfo, rendererContextProvider, rendererClock, webViewProvider, loaderProvider, rendererConfig, rendererSettings, webViewFactory));
        TimeProvider firstPartyClock = RootComponent.getTimeProvider(this.component);
        DoubleCheck firstPartyQueue = RootComponent.getRequestQueue(this.component);
        DoubleCheck firstPartySettings = RootComponent.getRendererSettings(this.component);
        DoubleCheck firstPartyReporter = RootComponent.getEventReporter(this.component);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(rendererRequestContext, firstPartyClock, rendererRequest, firstPartyQueue, selfInstance, firstPartyAssembly, firstPartySettings, providerHolder, firstPartyReporter, 2);
        RequestBuilderProvider recursiveRequest = new RequestBuilderProvider(fileStore, 5);
        AdModuleProvider recursiveModule = new AdModuleProvider(bridge, 14);
        InstanceFactory instanceHolder = RootComponent.getInstanceHolder(this.component);
        AdapterProvider recursiveRenderer = new AdapterProvider(instanceHolder, recursiveRequest, recursiveModule, adSizeProvider, trackingProvider, requestParamsProvider, 7);
        // Sized for four names. The built map is cached as rendererMap and handed to both
        // rendererSelector and rendererLoader.
        MapBuilder rendererBuilder = MapProviderFactory.builder(4);
        rendererBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.putProvider("RtbRendererRewarded", rtbRenderer);
        rendererBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
        MapProviderFactory renderers = rendererBuilder.build();
        DoubleCheck rendererMap = DoubleCheck.provider(new WrappedProvider(9, renderers));
        DoubleCheck selectorExecutor = RootComponent.getBackgroundExecutor(this.component);
        DoubleCheck tracking;
        DoubleCheck responses;
        // tracking and responses are assigned inline and reused by rendererLoader.
        RendererSelectorProvider rendererSelector = new RendererSelectorProvider(selectorExecutor, rendererMap, tracking = trackingProvider, responses = responseHandler, 3);
        ApplicationContextProvider loaderContext = RootComponent.getContext(this.component);
        DoubleCheck responseCache = RootComponent.getAdResponseCache(this.component);
        DoubleCheck loaderExecutor = RootComponent.getBackgroundExecutor(this.component);
        // Takes rendererMap and rendererSelector, the shared tracking and response providers, and
        // moduleListenerSet. It is passed on to the load manager.
        rendererLoader = new LoaderAssemblyProvider(loaderContext, this.listenerAggregator, tracking, moduleListenerSet, responses, responseCache, rendererMap, loaderExecutor, requestParamsProvider, this.contextProvider, rendererSelector, providerHolder);
        ConfigValueProvider settingsLoadListener = new ConfigValueProvider(this.settingsSignalStore, 26);
        DoubleCheck dispatcherLoadListener = DoubleCheck.provider(new ListenerProvider(listenerDispatcher, 10));
        // Two single providers, with settings at 26 and the dispatcher at 10.
        SetBuilder loadListenerBuilder = ExecutionContextFactory.newBuilder(2, 0);
        loadListenerBuilder.addProvider(settingsLoadListener);
        loadListenerBuilder.addProvider(dispatcherLoadListener);
        ExecutionContextFactory loadListeners = loadListenerBuilder.build();
        loadListenerSet = DoubleCheck.provider(new AggregateProvider(loadListeners, 14));
        emptyInstance = InstanceFactory.createNullable(null);
        ApplicationContextProvider networkContext = RootComponent.getContext(this.component);
        ContextBoundProvider networkContextState = new ContextBoundProvider(networkContext, 11);
        WrappedProvider networkRequest = new WrappedProvider(20, this.component.networkRequestFactory);
        ApplicationContextProvider networkLoaderContext = RootComponent.getContext(this.component);
        DoubleCheck networkClient = RootComponent.getNetworkClient(this.component);
        // networkLoader is shared by networkAdapterProvider and networkAdapterLoader.
        CompositeProvider networkLoader = new CompositeProvider(networkLoaderContext, this.component.adapterLoader, networkRequest, this.component.adapterCache, networkClient, 7);
        networkAdapterProvider = new CombinedProvider(networkContextState, networkLoader, 24);
        LinkedProvider requestContextLink = new LinkedProvider(this.requestContextProvider, 4);
        CombinedProvider networkAdapterLoader = new CombinedProvider(requestContextLink, networkLoader, 22);
        ApplicationContextProvider adapterContext = RootComponent.getContext(this.component);
        DoubleCheck adapterExecutor = RootComponent.getBackgroundExecutor(this.component);
        AdapterProvider networkAdapter = new AdapterProvider(adapterContext, this.cacheHolder, networkAdapterLoader, adapterExecutor, regionProvider, this.contextProvider);
        // Holds one entry, "Network", built from networkAdapter through MapFactory rather than
        // MapProviderFactory.
        LinkedHashMap adapterMap = CollectionUtils.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        MapFactory adapters = new MapFactory(adapterMap);
        ConfigValueProvider settingsFailureListener = new ConfigValueProvider(this.settingsSignalStore, 25);
        DoubleCheck dispatcherFailureListener = DoubleCheck.provider(new ListenerProvider(listenerDispatcher, 12));
        ApplicationContextProvider reportContext = RootComponent.getContext(this.component);
        TimeProvider reportClock = RootComponent.getTimeProvider(this.component);
        ConfigValueProvider reportConfig = RootComponent.getConfigValues(this.component);
        DoubleCheck httpStack = RootComponent.getHttpStack(this.component);
        DoubleCheck reportClient = RootComponent.getNetworkClient(this.component);
        DoubleCheck failureReporter = DoubleCheck.provider(new AdapterProvider(reportContext, this.cacheHolder, reportClock, reportConfig, httpStack, reportClient));
        DoubleCheck failureReportListener = DoubleCheck.provider(new DerivedProvider(failureReporter, 13));
        DoubleCheck crashListener = DoubleCheck.provider(new DerivedProvider(this.component.crashReporter, 11));
        DoubleCheck formatFailureListener = DoubleCheck.provider(new ListenerProvider(formatStateProvider, 13));
        ListenerProvider adUnitFailureListener = new ListenerProvider(this.adUnitProvider, 24);
        AdModuleProvider moduleErrorListeners = new AdModuleProvider(bridge, 11);
        LinkedProvider debugFailureListener = new LinkedProvider(debugStateProvider, 0);
        ApplicationContextProvider preferenceContext = RootComponent.getContext(this.component);
        DoubleCheck preferences = RootComponent.getPreferences(this.component);
        ContextPairProvider preferenceState = new ContextPairProvider(preferenceContext, preferences, 4);
        DoubleCheck preferenceListener = DoubleCheck.provider(new WrappedProvider(19, preferenceState));
        ApplicationContextProvider reporterContext = RootComponent.getContext(this.component);
        DoubleCheck eventReporter = RootComponent.getEventReporter(this.component);
        DoubleCheck reporterState = DoubleCheck.provider(new ContextPairProvider(reporterContext, eventReporter, 3));
        DoubleCheck reporterListener = DoubleCheck.provider(new LinkedProvider(reporterState, 2));
        // Eight single and two collection contributions, among them the failure reporter, crash
        // reporter, preferences and event reporter listeners.
        SetBuilder failureListenerBuilder = ExecutionContextFactory.newBuilder(8, 2);
        failureListenerBuilder.addProvider(settingsFailureListener);
        failureListenerBuilder.addProvider(dispatcherFailureListener);
        failureListenerBuilder.addProvider(failureReportListener);
        failureListenerBuilder.addProvider(crashListener);
        failureListenerBuilder.addProvider(formatFailureListener);
        failureListenerBuilder.addCollectionProvider(adUnitFailureListener);
        failureListenerBuilder.addCollectionProvider(moduleErrorListeners);
        failureListenerBuilder.addProvider(debugFailureListener);
        failureListenerBuilder.addProvider(preferenceListener);
        failureListenerBuilder.addProvider(reporterListener);
        ExecutionContextFactory failureListeners = failureListenerBuilder.build();
        AggregateProvider failureListenerSet = new AggregateProvider(failureListeners, 10);
        // Pairs the "Network" adapter map with the failure listener set.
        CombinedProvider adapterLoader = new CombinedProvider(adapters, failureListenerSet, 23);
        // Root of the graph, built from eleven inputs including the command handlers,
        // rendererLoader, signalLoader and adapterLoader. getTypeInfo returns it.
        adLoadManagerProvider = DoubleCheck.provider(new AdLoadManagerFactory(serviceHolder, this.cacheHolder, this.listenerAggregator, commandHandlerProvider, rendererLoader, loadListenerSet, emptyInstance, networkAdapterProvider, signalLoader, adapterLoader, requestParamsProvider));
        DoubleCheck adUnit = this.adUnitProvider;
        // The fields from here on are built from adUnit, bridge, settingsStore and dispatcher with
        // distinct integers. None of them is passed to adLoadManagerProvider; they are reached
        // only as public fields.
        adUnitClickListener = new ListenerProvider(adUnit, 22);
        clickListener = new StaticProvider(17);
        DoubleCheck settingsStore = this.settingsSignalStore;
        settingsClickListener = new ConfigValueProvider(settingsStore, 22);
        adUnitImpressionListener = new ListenerProvider(adUnit, 20);
        moduleImpressionListener = new AdModuleProvider(bridge, 5);
        DoubleCheck emptyListener = DoubleCheck.provider(EmptyListenerFactory.INSTANCE);
        defaultImpressionListener = new ListenerProvider(emptyListener, 6);
        requestImpressionListener = new RequestBuilderProvider(fileStore, 1);
        settingsImpressionListener = new ConfigValueProvider(settingsStore, 23);
        // dispatcher is an alias of listenerDispatcher, reused for the impression, open and close
        // fields.
        DoubleCheck dispatcher = listenerDispatcher;
        dispatcherImpressionListener = DoubleCheck.provider(new ListenerProvider(dispatcher, 9));
        adUnitOpenListener = new ListenerProvider(adUnit, 27);
        moduleOpenListener = new AdModuleProvider(bridge, 4);
        moduleCloseListener = new AdModuleProvider(bridge, 10);
        settingsOpenListener = new ConfigValueProvider(settingsStore, 21);
        dispatcherOpenListener = DoubleCheck.provider(new ListenerProvider(dispatcher, 7));
        this.adUnitCloseListener = new ListenerProvider(adUnit, 26);
        this.moduleRewardListener = new AdModuleProvider(bridge, 1);
        this.closeListener = new StaticProvider(20);
        this.rewardListener = new StaticProvider(22);
        this.moduleLeaveListener = new AdModuleProvider(bridge, 13);
        this.settingsCloseListener = DoubleCheck.provider(new ConfigValueProvider(settingsStore, 24));
        requestSettingsListener = DoubleCheck.provider(new com.google.android.gms.internal.ads.y2(requestSettingsProvider, 0));
        this.dispatcherCloseListener = DoubleCheck.provider(new ListenerProvider(dispatcher, 11));
        formatCloseListener = DoubleCheck.provider(new ListenerProvider(formatStateProvider, 15));
        // The only consumer of the publisherModule parameter. It uses a two-argument
        // ListenerProvider constructor with adUnit.
        publisherListener = new ListenerProvider(publisherModule, adUnit);
        moduleClickListener = new AdModuleProvider(bridge, 6);
        // The only StaticProvider built on bridge; the others take an integer.
        this.moduleStaticListener = new StaticProvider(bridge);
        pipelineListener = DoubleCheck.provider(new LinkedProvider(signalPipeline, 6));
        ListenerProvider adUnitGroupListener = new ListenerProvider(adUnit, 25);
        AdModuleProvider moduleGroupListener = new AdModuleProvider(bridge, 12);
        // Two collection contributions, from adUnit with 25 and bridge with 12.
        SetBuilder adUnitListenerBuilder = ExecutionContextFactory.newBuilder(0, 2);
        adUnitListenerBuilder.addCollectionProvider(adUnitGroupListener);
        adUnitListenerBuilder.addCollectionProvider(moduleGroupListener);
        ExecutionContextFactory adUnitListeners = adUnitListenerBuilder.build();
        adUnitListenerSet = DoubleCheck.provider(new AggregateProvider(adUnitListeners, 13));
        this.moduleLoadListener = new AdModuleProvider(bridge, 0);
        loadListener = new StaticProvider(23);
        this.moduleFailureListener = new AdModuleProvider(bridge, 3);
        AdModuleProvider moduleGroupMember = new AdModuleProvider(bridge, 8);
        // A single collection contribution, from bridge with 8.
        SetBuilder moduleGroupBuilder = ExecutionContextFactory.newBuilder(0, 1);
        moduleGroupBuilder.addCollectionProvider(moduleGroupMember);
        ExecutionContextFactory moduleGroup = moduleGroupBuilder.build();
        moduleListenerGroup = DoubleCheck.provider(new AggregateProvider(moduleGroup, 7));
        this.leaveListener = new StaticProvider(21);
        failureListener = new StaticProvider(19);
    }

    @Override
    public final AdLoadManager getTypeInfo() {
        return (AdLoadManager) adLoadManagerProvider.get();
    }

    @Override
    public final AdDescriptor getDescriptor() {
        return bridge.descriptor;
    }

    @Override
    public final AdSpec getDataSource() {
        AdSpec metadata = fileStore.requestData;
        Preconditions.checkNotNullFromProvides(metadata);
        return metadata;
    }
}
