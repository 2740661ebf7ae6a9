/*
 * Loads at most one ad for the host click handler and hands it on for display. Kind 0 decodes a
 * JSON ad list from config and filters it by slot name, required fields, app version, include and
 * exclude slot patterns and a stored ignore time. It sorts what is left with AdComparator, keeps
 * the first entry, preloads its icon and image through Glide and waits on a latch before posting
 * an AdDisplayTask to host.handler. When nothing is left it posts a kind 1 task instead, which
 * reports a no-fill to the host's listener. In both kind 0 outcomes host.finish() runs last.
 */
package io;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.EmptyList;

public final class AdLoadTask implements Runnable {
    /**
     * Supplies the context, mode, slot, handler and listener, and receives the chosen ad in
     * pixieAd.
     */
    public final AdClickHandler host;
    /**
     * 0 runs the full load; any other value only reports a no-fill.
     */
    public final int kind;

    public AdLoadTask(AdClickHandler adClickHandler, int i) {
        this.kind = i;
        this.host = adClickHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdClickHandler host = this.host;
                // deviceId is a static field shared by all hosts, so it is looked up only while
                // empty and reused by later tasks.
                if (TextUtils.isEmpty(AdClickHandler.deviceId)) {
                    AdClickHandler.deviceId = DeviceIdHelper.getDeviceId(host.context);
                }
                List<PixieAdData> dataList;
                // In "func" mode the list comes from the "app_func_data" config key, otherwise
                // from "pixie_ad_data"; without AppState.instance no stored config is read.
                if ("func".equals(host.mode)) {
                    PixieAdDataCompanion companion = PixieAdData.Companion;
                    try {
                        DataDecoder decoder = PixieAdData.decoder;
                        String json = AppState.instance != null ? ConfigStore.getString("app_func_data") : "";
                        dataList = (List<PixieAdData>) decoder.decode(new CollectionDecoder(companion.serializer(), 0), json);
                    } catch (Exception e) {
                        // A decode failure is logged and treated as an empty list, so the task
                        // falls through to the no-fill path.
                        Logger.error(e, "AdTask");
                        dataList = (List) EmptyList.INSTANCE;
                    }
                } else {
                    PixieAdDataCompanion companion = PixieAdData.Companion;
                    try {
                        DataDecoder decoder = PixieAdData.decoder;
                        String json = AppState.instance != null ? ConfigStore.getString("pixie_ad_data") : "";
                        dataList = (List<PixieAdData>) decoder.decode(new CollectionDecoder(companion.serializer(), 0), json);
                    } catch (Exception e) {
                        // Same fallback as the "func" branch: log the failure and continue with an
                        // empty list.
                        Logger.error(e, "AdTask");
                        dataList = (List) EmptyList.INSTANCE;
                    }
                }
                ArrayList choiceList = new ArrayList();
                // A null or empty list skips filtering, and the empty choiceList then leads to a
                // no-fill.
                if (dataList != null && dataList.size() != 0) {
                    Iterator<PixieAdData> iterator = dataList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        PixieAdData next = iterator.next();
                        Context context = host.context;
                        String slot = host.slot;
                        // Context and slot are checked for null once per entry, before any field
                        // is read.
                        NullChecks.checkParameter(context, "context");
                        NullChecks.checkParameter(slot, "slot");
                        // Only the slot names "pop", "slot" and "task" (any case) can produce a
                        // candidate. Each entry must also have non-empty adId, icon, title, cta
                        // and clickUrl.
                        if ((StringsHelper.equalsIgnoreCase(slot, "pop", false)
                                || StringsHelper.equalsIgnoreCase(slot, "slot", false)
                                || StringsHelper.equalsIgnoreCase(slot, "task", false))
                                && next.adId.length() > 0
                                && next.icon.length() > 0
                                && next.title.length() > 0
                                && next.cta.length() > 0
                                && next.clickUrl.length() > 0) {
                            // The entry's version acts as a minimum app version code. For example,
                            // version 120 against an installed 115 is skipped, while 115 or lower
                            // is kept. If the package lookup fails, versionCodeLong is 0, so every
                            // entry with a version above 0 is skipped.
                            long j = next.version;
                            long versionCodeLong;
                            try {
                                PackageInfo packageInfo = context.getPackageManager()
                                        .getPackageInfo(context.getPackageName(), 0);
                                // API 28 and later read the long version code; older releases read
                                // the int field.
                                versionCodeLong = Build.VERSION.SDK_INT >= 28
                                        ? packageInfo.getLongVersionCode()
                                        : (long) packageInfo.versionCode;
                            } catch (Exception e) {
                                Logger.error(e, "AdTask");
                                versionCodeLong = 0L;
                            }
                            if (j > versionCodeLong) {
                                continue;
                            } else {
                                // includeSlots must match the family pattern ("slot_*", "pop_*" or
                                // "task_*") or the exact slot string.
                                boolean slotMatch = StringsHelper.equalsIgnoreCase(slot, "slot", false)
                                        ? StringUtils2.matchesPattern(next.includeSlots, "slot_*", false)
                                                || StringUtils2.matchesPattern(next.includeSlots, slot, false)
                                        : StringsHelper.equalsIgnoreCase(slot, "pop", false)
                                                ? StringUtils2.matchesPattern(next.includeSlots, "pop_*", false)
                                                        || StringUtils2.matchesPattern(next.includeSlots, slot, false)
                                                : StringsHelper.equalsIgnoreCase(slot, "task", false)
                                                        && (StringUtils2.matchesPattern(next.includeSlots, "task_*", false)
                                                                || StringUtils2.matchesPattern(next.includeSlots, slot, false));
                                // excludeSlots is tested the same way, and a match drops the entry
                                // even when it was included.
                                boolean excludeSlotMatch = StringsHelper.equalsIgnoreCase(slot, "slot", false)
                                        ? StringUtils2.matchesPattern(next.excludeSlots, "slot_*", false)
                                                || StringUtils2.matchesPattern(next.excludeSlots, slot, false)
                                        : StringsHelper.equalsIgnoreCase(slot, "pop", false)
                                                ? StringUtils2.matchesPattern(next.excludeSlots, "pop_*", false)
                                                        || StringUtils2.matchesPattern(next.excludeSlots, slot, false)
                                                : StringsHelper.equalsIgnoreCase(slot, "task", false)
                                                        && (StringUtils2.matchesPattern(next.excludeSlots, "task_*", false)
                                                                || StringUtils2.matchesPattern(next.excludeSlots, slot, false));
                                if (slotMatch && !excludeSlotMatch) {
                                    // The value stored under this key in "pl_ad_pref" is read as a
                                    // millisecond timestamp, and the entry is skipped until the
                                    // clock passes it. A missing key reads as 0, so the entry is
                                    // never ignored.
                                    String buildKey = KeyUtils.buildKey("ignore_", slot, "_", next.adId);
                                    boolean z3 = System.currentTimeMillis()
                                            < context.getSharedPreferences("pl_ad_pref", 0).getLong(buildKey, 0L);
                                    Logger.debug(buildKey + " ignored: " + z3);
                                    if (!z3) {
                                        choiceList.add(next);
                                    }
                                }
                            }
                        }
                    }
                    // Sorting only happens with two or more candidates; AdComparator in mode 2
                    // with the host decides the order.
                    if (choiceList.size() > 1) {
                        Collections.sort(choiceList, new AdComparator(2, host));
                    }
                    // Keeps only the first sorted candidate. For example, 3 candidates give a
                    // one-element list and 0 candidates give an empty list.
                    dataList = choiceList.subList(0, Math.min(1, choiceList.size()));
                } else {
                    dataList = choiceList;
                }
                if (dataList.isEmpty()) {
                    // With no candidate, a kind 1 task on the handler notifies the listener of a
                    // no-fill.
                    host.handler.post(new AdLoadTask(host, 1));
                } else {
                    if (!TextUtils.isEmpty(null)) {
                        host.pixieAd = null;
                        Iterator it2 = dataList.iterator();
                        if (it2.hasNext()) {
                            String str = ((PixieAdData) it2.next()).pkg + " vs " + ((Object) null);
                            Logger.debug(str);
                            throw null;
                        }
                    } else {
                        // The single chosen entry becomes the host's current ad.
                        host.pixieAd = (PixieAdData) dataList.get(0);
                    }
                    if (host.pixieAd == null) {
                        host.handler.post(new AdDisplayTask(host));
                    } else {
                        Iterator it3 = dataList.iterator();
                        // Adds one for each non-empty icon and one for each non-empty image, so an
                        // ad with both gives a latch count of 2.
                        int totalImageCount = 0;
                        while (it3.hasNext()) {
                            PixieAdData pixieAdData = (PixieAdData) it3.next();
                            if (!TextUtils.isEmpty(pixieAdData.icon)) {
                                totalImageCount++;
                            }
                            if (!TextUtils.isEmpty(pixieAdData.image)) {
                                totalImageCount++;
                            }
                        }
                        // With nothing to preload, no latch is created and display is posted at
                        // once.
                        if (totalImageCount != 0) {
                            // Preload every image and wait until all requests have reported back.
                            CountDownLatch countDownLatch = new CountDownLatch(totalImageCount);
                            LatchCallback callback = new LatchCallback(countDownLatch);
                            for (PixieAdData pixieAdData : dataList) {
                                if (!TextUtils.isEmpty(pixieAdData.icon)) {
                                    ((ImageRequestBuilder) com.bumptech.glide.a.c(host.context)
                                            .n(pixieAdData.icon)
                                            .d(ImageRequestOption.DEFAULT))
                                            .A(callback)
                                            .C();
                                }
                                if (!TextUtils.isEmpty(pixieAdData.image)) {
                                    ((ImageRequestBuilder) com.bumptech.glide.a.c(host.context)
                                            .n(pixieAdData.image)
                                            .d(ImageRequestOption.DEFAULT))
                                            .A(callback)
                                            .C();
                                }
                            }
                            try {
                                // The await has no timeout, so this thread stays blocked until the
                                // latch reaches zero. An interrupt ends the wait early, and
                                // display is still posted.
                                countDownLatch.await();
                            } catch (InterruptedException ignored) {
                            }
                        }
                        // The display task receives the same one-element list that was preloaded.
                        host.handler.post(new AdDisplayTask(host, dataList));
                    }
                }
                // Runs after either follow-up task has been posted.
                host.finish();
                return;
            default:
                // Kind other than 0: only the no-fill callback runs, and only if a listener is
                // set.
                AdListener listener = this.host.listener;
                if (listener != null) {
                    listener.onNoFill("No Fill");
                }
                return;
        }
    }
}
