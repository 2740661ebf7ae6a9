package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.s;
import androidx.compose.foundation.layout.v;
import androidx.compose.ui.platform.k;

import io.ActionFunction;
import io.AnimationSpecs;
import io.Block;
import io.ChatContentLambda;
import io.ChatDao;
import io.ChatMessage;
import io.ClassReferences;
import io.CloseableViewModel;
import io.ComponentDefaults;
import io.ComposableLambdas;
import io.ComposeCallbackInvoker;
import io.ComposeModifier;
import io.Composer;
import io.ComposerEmpty;
import io.CompositeHashUpdater;
import io.CompositionLocalMap;
import io.CreationExtras;
import io.CreationExtrasHolder;
import io.Density;
import io.DispatchAction;
import io.EffectHelper;
import io.EnterTransitionSpec;
import io.ExploreSingletons;
import io.ExploreState;
import io.HasDefaultExtras;
import io.InsetsHolder;
import io.InsetsValue;
import io.Intrinsics;
import io.ListenerCounter;
import io.MeasurePolicy;
import io.MessageTimeCache;
import io.MetaBuffer;
import io.ModifierHolder;
import io.ObservableState;
import io.RecomposeScope;
import io.RoomFlow;
import io.RoomQueryTask;
import io.ScreenContentLambda;
import io.SwitchLambda;
import io.ToggleState2;
import io.Unit;
import io.Updater;
import io.ValueConverter;
import io.ViewModelResolver;
import io.ViewModelStoreOwner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.billing.BillingManager2Helper;

/**
 * Composables for the deep explore screen and its chat list.
 */
public abstract class ExploreScreenKt {

