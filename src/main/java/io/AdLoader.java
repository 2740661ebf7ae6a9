/*
 * Adapts Google Mobile Ads loads to the AdSlot contract for two kinds of ad picked by type: native
 * ads at type 0 and app-open ads otherwise. loadAd saves the listener, builds the request,
 * registers a test device when AdDebug.enabled is set, starts the load and then startTimeout; the
 * SDK callbacks are objects built around this loader. For native ads, createView inflates the
 * binder's layout, fills headline, body, call to action, media and icon, and wraps it in a
 * NativeAdView. The app-open ad lives in the static appOpenAd, and show(Activity) displays it for
 * type 1 unless isShowing is set.
 */
package io;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Type 0 is a native ad whose adData is a NativeAd; any other type is an app-open ad whose
 * adData is a Context.
 */
public final class AdLoader extends AdSlot {
	/**
	 * Shared by every AdLoader instance; when set, a later app-open loadAd reports loaded at once
	 * instead of requesting again.
	 */
	public static AppOpenAd appOpenAd;
	/**
	 * Read by show(Activity) to refuse a second show; it is not written in this class.
	 */
	public static boolean isShowing;
	/**
	 * Holds the loaded NativeAd for type 0 and the Context to load with for other types, so each
	 * cast below depends on type.
	 */
	public Object adData;
	/**
	 * 0 selects the native path in every switch; onHidden and show(Activity) act only for 1, so
	 * other values fall through to AdSlot there.
	 */
	public final int type;

	public AdLoader(int i) {
		this.type = i;
	}

	@Override
	public void reset() {
		switch (this.type) {
			case 0:
				{
					// Only the native path destroys anything, and a null adData means nothing was
					// loaded; other types do nothing here.
					NativeAd ad = (NativeAd) this.adData;
					if (ad != null) {
						ad.destroy();
					}
					return;
				}
			default:
				return;
		}
	}

	@Override
	public final String getSource() {
		// Source tag for this slot: "adm" for native, "ab_open" for every other type.
		switch (this.type) {
			case 0:
				return "adm";
			default:
				return "ab_open";
		}
	}

