/*
 * Builds, all at once in the constructor, the object graph for one ad: each field holds a factory
 * or provider made from providers of the AppComponent, from the module arguments, or from fields
 * set earlier. Shared request, load-flow, preference and config state feed a large set of signal
 * factories, and those feed a signal collector. Command handlers, renderers, a render pipeline, a
 * network loader and event listener sets are built next to it, and all of them meet in
 * adLoaderProvider. The component passes itself through self into several renderers and into
 * createSession, which pairs it with its AppComponent. The fields are final and many read earlier
 * ones, so the order of the constructor's statements is also the order of dependencies.
 */
package io;

import com.google.android.gms.internal.ads.zzfgh;

import java.util.LinkedHashMap;

// Dependency graph of one ad component: wires its scoped providers, signal sources, command handlers and renderers.
public final class AdComponent {
    /**
     * Holds this same object. It is set before anything else in the constructor, so the renderer
     * wiring and createSession can pass the component itself onward.
     */
    public final AdComponent self;
    /**
     * The parent graph. Most inputs here come from it, either read as public fields or fetched
     * through AppComponent's static accessor methods.
     */
    public final AppComponent baseComponent;
    public final ScopeModule scope;
    /**
     * Scoped state built from the context holder and the query source. It is read directly by
     * requestSignal and, through queryStateListener, added to the listener set.
     */
    public final ScopedProvider queryStateProvider;
    public final LinkedFactory queryStateListener;
    public final SourceFactory contextSource;
    public final ScopedProvider sharedStateProvider;
    public final ScopedProvider loadFlowProvider;
    /**
     * May hold a null view holder, because it is built with ofNullable from a constructor
     * argument.
     */
    public final InstanceProvider viewHolderInstance;
    public final ScopedProvider viewFlowProvider;
    public final ScopedProvider viewFlowListener;
    /**
     * A bare, unscoped factory over the base module. It is reused as an input by the request,
     * watcher, config, signal, collector, builder, renderer and network factories.
     */
    public final BaseModuleFactory moduleConfig;
    public final ScopedProvider moduleValueProvider;
    /**
     * Central request provider. It feeds request state, gateway entries, requestSignal,
     * requestBuilder, the first-party renderer and the render pipeline.
     */
    public final ScopedProvider requestProvider;
    public final ScopedProvider moduleOptionsProvider;
    public final ScopedProvider requestStateProvider;
    public final ScopedProvider requestStateListener;
    public final ScopedProvider eventBridgeProvider;
    public final DerivedFactory eventBridgeListeners;
    public final ScopeModuleFactory scopeListeners;
    public final ScopedProvider watcherStateProvider;
    public final LinkedFactory watcherListener;
    public final ScopedProvider signalsStageProvider;
    public final ScopedProvider rendererStageProvider;
    public final ScopedProvider stageTrackerProvider;
    public final ScopedProvider tracerProvider;
    public final CombinedFactory flagSource;
    public final ScopedProvider listenerExecutorProvider;
    public final ScopedProvider moduleContextProvider;
    public final ScopedProvider boundListenerProvider;
    public final PairedFactory deviceInfoSignal;
    public final PairedFactory contextSetSignal;
    public final PairedFactory settingsSignal;
    public final PairedFactory contextSignal;
    public final TripleSourceFactory primarySignal;
    public final QuadFactory secondarySignal;
    public final QuadFactory tertiarySignal;
    public final MergedFactory deviceSignal;
    public final QuadFactory quaternarySignal;
    public final MergedFactory auxSignal;
    public final TripleFactory extraSignal;
    public final PairedFactory sensorSignal;
    public final LinkedFactory executorSignal;
    public final PairedFactory browserSignal;
    public final QuadFactory quinarySignal;
    public final PairedFactory contextDetailSignal;
    public final PairedFactory gateSignal;
    public final PairedFactory trackerSignal;
    /**
     * The only signal entry besides contextSignals that is put into the signal set with addAll
     * instead of add.
     */
    public final com.google.android.gms.internal.ads.y2 executorSignals;
    public final PairedFactory watcherSignal;
    public final PairedFactory moduleSignal;
    public final PairedFactory networkSignal;
    public final TripleInputFactory senarySignal;
    public final PairedFactory sessionSignal;
    public final QuadFactory septenarySignal;
    public final com.google.android.gms.internal.ads.k3 contextSignals;
    public final QuadFactory octonarySignal;
    public final PairedFactory contextStateSignal;
    public final ScopedProvider preferencesStateProvider;
    public final WrappedFactory preferencesState;
    public final NonetFactory requestSignal;
    public final ScopedProvider timingStateProvider;
    public final ContextFactory topicsSource;
    public final ScopedProvider environmentStateProvider;
    public final ScopedProvider configStateProvider;
    /**
     * A bare factory with twelve inputs. It is read both by the scoped signalCollectorProvider and
     * by adLoaderProvider.
     */
    public final AssemblyFactory signalCollector;
    public final ScopedProvider signalCollectorProvider;
    public final ScopedProvider listenerSetProvider;
    public final OctetFactory requestBuilder;
    /**
     * Joins the two-entry measurement map with the nine-entry command map, so eleven command names
     * resolve through this one factory.
     */
    public final CombinedFactory commandHandlers;
    public final ScopedProvider moduleBindingProvider;
    public final ScopedProvider nativeToolsProvider;
    public final ScopedProvider renderingProvider;
    public final QuadFactory rtbRenderer;
    public final QuadFactory thirdPartyRenderer;
    public final ScopedProvider firstPartyStateProvider;
    public final AssemblyFactory renderPipeline;
    public final ScopedProvider stateListenerSetProvider;
    /**
     * Built with ofNullable(null), so it holds no instance. It is passed to adLoaderProvider in
     * that argument position.
     */
    public final InstanceProvider emptyInstance;
    public final CombinedFactory networkBridge;
    /**
     * The last thing the ad graph builds. Its eleven inputs cover request building, command
     * handling, rendering, state listeners, network, signal collection and loader events.
     */
    public final ScopedProvider adLoaderProvider;
    /**
     * No field from here to the end of the list is read again in this class. Each one is built at
     * the end of the constructor only for code that reads the public fields.
     */
    public final DerivedFactory eventBridgeCallbacks;
    public final ConstantFactory constantCallbacks;
    public final ValueFactory preferencesCallbacks;
    public final DerivedFactory eventBridgeHandlers;
    public final ScopeModuleFactory scopeCallbacks;
    public final WrappedFactory reportCallbacks;
    public final BaseModuleFactory moduleCallbacks;
    public final ValueFactory preferencesHandlers;
    public final ScopedProvider viewFlowCallbacksProvider;
    public final DerivedFactory eventBridgeObservers;
    public final ScopeModuleFactory scopeHandlers;
    public final ScopeModuleFactory scopeObservers;
    public final ValueFactory preferencesObservers;
    public final ScopedProvider viewFlowHandlersProvider;
    public final DerivedFactory eventBridgeHooks;
    public final ScopeModuleFactory scopeHooks;
    public final ConstantFactory constantHandlers;
    public final ConstantFactory constantObservers;
    public final ScopeModuleFactory scopeWatchers;
    public final ScopedProvider preferencesHooksProvider;
    public final ScopedProvider configCallbacksProvider;
    public final ScopedProvider viewFlowObserversProvider;
    public final ScopedProvider requestStateCallbacksProvider;
    public final DerivedFactory pluginBridge;
    public final ScopeModuleFactory scopeReceivers;
    public final ConstantFactory scopeConstant;
    public final ScopedProvider signalCollectorCallbacksProvider;
    public final ScopedProvider eventHookSetProvider;
    public final ScopeModuleFactory scopeSubscribers;
    public final ConstantFactory constantHooks;
    public final ScopeModuleFactory scopeConsumers;
    public final ScopedProvider scopeHookSetProvider;
    public final ConstantFactory constantWatchers;
    public final ConstantFactory constantReceivers;