    /**
     * Screen for one RecognizeObject read from HEADER_SHAPE. It watches chat_message rows for that
     * object's id, tracks loading and ad-free state, and lays out the top bar and content.
     */
    public static final void DeepExploreScreen(
            final InformationCard card,
            final ChatViewModel injectedViewModel,
            Composer composer,
            int changed
    ) {
        final ChatViewModel viewModel;
        int changed1 = changed;

        androidx.compose.runtime.d composer1 = (androidx.compose.runtime.d) composer;
        composer1.V(-906810867);

        changed1 |= (composer1.e(card == null ? -1 : card.ordinal()) ? 4 : 2) | (changed1 & 0x70 | 16);
        // On the skip path the body is not recomposed and injectedViewModel is kept unchanged.
        if ((changed1 & 0x13) == 18 && composer1.x()) {
            composer1.N();
            viewModel = injectedViewModel;
        } else {
            composer1.P();
            if ((changed & 1) != 0 && !composer1.w()) {
                composer1.N();
                changed1 &= ~0x70;
                viewModel = injectedViewModel;
            } else {
                // On this path injectedViewModel is ignored and a ChatViewModel is resolved from
                // the current ViewModelStoreOwner.
                composer1.U(1729797275);
                ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a.a(composer1);
                // Composing without an owner throws IllegalStateException instead of creating an
                // unscoped ViewModel.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras defaultExtras;
                // Owners that supply default extras pass them on. Any other owner gets the EMPTY
                // extras.
                if (viewModelStoreOwner instanceof HasDefaultExtras) {
                    defaultExtras = ((HasDefaultExtras) viewModelStoreOwner).getDefaultExtras();
                } else {
                    defaultExtras = CreationExtrasHolder.EMPTY;
                }

                CloseableViewModel resolved = ViewModelResolver.resolveViewModel(
                        ClassReferences.of(ChatViewModel.class), viewModelStoreOwner, defaultExtras, composer1);

                composer1.p(false);
                viewModel = (ChatViewModel) resolved;
                changed1 &= ~0x70;
            }
            composer1.q();
            // The object must be non-null, because its id is read immediately.
            final RecognizeObject recognizeObject =
                    (RecognizeObject) composer1.k(ComponentDefaults.HEADER_SHAPE);
            long messageId = recognizeObject.id;

            // getClass acts only as a null check: a null viewModel throws here.
            viewModel.getClass();

            ChatDao dao = ChatRepository.getDao();
            String[] tables = {"chat_message"};
            RoomQueryTask query = new RoomQueryTask(dao, messageId);

            // The flow is built over the chat_message table with a query for messageId. Until it
            // emits, the state holds the empty list.
            ObservableState messagesState = androidx.compose.runtime.e.c(
                    RoomFlow.createFlow(dao.db, tables, query),
                    EmptyList.INSTANCE,
                    null,
                    composer1,
                    48,
                    2);
            composer1.T(1849434622);
            Object rememberedState = composer1.H();
            MetaBuffer tmpBuffer = ComposerEmpty.EMPTY;
            if (rememberedState == tmpBuffer) {
                rememberedState = androidx.compose.runtime.e.k(Boolean.FALSE);
                composer1.e0(rememberedState);
            }
            ToggleState2 contextState = (ToggleState2) rememberedState;
            composer1.p(false);

            composer1.T(662559916);
            WeakHashMap weakHashMap = InsetsHolder.cache;

            InsetsHolder insets = v.c(composer1);

            Density density = (Density) composer1.k(k.h);

            // This slot has no keys, so the insets value is built once from the first insets and
            // density and is not refreshed if they change.
            composer1.T(1849434622);
            Object rememberedValue = composer1.H();
            if (rememberedValue == tmpBuffer) {
                rememberedValue =
                        androidx.compose.runtime.e.f(new InsetsValue(insets.windowInsets, density));
                composer1.e0(rememberedValue);
            }
            ObservableState insetsState = (ObservableState) rememberedValue;
            composer1.p(false);
            composer1.p(false);

            // Ad-free state is read from the BillingManager2Helper instance for the current
            // Context and observed as state.
            ObservableState adFreeState = androidx.compose.runtime.e.d(BillingManager2Helper.Companion
                    .getInstance((Context) composer1.k(androidx.compose.ui.platform.e.b))
                    .adFreeState, composer1);

            composer1.T(1849434622);
            Object rememberedLoading = composer1.H();
            if (rememberedLoading == tmpBuffer) {
                rememberedLoading = androidx.compose.runtime.e.k(Boolean.FALSE);
                composer1.e0(rememberedLoading);
            }
            ToggleState2 loadingState = (ToggleState2) rememberedLoading;
            composer1.p(false);
            List messages = (List) messagesState.getValue();
            boolean adFreeStateValue = ((Boolean) adFreeState.getValue()).booleanValue();
            composer1.T(-1633490746);
            // The loading effect is recreated when messagesState changes. It is launched keyed on
            // the current messages and the ad-free flag, so a change in either restarts it.
            boolean stateChanged = composer1.g(messagesState);

            Object interactionSource = composer1.H();
            if (stateChanged || interactionSource == tmpBuffer) {
                interactionSource = new ExploreActivityKt$DeepExploreScreen$1$1(loadingState, messagesState, null);
                composer1.e0(interactionSource);
            }

            ActionFunction actionFunction = (ActionFunction) interactionSource;
            composer1.p(false);

            EffectHelper.launchedEffectWithKeys(messages, adFreeStateValue, actionFunction, composer1);

            ChatMessage chatMessage = (ChatMessage) kotlin.collections.a.y((List) messagesState.getValue());
            composer1.T(-1224400529);
            // A null message, null text and empty text all count as empty. The effect below is
            // keyed on this flag, so it restarts only when the flag flips between empty and
            // non-empty.
            boolean isLastMessageEmpty = chatMessage == null ||
                    chatMessage.text == null ||
                    chatMessage.text.isEmpty();

            boolean chat = composer1.i(viewModel);
            boolean object = composer1.g(recognizeObject);
            boolean card1 = (changed1 & 0xe) == 4;
            boolean messagesChanged = composer1.g(messagesState);

            // The effect is rebuilt when any of these keys changes, so it never captures an
            // outdated viewModel, object, card or state.
            boolean keyHasChanged = chat | object | card1 | messagesChanged;
            Object it = composer1.H();
            if (keyHasChanged || it == tmpBuffer) {
                it = new ExploreActivityKt$DeepExploreScreen$2$1(viewModel, recognizeObject, card, contextState, messagesState, null);
                composer1.e0(it);
            }
            ActionFunction effect = (ActionFunction) it;
            composer1.p(false);
            EffectHelper.launchedEffect(composer1, effect, isLastMessageEmpty);

            androidx.compose.material3.p.a(
                    null,
                    ExploreSingletons.TOP_BAR,
                    ComposableLambdas.composableLambda(1227511016,
                            new ExploreContentLambda(viewModel, recognizeObject, messagesState, insetsState, 1),
                            composer1),
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.composableLambda(946702174,
                            new ScreenContentLambda(1, recognizeObject, messagesState),
                            composer1),
                    composer1,
                    805306800,
                    505);
        }
        // The restart lambda keeps the original card, viewModel and changed, so a restart
        // re-enters with the same inputs.
        RecomposeScope recomposeScope = composer1.r();
        if (recomposeScope != null) {
            recomposeScope.derivedState = new DispatchAction(card, viewModel, changed, 3);
        }
    }

