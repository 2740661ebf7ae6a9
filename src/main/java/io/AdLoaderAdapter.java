/*
 * Runs one of three ad-loading paths behind the AdLoader2 interface. Which path runs is fixed by
 * the constructor used, which stores 0, 1 or 2 in context and puts a branch-specific dependency
 * root in adConfig. loadAd sends the ad response and the spec's ad request to the remote adapter
 * held in the slot, and rethrows remote failures as zzfcq. buildAd then builds the component graph
 * for the same branch, hands a fetcher of ten providers to the slot's callback, and returns the
 * built object. The fields view and requestInfo are read as different types in each branch, so
 * what they hold must match the constructor that was used.
 */
package io;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzegu;
import com.google.android.gms.internal.ads.zzfcq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdLoaderAdapter implements AdLoader2 {

    // Set by the constructor that built this instance; selects the branch used in loadAd and buildAd.
    public final int context;
    /**
     * Wrapped with ObjectWrapper.wrap each time it is passed to a remote adapter call in loadAd.
     */
    public final Context appContext;
    /**
     * Dependency root of the branch: a RendererComponent for branch 0, an AdComponent for branch 1
     * and a ServiceGraph2 for branch 2. buildAd casts it to the matching type, so a mismatch
     * throws ClassCastException.
     */
    public final Object adConfig;
    /**
     * Public, mutable and branch-specific. The branch 1 constructor stores a VersionInfoParcel
     * here. buildAd reads this field as the plain View in branch 0 and as an IAdMetadataProxy in
     * branch 2, and the constructors of those branches leave it unset, so it has to be assigned
     * before buildAd runs there.
     */
    public Object view;
    /**
     * Also branch-specific. Branch 1 keeps an AdRequestParcel here for listener registration in
     * buildAd, and branch 2 keeps a VersionInfoParcel for the version check in loadAd. Branch 0
     * reads it as an InterscrollerAdView only when the interscroller path is taken.
     */
    public Object requestInfo;

    /**
     * Branch 0 constructor; view and requestInfo stay null.
     */
    public AdLoaderAdapter(Context appContext, RendererComponent adConfig) {
        this.context = 0;
        this.appContext = appContext;
        this.adConfig = adConfig;
    }

    /**
     * Branch 2 constructor; the VersionInfoParcel parameter named view is stored in requestInfo,
     * where loadAd reads its c field.
     */
    public AdLoaderAdapter(Context appContext, ServiceGraph2 adConfig, VersionInfoParcel view) {
        this.context = 2;
        this.appContext = appContext;
        this.adConfig = adConfig;
        this.requestInfo = view;
    }
    /**
     * Branch 1 constructor, the only one that assigns every field.
     */
    public AdLoaderAdapter(Context appContext, VersionInfoParcel view, AdComponent adConfig, AdRequestParcel requestInfo) {
        this.context = 1;
        this.appContext = appContext;
        this.view = view;
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
    }

    /**
     * Passes the response to the adapter in slot.adapter, using the branch chosen at construction.
     * It returns nothing: branches 0 and 2 give the remote call a new ResponseCallback2 or
     * ResponseCallbackV2 bound to this adapter and the slot, while branch 1 passes only the slot's
     * callback. Every RemoteException, and in branch 1 any Throwable from the remote call, is
     * rethrown wrapped in zzfcq.
     */
    @Override
    public final void loadAd(AdRequestContext adRequestContext, com.google.android.gms.internal.ads.o3 adResponse, AdResponseHolder slot) throws zzfcq {
        switch (this.context) {
            case 0:
                // slot.adapter is cast to RewardedAdApi for each call. zzq with adResponse.Z runs
                // before the flag is read, so a failure there ends the load before zzj or zzk is
                // reached.
                Object responseHolder = slot.adapter;
                try {
                    ((RewardedAdApi) responseHolder).zzq(adResponse.Z);
                    // The flag value is unboxed from Boolean, so a null value would throw
                    // NullPointerException here, outside the RemoteException handlers.
                    boolean enabled = (Boolean) FlagProvider.instance.flags.getValue(FlagKeys.interscrollerEnabled);
                    InterfaceStub remoteService = slot.callback;
                    Context appContext = this.appContext;
                    JSONObject extras = adResponse.v;
                    // This inner try covers only the zzk or zzj call. The outer try covers zzq and
                    // the setup lines. Both map RemoteException to zzfcq with the same cause.
                    try {
                        // The interscroller call needs both the flag and adResponse.g0. With the
                        // flag on and g0 false, zzj still runs. Both calls get identical
                        // arguments: the response extras as a JSON string, the spec's ad request,
                        // the wrapped context, a callback, the slot callback and the spec's ad
                        // size.
                        if (enabled && adResponse.g0) {
                            ((RewardedAdApi) responseHolder).zzk(adResponse.U, extras.toString(), ((AdSpec) adRequestContext.request.spec).adRequest, ObjectWrapper.wrap(appContext), new ResponseCallback2(this, slot), (RemoteService) remoteService, ((AdSpec) adRequestContext.request.spec).adSize);
                        } else {
                            ((RewardedAdApi) responseHolder).zzj(adResponse.U, extras.toString(), ((AdSpec) adRequestContext.request.spec).adRequest, ObjectWrapper.wrap(appContext), new ResponseCallback2(this, slot), (RemoteService) remoteService, ((AdSpec) adRequestContext.request.spec).adSize);
                        }
                        return;
                    } catch (RemoteException e) {
                        throw new zzfcq(e);
                    }
                } catch (RemoteException e2) {
                    throw new zzfcq(e2);
                }
            // Branch 1 goes through the wrapper's remote object instead of a RewardedAdApi. It
            // sends the raw JSON string and a serialized form of adResponse.s, and creates no
            // callback object of its own.
            case 1:
                // These casts and the toString call sit outside the try, so a ClassCastException
                // or NullPointerException from them propagates unwrapped.
                RemoteFlagWrapper flagWrapper = (RemoteFlagWrapper) slot.adapter;
                AdSpec adSpec = (AdSpec) adRequestContext.request.spec;
                String responseJson = adResponse.v.toString();
                String serialized = AdStringUtils.serialize(adResponse.s);
                RemoteService remoteService1 = (RemoteService) slot.callback;
                zzm adRequest = adSpec.adRequest;
                try {
                    flagWrapper.remote.zzy(ObjectWrapper.wrap(this.appContext), adRequest, responseJson, serialized, remoteService1);
                    return;
                } catch (Throwable e3) {
                    // Because Throwable is caught, runtime exceptions from zzy also surface as
                    // zzfcq, not only RemoteException.
                    throw new zzfcq(e3);
                }
            // Covers context 2. It follows the same zzq-first pattern as branch 0 but picks the
            // remote call by client version instead of by the interscroller flag.
            default:
                Object responseHolder2 = slot.adapter;
                try {
                    ((RewardedAdApi) responseHolder2).zzq(adResponse.Z);
                    // Reads c from the VersionInfoParcel given to the branch 2 constructor and
                    // compares it with a minimum taken from the flags.
                    int clientVersion = ((VersionInfoParcel) this.requestInfo).c;
                    int minVersion = (Integer) FlagProvider.instance.flags.getValue(FlagKeys.nativeOptionsMinVersion);
                    InterfaceStub remoteService2 = slot.callback;
                    Context appContext2 = this.appContext;
                    JSONObject extras2 = adResponse.v;
                    try {
                        // A version strictly below the minimum calls zzm, which has no native ad
                        // options. An equal or higher version calls zzn, which also passes the
                        // spec's nativeAdOptions. Example: c=4 with minimum 5 calls zzm; c=5 calls
                        // zzn.
                        if (clientVersion < minVersion) {
                            ((RewardedAdApi) responseHolder2).zzm(adResponse.U, extras2.toString(), ((AdSpec) adRequestContext.request.spec).adRequest, ObjectWrapper.wrap(appContext2), new ResponseCallbackV2(this, slot), (RemoteService) remoteService2);
                        } else {
                            ((RewardedAdApi) responseHolder2).zzn(adResponse.U, extras2.toString(), ((AdSpec) adRequestContext.request.spec).adRequest, ObjectWrapper.wrap(appContext2), new ResponseCallbackV2(this, slot), (RemoteService) remoteService2, ((AdSpec) adRequestContext.request.spec).nativeAdOptions);
                        }
                        return;
                    } catch (RemoteException e4) {
                        throw new zzfcq(e4);
                    }
                } catch (RemoteException e5) {
                    throw new zzfcq(e5);
                }
        }
    }

    /**
     * Builds the ad object for the branch. Each branch wraps request, response and the slot's
     * adapter name in an AdContextWrapper and obtains ten provider values. It then passes them in
     * an AdFetcher or FetcherV2 to zzc on the slot's callback and returns what its graph builds.
     * Native ad-type mismatches raise zzegu; view and remote failures raise zzfcq.
     */
    @Override
    public final Object buildAd(AdRequestContext adRequestContext, com.google.android.gms.internal.ads.o3 adResponse, AdResponseHolder adResponseHolder) throws zzegu, zzfcq {
        Object adLoaderDepsObj = this.adConfig;
        switch (this.context) {
            case 0:
                View adView;

                // Same gate as loadAd: the interscroller view is taken only when the flag is on
                // and adResponse.g0 is set. Otherwise the stored view is used as it is.
                if (((Boolean) FlagProvider.instance.flags.getValue(FlagKeys.interscrollerEnabled)) && adResponse.g0) {
                    try {
                        // The view is the unwrapped result of zze. zzf is queried before the null
                        // check, so a remote failure in zzf is reported even when the view is
                        // null.
                        adView = (View) ObjectWrapper.unwrap(((InterscrollerAdView) this.requestInfo).zze());
                        boolean needsWrapping = ((InterscrollerAdView) this.requestInfo).zzf();
                        if (adView == null) {
                            throw new zzfcq(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                        }
                        // When zzf returns true, a ViewTask over the view and the response is
                        // scheduled. get blocks this thread until the task finishes, and its
                        // result replaces adView. Interruption or a failure inside the task
                        // becomes zzfcq.
                        if (needsWrapping) {
                            com.google.android.gms.internal.ads.w4 viewFuture = com.google.android.gms.internal.ads.l.S(PendingTasks.ready,
                                    new ViewTask(this, adView, adResponse, 6), com.google.android.gms.internal.ads.n2.f);
                            adView = (View) viewFuture.get();
                        }
                    } catch (RemoteException e) {
                        throw new zzfcq(e);
                    } catch (InterruptedException | ExecutionException e2) {
                        throw new zzfcq(e2);
                    }
                } else {
                    adView = (View) this.view;
                }
                String adapterName = adResponseHolder.adapterName;
                // Ties request, response and the adapter name reported by the slot together as the
                // context for the new component.
                AdContextWrapper adContextWrapper = new AdContextWrapper(adRequestContext, adResponse, adapterName);
                AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(5, adResponseHolder);
                // Only the first entry of adResponse.u is used, cast to SlotSpec.
                SlotSpec slotSpec = (SlotSpec) adResponse.u.get(0);
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(adView, null, adCallbackWrapper, slotSpec);
                RendererComponent renderer = (RendererComponent) adLoaderDepsObj;
                RendererComponent rendererComponent = renderer.self;
                Holder parentComponent = renderer.parentComponent;
                // A new ModuleComponent is created on every buildAd call from the renderer's
                // parent component and its self reference, together with this call's context and
                // view holder.
                ModuleComponent moduleComponent = new ModuleComponent(parentComponent, rendererComponent, adContextWrapper, multiTypeHolder);

                ((ViewAttacher) moduleComponent.viewAttacherSource.zzb()).attachView(adView);

                // Each zzb call below reads one value from the module component's sources. The
                // exception is the broadcaster, which comes from the renderer component's
                // bundleProvider.
                AdViewFactory adViewFactory = (AdViewFactory) adResponseHolder.callback;
                ActiveSetProvider activeSetP = (ActiveSetProvider) moduleComponent.activeSetSource.zzb();
                LoaderProvider loaderP = (LoaderProvider) moduleComponent.loaderSource.zzb();
                ViewerProvider viewerP = (ViewerProvider) moduleComponent.viewerSource.zzb();
                RefresherProvider refresherP = (RefresherProvider) moduleComponent.refresherSource.zzb();
                ActiveSetAdapter adapter = moduleComponent.activeSetAdapter();
                EventBroadcaster broadcaster = (EventBroadcaster) rendererComponent.bundleProvider.zzb();
                MetricsHolder metricsHolder = (MetricsHolder) moduleComponent.metricsSource.zzb();
                DirtyTrackingSet dirtyTracker = (DirtyTrackingSet) moduleComponent.dirtyTrackingSource.zzb();
                DelivererProvider delivererP = (DelivererProvider) moduleComponent.delivererSource.zzb();
                TrackerProvider trackerP = (TrackerProvider) moduleComponent.trackerSource.zzb();
                AdFetcher adFetcher = new AdFetcher(activeSetP, loaderP, viewerP, refresherP, adapter, 
                        broadcaster, metricsHolder, dirtyTracker, delivererP, trackerP);
                // The fetcher is handed to the callback before build runs, so the callback already
                // holds it when the built object is returned.
                adViewFactory.zzc(adFetcher);
                return moduleComponent.build();

            // Branch 1 leaves graph construction to AdComponent.createSession instead of wiring a
            // component here.
            case 1:
                String adapterName2 = adResponseHolder.adapterName;
                AdContextWrapper adContextWrapper2 = new AdContextWrapper(adRequestContext, adResponse, adapterName2);
                // A DeferredCallback bound to this adapter and the slot is wrapped by a second
                // DeferredCallback, and only the outer one reaches createSession.
                DeferredCallback deferredCallback = new DeferredCallback(14, this, adResponseHolder);
                DeferredCallback customTabsClient = new DeferredCallback(8, deferredCallback, null);
                ServiceGraph3 graph = ((AdComponent) adLoaderDepsObj).createSession(adContextWrapper2, customTabsClient);
                ((KeyedListenerRegistry) graph.eventSource.zzb()).register(new ListenerTask(0, (RemoteFlagWrapper) adResponseHolder.adapter), (AdRequestParcel) this.requestInfo);
                // Same ten-value hand-off as branch 0, but read from the session graph's providers
                // and packed into a FetcherV2.
                AdViewFactory factory = (AdViewFactory) adResponseHolder.callback;
                ActiveSetProvider getter = (ActiveSetProvider) graph.observerProvider.zzb();
                LoaderProvider loader = (LoaderProvider) graph.bannerProvider.zzb();
                ViewerProvider caster = (ViewerProvider) graph.pageSource.zzb();
                RefresherProvider provider = (RefresherProvider) graph.sinkProvider.zzb();
                ActiveSetAdapter adapter2 = (ActiveSetAdapter) graph.resolverProvider.zzb();
                EventBroadcaster onAdClosed = (EventBroadcaster) graph.appComponent.retryProvider.zzb();
                MetricsHolder onPaidEvent = (MetricsHolder) graph.transformProvider.zzb();
                DirtyTrackingSet dirtyTrackingSet = (DirtyTrackingSet) graph.fallbackProvider.zzb();
                DelivererProvider dbManager = (DelivererProvider) graph.timerProvider.zzb();
                TrackerProvider appSession = (TrackerProvider) graph.queueProvider.zzb();
                FetcherV2 fetcherV2 = new FetcherV2(getter, loader, caster, provider, adapter2, onAdClosed, onPaidEvent, dirtyTrackingSet, dbManager, appSession);
                factory.zzc(fetcherV2);
                return graph.build();

            // Branch 2 wires a native ad graph by hand. It checks the requested ad types, builds a
            // provider set per category, closes a cycle through a ContextSupplier, and returns
            // that supplier's value.
            default:
                // The spec's adTypes must contain the string "6"; otherwise zzegu with code 2 is
                // thrown before anything is built.
                if (!((AdSpec) adRequestContext.request.spec).adTypes.contains(Integer.toString(6))) {
                    throw new zzegu(2, "Unified must be used for RTB.");
                }
                // The mapper is created from view as an IAdMetadataProxy. Its getType result,
                // converted to a decimal string, must also be in adTypes, or zzegu with code 1 is
                // thrown. Example: getType 3 requires "3" in adTypes.
                NativeAdMapper createFromRemote = NativeAdMapper.create((IAdMetadataProxy) this.view);
                if (!((AdSpec) adRequestContext.request.spec).adTypes.contains(Integer.toString(createFromRemote.getType()))) {
                    throw new zzegu(1, "No corresponding native ad listener");
                }
                String adapterName3 = adResponseHolder.adapterName;
                AdContextWrapper adContextWrapper3 = new AdContextWrapper(adRequestContext, adResponse, adapterName3);
                // The Binder over the mapper is later wrapped by mapperSource, which many of the
                // providers below share.
                Binder binder = new Binder(createFromRemote);
                // This second wrapper carries only the metadata proxy, with null request and
                // response. The three KeyedProviders built further down read from it.
                AdContextWrapper metadataContext = new AdContextWrapper(null, null, (IAdMetadataProxy) this.view);
                ServiceGraph2 serviceGraph2 = (ServiceGraph2) adLoaderDepsObj;
                // Shared entries come from the injected graph's selfReference and holderA; no new
                // component is created for this branch.
                ServiceGraph2 serviceGraph12 = serviceGraph2.selfReference;
                // Four ResponseProvider1 instances wrap the same context wrapper and differ only
                // in selector: 0 here, then 3, 2 and 1 below. They are reused across many of the
                // factories that follow.
                ResponseProvider1 responseProvider = new ResponseProvider1(adContextWrapper3, 0);
                Lazy webViewSource = serviceGraph12.webViewProvider;
                Holder holder = serviceGraph2.holderA;
                ScopedProvider defaultScope = holder.defaultScope;
                // Combines the graph's web view provider with the response. Two ProviderWrappers
                // over it feed the bundle set and the adapter set.
                Lazy webViewLazy = Lazy.of(new CombinedProvider(webViewSource, responseProvider, 0));
                Lazy webViewWrapper = Lazy.of(new ProviderWrapper(webViewLazy, 9));
                int listDefaultSize = ProviderLists.defaultSize;
                // Each provider set below follows one pattern. A list of single providers and a
                // list of provider collections go into ProviderLists, and a selector-tagged
                // ListProvider (or ValueProvider for trackers) turns them into one set. Each
                // ArrayList's initial capacity equals the number of entries added to it.
                List bundleSingles = new ArrayList<>(1);
                List bundleSets = new ArrayList<>(2);
                bundleSets.add(serviceGraph12.appProvider);
                bundleSets.add(serviceGraph12.appHolder);
                bundleSingles.add(webViewWrapper);
                ProviderLists bundleLists = new ProviderLists(bundleSingles, bundleSets);
                Lazy bundleSetProvider = Lazy.of(new ListProvider(bundleLists, 3));
                // This one SharedFactory-backed value is shared by every ContextFactory below and
                // by BundleProvider.
                Lazy singleton = Lazy.of(SharedFactory.INSTANCE);
                Lazy contextForRefresher = holder.contextProvider;
                Lazy refresherContext = Lazy.of(new ContextFactory(singleton, contextForRefresher, 9));
                ResponseProvider1 requestProvider = new ResponseProvider1(adContextWrapper3, 3);
                ResponseProvider1 statusProvider = new ResponseProvider1(adContextWrapper3, 2);
                Application delegate2 = holder.application;
                Lazy application = Lazy.of(new ValueFactory(delegate2, 15));
                Lazy emptyInstance = Lazy.of(EmptyFactory.INSTANCE);
                DelegateFactory delegateFactory = holder.delegateFactory;
                Lazy mainThread = holder.mainThreadProvider;
                Lazy executorSource = holder.executorProvider;
                // appGroup bundles application-level sources; requestGroup nests it with the
                // clock, flags, response, status and the graph's application provider.
                Lazy appGroup = Lazy.of(new GroupFactory(delegate2, delegateFactory, application, emptyInstance, mainThread, executorSource));
                Lazy appSource = serviceGraph12.applicationProvider;
                Lazy clockSource = holder.clockProvider;
                Lazy flagsSource = holder.flagsProvider;
                Lazy requestGroup = Lazy.of(new GroupFactory(clockSource, flagsSource, responseProvider, statusProvider, appGroup, appSource));
                EmptyProvider emptyProvider = new EmptyProvider(1);
                ScopedProvider scopedProvider = new ScopedProvider(29);
                Lazy applicationSource = serviceGraph12.applicationProvider;
                Lazy sessionSource = serviceGraph12.sessionProvider;
                StaticProvider appConfig = serviceGraph12.appConfigHolder;
                Lazy contextForComposed = holder.contextProvider;
                Lazy mediationSource = serviceGraph12.mediationProvider;
                Lazy sessionParent = holder.sessionParent;
                // One ComposedFactory reached through differently indexed wrappers by the
                // refresher, active-set, viewer, bundle-entry, adapter and tracker sets. All of
                // them draw from the same request, response and request-group inputs.
                Lazy composedLazy = Lazy.of(new ComposedFactory(delegate2, contextForComposed, executorSource, requestProvider, responseProvider, mediationSource, requestGroup, emptyProvider, scopedProvider, sessionParent, sessionSource, applicationSource, appConfig));
                DelegateFactory composedDelegate = new DelegateFactory(composedLazy, 29);
                ComponentSource componentSource = holder.componentSource;
                Lazy componentMap = Lazy.of(new MapProvider(responseProvider, componentSource, 3));
                ProviderWrapper componentWrapper = new ProviderWrapper(componentMap, 15);
                List refresherSingles = new ArrayList<>(4);
                List refresherSets = new ArrayList<>(2);
                refresherSingles.add(serviceGraph12.refresherEntry);
                refresherSets.add(serviceGraph12.refresherEntries);
                refresherSets.add(serviceGraph12.secondaryRefresherEntries);
                refresherSingles.add(refresherContext);
                refresherSingles.add(composedDelegate);
                refresherSingles.add(componentWrapper);
                // Refresher set: the shared refresher entries plus the refresher context, the
                // composed delegate and the component map.
                ProviderLists refresherLists = new ProviderLists(refresherSingles, refresherSets);
                Lazy refresherSet = Lazy.of(new ListProvider(refresherLists, 4));
                Application applicationForEndpoint = holder.application;
                ScopedProvider defaultScopeSource = DefaultScopes.INSTANCE;
                Lazy deviceInfo = holder.deviceInfoProvider;
                Lazy networkSource = holder.networkProvider;
                Lazy storageSource = holder.storageProvider;
                // endpointProvider is shared too: wrappers with selectors 7, 8, 6 and 4 place it
                // in the active-set, viewer, deliverer and tracker sets.
                Lazy endpointProvider = Lazy.of(new ProviderFactory(applicationForEndpoint, storageSource, deviceInfo, requestProvider, responseProvider, networkSource, defaultScopeSource));
                Lazy activeSetEndpoint = Lazy.of(new ProviderWrapper(endpointProvider, 7));
                Lazy contextForActiveSet = holder.contextProvider;
                Lazy activeSetContext = Lazy.of(new ContextFactory(singleton, contextForActiveSet, 8));
                StaticProvider configHolder = serviceGraph12.contextHolder;
                Lazy resourcesSource = holder.resourcesProvider;
                Lazy stringLazy = Lazy.of(new StringProvider(resourcesSource, configHolder, 0));
                Lazy stringWrapper = Lazy.of(new com.google.android.gms.internal.ads.y2(stringLazy, 2));
                DelegateFactory activeSetDelegate = new DelegateFactory(composedLazy, 28);
                List activeSetSingles = new ArrayList<>(5);
                List activeSetSets = new ArrayList<>(3);
                activeSetSingles.add(serviceGraph12.activeSetEntry);
                activeSetSingles.add(serviceGraph12.secondaryActiveSetEntry);
                activeSetSets.add(serviceGraph12.activeSetEntries);
                activeSetSets.add(serviceGraph12.secondaryActiveSetEntries);
                activeSetSingles.add(activeSetEndpoint);
                activeSetSingles.add(activeSetContext);
                activeSetSets.add(stringWrapper);
                activeSetSingles.add(activeSetDelegate);
                ProviderLists activeSetLists = new ProviderLists(activeSetSingles, activeSetSets);
                // Active-set set: two shared singles, two shared collections, the endpoint and
                // context wrappers, the string wrapper and the composed delegate.
                Lazy activeSet = Lazy.of(new ListProvider(activeSetLists, 0));
                Lazy viewerEndpoint = Lazy.of(new ProviderWrapper(endpointProvider, 8));
                Lazy contextForViewer = holder.contextProvider;
                Lazy viewerContext = Lazy.of(new ContextFactory(singleton, contextForViewer, 11));
                Lazy contextForTasks = holder.contextProvider;
                Lazy taskContext = Lazy.of(new ContextFactory(singleton, contextForTasks, 14));
                Lazy staticInstance = Lazy.of(StaticFactory.INSTANCE);
                IndexedProvider staticIndexed = new IndexedProvider(staticInstance, 3);
                List taskSingles = new ArrayList<>(2);
                List taskSets = new ArrayList<>(1);
                taskSets.add(serviceGraph12.taskEntries);
                taskSingles.add(taskContext);
                taskSingles.add(staticIndexed);
                ProviderLists taskLists = new ProviderLists(taskSingles, taskSets);
                // Combines the shared task entries, a task context and an indexed StaticFactory
                // with the response. It reaches the viewer set only through taskDelegate.
                Lazy taskMap = Lazy.of(new MapProvider(taskLists, responseProvider, 11));
                DelegateFactory taskDelegate = new DelegateFactory(taskMap, 19);
                ProviderWrapper viewerComposed = new ProviderWrapper(composedLazy, 1);
                List viewerSingles = new ArrayList<>(6);
                List viewerSets = new ArrayList<>(2);
                viewerSingles.add(serviceGraph12.viewerEntry);
                viewerSingles.add(serviceGraph12.secondaryViewerEntry);
                viewerSets.add(serviceGraph12.viewerEntries);
                viewerSets.add(serviceGraph12.secondaryViewerEntries);
                viewerSingles.add(viewerEndpoint);
                viewerSingles.add(viewerContext);
                viewerSingles.add(taskDelegate);
                viewerSingles.add(viewerComposed);
                ProviderLists viewerLists = new ProviderLists(viewerSingles, viewerSets);
                Lazy viewerSet = Lazy.of(new ListProvider(viewerLists, 2));
                ProviderWrapper bundleComposed = new ProviderWrapper(composedLazy, 3);
                List bundleEntrySingles = new ArrayList<>(1);
                List bundleEntrySets = new ArrayList<>(1);
                bundleEntrySets.add(serviceGraph12.bundleEntries);
                bundleEntrySingles.add(bundleComposed);
                ProviderLists bundleEntryLists = new ProviderLists(bundleEntrySingles, bundleEntrySets);
                Lazy bundleEntrySet = Lazy.of(new ListProvider(bundleEntryLists, 18));
                Lazy clockForLoader = holder.clockProvider;
                Lazy loaderCombined = Lazy.of(new CombinedProvider(responseProvider, clockForLoader));
                DelegateFactory loaderDelegate = new DelegateFactory(loaderCombined, 27);
                List loaderPreSingles = new ArrayList<>(1);
                new ArrayList<>(1).add(serviceGraph12.loaderPreEntries);
                loaderPreSingles.add(loaderDelegate);
                int repeatedDefaultSize = ProviderLists.defaultSize;
                Lazy contextForLoader = holder.contextProvider;
                // The loader set holds only the shared loader entries and a loader context.
                Lazy loaderContext = Lazy.of(new ContextFactory(singleton, contextForLoader, 15));
                List loaderSingles = new ArrayList<>(1);
                List loaderSets = new ArrayList<>(1);
                loaderSets.add(serviceGraph12.loaderEntries);
                loaderSingles.add(loaderContext);
                ProviderLists loaderLists = new ProviderLists(loaderSingles, loaderSets);
                Lazy loaderSet = Lazy.of(new ListProvider(loaderLists, 19));
                Lazy adapterWebView = Lazy.of(new ProviderWrapper(webViewLazy, 10));
                ProviderWrapper adapterComposed = new ProviderWrapper(composedLazy, 2);
                List adapterSingles = new ArrayList<>(6);
                List adapterSets = new ArrayList<>(4);
                adapterSingles.add(serviceGraph12.adapterEntry);
                adapterSets.add(serviceGraph12.adapterEntries);
                adapterSingles.add(serviceGraph12.secondaryAdapterEntry);
                adapterSingles.add(serviceGraph12.tertiaryAdapterEntry);
                adapterSets.add(serviceGraph12.secondaryAdapterEntries);
                adapterSets.add(serviceGraph12.tertiaryAdapterEntries);
                adapterSets.add(serviceGraph12.finalAdapterEntries);
                adapterSingles.add(serviceGraph12.finalAdapterEntry);
                adapterSingles.add(adapterWebView);
                adapterSingles.add(adapterComposed);
                ProviderLists adapterLists = new ProviderLists(adapterSingles, adapterSets);
                // The adapter set has the most inputs of any set here: four shared singles, four
                // shared collections, the web view wrapper and the composed wrapper.
                Lazy adapterSet = Lazy.of(new ListProvider(adapterLists, 5));
                // The metrics set reaches the refresher set indirectly, through this
                // DelegateFactory and a ProviderWrapper, rather than as a direct entry.
                Lazy refresherDelegate = Lazy.of(new DelegateFactory(refresherSet, 18));
                ProviderWrapper metricsWrapper = new ProviderWrapper(refresherDelegate, 5);
                Lazy contextForMetrics = holder.contextProvider;
                Lazy metricsContext = Lazy.of(new ContextFactory(singleton, contextForMetrics, 13));
                List metricsSingles = new ArrayList<>(2);
                List metricsSets = new ArrayList<>(1);
                metricsSets.add(serviceGraph12.metricsEntries);
                metricsSingles.add(metricsWrapper);
                metricsSingles.add(metricsContext);
                ProviderLists metricsLists = new ProviderLists(metricsSingles, metricsSets);
                Lazy metricsSet = Lazy.of(new ListProvider(metricsLists, 9));
                // Wraps the Binder. MapperProviders with selectors 1 here and 0 further down are
                // built over it, and it is also passed directly to rendering, logging, metrics and
                // AdapterFactory.
                SwitchingProvider mapperSource = new SwitchingProvider(14, binder);
                MapperProvider mapperProvider = new MapperProvider(mapperSource, 1);
                Lazy contextForDirty = holder.contextProvider;
                MapProvider dirtyMap = new MapProvider(mapperProvider, contextForDirty, 14);
                List dirtySingles = new ArrayList<>(1);
                List dirtySets = new ArrayList<>(1);
                dirtySets.add(serviceGraph12.dirtyTrackingEntries);
                dirtySingles.add(dirtyMap);
                ProviderLists dirtyLists = new ProviderLists(dirtySingles, dirtySets);
                Lazy dirtySet = Lazy.of(new ListProvider(dirtyLists, 23));
                Lazy delivererEndpoint = Lazy.of(new ProviderWrapper(endpointProvider, 6));
                List delivererSingles = new ArrayList<>(1);
                // Collections.EMPTY_LIST is immutable, so nothing can be added to this collections
                // list; the deliverer set holds only the endpoint wrapper.
                List delivererSets = Collections.EMPTY_LIST;
                delivererSingles.add(delivererEndpoint);
                ProviderLists delivererLists = new ProviderLists(delivererSingles, delivererSets);
                Lazy delivererSet = Lazy.of(new ListProvider(delivererLists, 12));
                Lazy contextForTracker = holder.contextProvider;
                Lazy trackerContext = Lazy.of(new ContextFactory(singleton, contextForTracker, 10));
                ProviderWrapper trackerComposed = new ProviderWrapper(composedLazy, 0);
                List trackerSingles = new ArrayList<>(2);
                List trackerSets = new ArrayList<>(1);
                trackerSets.add(serviceGraph12.trackerEntries);
                trackerSingles.add(trackerContext);
                trackerSingles.add(trackerComposed);
                ProviderLists trackerLists = new ProviderLists(trackerSingles, trackerSets);
                ListProvider trackerListProvider = new ListProvider(trackerLists, 1);
                Lazy trackerEndpoint = Lazy.of(new ProviderWrapper(endpointProvider, 4));
                List trackerEndpointSingles = new ArrayList<>(1);
                List trackerEndpointSets = Collections.EMPTY_LIST;
                trackerEndpointSingles.add(trackerEndpoint);
                ProviderLists trackerEndpointLists = new ProviderLists(trackerEndpointSingles, trackerEndpointSets);
                Lazy executorForTracker = holder.executorProvider;
                // Unlike the other sets, the tracker set goes through ValueProvider. It combines
                // the tracker list provider, a separate endpoint-only ProviderLists and the
                // executor provider.
                Lazy trackerSet = Lazy.of(new ValueProvider(trackerListProvider, trackerEndpointLists, executorForTracker, 9));
                ResponseProvider1 nativeResponseProvider = new ResponseProvider1(adContextWrapper3, 1);
                Lazy graphSettings = serviceGraph12.settingsProvider;
                Lazy graphClock = serviceGraph12.clockProvider;
                // Reads the response, native response and status providers together with the
                // graph's settings and clock.
                PathProvider pathProvider = new PathProvider(responseProvider, nativeResponseProvider, graphSettings, statusProvider, graphClock);
                List bundleListenerSingles = new ArrayList<>(1);
                List bundleListenerSets = new ArrayList<>(1);
                bundleListenerSets.add(serviceGraph12.bundleListenerEntries);
                bundleListenerSingles.add(serviceGraph12.bundleListenerEntry);
                ProviderLists bundleListenerLists = new ProviderLists(bundleListenerSingles, bundleListenerSets);
                ListProvider bundleListeners = new ListProvider(bundleListenerLists, 6);
                RequestSource requestSource = serviceGraph12.requestSource;
                // Gathers request and response, the bundle and bundle-entry sets, the adapter set,
                // the graph's request source, the path provider, the shared value and the bundle
                // listeners. AdapterFactory consumes it below.
                BundleProvider bundleProvider = new BundleProvider(requestProvider, responseProvider, bundleSetProvider, adapterSet, requestSource, pathProvider, singleton, bundleListeners, bundleEntrySet);
                KeyedProvider primaryMetadata = new KeyedProvider(metadataContext, 0);
                KeyedProvider secondaryMetadata = new KeyedProvider(metadataContext, 1);
                KeyedProvider tertiaryMetadata = new KeyedProvider(metadataContext, 2);
                ConfigSource configSource = holder.configSource;
                StaticProvider graphContextHolder = serviceGraph12.contextHolder;
                Lazy webViewForNative = serviceGraph12.webViewProvider;
                // Reads the three metadata views together with the viewer, active-set and loader
                // sets, the graph's web view and context holder, and the config source.
                Lazy nativeCombo = Lazy.of(new ComboFactory(primaryMetadata, secondaryMetadata, tertiaryMetadata, viewerSet, activeSet, loaderSet, webViewForNative, responseProvider, configSource, graphContextHolder));
                IndexedProvider nativeIndexed = new IndexedProvider(nativeCombo, 5);
                Lazy nativeWrapper = Lazy.of(new WrapperFactory(responseProvider, 1));
                EmptyProvider secondaryEmptyProvider = new EmptyProvider(2);
                EmptyProvider tertiaryEmptyProvider = new EmptyProvider(3);
                MapperProvider mapperLookup = new MapperProvider(mapperSource, 0);
                Lazy mapperLazy = Lazy.of(new SwitchingProvider(13, mapperLookup));
                StaticProvider graphHolder = serviceGraph12.contextHolder;
                DelegateFactory delegateForRendering = holder.delegateFactory;
                Lazy contextForRendering = holder.contextProvider;
                RenderingProvider rendering = new RenderingProvider(delegateForRendering, graphHolder, nativeWrapper, mapperSource, secondaryEmptyProvider, tertiaryEmptyProvider, contextForRendering, mapperLazy);
                // Created with no delegate and passed to the logging, metrics and map providers,
                // which in turn go into AdapterFactory. setDelegate below closes that cycle.
                ContextSupplier supplier2 = new ContextSupplier();
                Lazy loggingSecondary = Lazy.of(new LoggingProvider(nativeResponseProvider, supplier2, mapperSource, 1));
                Lazy loggingPrimary = Lazy.of(new LoggingProvider(nativeResponseProvider, supplier2, mapperSource, 0));
                Lazy deviceInfoForMetrics = holder.deviceInfoProvider;
                Lazy deviceMetrics = Lazy.of(new MetricsProvider(nativeResponseProvider, supplier2, mapperSource, deviceInfoForMetrics, 8));
                Lazy supplierMap = Lazy.of(new MapProvider(supplier2, mapperSource, 17));
                Application applicationForMetrics = holder.application;
                Lazy appMetrics = Lazy.of(new MetricsProvider(applicationForMetrics, mapperSource, rendering, supplier2, 7));
                StaticProvider holderForTimer = serviceGraph12.contextHolder;
                TimerProvider timerProvider = new TimerProvider(applicationForMetrics, holderForTimer, 2);
                ConfigSource configSourceForAdapter = holder.configSource;
                Lazy backgroundSource = holder.backgroundProvider;
                RepositoryProvider repositoryProvider = serviceGraph12.repositoryProvider;
                Lazy sessionParentForAdapter = holder.sessionParent;
                // Must run before supplier2.zzb at the end. The AdapterFactory given here consumes
                // the bundle, rendering, logging, metrics and timer providers built above.
                ContextSupplier.setDelegate(supplier2,
                        Lazy.of(new AdapterFactory(bundleProvider, contextForRendering, mapperSource, nativeIndexed, rendering, nativeWrapper, repositoryProvider, loggingSecondary, loggingPrimary, deviceMetrics, supplierMap, appMetrics, timerProvider, sessionParentForAdapter, configSourceForAdapter,
                        applicationForMetrics, mapperLazy, staticInstance, backgroundSource)));
                // As in branch 0, ten values are read via zzb and handed to the slot callback in
                // an AdFetcher. Here the broadcaster comes from the graph's
                // eventBroadcasterProvider.
                AdViewFactory loadingHelper = (AdViewFactory) adResponseHolder.callback;
                ActiveSetProvider cache = (ActiveSetProvider) activeSet.zzb();
                LoaderProvider adHandler = (LoaderProvider) loaderSet.zzb();
                ViewerProvider adUnitFactory = (ViewerProvider) viewerSet.zzb();
                RefresherProvider slotFactory = (RefresherProvider) refresherSet.zzb();
                ActiveSetAdapter onAdOpened = (ActiveSetAdapter) adapterSet.zzb();
                EventBroadcaster adManager = (EventBroadcaster) serviceGraph12.eventBroadcasterProvider.zzb();
                MetricsHolder page = (MetricsHolder) metricsSet.zzb();
                DirtyTrackingSet gemState = (DirtyTrackingSet) dirtySet.zzb();
                DelivererProvider webApp = (DelivererProvider) delivererSet.zzb();
                TrackerProvider retryQueue = (TrackerProvider) trackerSet.zzb();
                loadingHelper.zzc(new AdFetcher(cache, adHandler, adUnitFactory, slotFactory, onAdOpened, adManager, page, gemState, webApp, retryQueue));
                // Returns whatever supplier2 resolves through the delegate installed above, cast
                // to ExecutionResult.
                return (ExecutionResult) supplier2.zzb();
        }
    }
}
