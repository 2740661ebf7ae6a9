/*
 * Holds the ads component, context and request settings for a service, and exposes a provider
 * built from factories over this module and the settings.
 */
package io;

import android.content.Context;

public final class ServiceModule {
    /**
     * Refers back to this same instance.
     */
    public final ServiceModule self = this;
    public final AdsComponent initializer;
    public final Context context;
    public final RequestSettings settings;
    public final LazyProvider provider;

    public ServiceModule(AdsComponent init, Context ctx, RequestSettings settings) {
        initializer = init;
        context = ctx;
        this.settings = settings;
        ValueFactory self = ValueFactory.create(this);
        ValueFactory s = ValueFactory.create(settings);
        SettingsFactory providerFn = new SettingsFactory(s, 1);
        // The CompositeFactory combines the factory over this module with a SettingsFactory over
        // the settings.
        provider = LazyProvider.wrap(new CompositeFactory(self, providerFn, 21));
    }
}
