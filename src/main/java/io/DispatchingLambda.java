package io;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class DispatchingLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object payload;

    public DispatchingLambda(int tag, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchingLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        // The kind picks the action and tells how the payload and both arguments are cast; a wrong
        // payload type for a kind fails with ClassCastException.
        switch (this.kind) {
            /* Left out: Play Billing internals (BillingClientImpl.queryPurchasesAsync merge, private logging) are not reachable here, and no app code uses this kind.
            case 0: {
                BillingResultInfo inAppResult = (BillingResultInfo) arg0;
                List list = (List) arg1;
                Intrinsics.checkNotNullParameter(inAppResult, "inAppResult");
                Intrinsics.checkNotNullParameter(list, "inAppList");
                qr.barcode.scanner.billing.BillingManager billingManager;
                PurchasesMergeCallback mergeCallback = new PurchasesMergeCallback(inAppResult, billingManager = (qr.barcode.scanner.billing.BillingManager) payloadValue, list);
                com.android.billingclient.api.a client = billingManager.getClient();
                Intrinsics.checkNotNull(client);
                BillingResultInfo result;
                // When the client is not ready, the result is NOT_READY, so the code goes on to
                // the fallback below.
                if (!client.b()) {
                    result = BillingResponses.NOT_READY;
                    if (result.responseCode != 0) {
                        client.w(2, 5, result);
                    } else {
                        try {
                            client.n(BillingLogHelper.apiCallLog(5));
                        } catch (Throwable e) {
                            com.google.android.gms.internal.play_billing.f.g("BillingClient");
                        }
                    }
                } else {
                    BillingResultInfo defaultResult = BillingResponses.DEFAULT_RESULT;
                    // The client flag decides if subscriptions are supported; either way a log
                    // record is built and sent, and a logging failure leaves a null record.
                    if (client.j_2) {
                        result = BillingResponses.SUPPORTED;
                    } else {
                        result = BillingResponses.UNSUPPORTED;
                    }
                    if (result.responseCode != 0) {
                        int logFlag = BillingLogHelper.LOG_FLAG;
                        com.google.android.gms.internal.play_billing.u failureLog = null;
                        try {
                            ApiFailureLogBuilder logBuilder = com.google.android.gms.internal.play_billing.u.r();
                            ResultLogBuilder resultBuilder = com.google.android.gms.internal.play_billing.w.r();
                            resultBuilder.setResponseCode(result.responseCode);
                            String debugMessage = result.debugMessage;
                            resultBuilder.copyOnWrite();
                            com.google.android.gms.internal.play_billing.w.o((com.google.android.gms.internal.play_billing.w) resultBuilder.instance, debugMessage);
                            resultBuilder.setReason(9);
                            logBuilder.setResult(resultBuilder);
                            logBuilder.setApiCall(5);
                            ProtoLogBuilder detailsBuilder = com.google.android.gms.internal.play_billing.b0.o();
                            detailsBuilder.copyOnWrite();
                            com.google.android.gms.internal.play_billing.b0.n((com.google.android.gms.internal.play_billing.b0) detailsBuilder.instance, 2);
                            com.google.android.gms.internal.play_billing.b0 details = (com.google.android.gms.internal.play_billing.b0) detailsBuilder.build();
                            logBuilder.copyOnWrite();
                            com.google.android.gms.internal.play_billing.u.p((com.google.android.gms.internal.play_billing.u) logBuilder.instance, details);
                            failureLog = (com.google.android.gms.internal.play_billing.u) logBuilder.build();
                        } catch (Exception e) {
                            com.google.android.gms.internal.play_billing.f.g("BillingLogger");
                        }
                        client.m(failureLog);
                    } else {
                        int logFlag = BillingLogHelper.LOG_FLAG;
                        com.google.android.gms.internal.play_billing.v successLog = null;
                        try {
                            ProtoLogBuilder logBuilder = com.google.android.gms.internal.play_billing.v.q();
                            logBuilder.copyOnWrite();
                            com.google.android.gms.internal.play_billing.v.p((com.google.android.gms.internal.play_billing.v) logBuilder.instance, 5);
                            ProtoLogBuilder detailsBuilder = com.google.android.gms.internal.play_billing.b0.o();
                            detailsBuilder.copyOnWrite();
                            com.google.android.gms.internal.play_billing.b0.n((com.google.android.gms.internal.play_billing.b0) detailsBuilder.instance, 2);
                            com.google.android.gms.internal.play_billing.b0 details = (com.google.android.gms.internal.play_billing.b0) detailsBuilder.build();
                            logBuilder.copyOnWrite();
                            com.google.android.gms.internal.play_billing.v.n((com.google.android.gms.internal.play_billing.v) logBuilder.instance, details);
                            successLog = (com.google.android.gms.internal.play_billing.v) logBuilder.build();
                        } catch (Exception e) {
                            com.google.android.gms.internal.play_billing.f.g("BillingLogger");
                        }
                        client.n(successLog);
                    }
                }
                int responseCode = result.responseCode;
                if (responseCode != 0) {
                    AppLog.warn(CommonUtils.appendCode(responseCode, "areSubscriptionsSupported() got an error response: "));
                }
                // Subscriptions are queried only if supported. Otherwise the merge callback gets
                // code -2 with an empty list, so in-app results are still delivered.
                if (responseCode == 0) {
                    ProductParser productParser = new ProductParser(3);
                    productParser.productType = "subs";
                    InAppQueryParams inAppQueryParams = new InAppQueryParams(productParser);
                    com.android.billingclient.api.a subsClient = billingManager.getClient();
                    // The client can be released in between; a null client then skips the query
                    // and the callback is never called.
                    if (subsClient != null) {
                        subsClient.e(inAppQueryParams, new ListenerTask(2, mergeCallback));
                    }
                } else {
                    BillingResultBuilder builder = BillingResultInfo.newBuilder();
                    builder.responseCode = -2;
                    mergeCallback.invoke(builder.build(), EmptyList.a);
                }
                return unit;
            }
            */
            case 1: {
                ((Integer) arg0).getClass();
                int intValue = (Integer) arg1;
                qr.barcode.scanner.camerax.CameraFragment cameraFragment = (qr.barcode.scanner.camerax.CameraFragment) payloadValue;
                FragmentActivity activity = cameraFragment.requireActivity();
                float f = intValue;
                FragmentAction showAction = new FragmentAction(cameraFragment, 1);
                ProviderFactory2 providerFactory2 = new ProviderFactory2(29);
                AnalyticsLogger.logEvent("anyscan_guide_show", BundleFactory.bundleOf(new Pair<>("from", "guide")));
                try {
                    GuideDialogFragment guideDialogFragment = new GuideDialogFragment();
                    // The vertical anchor comes from the integer argument. Errors while showing
                    // the dialog are recorded and not rethrown.
                    guideDialogFragment.setAnchorY(f);
                    guideDialogFragment.setOnDismissAction(providerFactory2);
                    guideDialogFragment.setOnShowAction(showAction);
                    guideDialogFragment.setGuideText("guide");
                    guideDialogFragment.show(activity.getSupportFragmentManager(), null);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return unit;
            }
            /* Left out: the composable this kind restarts is not in the project (ItemComposables.item), and no app code uses this kind.
            case 2: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                ItemComposables.item((ItemData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (ListComposables.list), and no app code uses this kind.
            case 3: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                ListComposables.list((ListData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (CardComposables.card), and no app code uses this kind.
            case 4: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                CardComposables.card((CardData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (GroupComposables.group), and no app code uses this kind.
            case 5: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                GroupComposables.group((GroupData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (RecognizeComposables.block; RecognizeComposables is out of the build), and no app code uses this kind.
            case 6: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                RecognizeComposables.block((Block) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (LambdaComposables.content), and no app code uses this kind.
            case 7: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                LambdaComposables.content((androidx.compose.runtime.internal.a) payloadValue, composer, IntCompat.changedFlags(7));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (ViewHost.host), and no app code uses this kind.
            case 8: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                ViewHost.host((HostData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: kotlinx.coroutines internals (SafeCollector.checkContext, Kotlin-internal) are not reachable here, and no app code uses this kind.
            case 9: {
                int intValue = (Integer) arg0;
                ContextElement element = (ContextElement) arg1;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((SafeCollector) payloadValue).collectContext.get(key);
                // For the Job element, the emitting job must reach the collector's job through
                // scoped parents; otherwise emission is from another coroutine and it throws.
                if (key == JobKeys.JOB) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionJob = (JobHandle) element;
                    Object emissionParent = null;
                    // Walk up scoped jobs until reaching the collector's job or a non-scoped job.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob) emissionJob;
                        ParentHandle parentHandle = (ParentHandle) JobParents.PARENT_HANDLES.get(scopedJob);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count goes up for each matching element. Integer.MIN_VALUE marks a
                    // mismatch so the caller's total can never equal the context size.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
            */
            /* Left out: the search card this kind restarts (SearchResultCard.renderSearchResult) is left out with the Compose detail page, and no other code uses this kind.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                SearchResultCard.renderSearchResult((SearchData) payloadValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (SectionComposables.section), and no app code uses this kind.
            case 11: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                SectionComposables.section((SectionData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            /* Left out: kotlin stdlib internals (StringsKt rangesDelimitedBy, private) are not reachable here, and no app code uses this kind.
            case 12: {
                CharSequence charSequence = (CharSequence) arg0;
                int startIndex = (Integer) arg1;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                int index = StringUtils2.indexOfAny(charSequence, (char[]) payloadValue, startIndex, false);
                // Delimiter matches have length 1; null ends the search for ranges.
                if (index >= 0) {
                    return new Pair<>(index, 1);
                }
                return null;
            }
            */
            /* Left out: the composable this kind restarts is not in the project (ScanCategoryComposablesKt.category; ScanCategoryComposablesKt is out of the build), and no app code uses this kind.
            default: {
                ComposeContext composer = (ComposeContext) arg0;
                ((Integer) arg1).getClass();
                ScanCategoryComposablesKt.category((CategoryData) payloadValue, composer, IntCompat.changedFlags(1));
                return unit;
            }
            */
            default:
                throw new IllegalArgumentException("DispatchingLambda kind " + this.kind);
        }
    }
}
