/*
 * Builds a graph of provider objects for one ad request and uses it to assemble an AdManager. The
 * constructor takes an app-level component, module parameters, a context holder and a request
 * module, and chains them into nested factories wrapped by CachedProvider.of. Some results are
 * kept in fields. Others live on only as arguments to later factories. Several ProviderSet bundles
 * merge module-supplied listeners and sets with locally built ones, and each bundle feeds a
 * SetConsumerFactory. buildAdManager then calls get() on the stored providers, casts each result,
 * and passes them to the AdManager constructor together with values from the context holder and
 * the request module.
 */
package io;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfxs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdComponent2 extends AdComponentBase {

    /**
     * These four constructor inputs are kept for buildAdManager. It reads client info, settings,
     * clock info and label from contextHolder; request data and several providers from
     * moduleParams; renderer listeners and the primary and secondary values from helper; and the
     * dependency provider from dependencies.
     */
    public final AppAdComponent dependencies;
    public final AdDependencyContainer moduleParams;
    public final AdContextWrapper contextHolder;
    public final AdRequestModule helper;
    /**
     * This ContextFactory is built once with int 0 and passed to many later factories, including
     * those for app state, network, tracker, renderer and routes. The ContextFactory objects built
     * later with ints 1, 2 and 3 over the same holder are separate instances.
     */
    public final ContextFactory factory;
    /**
     * Many of these fields are inputs to factories built later in the constructor, so each must be
     * assigned before the line that first uses it. Several others are read only in buildAdManager:
     * adLoader, logger, config, validator, renderer, cache, session, dispatcher and formatter.
     */
    public final CachedProvider lazyAppState;
    public final CachedProvider lazyNetwork;
    public final CachedProvider lazyRequestState;
    /**
     * This is shared by the check chain, the pipeline flow, the tracker and the event bus. Two
     * more RequestModuleFactory objects over the same request module, built with ints 1 and 0, are
     * separate instances.
     */
    public final RequestModuleFactory signalHolder;
    public final CachedProvider lazyAdLoader;
    public final CachedProvider lazyConfig;
    public final CachedProvider lazyPrefs;
    public final CachedProvider lazyClock;
    public final CachedProvider lazyTimer;
    public final CachedProvider lazyPipelineFlow;
    /**
     * These two are not wrapped in CachedProvider.of. Both go into the scheduler bundle's list of
     * single providers.
     */
    public final ProviderAdapter pipelineStarter;
    public final ProviderMapper loaderStarter;
    public final CachedProvider lazyCacheWrapper;
    public final CachedProvider lazyTracker;
    public final CachedProvider lazyEventBus;
    public final CachedProvider lazyPipeline;
    public final CachedProvider lazyRenderer;
    public final CachedProvider lazyCache;
    public final CachedProvider lazyScheduler;
    public final CachedProvider lazyFilter;
    public final CachedProvider lazyValidator;
    public final CachedProvider lazyIdentity;
    public final CachedProvider lazyLogger;
    public final CachedProvider lazyFormatter;
    public final CachedProvider lazyHandler;
    public final CachedProvider lazyMediator;
    public final CachedProvider lazyPresenter;
    public final CachedProvider lazySession;
    public final CachedProvider lazyDispatcher;
    public final CachedProvider lazyReporter;
    public final CachedProvider lazyBidder;
    public final CachedProvider lazyCoordinator;
    public final CachedProvider lazyMetrics;

    // Wires up the provider graph; each set bundle takes single providers and collection providers.
    public AdComponent2(
        AppAdComponent deps,
        AdDependencyContainer moduleParams,
        AdContextWrapper contextHolder,
        AdRequestModule callbacks
    ) {
        this.dependencies = deps;
        this.moduleParams = moduleParams;
        this.contextHolder = contextHolder;
        this.helper = callbacks;
        // This must be created before lazyAppState and lazyNetwork, because both take it as an
        // input.
        this.factory = new ContextFactory(contextHolder, 0);
        CachedProvider contextSource = moduleParams.contextProvider;
        FlagProvider flagSource = deps.flagProvider;
        // App state pairs the module context with the shared factory. It is read again through two
        // ProviderMapper wrappers, with ints 9 and 10, which go into the adLoader bundle and the
        // logger bundle.
        this.lazyAppState = CachedProvider.of(new PairFactory(contextSource, this.factory, 0));
        CachedProvider appStateMapper = CachedProvider.of(new ProviderMapper(this.lazyAppState, 9));
        CachedProvider sourceProvider = deps.sourceProvider;
        CachedProvider sourceAdapter = CachedProvider.of(new ProviderAdapter(sourceProvider, 12));
        this.lazyNetwork = CachedProvider.of(new SingleFactory(this.factory, 0));
        ValueFactory primaryValues = moduleParams.primaryFactory;
        AppFactory networkFactory = deps.appFactory;
        // networkHolder combines the app factory, lazyNetwork and the module's primaryFactory. It
        // feeds both boundNetwork and networkSourcePair, and those two, together with
        // sourceAdapter and the executor and scheduler sources, make up lazyRequestState.
        CachedProvider networkHolder = CachedProvider.of(new TripleFactory(networkFactory, this.lazyNetwork, primaryValues, 1));
        AppContextFactory holder = deps.contextFactory;
        CachedProvider boundNetwork = CachedProvider.of(new AppBoundFactory(holder, networkHolder, 2));
        CachedProvider networkSourcePair = CachedProvider.of(new PairProviderFactory(networkHolder, sourceAdapter, 0));
        CachedProvider executorSource = deps.executorProvider;
        CachedProvider schedulerSource = deps.schedulerProvider;
        // Request state is later paired with lazyNetwork four times, with ints 2, 1, 4 and 3. Each
        // pair lands in the collection list of a different bundle: adLoader, pipeline, handler and
        // route. The coordinator also receives request state directly.
        this.lazyRequestState = CachedProvider.of(new MultiFactory(sourceAdapter, boundNetwork, executorSource, networkSourcePair, schedulerSource));
        CachedProvider requestStateLoader = CachedProvider.of(new PairProviderFactory(this.lazyRequestState, this.lazyNetwork, 2));
        this.signalHolder = new RequestModuleFactory(callbacks, 2);
        // Two IndexedFactory layers are stacked on signalHolder. Only the outer one,
        // checkProvider, reaches the adLoader bundle.
        IndexedFactory checkSource = new IndexedFactory(16, this.signalHolder);
        IndexedFactory checkProvider = new IndexedFactory(17, checkSource);
        int setSize = ProviderSet.sizeHint;
        // The adLoader bundle gets two single providers, appStateMapper and checkProvider. It gets
        // three collection providers: the module's two adLoader sets, then requestStateLoader. The
        // initial capacities of 2 and 3 match these counts, and each list keeps the order of its
        // own adds even though the adds are interleaved.
        List adLoaderProviders = new ArrayList<>(2);
        List adLoaderSets = new ArrayList<>(3);
        adLoaderSets.add(moduleParams.adLoaderSet);
        adLoaderSets.add(moduleParams.adLoaderExtraSet);
        adLoaderProviders.add(appStateMapper);
        adLoaderSets.add(requestStateLoader);
        adLoaderProviders.add(checkProvider);
        ProviderSet adLoaderBundle = new ProviderSet(adLoaderProviders, adLoaderSets);
        this.lazyAdLoader = CachedProvider.of(new SetConsumerFactory(adLoaderBundle, 3));
        // Config is paired with dependencies.executorProvider in seven PairProviderFactory
        // wrappers, with ints 9, 11, 14, 8, 15, 13 and 10. Only the one with int 9 is kept, as
        // lazyPrefs; the others go to the pipeline, monitor, filter, identity, handler and
        // dispatcher bundles.
        this.lazyConfig = CachedProvider.of(ConfigFactory.INSTANCE);
        CachedProvider prefsExecutor = deps.executorProvider;
        this.lazyPrefs = CachedProvider.of(new PairProviderFactory(this.lazyConfig, prefsExecutor, 9));
        // moduleCache is used by the pipeline flow and the cache wrapper. moduleSession is used
        // only by asResponse.
        ContextFactory moduleCache = new ContextFactory(contextHolder, 3);
        ContextFactory moduleSession = new ContextFactory(contextHolder, 2);
        AppContextFactory factoryHolder = deps.contextFactory;
        CachedProvider lazyClockProvider = CachedProvider.of(new ContextBoundFactory(factoryHolder, 15));
        this.lazyClock = CachedProvider.of(ClockFactory.INSTANCE);
        ProviderAdapter settingsSource = deps.settingsAdapter;
        CachedProvider storageSource = deps.storageProvider;
        CachedProvider clockSource = deps.clockProvider;
        // The timer combines the context factory, the settings adapter, a context-bound clock
        // provider, lazyClock, and the storage and clock sources. It must exist before asResponse,
        // which needs it, and it is also handed to the coordinator.
        this.lazyTimer = CachedProvider.of(new CompositeFactory(factoryHolder, settingsSource, lazyClockProvider, this.lazyClock, storageSource, clockSource));
        AdDependencyContainer params = this.moduleParams;
        CachedProvider asRequest = params.stateProvider;
        CachedProvider customContainer = deps.customProvider;
        CachedProvider moduleFactory = deps.moduleProvider;
        ContextFactory factoryObj = this.factory;
        // asResponse is consumed only by the pipeline flow factory below.
        CachedProvider asResponse = CachedProvider.of(new CompositeFactory(customContainer, moduleFactory, factoryObj, moduleSession, this.lazyTimer, asRequest));
        RequestModuleFactory signalFactory = new RequestModuleFactory(callbacks, 1);
        CachedProvider stateSource = params.stateProvider;
        CachedProvider executorCopy = deps.executorProvider;
        CachedProvider requestSource = params.requestProvider;
        CachedProvider dispatcherPool = deps.dispatcherProvider;
        CachedProvider timerHandler = params.timerProvider;
        GroupFactory nativeAdsConfig = params.nativeConfigFactory;
        // The pipeline flow takes thirteen inputs and is the most reused provider here. Six
        // wrappers over it, with ints 29, 1, 28, 3, 2 and 0, go in turn to the scheduler,
        // pipeline, filter, validator, logger and dispatcher bundles.
        this.lazyPipelineFlow = CachedProvider.of(new PipelineFactory(factoryHolder, executorCopy, clockSource,
                moduleCache, factoryObj, requestSource,
                asResponse, signalFactory, this.signalHolder,
                dispatcherPool, timerHandler, stateSource, nativeAdsConfig));
        this.pipelineStarter = new ProviderAdapter(this.lazyPipelineFlow, 29);
        IdFactory idSupplyProvider = deps.idFactory;
        // This delegate combines the shared factory with the app idFactory. loaderStarter wraps it
        // with int 15 for the scheduler bundle.
        CachedProvider lazyLoaderDelegate = CachedProvider.of(new DualFactory(factoryObj, idSupplyProvider, 3));
        this.loaderStarter = new ProviderMapper(lazyLoaderDelegate, 15);
        ValueFactory cacheValues = params.primaryFactory;
        CachedProvider cacheSource = deps.cacheProvider;
        CachedProvider configSource = deps.configProvider;
        CachedProvider poolSource = deps.poolProvider;
        // The cache wrapper is read through four ProviderMapper wrappers, with ints 8, 7, 6 and 4.
        // One goes to each of the pipeline, filter, presenter and cache-dispatcher bundles.
        this.lazyCacheWrapper = CachedProvider.of(new CacheFactory(factoryHolder, cacheSource, configSource, moduleCache, factoryObj, poolSource, cacheValues));
        CachedProvider lazyStoreWrapper = CachedProvider.of(new ProviderMapper(this.lazyCacheWrapper, 8));
        CachedProvider lazyPool = CachedProvider.of(new PairProviderFactory(this.lazyConfig, executorCopy, 11));
        CachedProvider lazyMonitor = CachedProvider.of(new PairProviderFactory(this.lazyConfig, executorCopy, 14));
        // The monitor bundle holds one provider, lazyMonitor, and one set, the module's
        // monitorSet. It is combined with the shared factory in a DualFactory and then adapted
        // with int 19 for the pipeline bundle.
        List monitorProviders = new ArrayList<>(1);
        List monitorSets = new ArrayList<>(1);
        monitorSets.add(this.moduleParams.monitorSet);
        monitorProviders.add(lazyMonitor);
        ProviderSet monitorBundle = new ProviderSet(monitorProviders, monitorSets);
        ContextFactory componentFactory = this.factory;
        CachedProvider monitorProvider = CachedProvider.of(new DualFactory(monitorBundle, componentFactory, 11));
        ProviderAdapter monitor = new ProviderAdapter(monitorProvider, 19);
        ProviderMapper pipelineMapper = new ProviderMapper(this.lazyPipelineFlow, 1);
        CachedProvider requestStateSink = CachedProvider.of(new PairProviderFactory(this.lazyRequestState, this.lazyNetwork, 1));
        AppAdComponent component = this.dependencies;
        AppContextFactory supportHolder = component.contextFactory;
        AppFactory appSource = component.appFactory;
        CachedProvider trackerConfig = component.configProvider;
        RequestModuleFactory signals = this.signalHolder;
        // The tracker must be built before the event bus, which takes lazyTracker as its last
        // input. The event bus is then wrapped three times, with ints 21, 22 and 23, for the
        // pipeline, logger and handler bundles.
        this.lazyTracker = CachedProvider.of(new MultiFactory(supportHolder, appSource, componentFactory, signals, trackerConfig, 9));
        ValueFactory secondaryValues = this.moduleParams.secondaryFactory;
        AppContextFactory eventContext = component.contextFactory;
        this.lazyEventBus = CachedProvider.of(new CompositeFactory(eventContext, signals, componentFactory, appSource, secondaryValues, this.lazyTracker, 2));
        ProviderMapper eventMapper = new ProviderMapper(this.lazyEventBus, 21);
        // The pipeline bundle has seven single providers: two module listeners, the store wrapper,
        // the pool, the monitor, the pipeline mapper and the event mapper. It has three collection
        // providers: two module sets and requestStateSink. The list capacities match these counts.
        List pipelineProviders = new ArrayList<>(7);
        List pipelineSets = new ArrayList<>(3);
        pipelineProviders.add(this.moduleParams.pipelineFirstListener);
        pipelineProviders.add(this.moduleParams.pipelineSecondListener);
        pipelineSets.add(this.moduleParams.pipelineFirstSet);
        pipelineSets.add(this.moduleParams.pipelineSecondSet);
        pipelineProviders.add(lazyStoreWrapper);
        pipelineProviders.add(lazyPool);
        pipelineProviders.add(monitor);
        pipelineProviders.add(pipelineMapper);
        pipelineSets.add(requestStateSink);
        pipelineProviders.add(eventMapper);
        ProviderSet pipelineBundle = new ProviderSet(pipelineProviders, pipelineSets);
        this.lazyPipeline = CachedProvider.of(new SetConsumerFactory(pipelineBundle, 2));
        ContextFactory rendererContext = new ContextFactory(contextHolder, 1);
        AppAdComponent rendererComponent = this.dependencies;
        CachedProvider rendererClock = rendererComponent.clockProvider;
        // The renderer needs lazyPipeline, so the pipeline bundle has to be complete first. The
        // renderer is later reached through rendererSink and through mappers with ints 20, 17 and
        // 25, all in collection lists, and buildAdManager also reads it directly.
        this.lazyRenderer = CachedProvider.of(new QuadFactory(this.lazyPipeline, this.factory, rendererClock, rendererContext, 4));
        ModuleBoundFactory rendererSink = new ModuleBoundFactory(callbacks, this.lazyRenderer, 0);
        AdDependencyContainer cacheParams = this.moduleParams;
        GroupFactory groupSource = cacheParams.groupFactory;
        AppContextFactory cacheContext = rendererComponent.contextFactory;
        ContextGroupFactory cacheGroup = new ContextGroupFactory(cacheContext, groupSource, 1);
        RequestModuleFactory cacheSignals = new RequestModuleFactory(callbacks, 0);
        ValueFactory cacheSecondaryValues = cacheParams.secondaryFactory;
        CachedProvider sessionSource = rendererComponent.sessionProvider;
        // The cache joins a ContextGroupFactory over the module groupFactory with the app context
        // factory, the session provider, a separate RequestModuleFactory and the secondary values.
        // Its mapper with int 26 goes to the scheduler bundle.
        this.lazyCache = CachedProvider.of(new MultiFactory(cacheGroup, cacheContext, sessionSource, cacheSignals, cacheSecondaryValues));
        ProviderMapper cacheMapper = new ProviderMapper(this.lazyCache, 26);
        // The scheduler bundle has six single providers: two module listeners, lazyPrefs,
        // pipelineStarter, loaderStarter and cacheMapper. It has three collection providers: two
        // module sets and rendererSink.
        List schedulerProviders = new ArrayList<>(6);
        List schedulerSets = new ArrayList<>(3);
        schedulerProviders.add(this.moduleParams.schedulerFirstListener);
        schedulerSets.add(this.moduleParams.schedulerFirstSet);
        schedulerSets.add(this.moduleParams.schedulerSecondSet);
        schedulerProviders.add(this.moduleParams.schedulerSecondListener);
        schedulerProviders.add(this.lazyPrefs);
        schedulerProviders.add(this.pipelineStarter);
        schedulerProviders.add(this.loaderStarter);
        schedulerSets.add(rendererSink);
        schedulerProviders.add(cacheMapper);
        ProviderSet schedulerBundle = new ProviderSet(schedulerProviders, schedulerSets);
        // The scheduler feeds lazyFormatter, the bidder's schedulerPair, the coordinator and the
        // metrics provider, so it must be assigned before all of them.
        this.lazyScheduler = CachedProvider.of(new SetConsumerFactory(schedulerBundle, 4));
        CachedProvider cacheReader = CachedProvider.of(new ProviderMapper(this.lazyCacheWrapper, 7));
        AppAdComponent filterComponent = this.dependencies;
        CachedProvider filterExecutor = filterComponent.executorProvider;
        CachedProvider configReader = CachedProvider.of(new PairProviderFactory(this.lazyConfig, filterExecutor, 8));
        GroupFactory filterGroup = this.moduleParams.groupFactory;
        CachedProvider networkSource = filterComponent.networkProvider;
        CachedProvider networkLink = CachedProvider.of(new LinkFactory(networkSource, filterGroup, 0));
        // The network link over the app network provider and the module groupFactory is wrapped by
        // y2 with int 2. The result goes into the filter bundle's collection list.
        CachedProvider networkAdapter = CachedProvider.of(new com.google.android.gms.internal.ads.y2(networkLink, 2));
        ProviderAdapter pipelineAdapter = new ProviderAdapter(this.lazyPipelineFlow, 28);
        // The filter bundle has five single providers: two module listeners, cacheReader,
        // configReader and pipelineAdapter. It has three collection providers: two module sets and
        // networkAdapter.
        List filterProviders = new ArrayList<>(5);
        List filterSets = new ArrayList<>(3);
        filterProviders.add(this.moduleParams.filterFirstListener);
        filterProviders.add(this.moduleParams.filterSecondListener);
        filterSets.add(this.moduleParams.filterFirstSet);
        filterSets.add(this.moduleParams.filterSecondSet);
        filterProviders.add(cacheReader);
        filterProviders.add(configReader);
        filterSets.add(networkAdapter);
        filterProviders.add(pipelineAdapter);
        ProviderSet filterBundle = new ProviderSet(filterProviders, filterSets);
        this.lazyFilter = CachedProvider.of(new SetConsumerFactory(filterBundle, 0));
        // The validator and identity bundles each pair one local provider with one module set.
        ProviderMapper validatorMapper = new ProviderMapper(this.lazyPipelineFlow, 3);
        List validatorProviders = new ArrayList<>(1);
        List validatorSets = new ArrayList<>(1);
        validatorSets.add(this.moduleParams.validatorSet);
        validatorProviders.add(validatorMapper);
        ProviderSet validatorBundle = new ProviderSet(validatorProviders, validatorSets);
        this.lazyValidator = CachedProvider.of(new SetConsumerFactory(validatorBundle, 18));
        CachedProvider customSource = this.dependencies.customProvider;
        CachedProvider customPair = CachedProvider.of(new PairFactory(this.factory, customSource));
        ProviderAdapter customAdapter = new ProviderAdapter(customPair, 27);
        List auxiliaryProviders = new ArrayList<>(1);
        new ArrayList<>(1).add(this.moduleParams.auxiliarySet);
        auxiliaryProviders.add(customAdapter);
        int setSizeAgain = ProviderSet.sizeHint;
        CachedProvider identityExecutor = this.dependencies.executorProvider;
        CachedProvider identityReader = CachedProvider.of(new PairProviderFactory(this.lazyConfig, identityExecutor, 15));
        List identityProviders = new ArrayList<>(1);
        List identitySets = new ArrayList<>(1);
        identitySets.add(this.moduleParams.identitySet);
        identityProviders.add(identityReader);
        ProviderSet identityBundle = new ProviderSet(identityProviders, identitySets);
        this.lazyIdentity = CachedProvider.of(new SetConsumerFactory(identityBundle, 19));
        CachedProvider appStateReader = CachedProvider.of(new ProviderMapper(this.lazyAppState, 10));
        ProviderMapper pipelineLogger = new ProviderMapper(this.lazyPipelineFlow, 2);
        ProviderMapper eventLogger = new ProviderMapper(this.lazyEventBus, 22);
        AdDependencyContainer loggerParams = this.moduleParams;
        CachedProvider loggerContext = loggerParams.contextProvider;
        AppFactory loggerAppSource = this.dependencies.appFactory;
        GroupFactory loggerGroup = loggerParams.groupFactory;
        // contextSet joins the module context, the app factory, the shared factory and the module
        // groupFactory. It is the last single provider added to the logger bundle.
        ContextSetFactory contextSet = new ContextSetFactory(loggerContext, loggerAppSource, this.factory, loggerGroup);
        // The logger bundle has eight single providers: four module listeners, the app state
        // reader, the pipeline logger, the event logger and contextSet. It has four collection
        // providers, all module sets.
        List loggerProviders = new ArrayList<>(8);
        List loggerSets = new ArrayList<>(4);
        loggerProviders.add(this.moduleParams.loggerFirstListener);
        loggerSets.add(this.moduleParams.loggerFirstSet);
        loggerProviders.add(this.moduleParams.loggerSecondListener);
        loggerProviders.add(this.moduleParams.loggerThirdListener);
        loggerSets.add(this.moduleParams.loggerSecondSet);
        loggerSets.add(this.moduleParams.loggerThirdSet);
        loggerSets.add(this.moduleParams.loggerFourthSet);
        loggerProviders.add(this.moduleParams.loggerFourthListener);
        loggerProviders.add(appStateReader);
        loggerProviders.add(pipelineLogger);
        loggerProviders.add(eventLogger);
        loggerProviders.add(contextSet);
        ProviderSet loggerBundle = new ProviderSet(loggerProviders, loggerSets);
        this.lazyLogger = CachedProvider.of(new SetConsumerFactory(loggerBundle, 5));
        // The formatter adapts lazyScheduler with int 18. It is read again through a mapper with
        // int 5 for the handler bundle, and buildAdManager reads it directly.
        this.lazyFormatter = CachedProvider.of(new ProviderAdapter(this.lazyScheduler, 18));
        ProviderMapper formatterMapper = new ProviderMapper(this.lazyFormatter, 5);
        CachedProvider handlerExecutor = this.dependencies.executorProvider;
        CachedProvider handlerReader = CachedProvider.of(new PairProviderFactory(this.lazyConfig, handlerExecutor, 13));
        CachedProvider requestStateHandler = CachedProvider.of(new PairProviderFactory(this.lazyRequestState, this.lazyNetwork, 4));
        ProviderMapper eventHandler = new ProviderMapper(this.lazyEventBus, 23);
        // The handler bundle has three single providers: formatterMapper, handlerReader and
        // eventHandler. It has two collection providers: the module handlerSet and
        // requestStateHandler.
        List handlerProviders = new ArrayList<>(3);
        List handlerSets = new ArrayList<>(2);
        handlerSets.add(this.moduleParams.handlerSet);
        handlerProviders.add(formatterMapper);
        handlerProviders.add(handlerReader);
        handlerSets.add(requestStateHandler);
        handlerProviders.add(eventHandler);
        ProviderSet handlerBundle = new ProviderSet(handlerProviders, handlerSets);
        this.lazyHandler = CachedProvider.of(new SetConsumerFactory(handlerBundle, 9));
        // The mediator bundle has no single providers. Only the module's mediatorSet reaches its
        // SetConsumerFactory.
        List mediatorProviders = Collections.EMPTY_LIST;
        List mediatorSets = new ArrayList<>(1);
        mediatorSets.add(this.moduleParams.mediatorSet);
        ProviderSet mediatorBundle = new ProviderSet(mediatorProviders, mediatorSets);
        this.lazyMediator = CachedProvider.of(new SetConsumerFactory(mediatorBundle, 23));
        CachedProvider presenterReader = CachedProvider.of(new ProviderMapper(this.lazyCacheWrapper, 6));
        ProviderMapper rendererPresenter = new ProviderMapper(this.lazyRenderer, 20);
        // The presenter bundle takes the cache-wrapper reader as a single provider and the
        // renderer mapper as its only collection provider.
        List presenterProviders = new ArrayList<>(1);
        List presenterSets = new ArrayList<>(1);
        presenterProviders.add(presenterReader);
        presenterSets.add(rendererPresenter);
        ProviderSet presenterBundle = new ProviderSet(presenterProviders, presenterSets);
        this.lazyPresenter = CachedProvider.of(new SetConsumerFactory(presenterBundle, 12));
        AppAdComponent dispatcherComponent = this.dependencies;
        CachedProvider dispatcherExecutor = dispatcherComponent.executorProvider;
        CachedProvider dispatcherReader = CachedProvider.of(new PairProviderFactory(this.lazyConfig, dispatcherExecutor, 10));
        ProviderMapper pipelineDispatcher = new ProviderMapper(this.lazyPipelineFlow, 0);
        ProviderMapper rendererDispatcher = new ProviderMapper(this.lazyRenderer, 17);
        CachedProvider sessionState = this.moduleParams.stateProvider;
        AppContextFactory sessionContext = dispatcherComponent.contextFactory;
        // The session binds the app context factory to the module state provider. It must be
        // assigned before sessionDispatcher and sessionReporter, which both wrap it.
        this.lazySession = CachedProvider.of(new AppBoundFactory(sessionContext, sessionState, 8));
        ProviderMapper sessionDispatcher = new ProviderMapper(this.lazySession, 18);
        // The dispatcher bundle has three single providers and two collection providers, and its
        // SetConsumerFactory is left unwrapped. lazyDispatcher combines that factory with a second
        // bundle that holds only cacheDispatcher, plus the app clock provider.
        List dispatcherProviders = new ArrayList<>(3);
        List dispatcherSets = new ArrayList<>(2);
        dispatcherSets.add(this.moduleParams.dispatcherSet);
        dispatcherProviders.add(dispatcherReader);
        dispatcherProviders.add(pipelineDispatcher);
        dispatcherSets.add(rendererDispatcher);
        dispatcherProviders.add(sessionDispatcher);
        ProviderSet dispatcherBundle = new ProviderSet(dispatcherProviders, dispatcherSets);
        SetConsumerFactory dispatcherFactory = new SetConsumerFactory(dispatcherBundle, 1);
        CachedProvider cacheDispatcher = CachedProvider.of(new ProviderMapper(this.lazyCacheWrapper, 4));
        List cacheDispatchers = new ArrayList<>(1);
        List noDispatcherSets = Collections.EMPTY_LIST;
        cacheDispatchers.add(cacheDispatcher);
        ProviderSet cacheDispatcherBundle = new ProviderSet(cacheDispatchers, noDispatcherSets);
        CachedProvider dispatcherClock = this.dependencies.clockProvider;
        this.lazyDispatcher = CachedProvider.of(new TripleFactory(dispatcherFactory, cacheDispatcherBundle, dispatcherClock, 9));
        // lazyAdLoader is wrapped twice, first with int 29 and then with int 27, and the result
        // goes into the reporter bundle's collection list. lazyReporter pairs the reporter
        // bundle's consumer with lazyHandler.
        CachedProvider adLoaderReader = CachedProvider.of(new ProviderMapper(this.lazyAdLoader, 29));
        ProviderMapper adLoaderReporter = new ProviderMapper(adLoaderReader, 27);
        ProviderMapper sessionReporter = new ProviderMapper(this.lazySession, 19);
        List reporterProviders = new ArrayList<>(1);
        List reporterSets = new ArrayList<>(1);
        reporterSets.add(adLoaderReporter);
        reporterProviders.add(sessionReporter);
        ProviderSet reporterBundle = new ProviderSet(reporterProviders, reporterSets);
        CachedProvider reporterSource = CachedProvider.of(new SetConsumerFactory(reporterBundle, 17));
        this.lazyReporter = CachedProvider.of(new PairProviderFactory(this.lazyHandler, reporterSource, 16));
        // The bidder bundle has a single provider, built from the scheduler paired with the shared
        // factory, and an empty collection list.
        CachedProvider schedulerPair = CachedProvider.of(new PairFactory(this.lazyScheduler, this.factory, 3));
        ProviderMapper bidderMapper = new ProviderMapper(schedulerPair, 24);
        List bidderProviders = new ArrayList<>(1);
        List noBidderSets = Collections.EMPTY_LIST;
        bidderProviders.add(bidderMapper);
        ProviderSet bidderBundle = new ProviderSet(bidderProviders, noBidderSets);
        this.lazyBidder = CachedProvider.of(new SetConsumerFactory(bidderBundle, 21));
        CachedProvider requestStateRoute = CachedProvider.of(new PairProviderFactory(this.lazyRequestState, this.lazyNetwork, 3));
        ProviderMapper rendererRoute = new ProviderMapper(this.lazyRenderer, 25);
        // The route bundle has no single providers and three collection providers. routeProvider
        // combines it with the module context and the shared factory.
        List noRouteProviders = Collections.EMPTY_LIST;
        List routeSets = new ArrayList<>(3);
        routeSets.add(this.moduleParams.routeSet);
        routeSets.add(requestStateRoute);
        routeSets.add(rendererRoute);
        ProviderSet routeBundle = new ProviderSet(noRouteProviders, routeSets);
        AdDependencyContainer routeParams = this.moduleParams;
        CachedProvider routeContext = routeParams.contextProvider;
        ContextFactory routeFactory = this.factory;
        CachedProvider routeProvider = CachedProvider.of(new TripleFactory(routeContext, routeBundle, routeFactory, 10));
        AppAdComponent routeComponent = this.dependencies;
        AppFactory routeAppSource = routeComponent.appFactory;
        CachedProvider appContext = routeParams.contextProvider;
        // appContextProvider and appContextPair both start from the module context provider. Both
        // go to the coordinator, with the pair wrapping the provider.
        CachedProvider appContextProvider = CachedProvider.of(new TripleFactory(appContext, routeAppSource, routeFactory, 8));
        CachedProvider appContextPair = CachedProvider.of(new PairProviderFactory(appContext, appContextProvider, 7));
        CachedProvider signalExecutor = routeComponent.executorProvider;
        // signalSink binds the request module to the app executor. The signal bundle's consumer is
        // used only by the coordinator.
        ModuleBoundFactory signalSink = new ModuleBoundFactory(callbacks, signalExecutor, 1);
        List signalProviders = new ArrayList<>(1);
        List signalSets = new ArrayList<>(1);
        signalSets.add(this.moduleParams.signalSet);
        signalProviders.add(signalSink);
        ProviderSet signalBundle = new ProviderSet(signalProviders, signalSets);
        CachedProvider signalProvider = CachedProvider.of(new SetConsumerFactory(signalBundle, 11));
        CachedProvider filter = this.lazyFilter;
        CachedProvider scheduler = this.lazyScheduler;
        AdDependencyContainer coordinatorParams = this.moduleParams;
        CachedProvider captureSource = coordinatorParams.captureProvider;
        CachedProvider handler = this.lazyHandler;
        AppAdComponent coordinatorComponent = this.dependencies;
        CachedProvider coordinatorExecutor = coordinatorComponent.executorProvider;
        CachedProvider eventsSource = coordinatorParams.eventsProvider;
        CachedProvider dispatcherSource = coordinatorComponent.dispatcherProvider;
        CachedProvider coordinatorPool = coordinatorComponent.poolProvider;
        CachedProvider coordinatorCustom = coordinatorComponent.customProvider;
        CachedProvider coordinatorConfig = coordinatorComponent.configProvider;
        CachedProvider identity = this.lazyIdentity;
        // The coordinator takes eighteen inputs, including the filter, scheduler, handler and
        // identity consumers and the route and signal providers, so it can only be built after all
        // of them.
        this.lazyCoordinator = CachedProvider.of(new CoordinatorFactory(filter, scheduler, captureSource, handler, eventsSource,
                coordinatorExecutor, routeProvider, this.lazyRequestState, appContextPair, appContextProvider, dispatcherSource,
                signalProvider, coordinatorPool, coordinatorCustom, coordinatorConfig, identity, this.lazyTimer,
                this.lazyClock));
        // Metrics takes eleven inputs, nine of them from this component. Eight of these nine are
        // SetConsumerFactory results built above; the dispatcher is the exception.
        this.lazyMetrics = CachedProvider.of(new MetricsFactory(filter, identity, this.lazyPipeline, scheduler,
                this.lazyLogger, this.lazyDispatcher, eventsSource, this.lazyMediator, handler, this.lazyBidder,
                this.lazyPresenter));
    }

    /**
     * Reads values from the context holder, the request module and the stored providers in a fixed
     * sequence, then hands them to AdManager. Each cast throws ClassCastException if a provider
     * yields another type.
     */
    public final AdManager buildAdManager() {
        AdContextWrapper wrapper = this.contextHolder;
        ClientInfo clientInfo = (ClientInfo) wrapper.clientInfo;
        // Client info and settings are both checked before they are used as arguments.
        NullGuard.check(clientInfo);
        com.google.android.gms.internal.ads.o3 config = (com.google.android.gms.internal.ads.o3) wrapper.settings;
        NullGuard.check(config);

        LoaderListener innerSource = (LoaderListener) lazyAdLoader.get();
        LoggerListener loggerListener = (LoggerListener) lazyLogger.get();

        AdDependencyContainer params = this.moduleParams;
        // The request info comes from the module's request object, not from a provider.
        RequestInfo fetchObj = params.requestModule.requestInfo;
        NullGuard.check(config);

        StatusSource statusSource = (StatusSource) params.statusProvider.get();
        ClockInfo clockObj = wrapper.clockInfo();
        String name1 = (String) params.nameProvider.get();
        String name2 = (String) wrapper.label;
        // The wrapper label goes second and the provider name last, so swapping name1 and name2
        // changes which string Endpoint receives in each slot.
        Endpoint endpointObj = new Endpoint(config, name2, statusSource, clockObj, name1);

        ConfigListener configListener = (ConfigListener) lazyConfig.get();
        // The request module's listeners are passed to i, and then one ListenerPair of
        // platformListener with executor n2.a is passed to h. The zzfxs returned by j is wrapped
        // in a ListenerSet.
        com.google.android.gms.internal.ads.t4 platformBuilder = zzfxs.m(2);
        platformBuilder.i(params.requestModule.listeners);
        PlatformListener platformListener = (PlatformListener) params.platformProvider.get();
        TaskExecutor platformExecutor = com.google.android.gms.internal.ads.n2.a;
        NullGuard.check(platformExecutor);
        platformBuilder.h(new ListenerPair(platformListener, platformExecutor));
        zzfxs platformListeners = platformBuilder.j();
        ListenerSet listenerSet = new ListenerSet(platformListeners);
        ValidatorListener validatorListener = (ValidatorListener) lazyValidator.get();
        // The nine values are passed in the order the AdLoadContext constructor takes them.
        AdLoadContext loadContext = new AdLoadContext(clientInfo, config, innerSource, loggerListener, fetchObj, endpointObj, configListener, listenerSet, validatorListener);

        Context ctx = (Context) params.contextProvider.get();
        ListenerModule module = this.helper;
        com.google.android.gms.internal.ads.t4 streamAdapters = zzfxs.m(3);
        // Renderer listeners come from helper.listenersFor applied to the renderer and are checked
        // before being passed to i.
        Set rendererListeners = module.listenersFor((RendererListener) lazyRenderer.get());
        NullGuard.check(rendererListeners);
        streamAdapters.i((Set) rendererListeners);
        CacheListener cacheListener = (CacheListener) lazyCache.get();
        // The cache and session listeners are each paired with executor n2.g, unlike
        // platformListener, which is paired with n2.a.
        TaskExecutor streamExecutor = com.google.android.gms.internal.ads.n2.g;
        streamAdapters.h(new ListenerPair(cacheListener, streamExecutor));

        SessionListener sessionListener = (SessionListener) lazySession.get();
        streamAdapters.h(new ListenerPair(sessionListener, streamExecutor));

        zzfxs streamCollection = streamAdapters.j();
        ImmutableSetHolder setHolder = new ImmutableSetHolder(streamCollection);
        DispatcherListener rendererManager = (DispatcherListener) lazyDispatcher.get();
        CaptureListener captureListener = (CaptureListener) params.captureProvider.get();
        FormatterListener formatterListener = (FormatterListener) lazyFormatter.get();
        NullGuard.check(config);
        // The dependency instance comes from the app component and the cycle info from the module
        // parameters.
        DependencyInstance dependencyInstance = (DependencyInstance) dependencies.dependencyProvider.get();
        CycleInfo cycleInfo = (CycleInfo) params.cycleProvider.get();
        // The helper's primary and secondary values are cast here. AdManager takes the session
        // before the property supply.
        PropertySupply availablePropertySupply = (PropertySupply) module.primary;
        Session proxySession = (Session) module.secondary;
        return new AdManager(loadContext, ctx, proxySession, availablePropertySupply, setHolder, rendererManager, captureListener,
                formatterListener, config, dependencyInstance, cycleInfo);
    }
}
