/*
 * Wires one request-scoped object graph. The constructor takes a RootGraph, a ParentGraph, a
 * RequestModule and a ListenerModule, and from them builds a web of factories, most wrapped with
 * CachedProvider.memoize, that feed later factories and listener SetFactory pairs. buildLoader
 * then reads values from those providers and from the parent and root graphs to assemble one
 * AdLoader. Order matters: each factory is created only after the factories it takes as arguments.
 */
package io;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfxs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * All dependencies are final fields set in the constructor, so an instance stays bound to the four
 * inputs it was built with.
 */
public final class ServiceGraph3 extends ServiceGraph {
    /**
     * Root graph supplying shared inputs such as appContext, timeProvider, executors and
     * backgroundExecutor. buildLoader also reads its processMonitor and timingProvider.
     */
    public final RootGraph config;

    /**
     * Parent graph whose contextProvider, slot and listener sources are merged into the sets built
     * here. buildLoader reads its app, settingsStoreProvider, slotNameProvider and
     * connectionMonitorProvider.
     */
    public final ParentGraph appComponent;

    /**
     * Request module read directly by buildLoader for requestParams, serverConfig, requestId and
     * descriptor(). It is also wrapped by RequestValueFactory with ints 0 to 3.
     */
    public final RequestModule context;

    /**
     * Listener module used by ModuleValueFactory with ints 0, 1 and 2 and by both ModuleFactory
     * calls. buildLoader reads listenersFor, eventHandler and renderListener from it.
     */
    public final ListenerModule moduleLoader;

    /**
     * RequestValueFactory over context with int 0. It is passed to fourteen factories below, so it
     * is created before any of them.
     */
    public final RequestValueFactory requestFactory;

    /**
     * ContextFactory over the parent's contextProvider and requestFactory. MappedFactory ints 9
     * and 10 carry it into the click and lifecycle lists.
     */
    public final CachedProvider sessionProvider;

    /**
     * ClockFactory over requestFactory. It feeds executorBound and is paired with storeProvider in
     * CombinedFactory ints 1 to 4.
     */
    public final CachedProvider clockProvider;

    /**
     * AggregateFactory over settings, contextBound, timeProvider, settingsBound and
     * randomProvider. It reaches launchProvider and the four store-clock combinations.
     */
    public final CachedProvider storeProvider;

    /**
     * ModuleValueFactory with int 2, not wrapped in memoize. It is shared by the click adapters,
     * repositoryProvider, tokenProvider and authProvider.
     */
    public final ModuleValueFactory listenerFactory;

    /**
     * Consumer over the click SetFactory. buildLoader casts it to SignalBundle, and it also starts
     * the merge chain.
     */
    public final CachedProvider eventSource;

    /**
     * Wraps StateStoreFactory.INSTANCE. buildLoader casts it to StateStore, and it is the first
     * input of seven CombinedFactory calls paired with config.timeProvider.
     */
    public final CachedProvider executorProvider;

    /**
     * CombinedFactory of executorProvider and timeProvider with int 9; it is an entry of the ad
     * list.
     */
    public final CachedProvider dispatcherProvider;

    /**
     * Wraps SchedulerFactory.INSTANCE; it is an input to cacheProvider and launchProvider.
     */
    public final CachedProvider schedulerProvider;

    /**
     * CacheFactory over appContext, storage, host, scheduler, cache config and the background
     * executor. It feeds versionedCache and launchProvider.
     */
    public final CachedProvider cacheProvider;

    /**
     * RepositoryFactory with thirteen inputs. MappedFactory ints 0 to 3 and WrappedFactory ints 28
     * and 29 place it in the failure, impression, lifecycle, metadata, video and ad lists.
     */
    public final CachedProvider repositoryProvider;

    /**
     * WrappedFactory with int 29 over repositoryProvider; it is an entry of the ad list.
     */
    public final WrappedFactory repositoryHolder;

    /**
     * MappedFactory with int 15 over queryBound, which pairs requestFactory with
     * config.queryProvider; it is an entry of the ad list.
     */
    public final MappedFactory repositoryLookup;

    /**
     * GatewayFactory. MappedFactory ints 8, 7, 6 and 4 route it into the impression, video, timer
     * and queue lists.
     */
    public final CachedProvider gatewayProvider;

    /**
     * AggregateFactory with int 9; authProvider is its only consumer in this class.
     */
    public final CachedProvider tokenProvider;

