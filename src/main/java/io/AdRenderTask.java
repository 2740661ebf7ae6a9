/*
 * Holds five captured values and, when applied, runs one of two asynchronous steps chosen by kind.
 * Kind 0 opens a URI in an overlay. It builds an intent, creates a session wired to a completer,
 * completes that completer with an AdOverlayInfoParcel and calls transition(2, 3) on the
 * controller before returning a future derived from the session's build. Any other kind handles a
 * loaded AdResponse. It reuses a cached result or a matching preloaded entry when one exists;
 * otherwise it queues the request and starts a fresh load. Throwables from either path leave apply
 * unchanged through sneakyThrow.
 */
package io;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayDeque;

public final class AdRenderTask implements AsyncFunction {
	public final int kind;
	public final Object owner;
	public final Object input;
	public final Object config;
	public final Object service;
	public final Object state;

	/**
	 * Arguments fill owner, input, config, service and state in that order, with kind last. The
	 * casts each slot must satisfy depend on kind, so a slot filled for the other kind fails with
	 * ClassCastException inside apply.
	 */
	public AdRenderTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
		this.kind = i;
		this.owner = obj;
		this.input = obj2;
		this.config = obj3;
		this.service = obj4;
		this.state = obj5;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		try {
			switch (this.kind) {
				case 0: {
					Uri uri = (Uri) this.input;
					AdRequestContext adRequestContext = (AdRequestContext) this.config;
					com.google.android.gms.internal.ads.o3 renderParams = (com.google.android.gms.internal.ads.o3) this.service;
					AdState adState = (AdState) this.state;
					CustomTabsRenderer customTabsRenderer = (CustomTabsRenderer) this.owner;
					CustomTabsIntentHolder intentHolder;
					try {
						// A failure while building the intent holder is logged and rethrown before
						// any session exists.
						intentHolder = new com.google.zxing.qrcode.encoder.c(1, (byte) 0).l();
					} catch (Throwable th) {
						Logger.error("Error in CustomTabsAdRenderer", th);
						throw th;
					}
					Intent intent = (Intent) intentHolder.intent;
					try {
						intent.setData(uri);
						zzc launchInfo = new zzc(intent, null);
						Completer completer = new Completer();
						// The same completer is passed into the session's callback wrapper here
						// and only then completed with the overlay info on the next line.
						ServiceGraph3 session = ((AdComponent) customTabsRenderer.component).createSession(new RemoteHolder(adRequestContext, renderParams, null), new AdCallbackWrapper(8, new TaskWrapper(16, customTabsRenderer, completer), null));
						completer.complete(new AdOverlayInfoParcel(launchInfo, null, (OverlayListener) session.transformProvider.zzb(), null, new VersionInfoParcel(0, 0, false, false), null, null, adState.overlayTag));
						((Controller) customTabsRenderer.controller).transition(2, 3);
						return com.google.android.gms.internal.ads.l.G(session.build());
					} catch (Throwable th) {
						Logger.error("Error in CustomTabsAdRenderer", th);
						throw th;
					}
				}
				default: {
					CreditViewBinding creditViewBinding = (CreditViewBinding) this.owner;
					TaskWrapper taskWrapper = (TaskWrapper) this.input;
					LoadRequest loadRequest = (LoadRequest) this.config;
					RequestHeader requestHeader = (RequestHeader) this.service;
					MetadataProvider metadataProvider = (MetadataProvider) this.state;
					// obj is the upstream AdResponse. When it is null, the cache and preload
					// checks are skipped and the original task wrapper is loaded directly.
					AdResponse adResponse = (AdResponse) obj;
					if (adResponse != null) {
						// Copies the load request field by field, replacing only its response key
						// with the one carried by the response.
						LoadRequest loadRequest2 = new LoadRequest(loadRequest.header, loadRequest.task, loadRequest.adRequestParcel, loadRequest.adUnitId, loadRequest.executor, loadRequest.adConfigParcel, adResponse.responseKey);
						// A cached result short-circuits the load: the pending load is cleared,
						// the keyed request is queued, and the cached result is handled with the
						// current task wrapper.
						if (adResponse.cachedResult != null) {
							creditViewBinding.pendingLoad = null;
							SyncQueue syncQueue = (SyncQueue) creditViewBinding.queue;
							synchronized (syncQueue) {
								((ArrayDeque) syncQueue.items).add(loadRequest2);
							}
							return creditViewBinding.handleResponse(adResponse.cachedResult, taskWrapper);
						}
						SyncQueue syncQueue2 = (SyncQueue) creditViewBinding.queue;
						ReadyResult readyResult;
						synchronized (syncQueue2) {
							// State 2 is set under the queue lock before the current preload entry
							// is read. The nested synchronized on the same queue is re-entrant, so
							// it cannot deadlock.
							syncQueue2.state = 2;
							PreloadEntry entry;
							synchronized (syncQueue2) {
								entry = (PreloadEntry) syncQueue2.current;
							}
							readyResult = null;
							if (entry != null) {
								// Claim the preloaded result only if it was made for the same response key.
								synchronized (entry) {
									// An entry already finished or claimed is never handed out
									// again. claimed is set inside the entry's own lock, so only
									// one caller can take a given result.
									if (!entry.finished && !entry.claimed) {
										ResponseKey storedKey = ((LoadRequest) entry.request).responseKey;
										if (storedKey != null && storedKey.equals(adResponse.responseKey)) {
											entry.claimed = true;
											readyResult = (ReadyResult) entry.result;
										}
									}
								}
							}
						}
						// A claimed preload result is transformed on the binding's executor
						// instead of starting a new load, and the pending load is cleared.
						if (readyResult != null) {
							creditViewBinding.pendingLoad = null;
							return com.google.android.gms.internal.ads.l.S(readyResult, new FunctionWrapper(14, creditViewBinding), (TaskExecutor) creditViewBinding.executor);
						}
						// With no cached or preloaded match, the keyed request is queued and the
						// task wrapper is rebuilt around the response payload with flag false.
						SyncQueue syncQueue3 = (SyncQueue) creditViewBinding.queue;
						synchronized (syncQueue3) {
							((ArrayDeque) syncQueue3.items).add(loadRequest2);
						}
						taskWrapper = new TaskWrapper(18, (TaskInfo) taskWrapper.target, adResponse.payload, false);
					}
					JobHolder jobHolder = (JobHolder) creditViewBinding.loader;
					ListenableFuture future = jobHolder.load(taskWrapper, requestHeader, metadataProvider);
					// pendingLoad records the metadata provider only for a freshly started load;
					// both reuse paths set it to null instead.
					creditViewBinding.pendingLoad = metadataProvider;
					return future;
				}
			}
		} catch (Throwable th) {
			// Rethrows the original throwable, checked or not, without wrapping it.
			throw sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
