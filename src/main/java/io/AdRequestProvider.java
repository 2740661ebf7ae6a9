/*
 * Produces an ad result by writing the ad spec, extras and a wrapped callback into the stored
 * RequestBuilder, building a new RequestBuilder from it, and handing that with the stored
 * collaborators to a RendererComponent. The component's result provider yields an AdResultHolder,
 * whose current value is resolved and returned. The constructor only stores its arguments, and
 * each loadAd call writes into the same stored builder before the new one is made.
 */
package io;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class AdRequestProvider extends AdRequestProviderBase {
    public final AdConfiguration configuration;
    public final AnalyticsLogger analyticsLogger;
    public final FrameLayout container;
    public final BannerFactory bannerFactory;
    public final AdEventListener listener;

    public final RequestBuilder requestBuilder;
    public final SignalsProvider signalsProvider;
    public final AdTracker adTracker;
    public final EventDispatcher dispatcher;
    public final AdLoaderModule loader;

    public AdRequestProvider(AdConfiguration configuration, RequestBuilder requestBuilder, SignalsProvider delegate, EventDispatcher dispatcher, AdLoaderModule loader, AnalyticsLogger analyticsLogger, FrameLayout container, BannerFactory bannerFactory, AdEventListener listener, AdTracker adTracker) {
        this.configuration = configuration;
        this.requestBuilder = requestBuilder;
        this.signalsProvider = delegate;
        this.dispatcher = dispatcher;
        this.loader = loader;
        this.analyticsLogger = analyticsLogger;
        this.container = container;
        this.bannerFactory = bannerFactory;
        this.listener = listener;
        this.adTracker = adTracker;
    }

    @Override
    public final AdResult loadAd(AdSpec adSpec, Bundle extras, com.google.android.gms.internal.ads.o3 adRequestProperties, AdRequestContext provider) {
        // Writes go to the stored builder itself, so they stay visible after the call; the tracker
        // listener is only ever assigned here, never cleared.
        var requestBuilder = this.requestBuilder;
        requestBuilder.requestData = adSpec;
        requestBuilder.extras = extras;
        var callback = new AdContextWrapper(provider, adRequestProperties, this.listener, 15);
        requestBuilder.callback = callback;
        FlagKey trackerFlag = AdFlags.TRACKER_ENABLED;
        // The flag is read from the global FlagRegistry on every call; a null reading would throw
        // NullPointerException when unboxed.
        if ((Boolean) FlagRegistry.INSTANCE.reader.read(trackerFlag)) {
            requestBuilder.listener = this.adTracker;
        }

        var config = ((ConfigHolder) configuration).root;
        // The component receives this new builder, built from the filled one, rather than the
        // stored field.
        requestBuilder = new RequestBuilder(requestBuilder);
        var bundle = new AdCallbackWrapper(6, analyticsLogger, bannerFactory);
        var context = new ListenerWrapper(1, container);
        var dispatcher = this.dispatcher;
        // Each collaborator taken from a field is checked with BuilderChecks.require against its
        // class before the component is assembled.
        BuilderChecks.require(EventDispatcher.class, dispatcher);
        var delegate = this.signalsProvider;
        BuilderChecks.require(SignalsProvider.class, delegate);
        var gvHelper = new ChildCallback(29, false);
        var loader = this.loader;
        BuilderChecks.require(AdLoaderModule.class, loader);
        var component = new RendererComponent(config, context, loader, new ProviderFactory(17), dispatcher, requestBuilder, gvHelper, delegate, bundle, null, null);
        // The provider's value must be an AdResultHolder or the cast throws ClassCastException.
        var handle = (AdResultHolder) component.resultProvider.get();
        return handle.resolve(handle.current());
    }
}