    /**
     * CacheFactory with int 2 built over tokenProvider. MappedFactory ints 21, 22 and 23 add it to
     * the impression, lifecycle and click-event lists.
     */
    public final CachedProvider authProvider;

    /**
     * Consumer over the impression SetFactory; it is the first input of loaderProvider.
     */
    public final CachedProvider pageSource;

    /**
     * LoaderFactory over pageSource. buildLoader casts it to the LoadState given to listenersFor,
     * and ModuleFactory and MappedFactory ints 20, 17 and 25 carry it into the ad, timer, failure
     * and context sets.
     */
    public final CachedProvider loaderProvider;

    /**
     * AggregateFactory over the slot factory, appContext, sensors, the int-0 module value and the
     * fallback constant. buildLoader casts it to EventMonitor, and MappedFactory int 26 puts it in
     * the ad list.
     */
    public final CachedProvider pluginProvider;

    /**
     * Consumer over the ad SetFactory; it is an input to holderProvider and launchProvider.
     */
    public final CachedProvider sinkProvider;

    /**
     * Consumer over the video SetFactory; it is the first input of launchProvider.
     */
    public final CachedProvider observerProvider;

    /**
     * Consumer over the metadata SetFactory; buildLoader casts it to HandlerBundle.
     */
    public final CachedProvider validatorProvider;

    /**
     * Consumer over the reward SetFactory, which joins the flags-bound wrapper with the parent's
     * rewardListenerSet.
     */
    public final CachedProvider formatterProvider;

    /**
     * Consumer over the paid SetFactory; it is passed to launchProvider.
     */
    public final CachedProvider bannerProvider;

    /**
     * Consumer over the lifecycle SetFactory; buildLoader casts it to SignalSet.
     */
    public final CachedProvider resolverProvider;

    /**
     * WrappedFactory with int 18 over sinkProvider. buildLoader casts it to ResponseParser, and
     * MappedFactory int 5 puts it in the click-event list.
     */
    public final CachedProvider holderProvider;

    /**
     * Consumer over the click-event SetFactory; it feeds mergeProvider and launchProvider.
     */
    public final CachedProvider transformProvider;

    /**
     * Consumer over a SetFactory whose only source is the parent's dismissEventSet.
     */
    public final CachedProvider fallbackProvider;

    /**
     * Consumer over a SetFactory with gatewayTimer as its entry and loaderTimer as its set.
     */
    public final CachedProvider timerProvider;

    /**
     * ScopedFactory with int 8 over appContext and the parent's scheduleProvider. buildLoader
     * casts it to ImpressionTracker, and MappedFactory ints 18 and 19 feed the failure and merge
     * lists.
     */
    public final CachedProvider networkProvider;

    /**
     * CompositeFactory joining the failure consumer, the queue SetFactory and the background
     * executor; buildLoader casts it to TaskBundle.
     */
    public final CachedProvider queueProvider;

    /**
     * CombinedFactory with int 16 of transformProvider and the merge consumer.
     */
    public final CachedProvider mergeProvider;

    /**
     * LaunchFactory with eighteen inputs. It is assigned last because it takes observerProvider,
     * sinkProvider, transformProvider, storeProvider, bannerProvider, cacheProvider and
     * schedulerProvider.
     */
    public final CachedProvider launchProvider;

