/*
 * Seven untyped fields serve several unrelated jobs, and each method casts them to the types it
 * expects, so the constructor that filled them decides which methods can run. load builds an ad
 * web view from the fields and starts loading the URL held in value. createOmidSession checks
 * owners and creative type before building an OMID session. build checks three required token
 * fields and assembles a TokenResult. The static methods add or remove a text-action menu item.
 */
package io;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.compose.ui.R;
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcfj;
import com.google.android.gms.internal.ads.zzecn;
import com.google.android.gms.internal.ads.zzeco;
import com.google.android.gms.internal.ads.zzfks;
import com.google.android.gms.internal.ads.zzfku;
import com.google.android.gms.internal.ads.zzflb;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.installations.local.PersistedInstallation;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.NoWhenBranchMatchedException;

public final class WebViewAdFactory implements AdWebViewLoader {

    public Object value;
    public Object appId;
    public Object registrationStatus;
    public Object authToken;
    public Object refreshToken;
    public Object expiresInSecs;
    public Object tokenCreationEpochInSecs;

    @Override
    public DelegatingFuture load() throws zzcfj {
        AdsService factory = AdsGlobals.INSTANCE.adsService;

        CallbackHolder adSizeDelegate = new CallbackHolder();
        // Field roles here: refreshToken gives the ad size, expiresInSecs the listener,
        // tokenCreationEpochInSecs the listener holder, appId the Context, authToken the version
        // info, registrationStatus the settings and value the URL; a mismatched type throws
        // ClassCastException.
        AdSizeSpec adSize = (AdSizeSpec) this.refreshToken;
        com.google.android.gms.internal.ads.g3 listener = (com.google.android.gms.internal.ads.g3) this.expiresInSecs;
        AdListenerHolder listenerHolder = (AdListenerHolder) this.tokenCreationEpochInSecs;
        AdWebView adWebView = AdsService.createWebView(
                (Context) this.appId, (VersionInfoParcel) this.authToken,
                listener, null, new VersionResult(0, 0, 0), adSize, (SettingsProvider) this.registrationStatus,
                adSizeDelegate, null, null, null, listenerHolder, "",
                false, false);

        // The future is returned at once. The ResultHandler holding it becomes the client's
        // loadListener before loadUrl, so the handler is in place when loading starts.
        DelegatingFutureImpl delegateResult = new DelegatingFutureImpl(adWebView);
        adWebView.getAdWebViewClient().loadListener = new ResultHandler(29, delegateResult);
        adWebView.loadUrl((String) this.value);
        return delegateResult;
    }

    public Object createOmidSession() {
        OmidPartnerInfo partner;
        zzfku creativeType;
        String string = "javascript";
        // Here appId and registrationStatus go to the partner info as strings, authToken gives the
        // video events owner, refreshToken the creative kind, expiresInSecs the WebView,
        // tokenCreationEpochInSecs the content URL and value the impression type.
        partner = OmidPartnerInfo.create((String) this.appId, (String) this.registrationStatus);
        var noneOwner = zzflb.NONE;
        var impressionOwner = OmidEnums.parseOwner(string);
        var videoEventsOwner = OmidEnums.parseOwner((String) this.authToken);
        var creativeKind = (zzecn) this.refreshToken;
        creativeType = OmidEnums.parseCreativeType(creativeKind.toString());
        // Failed checks log a warning and return null rather than throwing; they run in order:
        // impression owner, creative type, then video owner.
        if (impressionOwner == noneOwner) {
            AdLog.warn("Omid js session error; Unable to parse impression owner: javascript");
            return null;
        }
        if (creativeType == null) {
            AdLog.warn("Omid js session error; Unable to parse creative type: ".concat(String.valueOf(creativeKind)));
            return null;
        }
        // Non-video creatives skip this check, so a NONE video events owner is accepted for them.
        if (creativeType == zzfku.VIDEO && videoEventsOwner == noneOwner) {
            AdLog.warn("Omid js session error; Video events owner unknown for video creative: ".concat(String.valueOf((String) this.authToken)));
            return null;
        }
        var javascript = zzfks.JAVASCRIPT;
        var webView = (WebView) this.expiresInSecs;
        var contentUrl = (String) this.tokenCreationEpochInSecs;
        var adSessionContext = new OmidSessionContext(partner, webView, contentUrl, "", javascript);
        var adSessionConfig = OmidSessionConfig.create(creativeType, OmidEnums.parseImpressionType(((zzeco) this.value).toString()), impressionOwner, videoEventsOwner, true);
        // Unlike the failed checks above, missing activation throws, and the context and config
        // are already built when it is detected.
        if (!OmidActivation.INSTANCE.active) {
            throw new IllegalStateException("Method called before OM SDK activation");
        } else {
            // A random UUID string gives each session its own identifier.
            String string2 = UUID.randomUUID().toString();
            OmidSession adSessionImpl = new OmidSession(adSessionConfig, adSessionContext, string2);
            return new ResultPair(adSessionImpl, adSessionContext);
        }
    }

