package io;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbfl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Type 0 is a native ad whose adData is a NativeAdImpl; any other type is an app-open ad whose
 * adData is a Context.
 */
public final class AdLoader extends AdSlot {
	/**
	 * Static, so every app-open loader shares the one loaded ad and the showing flag.
	 */
	public static AppOpenAdImpl appOpenAd;
	public static boolean isShowing;
	public Object adData;
	public final int type;

	public AdLoader(int i) {
		this.type = i;
	}

	@Override
	public void reset() {
		// Only native ads release anything; app-open loaders keep the shared ad.
		switch (this.type) {
			case 0:
				{
					NativeAdImpl ad = (NativeAdImpl) this.adData;
					if (ad != null) {
						try {
							ad.delegate.zzx();
						} catch (RemoteException e) {
							// A remote failure during release is logged and not rethrown.
							AdLog.logErrorWithThrowable("", e);
						}
					}
					return;
				}
			default:
				return;
		}
	}

	@Override
	public final String getSource() {
		switch (this.type) {
			case 0:
				return "adm";
			default:
				return "ab_open";
		}
	}

	@Override
	public View createView(Context context, NativeLayoutSpec spec) {
		// Returns null when the layout fails to inflate; otherwise the inflated layout wrapped in
		// a NativeAdView.
		switch (this.type) {
			case 0:
				{
					LayoutInflater from = LayoutInflater.from(context);
					int layoutId = spec.layoutId;
					MediaView mediaView = null;
					FrameLayout resultLayout = null;
					View adLayout = from.inflate(layoutId, null);
					NativeAdView nativeAdView = new NativeAdView(context);
					if (adLayout != null) {
						ImageView iconView = (ImageView) adLayout.findViewById(spec.iconId);
						TextView headlineView = (TextView) adLayout.findViewById(spec.headlineId);
						if (headlineView != null) {
							headlineView.setText(getSlotName());
						}
						TextView bodyView = (TextView) adLayout.findViewById(spec.bodyId);
						if (bodyView != null) {
							NativeAdImpl ad = (NativeAdImpl) this.adData;
							// Body is guarded against a missing ad, but the call-to-action line
							// below is not, so adData must be set before this runs.
							bodyView.setText(ad != null && ad.getBody() != null ? ((NativeAdImpl) this.adData).getBody() : null);
						}
						TextView callToActionView = (TextView) adLayout.findViewById(spec.callToActionId);
						if (callToActionView != null) {
							callToActionView.setText(((NativeAdImpl) this.adData).getCallToAction() != null
									? ((NativeAdImpl) this.adData).getCallToAction().toString()
									: null);
						}
						View mediaCandidate = adLayout.findViewById(spec.mediaId);
						ImageView imageView;
						// A MediaView is used directly; a plain ImageView is kept only so it can
						// be hidden once a media view exists.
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
							int fallbackMediaId = spec.fallbackMediaId;
							// -1 means no fallback media id; the fallback view is cast to
							// MediaView without a type check.
							if (fallbackMediaId != -1) {
								mediaView = (MediaView) adLayout.findViewById(fallbackMediaId);
								resultLayout = mediaView;
							}
						}
						// The media view found in the layout is replaced by a wrapped one at the same parent.
						if (resultLayout != null) {
							// The media view must already have a ViewGroup parent, or this cast or
							// the removal fails.
							ViewGroup viewGroup = (ViewGroup) resultLayout.getParent();
							viewGroup.removeView(resultLayout);
							WrappedMediaView wrappedMediaView = new WrappedMediaView(resultLayout.getContext(), context);
							// Index 0 puts the wrapper first among its siblings.
							viewGroup.addView(wrappedMediaView, 0);
							mediaView = wrappedMediaView;
							resultLayout = mediaView;
						}
						if (resultLayout != null) {
							resultLayout.setOnHierarchyChangeListener(new MediaHierarchyListener());
						}
						nativeAdView.setCallToActionView(callToActionView);
						nativeAdView.setHeadlineView(headlineView);
						nativeAdView.setBodyView(bodyView);
						if (resultLayout != null) {
							nativeAdView.setMediaView(mediaView);
						}
						if (resultLayout != null) {
							resultLayout.setVisibility(0);
							if (imageView != null) {
								imageView.setVisibility(8);
							}
						}
						if (iconView != null) {
							nativeAdView.setIconView(iconView);
							NativeAdImpl ad = (NativeAdImpl) this.adData;
							// Without an icon, the first image stands in for it with center crop;
							// with neither, the icon view is hidden.
							if (ad.icon == null) {
								ArrayList images = ad.images;
								if (images != null && images.size() != 0) {
									((ImageView) nativeAdView.getIconView()).setScaleType(ImageView.ScaleType.CENTER_CROP);
									((ImageView) nativeAdView.getIconView())
											.setImageDrawable(((NativeImage) ((NativeAdImpl) this.adData).images.get(0)).drawable);
									nativeAdView.getIconView().setVisibility(0);
									DebugLog.warn("No icons for this ad");
								} else {
									nativeAdView.getIconView().setVisibility(8);
									DebugLog.warn("No icons and images for this ad");
								}
							} else {
								((ImageView) nativeAdView.getIconView()).setImageDrawable(((NativeAdImpl) this.adData).icon.drawable);
								nativeAdView.getIconView().setVisibility(0);
							}
						}

						// Impression tracking runs before the layout is moved into the
						// NativeAdView.
						super.trackImpression(adLayout);
						ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(-1, -1);
						DebugLog.info("admob:" + adLayout.toString());
						// The layout's margins move to the outer view and are then zeroed, so the
						// same spacing is not applied twice.
						ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
						if (layoutParams != null) {
							frameParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
							nativeAdView.setLayoutParams(frameParams);
							layoutParams.setMargins(0, 0, 0, 0);
						}
						nativeAdView.addView(adLayout);
						nativeAdView.setNativeAd((NativeAdImpl) this.adData);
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
			// For native ads the id is the first image's URI, or null when there are no images.
			case 0:
				return (((NativeAdImpl) this.adData).images == null || ((NativeAdImpl) this.adData).images.size() <= 0)
						? null
						: ((NativeImage) ((NativeAdImpl) this.adData).images.get(0)).uri.toString();
			default:
				return super.getId();
		}
	}

	@Override
	public String getTitle() {
		switch (this.type) {
			case 0:
				// For native ads the title is the icon's URI, not text; null at any missing link.
				return (((NativeAdImpl) this.adData) == null || ((NativeAdImpl) this.adData).icon == null || ((NativeAdImpl) this.adData).icon.uri == null)
						? null
						: ((NativeAdImpl) this.adData).icon.uri.toString();
			default:
				return super.getTitle();
		}
	}

	@Override
	public String getDescription() {
		switch (this.type) {
			case 0:
				return null;
			default:
				return super.getDescription();
		}
	}

	@Override
	public String getSlotName() {
		switch (this.type) {
			case 0:
				// The headline here is also used as the visible headline text in createView.
				return (((NativeAdImpl) this.adData).getHeadline() == null)
						? null
						: ((NativeAdImpl) this.adData).getHeadline().toString();
			default:
				return super.getSlotName();
		}
	}

	@Override
	public final void loadAd(Context context, AdLoadListener listener) {
		switch (this.type) {
			case 0:
				{
					// The listener is stored before any request so the async callbacks can report
					// to it.
					this.listener = listener;
					NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(context, this.adId);
					RemoteLoaderBuilder remoteBuilder = builder.remoteBuilder;
					ListenerTask listenerTask = new ListenerTask(0, this);
					try {
						remoteBuilder.zzk(new LoadedListenerAdapter(listenerTask));
					} catch (RemoteException e) {
						AdLog.logAtLevel(5);
					}
					VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder(1);
					VideoOptionsConfig videoOptions = new VideoOptionsConfig(videoOptionsBuilder);
					try {
						// Native ad options are passed positionally to the remote builder,
						// carrying the video options built above.
						remoteBuilder.zzo(new zzbfl(4, false, -1, false, 1, new zzga(videoOptions), false, 0, 0, false, 1 - 1));
					} catch (RemoteException e) {
						AdLog.logAtLevel(5);
					}
					builder.withAdListener(new AdListenerAdapter(this, 1));
					NativeAdLoader loader = builder.build();
					// In test mode this device's id is registered globally before the request is
					// made.
					if (AdConfig.testMode) {
						List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(context)});
						DebugLog.info("Admob add test device: " + testDevices);
						ArrayList arrayList = new ArrayList<>();
						RequestConfiguration.PublisherPrivacyPersonalizationState personalizationState = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
						arrayList.clear();
						if (testDevices != null) {
							arrayList.addAll(testDevices);
						}
						// This replaces the whole global request configuration, so any test
						// devices set earlier are dropped.
						MobileAds.a(new RequestConfig(arrayList, personalizationState));
						DebugLog.info("Admob test devices: " + AdsRuntime.getInstance().requestConfig.getTestDeviceIds());
					}
					AdRequestBuilder requestBuilder = new AdRequestBuilder();
					requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
					LoadRequest request = new LoadRequest(requestBuilder);
					Context loaderContext = loader.context;
					FlagKeys.initialize(loaderContext);
					// The async path needs both the feature switch and the flag; either off falls
					// back to the synchronous remote call.
					if ((Boolean) FeatureSwitches.asyncLoad.get()) {
						FlagKey asyncNativeLoad = FlagKeys.asyncNativeLoad;
						if ((Boolean) FlagProvider.instance.store.get(asyncNativeLoad)) {
							AdExecutors.background.execute(new DispatchTask(15, loader, request));
							// The timeout starts on both paths, even when the synchronous load
							// threw and was only logged.
							startTimeout();
							return;
						}
					}
					try {
						loader.remoteLoader.zzg(RequestParcels.toParcel(loaderContext, request));
					} catch (RemoteException e) {
						AdLog.logErrorWithThrowable("Failed to load ad.", e);
					}
					startTimeout();
					return;
				}
			default:
				this.listener = listener;
				// A shared app-open ad already loaded is reported at once, with no new request.
				if (appOpenAd != null) {
					listener.onLoaded(this);
				} else {
					AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
					DebugLog.info("OpenAd start load");
					boolean testMode = AdConfig.testMode;
					// For app-open loaders adData must be a Context.
					Context appContext = (Context) this.adData;
					if (testMode) {
						List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(appContext)});
						DebugLog.info("Admob add test device: " + testDevices);
						ArrayList arrayList = new ArrayList<>();
						RequestConfiguration.PublisherPrivacyPersonalizationState personalizationState = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
						arrayList.clear();
						if (testDevices != null) {
							arrayList.addAll(testDevices);
						}
						MobileAds.a(new RequestConfig(arrayList, personalizationState));
						DebugLog.info("Admob test devices: " + AdsRuntime.getInstance().requestConfig.getTestDeviceIds());
					}
					AppOpenRequestBuilder openRequestBuilder = new AppOpenRequestBuilder(3);
					AppOpenRequest openRequest = new AppOpenRequest(openRequestBuilder);
					AppOpenAdImpl.load(appContext, this.adId, openRequest, loadCallback);
					startTimeout();
				}
				return;
		}
	}

	/**
	 * Both types report the same "TIME_OUT" failure and show nothing.
	 */
	@Override
	public final void show() {
		switch (this.type) {
			case 0:
				{
					AdStatusListener listener = this.listener;
					if (listener != null) {
						listener.onFailure("TIME_OUT");
					}
					return;
				}
			default:
				{
					AdStatusListener listener = this.listener;
					if (listener != null) {
						listener.onFailure("TIME_OUT");
					}
					return;
				}
		}
	}

	@Override
	public void onHidden() {
		switch (this.type) {
			case 1:
				DebugLog.info("Show ad error: no activity");
				DeviceIdHelper.report(this.slotName, "show_no_activity");
				return;
			default:
				return;
		}
	}

	@Override
	public void onPause(Activity activity) {
		switch (this.type) {
			case 1:
				{
					DebugLog.info("OpenAd show: " + appOpenAd + " showing:" + isShowing);
					AppOpenAdImpl ad = appOpenAd;
					// Shows only with a loaded ad, nothing already on screen, and a live activity.
					if (ad != null && !isShowing && activity != null) {
						FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 1);
						// The content callback is attached before the remote show so that
						// full-screen events reach it.
						ad.contentCallback.zzg(fullScreenCallback);
						AppOpenAdImpl current = appOpenAd;
						try {
							current.delegate.zzi(RemoteObjectWrapper.wrap(activity), current.contentCallback);
						} catch (RemoteException e) {
							AdLog.logException("#007 Could not call remote method.", e);
						}
						trackImpression(null);
					}
					return;
				}
			default:
				super.onPause(activity);
				return;
		}
	}
}
