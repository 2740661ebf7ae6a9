/*
 * Builds a request-scoped graph of providers in its constructor from an AppComponent, a
 * RequestModule and a RequestBuilder, and keeps selected providers in final fields. Many pieces
 * are wrapped with CachedProvider.of, while others stay plain factories; instances of one factory
 * class are told apart only by the trailing integer passed to them. Construction follows
 * dependency order: context and session, then the loader and listener sets, then forty signal
 * entries gathered into one ProviderSet, and last the ad manager provider that reads most of them.
 */
package io;

import com.google.android.gms.internal.ads.zzfgh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** Wires the request-scoped providers on top of the application component. */
public final class ServiceGraph {
    /**
     * Every local named app, loggingApp, managerApp or finalApp below is this same component read
     * back through the field; only the step that uses them differs.
     */
    public final AppComponent component;
    public final SourceFactory contextSource;
    public final CachedProvider stateProvider;
    public final CachedProvider rendererMapProvider;
    public final RequestBuilderProvider requestBuilderProvider;
    public final CachedProvider builderDerivedProvider;
    public final CachedProvider requestModuleProvider;
    public final CachedProvider adLoaderProvider;
    public final CachedProvider signalSetProvider;
    public final WrappingFactory sessionWrapper;
    public final CachedProvider executorPairProvider;
    public final ExecutorBoundFactory adapterSignal;
    public final ExecutorBoundFactory moduleSignal;
    public final ExecutorBoundFactory networkSignal;
    public final ExecutorBoundFactory contextSignal;
    public final SignalFactory gmsSignal;
    public final TimedSignalFactory locationSignal;
    public final TimedSignalFactory storageSignal;
    public final ExecutorPairFactory adapterRegistrySignal;
    public final TimedSignalFactory batterySignal;
    public final ExecutorPairFactory audioSignal;
    public final CompositeFactory displaySignal;
    public final ExecutorBoundFactory telephonySignal;
    public final SingleDependencyFactory executorSignal;
    public final ExecutorBoundFactory memorySignal;
    public final TimedSignalFactory networkInfoSignal;
    public final ExecutorBoundFactory deviceSignal;
    public final ExecutorBoundFactory emptySignal;
    public final ExecutorBoundFactory playStoreSignal;
    public final com.google.android.gms.internal.ads.y2 executorSetSignal;
    public final ExecutorBoundFactory cookieSignal;
    public final ExecutorBoundFactory builderSignal;
    public final ExecutorBoundFactory identifierSignal;
    public final SignalPairFactory attestationSignal;
    public final ExecutorBoundFactory clockSignal;
    public final TimedSignalFactory webViewSignal;
    public final com.google.android.gms.internal.ads.k3 contextListSignal;
    public final TimedSignalFactory consentSignal;
    public final ContextFactory listenerFactory;
    public final ExecutorBoundFactory listenerSignal;
    public final ManagerFactory storeSignal;
    public final BuilderPairFactory schedulerSignal;
    public final SourceFactory moduleSourceSignal;
    public final WrappingFactory requestSignal;
    public final InstanceFactory instanceSignal;
    public final LinkedFactory settingsSignal;
    public final CachedProvider requestTrackerProvider;
    public final CachedProvider loggerProvider;
    public final CachedProvider adManagerProvider;

