/*
 * Builds the renderer-level object graph in a single constructor, with no other methods. Each step
 * wraps modules, the nullable request and targeting options, and providers from the parent
 * AppComponent into factories and providers, which are then combined. The flow runs from context
 * and executors, through configuration, client info, ad state and tracking, into a stage-timing
 * and listener execution set. From there it feeds 43 signal sources into a signal collector and an
 * ad loader. Setter and renderer name maps, renderer selection and the network adapter then come
 * together in adLoadPipelineProvider. Statements must stay in dependency order, because each
 * wrapper receives references to objects built earlier.
 */
package io;

import com.google.android.gms.internal.ads.zzfgh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Renderer-scoped dependency graph built on top of the parent component.
 */
public final class RendererComponent {
    /**
     * Captured in a field initializer, so it is set before the constructor body runs. The body
     * later wraps it with InstanceProvider.of, which lets several banner renderers receive this
     * component as a dependency.
     */
    public final RendererComponent self = this;
    /**
     * Supplies context, executors, stores and time sources. Some are read as fields, such as
     * contextProvider and executorProvider. Others come through static accessors, such as
     * AppComponent.executor(component). The constructor reads this field many times through locals
     * like signalComponent and bannerComponent; all of those locals hold the same reference.
     */
    public final AppComponent parentComponent;
    public final RendererModule rendererModule;
    public final AdLoaderModule adLoaderModule;
    public final PageLoaderModule pageLoaderModule;
    /**
     * Scoped provider built from the app context and the background ExecutorProvider.
     * networkSignalFactory and the adapter signal at the AdapterFactory step both depend on it.
     */
    public final ScopedProvider networkProvider;
    public final DependentFactory networkSignalFactory;
    public final ContextFactory contextFactory;
    public final ScopedProvider timestampProvider;
    public final ScopedProvider configurationProvider;
    /**
     * Created with ofNullable, so a null requestOptions argument is accepted here.
     * clientInfoProvider and requestOptionsSignal both consume this same instance.
     */
    public final InstanceProvider requestOptionsInstance;
    public final ScopedProvider clientInfoProvider;
    public final ScopedProvider clientInfoListenerProvider;
    /**
     * One AdLoaderModuleFactory over adLoaderModule, shared by most of the graph: listeners, ad
     * state, event logging, signals, the loaders, adManager and the pipeline. Elsewhere, separate
     * AdLoaderModuleFactory instances with other integer arguments are built over the same module;
     * those are distinct objects.
     */
    public final AdLoaderModuleFactory adLoaderFactory;
    public final ScopedProvider listenerFactoryProvider;
    /**
     * Read by trackingProvider, the adapter signal, adManager, the first-party banner state and
     * rendererLoader. All of them get this one wrapped instance, not separate factories.
     */
    public final ScopedProvider adStateProvider;
    public final ScopedProvider transactionProvider;
    public final ScopedProvider trackingProvider;
    public final ScopedProvider trackingListenerProvider;
    public final ScopedProvider adSettingsStateProvider;
    public final SourceFactory settingsListenerFactory;
    public final RendererModuleFactory rendererListenerFactory;
    public final ScopedProvider eventLoggingProvider;
    public final DependentFactory eventLoggingListenerFactory;
    public final ScopedProvider signalsStageProvider;
    public final ScopedProvider rendererStageProvider;
    public final ScopedProvider stageTimingProvider;
    public final ScopedProvider queueProvider;
    public final CombiningFactory packageInfoFactory;
    public final ScopedProvider listenerExecutionProvider;
    /**
     * Built from adLoaderModule and the app context. It feeds reporting, the flag and logger
     * signals, the cookie setter, banner request binding, several banner renderers and the network
     * request source. Many later steps read it through the aliases requestSource and
     * requestProvider.
     */
    public final ScopedProvider adRequestProvider;
    public final ScopedProvider reportingProvider;
    public final WrappingFactory entityFactory;
    public final CombiningFactory appSignal;
    public final CombiningFactory listenerSignal;
    public final CombiningFactory flagSignal;
    public final ExecutorBoundFactory adIdSignal;
    public final ExecutorBoundFactory contextSignal;
    public final ExecutorBoundFactory networkStateSignal;
    public final ExecutorBoundFactory deviceSignal;
    public final SignalFactory deviceStateSignal;
    public final SignalTaskFactory memorySignal;
    public final SignalTaskFactory batterySignal;
    public final ReportingFactory adIdExecutorSignal;
    public final SignalTaskFactory audioSignal;
    public final ReportingFactory localeSignal;
    public final TrackingFactory screenSignal;
    public final ExecutorBoundFactory storageSignal;
    public final DependentFactory preferencesSignal;
    public final ExecutorBoundFactory renderInBrowserSignal;
    public final SignalTaskFactory webViewSignal;
    public final ExecutorBoundFactory contextInfoSignal;
    public final ExecutorBoundFactory targetingSignal;
    public final ExecutorBoundFactory settingsSignal;
    public final com.google.android.gms.internal.ads.y2 executorSignal;
    public final ExecutorBoundFactory inspectorSignal;
    public final ExecutorBoundFactory listenerStateSignal;
    public final ExecutorBoundFactory consentSignal;
    public final FlowFactory cookieSignal;
    public final ExecutorBoundFactory appInfoSignal;
    public final SignalTaskFactory appSetIdSignal;
    public final com.google.android.gms.internal.ads.k3 contextPairSignal;
    public final SignalTaskFactory topicsSignal;
    public final ExecutorBoundFactory packageSignal;
    /**
     * Built from a ReportingFactory over the time source and a scoped AssemblingFactory. It then
     * feeds aggregatedSignalFactory, the signal listener and observer sets, and several
     * SettingFactory fields at the end of the constructor.
     */
    public final ScopedProvider timedSignalProvider;
    public final AggregatingFactory aggregatedSignalFactory;
    public final ScopedProvider flagStoreProvider;
    public final ContextBoundFactory topicsApiFactory;
    public final ScopedProvider sessionProvider;
    public final ScopedProvider signalCollectorProvider;
    /**
     * Takes 12 inputs, including the signal collector built from the 43-entry signal set.
     * loaderProvider builds on it, and it is also passed to the pipeline directly.
     */
    public final LoaderFactory adLoader;
    public final ScopedProvider loaderProvider;
    /**
     * Combines rendererModule with the module listener set of seven entries. The first-party delay
     * renderer and rendererLoader read it.
     */
    public final ScopedProvider listenerSetProvider;
    public final AdManagerFactory adManager;
    /**
     * Pairs the two string-keyed setter maps: the 2-entry measurement map and the 9-entry settings
     * map.
     */
    public final CombiningFactory settingHandlerFactory;
    public final ScopedProvider offlineListenerProvider;
    public final ScopedProvider offlineRequestProvider;
    public final ScopedProvider adapterProvider;
    public final SignalTaskFactory rtbRendererFactory;
    public final ScopedProvider sessionInfoProvider;
    public final CallbackModuleFactory callbackFactory;
    /**
     * Wraps the seven-entry map of banner renderers, keyed by name. rendererSelection and
     * rendererLoader both receive it.
     */
    public final ScopedProvider rendererSelectorProvider;
    public final LoaderFactory rendererLoader;
    public final ScopedProvider signalListenerProvider;
    /**
     * Always built from ofNullable(null). It fills one argument slot of AdLoadPipelineFactory.
     */
    public final InstanceProvider emptyInstance;
    /**
     * The final composite. It gathers adManager, the loaders, the setting handlers, signal
     * listeners, the network source and adapter observers into one scoped provider.
     */
    public final ScopedProvider adLoadPipelineProvider;
    public final SourceFactory settingsSignalFactory;
    public final FlagFactory flagFactory;
    public final SettingFactory timedSignalSetting;
    public final SourceFactory settingsSourceFactory;
    public final RendererModuleFactory rendererSettingFactory;
    public final AdLoaderModuleFactory adLoaderSettingFactory;
    public final SettingFactory timedSignalFactory;
    public final ScopedProvider clientInfoStateProvider;
    public final SourceFactory settingsStateFactory;
    public final RendererModuleFactory rendererStateFactory;
    public final SettingFactory timedStateFactory;
    public final ScopedProvider clientInfoSettingProvider;
    public final SourceFactory settingsLoaderFactory;
    /**
     * Fields from here to eventLoggingSourceFactory are declared without final. Each is still
     * assigned only once, in the tail of the constructor.
     */
    public RendererModuleFactory rendererLoaderFactory;
    public RendererModuleFactory rendererEventFactory;
    public FlagFactory disabledFlagFactory;
    public FlagFactory suppressedFlagFactory;
    public RendererModuleFactory rendererTimeoutFactory;
    public ScopedProvider timedSignalCacheProvider;
    public ScopedProvider signalCollectorCacheProvider;
    public ScopedProvider clientInfoCacheProvider;
    public ScopedProvider trackingCacheProvider;
    public ScopedProvider loaderCacheProvider;
    public RendererModuleFactory rendererCacheFactory;
    public SourceFactory settingsCacheFactory;
    public RendererModuleFactory rendererListFactory;
    public ScopedProvider listenerListProvider;
    public RendererModuleFactory clockProvider;
    public FlagFactory blockedFlagFactory;
    public RendererModuleFactory rendererEventSourceFactory;
    public PageLoaderModuleFactory pageStateFactory;
    public SourceFactory requestSettingsFactory;
    public RendererModuleFactory rendererStatusFactory;
    public FlagFactory rendererFlagFactory;
    public RendererModuleFactory rendererOriginFactory;
    public RendererModuleFactory rendererClickFactory;
    public SourceFactory eventLoggingSourceFactory;
    /**
     * This field and the three after it are final again. They are assigned at the very end of the
     * constructor.
     */
    public final PageLoaderModuleFactory pageSourceFactory;
    public final ScopedProvider rendererSetProvider;
    public final FlagFactory enabledFlagFactory;
    public final FlagFactory defaultFlagFactory;