	@Override
	public View createView(Context context, NativeAdBinder spec) {
		switch (this.type) {
			case 0:
				{
					LayoutInflater from = LayoutInflater.from(context);
					int layoutId = spec.layoutId;
					MediaView mediaView = null;
					FrameLayout resultLayout = null;
					// Inflated with a null root; if inflation yields null, resultLayout stays null
					// and the method returns null.
					View adLayout = from.inflate(layoutId, null);
					NativeAdView nativeAdView = new NativeAdView(context);
					if (adLayout != null) {
						// Each view is looked up by the binder's ID and may be null when the
						// layout lacks that ID; later steps either skip a null view or register it
						// as null.
						ImageView iconView = (ImageView) adLayout.findViewById(spec.iconId);
						TextView headlineView = (TextView) adLayout.findViewById(spec.titleId);
						if (headlineView != null) {
							// The headline comes through getSlotName, which for type 0 reads the
							// native ad's headline.
							headlineView.setText(getSlotName());
						}
						TextView bodyView = (TextView) adLayout.findViewById(spec.subtitleId);
						if (bodyView != null) {
							NativeAd ad = (NativeAd) this.adData;
							bodyView.setText(ad != null && ad.getBody() != null ? ((NativeAd) this.adData).getBody() : null);
						}
						TextView callToActionView = (TextView) adLayout.findViewById(spec.ctaId);
						if (callToActionView != null) {
							callToActionView.setText(((NativeAd) this.adData).getCallToAction() != null
									? ((NativeAd) this.adData).getCallToAction().toString()
									: null);
						}
						// The cover slot may hold a MediaView, which becomes the media target, or
						// an ImageView, which is kept only so it can be hidden when a media view
						// is found another way.
						View mediaCandidate = adLayout.findViewById(spec.coverImageId);
						ImageView imageView;
						if (mediaCandidate instanceof MediaView) {
							mediaView = (MediaView) mediaCandidate;
							imageView = null;
							resultLayout = mediaView;
						} else if (mediaCandidate instanceof ImageView) {
							imageView = (ImageView) mediaCandidate;
						} else {
							imageView = null;
						}
						if (resultLayout == null) {
							// -1 means the binder names no fallback media view. Example: the cover
							// ID points to an ImageView and mediaViewId to a MediaView, so the
							// MediaView is wrapped and used and the ImageView is set GONE below.
							int fallbackMediaId = spec.mediaViewId;
							if (fallbackMediaId != -1) {
								mediaView = (MediaView) adLayout.findViewById(fallbackMediaId);
								resultLayout = mediaView;
							}
						}
						// The media view found in the layout is replaced by a wrapped one at the same parent.
						if (resultLayout != null) {
							ViewGroup viewGroup = (ViewGroup) resultLayout.getParent();
							int mediaIndex = viewGroup.indexOfChild(resultLayout);
							viewGroup.removeView(resultLayout);
							MediaView wrappedMediaView = new MediaView(context);
							// The wrapper takes the original view's index among its siblings, in the
							// place and size the layout gave the media view.
							viewGroup.addView(wrappedMediaView, mediaIndex, resultLayout.getLayoutParams());
							mediaView = wrappedMediaView;
							resultLayout = mediaView;
						}
						if (resultLayout != null) {
							// Registered on the wrapper, the final media view, so hierarchy
							// changes inside it reach MediaHierarchyListener.
							resultLayout.setOnHierarchyChangeListener(new MediaHierarchyListener());
						}
						// The call to action, headline and body views are registered even when
						// null.
						nativeAdView.setCallToActionView(callToActionView);
						nativeAdView.setHeadlineView(headlineView);
						nativeAdView.setBodyView(bodyView);
						if (resultLayout != null) {
							nativeAdView.setMediaView(mediaView);
						}
						if (resultLayout != null) {
							// 0 is View.VISIBLE and 8 is View.GONE: with a media view in use, an
							// ImageView from the cover slot is removed from layout.
							resultLayout.setVisibility(0);
							if (imageView != null) {
								imageView.setVisibility(8);
							}
						}
						if (iconView != null) {
							nativeAdView.setIconView(iconView);
							NativeAd ad = (NativeAd) this.adData;
							// With no icon, the first image stands in, center-cropped; with
							// neither, the icon view is set GONE. Both cases are logged as
							// warnings.
							if (ad.getIcon() == null) {
								List images = ad.getImages();
								if (images != null && images.size() != 0) {
									((ImageView) nativeAdView.getIconView()).setScaleType(ImageView.ScaleType.CENTER_CROP);
									((ImageView) nativeAdView.getIconView())
											.setImageDrawable(((NativeAd.Image) ((NativeAd) this.adData).getImages().get(0)).getDrawable());
									nativeAdView.getIconView().setVisibility(0);
									AdLog.warn("No icons for this ad");
								} else {
									nativeAdView.getIconView().setVisibility(8);
									AdLog.warn("No icons and images for this ad");
								}
							} else {
								((ImageView) nativeAdView.getIconView()).setImageDrawable(((NativeAd) this.adData).getIcon().getDrawable());
								nativeAdView.getIconView().setVisibility(0);
							}
						}

						// trackImpression gets the inflated layout before it is wrapped.
						super.trackImpression(adLayout);
						// -1 is MATCH_PARENT for width and height.
						ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(-1, -1);
						AdLog.info("admob:" + adLayout.toString());
						// Margins move from the inflated layout to the NativeAdView and are zeroed
						// on the inner layout, so the spacing applies once, around the wrapper;
						// this happens only when the layout has params.
						ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
						if (layoutParams != null) {
							frameParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
							nativeAdView.setLayoutParams(frameParams);
							layoutParams.setMargins(0, 0, 0, 0);
						}
						// The layout goes inside the NativeAdView, setNativeAd binds the ad to the
						// registered views, and the NativeAdView is what the caller receives.
						nativeAdView.addView(adLayout);
						nativeAdView.setNativeAd((NativeAd) this.adData);
						resultLayout = nativeAdView;
					}
					return resultLayout;
				}
			default:
				return super.createView(context, spec);
		}
	}

	@Override
	public String getId() {
		switch (this.type) {
			case 0:
				// Uses the first image's URI as the ID; null when the image list is null or empty.
				return (((NativeAd) this.adData).getImages() == null || ((NativeAd) this.adData).getImages().size() <= 0)
						? null
						: ((NativeAd.Image) ((NativeAd) this.adData).getImages().get(0)).getUri().toString();
			default:
				return super.getId();
		}
	}

	@Override
	public String getTitle() {
		switch (this.type) {
			case 0:
				// The icon URI as text, or null when the ad, its icon or the URI is missing.
				return (((NativeAd) this.adData) == null || ((NativeAd) this.adData).getIcon() == null || ((NativeAd) this.adData).getIcon().getUri() == null)
						? null
						: ((NativeAd) this.adData).getIcon().getUri().toString();
			default:
				return super.getTitle();
		}
	}

	@Override
	public String getDescription() {
		switch (this.type) {
			case 0:
				// Native ads give no description.
				return null;
			default:
				return super.getDescription();
		}
	}