    public ServiceGraph(AppComponent component, RequestModule requestModule, RequestBuilder requestBuilder) {
        this.component = component;
        ContextProvider context = component.context;
        // contextSource is built first because the session on the next lines takes it; it is also
        // handed to adManager near the end.
        this.contextSource = new SourceFactory(context, 0);
        // requestModule is wrapped five times, with 0 here and 1, 2, 3 and 4 further down; each is
        // a separate RequestModuleProvider with its own CachedProvider, and only the one built
        // with 1 is kept in a field.
        CachedProvider moduleState = CachedProvider.of(new RequestModuleProvider(requestModule, 0));
        this.stateProvider = CachedProvider.of(EmptyStateProvider.INSTANCE);
        // The session needs context, contextSource, clock, moduleState and stateProvider, so all
        // five must exist before this line; it reaches the rest of the graph only through
        // sessionWithMap.
        CachedProvider session = CachedProvider.of(new SessionFactory((DependencyProvider) component.context, (ProviderFactory) this.contextSource, (DependencyProvider) component.clock, (DependencyProvider) moduleState, this.stateProvider, 6));
        CachedProvider signalsProvider = CachedProvider.of(SignalsConstantProvider.INSTANCE);
        CachedProvider rendererProvider = CachedProvider.of(RendererConstantProvider.INSTANCE);
        int mapMarker = ProviderMap.marker;
        // The map has room for two entries and keeps insertion order, SIGNALS then RENDERER; each
        // provider goes through Checks.notNull with the label "provider" before it is put.
        LinkedHashMap map = MapSizes.newLinkedHashMap(2);
        zzfgh signalsKey = zzfgh.SIGNALS;
        Checks.notNull(signalsProvider, "provider");
        map.put(signalsKey, signalsProvider);
        zzfgh rendererKey = zzfgh.RENDERER;
        Checks.notNull(rendererProvider, "provider");
        map.put(rendererKey, rendererProvider);
        ProviderMap providerMap = new ProviderMap(map);
        LinkedFactory sessionWithMap = new LinkedFactory(session, providerMap, 19);
        // rendererMapProvider wraps the session linked to that two-entry map; it is used again
        // below as one of the two collection providers of sourceSet.
        rendererMapProvider = CachedProvider.of(new WrappingFactory(18, sessionWithMap));
        // requestBuilderProvider is not passed through CachedProvider.of and is handed directly to
        // many factories below, from the loader to the ad manager.
        this.requestBuilderProvider = new RequestBuilderProvider(requestBuilder, 4);
        builderDerivedProvider = CachedProvider.of(new BuilderDerivedFactory(this.requestBuilderProvider, 3));
        this.requestModuleProvider = CachedProvider.of(new RequestModuleProvider(requestModule, 1));
        // adLoaderProvider needs requestBuilderProvider, builderDerivedProvider and
        // requestModuleProvider, so it comes after all three; listeners, storeSignal, loaderState
        // and appInfoState build on it later.
        this.adLoaderProvider = CachedProvider.of(new AdLoaderFactory(component.context, component.appInfo, component.settings, this.requestBuilderProvider, builderDerivedProvider, this.requestModuleProvider, component.adConfig));
        int setMarker = ProviderSet.marker;
        List listenerList = new ArrayList<>(2);
        List noListenerCollections = Collections.EMPTY_LIST;
        listenerList.add(PrimaryListenerProvider.INSTANCE);
        listenerList.add(SecondaryListenerProvider.INSTANCE);
        // listenerSet holds the two fixed listener providers as individual entries and no
        // collection providers, shown by the empty list in the second argument.
        ProviderSet listenerSet = new ProviderSet(listenerList, noListenerCollections);
        CachedProvider listeners = CachedProvider.of(new CombinedFactory(this.adLoaderProvider, listenerSet, component.scheduler, 14));
        CachedProvider listenerSource = CachedProvider.of(new ListenerFactory(listeners, 17));
        CachedProvider signalCache = CachedProvider.of(new LinkedFactory(component.signalCache, component.signalConfig, 20));
        ListenerFactory signalCacheListener = new ListenerFactory(signalCache, 28);
        CachedProvider builtInSource = CachedProvider.of(BuiltInSourceProvider.INSTANCE);
        ContextFactory contextFactory = new ContextFactory(component.context, 12);
        // deviceLink, executorLink and builtInLink form a chain, each LinkedFactory taking the
        // previous one, joining context, deviceInfo, backgroundExecutor and builtInSource; the
        // chain ends cached in builtInWrapper.
        LinkedFactory deviceLink = new LinkedFactory(contextFactory, component.deviceInfo, 25);
        LinkedFactory executorLink = new LinkedFactory(deviceLink, component.backgroundExecutor, 27);
        LinkedFactory builtInLink = new LinkedFactory(builtInSource, executorLink, 28);
        CachedProvider builtInWrapper = CachedProvider.of(new WrappingFactory(21, builtInLink));
        // The add calls interleave the two lists, but each keeps its own order: the individual
        // list gets listenerSource then builtInWrapper, and the collection list gets
        // rendererMapProvider then signalCacheListener.
        List individualProviders = new ArrayList<>(2);
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(rendererMapProvider);
        individualProviders.add(listenerSource);
        collectionProviders.add(signalCacheListener);
        individualProviders.add(builtInWrapper);
        ProviderSet sourceSet = new ProviderSet(individualProviders, collectionProviders);
        SetConsumerFactory sourceConsumer = new SetConsumerFactory(sourceSet, 24);
        AppComponent app = this.component;
        CachedProvider signalExecutor = app.signalExecutor;
        // signalSetProvider binds the consumer of sourceSet to signalExecutor;
        // executorPairProvider, adManager and adManagerProvider all read it, so it must be set
        // before them.
        signalSetProvider = CachedProvider.of(new ExecutorBoundFactory(signalExecutor, sourceConsumer));
        ContextProvider appContext = app.context;
        ContextFactory appContextFactory = new ContextFactory(appContext, 10);
        WrappingFactory clientInfoWrapper = new WrappingFactory(20, app.clientInfo);
        SessionFactory clientSession = new SessionFactory(appContext, app.clientVersion, clientInfoWrapper, app.clientFlags, app.eventLogger, 7);
        // executor is the same signalExecutor read again; most signal factories below pair with it
        // through ExecutorBoundFactory or ExecutorPairFactory.
        CachedProvider executor = app.signalExecutor;
        CombinedFactory sessionParts = new CombinedFactory(executor, appContextFactory, clientSession, 18);
        // sessionWrapper is used only at the end, as an input of adManagerProvider.
        this.sessionWrapper = new WrappingFactory(0, sessionParts);
        // builderContext links requestBuilder with the app context and is shared by
        // executorPairProvider and cacheManager.
        CachedProvider builderContext = CachedProvider.of(new LinkedFactory(requestBuilder, appContext, 10));
        this.executorPairProvider = CachedProvider.of(new ExecutorPairFactory(signalSetProvider, builderContext, 19));
        RequestBuilderProvider builderProvider = this.requestBuilderProvider;
        CachedProvider adapterRegistry = app.adapterRegistry;
        CachedProvider sdkInfo = app.sdkInfo;
        // adapterRegistry and sdkInfo each feed two steps: adapterRegistry also backs
        // adapterRegistrySignal, and sdkInfo also backs sdkSignal.
        RequestInfoFactory adapterInfo = new RequestInfoFactory(adapterRegistry, builderProvider, appContext, sdkInfo);
        this.adapterSignal = new ExecutorBoundFactory(adapterInfo, executor, 1);
        // moduleSource, built with 2, backs both contextModule here and moduleSourceSignal further
        // down.
        CachedProvider moduleSource = CachedProvider.of(new RequestModuleProvider(requestModule, 2));
        ExecutorBoundFactory contextModule = new ExecutorBoundFactory(appContext, moduleSource, 14);
        moduleSignal = new ExecutorBoundFactory(contextModule, executor, 10);
        CachedProvider networkState = app.networkState;
        CompositeFactory networkParts = new CompositeFactory(networkState, app.packageInfo, app.appSettings, 4);
        networkSignal = new ExecutorBoundFactory(networkParts, executor, 2);
        ContextFactory contextInfo = new ContextFactory(appContext, 21);
        this.contextSignal = new ExecutorBoundFactory(contextInfo, executor, 6);
        // timeoutConfig is shared by gmsSignal, displaySignal, attestationSignal and each
        // TimedSignalFactory built in this stretch: location, storage, battery, network info, web
        // view and consent.
        CachedProvider timeoutConfig = app.timeoutConfig;
        gmsSignal = new SignalFactory(app.gmsInfo, app.gmsVersion, timeoutConfig, 1);
        this.locationSignal = new TimedSignalFactory(app.locationSource, app.locationConfig, timeoutConfig, executor, 15);
        storageSignal = new TimedSignalFactory(app.storageSource, app.storageConfig, timeoutConfig, executor, 17);
        this.adapterRegistrySignal = new ExecutorPairFactory(adapterRegistry, executor, 25);
        batterySignal = new TimedSignalFactory(app.batterySource, app.batteryConfig, timeoutConfig, executor, 18);
        audioSignal = new ExecutorPairFactory(app.audioSource, executor, 24);
        displaySignal = new CompositeFactory(app.displaySource, timeoutConfig, executor, 5);
        ContextPairFactory telephonyParts = new ContextPairFactory(app.telephonySource, appContext, 6);
        telephonySignal = new ExecutorBoundFactory(telephonyParts, executor, 12);
        executorSignal = new SingleDependencyFactory(executor, 10);
        SingleDependencyFactory memoryParts = new SingleDependencyFactory(app.memorySource, 12);
        this.memorySignal = new ExecutorBoundFactory(memoryParts, executor, 9);
        networkInfoSignal = new TimedSignalFactory(app.networkSource, app.networkConfig, timeoutConfig, executor, 13);
        ContextFactory deviceParts = new ContextFactory(appContext, 23);
        deviceSignal = new ExecutorBoundFactory(deviceParts, executor, 13);
        // The same NullProvider backs emptyInstance, built with 3, and instanceSignal, built with
        // 4; only emptyInstance is bound to an executor.
        NullProvider nullProvider = NullProvider.INSTANCE;
        InstanceFactory emptyInstance = new InstanceFactory(nullProvider, 3);
        emptySignal = new ExecutorBoundFactory(emptyInstance, executor, 4);
        CachedProvider moduleConfig = this.requestModuleProvider;
        CombinedFactory playStoreParts = new CombinedFactory(app.playStoreSource, builderProvider, moduleConfig, 20);
        playStoreSignal = new ExecutorBoundFactory(playStoreParts, executor, 5);
        // executorSetSignal and contextListSignal are the two values later added with
        // addCollectionProvider instead of addProvider.
        executorSetSignal = new com.google.android.gms.internal.ads.y2(executor, 3);
        SingleDependencyFactory cookieParts = new SingleDependencyFactory(app.cookieSource, 11);
        cookieSignal = new ExecutorBoundFactory(cookieParts, executor, 8);
        BuilderDerivedFactory builderParts = new BuilderDerivedFactory(builderProvider, 5);
        builderSignal = new ExecutorBoundFactory(builderParts, executor, 7);
        BuilderPairFactory identifierParts = new BuilderPairFactory(builderProvider, app.adIdentifier);
        identifierSignal = new ExecutorBoundFactory(identifierParts, executor, 0);
        attestationSignal = new SignalPairFactory(app.attestationSource, app.attestationConfig, timeoutConfig, 1);
        ClockProvider clock = app.clock;
        ContextConfigFactory clockParts = new ContextConfigFactory(appContext, builderProvider, clock, 2);
        clockSignal = new ExecutorBoundFactory(clockParts, executor, 11);
        webViewSignal = new TimedSignalFactory(app.webViewSource, app.webViewConfig, timeoutConfig, executor, 14);
        ContextFactory contextList = new ContextFactory(appContext, 22);
        contextListSignal = new com.google.android.gms.internal.ads.k3(contextList, appContext);
        consentSignal = new TimedSignalFactory(app.consentSource, app.consentConfig, timeoutConfig, executor, 16);
        listenerFactory = new ContextFactory(appContext, 18);
        listenerSignal = new ExecutorBoundFactory(listenerFactory, executor, 3);
        CachedProvider scheduler = app.scheduler;
        SettingsProvider settings = app.settings;
        // scheduledSettings and schedulerPair both build on the scheduler; schedulerPair reaches
        // storeSignal twice, directly and through schedulerWrapper.
        CachedProvider scheduledSettings = CachedProvider.of(new CombinedFactory(scheduler, settings, builderProvider, 6));
        CachedProvider schedulerPair = CachedProvider.of(new ExecutorPairFactory(scheduler, scheduledSettings, 6));
        WrappedProviderFactory schedulerWrapper = new WrappedProviderFactory(schedulerPair, 16);
        CachedProvider contextSettings = CachedProvider.of(new ExecutorBoundFactory(appContext, settings, 15));
        CachedProvider requestRegistry = app.requestRegistry;
        storeSignal = new ManagerFactory(appContext, schedulerWrapper, app.viewTracker, schedulerPair, contextSettings, builderProvider, this.adLoaderProvider, app.adStore, requestRegistry);
        schedulerSignal = new BuilderPairFactory(scheduler, builderProvider, 1);
        moduleSourceSignal = new SourceFactory(moduleSource, 1);
        RequestBuilderProvider requestInfo = new RequestBuilderProvider(requestBuilder, 0);
        requestSignal = new WrappingFactory(22, requestInfo);
        instanceSignal = new InstanceFactory(nullProvider, 4);
        settingsSignal = new LinkedFactory(builderProvider, settings, 29);
        // offlineQueue, networkMonitor, cacheManager, trackerSignal, sdkSignal and
        // environmentSignal stay in locals and reach the rest of the graph only through
        // signalBuilder.
        CachedProvider offlineQueue = CachedProvider.of(new RequestInfoFactory(app.offlineQueue, appContext, builderProvider, requestRegistry));
        ExecutorPairFactory offlineSignal = new ExecutorPairFactory(offlineQueue, executor, 21);
        CachedProvider networkMonitor = CachedProvider.of(new SingleDependencyFactory(networkState, 7));
        // requestTrackerProvider is created here because cacheManager and trackerSignal need it;
        // loaderState, the loader sources, adManager and adManagerProvider reuse it later.
        requestTrackerProvider = CachedProvider.of(new RequestBuilderProvider(requestBuilder, 2));
        ManagerFactory cacheManager = new ManagerFactory(executor, moduleConfig, app.adCache, builderContext, builderProvider, networkMonitor, networkState, app.mediationConfig, requestTrackerProvider);
        ExecutorPairFactory trackerSignal = new ExecutorPairFactory(builderDerivedProvider, requestTrackerProvider, 26);
        ContextExecutorFactory sdkSignal = new ContextExecutorFactory(appContext, sdkInfo, executor, 1);
        ContextFactory environmentContext = new ContextFactory(appContext, 16);
        EnvironmentFactory environmentSignal = new EnvironmentFactory(app.backgroundExecutor, appContext, executor, environmentContext, builderProvider, clock);
        // The arguments 38 and 2 equal the numbers of addProvider and addCollectionProvider calls
        // that follow; adding or removing a signal changes one of these counts.
        ProviderSetBuilder signalBuilder = new ProviderSetBuilder(38, 2);
        signalBuilder.addProvider(this.adapterSignal);
        signalBuilder.addProvider(moduleSignal);
        signalBuilder.addProvider(networkSignal);
        signalBuilder.addProvider(this.contextSignal);
        signalBuilder.addProvider(gmsSignal);
        signalBuilder.addProvider(this.locationSignal);
        signalBuilder.addProvider(storageSignal);
        signalBuilder.addProvider(this.adapterRegistrySignal);
        signalBuilder.addProvider(batterySignal);
        signalBuilder.addProvider(audioSignal);
        signalBuilder.addProvider(displaySignal);
        signalBuilder.addProvider(telephonySignal);
        signalBuilder.addProvider(executorSignal);
        signalBuilder.addProvider(this.memorySignal);
        signalBuilder.addProvider(networkInfoSignal);
        signalBuilder.addProvider(deviceSignal);
        signalBuilder.addProvider(emptySignal);
        signalBuilder.addProvider(playStoreSignal);
        signalBuilder.addCollectionProvider(executorSetSignal);
        signalBuilder.addProvider(cookieSignal);
        signalBuilder.addProvider(builderSignal);
        signalBuilder.addProvider(identifierSignal);
        signalBuilder.addProvider(attestationSignal);
        signalBuilder.addProvider(clockSignal);
        signalBuilder.addProvider(webViewSignal);
        signalBuilder.addCollectionProvider(contextListSignal);
        signalBuilder.addProvider(consentSignal);
        signalBuilder.addProvider(listenerSignal);
        signalBuilder.addProvider(storeSignal);
        signalBuilder.addProvider(schedulerSignal);
        signalBuilder.addProvider(moduleSourceSignal);
        signalBuilder.addProvider(requestSignal);
        signalBuilder.addProvider(instanceSignal);
        signalBuilder.addProvider(settingsSignal);
        signalBuilder.addProvider(offlineSignal);
        // The component's own extraSignalSource joins the set directly, without the executor
        // binding the other signals get in this class.
        signalBuilder.addProvider(this.component.extraSignalSource);
        signalBuilder.addProvider(cacheManager);
        signalBuilder.addProvider(trackerSignal);
        signalBuilder.addProvider(sdkSignal);
        signalBuilder.addProvider(environmentSignal);
        // signalSet is consumed only by signalCollector, which pairs it with the context,
        // loggerProvider and the component's signalTimeout.
        ProviderSet signalSet = signalBuilder.build();
        AppComponent loggingApp = this.component;
        CachedProvider eventLogger = loggingApp.eventLogger;
        loggerProvider = CachedProvider.of(new SingleDependencyFactory(eventLogger, 18));
        TimedSignalFactory signalCollector = new TimedSignalFactory(loggingApp.context, signalSet, loggerProvider, loggingApp.signalTimeout, 19);
        CachedProvider adStoreState = CachedProvider.of(new TimedSignalFactory(loggingApp.scheduler, loggingApp.adStore, this.requestBuilderProvider, builderDerivedProvider, 3));
        CachedProvider adStoreSet = CachedProvider.of(new com.google.android.gms.internal.ads.y2(adStoreState, 1));
        List noStoreProviders = Collections.EMPTY_LIST;
        List storeProviders = new ArrayList<>(1);
        storeProviders.add(adStoreSet);
        // storeSet has no individual providers and one collection provider, adStoreSet, the
        // reverse of listenerSet's layout.
        ProviderSet storeSet = new ProviderSet(noStoreProviders, storeProviders);
        CachedProvider storeConsumer = CachedProvider.of(new SetConsumerFactory(storeSet, 15));
        AppComponent managerApp = this.component;
        ClockProvider managerClock = managerApp.clock;
        CachedProvider requestTracker = requestTrackerProvider;
        RequestBuilderProvider managerBuilderProvider = this.requestBuilderProvider;
        ExecutorProvider backgroundExecutor = managerApp.backgroundExecutor;
        // adManager is neither cached nor stored; it is built from signalSetProvider,
        // executorPairProvider, signalCollector, storeConsumer and others, then passed only to
        // adManagerProvider.
        AdManagerFactory adManager = new AdManagerFactory(signalSetProvider, managerClock, managerApp.adTracker, this.contextSource, managerApp.adRequestTracker, this.executorPairProvider, backgroundExecutor, this.stateProvider, signalCollector, managerBuilderProvider, storeConsumer, requestTracker);
        CachedProvider adLoader = this.adLoaderProvider;
        // loaderState and loaderRegistryState are combined with requestTracker into loaderSource,
        // the first entry of loaderSet.
        CachedProvider loaderState = CachedProvider.of(new LoaderStateFactory(adLoader, managerApp.loadListener, builderDerivedProvider, requestTracker, 4));
        CachedProvider moduleFlags = CachedProvider.of(new RequestModuleProvider(requestModule, 3));
        CachedProvider loaderRegistryState = CachedProvider.of(new CompositeFactory(managerApp.loaderRegistry, requestTracker, moduleFlags, 1));
        CachedProvider loaderSource = CachedProvider.of(new CompositeFactory(loaderState, loaderRegistryState, requestTracker, 0));
        ContextProvider managerContext = managerApp.context;
        CachedProvider environment = CachedProvider.of(new EnvironmentFactory(managerContext, managerBuilderProvider, managerApp.clock, backgroundExecutor, managerApp.packageInfo, managerApp.eventLogger));
        CachedProvider environmentSource = CachedProvider.of(new WrappedProviderFactory(environment, 14));
        CachedProvider loadTrackerSource = CachedProvider.of(new WrappedProviderFactory(managerApp.loadTracker, 12));
        CachedProvider appInfoState = CachedProvider.of(new CompositeFactory(adLoader, managerApp.appInfo, requestTracker, 2));
        CachedProvider appInfoSource = CachedProvider.of(new ListenerFactory(appInfoState, 16));
        CachedProvider timeoutState = CachedProvider.of(new ContextPairFactory(managerContext, managerApp.signalTimeout, 3));
        CachedProvider timeoutSource = CachedProvider.of(new SingleDependencyFactory(timeoutState, 3));
        List loaderProviders = new ArrayList<>(5);
        List noLoaderCollections = Collections.EMPTY_LIST;
        loaderProviders.add(loaderSource);
        loaderProviders.add(environmentSource);
        loaderProviders.add(loadTrackerSource);
        loaderProviders.add(appInfoSource);
        loaderProviders.add(timeoutSource);
        // loaderSet holds five individual providers in the order added above and no collection
        // providers; loaderConsumer wraps it.
        ProviderSet loaderSet = new ProviderSet(loaderProviders, noLoaderCollections);
        CachedProvider loaderConsumer = CachedProvider.of(new SetConsumerFactory(loaderSet, 22));
        CachedProvider moduleExtras = CachedProvider.of(new RequestModuleProvider(requestModule, 4));
        AppComponent finalApp = this.component;
        CachedProvider loadManager = finalApp.loadManager;
        // adManagerProvider is built last because it reads signalSetProvider, sessionWrapper,
        // adManager, loaderConsumer, requestTrackerProvider and requestBuilderProvider, all of
        // which must already be assigned.
        adManagerProvider = CachedProvider.of(new ManagerFactory(loadManager, signalSetProvider, this.sessionWrapper, adManager, loaderConsumer, finalApp.loaderRegistry, moduleExtras, requestTrackerProvider, this.requestBuilderProvider));
    }
}