    /**
     * requestModule is read only once, for requestSettingsFactory. entityModule feeds only
     * entityFactory, and navigationTracker feeds only offlineRequestProvider. requestOptions and
     * targetingOptions may be null because both pass through InstanceProvider.ofNullable. The
     * order of statements matters: several steps read this.x fields, and reading a field before it
     * is assigned would pass null into a factory.
     */
    public RendererComponent(AppComponent parentComponent, EntityModule entityModule, PageLoaderModule pageLoader, RequestModule requestModule, RendererModule rendererModule, AdLoaderModule adLoaderModule, NavigationTracker navigationTracker, OverlayModule overlayModule, AdCallbackWrapper callbackWrapper, RequestOptions requestOptions, TargetingOptions targetingOptions) {
        this.parentComponent = parentComponent;
        this.rendererModule = rendererModule;
        this.adLoaderModule = adLoaderModule;
        this.pageLoaderModule = pageLoader;
        // appContext, moduleContext and configContext all read the same parent field,
        // contextProvider. They are separate names for one provider.
        ContextProvider appContext = parentComponent.contextProvider;
        ExecutorProvider backgroundExecutor;
        // backgroundExecutor is assigned inside the argument list. adStateProvider reuses it
        // later, at the AdStateFactory step.
        this.networkProvider = ScopedProvider.of(new ExecutorBoundFactory(appContext, backgroundExecutor = parentComponent.executorProvider, 15));
        this.networkSignalFactory = new DependentFactory(this.networkProvider, 16);
        ContextProvider moduleContext;
        this.contextFactory = new ContextFactory(moduleContext = parentComponent.contextProvider, 0);
        timestampProvider = ScopedProvider.of(TimestampFactory.INSTANCE);
        FlagFactory defaultFlag = DefaultExecutorFlag.INSTANCE;
        ContextProvider configContext;
        // Configuration depends on context, contextFactory, the parent clock, the default executor
        // flag and the timestamp provider. timestampProvider must therefore be built first. Both
        // the stage timing and the banner adapter later read configurationProvider.
        configurationProvider = ScopedProvider.of(new ComposedFactory(configContext = moduleContext, this.contextFactory, parentComponent.clockSource, defaultFlag, timestampProvider, 6));
        requestOptionsInstance = InstanceProvider.ofNullable(requestOptions);
        // Binds configuration to the nullable request options. Listeners and observers later wrap
        // clientInfoProvider through separate SourceFactory instances with different integers.
        this.clientInfoProvider = ScopedProvider.of(new BindingFactory(configurationProvider, requestOptionsInstance, 1));
        clientInfoListenerProvider = ScopedProvider.of(new SourceFactory(this.clientInfoProvider, 8));
        this.adLoaderFactory = new AdLoaderModuleFactory(adLoaderModule, 4);
        this.listenerFactoryProvider = ScopedProvider.of(new ListenerFactory(this.adLoaderFactory, 3));
        FlagFactory schedulerFlag = DefaultSchedulerFlag.INSTANCE;
        ScopedProvider sdkConfig;
        // sdkConfig is captured inline for reuse by trackingProvider. schedulerFlag, the
        // DefaultSchedulerFlag singleton, also appears in the flag set, settingsSignal,
        // loggerSignal and adManager.
        this.adStateProvider = ScopedProvider.of(new AdStateFactory(configContext, sdkConfig = parentComponent.sdkConfigProvider, backgroundExecutor, this.adLoaderFactory, this.listenerFactoryProvider, schedulerFlag, parentComponent.adConfigProvider));
        this.transactionProvider = ScopedProvider.of(new AdLoaderModuleFactory(adLoaderModule, 2));
        // Depends on adStateProvider and transactionProvider, so both must exist before this line.
        // trackingListenerProvider, trackingObserver and trackingCacheProvider each wrap it
        // separately.
        trackingProvider = ScopedProvider.of(new TrackingFactory(this.adStateProvider, sdkConfig, this.transactionProvider, 2));
        this.trackingListenerProvider = ScopedProvider.of(new SourceFactory(trackingProvider, 14));
        // Combines ad settings with ad storage from the parent. At least nine SourceFactory
        // wrappers are derived from it further down.
        this.adSettingsStateProvider = ScopedProvider.of(new CombiningFactory(parentComponent.adSettingsProvider, parentComponent.adStorageProvider, 20));
        settingsListenerFactory = new SourceFactory(this.adSettingsStateProvider, 21);
        this.rendererListenerFactory = new RendererModuleFactory(rendererModule, 2);
        eventLoggingProvider = ScopedProvider.of(new AssemblingFactory(parentComponent.eventLoggerProvider, this.adLoaderFactory, this.listenerFactoryProvider, 16));
        eventLoggingListenerFactory = new DependentFactory(eventLoggingProvider, 1);
        this.signalsStageProvider = ScopedProvider.of(SignalsStageFactory.INSTANCE);
        this.rendererStageProvider = ScopedProvider.of(RendererStageFactory.INSTANCE);
        int mapCapacity = ProviderMapFactory.defaultSize;
        // The map is sized for exactly the two stage entries below, which are keyed by the zzfgh
        // constants SIGNALS and RENDERER.
        LinkedHashMap map = CollectionUtils.newLinkedHashMap(2);
        zzfgh signalsStage = zzfgh.SIGNALS;
        ScopedProvider signalsStageSource = this.signalsStageProvider;
        // Rejects a null provider before it enters the map, so that a missing stage provider fails
        // during construction rather than at lookup. The same check repeats for the renderer
        // stage.
        Checks.checkNotNull(signalsStageSource, "provider");
        map.put(signalsStage, signalsStageSource);
        zzfgh rendererStage = zzfgh.RENDERER;
        ScopedProvider rendererStageSource = this.rendererStageProvider;
        Checks.checkNotNull(rendererStageSource, "provider");
        map.put(rendererStage, rendererStageSource);
        // ProviderMapFactory takes the filled LinkedHashMap. Entries keep insertion order:
        // SIGNALS, then RENDERER.
        ProviderMapFactory stageProviders = new ProviderMapFactory(map);
        CombiningFactory stageTiming = new CombiningFactory(configurationProvider, stageProviders, 19);
        // Stage timing pairs the configuration with the stage map and is then wrapped. It is the
        // first collection entry of the execution set below.
        stageTimingProvider = ScopedProvider.of(new WrappingFactory(18, stageTiming));
        // Sized for two single providers and no collection providers. This matches the two
        // addProvider calls that follow.
        ProviderSetBuilder stageListenerBuilder = ProviderSetFactory.builder(2, 0);
        stageListenerBuilder.addProvider(LoadListenerFactory.INSTANCE);
        stageListenerBuilder.addProvider(ErrorListenerFactory.INSTANCE);
        ProviderSetFactory stageListenerSet = stageListenerBuilder.build();
        // The two listener singletons are delivered on the parent UI executor, alongside the ad
        // state. Wrapping this provider again in a SourceFactory gives the execution set entry.
        ScopedProvider stageListenerProvider = ScopedProvider.of(new AssemblingFactory(this.adStateProvider, stageListenerSet, parentComponent.uiExecutorProvider, 14));
        ScopedProvider stageListenerWrapper = ScopedProvider.of(new SourceFactory(stageListenerProvider, 17));
        SourceFactory settingsStageListener = new SourceFactory(this.adSettingsStateProvider, 28);
        queueProvider = ScopedProvider.of(QueueFactory.INSTANCE);
        ContextBoundFactory packageContextFactory = new ContextBoundFactory(parentComponent.contextProvider, 12);
        // Package info combines a context-bound factory with the parent package info provider. It
        // is stored as a field because the loader source reuses it later.
        packageInfoFactory = new CombiningFactory(packageContextFactory, parentComponent.packageInfoProvider, 25);
        CombiningFactory packageSettings = new CombiningFactory(packageInfoFactory, parentComponent.appSettingsProvider, 27);
        // Nesting order: package info first, then app settings, then the queue.
        // queuedListenerProvider wraps the result as the fourth execution set entry.
        CombiningFactory queuedPackageSettings = new CombiningFactory(queueProvider, packageSettings, 28);
        ScopedProvider queuedListenerProvider = ScopedProvider.of(new WrappingFactory(21, queuedPackageSettings));
        // Sized (2, 2) to match two addProvider calls and two addCollectionProvider calls. The
        // same pattern holds for every builder in this constructor: the first number counts single
        // providers, the second counts collection providers. Keep both numbers in step when adding
        // entries.
        ProviderSetBuilder executionSetBuilder = ProviderSetFactory.builder(2, 2);
        executionSetBuilder.addCollectionProvider(stageTimingProvider);
        executionSetBuilder.addProvider(stageListenerWrapper);
        executionSetBuilder.addCollectionProvider(settingsStageListener);
        executionSetBuilder.addProvider(queuedListenerProvider);
        ProviderSetFactory executionSet = executionSetBuilder.build();
        SetConsumerFactory executionSetFactory = new SetConsumerFactory(executionSet, 24);
        AppComponent component = this.parentComponent;
        ScopedProvider componentExecutor = component.backgroundExecutorProvider;
        // Runs the execution set through the parent's background executor provider. adLoader,
        // reporting, rtbRendererFactory, thirdPartyRenderer, rendererLoader and the pipeline all
        // share this result.
        listenerExecutionProvider = ScopedProvider.of(new ExecutorBoundFactory(componentExecutor, executionSetFactory));
        ContextProvider componentContext;
        adRequestProvider = ScopedProvider.of(new CombiningFactory(adLoaderModule, componentContext = component.contextProvider, 10));
        reportingProvider = ScopedProvider.of(new ReportingFactory(listenerExecutionProvider, adRequestProvider, 19));
        // The only use of entityModule. appSignal and flagSignal depend on it, as do the recursive
        // renderer and topics-related wiring.
        entityFactory = new WrappingFactory(4, entityModule);
        AdLoaderModuleFactory loaderFactory = this.adLoaderFactory;
        AssemblingFactory appSignalSource = new AssemblingFactory(componentContext, loaderFactory, entityFactory, 19);
        ScopedProvider signalExecutor;
        // signalExecutor and sharedExecutor read the same parent field,
        // backgroundExecutorProvider. Most single-source signals are paired with this executor.
        appSignal = new CombiningFactory(appSignalSource, signalExecutor = component.backgroundExecutorProvider, 5);
        ListenerFactory listenerSignalSource = new ListenerFactory(loaderFactory, 4);
        listenerSignal = new CombiningFactory(listenerSignalSource, signalExecutor, 6);
        // One-entry set holding schedulerFlag, sized (1, 0). contextSignal and flagContextSignal
        // reuse flagSet later.
        ProviderSetBuilder flagSetBuilder = ProviderSetFactory.builder(1, 0);
        flagSetBuilder.addProvider(schedulerFlag);
        ProviderSetFactory flagSet = flagSetBuilder.build();
        SignalSourceFactory flagSignalSource = new SignalSourceFactory(entityFactory, adRequestProvider, flagSet, 0);
        AppComponent signalComponent = this.parentComponent;
        ScopedProvider flagExecutor = signalComponent.backgroundExecutorProvider;
        flagSignal = new CombiningFactory(flagSignalSource, flagExecutor, 7);
        AdLoaderModuleFactory signalLoaderFactory = this.adLoaderFactory;
        ScopedProvider adIdSource;
        ContextProvider signalContext;
        // adIdSource is captured inline because adIdExecutorSignal reuses the same ad ID provider
        // with the shared executor.
        ConfigFactory adIdSignalSource = new ConfigFactory(adIdSource = signalComponent.adIdProvider, signalLoaderFactory, signalContext = signalComponent.contextProvider, signalComponent.adIdClientProvider);
        // Alias of adRequestProvider, read later by loggerSignal.
        ScopedProvider requestSource = adRequestProvider;
        ScopedProvider sharedExecutor;
        adIdSignal = new ExecutorBoundFactory(adIdSignalSource, sharedExecutor = signalComponent.backgroundExecutorProvider, 1);
        ExecutorBoundFactory contextSignalSource = new ExecutorBoundFactory(signalContext, flagSet, 14);
        contextSignal = new ExecutorBoundFactory(contextSignalSource, sharedExecutor, 10);
        TrackingFactory networkStateSource = new TrackingFactory(signalComponent.appStateProvider, signalComponent.networkStateProvider, signalComponent.connectivityProvider, 4);
        networkStateSignal = new ExecutorBoundFactory(networkStateSource, sharedExecutor, 2);
        ContextBoundFactory deviceSignalSource = new ContextBoundFactory(signalContext, 21);
        deviceSignal = new ExecutorBoundFactory(deviceSignalSource, sharedExecutor, 6);
        InfoFactory deviceStateSource = new InfoFactory(signalComponent.deviceSignalsProvider, signalComponent.deviceStateProvider, signalContext);
        ScopedProvider signalExecutorSource;
        // signalExecutorSource holds the parent signalExecutorProvider. The memory, battery, audio
        // and screen signals each take it together with sharedExecutor.
        deviceStateSignal = new SignalFactory(deviceStateSource, signalComponent.signalConfigProvider, signalExecutorSource = signalComponent.signalExecutorProvider, 1);
        ContextBoundFactory memorySignalSource = new ContextBoundFactory(signalContext, 19);
        memorySignal = new SignalTaskFactory(memorySignalSource, signalComponent.memorySignalProvider, signalExecutorSource, sharedExecutor, 15);
        SignalSourceFactory batterySignalSource = new SignalSourceFactory(signalContext, signalComponent.clockSource, signalComponent.threadPoolProvider, 3);
        batterySignal = new SignalTaskFactory(batterySignalSource, signalComponent.batterySignalProvider, signalExecutorSource, sharedExecutor, 17);
        adIdExecutorSignal = new ReportingFactory(adIdSource, sharedExecutor, 25);
        ContextBoundFactory audioSignalSource = new ContextBoundFactory(signalContext, 26);
        audioSignal = new SignalTaskFactory(audioSignalSource, signalComponent.audioSignalProvider, signalExecutorSource, sharedExecutor, 18);
        localeSignal = new ReportingFactory(signalComponent.localeSignalProvider, sharedExecutor, 24);
        screenSignal = new TrackingFactory(signalComponent.screenSignalProvider, signalExecutorSource, sharedExecutor, 5);
        SourcePairFactory storageSignalSource = new SourcePairFactory(signalComponent.storageProvider, signalContext, 6);
        // From here on, executors, contexts and stores come through static AppComponent accessors
        // instead of field reads. Each signal makes its own call and keeps the result in its own
        // local.
        ScopedProvider storageExecutor = AppComponent.executor(signalComponent);
        storageSignal = new ExecutorBoundFactory(storageSignalSource, storageExecutor, 12);
        new ConstantFactory(24);
        ScopedProvider preferencesExecutor = AppComponent.executor(signalComponent);
        preferencesSignal = new DependentFactory(preferencesExecutor, 10);
        DependentFactory renderInBrowserSource = new DependentFactory(signalComponent.renderInBrowserProvider, 12);
        ScopedProvider renderInBrowserExecutor = AppComponent.executor(signalComponent);
        renderInBrowserSignal = new ExecutorBoundFactory(renderInBrowserSource, renderInBrowserExecutor, 9);
        ScopedProvider sharedPreferences = AppComponent.sharedPreferences(signalComponent);
        DependentFactory webViewSignalSource = new DependentFactory(sharedPreferences, 9);
        // webViewSignal takes both a scheduled executor and a plain executor. The same pairing is
        // used by appSetIdSignal and topicsSignal.
        ScopedProvider webViewScheduler = AppComponent.scheduledExecutor(signalComponent);
        ScopedProvider webViewExecutor = AppComponent.executor(signalComponent);
        webViewSignal = new SignalTaskFactory(webViewSignalSource, signalComponent.webViewSignalProvider, webViewScheduler, webViewExecutor, 13);
        ContextProvider contextInfoContext = AppComponent.appContext(signalComponent);
        ContextBoundFactory contextInfoSource = new ContextBoundFactory(contextInfoContext, 23);
        ScopedProvider contextInfoExecutor = AppComponent.executor(signalComponent);
        contextInfoSignal = new ExecutorBoundFactory(contextInfoSource, contextInfoExecutor, 13);
        // A null targetingOptions is accepted because it goes through ofNullable before reaching
        // OptionsFactory.
        InstanceProvider targetingInstance = InstanceProvider.ofNullable(targetingOptions);
        OptionsFactory targetingSource = new OptionsFactory(targetingInstance, 3);
        ScopedProvider targetingExecutor = AppComponent.executor(signalComponent);
        targetingSignal = new ExecutorBoundFactory(targetingSource, targetingExecutor, 4);
        AssemblingFactory settingsSignalSource = new AssemblingFactory(signalComponent.settingsStoreProvider, signalLoaderFactory, schedulerFlag, 20);
        ScopedProvider settingsExecutor = AppComponent.executor(signalComponent);
        settingsSignal = new ExecutorBoundFactory(settingsSignalSource, settingsExecutor, 5);
        new ConstantFactory(22);
        ScopedProvider plainExecutor = AppComponent.executor(signalComponent);
        executorSignal = new com.google.android.gms.internal.ads.y2(plainExecutor, 3);
        ScopedProvider inspector = AppComponent.inspector(signalComponent);
        DependentFactory inspectorSource = new DependentFactory(inspector, 11);
        ScopedProvider inspectorExecutor = AppComponent.executor(signalComponent);
        inspectorSignal = new ExecutorBoundFactory(inspectorSource, inspectorExecutor, 8);
        ListenerFactory listenerStateSource = new ListenerFactory(signalLoaderFactory, 5);
        ScopedProvider listenerStateExecutor = AppComponent.executor(signalComponent);
        listenerStateSignal = new ExecutorBoundFactory(listenerStateSource, listenerStateExecutor, 7);
        ConsentFactory consentSource = new ConsentFactory(signalLoaderFactory, signalComponent.consentProvider);
        ScopedProvider consentExecutor = AppComponent.executor(signalComponent);
        consentSignal = new ExecutorBoundFactory(consentSource, consentExecutor, 0);
        ContextProvider cookieContext = AppComponent.appContext(signalComponent);
        ContextBoundFactory cookieSource = new ContextBoundFactory(cookieContext, 17);
        ScopedProvider cookieScheduler = AppComponent.scheduledExecutor(signalComponent);
        // The cookie signal takes only a scheduled executor, with no plain executor beside it.
        cookieSignal = new FlowFactory(cookieSource, signalComponent.cookieSignalProvider, cookieScheduler, 1);
        ContextProvider appInfoContext = AppComponent.appContext(signalComponent);
        AppInfoProvider appInfo = AppComponent.appInfo(signalComponent);
        SignalSourceFactory appInfoSource = new SignalSourceFactory(appInfoContext, signalLoaderFactory, appInfo, 2);
        ScopedProvider appInfoExecutor = AppComponent.executor(signalComponent);
        appInfoSignal = new ExecutorBoundFactory(appInfoSource, appInfoExecutor, 11);
        AppInfoProvider appSetInfo = AppComponent.appInfo(signalComponent);
        AppInfoFactory appSetIdSource = new AppInfoFactory(appSetInfo, 1);
        ScopedProvider appSetIdScheduler = AppComponent.scheduledExecutor(signalComponent);
        ScopedProvider appSetIdExecutor = AppComponent.executor(signalComponent);
        appSetIdSignal = new SignalTaskFactory(appSetIdSource, signalComponent.appSetIdProvider, appSetIdScheduler, appSetIdExecutor, 14);
        ContextProvider pairContext = AppComponent.appContext(signalComponent);
        ContextBoundFactory pairSource = new ContextBoundFactory(pairContext, 22);
        ContextProvider pairTargetContext = AppComponent.appContext(signalComponent);
        // Stored as a field because it enters the signal set as a collection provider rather than
        // a single one.
        this.contextPairSignal = new com.google.android.gms.internal.ads.k3(pairSource, pairTargetContext);
        ContextProvider topicsContext = AppComponent.appContext(signalComponent);
        ScopedProvider topicsConfig = signalComponent.topicsConfigProvider;
        SourcePairFactory topicsSource = new SourcePairFactory(topicsContext, topicsConfig, 5);
        ScopedProvider topicsScheduler = AppComponent.scheduledExecutor(signalComponent);
        ScopedProvider topicsExecutor = AppComponent.executor(signalComponent);
        topicsSignal = new SignalTaskFactory(topicsSource, signalComponent.topicsSignalProvider, topicsScheduler, topicsExecutor, 16);
        ContextProvider packageContext = AppComponent.appContext(signalComponent);
        ContextBoundFactory packageSource = new ContextBoundFactory(packageContext, 18);
        ScopedProvider packageExecutor = AppComponent.executor(signalComponent);
        packageSignal = new ExecutorBoundFactory(packageSource, packageExecutor, 3);
        ScopedProvider timeSource = AppComponent.timeSource(signalComponent);
        ExecutorProvider timedExecutor = AppComponent.lightweightExecutor(signalComponent);
        // The time source, lightweight executor and loader factory are assembled here. The result
        // is then wrapped by a ReportingFactory with a second time source read to form
        // timedSignalProvider.
        ScopedProvider timedSignalSource = ScopedProvider.of(new AssemblingFactory(timeSource, timedExecutor, signalLoaderFactory, 6));
        ScopedProvider timedClock = AppComponent.timeSource(signalComponent);
        this.timedSignalProvider = ScopedProvider.of(new ReportingFactory(timedClock, timedSignalSource, 6));
        // Built over timedSignalProvider. It is shared between the adapter signal and the offline
        // adapterProvider.
        aggregatedSignalFactory = new AggregatingFactory(this.timedSignalProvider, 16);
        ContextProvider adapterContext = AppComponent.appContext(signalComponent);
        ScopedProvider eventTracker = AppComponent.eventTracker(signalComponent);
        ScopedProvider configStore = AppComponent.configStore(signalComponent);
        ScopedProvider settingsStore = AppComponent.settingsStore(signalComponent);
        AdLoaderModuleFactory adapterLoaderFactory;
        // adapterLoaderFactory is the same object as signalLoaderFactory and this.adLoaderFactory.
        // The adapter signal combines nine inputs, among them networkProvider and adStateProvider,
        // which must already be assigned.
        AdapterFactory adapterSignal = new AdapterFactory(adapterContext, aggregatedSignalFactory, eventTracker, this.timedSignalProvider, this.networkProvider, adapterLoaderFactory = signalLoaderFactory, this.adStateProvider, configStore, settingsStore);
        ScopedProvider adapterClock = AppComponent.timeSource(signalComponent);
        ConsentFactory clockConsentSignal = new ConsentFactory(adapterClock, adapterLoaderFactory, 1);
        ContextFactory flagContextSignal = new ContextFactory(flagSet, 1);
        AdLoaderModuleFactory loaderModuleFactory = new AdLoaderModuleFactory(adLoaderModule, 0);
        WrappingFactory loaderModuleSignal = new WrappingFactory(22, loaderModuleFactory);
        OptionsFactory requestOptionsSignal = new OptionsFactory(requestOptionsInstance, 4);
        ExecutorProvider lightExecutor = AppComponent.lightweightExecutor(signalComponent);
        CombiningFactory lightExecutorSignal = new CombiningFactory(adapterLoaderFactory, lightExecutor, 29);
        ScopedProvider persistentStore = AppComponent.persistentStore(signalComponent);
        ContextProvider storeContext = AppComponent.appContext(signalComponent);
        ScopedProvider storeSettings = AppComponent.settingsStore(signalComponent);
        // Store configuration combines persistent storage, context, the loader factory and
        // settings. storeSignal then pairs it with an executor.
        ScopedProvider storeConfigProvider = ScopedProvider.of(new ConfigFactory(persistentStore, storeContext, adapterLoaderFactory, storeSettings));
        ScopedProvider storeExecutor = AppComponent.executor(signalComponent);
        ReportingFactory storeSignal = new ReportingFactory(storeConfigProvider, storeExecutor, 21);
        ScopedProvider flagStore = AppComponent.flagStore(signalComponent);
        // Stored as a field because the banner flag-store reporting reuses it, paired there with a
        // separately fetched flag store.
        flagStoreProvider = ScopedProvider.of(new DependentFactory(flagStore, 7));
        ScopedProvider loggerExecutor = AppComponent.executor(signalComponent);
        ScopedProvider loggerFlagStore = AppComponent.flagStore(signalComponent);
        ScopedProvider transactionSource = this.transactionProvider;
        // Combines nine inputs, including requestSource, flagStoreProvider and
        // this.transactionProvider. All three must already be assigned.
        AdapterFactory loggerSignal = new AdapterFactory(loggerExecutor, schedulerFlag, signalComponent.loggerProvider, requestSource, adapterLoaderFactory, flagStoreProvider, loggerFlagStore, signalComponent.analyticsProvider, transactionSource);
        ReportingFactory transactionSignal = new ReportingFactory(this.listenerFactoryProvider, transactionSource, 26);
        ContextProvider preferencesContext = AppComponent.appContext(signalComponent);
        ScopedProvider preferencesStore = AppComponent.sharedPreferences(signalComponent);
        ScopedProvider preferencesSignalExecutor = AppComponent.executor(signalComponent);
        InfoFactory preferencesInfoSignal = new InfoFactory(preferencesContext, preferencesStore, preferencesSignalExecutor, 1);
        ContextProvider topicsApiContext = AppComponent.appContext(signalComponent);
        topicsApiFactory = new ContextBoundFactory(topicsApiContext, 16);
        SettingFactory preferenceSetting = AppComponent.preferenceSetting(signalComponent);
        ContextProvider requestContext = AppComponent.appContext(signalComponent);
        ScopedProvider requestExecutor = AppComponent.executor(signalComponent);
        AppInfoProvider requestAppInfo = AppComponent.appInfo(signalComponent);
        // topicsApiFactory goes in here and also backs the topics setter in the settings map.
        RequestFactory requestSignal = new RequestFactory(preferenceSetting, requestContext, requestExecutor, topicsApiFactory, adapterLoaderFactory, requestAppInfo);
        // Signal sources gathered into one set
        ProviderSetBuilder signalSetBuilder = ProviderSetFactory.builder(41, 2);
        // The builder above is sized (41, 2). The calls below hold 41 addProvider entries and 2
        // addCollectionProvider entries, executorSignal and contextPairSignal, for 43 signal
        // sources in total.
        signalSetBuilder.addProvider(appSignal);
        signalSetBuilder.addProvider(listenerSignal);
        signalSetBuilder.addProvider(flagSignal);
        signalSetBuilder.addProvider(adIdSignal);
        signalSetBuilder.addProvider(contextSignal);
        signalSetBuilder.addProvider(networkStateSignal);
        signalSetBuilder.addProvider(deviceSignal);
        signalSetBuilder.addProvider(deviceStateSignal);
        signalSetBuilder.addProvider(memorySignal);
        signalSetBuilder.addProvider(batterySignal);
        signalSetBuilder.addProvider(adIdExecutorSignal);
        signalSetBuilder.addProvider(audioSignal);
        signalSetBuilder.addProvider(localeSignal);
        signalSetBuilder.addProvider(screenSignal);
        signalSetBuilder.addProvider(storageSignal);
        signalSetBuilder.addProvider(preferencesSignal);
        signalSetBuilder.addProvider(renderInBrowserSignal);
        signalSetBuilder.addProvider(webViewSignal);
        signalSetBuilder.addProvider(contextInfoSignal);
        signalSetBuilder.addProvider(targetingSignal);
        signalSetBuilder.addProvider(settingsSignal);
        signalSetBuilder.addCollectionProvider(executorSignal);
        signalSetBuilder.addProvider(inspectorSignal);
        signalSetBuilder.addProvider(listenerStateSignal);
        signalSetBuilder.addProvider(consentSignal);
        signalSetBuilder.addProvider(cookieSignal);
        signalSetBuilder.addProvider(appInfoSignal);
        signalSetBuilder.addProvider(appSetIdSignal);
        signalSetBuilder.addCollectionProvider(this.contextPairSignal);
        signalSetBuilder.addProvider(topicsSignal);
        signalSetBuilder.addProvider(packageSignal);
        signalSetBuilder.addProvider(adapterSignal);
        signalSetBuilder.addProvider(clockConsentSignal);
        signalSetBuilder.addProvider(flagContextSignal);
        signalSetBuilder.addProvider(loaderModuleSignal);
        signalSetBuilder.addProvider(requestOptionsSignal);
        signalSetBuilder.addProvider(lightExecutorSignal);
        signalSetBuilder.addProvider(storeSignal);
        // Of the signal set entries, this is the only one taken directly from a parent field
        // rather than built here.
        signalSetBuilder.addProvider(this.parentComponent.extraSignalSource);
        signalSetBuilder.addProvider(loggerSignal);
        signalSetBuilder.addProvider(transactionSignal);
        signalSetBuilder.addProvider(preferencesInfoSignal);
        signalSetBuilder.addProvider(requestSignal);
        // The finished set is consumed only by the local signalCollector on the next steps.
        ProviderSetFactory signalSet = signalSetBuilder.build();
        AppComponent sessionComponent = this.parentComponent;
        ScopedProvider sessionStore = AppComponent.sessionStore(sessionComponent);
        // Shared session dependency for the signal collector, adManager, sessionInfoProvider,
        // rendererLoader and networkAdapter.
        this.sessionProvider = ScopedProvider.of(new DependentFactory(sessionStore, 19));
        ContextProvider collectorContext = AppComponent.appContext(sessionComponent);
        ScopedProvider requestStore = AppComponent.requestStore(sessionComponent);
        ScopedProvider session;
        // session is captured inline from sessionProvider and reused by adManager. This collector
        // is the only consumer of the 43-entry signal set.
        SignalTaskFactory signalCollector = new SignalTaskFactory(collectorContext, signalSet, session = this.sessionProvider, requestStore, 19);
        ScopedProvider collectorClock = AppComponent.timeSource(sessionComponent);
        ScopedProvider collectorConfig = AppComponent.configStore(sessionComponent);
        // A different SignalTaskFactory from the collector above. It uses the clock, config store,
        // loader factory and listener provider, and it does not receive the signal set.
        signalCollectorProvider = ScopedProvider.of(new SignalTaskFactory(collectorClock, collectorConfig, this.adLoaderFactory, this.listenerFactoryProvider, 3));
        ScopedProvider collectorCacheProvider = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(signalCollectorProvider, 1));
        ProviderSetBuilder collectorSetBuilder = ProviderSetFactory.builder(0, 1);
        collectorSetBuilder.addCollectionProvider(collectorCacheProvider);
        ProviderSetFactory collectorSet = collectorSetBuilder.build();
        // A one-collection set, sized (0, 1). adLoader receives it as collectorSetProvider.
        ScopedProvider collectorSetProvider = ScopedProvider.of(new SetConsumerFactory(collectorSet, 15));
        AppComponent loaderComponent = this.parentComponent;
        AppInfoProvider loaderAppInfo = AppComponent.appInfo(loaderComponent);
        ScopedProvider versionInfo = AppComponent.versionInfo(loaderComponent);
        SettingFactory loaderPreference = AppComponent.preferenceSetting(loaderComponent);
        // adLoader depends on outputs of nearly every earlier stage. Moving this line above the
        // signal collector or the reporting provider would leave those locals unassigned and would
        // not compile.
        adLoader = new LoaderFactory(listenerExecutionProvider, loaderAppInfo, loaderComponent.deviceSignalsProvider, this.contextFactory, versionInfo, reportingProvider, loaderPreference, timestampProvider, signalCollector, this.adLoaderFactory, collectorSetProvider, this.transactionProvider);
        ContextProvider loaderContext = AppComponent.appContext(loaderComponent);
        SettingFactory loaderSetting = AppComponent.preferenceSetting(loaderComponent);
        // The loader source reads queueProvider and packageInfoFactory from the stage section.
        // loaderProvider then pairs it with a preference setting.
        ComposedFactory loaderSource = new ComposedFactory(loaderContext, adLoader, queueProvider, packageInfoFactory, loaderSetting);
        SettingFactory loaderPreferenceSetting = AppComponent.preferenceSetting(loaderComponent);
        loaderProvider = ScopedProvider.of(new CombiningFactory(loaderSource, loaderPreferenceSetting, 26));
        ScopedProvider loaderListenerProvider = ScopedProvider.of(new DependentFactory(loaderProvider, 5));
        // Sized (5, 2) to match five single providers and two collection providers,
        // settingsListenerFactory and rendererListenerFactory.
        ProviderSetBuilder moduleListenerBuilder = ProviderSetFactory.builder(5, 2);
        moduleListenerBuilder.addProvider(this.networkSignalFactory);
        moduleListenerBuilder.addProvider(clientInfoListenerProvider);
        moduleListenerBuilder.addProvider(this.trackingListenerProvider);
        moduleListenerBuilder.addCollectionProvider(settingsListenerFactory);
        moduleListenerBuilder.addCollectionProvider(this.rendererListenerFactory);
        moduleListenerBuilder.addProvider(eventLoggingListenerFactory);
        moduleListenerBuilder.addProvider(loaderListenerProvider);
        ProviderSetFactory moduleListenerSet = moduleListenerBuilder.build();
        listenerSetProvider = ScopedProvider.of(new CombiningFactory(rendererModule, moduleListenerSet, 12));
        AppComponent managerComponent = this.parentComponent;
        InstanceProvider applicationInstance = AppComponent.applicationInstance(managerComponent);
        ContextProvider managerContext = AppComponent.appContext(managerComponent);
        AppInfoProvider managerAppInfo = AppComponent.appInfo(managerComponent);
        ScopedProvider managerExecutor = AppComponent.executor(managerComponent);
        // adManager reuses the session captured at the collector step and the shared
        // schedulerFlag. It is stored as a field and passed to the pipeline first.
        adManager = new AdManagerFactory(applicationInstance, managerContext, managerAppInfo, this.adLoaderFactory, schedulerFlag, session, this.adStateProvider, managerExecutor);
        WrappingFactory npaSetter = new WrappingFactory(3, managerComponent.appMeasurementProvider);
        ScopedProvider serverDataInspector = AppComponent.inspector(managerComponent);
        SettingFactory serverDataSetter = new SettingFactory(serverDataInspector, 8);
        // Handlers keyed by the setting they apply
        ProviderMapBuilder measurementSetters = ProviderMapFactory.builder(2);
        // Two string keys are mapped to their setters. This map is kept separate from the nine-key
        // map below until both are combined into settingHandlerFactory.
        measurementSetters.put("setAppMeasurementNPA", npaSetter);
        measurementSetters.put("setInspectorServerData", serverDataSetter);
        ProviderMapFactory measurementSetterMap = measurementSetters.build();
        SettingFactory cookieSetter = new SettingFactory(adRequestProvider, 10);
        AppComponent setterComponent = this.parentComponent;
        ScopedProvider renderInBrowser = setterComponent.renderInBrowserProvider;
        SettingFactory renderInBrowserSetter = new SettingFactory(renderInBrowser, 9);
        SettingFactory urlOptOutPreference = AppComponent.preferenceSetting(setterComponent);
        // Only the URL opt-out setter is wrapped with ScopedProvider.of. The vertical opt-out
        // setter below goes into the map as a bare factory.
        ScopedProvider urlOptOutSetter = ScopedProvider.of(new OptOutSettingFactory(urlOptOutPreference, 0));
        SettingFactory verticalOptOutPreference = AppComponent.preferenceSetting(setterComponent);
        OptOutSettingFactory verticalOptOutSetter = new OptOutSettingFactory(verticalOptOutPreference, 1);
        ContextProvider consentConfigContext = AppComponent.appContext(setterComponent);
        ContextBoundFactory consentConfigSetter = new ContextBoundFactory(consentConfigContext, 7);
        ScopedProvider gestureInspector = AppComponent.inspector(setterComponent);
        SettingFactory gestureSetter = new SettingFactory(gestureInspector, 7);
        ScopedProvider testModeInspector = AppComponent.inspector(setterComponent);
        SettingFactory testModeSetter = new SettingFactory(testModeInspector, 11);
        // The privacy consent setter comes from LazyProviders.of over a singleton factory, not
        // from a constructed factory.
        LazyProvider privacyConsentSetter = LazyProviders.of(PrivacyConsentSetterFactory.INSTANCE);
        WrappingFactory topicsSetter = new WrappingFactory(2, topicsApiFactory);
        // Sized for the nine puts that follow.
        ProviderMapBuilder settingSetters = ProviderMapFactory.builder(9);
        settingSetters.put("setCookie", cookieSetter);
        settingSetters.put("setRenderInBrowser", renderInBrowserSetter);
        settingSetters.put("contentUrlOptedOutSetting", urlOptOutSetter);
        settingSetters.put("contentVerticalOptedOutSetting", verticalOptOutSetter);
        settingSetters.put("setAppMeasurementConsentConfig", consentConfigSetter);
        settingSetters.put("setInspectorGesture", gestureSetter);
        settingSetters.put("setTestMode", testModeSetter);
        settingSetters.put("setPrivacyPreservingApiConsent", privacyConsentSetter);
        settingSetters.put("invokeGetTopicsApiWithRecordObservation", topicsSetter);
        ProviderMapFactory settingSetterMap = settingSetters.build();
        settingHandlerFactory = new CombiningFactory(measurementSetterMap, settingSetterMap, 2);
        AppComponent offlineComponent = this.parentComponent;
        ScopedProvider offlineStore = offlineComponent.offlineStoreProvider;
        ScopedProvider offlineRequestStore = AppComponent.requestStore(offlineComponent);
        TrackingFactory offlineTracking = new TrackingFactory(offlineStore, offlineComponent.urlProvider, offlineRequestStore, 3);
        this.offlineListenerProvider = ScopedProvider.of(new CombiningFactory(adLoaderModule, this.listenerFactoryProvider, 9));
        ScopedProvider offlineClock = AppComponent.timeSource(offlineComponent);
        ScopedProvider offlineCache = AppComponent.adCache(offlineComponent);
        // The offline request provider combines navigationTracker, the parent clock, offline
        // tracking, the offline listener provider and the ad cache. navigationTracker is used
        // nowhere else.
        this.offlineRequestProvider = ScopedProvider.of(new ComposedFactory(navigationTracker, offlineClock, offlineTracking, this.offlineListenerProvider, offlineCache, 14));
        AdLoaderModuleFactory adapterSettingFactory = new AdLoaderModuleFactory(adLoaderModule, 3);
        ScopedProvider rendererStore = ScopedProvider.of(RendererStoreFactory.INSTANCE);
        AppInfoProvider adapterAppInfo = AppComponent.appInfo(offlineComponent);
        ScopedProvider adapterEventTracker = AppComponent.eventTracker(offlineComponent);
        ScopedProvider adapterTimeSource = AppComponent.timeSource(offlineComponent);
        ScopedProvider adapterStore = AppComponent.persistentStore(offlineComponent);
        // Offline adapter built from the offline request provider, the aggregated signal factory,
        // the request provider and a fresh singleton-backed renderer store.
        this.adapterProvider = ScopedProvider.of(new AdapterFactory(this.offlineRequestProvider, adapterAppInfo, aggregatedSignalFactory, adapterEventTracker, adRequestProvider, adapterSettingFactory, rendererStore, adapterTimeSource, adapterStore));
        // Unlike the nullable wrappers elsewhere, this uses InstanceProvider.of. It then becomes
        // the component dependency for requestBinding, firstPartyState, firstPartyDelayRenderer,
        // thirdPartySource and customRenderer.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        ScopedProvider requestProvider = adRequestProvider;
        BindingFactory requestBinding = new BindingFactory(requestProvider, selfInstance, 4);
        AppComponent bannerComponent = this.parentComponent;
        ScopedProvider bannerFlagStore = AppComponent.flagStore(bannerComponent);
        ReportingFactory flagStoreReporting = new ReportingFactory(flagStoreProvider, bannerFlagStore, 20);
        ScopedProvider renderExecutor = AppComponent.renderExecutor(bannerComponent);
        ScopedProvider executionSource;
        // executionSource is an alias of listenerExecutionProvider, and the third-party and custom
        // renderers reuse it as thirdPartyExecution.
        rtbRendererFactory = new SignalTaskFactory(executionSource = listenerExecutionProvider, renderExecutor, requestBinding, flagStoreReporting, 1);
        ContextProvider sessionContext = AppComponent.appContext(bannerComponent);
        ScopedProvider sessionExecutor = AppComponent.executor(bannerComponent);
        // Session info combines context, an executor and sessionProvider. The banner adapter
        // provider reads it.
        sessionInfoProvider = ScopedProvider.of(new InfoFactory(sessionContext, sessionExecutor, this.sessionProvider, 0));
        callbackFactory = new CallbackModuleFactory(callbackWrapper, 2);
        ScopedProvider bannerStore = AppComponent.persistentStore(bannerComponent);
        AppInfoProvider bannerAppInfo = AppComponent.appInfo(bannerComponent);
        WrappingFactory cookieManager = AppComponent.cookieManager(bannerComponent);
        ScopedProvider userAgent = AppComponent.userAgent(bannerComponent);
        ScopedProvider trackingStore = AppComponent.trackingStore(bannerComponent);
        CallbackModuleFactory callbacks;
        // callbacks is captured inline from callbackFactory and passed again to recursiveRenderer.
        ScopedProvider bannerAdapterProvider = ScopedProvider.of(new AdapterFactory(requestProvider, bannerStore, sessionInfoProvider, bannerAppInfo, cookieManager, configurationProvider, callbacks = callbackFactory, userAgent, trackingStore));
        AppInfoProvider bannerRequestAppInfo = AppComponent.appInfo(bannerComponent);
        AdLoaderModuleFactory bannerLoaderFactory = this.adLoaderFactory;
        ScopedProvider bannerRequestProvider = ScopedProvider.of(new AssemblingFactory(requestProvider, bannerRequestAppInfo, bannerLoaderFactory, 7));
        ScopedProvider webViewFactory = AppComponent.webViewFactory(bannerComponent);
        ScopedProvider adState = this.adStateProvider;
        // The same firstPartyState object feeds both the delay renderer and the first-party
        // renderer.
        AdStateFactory firstPartyState = new AdStateFactory(selfInstance, requestProvider, webViewFactory, bannerAdapterProvider, bannerLoaderFactory, bannerRequestProvider, adState);
        ScopedProvider delayExecutor = AppComponent.executor(bannerComponent);
        ComposedFactory firstPartyDelayRenderer = new ComposedFactory(selfInstance, firstPartyState, listenerSetProvider, delayExecutor, adState, 11);
        // The first-party renderer wraps the delay renderer. Both are also registered separately
        // in the renderer map.
        AssemblingFactory firstPartyRenderer = new AssemblingFactory(bannerLoaderFactory, firstPartyDelayRenderer, firstPartyState, 3);
        ListenerFactory switcherListener = new ListenerFactory(bannerLoaderFactory, 0);
        AdLoaderModuleFactory recursiveLoaderFactory = new AdLoaderModuleFactory(adLoaderModule, 5);
        OverlayModuleFactory overlayFactory = new OverlayModuleFactory(overlayModule, 1);
        RendererModuleFactory originFactory = new RendererModuleFactory(rendererModule, 14);
        PageLoaderModuleFactory recursivePageFactory = new PageLoaderModuleFactory(pageLoader, 1);
        ScopedProvider callbackProvider = ScopedProvider.of(new CallbackModuleFactory(callbackWrapper, 1));
        InstanceProvider recursiveApplication = AppComponent.applicationInstance(bannerComponent);
        // Ten inputs are combined here, including the overlay and page loader module factories and
        // both offline providers.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveApplication, recursiveLoaderFactory, overlayFactory, originFactory, recursivePageFactory, callbacks, entityFactory, callbackProvider, this.offlineRequestProvider, this.offlineListenerProvider);
        ScopedProvider thirdPartyWebViewFactory = AppComponent.webViewFactory(bannerComponent);
        AdapterSourceFactory thirdPartySource = new AdapterSourceFactory(requestProvider, selfInstance, thirdPartyWebViewFactory, 0);
        ScopedProvider thirdPartyExecutor = AppComponent.renderExecutor(bannerComponent);
        ScopedProvider thirdPartyExecution;
        // This one thirdPartyRenderer object appears twice: inside rendererSwitcher and under its
        // own key in the renderer map.
        SignalTaskFactory thirdPartyRenderer = new SignalTaskFactory(thirdPartyExecution = executionSource, thirdPartyExecutor, bannerComponent.mediationConfigProvider, thirdPartySource, 11);
        AssemblingFactory rendererSwitcher = new AssemblingFactory(switcherListener, recursiveRenderer, thirdPartyRenderer, 4);
        OverlayModuleFactory customOverlay = new OverlayModuleFactory(overlayModule, 0);
        ScopedProvider customExecutor = AppComponent.renderExecutor(bannerComponent);
        // The custom renderer uses the overlay module factory built with 0, while the recursive
        // renderer uses the one built with 1.
        ComposedFactory customRenderer = new ComposedFactory(requestProvider, selfInstance, thirdPartyExecution, customExecutor, customOverlay);
        // Banner renderers keyed by name
        ProviderMapBuilder rendererMapBuilder = ProviderMapFactory.builder(7);
        // The seven entries match builder(7). Several registered objects also sit inside other
        // entries: the delay renderer inside FirstPartyRendererBanner, and the recursive and
        // third-party renderers inside RecursiveRendererSwitcher.
        rendererMapBuilder.put("RtbRendererBanner", rtbRendererFactory);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyDelayBannerRenderer", firstPartyDelayRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveRenderer);
        ProviderMapFactory rendererMap = rendererMapBuilder.build();
        rendererSelectorProvider = ScopedProvider.of(new WrappingFactory(9, rendererMap));
        AppComponent selectionComponent = this.parentComponent;
        ScopedProvider selectionExecutor = AppComponent.executor(selectionComponent);
        ScopedProvider rendererSelector;
        ScopedProvider offlineRequest;
        ScopedProvider adapter;
        // The aliases rendererSelector, offlineRequest and adapter are captured inline and passed
        // again to rendererLoader.
        RendererSelectionFactory rendererSelection = new RendererSelectionFactory(selectionExecutor, rendererSelector = rendererSelectorProvider, offlineRequest = this.offlineRequestProvider, adapter = this.adapterProvider, 3);
        ContextProvider selectionContext = AppComponent.appContext(selectionComponent);
        ScopedProvider selectionCache = AppComponent.adCache(selectionComponent);
        ScopedProvider selectionLoaderExecutor = AppComponent.executor(selectionComponent);
        // Combines the selection factory with the listener set, the offline providers, the
        // session, the ad cache and ad state.
        rendererLoader = new LoaderFactory(selectionContext, listenerExecutionProvider, offlineRequest, listenerSetProvider, adapter, selectionCache, rendererSelector, selectionLoaderExecutor, this.offlineListenerProvider, this.sessionProvider, rendererSelection, this.adStateProvider);
        SettingFactory timedSignalListener = new SettingFactory(this.timedSignalProvider, 26);
        ScopedProvider clientInfoListener = ScopedProvider.of(new SourceFactory(this.clientInfoProvider, 10));
        ProviderSetBuilder signalListenerBuilder = ProviderSetFactory.builder(2, 0);
        signalListenerBuilder.addProvider(timedSignalListener);
        signalListenerBuilder.addProvider(clientInfoListener);
        ProviderSetFactory signalListenerSet = signalListenerBuilder.build();
        // Two-provider set, sized (2, 0): the timed-signal listener and a client-info wrapper.
        signalListenerProvider = ScopedProvider.of(new SetConsumerFactory(signalListenerSet, 14));
        emptyInstance = InstanceProvider.ofNullable(null);
        AppComponent networkComponent = this.parentComponent;
        ContextProvider networkContext = AppComponent.appContext(networkComponent);
        ContextBoundFactory networkContextSource = new ContextBoundFactory(networkContext, 11);
        WrappingFactory networkClient = new WrappingFactory(20, networkComponent.networkClientProvider);
        ContextProvider httpContext = AppComponent.appContext(networkComponent);
        ScopedProvider networkSessionStore = AppComponent.sessionStore(networkComponent);
        ComposedFactory httpSource = new ComposedFactory(httpContext, networkComponent.httpClientProvider, networkClient, networkComponent.networkConfigProvider, networkSessionStore, 7);
        // networkSource pairs a context-bound factory with the HTTP source. requestHttpSource
        // pairs the same httpSource with a request-derived source.
        CombiningFactory networkSource = new CombiningFactory(networkContextSource, httpSource, 24);
        DependentFactory requestSignalSource = new DependentFactory(adRequestProvider, 4);
        CombiningFactory requestHttpSource = new CombiningFactory(requestSignalSource, httpSource, 22);
        ContextProvider networkAdapterContext = AppComponent.appContext(networkComponent);
        ScopedProvider networkExecutor = AppComponent.executor(networkComponent);
        // The network adapter takes the request-backed HTTP source, the queue and the session. It
        // is registered under a single map key.
        RequestFactory networkAdapter = new RequestFactory(networkAdapterContext, this.adLoaderFactory, requestHttpSource, networkExecutor, queueProvider, this.sessionProvider);
        // Sized for one entry. The map holds only the "Network" adapter and is wrapped in a
        // ValueMapFactory rather than a ProviderMapFactory.
        LinkedHashMap adapterMap = CollectionUtils.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        ValueMapFactory adapterMapProvider = new ValueMapFactory(adapterMap);
        SettingFactory timedSignalObserver = new SettingFactory(this.timedSignalProvider, 25);
        ScopedProvider clientInfoObserver = ScopedProvider.of(new SourceFactory(this.clientInfoProvider, 12));
        AppComponent observerComponent = this.parentComponent;
        ContextProvider observerContext = AppComponent.appContext(observerComponent);
        AppInfoProvider observerAppInfo = AppComponent.appInfo(observerComponent);
        SettingFactory observerPreference = AppComponent.preferenceSetting(observerComponent);
        ScopedProvider loggerStore = AppComponent.loggerStore(observerComponent);
        ScopedProvider observerSessionStore = AppComponent.sessionStore(observerComponent);
        ScopedProvider observerRequestProvider = ScopedProvider.of(new RequestFactory(observerContext, this.adLoaderFactory, observerAppInfo, observerPreference, loggerStore, observerSessionStore));
        // Request observers aggregate a scoped RequestFactory. Cache observers aggregate the
        // parent cacheProvider.
        ScopedProvider requestObserver = ScopedProvider.of(new AggregatingFactory(observerRequestProvider, 13));
        ScopedProvider cacheObserver = ScopedProvider.of(new AggregatingFactory(observerComponent.cacheProvider, 11));
        ScopedProvider trackingObserver = ScopedProvider.of(new SourceFactory(trackingProvider, 13));
        SourceFactory settingsObserver = new SourceFactory(this.adSettingsStateProvider, 24);
        RendererModuleFactory rendererObserver = new RendererModuleFactory(rendererModule, 11);
        DependentFactory eventLoggingObserver = new DependentFactory(eventLoggingProvider, 0);
        ContextProvider locationContext = AppComponent.appContext(observerComponent);
        ScopedProvider locationSource = AppComponent.locationProvider(observerComponent);
        SourcePairFactory locationPair = new SourcePairFactory(locationContext, locationSource, 4);
        ScopedProvider locationObserver = ScopedProvider.of(new WrappingFactory(19, locationPair));
        ContextProvider requestStoreContext = AppComponent.appContext(observerComponent);
        ScopedProvider requestStoreSource = AppComponent.requestStore(observerComponent);
        ScopedProvider requestStorePair = ScopedProvider.of(new SourcePairFactory(requestStoreContext, requestStoreSource, 3));
        ScopedProvider requestStoreObserver = ScopedProvider.of(new DependentFactory(requestStorePair, 2));
        ScopedProvider callbackObserver = ScopedProvider.of(new CallbackModuleFactory(callbackWrapper, 0));
        // Sized (9, 2) to match nine single observers and two collection observers,
        // settingsObserver and rendererObserver.
        ProviderSetBuilder observerSetBuilder = ProviderSetFactory.builder(9, 2);
        observerSetBuilder.addProvider(timedSignalObserver);
        observerSetBuilder.addProvider(clientInfoObserver);
        observerSetBuilder.addProvider(requestObserver);
        observerSetBuilder.addProvider(cacheObserver);
        observerSetBuilder.addProvider(trackingObserver);
        observerSetBuilder.addCollectionProvider(settingsObserver);
        observerSetBuilder.addCollectionProvider(rendererObserver);
        observerSetBuilder.addProvider(eventLoggingObserver);
        observerSetBuilder.addProvider(locationObserver);
        observerSetBuilder.addProvider(requestStoreObserver);
        observerSetBuilder.addProvider(callbackObserver);
        ProviderSetFactory observerSet = observerSetBuilder.build();
        SetConsumerFactory observerSetFactory = new SetConsumerFactory(observerSet, 10);
        // Pairs the network adapter map with the observer set. This is the final input of the
        // pipeline besides offlineListenerProvider.
        CombiningFactory adapterObservers = new CombiningFactory(adapterMapProvider, observerSetFactory, 23);
        // The argument order must match AdLoadPipelineFactory's constructor. Every provider passed
        // here must already be assigned, which is why this line comes after all pipeline inputs.
        adLoadPipelineProvider = ScopedProvider.of(new AdLoadPipelineFactory(adManager, this.adLoaderFactory, listenerExecutionProvider, settingHandlerFactory, rendererLoader, signalListenerProvider, emptyInstance, networkSource, adLoader, adapterObservers, this.offlineListenerProvider));
        // From here on, the factories are stored only as fields. Among them, only
        // settingsCacheFactory and rendererListFactory are read again in this constructor, and
        // rendererSetEntry is a local.
        ScopedProvider settingsState = this.adSettingsStateProvider;
        settingsSignalFactory = new SourceFactory(settingsState, 22);
        // FlagFactory is built through several constructors in this tail: an integer alone, false
        // with an integer, or rendererModule.
        flagFactory = new FlagFactory(17);
        ScopedProvider timedSignal = this.timedSignalProvider;
        timedSignalSetting = new SettingFactory(timedSignal, 22);
        settingsSourceFactory = new SourceFactory(settingsState, 20);
        rendererSettingFactory = new RendererModuleFactory(rendererModule, 5);
        adLoaderSettingFactory = new AdLoaderModuleFactory(adLoaderModule, 1);
        timedSignalFactory = new SettingFactory(timedSignal, 21);
        ScopedProvider clientInfo = this.clientInfoProvider;
        // clientInfoStateProvider and clientInfoSettingProvider wrap the same clientInfoProvider
        // in distinct SourceFactory instances.
        clientInfoStateProvider = ScopedProvider.of(new SourceFactory(clientInfo, 7));
        settingsStateFactory = new SourceFactory(settingsState, 26);
        rendererStateFactory = new RendererModuleFactory(rendererModule, 1);
        timedStateFactory = new SettingFactory(timedSignal, 23);
        clientInfoSettingProvider = ScopedProvider.of(new SourceFactory(clientInfo, 9));
        settingsLoaderFactory = new SourceFactory(settingsState, 27);
        rendererLoaderFactory = new RendererModuleFactory(rendererModule, 4);
        rendererEventFactory = new RendererModuleFactory(rendererModule, 10);
        disabledFlagFactory = new FlagFactory(false, 20);
        suppressedFlagFactory = new FlagFactory(false, 22);
        rendererTimeoutFactory = new RendererModuleFactory(rendererModule, 13);
        this.timedSignalCacheProvider = ScopedProvider.of(new SettingFactory(this.timedSignalProvider, 24));
        this.signalCollectorCacheProvider = ScopedProvider.of(new com.google.android.gms.internal.ads.y2(signalCollectorProvider, 0));
        this.clientInfoCacheProvider = ScopedProvider.of(new SourceFactory(this.clientInfoProvider, 11));
        this.trackingCacheProvider = ScopedProvider.of(new SourceFactory(trackingProvider, 15));
        this.loaderCacheProvider = ScopedProvider.of(new DependentFactory(loaderProvider, 6));
        rendererCacheFactory = new RendererModuleFactory(rendererModule, 9);
        settingsCacheFactory = new SourceFactory(this.adSettingsStateProvider, 25);
        this.rendererListFactory = new RendererModuleFactory(rendererModule, 12);
        int setCapacity = ProviderSetFactory.defaultSize;
        List emptyList = Collections.EMPTY_LIST;
        List rendererListeners = new ArrayList<>(2);
        rendererListeners.add(settingsCacheFactory);
        rendererListeners.add(this.rendererListFactory);
        // Built directly instead of through a builder. The first list is empty; the second holds
        // two entries of the same kinds that other sets add with addCollectionProvider.
        ProviderSetFactory rendererListenerSet = new ProviderSetFactory(emptyList, rendererListeners);
        listenerListProvider = ScopedProvider.of(new SetConsumerFactory(rendererListenerSet, 13));
        clockProvider = new RendererModuleFactory(rendererModule, 0);
        blockedFlagFactory = new FlagFactory(false, 23);
        this.rendererEventSourceFactory = new RendererModuleFactory(rendererModule, 3);
        pageStateFactory = new PageLoaderModuleFactory(pageLoader, 0);
        // The only place requestModule is used. It is paired here with adSettingsStateProvider.
        this.requestSettingsFactory = new SourceFactory(requestModule, this.adSettingsStateProvider);
        this.rendererStatusFactory = new RendererModuleFactory(rendererModule, 6);
        this.rendererFlagFactory = new FlagFactory(rendererModule);
        this.rendererOriginFactory = new RendererModuleFactory(rendererModule, 15);
        rendererClickFactory = new RendererModuleFactory(rendererModule, 7);
        this.eventLoggingSourceFactory = new SourceFactory(eventLoggingProvider, 29);
        pageSourceFactory = new PageLoaderModuleFactory(pageLoader, 2);
        RendererModuleFactory rendererSetEntry = new RendererModuleFactory(rendererModule, 8);
        ProviderSetBuilder rendererSetBuilder = ProviderSetFactory.builder(0, 1);
        rendererSetBuilder.addCollectionProvider(rendererSetEntry);
        ProviderSetFactory rendererSet = rendererSetBuilder.build();
        // A one-collection set, sized (0, 1), holding a single renderer-module entry. It is
        // wrapped in a SetConsumerFactory and then ScopedProvider.of.
        rendererSetProvider = ScopedProvider.of(new SetConsumerFactory(rendererSet, 7));
        enabledFlagFactory = new FlagFactory(21);
        defaultFlagFactory = new FlagFactory(19);
    }
}