    /**
     * viewHolder and gate are wrapped with ofNullable, so either may be null. The other arguments
     * are passed straight into factories. pluginHost is used by pluginBridge alone.
     */
    public AdComponent(AppComponent appComponent, PluginHost pluginHost, ScopeModule scopeModule, BaseModule factoryBase, NativeTools nativeTools, DelegateModule delegate, ViewHolderModule viewHolder, GateModule gate) {
        // Must come first: selfInstance and createSession read this field, and because it is final
        // it can't be read before it is set.
        this.self = this;
        this.baseComponent = appComponent;
        this.scope = scopeModule;
        // Taken from the parent once here. Later blocks fetch context again through
        // AppComponent.contextProvider instead.
        ContextHolder contextHolder = appComponent.contextHolder;
        QuerySource qSource;
        // The assignment expression stores appComponent.querySource in qSource, which is reused as
        // an argument of requestProvider.
        this.queryStateProvider = ScopedProvider.of(new PairedFactory(contextHolder, qSource = appComponent.querySource, 15));
        this.queryStateListener = new LinkedFactory(this.queryStateProvider, 16);
        this.contextSource = new SourceFactory(appComponent.contextHolder, 0);
        this.sharedStateProvider = ScopedProvider.of(SharedStateHolder.INSTANCE);
        ConstantFactory seedProvider = SeedHolder.INSTANCE;
        // Load flow combines context, contextSource, the parent's session provider, the seed and
        // shared state. contextSource and sharedStateProvider must therefore be set above it.
        this.loadFlowProvider = ScopedProvider.of(new QuintFactory(appComponent.contextHolder, this.contextSource, appComponent.sessionProvider, seedProvider, this.sharedStateProvider, 6));
        this.viewHolderInstance = InstanceProvider.ofNullable(viewHolder);
        // View flow joins load flow with the view holder that may be null. viewFlowListener and
        // several later callback providers derive from it.
        this.viewFlowProvider = ScopedProvider.of(new JoinedFactory(this.loadFlowProvider, this.viewHolderInstance, 1));
        this.viewFlowListener = ScopedProvider.of(new DerivedFactory(this.viewFlowProvider, 8));
        this.moduleConfig = new BaseModuleFactory(factoryBase, 4);
        this.moduleValueProvider = ScopedProvider.of(new ModuleValueFactory(this.moduleConfig, 3));
        ConstantFactory fallbackSeed = FallbackSeedHolder.INSTANCE;
        ScopedProvider sharedSource;
        ConstantFactory fallbackProvider;
        // The assignment expressions capture the parent's shared source and the fallback seed in
        // locals. sharedSource is reused by requestStateProvider, and fallbackProvider is reused
        // by the fallback set, trackerInputs, mediationSignal and requestBuilder.
        this.requestProvider = ScopedProvider.of(new SeptetFactory(appComponent.contextHolder, sharedSource = appComponent.sharedSourceProvider, qSource, this.moduleConfig, this.moduleValueProvider, fallbackProvider = fallbackSeed, appComponent.requestConfigProvider));
        this.moduleOptionsProvider = ScopedProvider.of(new BaseModuleFactory(factoryBase, 2));
        // Request state reads requestProvider, so it must be built after it. requestStateListener,
        // requestStateEvents and requestStateCallbacksProvider all derive from this one provider.
        this.requestStateProvider = ScopedProvider.of(new TripleFactory(this.requestProvider, sharedSource, this.moduleOptionsProvider, 2));
        this.requestStateListener = ScopedProvider.of(new DerivedFactory(requestStateProvider, 14));
        // Event bridge from the parent's event source and sink. Many DerivedFactory instances
        // below wrap it as listeners, events, receivers, callbacks, handlers, observers, hooks and
        // the plugin bridge.
        this.eventBridgeProvider = ScopedProvider.of(new CombinedFactory(appComponent.eventSourceProvider, appComponent.eventSinkProvider, 20));
        this.eventBridgeListeners = new DerivedFactory(this.eventBridgeProvider, 21);
        this.scopeListeners = new ScopeModuleFactory(scopeModule, 2);
        // Watcher state combines the parent's watcher with the module config and module value.
        // watcherListener and watcherEvents both wrap it.
        this.watcherStateProvider = ScopedProvider.of(new TernaryFactory(appComponent.watcherProvider, this.moduleConfig, this.moduleValueProvider, 16));
        this.watcherListener = new LinkedFactory(this.watcherStateProvider, 1);
        this.signalsStageProvider = ScopedProvider.of(SignalsStageHolder.INSTANCE);
        this.rendererStageProvider = ScopedProvider.of(RendererStageHolder.INSTANCE);
        int bFlag = ProviderMap.loadFlag;
        // Stage providers keyed by the SIGNALS and RENDERER stages.
        LinkedHashMap signalMap = MapSizing.newLinkedHashMap(2);
        // A LinkedHashMap keeps insertion order, so the map lists SIGNALS before RENDERER.
        // checkNotNull rejects a null provider with the message "provider" before it is put into
        // the map.
        zzfgh signalsKey = zzfgh.SIGNALS;
        ScopedProvider signalsBox = this.signalsStageProvider;
        Checks.checkNotNull(signalsBox, "provider");
        signalMap.put(signalsKey, signalsBox);
        zzfgh rendererKey = zzfgh.RENDERER;
        ScopedProvider rendererBox = this.rendererStageProvider;
        Checks.checkNotNull(rendererBox, "provider");
        signalMap.put(rendererKey, rendererBox);
        ProviderMap signalProviders = new ProviderMap(signalMap);
        // Pairs load flow with the stage map. The scoped stageTrackerProvider wraps this pair and
        // is added with addAll to the load listener set.
        CombinedFactory signalsUnit = new CombinedFactory(this.loadFlowProvider, signalProviders, 19);
        this.stageTrackerProvider = ScopedProvider.of(new IndexedFactory(18, signalsUnit));
        // The two sizes given to SetProvider.builder match the add and addAll calls that follow.
        // Here that is two add calls and no addAll. Every builder in this constructor keeps that
        // match, so a count must change with each entry added or removed.
        SetProviderBuilder entryBuilder = SetProvider.builder(2, 0);
        entryBuilder.add(PrimaryEntryHolder.INSTANCE);
        entryBuilder.add(SecondaryEntryHolder.INSTANCE);
        SetProvider entrySet = entryBuilder.build();
        // Gateway entries combine the request, the two-entry set and the parent's gateway. Their
        // scoped listener goes into the load listener set.
        ScopedProvider gatewayEntries = ScopedProvider.of(new TernaryFactory(this.requestProvider, entrySet, appComponent.gatewayProvider, 14));
        ScopedProvider gatewayListener = ScopedProvider.of(new DerivedFactory(gatewayEntries, 17));
        DerivedFactory eventBridgeStage = new DerivedFactory(this.eventBridgeProvider, 28);
        this.tracerProvider = ScopedProvider.of(TracerHolder.INSTANCE);
        // A chain of steps: context and parent flags make flagSource, flagSource and parent status
        // make statusSource, and the tracer wraps that into a scoped stage. flagSource is also
        // reused by the signal collector's inputs.
        ContextFactory flagContext = new ContextFactory(appComponent.contextHolder, 12);
        this.flagSource = new CombinedFactory(flagContext, appComponent.flagProvider, 25);
        CombinedFactory statusSource = new CombinedFactory(this.flagSource, appComponent.statusProvider, 27);
        CombinedFactory tracedStatus = new CombinedFactory(this.tracerProvider, statusSource, 28);
        ScopedProvider tracedStatusStage = ScopedProvider.of(new IndexedFactory(21, tracedStatus));
        // The first 2 matches gatewayListener and tracedStatusStage, added singly. The second 2
        // matches stageTrackerProvider and eventBridgeStage, added with addAll.
        SetProviderBuilder loadListenerBuilder = SetProvider.builder(2, 2);
        loadListenerBuilder.addAll(this.stageTrackerProvider);
        loadListenerBuilder.add(gatewayListener);
        loadListenerBuilder.addAll(eventBridgeStage);
        loadListenerBuilder.add(tracedStatusStage);
        SetProvider loadListeners = loadListenerBuilder.build();
        SetBackedFactory loadListenerSet = new SetBackedFactory(loadListeners, 24);
        AppComponent parentForLoader = this.baseComponent;
        ScopedProvider loaderExecutor = parentForLoader.executorProvider;
        // Pairs the parent's executor with the load listener set. This scoped provider is reused
        // by boundListenerProvider, the signal collector, three renderers, the render pipeline and
        // the ad loader.
        this.listenerExecutorProvider = ScopedProvider.of(new PairedFactory(loaderExecutor, loadListenerSet));
        ContextHolder loaderContext;
        // The assignment expression stores the parent's context holder in loaderContext for
        // deviceInfoInputs. moduleContextProvider itself becomes the renderers' context and a
        // cookie handler input.
        this.moduleContextProvider = ScopedProvider.of(new CombinedFactory(factoryBase, loaderContext = parentForLoader.contextHolder, 10));
        this.boundListenerProvider = ScopedProvider.of(new MergedFactory(this.listenerExecutorProvider, this.moduleContextProvider, 19));
        // The parent's device info is used twice: here with module config, context and package
        // info, and again on its own in deviceSignal.
        QuadInputFactory deviceInfoInputs = new QuadInputFactory(parentForLoader.deviceInfoProvider, this.moduleConfig, loaderContext, parentForLoader.packageInfoProvider);
        this.deviceInfoSignal = new PairedFactory(deviceInfoInputs, parentForLoader.executorProvider, 1);
        // A set with one element, the fallback seed. It feeds contextSet and fallbackSource, which
        // is later added to the signal set.
        SetProviderBuilder fallbackBuilder = SetProvider.builder(1, 0);
        fallbackBuilder.add(fallbackProvider);
        SetProvider fallbackSet = fallbackBuilder.build();
        // Only an alias of baseComponent. The parentFor locals further down alias the same object,
        // one per block.
        AppComponent parentForSignals = this.baseComponent;
        ContextHolder signalContext = parentForSignals.contextHolder;
        PairedFactory contextSet = new PairedFactory(signalContext, fallbackSet, 14);
        ScopedProvider signalExecutor;
        // The assignment expression stores the parent's executor in signalExecutor. Most signals
        // follow one pattern: an inputs factory paired with this executor.
        this.contextSetSignal = new PairedFactory(contextSet, signalExecutor = parentForSignals.executorProvider, 10);
        TripleFactory settingsInputs = new TripleFactory(parentForSignals.settingsProvider, parentForSignals.resourcesProvider, parentForSignals.windowProvider, 4);
        this.settingsSignal = new PairedFactory(settingsInputs, signalExecutor, 2);
        ContextHolder detailContext;
        ContextFactory contextInputs = new ContextFactory(detailContext = parentForSignals.contextHolder, 21);
        this.contextSignal = new PairedFactory(contextInputs, signalExecutor, 6);
        ScopedProvider signalConfig;
        // signalConfig is captured here. The primary and senary signals are built from source,
        // options and config with no executor. The secondary, tertiary, quaternary, quinary,
        // septenary and octonary signals add signalExecutor as a fourth input.
        this.primarySignal = new TripleSourceFactory(parentForSignals.primarySignalSource, parentForSignals.primarySignalOptions, signalConfig = parentForSignals.signalConfigProvider, 1);
        this.secondarySignal = new QuadFactory(parentForSignals.secondarySignalSource, parentForSignals.secondarySignalOptions, signalConfig, signalExecutor, 15);
        this.tertiarySignal = new QuadFactory(parentForSignals.tertiarySignalSource, parentForSignals.tertiarySignalOptions, signalConfig, signalExecutor, 17);
        this.deviceSignal = new MergedFactory(parentForSignals.deviceInfoProvider, signalExecutor, 25);
        this.quaternarySignal = new QuadFactory(parentForSignals.quaternarySignalSource, parentForSignals.quaternarySignalOptions, signalConfig, signalExecutor, 18);
        this.auxSignal = new MergedFactory(parentForSignals.auxSignalProvider, signalExecutor, 24);
        this.extraSignal = new TripleFactory(parentForSignals.extraSignalProvider, signalConfig, signalExecutor, 5);
        ContextPairFactory sensorInputs = new ContextPairFactory(parentForSignals.sensorProvider, detailContext, 6);
        this.sensorSignal = new PairedFactory(sensorInputs, signalExecutor, 12);
        this.executorSignal = new LinkedFactory(signalExecutor, 10);
        LinkedFactory browserInputs = new LinkedFactory(parentForSignals.browserProvider, 12);
        this.browserSignal = new PairedFactory(browserInputs, signalExecutor, 9);
        this.quinarySignal = new QuadFactory(parentForSignals.quinarySignalSource, parentForSignals.quinarySignalOptions, signalConfig, signalExecutor, 13);
        ContextFactory detailInputs = new ContextFactory(detailContext, 23);
        this.contextDetailSignal = new PairedFactory(detailInputs, signalExecutor, 13);
        // gate may be null, so it is wrapped with ofNullable before InstanceDerivedFactory reads
        // it.
        InstanceProvider gateInstance = InstanceProvider.ofNullable(gate);
        InstanceDerivedFactory gateInputs = new InstanceDerivedFactory(gateInstance, 3);
        this.gateSignal = new PairedFactory(gateInputs, signalExecutor, 4);
        BaseModuleFactory signalModule = this.moduleConfig;
        // The tracker inputs also take the fallback seed, so that seed reaches this signal through
        // a second path as well as through fallbackSet.
        TernaryFactory trackerInputs = new TernaryFactory(parentForSignals.trackerProvider, signalModule, fallbackProvider, 20);
        this.trackerSignal = new PairedFactory(trackerInputs, signalExecutor, 5);
        this.executorSignals = new com.google.android.gms.internal.ads.y2(signalExecutor, 3);
        LinkedFactory watcherInputs = new LinkedFactory(parentForSignals.watcherProvider, 11);
        this.watcherSignal = new PairedFactory(watcherInputs, signalExecutor, 8);
        ModuleValueFactory moduleInputs = new ModuleValueFactory(signalModule, 5);
        this.moduleSignal = new PairedFactory(moduleInputs, signalExecutor, 7);
        CoupledFactory networkInputs = new CoupledFactory(signalModule, parentForSignals.networkProvider);
        this.networkSignal = new PairedFactory(networkInputs, signalExecutor, 0);
        this.senarySignal = new TripleInputFactory(parentForSignals.senarySignalSource, parentForSignals.senarySignalOptions, signalConfig, 1);
        ContextModuleFactory sessionInputs = new ContextModuleFactory(detailContext, signalModule, parentForSignals.sessionProvider, 2);
        this.sessionSignal = new PairedFactory(sessionInputs, signalExecutor, 11);
        this.septenarySignal = new QuadFactory(parentForSignals.septenarySignalSource, parentForSignals.septenarySignalOptions, signalConfig, signalExecutor, 14);
        ContextFactory contextSignalInputs = new ContextFactory(detailContext, 22);
        this.contextSignals = new com.google.android.gms.internal.ads.k3(contextSignalInputs, detailContext);
        this.octonarySignal = new QuadFactory(parentForSignals.octonarySignalSource, parentForSignals.octonarySignalOptions, signalConfig, signalExecutor, 16);
        ContextFactory contextStateInputs = new ContextFactory(detailContext, 18);
        this.contextStateSignal = new PairedFactory(contextStateInputs, signalExecutor, 3);
        // Gateway state from the parent's gateway, query source and module. It is merged with
        // preferences into preferencesStateProvider below.
        ScopedProvider gatewayState = ScopedProvider.of(new TernaryFactory(parentForSignals.gatewayProvider, parentForSignals.querySource, signalModule, 6));
        ScopedProvider preferences = AppComponent.preferencesProvider(parentForSignals);
        // Preferences state is read by preferencesState, by requestSignal, and by the preferences
        // listeners, events, callbacks, handlers, observers and hooks built later.
        this.preferencesStateProvider = ScopedProvider.of(new MergedFactory(preferences, gatewayState, 6));
        this.preferencesState = new WrappedFactory(this.preferencesStateProvider, 16);
        ContextHolder requestContext = AppComponent.contextProvider(parentForSignals);
        ScopedProvider clientInfo = AppComponent.clientInfoProvider(parentForSignals);
        ScopedProvider config = AppComponent.configProvider(parentForSignals);
        ScopedProvider storage = AppComponent.storageProvider(parentForSignals);
        BaseModuleFactory requestModule;
        // requestModule is just signalModule, which is moduleConfig. The request signal needs
        // queryStateProvider and requestProvider, so both must already be set.
        this.requestSignal = new NonetFactory(requestContext, this.preferencesState, clientInfo, this.preferencesStateProvider, this.queryStateProvider, requestModule = signalModule, this.requestProvider, config, storage);
        ScopedProvider preferencesForModule = AppComponent.preferencesProvider(parentForSignals);
        CoupledFactory preferencesSignal = new CoupledFactory(preferencesForModule, requestModule, 1);
        SourceFactory fallbackSource = new SourceFactory(fallbackSet, 1);
        BaseModuleFactory baseInputs = new BaseModuleFactory(factoryBase, 0);
        IndexedFactory baseSignal = new IndexedFactory(22, baseInputs);
        InstanceDerivedFactory viewHolderSignal = new InstanceDerivedFactory(this.viewHolderInstance, 4);
        QuerySource querySource = AppComponent.querySourceProvider(parentForSignals);
        CombinedFactory querySignal = new CombinedFactory(requestModule, querySource, 29);
        ScopedProvider appState = AppComponent.appStateProvider(parentForSignals);
        ContextHolder storageContext = AppComponent.contextProvider(parentForSignals);
        ScopedProvider storageForState = AppComponent.storageProvider(parentForSignals);
        // App state inputs are scoped before being merged with the main-thread provider into
        // appStateSignal.
        ScopedProvider appStateInputs = ScopedProvider.of(new QuadInputFactory(appState, storageContext, requestModule, storageForState));
        ScopedProvider mainThread = AppComponent.mainThreadProvider(parentForSignals);
        MergedFactory appStateSignal = new MergedFactory(appStateInputs, mainThread, 21);
        ScopedProvider timing = AppComponent.timingProvider(parentForSignals);
        // Timing state is set as a field because mediationSignal and the rtb renderer's timing
        // both read it.
        this.timingStateProvider = ScopedProvider.of(new LinkedFactory(timing, 7));
        ScopedProvider mainThreadForMediation = AppComponent.mainThreadProvider(parentForSignals);
        ScopedProvider timingForMediation = AppComponent.timingProvider(parentForSignals);
        ScopedProvider moduleOptions = this.moduleOptionsProvider;
        // The mediation signal has nine inputs, including moduleContextProvider and
        // moduleOptionsProvider, so it has to follow both of them.
        NonetFactory mediationSignal = new NonetFactory(mainThreadForMediation, fallbackProvider, parentForSignals.mediationProvider, this.moduleContextProvider, requestModule, this.timingStateProvider, timingForMediation, parentForSignals.placementProvider, moduleOptions);
        MergedFactory moduleOptionsSignal = new MergedFactory(this.moduleValueProvider, moduleOptions, 26);
        ContextHolder viewContext = AppComponent.contextProvider(parentForSignals);
        ScopedProvider viewFactory = AppComponent.viewFactoryProvider(parentForSignals);
        ScopedProvider mainThreadForView = AppComponent.mainThreadProvider(parentForSignals);
        ContextTripleFactory viewSignal = new ContextTripleFactory(viewContext, viewFactory, mainThreadForView, 1);
        ContextHolder topicsContext = AppComponent.contextProvider(parentForSignals);
        // Kept as a field because the "invokeGetTopicsApiWithRecordObservation" command handler
        // also wraps it, besides topicsSignal.
        this.topicsSource = new ContextFactory(topicsContext, 16);
        ValueFactory topicsValues = AppComponent.sharedValueFactory(parentForSignals);
        ContextHolder topicsSignalContext = AppComponent.contextProvider(parentForSignals);
        ScopedProvider mainThreadForTopics = AppComponent.mainThreadProvider(parentForSignals);
        TaskRunner topicsRunner = AppComponent.taskRunner(parentForSignals);
        SextetFactory topicsSignal = new SextetFactory(topicsValues, topicsSignalContext, mainThreadForTopics, this.topicsSource, requestModule, topicsRunner);
        // All signal sources collected for a request.
        SetProviderBuilder signalBuilder = SetProvider.builder(38, 2);
        signalBuilder.add(this.deviceInfoSignal);
        signalBuilder.add(this.contextSetSignal);
        signalBuilder.add(this.settingsSignal);
        signalBuilder.add(this.contextSignal);
        signalBuilder.add(this.primarySignal);
        signalBuilder.add(this.secondarySignal);
        signalBuilder.add(this.tertiarySignal);
        signalBuilder.add(this.deviceSignal);
        signalBuilder.add(this.quaternarySignal);
        signalBuilder.add(this.auxSignal);
        signalBuilder.add(this.extraSignal);
        signalBuilder.add(this.sensorSignal);
        signalBuilder.add(this.executorSignal);
        signalBuilder.add(this.browserSignal);
        signalBuilder.add(this.quinarySignal);
        signalBuilder.add(this.contextDetailSignal);
        signalBuilder.add(this.gateSignal);
        signalBuilder.add(this.trackerSignal);
        signalBuilder.addAll(this.executorSignals);
        signalBuilder.add(this.watcherSignal);
        signalBuilder.add(this.moduleSignal);
        signalBuilder.add(this.networkSignal);
        signalBuilder.add(this.senarySignal);
        signalBuilder.add(this.sessionSignal);
        signalBuilder.add(this.septenarySignal);
        signalBuilder.addAll(this.contextSignals);
        signalBuilder.add(this.octonarySignal);
        signalBuilder.add(this.contextStateSignal);
        signalBuilder.add(this.requestSignal);
        signalBuilder.add(preferencesSignal);
        signalBuilder.add(fallbackSource);
        signalBuilder.add(baseSignal);
        signalBuilder.add(viewHolderSignal);
        signalBuilder.add(querySignal);
        signalBuilder.add(appStateSignal);
        // The only signal taken straight from a parent field without wrapping.
        signalBuilder.add(this.baseComponent.additionalSignalProvider);
        signalBuilder.add(mediationSignal);
        signalBuilder.add(moduleOptionsSignal);
        signalBuilder.add(viewSignal);
        signalBuilder.add(topicsSignal);
        // The finished signal set is read once, by signalAggregator, which gives the signal
        // collector all of its signal sources.
        SetProvider signalSet = signalBuilder.build();
        AppComponent parentForRequest = this.baseComponent;
        ScopedProvider environment = AppComponent.sdkEnvironmentProvider(parentForRequest);
        // Environment state from the parent's SDK environment. It is shared by the aggregator,
        // requestBuilder, first-party state, the render pipeline and the network loader.
        this.environmentStateProvider = ScopedProvider.of(new LinkedFactory(environment, 19));
        ContextHolder collectorContext = AppComponent.contextProvider(parentForRequest);
        ScopedProvider collectorRequestContext = AppComponent.requestContextProvider(parentForRequest);
        QuadFactory signalAggregator = new QuadFactory(collectorContext, signalSet, this.environmentStateProvider, collectorRequestContext, 19);
        ScopedProvider preferencesForConfig = AppComponent.preferencesProvider(parentForRequest);
        ScopedProvider configForState = AppComponent.configProvider(parentForRequest);
        // Config state reads preferences, parent config, module config and module value.
        // configListener and configCallbacksProvider each wrap it.
        this.configStateProvider = ScopedProvider.of(new QuadFactory(preferencesForConfig, configForState, this.moduleConfig, this.moduleValueProvider, 3));
        ScopedProvider configListener = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(this.configStateProvider, 1));
        // 0 and 1 match a single addAll of configListener and no add calls.
        SetProviderBuilder configListenerBuilder = SetProvider.builder(0, 1);
        configListenerBuilder.addAll(configListener);
        SetProvider configListeners = configListenerBuilder.build();
        ScopedProvider configListenerSet = ScopedProvider.of(new SetBackedFactory(configListeners, 15));
        AppComponent parentForCollector = this.baseComponent;
        TaskRunner collectorRunner = AppComponent.taskRunner(parentForCollector);
        ScopedProvider logger = AppComponent.loggerProvider(parentForCollector);
        ValueFactory collectorValues = AppComponent.sharedValueFactory(parentForCollector);
        // The twelve inputs include listenerExecutorProvider, boundListenerProvider,
        // sharedStateProvider, signalAggregator and configListenerSet, so all of them must be
        // built above this line.
        this.signalCollector = new AssemblyFactory(this.listenerExecutorProvider, collectorRunner, parentForCollector.telemetryProvider, this.contextSource, logger, this.boundListenerProvider, collectorValues, this.sharedStateProvider, signalAggregator, this.moduleConfig, configListenerSet, this.moduleOptionsProvider);
        ContextHolder tracerContext = AppComponent.contextProvider(parentForCollector);
        ValueFactory tracerValues = AppComponent.sharedValueFactory(parentForCollector);
        // The signal collector is combined with the tracer and flagSource, then scoped as
        // signalCollectorProvider. That provider feeds collectorListener and
        // signalCollectorCallbacksProvider.
        QuintFactory collectorInputs = new QuintFactory(tracerContext, this.signalCollector, this.tracerProvider, this.flagSource, tracerValues);
        ValueFactory collectorProviderValues = AppComponent.sharedValueFactory(parentForCollector);
        this.signalCollectorProvider = ScopedProvider.of(new CombinedFactory(collectorInputs, collectorProviderValues, 26));
        ScopedProvider collectorListener = ScopedProvider.of(new LinkedFactory(this.signalCollectorProvider, 5));
        // 5 matches the query state, view flow, request state, watcher and collector listeners. 2
        // matches the event bridge and scope listeners added with addAll.
        SetProviderBuilder listenerBuilder = SetProvider.builder(5, 2);
        listenerBuilder.add(this.queryStateListener);
        listenerBuilder.add(this.viewFlowListener);
        listenerBuilder.add(this.requestStateListener);
        listenerBuilder.addAll(this.eventBridgeListeners);
        listenerBuilder.addAll(this.scopeListeners);
        listenerBuilder.add(this.watcherListener);
        listenerBuilder.add(collectorListener);
        SetProvider listenerSet = listenerBuilder.build();
        // scope is the ScopeModule argument stored in a field above. The resulting listener set is
        // an input of renderPipeline.
        this.listenerSetProvider = ScopedProvider.of(new CombinedFactory(scope, listenerSet, 12));
        AppComponent parentForListeners = this.baseComponent;
        InstanceProvider adInstance = AppComponent.adInstanceProvider(parentForListeners);
        ContextHolder builderContext = AppComponent.contextProvider(parentForListeners);
        TaskRunner builderRunner = AppComponent.taskRunner(parentForListeners);
        ScopedProvider mainThreadForBuilder = AppComponent.mainThreadProvider(parentForListeners);
        // The request builder is a bare factory with eight inputs, among them the fallback seed
        // and environment state. adLoaderProvider reads it directly.
        this.requestBuilder = new OctetFactory(adInstance, builderContext, builderRunner, this.moduleConfig, fallbackProvider, this.environmentStateProvider, this.requestProvider, mainThreadForBuilder);
        IndexedFactory measurementHandler = new IndexedFactory(3, parentForListeners.measurementProvider);
        ScopedProvider inspector = AppComponent.inspectorProvider(parentForListeners);
        ValueFactory inspectorDataHandler = new ValueFactory(inspector, 8);
        // The two keys are command names. This map stays separate from the nine-entry command map
        // until both are combined into commandHandlers.
        ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
        measurementBuilder.put("setAppMeasurementNPA", measurementHandler);
        measurementBuilder.put("setInspectorServerData", inspectorDataHandler);
        ProviderMap measurementHandlers = measurementBuilder.build();
        // The cookie, browser, inspector and consent handlers are bare factories. Only the URL
        // opt-out handler is scoped, and the privacy consent handler uses SingleCheckProviders.
        ValueFactory cookieHandler = new ValueFactory(this.moduleContextProvider, 10);
        AppComponent parentForCommands = this.baseComponent;
        ScopedProvider browser = parentForCommands.browserProvider;
        ValueFactory renderInBrowserHandler = new ValueFactory(browser, 9);
        ValueFactory urlOptOutValues = AppComponent.sharedValueFactory(parentForCommands);
        // Both opt-out handlers are OptOutSettingFactory over the parent's shared values. Only the
        // URL setting is wrapped in ScopedProvider.of, the vertical one is not.
        ScopedProvider urlOptOutHandler = ScopedProvider.of(new OptOutSettingFactory(urlOptOutValues, 0));
        ValueFactory verticalOptOutValues = AppComponent.sharedValueFactory(parentForCommands);
        OptOutSettingFactory verticalOptOutHandler = new OptOutSettingFactory(verticalOptOutValues, 1);
        ContextHolder consentContext = AppComponent.contextProvider(parentForCommands);
        ContextFactory consentConfigHandler = new ContextFactory(consentContext, 7);
        ScopedProvider gestureInspector = AppComponent.inspectorProvider(parentForCommands);
        ValueFactory inspectorGestureHandler = new ValueFactory(gestureInspector, 7);
        ScopedProvider testModeInspector = AppComponent.inspectorProvider(parentForCommands);
        ValueFactory testModeHandler = new ValueFactory(testModeInspector, 11);
        SingleCheckProvider privacyConsentHandler = SingleCheckProviders.of(PrivacyConsentHolder.INSTANCE);
        IndexedFactory topicsHandler = new IndexedFactory(2, this.topicsSource);
        // Command handlers keyed by command name.
        ProviderMapBuilder commandBuilder = ProviderMap.builder(9);
        commandBuilder.put("setCookie", cookieHandler);
        commandBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        commandBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
        commandBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        commandBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        commandBuilder.put("setInspectorGesture", inspectorGestureHandler);
        commandBuilder.put("setTestMode", testModeHandler);
        commandBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        commandBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        ProviderMap commandMap = commandBuilder.build();
        this.commandHandlers = new CombinedFactory(measurementHandlers, commandMap, 2);
        AppComponent parentForRendering = this.baseComponent;
        ScopedProvider renderingState = parentForRendering.renderingStateProvider;
        ScopedProvider renderingRequestContext = AppComponent.requestContextProvider(parentForRendering);
        // Rendering inputs combine the parent's rendering state, input provider and request
        // context, and become the third input of nativeToolsProvider.
        TripleFactory renderingInputs = new TripleFactory(renderingState, parentForRendering.inputProvider, renderingRequestContext, 3);
        // Module binding pairs the base module with the module value. It is shared by native
        // tools, the recursive renderer, the render pipeline and the ad loader.
        this.moduleBindingProvider = ScopedProvider.of(new CombinedFactory(factoryBase, this.moduleValueProvider, 9));
        ScopedProvider preferencesForTools = AppComponent.preferencesProvider(parentForRendering);
        ScopedProvider cache = AppComponent.cacheProvider(parentForRendering);
        this.nativeToolsProvider = ScopedProvider.of(new QuintFactory(nativeTools, preferencesForTools, renderingInputs, this.moduleBindingProvider, cache, 14));
        BaseModuleFactory renderingModule = new BaseModuleFactory(factoryBase, 3);
        ScopedProvider rendererDefaults = ScopedProvider.of(RendererDefaultsHolder.INSTANCE);
        TaskRunner renderingRunner = AppComponent.taskRunner(parentForRendering);
        ScopedProvider clientInfoForRendering = AppComponent.clientInfoProvider(parentForRendering);
        ScopedProvider preferencesForRendering = AppComponent.preferencesProvider(parentForRendering);
        ScopedProvider appStateForRendering = AppComponent.appStateProvider(parentForRendering);
        // The rendering provider needs nativeToolsProvider, preferencesState and
        // moduleContextProvider, so it follows all three.
        this.renderingProvider = ScopedProvider.of(new NonetFactory(this.nativeToolsProvider, renderingRunner, this.preferencesState, clientInfoForRendering, this.moduleContextProvider, renderingModule, rendererDefaults, preferencesForRendering, appStateForRendering));
        // Wraps the component that is still being built. The rtb, third-party, first-party, custom
        // and custom-tabs renderers all receive it, and self is this, so it is never null here.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        ScopedProvider rendererContext = this.moduleContextProvider;
        JoinedFactory rtbInputs = new JoinedFactory(rendererContext, selfInstance, 5);
        AppComponent parentForRenderers = this.baseComponent;
        ScopedProvider timingForRenderers = AppComponent.timingProvider(parentForRenderers);
        // Combines this component's timing state with the parent's raw timing provider for the rtb
        // renderer.
        MergedFactory rtbTiming = new MergedFactory(this.timingStateProvider, timingForRenderers, 20);
        ScopedProvider rendererExecutor = this.listenerExecutorProvider;
        ScopedProvider rtbAdapter = AppComponent.adapterProvider(parentForRenderers);
        // rtb, third-party and custom renderers all take listenerExecutorProvider first and the
        // parent's adapter provider second, and differ in their last two inputs.
        this.rtbRenderer = new QuadFactory(rendererExecutor, rtbAdapter, rtbInputs, rtbTiming, 5);
        TaskRunner thirdPartyRunner = AppComponent.taskRunner(parentForRenderers);
        RendererInputFactory thirdPartyInputs = new RendererInputFactory(rendererContext, thirdPartyRunner, selfInstance);
        ScopedProvider thirdPartyAdapter = AppComponent.adapterProvider(parentForRenderers);
        this.thirdPartyRenderer = new QuadFactory(rendererExecutor, thirdPartyAdapter, parentForRenderers.thirdPartyAdapterProvider, thirdPartyInputs, 11);
        ContextHolder firstPartyContext = AppComponent.contextProvider(parentForRenderers);
        ScopedProvider mainThreadForFirstParty = AppComponent.mainThreadProvider(parentForRenderers);
        // First-party state needs environmentStateProvider, set in the signal block, before it can
        // be built here.
        this.firstPartyStateProvider = ScopedProvider.of(new ContextTripleFactory(firstPartyContext, mainThreadForFirstParty, this.environmentStateProvider, 0));
        IndexedFactory firstPartyOptions = new IndexedFactory(10, parentForRenderers.firstPartyOptionsProvider);
        ScopedProvider appStateForFirstParty = AppComponent.appStateProvider(parentForRenderers);
        TaskRunner firstPartyRunner = AppComponent.taskRunner(parentForRenderers);
        IndexedFactory rendererIndex = AppComponent.rendererIndexFactory(parentForRenderers);
        ScopedProvider renderConfig = AppComponent.renderConfigProvider(parentForRenderers);
        ScopedProvider eventReporter = AppComponent.eventReporterProvider(parentForRenderers);
        // Nine scoped inputs for the first-party renderer, including load flow, first-party state,
        // renderer index, render config and the event reporter.
        ScopedProvider firstPartyInputs = ScopedProvider.of(new NonetFactory(rendererContext, appStateForFirstParty, this.firstPartyStateProvider, firstPartyRunner, rendererIndex, this.loadFlowProvider, firstPartyOptions, renderConfig, eventReporter));
        TaskRunner firstPartyRendererRunner = AppComponent.taskRunner(parentForRenderers);
        ScopedProvider launch = AppComponent.launchProvider(parentForRenderers);
        ScopedProvider renderConfigForFirstParty = AppComponent.renderConfigProvider(parentForRenderers);
        ScopedProvider requestContextForFirstParty = AppComponent.requestContextProvider(parentForRenderers);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(rendererContext, firstPartyRendererRunner, this.moduleConfig, launch, selfInstance, firstPartyInputs, renderConfigForFirstParty, this.requestProvider, requestContextForFirstParty, 1);
        // The delegate module is wrapped twice, once for the custom renderer and once for the
        // recursive renderer.
        DelegateModuleFactory customDelegate = new DelegateModuleFactory(delegate, 0);
        InstanceDerivedFactory customInputs = new InstanceDerivedFactory(selfInstance, 2);
        ScopedProvider customAdapter = AppComponent.adapterProvider(parentForRenderers);
        QuadFactory customRenderer = new QuadFactory(rendererExecutor, customAdapter, customDelegate, customInputs, 12);
        ScopedProvider launchForCustomTabs = AppComponent.launchProvider(parentForRenderers);
        ScopedProvider requestContextForCustomTabs = AppComponent.requestContextProvider(parentForRenderers);
        QuintFactory customTabsRenderer = new QuintFactory(rendererContext, launchForCustomTabs, selfInstance, parentForRenderers.browserProvider, requestContextForCustomTabs);
        // The recursive renderer takes its own wrappers of the base, delegate and scope modules
        // along with the shared native tools and module binding.
        BaseModuleFactory recursiveModule = new BaseModuleFactory(factoryBase, 5);
        DelegateModuleFactory recursiveDelegate = new DelegateModuleFactory(delegate, 1);
        ScopeModuleFactory recursiveScope = new ScopeModuleFactory(scopeModule, 14);
        InstanceProvider recursiveInstance = AppComponent.adInstanceProvider(parentForRenderers);
        SextetFactory recursiveRenderer = new SextetFactory(recursiveInstance, recursiveModule, recursiveDelegate, recursiveScope, this.nativeToolsProvider, moduleBindingProvider, 6);
        // Renderers keyed by renderer name.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
        rendererBuilder.put("RtbRendererInterstitial", this.rtbRenderer);
        rendererBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererMap = rendererBuilder.build();
        // The renderer map is scoped and used twice: by rendererSelector and by renderPipeline.
        ScopedProvider renderers = ScopedProvider.of(new IndexedFactory(9, rendererMap));
        AppComponent parentForRouting = this.baseComponent;
        ScopedProvider mainThreadForRouting = AppComponent.mainThreadProvider(parentForRouting);
        ScopedProvider tools = this.nativeToolsProvider;
        ScopedProvider rendering = this.renderingProvider;
        // The renderer selector combines the main thread, the renderer map, native tools and
        // rendering, and is passed near the end of renderPipeline's inputs.
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(mainThreadForRouting, renderers, tools, rendering, 3);
        ContextHolder pipelineContext = AppComponent.contextProvider(parentForRouting);
        ScopedProvider cacheForPipeline = AppComponent.cacheProvider(parentForRouting);
        ScopedProvider mainThreadForPipeline = AppComponent.mainThreadProvider(parentForRouting);
        // The render pipeline has twelve inputs and reads listenerSetProvider, renderingProvider,
        // environmentStateProvider and requestProvider, so it comes after all of them.
        this.renderPipeline = new AssemblyFactory(pipelineContext, this.listenerExecutorProvider, tools, this.listenerSetProvider, rendering, cacheForPipeline, renderers, mainThreadForPipeline, this.moduleBindingProvider, this.environmentStateProvider, rendererSelector, this.requestProvider);
        ValueFactory preferencesListener = new ValueFactory(this.preferencesStateProvider, 26);
        ScopedProvider viewFlowCallbacks = ScopedProvider.of(new DerivedFactory(this.viewFlowProvider, 10));
        // 2 matches the preferences listener and the view flow callbacks, both added singly.
        SetProviderBuilder stateListenerBuilder = SetProvider.builder(2, 0);
        stateListenerBuilder.add(preferencesListener);
        stateListenerBuilder.add(viewFlowCallbacks);
        SetProvider stateListeners = stateListenerBuilder.build();
        this.stateListenerSetProvider = ScopedProvider.of(new SetBackedFactory(stateListeners, 14));
        this.emptyInstance = InstanceProvider.ofNullable(null);
        AppComponent parentForNetwork = this.baseComponent;
        ContextHolder networkContext = AppComponent.contextProvider(parentForNetwork);
        ContextFactory networkContextInputs = new ContextFactory(networkContext, 11);
        IndexedFactory networkOptions = new IndexedFactory(20, parentForNetwork.networkOptionsProvider);
        ContextHolder networkStackContext = AppComponent.contextProvider(parentForNetwork);
        ScopedProvider networkEnvironment = AppComponent.sdkEnvironmentProvider(parentForNetwork);
        // networkStack is built once and shared by networkBridge and networkAdapter, so both see
        // the same factory.
        QuintFactory networkStack = new QuintFactory(networkStackContext, parentForNetwork.networkStackProvider, networkOptions, parentForNetwork.networkClientProvider, networkEnvironment, 7);
        this.networkBridge = new CombinedFactory(networkContextInputs, networkStack, 24);
        LinkedFactory networkModuleContext = new LinkedFactory(this.moduleContextProvider, 4);
        CombinedFactory networkAdapter = new CombinedFactory(networkModuleContext, networkStack, 22);
        ContextHolder networkAdapterContext = AppComponent.contextProvider(parentForNetwork);
        ScopedProvider mainThreadForNetwork = AppComponent.mainThreadProvider(parentForNetwork);
        SextetFactory networkLoader = new SextetFactory(networkAdapterContext, this.moduleConfig, networkAdapter, mainThreadForNetwork, this.tracerProvider, this.environmentStateProvider);
        // A one-entry map with the key "Network" holding the network loader. ProviderMapFactory
        // turns it into the loaders input of loaderEvents.
        LinkedHashMap loaderMap = MapSizing.newLinkedHashMap(1);
        loaderMap.put("Network", networkLoader);
        ProviderMapFactory loaders = new ProviderMapFactory(loaderMap);
        ValueFactory preferencesEvents = new ValueFactory(this.preferencesStateProvider, 25);
        ScopedProvider viewFlowEvents = ScopedProvider.of(new DerivedFactory(this.viewFlowProvider, 12));
        AppComponent parentForEvents = this.baseComponent;
        ContextHolder eventContext = AppComponent.contextProvider(parentForEvents);
        TaskRunner eventRunner = AppComponent.taskRunner(parentForEvents);
        ValueFactory eventValues = AppComponent.sharedValueFactory(parentForEvents);
        ScopedProvider analytics = AppComponent.analyticsProvider(parentForEvents);
        ScopedProvider eventEnvironment = AppComponent.sdkEnvironmentProvider(parentForEvents);
        // Event state combines context, module config, task runner, shared values, analytics and
        // SDK environment. It is scoped and then wrapped as a listener.
        ScopedProvider eventState = ScopedProvider.of(new SextetFactory(eventContext, this.moduleConfig, eventRunner, eventValues, analytics, eventEnvironment));
        ScopedProvider eventStateListener = ScopedProvider.of(new WrappedFactory(eventState, 13));
        ScopedProvider eventLogListener = ScopedProvider.of(new WrappedFactory(parentForEvents.eventLogProvider, 11));
        ScopedProvider requestStateEvents = ScopedProvider.of(new DerivedFactory(requestStateProvider, 13));
        DerivedFactory eventBridgeEvents = new DerivedFactory(this.eventBridgeProvider, 24);
        ScopeModuleFactory scopeEvents = new ScopeModuleFactory(scopeModule, 11);
        LinkedFactory watcherEvents = new LinkedFactory(this.watcherStateProvider, 0);
        ContextHolder pingContext = AppComponent.contextProvider(parentForEvents);
        ScopedProvider ping = AppComponent.pingProvider(parentForEvents);
        ContextPairFactory pingInputs = new ContextPairFactory(pingContext, ping, 4);
        ScopedProvider pingEvents = ScopedProvider.of(new IndexedFactory(19, pingInputs));
        ContextHolder requestEventContext = AppComponent.contextProvider(parentForEvents);
        ScopedProvider requestContextForEvents = AppComponent.requestContextProvider(parentForEvents);
        ScopedProvider requestEventInputs = ScopedProvider.of(new ContextPairFactory(requestEventContext, requestContextForEvents, 3));
        ScopedProvider requestEvents = ScopedProvider.of(new LinkedFactory(requestEventInputs, 2));
        // 8 matches the preferences, view flow, event state, event log, request state, watcher,
        // ping and request listeners added singly. 2 matches the event bridge and scope events
        // added with addAll.
        SetProviderBuilder eventBuilder = SetProvider.builder(8, 2);
        eventBuilder.add(preferencesEvents);
        eventBuilder.add(viewFlowEvents);
        eventBuilder.add(eventStateListener);
        eventBuilder.add(eventLogListener);
        eventBuilder.add(requestStateEvents);
        eventBuilder.addAll(eventBridgeEvents);
        eventBuilder.addAll(scopeEvents);
        eventBuilder.add(watcherEvents);
        eventBuilder.add(pingEvents);
        eventBuilder.add(requestEvents);
        SetProvider eventSet = eventBuilder.build();
        SetBackedFactory eventListeners = new SetBackedFactory(eventSet, 10);
        // Joins the network loader map with the event listener set into the single loaderEvents
        // input of the ad loader.
        CombinedFactory loaderEvents = new CombinedFactory(loaders, eventListeners, 23);
        // Every input must already exist. Apart from the empty instance, each is a field or a
        // local built above, so this statement has to stay after all of their construction.
        this.adLoaderProvider = ScopedProvider.of(new AdLoaderFactory(this.requestBuilder, this.moduleConfig, this.listenerExecutorProvider, this.commandHandlers, this.renderPipeline, this.stateListenerSetProvider, this.emptyInstance, this.networkBridge, this.signalCollector, loaderEvents, this.moduleBindingProvider));
        ScopedProvider eventBridge = this.eventBridgeProvider;
        this.eventBridgeCallbacks = new DerivedFactory(eventBridge, 22);
        this.constantCallbacks = new ConstantFactory(17);
        ScopedProvider preferencesSource = this.preferencesStateProvider;
        this.preferencesCallbacks = new ValueFactory(preferencesSource, 22);
        this.eventBridgeHandlers = new DerivedFactory(eventBridge, 20);
        this.scopeCallbacks = new ScopeModuleFactory(scopeModule, 5);
        ScopedProvider reports = ScopedProvider.of(ReportHolder.INSTANCE);
        this.reportCallbacks = new WrappedFactory(reports, 28);
        this.moduleCallbacks = new BaseModuleFactory(factoryBase, 1);
        this.preferencesHandlers = new ValueFactory(preferencesSource, 23);
        ScopedProvider viewFlow = this.viewFlowProvider;
        this.viewFlowCallbacksProvider = ScopedProvider.of(new DerivedFactory(viewFlow, 9));
        this.eventBridgeObservers = new DerivedFactory(eventBridge, 27);
        this.scopeHandlers = new ScopeModuleFactory(scopeModule, 4);
        this.scopeObservers = new ScopeModuleFactory(scopeModule, 10);
        this.preferencesObservers = new ValueFactory(preferencesSource, 21);
        this.viewFlowHandlersProvider = ScopedProvider.of(new DerivedFactory(viewFlow, 7));
        this.eventBridgeHooks = new DerivedFactory(eventBridge, 26);
        this.scopeHooks = new ScopeModuleFactory(scopeModule, 1);
        this.constantHandlers = new ConstantFactory(20);
        this.constantObservers = new ConstantFactory(22);
        this.scopeWatchers = new ScopeModuleFactory(scopeModule, 13);
        this.preferencesHooksProvider = ScopedProvider.of(new ValueFactory(preferencesSource, 24));
        this.configCallbacksProvider = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(this.configStateProvider, 0));
        this.viewFlowObserversProvider = ScopedProvider.of(new DerivedFactory(viewFlow, 11));
        this.requestStateCallbacksProvider = ScopedProvider.of(new DerivedFactory(requestStateProvider, 15));
        // Uses a two-input DerivedFactory constructor, pairing pluginHost with the event bridge.
        // This is the only use of pluginHost.
        this.pluginBridge = new DerivedFactory(pluginHost, eventBridge);
        this.scopeReceivers = new ScopeModuleFactory(scopeModule, 6);
        // Uses the ConstantFactory constructor that takes the scope module. The other
        // ConstantFactory fields are built from integers.
        this.scopeConstant = new ConstantFactory(scopeModule);
        this.signalCollectorCallbacksProvider = ScopedProvider.of(new LinkedFactory(this.signalCollectorProvider, 6));
        DerivedFactory eventBridgeReceivers = new DerivedFactory(eventBridge, 25);
        ScopeModuleFactory scopeEventHooks = new ScopeModuleFactory(scopeModule, 12);
        // 0 and 2 match the two addAll calls, for the event bridge receivers and the scope event
        // hooks.
        SetProviderBuilder hookBuilder = SetProvider.builder(0, 2);
        hookBuilder.addAll(eventBridgeReceivers);
        hookBuilder.addAll(scopeEventHooks);
        SetProvider hookSet = hookBuilder.build();
        this.eventHookSetProvider = ScopedProvider.of(new SetBackedFactory(hookSet, 13));
        this.scopeSubscribers = new ScopeModuleFactory(scopeModule, 0);
        this.constantHooks = new ConstantFactory(23);
        this.scopeConsumers = new ScopeModuleFactory(scopeModule, 3);
        ScopeModuleFactory scopeHookInputs = new ScopeModuleFactory(scopeModule, 8);
        // 0 and 1 match the single addAll of scopeHookInputs.
        SetProviderBuilder scopeHookBuilder = SetProvider.builder(0, 1);
        scopeHookBuilder.addAll(scopeHookInputs);
        SetProvider scopeHookSet = scopeHookBuilder.build();
        this.scopeHookSetProvider = ScopedProvider.of(new SetBackedFactory(scopeHookSet, 7));
        this.constantWatchers = new ConstantFactory(21);
        this.constantReceivers = new ConstantFactory(19);
    }

    /**
     * Each call builds a new ServiceGraph3 from the parent component, this component and the two
     * arguments. Nothing is stored in this component.
     */
    public final ServiceGraph3 createSession(RemoteHolder remoteHolder, AdCallbackWrapper adCallbackWrapper) {
        AdComponent self = this.self;
        AppComponent base = this.baseComponent;
        return new ServiceGraph3(base, self, remoteHolder, adCallbackWrapper);
    }
}
