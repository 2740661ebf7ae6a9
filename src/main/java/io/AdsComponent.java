/*
 * Builds and holds a graph of ad-related providers over one ContextModule and one IdentitySource.
 * The constructor builds every provider in an order where each factory receives only providers and
 * factories already created, passing them by reference. Many results are kept in public fields,
 * while several others stay local and reach the rest of the graph only through the factories that
 * captured them. Static getters hand out selected fields of a given component, and the two
 * AdsInitializer overrides fetch the executor and the signal generator through their providers'
 * zzb call.
 */
package io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdsComponent extends AdsInitializer {
    /**
     * A reference to this component itself; selfProvider is built from the same object.
     */
    public final AdsComponent self = this;
    /**
     * The module given to the constructor; ModuleFactory instances 0 through 4, contextSupplier
     * and versionInfoSource are all built from it.
     */
    public final ContextModule context;
    /**
     * Read by getExecutor and passed to both CompositeFactory instances built in the constructor.
     */
    public final LazyProvider executorProvider;
    public final LazyProvider unary17Provider;
    public final LazyProvider synchronousExecutorProvider;
    /**
     * Shared by quad21, the quad chain, forwarding19, pair5Factory, pair22 and pair23, both
     * scheduled providers and every TripleFactory indexed 21 to 29.
     */
    public final LazyProvider mode1Provider;
    /**
     * Passed to most factories in the constructor; it is assigned before any of them, so none
     * receives a null reference.
     */
    public final ContextSupplier2 contextSupplier;
    public final LazyProvider baseConfigProvider;
    public final LazyProvider bound18Provider;
    /**
     * Built from the same module as contextSupplier and passed beside it to the version-aware and
     * composite factories.
     */
    public final VersionInfoSource versionInfoSource;
    public final LazyProvider wrapping4Provider;
    public final LazyProvider indexedSupplier19Provider;
    public final LazyProvider indexed3Provider;
    public final LazyProvider triple15Provider;
    public final LazyProvider optionalProvider;
    /**
     * Also read by getSignalGenerator. It feeds compositeProvider, contextualProvider,
     * loaderProvider, multi20Provider, contextPair1Factory and contextual1Provider, so it is
     * created before all of them.
     */
    public final LazyProvider signalGeneratorProvider;
    public final LazyProvider compositeProvider;
    public final LazyProvider indexed8Provider;
    public final LazyProvider indexedSupplier7Provider;
    public final LazyProvider triple17Provider;
    public final ContextBoundFactory contextBound2Factory;
    public final LazyProvider aggregate3Provider;
    public final LazyProvider contextualProvider;
    /**
     * Built over triple15Provider. It is shared by the loader, quad, identity composite, unary22,
     * forwarding4 and every factory indexed 21 to 29 that also takes mode1Provider.
     */
    public final LazyProvider forwarding18Provider;
    public final LazyProvider loaderProvider;
    public final LazyProvider unary21Provider;
    /**
     * Built from this component and handed to managerProvider and component0Factory.
     */
    public final InstanceProvider selfProvider;
    public final LazyProvider module2Provider;
    public final LazyProvider wrapping1Provider;
    /**
     * The only holder of the constructor's IdentitySource; identityCompositeProvider is the only
     * factory that receives it.
     */
    public final AdIdentityHelper adIdentityHelper;
    public final LazyProvider contextBound14Provider;
    public final LazyProvider unary20Provider;
    public final LazyProvider multi20Provider;
    public final LazyProvider quadProvider;
    public final LazyProvider unary15Provider;
    public final LazyProvider wrapping5Provider;
    public final LazyProvider managerProvider;
    public final LazyProvider unary23Provider;
    public final LazyProvider flagsProvider;
    public final LazyProvider contextBound0Provider;
    public final LazyProvider indexed1Provider;
    public final SingleFactory singleFactory;
    public final LazyProvider forwarding19Provider;
    public final WrappingFactory wrapping0Factory;
    public final LazyProvider contextBound1Provider;
    public final LazyProvider contextPair0Provider;
    public final LazyProvider triple23Provider;
    public final LazyProvider storeProvider;
    public final TripleInputFactory tripleInputFactory;
    public final LazyProvider scheduled0Provider;
    public final LazyProvider cacheProvider;
    public final ContextBoundFactory contextBound19Factory;
    public final LazyProvider triple26Provider;
    public final ContextVersionBoundFactory contextVersionBound3Factory;
    public final LazyProvider triple28Provider;
    public final ContextBoundFactory contextBound26Factory;
    public final LazyProvider triple29Provider;
    public final LazyProvider triple21Provider;
    public final IndexedSupplier indexedSupplier25Factory;
    public final LazyProvider pair22Provider;
    public final LazyProvider pair23Provider;
    public final UnaryFactory unary9Factory;
    public final LazyProvider triple24Provider;
    public final ContextBoundFactory contextBound17Factory;
    public final LazyProvider scheduledContext0Provider;
    public final VersionFactory version1Factory;
    public final LazyProvider triple25Provider;
    public final LazyProvider indexed2Provider;
    public final ContextPairFactory contextPair5Factory;
    public final LazyProvider triple27Provider;
    public final LazyProvider trackerProvider;
    public final LazyProvider module4Provider;
    public final LazyProvider triple22Provider;
    public final ContextBoundFactory contextBound3Factory;
    public final LazyProvider queueProvider;
    public final LazyProvider poolProvider;
    public final LazyProvider wrapping3Provider;
    public final ComponentFactory component0Factory;
    public final ContextPairFactory contextPair1Factory;
    public final LazyProvider registryProvider;
    public final IndexedFactory indexed6Factory;
    public final LazyProvider contextual1Provider;
    public final PairFactory pair5Factory;
    public final LazyProvider handlerProvider;
    public final LazyProvider monitorProvider;
    public final LazyProvider contextBound4Provider;
    public final LazyProvider forwarding4Provider;
    public final LazyProvider listenerProvider;
    public final LazyProvider multi0Provider;
    public final LazyProvider contextBound28Provider;

    public AdsComponent(ContextModule context, IdentitySource adIdentityProvider) {
        this.context = context;
        // The executor provider wraps a singleton INSTANCE object; getExecutor reads its value.
        this.executorProvider = LazyProvider.of(RealRequestExecutor.INSTANCE);
        // requestTagProvider stays local and unary17Provider is its only consumer; unary17 in turn
        // feeds compositeProvider, quad21, quadDependency0, managerProvider, pair5Factory and
        // multi0Provider.
        LazyProvider requestTagProvider = LazyProvider.of(RequestTagRegistry.INSTANCE);
        this.unary17Provider = LazyProvider.of(new UnaryFactory(requestTagProvider, 17));
        this.synchronousExecutorProvider = LazyProvider.of(SynchronousRequestExecutor.INSTANCE);
        this.mode1Provider = LazyProvider.of(new ModeFactory(1));
        this.contextSupplier = new ContextSupplier2(context);
        // contextBound6Factory is passed unwrapped to bound18Provider and loaderProvider;
        // factories kept like this are handed over directly instead of through LazyProvider.of.
        ContextBoundFactory contextBound6Factory = new ContextBoundFactory(this.contextSupplier, 6);
        this.baseConfigProvider = LazyProvider.of(BaseConfigFactory.INSTANCE);
        // bound18Provider combines contextBound6 with baseConfigProvider, so baseConfigProvider
        // has to exist first; wrapping3, wrapping4, compositeProvider and loaderProvider build on
        // bound18.
        this.bound18Provider = LazyProvider.of(new BoundFactory(contextBound6Factory, this.baseConfigProvider, 18));
        this.versionInfoSource = new VersionInfoSource(context);
        this.wrapping4Provider = LazyProvider.of(new WrappingFactory(this.bound18Provider, 4));
        this.indexedSupplier19Provider = LazyProvider.of(new IndexedSupplier(19));
        ModuleFactory module0Factory = new ModuleFactory(context, 0);
        this.indexed3Provider = LazyProvider.of(new IndexedFactory(3));
        LazyProvider module3Provider = LazyProvider.of(new ModuleFactory(context, 3));
        // wrapping6Provider is the only dependency created through
        // DynamicArrayBufferTypeAdapterMarker.of instead of LazyProvider.of, and it is typed as
        // DependencyProvider; triple15, multi20 and quadProvider share it.
        DependencyProvider wrapping6Provider = DynamicArrayBufferTypeAdapterMarker.of(new WrappingFactory(module3Provider, 6));
        ContextVersionFactory contextVersion0Factory = new ContextVersionFactory(this.contextSupplier, this.versionInfoSource, 0);
        // triple15Provider joins wrapping6, contextVersion0 and contextSupplier. pair17,
        // forwarding18, contextPair9, quadDependency0, managerProvider and unary23 depend on it,
        // so a change here reaches every factory that takes forwarding18.
        this.triple15Provider = LazyProvider.of(new TripleFactory(wrapping6Provider, contextVersion0Factory, this.contextSupplier, 15));
        LazyProvider pair17Provider = LazyProvider.of(new PairFactory(this.indexed3Provider, this.triple15Provider, 17));
        this.optionalProvider = LazyProvider.of(OptionalSupplier.INSTANCE);
        LazyProvider wrapping2Provider = LazyProvider.of(new WrappingFactory(this.optionalProvider, 2));
        int setMarker = ProviderSet.MARKER;
        // The ProviderSet gets the shared immutable empty list first and a one-element list
        // holding wrapping2Provider second; setBased16Factory wraps that set, and only
        // compositeProvider receives it.
        List emptyProviders = Collections.EMPTY_LIST;
        List optionalProviders = new ArrayList<>(1);
        optionalProviders.add(wrapping2Provider);
        ProviderSet providerSet = new ProviderSet(emptyProviders, optionalProviders);
        SetBasedFactory setBased16Factory = new SetBasedFactory(providerSet, 16);
        // Created before compositeProvider because the composite takes it as its last argument.
        this.signalGeneratorProvider = LazyProvider.of(new ContextualFactory(this.contextSupplier, this.versionInfoSource, this.baseConfigProvider, 2));
        // compositeProvider takes nine dependencies in a fixed positional order; pair18Provider
        // and loaderProvider consume it afterwards.
        this.compositeProvider = LazyProvider.of(new CompositeFactory(this.executorProvider, this.contextSupplier, module0Factory, this.bound18Provider, this.unary17Provider, pair17Provider, this.versionInfoSource, setBased16Factory, this.signalGeneratorProvider));
        this.indexed8Provider = LazyProvider.of(new IndexedFactory(8));
        this.indexedSupplier7Provider = LazyProvider.of(new IndexedSupplier(7));
        // contextVersion1Provider is shared by triple17Provider and aggregate3Provider, so both
        // get the same provider object.
        LazyProvider contextVersion1Provider = LazyProvider.of(new ContextVersionFactory(this.contextSupplier, this.versionInfoSource, 1));
        LazyProvider contextBound9Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 9));
        LazyProvider contextBound8Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 8));
        LazyProvider pair18Provider = LazyProvider.of(new PairFactory(this.compositeProvider, this.baseConfigProvider, 18));
        this.triple17Provider = LazyProvider.of(new TripleFactory(this.contextSupplier, module0Factory, contextVersion1Provider, 17));
        this.contextBound2Factory = new ContextBoundFactory(this.contextSupplier, 2);
        // aggregate3Provider gathers nine arguments, among them pair18 (compositeProvider with
        // baseConfigProvider), triple17 and contextBound2Factory; loaderProvider takes it next.
        this.aggregate3Provider = LazyProvider.of(new AggregateFactory(contextVersion1Provider, contextBound9Provider, contextBound8Provider, this.contextSupplier, this.versionInfoSource, pair18Provider, this.triple17Provider, this.contextBound2Factory, 3));
        ModuleFactory module1Factory = new ModuleFactory(context, 1);
        this.contextualProvider = LazyProvider.of(new ContextualFactory(this.contextSupplier, this.signalGeneratorProvider, this.versionInfoSource));
        this.forwarding18Provider = LazyProvider.of(new ForwardingFactory(this.triple15Provider, 18));
        // loaderProvider has the widest constructor here, with fourteen dependencies, all built
        // above; module1Factory is created for it alone.
        this.loaderProvider = LazyProvider.of(new LoaderFactory(this.contextSupplier, this.versionInfoSource, this.bound18Provider, this.wrapping4Provider, this.indexedSupplier19Provider, this.compositeProvider, this.indexed8Provider, this.indexedSupplier7Provider, this.aggregate3Provider, module1Factory, this.signalGeneratorProvider, contextBound6Factory, this.contextualProvider, this.forwarding18Provider));
        // Two QuadFactory stages: quad21 carries index 21, while quadChainProvider uses the
        // four-argument form without an index and takes quad21 plus unary22 over forwarding18;
        // unary21Provider then wraps the chain.
        LazyProvider quad21Provider = LazyProvider.of(new QuadFactory(this.contextSupplier, this.versionInfoSource, this.unary17Provider, this.mode1Provider, 21));
        UnaryFactory unary22Factory = new UnaryFactory(this.forwarding18Provider, 22);
        LazyProvider quadChainProvider = LazyProvider.of(new QuadFactory(quad21Provider, unary22Factory, this.contextSupplier, this.mode1Provider));
        this.unary21Provider = LazyProvider.of(new UnaryFactory(quadChainProvider, 21));
        // selfProvider is made from this while the constructor is still running; managerProvider
        // and component0Factory receive it later in this constructor.
        this.selfProvider = InstanceProvider.of(this);
        this.module2Provider = LazyProvider.of(new ModuleFactory(context, 2));
        this.wrapping1Provider = LazyProvider.of(new WrappingFactory(this.module2Provider, 1));
        // The helper gets a leading argument of 1 and the caller's IdentitySource.
        this.adIdentityHelper = new AdIdentityHelper(1, adIdentityProvider);
        // contextBound14Provider is shared by unary20Provider, quadProvider and
        // identityCompositeProvider.
        this.contextBound14Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 14));
        LazyProvider policyProvider = LazyProvider.of(PolicyFactory.INSTANCE);
        this.unary20Provider = LazyProvider.of(new UnaryFactory(this.contextBound14Provider, 20));
        // multi20Provider combines contextSupplier, the local policyProvider (used only here),
        // wrapping6, unary20 and the signal generator.
        this.multi20Provider = LazyProvider.of(new MultiFactory((Object) this.contextSupplier, policyProvider, wrapping6Provider, this.unary20Provider, this.signalGeneratorProvider, 20));
        this.quadProvider = LazyProvider.of(new QuadFactory(this.contextSupplier, this.contextBound14Provider, wrapping6Provider, this.forwarding18Provider));
        this.unary15Provider = LazyProvider.of(new UnaryFactory(this.wrapping1Provider, 15));
        // identityCompositeProvider is the second CompositeFactory. It takes ten arguments,
        // including adIdentityHelper, and reaches the rest of the graph only through
        // wrapping5Provider.
        LazyProvider identityCompositeProvider = LazyProvider.of(new CompositeFactory(this.contextSupplier, this.executorProvider, this.wrapping1Provider, this.versionInfoSource, this.adIdentityHelper, this.contextBound14Provider, this.multi20Provider, this.forwarding18Provider, this.quadProvider, this.unary15Provider));
        this.wrapping5Provider = LazyProvider.of(new WrappingFactory(identityCompositeProvider, 5));
        LazyProvider contextPair9Provider = LazyProvider.of(new ContextPairFactory(this.contextSupplier, this.triple15Provider, 9));
        LazyProvider contextVersion2Provider = LazyProvider.of(new ContextVersionFactory(this.contextSupplier, this.versionInfoSource, 2));
        // quadDependency0Factory stays unwrapped and goes only to managerProvider. The manager
        // also receives contextPair9 and contextVersion2 directly, so those two reach it both on
        // their own and inside quadDependency0.
        QuadDependencyFactory quadDependency0Factory = new QuadDependencyFactory(this.unary17Provider, contextPair9Provider, contextVersion2Provider, this.triple15Provider, 0);
        // managerProvider is built after all twelve of its dependencies, including selfProvider
        // and wrapping5Provider.
        this.managerProvider = LazyProvider.of(new ManagerFactory(this.selfProvider, this.contextSupplier, this.wrapping1Provider, this.wrapping5Provider, this.unary17Provider, this.triple15Provider, this.multi20Provider, this.versionInfoSource, quadDependency0Factory, this.unary15Provider, contextPair9Provider, contextVersion2Provider));
        this.unary23Provider = LazyProvider.of(new UnaryFactory(this.triple15Provider, 23));
        this.flagsProvider = LazyProvider.of(FlagsFactory.INSTANCE);
        this.contextBound0Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 0));
        this.indexed1Provider = LazyProvider.of(new IndexedFactory(1));
        // indexed1Provider backs singleFactory, wrapping0Factory and unary9Factory, which are
        // stored as plain factory fields without LazyProvider.of.
        this.singleFactory = new SingleFactory(this.indexed1Provider);
        this.forwarding19Provider = LazyProvider.of(new ForwardingFactory(this.mode1Provider, 19));
        this.wrapping0Factory = new WrappingFactory(this.indexed1Provider, 0);
        this.contextBound1Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 1));
        // contextPair0Provider builds on contextBound1Provider; tripleInputFactory and
        // multi0Provider take it.
        this.contextPair0Provider = LazyProvider.of(new ContextPairFactory(this.contextSupplier, this.contextBound1Provider, 0));
        ContextBoundFactory contextBound25Factory = new ContextBoundFactory(this.contextSupplier, 25);
        // From here most providers follow one pattern: a distinct first dependency, then
        // mode1Provider, forwarding18Provider and an index. The TripleFactory indexes 21 to 29
        // each appear once.
        this.triple23Provider = LazyProvider.of(new TripleFactory(contextBound25Factory, this.mode1Provider, this.forwarding18Provider, 23));
        this.storeProvider = LazyProvider.of(StoreFactory.INSTANCE);
        // tripleInputFactory receives contextBound1 both directly and inside contextPair0;
        // scheduled0Provider consumes it.
        this.tripleInputFactory = new TripleInputFactory(this.contextBound1Provider, this.contextPair0Provider, this.contextSupplier);
        this.scheduled0Provider = LazyProvider.of(new ScheduledFactory(this.tripleInputFactory, this.mode1Provider, this.forwarding18Provider, 0));
        this.cacheProvider = LazyProvider.of(CacheFactory.INSTANCE);
        this.contextBound19Factory = new ContextBoundFactory(this.contextSupplier, 19);
        this.triple26Provider = LazyProvider.of(new TripleFactory(this.contextBound19Factory, this.mode1Provider, this.forwarding18Provider, 26));
        // contextVersionBound3Factory reuses the same contextBound2Factory object that
        // aggregate3Provider received.
        this.contextVersionBound3Factory = new ContextVersionBoundFactory(this.contextSupplier, this.versionInfoSource, this.contextBound2Factory, 3);
        this.triple28Provider = LazyProvider.of(new TripleFactory(this.contextVersionBound3Factory, this.mode1Provider, this.forwarding18Provider, 28));
        this.contextBound26Factory = new ContextBoundFactory(this.contextSupplier, 26);
        this.triple29Provider = LazyProvider.of(new TripleFactory(this.contextBound26Factory, this.mode1Provider, this.forwarding18Provider, 29));
        ContextBoundFactory contextBound20Factory = new ContextBoundFactory(this.contextSupplier, 20);
        this.triple21Provider = LazyProvider.of(new TripleFactory(contextBound20Factory, this.mode1Provider, this.forwarding18Provider, 21));
        this.indexedSupplier25Factory = new IndexedSupplier(25);
        // pair22 and pair23 take the same two inputs and differ only in their index.
        this.pair22Provider = LazyProvider.of(new PairFactory(this.mode1Provider, this.forwarding18Provider, 22));
        this.pair23Provider = LazyProvider.of(new PairFactory(this.mode1Provider, this.forwarding18Provider, 23));
        this.unary9Factory = new UnaryFactory(this.indexed1Provider, 9);
        this.triple24Provider = LazyProvider.of(new TripleFactory(this.unary9Factory, this.mode1Provider, this.forwarding18Provider, 24));
        this.contextBound17Factory = new ContextBoundFactory(this.contextSupplier, 17);
        // The scheduled-context provider follows the same mode1 and forwarding18 pattern, with
        // contextBound17Factory first.
        this.scheduledContext0Provider = LazyProvider.of(new ScheduledContextFactory(this.contextBound17Factory, this.mode1Provider, this.forwarding18Provider, 0));
        this.version1Factory = new VersionFactory(this.versionInfoSource, 1);
        this.triple25Provider = LazyProvider.of(new TripleFactory(this.version1Factory, this.mode1Provider, this.forwarding18Provider, 25));
        this.indexed2Provider = LazyProvider.of(new IndexedFactory(2));
        this.contextPair5Factory = new ContextPairFactory(this.contextSupplier, this.indexed2Provider, 5);
        this.triple27Provider = LazyProvider.of(new TripleFactory(this.contextPair5Factory, this.mode1Provider, this.forwarding18Provider, 27));
        this.trackerProvider = LazyProvider.of(TrackerFactory.INSTANCE);
        this.module4Provider = LazyProvider.of(new ModuleFactory(context, 4));
        ContextBoundFactory contextBound24Factory = new ContextBoundFactory(this.contextSupplier, 24);
        this.triple22Provider = LazyProvider.of(new TripleFactory(contextBound24Factory, this.mode1Provider, this.forwarding18Provider, 22));
        this.contextBound3Factory = new ContextBoundFactory(this.contextSupplier, 3);
        this.queueProvider = LazyProvider.of(QueueFactory.INSTANCE);
        this.poolProvider = LazyProvider.of(PoolFactory.INSTANCE);
        this.wrapping3Provider = LazyProvider.of(new WrappingFactory(this.bound18Provider, 3));
        // component0Factory gets access to this component through selfProvider.
        this.component0Factory = new ComponentFactory(this.selfProvider, 0);
        this.contextPair1Factory = new ContextPairFactory(this.contextSupplier, this.signalGeneratorProvider, 1);
        this.registryProvider = LazyProvider.of(RegistryFactory.INSTANCE);
        this.indexed6Factory = new IndexedFactory(6);
        this.contextual1Provider = LazyProvider.of(new ContextualFactory(this.contextSupplier, this.versionInfoSource, this.signalGeneratorProvider, 1));
        this.pair5Factory = new PairFactory(this.unary17Provider, this.mode1Provider, 5);
        this.handlerProvider = LazyProvider.of(HandlerFactory.INSTANCE);
        this.monitorProvider = LazyProvider.of(MonitorFactory.INSTANCE);
        this.contextBound4Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 4));
        // forwarding4Provider adds a second forwarding layer over forwarding18, which itself
        // forwards triple15Provider.
        this.forwarding4Provider = LazyProvider.of(new ForwardingFactory(this.forwarding18Provider, 4));
        this.listenerProvider = LazyProvider.of(ListenerFactory.INSTANCE);
        LazyProvider contextBound13Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 13));
        // multi0Provider combines module4, contextPair0, the local contextBound13Provider (used
        // only here) and unary17.
        this.multi0Provider = LazyProvider.of(new MultiFactory(this.contextSupplier, this.module4Provider, (DependencyProvider) this.contextPair0Provider, (DependencyProvider) contextBound13Provider, (DependencyProvider) this.unary17Provider, 0));
        this.contextBound28Provider = LazyProvider.of(new ContextBoundFactory(this.contextSupplier, 28));
    }

    /**
     * Static accessors like this one return the named final field of the given component, so
     * repeated calls for the same component give the same object; a null component throws
     * NullPointerException.
     */
    public static LazyProvider getSignalGeneratorProvider(AdsComponent component) {
        return component.signalGeneratorProvider;
    }

    public static SingleFactory getSingleFactory(AdsComponent component) {
        return component.singleFactory;
    }

    public static LazyProvider getMulti20Provider(AdsComponent component) {
        return component.multi20Provider;
    }

    public static WrappingFactory getWrapping0Factory(AdsComponent component) {
        return component.wrapping0Factory;
    }

    public static LazyProvider getUnary15Provider(AdsComponent component) {
        return component.unary15Provider;
    }

    public static LazyProvider getTrackerProvider(AdsComponent component) {
        return component.trackerProvider;
    }

    public static LazyProvider getCompositeProvider(AdsComponent component) {
        return component.compositeProvider;
    }

    public static InstanceProvider getSelfProvider(AdsComponent component) {
        return component.selfProvider;
    }

    public static LazyProvider getExecutorProvider(AdsComponent component) {
        return component.executorProvider;
    }

    public static LazyProvider getForwarding18Provider(AdsComponent component) {
        return component.forwarding18Provider;
    }

    public static LazyProvider getWrapping1Provider(AdsComponent component) {
        return component.wrapping1Provider;
    }

    public static LazyProvider getAggregate3Provider(AdsComponent component) {
        return component.aggregate3Provider;
    }

    public static LazyProvider getPoolProvider(AdsComponent component) {
        return component.poolProvider;
    }

    public static LazyProvider getContextPair0Provider(AdsComponent component) {
        return component.contextPair0Provider;
    }

    public static LazyProvider getUnary17Provider(AdsComponent component) {
        return component.unary17Provider;
    }

    public static LazyProvider getIndexed8Provider(AdsComponent component) {
        return component.indexed8Provider;
    }

    public static LazyProvider getIndexed3Provider(AdsComponent component) {
        return component.indexed3Provider;
    }

    public static VersionInfoSource getVersionInfoSource(AdsComponent component) {
        return component.versionInfoSource;
    }

    public static LazyProvider getModule4Provider(AdsComponent component) {
        return component.module4Provider;
    }

    public static LazyProvider getBound18Provider(AdsComponent component) {
        return component.bound18Provider;
    }

    public static LazyProvider getQuadProvider(AdsComponent component) {
        return component.quadProvider;
    }

    /**
     * Exposes the helper that holds the IdentitySource given to the constructor.
     */
    public static AdIdentityHelper getAdIdentityHelper(AdsComponent component) {
        return component.adIdentityHelper;
    }

    public static LazyProvider getIndexed1Provider(AdsComponent component) {
        return component.indexed1Provider;
    }

    public static LazyProvider getCacheProvider(AdsComponent component) {
        return component.cacheProvider;
    }

    public static LazyProvider getMode1Provider(AdsComponent component) {
        return component.mode1Provider;
    }

    /**
     * Returns the same ContextSupplier2 object that the constructor passed to the context-bound
     * factories.
     */
    public static ContextSupplier2 getContextSupplier(AdsComponent component) {
        return component.contextSupplier;
    }

    @Override
    public final Executor getExecutor() {
        // Takes the provider's value from zzb and casts it; if the value is not an Executor, the
        // cast throws ClassCastException.
        return (Executor) this.executorProvider.zzb();
    }

    @Override
    public final com.google.android.gms.internal.ads.q3 getSignalGenerator() {
        // Reads the signal generator through the same provider that the composite, loader and
        // multi20 factories received.
        return (com.google.android.gms.internal.ads.q3) this.signalGeneratorProvider.zzb();
    }
}
