/*
 * Provides five different object graphs from one Provider class, chosen by kind. Each constructor
 * sets kind to a fixed value from 0 to 4 and stores seven dependencies in the same seven fields
 * under different declared types. get() casts each field back to the type its kind expects, then
 * builds a PlacementLoader, SignalLoader, AdSpecHolder, AdUnitLoader or AdUnitFactory. A field's
 * meaning depends on kind: for example, configProvider yields a Context for kind 2 but an Executor
 * for kind 4.
 */
package io;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Provider {
    public final Provider factory;

    public final DependencyProvider secondaryProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider thirdProvider;
    public final LazyProvider configProvider;
    public final DependencyProvider fourthProvider;
    public final DependencyProvider fifthProvider;
    public final int kind;

    /**
     * Kind 0. factory is a ServiceHolder whose module.requestContext is read, and fourthProvider
     * is a ServiceHolder whose create() is called on each get. fifthProvider is a plain Provider
     * yielding a String.
     */
    public ProviderFactory(ContextSupplier2 contextProvider, LazyProvider configProvider, LazyProvider secondaryProvider, ServiceHolder factory, ServiceHolder fourthProvider, LazyProvider thirdProvider, Provider fifthProvider) { kind = 0;

        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.secondaryProvider = secondaryProvider;
        this.factory = factory;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Kind 2. get() delegates to buildService, which expects exactly these field types.
     */
    public ProviderFactory(ProviderRef contextProvider, LazyProvider configProvider, LazyProvider secondaryProvider, LazyProvider thirdProvider, SpecFactory factory, LazyProvider fourthProvider, LazyProvider fifthProvider) { kind = 2;

        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.secondaryProvider = secondaryProvider;
        this.thirdProvider = thirdProvider;
        this.factory = factory;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Kind 4, handled by the default branch of get(). Three of its fields are ProviderRef values
     * that are read directly rather than through get.
     */
    public ProviderFactory(ProviderRef contextProvider, LazyProvider configProvider, ProviderRef factory, ProviderRef fourthProvider, LazyProvider secondaryProvider, LazyProvider thirdProvider, LazyProvider fifthProvider) { kind = 4;

        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.factory = factory;
        this.fourthProvider = fourthProvider;
        this.secondaryProvider = secondaryProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Kind 3. fifthProvider is a VersionInfoProvider, and three fields are ProviderRef values read
     * directly.
     */
    public ProviderFactory(ProviderRef contextProvider, ProviderRef factory, ProviderRef fourthProvider, LazyProvider configProvider, LazyProvider secondaryProvider, VersionInfoProvider fifthProvider, LazyProvider thirdProvider) { kind = 3;

        this.contextProvider = contextProvider;
        this.factory = factory;
        this.fourthProvider = fourthProvider;
        this.configProvider = configProvider;
        this.secondaryProvider = secondaryProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Kind 1. The fields are declared only as DependencyProvider, but get() casts contextProvider
     * to ContextSupplier2, thirdProvider to MetricsHubProvider and factory to SpecFactory. Other
     * types throw ClassCastException there.
     */
    public ProviderFactory(DependencyProvider contextProvider, DependencyProvider secondaryProvider, DependencyProvider thirdProvider, SpecFactory factory, LazyProvider configProvider, DependencyProvider fourthProvider, DependencyProvider fifthProvider) { kind = 1;

        this.contextProvider = contextProvider;
        this.secondaryProvider = secondaryProvider;
        this.thirdProvider = thirdProvider;
        this.factory = factory;
        this.configProvider = configProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Assumes the kind 2 layout: contextProvider is a ProviderRef holding a RendererComponent, and
     * the three LazyProvider fields yield an Executor, a ReportingConfig and a Transformer.
     * Calling it on another kind can throw ClassCastException.
     */
    public AdSpecHolder buildService() {
        RendererComponent contextProvider = (RendererComponent) ((ProviderRef) this.contextProvider).value;
        Context context = (Context)configProvider.get();
        Executor executor = (Executor)((LazyProvider)secondaryProvider).get();
        ReportingConfig reportingConfig = (ReportingConfig)((LazyProvider)thirdProvider).get();
        // The nested SpecFactory is asked for a new AdSpec on each call, not cached here.
        AdSpec adSpec = ((SpecFactory)factory).buildService();
        Transformer transformer = (Transformer)((LazyProvider)fourthProvider).get();
        SignalLoader signalLoader = (SignalLoader)((LazyProvider)fifthProvider).get();
        return new AdSpecHolder(contextProvider, context, executor, reportingConfig, adSpec, transformer, signalLoader);
    }

    @Override
    public final Object get() {
        // The default branch covers kind 4 and any other value.
        switch (this.kind) {
            case 0: {
                Context ctx = ((ContextSupplier2) this.contextProvider).getContext();
                PatternConfig config = (PatternConfig) this.configProvider.get();
                UrlLoader ul = (UrlLoader) ((LazyProvider) this.secondaryProvider).get();
                AdRequestContext requestContext = (AdRequestContext) ((ServiceHolder) this.factory)
                        .module.requestContext;
                // The request context is read from the holder's module field and checked before it
                // is used.
                Checks.checkNotNull(requestContext);
                com.google.android.gms.internal.ads.o3 o3x = ((ServiceHolder) this.fourthProvider).create();
                WorkRecorder wr = (WorkRecorder) ((LazyProvider) this.thirdProvider).get();
                // The String comes from a plain Provider, not a LazyProvider.
                String oss = (String) ((Provider) this.fifthProvider).get();
                return new PlacementLoader(ctx, config, ul, requestContext, o3x, wr, oss);
            }
            case 1: {
                Context context = ((ContextSupplier2) this.contextProvider).getContext();
                BuildMetadata sdkVersion = (BuildMetadata) this.secondaryProvider.get();
                MetricsHub metricsHub = ((MetricsHubProvider) this.thirdProvider).get();
                AdSpec adSpec = ((SpecFactory) this.factory).buildService();
                // For this kind, configProvider and fourthProvider both yield String values.
                String adRequestLocal = (String) this.configProvider.get();
                String doritosEntry = (String) this.fourthProvider.get();
                HistoryStore historyStore = (HistoryStore) this.fifthProvider.get();
                return new SignalLoader(
                        context,
                        sdkVersion,
                        metricsHub,
                        adSpec,
                        adRequestLocal,
                        doritosEntry,
                        historyStore
                );
            }
            case 2: {
                return buildService();
            }
            case 3: {
                // ProviderRef fields give their stored value directly, with no call to get.
                SurfaceComponent surfaceHolder = (SurfaceComponent) ((ProviderRef) contextProvider).value;
                Context ctx = (Context) ((ProviderRef) factory).value;
                String adUnitId = (String) ((ProviderRef) fourthProvider).value;
                AdSettings adSettings = (AdSettings) configProvider.get();
                ViewConfig viewConfig = (ViewConfig) ((LazyProvider) secondaryProvider).get();
                // Version info is read through VersionInfoProvider.getVersionInfo instead of get.
                VersionInfoParcel versionInfo = ((VersionInfoProvider) fifthProvider).getVersionInfo();
                UrlLoader urlHolder = (UrlLoader) ((LazyProvider) thirdProvider).get();

                return new AdUnitLoader(
                        surfaceHolder,
                        ctx,
                        adUnitId,
                        adSettings,
                        viewConfig,
                        versionInfo,
                        urlHolder
                );
            }
            default: {
                Context context = (Context) ((ProviderRef) contextProvider).value;
                Executor executor = (Executor) configProvider.get();
                zzs zzs = (zzs) ((ProviderRef) factory).value;
                SurfaceComponent layout = (SurfaceComponent) ((ProviderRef) fourthProvider).value;
                WebViewFactory webView = (WebViewFactory) ((LazyProvider) secondaryProvider).get();
                WebClient client = (WebClient) ((LazyProvider) thirdProvider).get();
                // RequestOptions is created fresh on every call rather than injected.
                RequestOptions options = new RequestOptions();
                JsonSource jsonStr = (JsonSource) ((LazyProvider) fifthProvider).get();
                return new AdUnitFactory(context, executor, zzs, layout, webView, client, options, jsonStr);
            }
        }
    }
}