	@Override
	public String getSlotName() {
		switch (this.type) {
			case 0:
				// The native headline as text, or null when absent.
				return (((NativeAd) this.adData).getHeadline() == null)
						? null
						: ((NativeAd) this.adData).getHeadline().toString();
			default:
				return super.getSlotName();
		}
	}

	@Override
	public final void loadAd(Context context, AdListener listener) {
		switch (this.type) {
			case 0:
				{
					// Saved before the request so callbacks built with this loader can reach it.
					this.listener = listener;
					com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, this.adId);
					NativeAdLoadedListener listenerTask = new NativeAdLoadedListener(this);
					builder.forNativeAd(listenerTask);
					// Video ads start muted.
					VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder().setStartMuted(true);
					VideoOptions videoOptions = videoOptionsBuilder.build();
					// Native ad options put AdChoices at the top right and carry the video options
					// built above.
					builder.withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setVideoOptions(videoOptions).build());
					builder.withAdListener(new AdListenerAdapter(this));
					com.google.android.gms.ads.AdLoader loader = builder.build();
					// When AdDebug.enabled is set, the device from RewardAdLoader.getTestDeviceId
					// becomes the only test device in the global MobileAds configuration, with
					// default personalization.
					if (AdDebug.enabled) {
						List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(context)});
						AdLog.info("Admob add test device: " + testDevices);
						ArrayList arrayList = new ArrayList<>();
						RequestConfiguration.PublisherPrivacyPersonalizationState personalizationState = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
						arrayList.clear();
						if (testDevices != null) {
							arrayList.addAll(testDevices);
						}
						MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(arrayList).setPublisherPrivacyPersonalizationState(personalizationState).build());
						AdLog.info("Admob test devices: " + MobileAds.getRequestConfiguration().getTestDeviceIds());
					}
					AdRequest.Builder requestBuilder = new AdRequest.Builder();
					AdRequest request = requestBuilder.build();
					loader.loadAd(request);
					// The timeout starts after the request is issued.
					startTimeout();
					return;
				}
			default:
				this.listener = listener;
				// A cached app-open ad is reported as loaded without a new request.
				if (appOpenAd != null) {
					listener.onLoaded(this);
				} else {
					AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
					AdLog.info("OpenAd start load");
					boolean testMode = AdDebug.enabled;
					// For app-open types adData must be a Context, used both for the test device
					// ID and for AppOpenAd.load.
					Context appContext = (Context) this.adData;
					if (testMode) {
						List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(appContext)});
						AdLog.info("Admob add test device: " + testDevices);
						ArrayList arrayList = new ArrayList<>();
						RequestConfiguration.PublisherPrivacyPersonalizationState personalizationState = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
						arrayList.clear();
						if (testDevices != null) {
							arrayList.addAll(testDevices);
						}
						MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(arrayList).setPublisherPrivacyPersonalizationState(personalizationState).build());
						AdLog.info("Admob test devices: " + MobileAds.getRequestConfiguration().getTestDeviceIds());
					}
					AdRequest.Builder openRequestBuilder = new AdRequest.Builder();
					AdRequest openRequest = openRequestBuilder.build();
					// The callback holds this loader, so load results come back to it.
					AppOpenAd.load(appContext, this.adId, openRequest, loadCallback);
					startTimeout();
				}
				return;
		}
	}

	@Override
	public final void show() {
		switch (this.type) {
			case 0:
				{
					// Both branches only report TIME_OUT to the listener, if one is set; no ad is
					// shown here.
					AdListener listener = this.listener;
					if (listener != null) {
						listener.onFailed("TIME_OUT");
					}
					return;
				}
			default:
				{
					AdListener listener = this.listener;
					if (listener != null) {
						listener.onFailed("TIME_OUT");
					}
					return;
				}
		}
	}

	@Override
	public void onHidden() {
		switch (this.type) {
			case 1:
				// For type 1 the event is logged with the slot name; other types do nothing.
				AdLog.info("Show ad error: no activity");
				AdEvents.log("show_no_activity", this.slotName);
				return;
			default:
				return;
		}
	}

	@Override
	public void show(Activity activity) {
		switch (this.type) {
			case 1:
				{
					AdLog.info("OpenAd show: " + appOpenAd + " showing:" + isShowing);
					AppOpenAd ad = appOpenAd;
					// Shows only when an ad is cached, none is showing and an activity is given;
					// otherwise nothing happens and no impression is tracked.
					if (ad != null && !isShowing && activity != null) {
						FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 1);
						// The content callback is attached before the show so that full-screen
						// events reach it.
						ad.setFullScreenContentCallback(fullScreenCallback);
						AppOpenAd current = appOpenAd;
						current.show(activity);
						// The impression is tracked right after show is called, with no view.
						trackImpression(null);
					}
					return;
				}
			default:
				super.show(activity);
				return;
		}
	}
}