    public WebViewAdFactory() {}

    /**
     * Item id and order come from the option and the title resource is chosen by ordinal; an
     * ordinal above 4 throws NoWhenBranchMatchedException.
     */
    public static void addMenuItem(Menu item, MenuItemOption option) {
        item.add(0, option.a(), option.b(),
                switch (option.ordinal()) {
                    case 0 -> android.R.string.copy;
                    case 1 -> android.R.string.paste;
                    case 2 -> android.R.string.cut;
                    case 3 -> android.R.string.selectAll;
                    // On API level 26 and below the Compose library's own autofill string is used,
                    // above it the platform's.
                    case 4 -> Build.VERSION.SDK_INT <= 26 ? R.string.autofill : android.R.string.autofill;
                    default -> throw new NoWhenBranchMatchedException();
                }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * Adds the item only when a block is given and the menu lacks it, and removes it only when the
     * block is null and the menu has it, so repeated calls leave the menu unchanged.
     */
    public static void updateMenuItem(Menu item, MenuItemOption option, Block factory) {
        if (factory != null && item.findItem(option.a()) == null) addMenuItem(item, option);
        else if (factory == null && item.findItem(option.a()) != null) item.removeItem(option.a());
    }

    /**
     * Stores the arguments in the fields that build reads, with value passed last.
     */
    public WebViewAdFactory(Object appId, Object registrationStatus, Object authToken, Object refreshToken, Object expiresInSecs, Object tokenCreationEpochInSecs, Object value) {
        this.appId = appId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.value = value;
    }

    public TokenResult build() {
        var str = "";
        // Each missing required field appends its name after a space; appId, authToken,
        // refreshToken and value may stay null.
        if ((PersistedInstallation.RegistrationStatus) registrationStatus == null) {
            str = " registrationStatus";
        }
        if ((Long) expiresInSecs == null) {
            str += " expiresInSecs";
        }
        if ((Long) tokenCreationEpochInSecs == null) {
            str += " tokenCreationEpochInSecs";
        }
        if (str.isEmpty()) {
            return new TokenResult((String) appId, (PersistedInstallation.RegistrationStatus) registrationStatus, (String) authToken, (String) refreshToken, (Long) expiresInSecs, (Long) tokenCreationEpochInSecs, (String) value);
        }
        // With only expiresInSecs and tokenCreationEpochInSecs null, the message reads Missing
        // required properties: expiresInSecs tokenCreationEpochInSecs.
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public WebViewAdFactory(String id, FileStore store, com.google.firebase.crashlytics.internal.concurrency.a worker) {
        // The two c instances both receive this object and differ only in their boolean argument.
        this.refreshToken = new com.google.zxing.qrcode.encoder.c(this, false);
        this.expiresInSecs = new com.google.zxing.qrcode.encoder.c(this, true);
        this.tokenCreationEpochInSecs = new StateList(1);
        // The reference starts out null and unmarked.
        this.value = new AtomicMarkableReference<>(null, false);
        // id goes to authToken, the store, wrapped in a MetadataStore, to appId, and the worker to
        // registrationStatus.
        this.authToken = id;
        this.appId = new MetadataStore(store);
        this.registrationStatus = worker;
    }
}