    /**
     * Chat list container. An empty messages list draws nothing. Otherwise it builds a box with
     * the animated list and a scroll button driven by showScrollButton.
     */
    public static final void ChatContainer(
            final ExploreState loadingState,
            final RecognizeObject recognizeObject,
            final List messages,
            final ChatViewModel injectedViewModel,
            Composer composer,
            int changed) {
        // messages must be non-null. An empty list still registers the restart lambda below.
        Intrinsics.checkNotNullParameter(messages, "messages");
        final ChatViewModel viewModel;
        androidx.compose.runtime.d composer1 = (androidx.compose.runtime.d) composer;
        composer1.V(-353681124);

        int $dirty = changed | (composer1.g(loadingState) ? 4 : 2) | (composer1.g(recognizeObject) ? 32 : 16) | (composer1.i(messages) ? 256 : 128) | 0x400;

        if (($dirty & 0x493) == 1170 && composer1.x()) {
            composer1.N();
            viewModel = injectedViewModel;
        } else {
            composer1.P();
            if ((changed & 1) != 0 && !composer1.w()) {
                composer1.N();
                viewModel = injectedViewModel;
            } else {
                composer1.U(1729797275);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a.a(composer1);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras;
                if (owner instanceof HasDefaultExtras) {
                    extras = ((HasDefaultExtras) owner).getDefaultExtras();
                } else {
                    extras = CreationExtrasHolder.EMPTY;
                }

                CloseableViewModel resolved = ViewModelResolver.resolveViewModel(
                        ClassReferences.of(ChatViewModel.class), owner, extras, composer1);

                composer1.p(false);
                viewModel = (ChatViewModel) resolved;
            }
            composer1.q();

            // For an empty list, no effects are launched and none of the state below is
            // remembered.
            if (!messages.isEmpty()) {
                ComposeModifier width = androidx.compose.foundation.layout.g.q(s.c, 2, 0.0F, 2, 0.0F, 10);
                MeasurePolicy box = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);

                int compKeyBox = composer1.P;
                CompositionLocalMap localsBox = composer1.m();
                ComposeModifier boxModifier = androidx.compose.ui.b.c(composer1, width);

                Block constructor = androidx.compose.ui.node.d.b;
                composer1.X();
                if (composer1.O) {
                    composer1.l(constructor);
                } else {
                    composer1.h0();
                }

                Updater.set(composer1, androidx.compose.ui.node.d.f, box);
                Updater.set(composer1, androidx.compose.ui.node.d.e, localsBox);
                ActionFunction setCompositeHash = androidx.compose.ui.node.d.g;
                if (composer1.O || !Intrinsics.areEqual(composer1.H(), compKeyBox)) {
                    CompositeHashUpdater.update(compKeyBox, composer1, compKeyBox, setCompositeHash);
                }
                Updater.set(composer1, androidx.compose.ui.node.d.d, boxModifier);

                androidx.compose.foundation.layout.f containerScope = androidx.compose.foundation.layout.f.a;
                Context context = (Context) composer1.k(androidx.compose.ui.platform.e.b);
                androidx.compose.foundation.lazy.d listState = androidx.compose.foundation.lazy.e.a(composer1);

                // The scroll effect is rebuilt when viewModel, messages or listState changes. It
                // is launched keyed on messages, so it reruns for every new list.
                composer1.T(-1746271574);
                boolean key = composer1.i(viewModel);
                key |= composer1.i(messages);
                key |= composer1.g(listState);

                Object it = composer1.H();
                MetaBuffer empty = ComposerEmpty.EMPTY;
                if (key || it == empty) {
                    it = new ChatContainerKt$ChatContainer$1$1$1(viewModel, messages, listState, null);
                    composer1.e0(it);
                }
                ActionFunction scrollEffect = (ActionFunction) it;
                composer1.p(false);
                EffectHelper.launchedEffect(composer1, scrollEffect, messages);

                composer1.T(1849434622);
                Object rememberedShowScroll = composer1.H();
                if (rememberedShowScroll == empty) {
                    rememberedShowScroll = androidx.compose.runtime.e.k(Boolean.FALSE);
                    composer1.e0(rememberedShowScroll);
                }
                ToggleState2 showScrollButton = (ToggleState2) rememberedShowScroll;
                composer1.p(false);

                // The effect receives listState and showScrollButton, and is relaunched only when
                // listState itself changes.
                composer1.T(-1633490746);
                boolean listStateChanged = composer1.g(listState);
                Object rememberedListEffect = composer1.H();
                if (listStateChanged || rememberedListEffect == empty) {
                    rememberedListEffect = new ChatContainerKt$ChatContainer$1$2$1(listState, showScrollButton, null);
                    composer1.e0(rememberedListEffect);
                }
                ActionFunction listEffect = (ActionFunction) rememberedListEffect;
                composer1.p(false);
                EffectHelper.launchedEffect(composer1, listEffect, listState);

                composer1.T(1849434622);
                Object rememberedVisible = composer1.H();
                if (rememberedVisible == empty) {
                    rememberedVisible = androidx.compose.runtime.e.k(Boolean.FALSE);
                    composer1.e0(rememberedVisible);
                }
                ToggleState2 contentVisible = (ToggleState2) rememberedVisible;
                composer1.p(false);

                Unit unit = Unit.INSTANCE;
                // Keyed on Unit, so this runs once per entry into composition and is not restarted
                // on recomposition.
                composer1.T(5004770);
                Object rememberedShowEffect = composer1.H();
                if (rememberedShowEffect == empty) {
                    rememberedShowEffect = new ChatContainerKt$ChatContainer$1$3$1(contentVisible, null);
                    composer1.e0(rememberedShowEffect);
                }
                ActionFunction showEffect = (ActionFunction) rememberedShowEffect;
                composer1.p(false);
                EffectHelper.launchedEffect(composer1, showEffect, unit);

                composer1.T(1849434622);
                // The map and the start time are remembered with no keys, so they survive
                // recomposition. startTime is the wall-clock time of the first composition.
                Object rememberedTimes = composer1.H();
                if (rememberedTimes == empty) {
                    rememberedTimes = new LinkedHashMap();
                    composer1.e0(rememberedTimes);
                }
                Map messageTimes = (Map) rememberedTimes;
                composer1.p(false);

                composer1.T(1849434622);
                Object rememberedStart = composer1.H();
                if (rememberedStart == empty) {
                    rememberedStart = System.currentTimeMillis();
                    composer1.e0(rememberedStart);
                }
                long startTime = ((Number) rememberedStart).longValue();
                composer1.p(false);

                // The cache is rebuilt only if the map instance changes. It is passed to
                // disposableEffect keyed on Unit, so it is set up once for this container.
                composer1.T(-1633490746);
                boolean key2 = composer1.i(messageTimes);
                Object rememberedCache = composer1.H();
                if (key2 || rememberedCache == empty) {
                    rememberedCache = new MessageTimeCache(messageTimes, startTime);
                    composer1.e0(rememberedCache);
                }
                ListenerCounter filter = (ListenerCounter) rememberedCache;
                composer1.p(false);
                EffectHelper.disposableEffect(unit, filter, composer1);

                // In edit mode the list shows at once. Otherwise it waits for contentVisible.
                boolean hasTransitionInEdit = ((View) composer1.k(androidx.compose.ui.platform.e.f)).isInEditMode() || (Boolean) contentVisible.getValue();

                androidx.compose.animation.b.c(hasTransitionInEdit, null,
                        androidx.compose.animation.e.d(AnimationSpecs.tween(400, 6, null), 2), null, null,
                        ComposableLambdas.composableLambda(-62260075,
                                new ChatContentLambda(listState, loadingState, messages,
                                        recognizeObject, viewModel, messageTimes, context),
                                composer1),
                        composer1, 196992, 26);

                boolean expanded = (Boolean) showScrollButton.getValue();

                ComposeModifier modifier = containerScope.a(ModifierHolder.Companion, ValueConverter.END);

                // The enter and exit lambdas are both SwitchLambda(5), each remembered once.
                composer1.T(1849434622);
                Object rememberedSlideIn = composer1.H();
                if (rememberedSlideIn == empty) {
                    rememberedSlideIn = new SwitchLambda(5);
                    composer1.e0(rememberedSlideIn);
                }
                ListenerCounter slideIn = (ListenerCounter) rememberedSlideIn;
                composer1.p(false);
                EnterTransitionSpec enter = androidx.compose.animation.e
                        .i(slideIn)
                        .a(androidx.compose.animation.e.d(null, 3));

                composer1.T(1849434622);
                Object rememberedSlideOut = composer1.H();
                if (rememberedSlideOut == empty) {
                    rememberedSlideOut = new SwitchLambda(5);
                    composer1.e0(rememberedSlideOut);
                }
                ListenerCounter slideOut = (ListenerCounter) rememberedSlideOut;
                composer1.p(false);

                androidx.compose.animation.b.c(expanded, modifier, enter,
                        androidx.compose.animation.e.j(slideOut).a(androidx.compose.animation.e.e(null, 3)), null,
                        ComposableLambdas.composableLambda(1055715340,
                                new ChatListVisibilityContent(listState, messages, showScrollButton),
                                composer1),
                        composer1, 200064, 16);
                composer1.p(true);
            }
        }
        // The restart lambda keeps the original inputs and changed, so a restart re-enters with
        // the same values.
        RecomposeScope recomposeScope = composer1.r();
        if (recomposeScope != null) {
            recomposeScope.derivedState = new ComposeCallbackInvoker(loadingState, recognizeObject, messages, viewModel, changed, 0);
        }
    }
}