    /**
     * Stores the four inputs, then creates every factory after all the factories it receives. Any
     * reordering must keep that dependency order.
     */
    public ServiceGraph3(RootGraph config, ParentGraph appComponent, RequestModule context, ListenerModule moduleLoader) {
        this.config = config;
        this.appComponent = appComponent;
        this.context = context;
        this.moduleLoader = moduleLoader;
        this.requestFactory = new RequestValueFactory(context, 0);
        CachedProvider appContextProvider = appComponent.contextProvider;
        ConstantFactory defaultFlag = config.defaultFlag;
        this.sessionProvider = CachedProvider.memoize(new ContextFactory(appContextProvider, this.requestFactory, 0));
        CachedProvider sessionMapped = CachedProvider.memoize(new MappedFactory(this.sessionProvider, 9));
        CachedProvider settings = CachedProvider.memoize(new WrappedFactory(config.settingsProvider, 12));
        this.clockProvider = CachedProvider.memoize(new ClockFactory(this.requestFactory, 0));
        // DefaultConstants.VALUE is shared by executorBound and gatewayProvider.
        ConstantFactory constantDefault = DefaultConstants.VALUE;
        // executorBound feeds both contextBound and settingsBound, and those two branches meet
        // again in storeProvider.
        CachedProvider executorBound = CachedProvider.memoize(new CompositeFactory(config.executors, this.clockProvider, constantDefault, 1));
        CachedProvider contextBound = CachedProvider.memoize(new ScopedFactory(config.appContext, executorBound, 2));
        CachedProvider settingsBound = CachedProvider.memoize(new CombinedFactory(executorBound, settings, 0));
        this.storeProvider = CachedProvider.memoize(new AggregateFactory(settings, contextBound, config.timeProvider, settingsBound, config.randomProvider));
        CachedProvider storeClock = CachedProvider.memoize(new CombinedFactory(this.storeProvider, this.clockProvider, 2));
        // listenerFactory is wrapped by ListenerAdapter 16, and that adapter by ListenerAdapter
        // 17. Only the outer adapter joins the click list.
        this.listenerFactory = new ModuleValueFactory(moduleLoader, 2);
        ListenerAdapter listenerAdapter = new ListenerAdapter(16, this.listenerFactory);
        ListenerAdapter wrappedAdapter = new ListenerAdapter(17, listenerAdapter);
        int unusedSize = SetFactory.defaultSize;
        // In the click SetFactory, the first list gets sessionMapped and wrappedAdapter, and the
        // second gets the parent's two click sources plus storeClock. Each capacity, 2 and 3,
        // equals the entries added.
        List clickListeners = new ArrayList<>(2);
        List clickListenerSets = new ArrayList<>(3);
        clickListenerSets.add(appComponent.clickListenerSet);
        clickListenerSets.add(appComponent.clickListenerExtras);
        clickListeners.add(sessionMapped);
        clickListenerSets.add(storeClock);
        clickListeners.add(wrappedAdapter);
        SetFactory clickSet = new SetFactory(clickListeners, clickListenerSets);
        // The int arguments of the SetConsumerFactory calls in this constructor are all different.
        // They alone tell consumers over the same kind of input apart.
        this.eventSource = CachedProvider.memoize(new SetConsumerFactory(clickSet, 3));
        this.executorProvider = CachedProvider.memoize(StateStoreFactory.INSTANCE);
        this.dispatcherProvider = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 9));
        // RequestValueFactory ints 3 and 2 over the same context. requestOptions goes to
        // repositoryProvider and gatewayProvider, and requestExtras goes to versionedCache.
        RequestValueFactory requestOptions = new RequestValueFactory(context, 3);
        RequestValueFactory requestExtras = new RequestValueFactory(context, 2);
        // HostFactory with int 15 over appContext; cacheProvider is its only consumer.
        CachedProvider hostProvider = CachedProvider.memoize(new HostFactory(config.appContext, 15));
        this.schedulerProvider = CachedProvider.memoize(SchedulerFactory.INSTANCE);
        this.cacheProvider = CachedProvider.memoize(new CacheFactory(config.appContext, config.storageProvider, hostProvider, this.schedulerProvider, config.cacheConfigProvider, config.backgroundExecutor));
        // A second CacheFactory, over flags, version, requestFactory, requestExtras, cacheProvider
        // and the parent's scheduleProvider. repositoryProvider is its only consumer.
        CachedProvider versionedCache = CachedProvider.memoize(new CacheFactory(config.flagsProvider, config.versionProvider, this.requestFactory, requestExtras, this.cacheProvider, appComponent.scheduleProvider));
        // ModuleValueFactory with int 1, passed only to repositoryProvider.
        ModuleValueFactory moduleValue = new ModuleValueFactory(moduleLoader, 1);
        this.repositoryProvider = CachedProvider.memoize(new RepositoryFactory(config.appContext, config.timeProvider, config.backgroundExecutor, requestOptions, this.requestFactory, appComponent.sdkConfigProvider, versionedCache, moduleValue, this.listenerFactory, config.errorReporter, appComponent.loggerProvider, appComponent.scheduleProvider, appComponent.adapterProvider));
        this.repositoryHolder = new WrappedFactory(this.repositoryProvider, 29);
        CachedProvider queryBound = CachedProvider.memoize(new PairedFactory(this.requestFactory, config.queryProvider, 3));
        this.repositoryLookup = new MappedFactory(queryBound, 15);
        // config.networkProvider here is the root graph's provider. It is separate from
        // this.networkProvider, which is assigned further down.
        this.gatewayProvider = CachedProvider.memoize(new GatewayFactory(config.appContext, config.gatewayConfigProvider, config.uiExecutor, requestOptions, this.requestFactory, config.networkProvider, constantDefault));
        CachedProvider gatewayMapped = CachedProvider.memoize(new MappedFactory(this.gatewayProvider, 8));
        // executorTimed, with int 11, joins the impression list. appEventProvider, with int 14,
        // joins the app-event list.
        CachedProvider executorTimed = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 11));
        CachedProvider appEventProvider = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 14));
        // The app-event SetFactory holds appEventProvider plus the parent's appEventSets. It is
        // then paired with requestFactory (int 11) and wrapped (int 19) before joining the
        // impression list.
        List appEventListeners = new ArrayList<>(1);
        List appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(appComponent.appEventSets);
        appEventListeners.add(appEventProvider);
        SetFactory appEventSet = new SetFactory(appEventListeners, appEventListenerSets);
        CachedProvider appEventPaired = CachedProvider.memoize(new PairedFactory(appEventSet, this.requestFactory, 11));
        WrappedFactory appEventWrapped = new WrappedFactory(appEventPaired, 19);
        MappedFactory repositoryMapped = new MappedFactory(this.repositoryProvider, 1);
        // storeClockAlt, with int 1, goes into the impression set list rather than the entry list.
        CachedProvider storeClockAlt = CachedProvider.memoize(new CombinedFactory(this.storeProvider, this.clockProvider, 1));
        this.tokenProvider = CachedProvider.memoize(new AggregateFactory(config.appContext, config.executors, this.requestFactory, this.listenerFactory, config.uiExecutor, 9));
        // FallbackConstants.VALUE is shared by authProvider and pluginProvider.
        ConstantFactory fallbackDefault = FallbackConstants.VALUE;
        this.authProvider = CachedProvider.memoize(new CacheFactory(config.appContext, this.listenerFactory, this.requestFactory, config.executors, fallbackDefault, this.tokenProvider, 2));
        MappedFactory authMapped = new MappedFactory(this.authProvider, 21);
        // The impression lists receive seven entries and three sets, matching capacities 7 and 3.
        // ArrayList grows past them, so an added entry only needs its add call.
        List impressionListeners = new ArrayList<>(7);
        List impressionListenerSets = new ArrayList<>(3);
        impressionListeners.add(appComponent.impressionListener);
        impressionListeners.add(appComponent.impressionListenerExtra);
        impressionListenerSets.add(appComponent.impressionListenerSet);
        impressionListenerSets.add(appComponent.impressionListenerSetExtra);
        impressionListeners.add(gatewayMapped);
        impressionListeners.add(executorTimed);
        impressionListeners.add(appEventWrapped);
        impressionListeners.add(repositoryMapped);
        impressionListenerSets.add(storeClockAlt);
        impressionListeners.add(authMapped);
        SetFactory impressionSet = new SetFactory(impressionListeners, impressionListenerSets);
        // pageSource must exist before loaderProvider, which takes it as its first input.
        this.pageSource = CachedProvider.memoize(new SetConsumerFactory(impressionSet, 2));
        // RequestValueFactory with int 1, passed only to loaderProvider.
        RequestValueFactory requestValue = new RequestValueFactory(context, 1);
        this.loaderProvider = CachedProvider.memoize(new LoaderFactory(this.pageSource, this.requestFactory, config.backgroundExecutor, requestValue, 4));
        // ModuleFactory with int 0 pairs moduleLoader with loaderProvider. It goes into the ad set
        // list, not the entry list.
        ModuleFactory loaderModule = new ModuleFactory(moduleLoader, this.loaderProvider, 0);
        SlotFactory slotFactory = new SlotFactory(config.appContext, appComponent.slot, 1);
        ModuleValueFactory moduleDefault = new ModuleValueFactory(moduleLoader, 0);
        this.pluginProvider = CachedProvider.memoize(new AggregateFactory(slotFactory, config.appContext, config.sensorProvider, moduleDefault, fallbackDefault));
        MappedFactory pluginMapped = new MappedFactory(this.pluginProvider, 26);
        // The ad lists receive six entries and three sets, including the field-backed
        // dispatcherProvider, repositoryHolder and repositoryLookup.
        List adListeners = new ArrayList<>(6);
        List adListenerSets = new ArrayList<>(3);
        adListeners.add(appComponent.adListener);
        adListenerSets.add(appComponent.adListenerSet);
        adListenerSets.add(appComponent.adListenerSetExtra);
        adListeners.add(appComponent.adListenerExtra);
        adListeners.add(this.dispatcherProvider);
        adListeners.add(this.repositoryHolder);
        adListeners.add(this.repositoryLookup);
        adListenerSets.add(loaderModule);
        adListeners.add(pluginMapped);
        SetFactory adSet = new SetFactory(adListeners, adListenerSets);
        this.sinkProvider = CachedProvider.memoize(new SetConsumerFactory(adSet, 4));
        // The video entries are gatewayVideo (int 7), executorVideo (int 8) and repositoryVideo
        // (int 28).
        CachedProvider gatewayVideo = CachedProvider.memoize(new MappedFactory(this.gatewayProvider, 7));
        CachedProvider executorVideo = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 8));
        // slotConfig comes from config.slotConfigProvider and the parent's slot, and its wrapped
        // form is the video list's own set entry.
        CachedProvider slotConfig = CachedProvider.memoize(new SlotConfigFactory(config.slotConfigProvider, appComponent.slot, 0));
        CachedProvider slotConfigWrapped = CachedProvider.memoize(new com.google.android.gms.internal.ads.y2(slotConfig, 2));
        WrappedFactory repositoryVideo = new WrappedFactory(this.repositoryProvider, 28);
        List videoListeners = new ArrayList<>(5);
        List videoListenerSets = new ArrayList<>(3);
        videoListeners.add(appComponent.videoListener);
        videoListeners.add(appComponent.videoListenerExtra);
        videoListenerSets.add(appComponent.videoListenerSet);
        videoListenerSets.add(appComponent.videoListenerSetExtra);
        videoListeners.add(gatewayVideo);
        videoListeners.add(executorVideo);
        videoListenerSets.add(slotConfigWrapped);
        videoListeners.add(repositoryVideo);
        SetFactory videoSet = new SetFactory(videoListeners, videoListenerSets);
        this.observerProvider = CachedProvider.memoize(new SetConsumerFactory(videoSet, 0));
        // The metadata set holds only the repository mapping with int 3 plus the parent's
        // metadataListenerSet.
        MappedFactory repositoryMetadata = new MappedFactory(this.repositoryProvider, 3);
        List metadataListeners = new ArrayList<>(1);
        List metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(appComponent.metadataListenerSet);
        metadataListeners.add(repositoryMetadata);
        SetFactory metadataSet = new SetFactory(metadataListeners, metadataListenerSets);
        this.validatorProvider = CachedProvider.memoize(new SetConsumerFactory(metadataSet, 18));
        // This ContextFactory call takes only requestFactory and config.flagsProvider, unlike the
        // three-argument call behind sessionProvider.
        CachedProvider flagsBound = CachedProvider.memoize(new ContextFactory(this.requestFactory, config.flagsProvider));
        WrappedFactory rewardWrapped = new WrappedFactory(flagsBound, 27);
        List rewardListeners = new ArrayList<>(1);
        List rewardListenerSets = new ArrayList<>(1);
        rewardListenerSets.add(appComponent.rewardListenerSet);
        rewardListeners.add(rewardWrapped);
        SetFactory rewardSet = new SetFactory(rewardListeners, rewardListenerSets);
        this.formatterProvider = CachedProvider.memoize(new SetConsumerFactory(rewardSet, 20));
        // The paid set holds CombinedFactory int 15 of executorProvider and timeProvider plus the
        // parent's paidListenerSet.
        CachedProvider paidProvider = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 15));
        List paidListeners = new ArrayList<>(1);
        List paidListenerSets = new ArrayList<>(1);
        paidListenerSets.add(appComponent.paidListenerSet);
        paidListeners.add(paidProvider);
        SetFactory paidSet = new SetFactory(paidListeners, paidListenerSets);
        this.bannerProvider = CachedProvider.memoize(new SetConsumerFactory(paidSet, 19));
        // The lifecycle lists receive eight entries and four sets. The session, repository and
        // auth mappings use ints 10, 2 and 22.
        CachedProvider sessionLifecycle = CachedProvider.memoize(new MappedFactory(this.sessionProvider, 10));
        MappedFactory repositoryLifecycle = new MappedFactory(this.repositoryProvider, 2);
        MappedFactory authLifecycle = new MappedFactory(this.authProvider, 22);
        // NetworkFactory takes the parent's contextProvider, the root executors, requestFactory
        // and the slot, and joins the lifecycle entries.
        NetworkFactory networkFactory = new NetworkFactory(appComponent.contextProvider, config.executors, this.requestFactory, appComponent.slot);
        List lifecycleListeners = new ArrayList<>(8);
        List lifecycleListenerSets = new ArrayList<>(4);
        lifecycleListeners.add(appComponent.lifecycleListener);
        lifecycleListenerSets.add(appComponent.lifecycleListenerSet);
        lifecycleListeners.add(appComponent.pauseListener);
        lifecycleListeners.add(appComponent.resumeListener);
        lifecycleListenerSets.add(appComponent.pauseListenerSet);
        lifecycleListenerSets.add(appComponent.resumeListenerSet);
        lifecycleListenerSets.add(appComponent.destroyListenerSet);
        lifecycleListeners.add(appComponent.destroyListener);
        lifecycleListeners.add(sessionLifecycle);
        lifecycleListeners.add(repositoryLifecycle);
        lifecycleListeners.add(authLifecycle);
        lifecycleListeners.add(networkFactory);
        SetFactory lifecycleSet = new SetFactory(lifecycleListeners, lifecycleListenerSets);
        this.resolverProvider = CachedProvider.memoize(new SetConsumerFactory(lifecycleSet, 5));
        // holderProvider needs sinkProvider, so it is created after the ad consumer.
        this.holderProvider = CachedProvider.memoize(new WrappedFactory(this.sinkProvider, 18));
        MappedFactory holderMapped = new MappedFactory(this.holderProvider, 5);
        CachedProvider executorClick = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 13));
        CachedProvider storeClick = CachedProvider.memoize(new CombinedFactory(this.storeProvider, this.clockProvider, 4));
        MappedFactory authClick = new MappedFactory(this.authProvider, 23);
        // The click-event lists receive holderMapped, executorClick (int 13) and authClick as
        // entries, and the parent's clickEventSet and storeClick (int 4) as sets.
        List clickEventListeners = new ArrayList<>(3);
        List clickEventListenerSets = new ArrayList<>(2);
        clickEventListenerSets.add(appComponent.clickEventSet);
        clickEventListeners.add(holderMapped);
        clickEventListeners.add(executorClick);
        clickEventListenerSets.add(storeClick);
        clickEventListeners.add(authClick);
        SetFactory clickEventSet = new SetFactory(clickEventListeners, clickEventListenerSets);
        this.transformProvider = CachedProvider.memoize(new SetConsumerFactory(clickEventSet, 9));
        // Collections.EMPTY_LIST is immutable, so an add to dismissListeners would throw
        // UnsupportedOperationException.
        List dismissListeners = Collections.EMPTY_LIST;
        List dismissListenerSets = new ArrayList<>(1);
        dismissListenerSets.add(appComponent.dismissEventSet);
        SetFactory dismissSet = new SetFactory(dismissListeners, dismissListenerSets);
        this.fallbackProvider = CachedProvider.memoize(new SetConsumerFactory(dismissSet, 23));
        // The timer set pairs gateway mapping 6 as an entry with loader mapping 20 as a set.
        CachedProvider gatewayTimer = CachedProvider.memoize(new MappedFactory(this.gatewayProvider, 6));
        MappedFactory loaderTimer = new MappedFactory(this.loaderProvider, 20);
        List timerListeners = new ArrayList<>(1);
        List timerListenerSets = new ArrayList<>(1);
        timerListeners.add(gatewayTimer);
        timerListenerSets.add(loaderTimer);
        SetFactory timerSet = new SetFactory(timerListeners, timerListenerSets);
        this.timerProvider = CachedProvider.memoize(new SetConsumerFactory(timerSet, 12));
        // The failure consumer is not wrapped in memoize, and queueProvider is its only consumer.
        CachedProvider executorFailure = CachedProvider.memoize(new CombinedFactory(this.executorProvider, config.timeProvider, 10));
        MappedFactory repositoryFailure = new MappedFactory(this.repositoryProvider, 0);
        MappedFactory loaderFailure = new MappedFactory(this.loaderProvider, 17);
        // networkProvider is assigned here because networkFailure and networkMerge below map it.
        this.networkProvider = CachedProvider.memoize(new ScopedFactory(config.appContext, appComponent.scheduleProvider, 8));
        MappedFactory networkFailure = new MappedFactory(this.networkProvider, 18);
        List failureListeners = new ArrayList<>(3);
        List failureListenerSets = new ArrayList<>(2);
        failureListenerSets.add(appComponent.failureEventSet);
        failureListeners.add(executorFailure);
        failureListeners.add(repositoryFailure);
        failureListenerSets.add(loaderFailure);
        failureListeners.add(networkFailure);
        SetFactory failureSet = new SetFactory(failureListeners, failureListenerSets);
        SetConsumerFactory failureConsumer = new SetConsumerFactory(failureSet, 1);
        CachedProvider gatewayQueue = CachedProvider.memoize(new MappedFactory(this.gatewayProvider, 4));
        List queueListeners = new ArrayList<>(1);
        // The queue set has no set sources, only the gateway mapping with int 4.
        List queueListenerSets = Collections.EMPTY_LIST;
        queueListeners.add(gatewayQueue);
        SetFactory queueSet = new SetFactory(queueListeners, queueListenerSets);
        this.queueProvider = CachedProvider.memoize(new CompositeFactory(failureConsumer, queueSet, config.backgroundExecutor, 9));
        // eventSource is mapped twice, with ints 29 then 27, and goes into the merge set list.
        // networkMerge, with int 19, is the single entry.
        CachedProvider eventMapped = CachedProvider.memoize(new MappedFactory(this.eventSource, 29));
        MappedFactory eventWrapped = new MappedFactory(eventMapped, 27);
        MappedFactory networkMerge = new MappedFactory(this.networkProvider, 19);
        List mergeListeners = new ArrayList<>(1);
        List mergeListenerSets = new ArrayList<>(1);
        mergeListenerSets.add(eventWrapped);
        mergeListeners.add(networkMerge);
        SetFactory mergeSet = new SetFactory(mergeListeners, mergeListenerSets);
        CachedProvider mergeConsumer = CachedProvider.memoize(new SetConsumerFactory(mergeSet, 17));
        // mergeProvider combines transformProvider with the merge consumer, so both must already
        // exist.
        this.mergeProvider = CachedProvider.memoize(new CombinedFactory(this.transformProvider, mergeConsumer, 16));
        CachedProvider storeContext = CachedProvider.memoize(new CombinedFactory(this.storeProvider, this.clockProvider, 3));
        MappedFactory loaderContext = new MappedFactory(this.loaderProvider, 25);
        // The context set has no entries and three set sources: the parent's contextListenerSet,
        // storeContext (int 3) and loader mapping 25.
        List contextListeners = Collections.EMPTY_LIST;
        List contextListenerSets = new ArrayList<>(3);
        contextListenerSets.add(appComponent.contextListenerSet);
        contextListenerSets.add(storeContext);
        contextListenerSets.add(loaderContext);
        SetFactory contextSet = new SetFactory(contextListeners, contextListenerSets);
        // contextComposite (int 10) and executorComposite (int 8) both start from the parent's
        // contextProvider and requestFactory. contextCombined (int 7) then takes
        // executorComposite, so it must follow it.
        CachedProvider contextComposite = CachedProvider.memoize(new CompositeFactory(appComponent.contextProvider, contextSet, this.requestFactory, 10));
        CachedProvider executorComposite = CachedProvider.memoize(new CompositeFactory(appComponent.contextProvider, config.executors, this.requestFactory, 8));
        CachedProvider contextCombined = CachedProvider.memoize(new CombinedFactory(appComponent.contextProvider, executorComposite, 7));
        // ModuleFactory with int 1 pairs moduleLoader with config.timeProvider as the app-open
        // entry.
        ModuleFactory timeModule = new ModuleFactory(moduleLoader, config.timeProvider, 1);
        List appOpenListeners = new ArrayList<>(1);
        List appOpenListenerSets = new ArrayList<>(1);
        appOpenListenerSets.add(appComponent.appOpenEventSet);
        appOpenListeners.add(timeModule);
        SetFactory appOpenSet = new SetFactory(appOpenListeners, appOpenListenerSets);
        CachedProvider appOpenConsumer = CachedProvider.memoize(new SetConsumerFactory(appOpenSet, 11));
        // LaunchFactory receives its eighteen inputs in this positional order.
        this.launchProvider = CachedProvider.memoize(new LaunchFactory(this.observerProvider, this.sinkProvider, appComponent.responseProvider, this.transformProvider, appComponent.stateProvider, config.timeProvider, contextComposite, this.storeProvider, contextCombined, executorComposite, config.errorReporter, appOpenConsumer, config.networkProvider, config.flagsProvider, config.uiExecutor, this.bannerProvider,
                this.cacheProvider, this.schedulerProvider));
    }

    /**
     * Reads each needed provider through zzb() and casts it to the type the request bundle or
     * loader takes. It combines those values with fields of the request module and the parent and
     * root graphs into one AdLoader.
     */
    public final AdLoader buildLoader() {
        RequestModule ctx = this.context;
        // requestParams and serverConfig go through Checks.checkNotNull before they reach
        // AdRequestBundle.
        AdRequestParams adRequest = (AdRequestParams) ctx.requestParams;
        Checks.checkNotNull(adRequest);
        com.google.android.gms.internal.ads.o3 serverConfig = (com.google.android.gms.internal.ads.o3) ctx.serverConfig;
        Checks.checkNotNull(serverConfig);
        // eventSource supplies the signals and resolverProvider the signal set, both built in the
        // constructor.
        SignalBundle signals = (SignalBundle) eventSource.zzb();
        SignalSet signalSet = (SignalSet) resolverProvider.zzb();
        ParentGraph parent = this.appComponent;
        VersionInfo versionInfo = parent.app.versionInfo;
        Checks.checkNotNull(serverConfig);
        SettingsStore settingsStore = (SettingsStore) parent.settingsStoreProvider.zzb();
        RequestDescriptor descriptor = ctx.descriptor();
        String slotName = (String) parent.slotNameProvider.zzb();
        String requestId = (String) ctx.requestId;
        // RequestContext takes serverConfig, requestId, the settings store, the descriptor and the
        // slot name, in that constructor order.
        RequestContext requestContext = new RequestContext(serverConfig, requestId, settingsStore, descriptor, slotName);
        StateStore stateStore = (StateStore) this.executorProvider.zzb();
        // The first group starts from parent.app.baseListeners and adds a ListenerPair of
        // connectionMonitor and mainExecutor. The builder's j() result becomes the ListenerSet.
        com.google.android.gms.internal.ads.t4 listenerBuilder = zzfxs.m(2);
        listenerBuilder.i(parent.app.baseListeners);
        ConnectionMonitor connectionMonitor = (ConnectionMonitor) parent.connectionMonitorProvider.zzb();
        TaskExecutor mainExecutor = com.google.android.gms.internal.ads.n2.a;
        Checks.checkNotNull(mainExecutor);
        listenerBuilder.h(new ListenerPair(connectionMonitor, mainExecutor));
        zzfxs listeners = listenerBuilder.j();
        ListenerSet listenerSet = new ListenerSet(listeners);
        HandlerBundle handlers = (HandlerBundle) validatorProvider.zzb();
        // AdRequestBundle argument order: request params, server config, signals, signal set,
        // version info, request context, state store, listener set, handlers.
        AdRequestBundle requestBundle = new AdRequestBundle(adRequest, serverConfig, signals, signalSet, versionInfo, requestContext, stateStore, listenerSet, handlers);
        Context context = (Context) parent.contextProvider.zzb();
        ListenerModule listenerModule = this.moduleLoader;
        // The tracker group starts from the set moduleLoader returns for the current LoadState. It
        // then adds eventMonitor and impressionTracker, each paired with the same trackerExecutor.
        com.google.android.gms.internal.ads.t4 trackerBuilder = zzfxs.m(3);
        Set set = listenerModule.listenersFor((LoadState) loaderProvider.zzb());
        Checks.checkNotNull(set);
        trackerBuilder.i((Set) set);
        EventMonitor eventMonitor = (EventMonitor) pluginProvider.zzb();
        TaskExecutor trackerExecutor = com.google.android.gms.internal.ads.n2.g;
        trackerBuilder.h(new ListenerPair(eventMonitor, trackerExecutor));
        ImpressionTracker impressionTracker = (ImpressionTracker) networkProvider.zzb();
        trackerBuilder.h(new ListenerPair(impressionTracker, trackerExecutor));
        zzfxs trackerListeners = trackerBuilder.j();
        TrackerSet trackers = new TrackerSet(trackerListeners);
        // eventHandler and renderListener are read straight from ListenerModule fields, not from
        // providers.
        EventHandler eventHandler = (EventHandler) listenerModule.eventHandler;
        ResponseParser responseParser = (ResponseParser) holderProvider.zzb();
        RootGraph root = this.config;
        ProcessMonitor processMonitor = (ProcessMonitor) root.processMonitor.zzb();
        TaskBundle tasks = (TaskBundle) queueProvider.zzb();
        // The timing config is the config field of the TimingHolder taken from the root's
        // timingProvider.
        TimingConfig timing = ((TimingHolder) root.timingProvider.zzb()).config;
        RenderListener renderListener = (RenderListener) listenerModule.renderListener;
        // AdLoader argument order: request bundle, context, render listener, trackers, event
        // handler, response parser, process monitor, tasks, timing.
        return new AdLoader(requestBundle, context, renderListener, trackers, eventHandler, responseParser, processMonitor, tasks, timing);
    }
}
