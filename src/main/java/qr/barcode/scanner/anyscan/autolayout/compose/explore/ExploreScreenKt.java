/*
 * Builds the explore chat UI in Compose. DeepExploreScreen resolves a ChatViewModel and streams
 * chat_message rows from Room into state, keyed by the current recognized object. It keeps several
 * remembered flags, runs two keyed effects, and lays everything out in a Scaffold whose content
 * lambdas receive the view model, the object and the message state. ChatContainer renders a
 * non-empty message list in a bottom-aligned box: a fading list and an animated scroll button that
 * share one LazyListState and several remembered values. Both functions follow the restart-group
 * protocol and register themselves for recomposition with their own arguments.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.room.coroutines.FlowUtil;

import io.ChatContentLambda;
import io.ChatDao;
import io.ComponentDefaults;
import io.ComposeBridge;
import io.ComposeCallbackInvoker;
import io.DispatchAction;
import io.ExploreSingletons;
import io.InsetsValue;
import io.MessageTimeCache;
import io.NodeUpdater;
import io.RoomQueryTask;
import io.ScreenContentLambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.billing.BillingProvider;

public abstract class ExploreScreenKt {

    /**
     * Composable entry point of the screen. card is only passed on to the startup effect and to
     * the restart callback. injectedViewModel is used only when the caller's flags say defaults
     * are already settled, and changed carries the per-parameter change bits.
     */
    public static final void DeepExploreScreen(
            final InformationCard card,
            final ChatViewModel injectedViewModel,
            Composer composer,
            int changed
    ) {
        final ChatViewModel viewModel;
        int changed1 = changed;

        Composer composer1 = composer.startRestartGroup(-906810867);

        // The card's change bits live in 0x0e: 4 when the card ordinal (-1 for null) differs from
        // the last composition, 2 when it is the same, while 16 marks the view-model slot as
        // unchanged. With an unchanged card and no other caller bits, 2|16 masked by 0x13 gives
        // 18, so the body is skipped while the composer is skipping. A changed card gives 4|16,
        // which masks to 16 and forces the body to run.
        changed1 |= (composer1.changed(card == null ? -1 : card.ordinal()) ? 4 : 2) | (changed1 & 0x70 | 16);
        if ((changed1 & 0x13) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
            viewModel = injectedViewModel;
        } else {
            composer1.startDefaults();
            // Bit 0 in the caller's flags, with valid defaults, lets this run keep the view model
            // from the previous run instead of resolving it again.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                changed1 &= ~0x70;
                viewModel = injectedViewModel;
            } else {
                composer1.startReplaceableGroup(1729797275);
                // The view model comes from the nearest LocalViewModelStoreOwner, using that
                // owner's default creation extras when it provides them. With no owner in the
                // composition this throws, so the screen has to be hosted under one.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer1, 6);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras defaultExtras;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
                } else {
                    defaultExtras = CreationExtras.Empty.INSTANCE;
                }

                ViewModel resolved = ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(ChatViewModel.class), viewModelStoreOwner, null, null, defaultExtras, composer1, 0, 0);

                composer1.endReplaceableGroup();
                viewModel = (ChatViewModel) resolved;
                changed1 &= ~0x70;
            }
            composer1.endDefaults();
            // The recognized object is read from the ComponentDefaults.HEADER_SHAPE composition
            // local. Its timestamp is the value handed to RoomQueryTask as the query argument.
            final RecognizeObject recognizeObject =
                    (RecognizeObject) composer1.consume(ComponentDefaults.HEADER_SHAPE);
            long messageId = recognizeObject.timestamp;

            viewModel.getClass();

            ChatDao dao = ChatRepository.INSTANCE.getDao();
            String[] tables = {"chat_message"};
            RoomQueryTask query = new RoomQueryTask(dao, messageId);

            // Room's flow re-runs the query whenever the chat_message table is invalidated.
            // Because collectAsState starts from an empty list, the first frame always sees no
            // messages.
            State messagesState = SnapshotStateKt.collectAsState(
                    FlowUtil.createFlow(dao.db, false, tables, query),
                    EmptyList.INSTANCE,
                    null,
                    composer1,
                    48,
                    2);
            // contextState starts false and is only handed to the startup effect. Keeping it in
            // the slot table lets whatever that effect writes survive recompositions.
            composer1.startReplaceGroup(1849434622);
            Object rememberedState = composer1.rememberedValue();
            Object tmpBuffer = Composer.Companion.getEmpty();
            if (rememberedState == tmpBuffer) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(rememberedState);
            }
            MutableState contextState = (MutableState) rememberedState;
            composer1.endReplaceGroup();

            composer1.startReplaceGroup(662559916);
            WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer1, 0);

            Density density = (Density) composer1.consume(CompositionLocalsKt.getLocalDensity());

            // The derived state is built once, from the IME insets and the density seen at the
            // first composition; a later density change does not rebuild it.
            composer1.startReplaceGroup(1849434622);
            Object rememberedValue = composer1.rememberedValue();
            if (rememberedValue == tmpBuffer) {
                rememberedValue =
                        SnapshotStateKt.derivedStateOf(new InsetsValue(insets.getIme(), density));
                composer1.updateRememberedValue(rememberedValue);
            }
            State insetsState = (State) rememberedValue;
            composer1.endReplaceGroup();
            composer1.endReplaceGroup();

            // The ad-free flag is collected from the current context's BillingProvider and unboxed
            // below, so the flow must never hold null.
            State adFreeState = SnapshotStateKt.collectAsState(BillingProvider
                    .getInstance((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getAdFree(), null, composer1, 0, 1);

            composer1.startReplaceGroup(1849434622);
            Object rememberedLoading = composer1.rememberedValue();
            if (rememberedLoading == tmpBuffer) {
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer1.endReplaceGroup();
            List messages = (List) messagesState.getValue();
            boolean adFreeStateValue = ((Boolean) adFreeState.getValue()).booleanValue();
            // The first effect's coroutine is rebuilt when the messages state object changes. The
            // effect restarts whenever the message list or the ad-free flag changes, and it shares
            // loadingState with the screen.
            composer1.startReplaceGroup(-1633490746);
            boolean stateChanged = composer1.changed(messagesState);

            Object interactionSource = composer1.rememberedValue();
            if (stateChanged || interactionSource == tmpBuffer) {
                interactionSource = new ExploreActivityKt$DeepExploreScreen$1$1(loadingState, messagesState, null);
                composer1.updateRememberedValue(interactionSource);
            }

            Function2 actionFunction = (Function2) interactionSource;
            composer1.endReplaceGroup();

            EffectsKt.LaunchedEffect(messages, adFreeStateValue, actionFunction, composer1, 0);

            // The second effect is keyed only on whether the last message is missing or has empty
            // text. An empty list gives true and a last message "Hi" gives false; appending an
            // empty reply flips the key back to true and restarts the effect.
            ChatMessage chatMessage = (ChatMessage) CollectionsKt.lastOrNull((List) messagesState.getValue());
            composer1.startReplaceGroup(-1224400529);
            boolean isLastMessageEmpty = chatMessage == null ||
                    chatMessage.getText() == null ||
                    chatMessage.getText().isEmpty();

            boolean chat = composer1.changedInstance(viewModel);
            boolean object = composer1.changed(recognizeObject);
            // A value of 4 in the card slot means the card changed. A new card therefore rebuilds
            // the effect's coroutine, as does a new view model, object or messages state.
            boolean card1 = (changed1 & 0xe) == 4;
            boolean messagesChanged = composer1.changed(messagesState);

            boolean keyHasChanged = chat | object | card1 | messagesChanged;
            Object it = composer1.rememberedValue();
            if (keyHasChanged || it == tmpBuffer) {
                it = new ExploreActivityKt$DeepExploreScreen$2$1(viewModel, recognizeObject, card, contextState, messagesState, null);
                composer1.updateRememberedValue(it);
            }
            Function2 effect = (Function2) it;
            composer1.endReplaceGroup();
            EffectsKt.LaunchedEffect(isLastMessageEmpty, effect, composer1, 0);

            // The Scaffold receives ExploreSingletons.TOP_BAR and two remembered composable
            // lambdas. One is given the view model, the object, the messages state and the insets
            // state; the other gets the object and the messages state. Their fixed keys keep the
            // same slot identity across recompositions.
            ComposeBridge.Scaffold(
                    null,
                    ExploreSingletons.TOP_BAR,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1227511016, true,
                            new ExploreContentLambda(viewModel, recognizeObject, messagesState, insetsState, 1),
                            composer1, 54),
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(946702174, true,
                            new ScreenContentLambda(1, recognizeObject, messagesState),
                            composer1, 54),
                    composer1,
                    805306800,
                    505);
        }
        // Registers DispatchAction with the card, the resolved view model and the original flags,
        // so this function can be rerun on its own when state it reads changes.
        ScopeUpdateScope recomposeScope = composer1.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new DispatchAction(card, viewModel, changed, 3));
        }
    }

    /**
     * Composable that draws the message list, emitting nothing when the list is empty.
     * loadingState is a PaddingValues that is passed through unchanged to ChatContentLambda.
     */
    public static final void ChatContainer(
            final PaddingValues loadingState,
            final RecognizeObject recognizeObject,
            final List messages,
            final ChatViewModel injectedViewModel,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        final ChatViewModel viewModel;
        Composer composer1 = composer.startRestartGroup(-353681124);

        // Each parameter sets its own bits: 4/2 for loadingState, 32/16 for the object and 256/128
        // for the list, while 0x400 covers the view model. When all three report unchanged, the
        // flags hold 2|16|128|0x400 = 1170, which matches under the 0x493 mask and lets a skipping
        // composer jump to the end. Any changed parameter, or bit 0 from the caller, runs the
        // body.
        int $dirty = changed | (composer1.changed(loadingState) ? 4 : 2) | (composer1.changed(recognizeObject) ? 32 : 16) | (composer1.changedInstance(messages) ? 256 : 128) | 0x400;

        if (($dirty & 0x493) == 1170 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
            viewModel = injectedViewModel;
        } else {
            composer1.startDefaults();
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                viewModel = injectedViewModel;
            } else {
                composer1.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer1, 6);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                ViewModel resolved = ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(ChatViewModel.class), owner, null, null, extras, composer1, 0, 0);

                composer1.endReplaceableGroup();
                viewModel = (ChatViewModel) resolved;
            }
            composer1.endDefaults();

            // An empty list emits nothing here. The box and everything inside it are composed only
            // while at least one message is present.
            if (!messages.isEmpty()) {
                Modifier width = ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 2, 0.0F, 2, 0.0F);
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);

                int compKeyBox = composer1.getCompoundKeyHash();
                CompositionLocalMap localsBox = composer1.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer1, width);

                // The layout node is created when first inserted and reused on later compositions.
                // The measure policy, composition locals and modifier are applied on every pass,
                // but the composite key hash is written only when inserting or when it differs
                // from the stored one.
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(constructor);
                } else {
                    composer1.useNode();
                }

                NodeUpdater.set(composer1, ComposeUiNode.Companion.getSetMeasurePolicy(), box);
                NodeUpdater.set(composer1, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsBox);
                Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compKeyBox)) {
                    NodeUpdater.setCompositeKeyHash(compKeyBox, composer1, compKeyBox, setCompositeHash);
                }
                NodeUpdater.set(composer1, ComposeUiNode.Companion.getSetModifier(), boxModifier);

                BoxScopeInstance containerScope = BoxScopeInstance.INSTANCE;
                Context context = (Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // One LazyListState is shared by the list content, the list effect and the scroll
                // button, so all of them see the same scroll position.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer1, 0, 3);

                // The effect on messages restarts whenever the list changes. Its coroutine is
                // rebuilt when the view model, the list instance or the list state changes.
                composer1.startReplaceGroup(-1746271574);
                boolean key = composer1.changedInstance(viewModel);
                key |= composer1.changedInstance(messages);
                key |= composer1.changed(listState);

                Object it = composer1.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (key || it == empty) {
                    it = new ChatContainerKt$ChatContainer$1$1$1(viewModel, messages, listState, null);
                    composer1.updateRememberedValue(it);
                }
                Function2 scrollEffect = (Function2) it;
                composer1.endReplaceGroup();
                EffectsKt.LaunchedEffect(messages, scrollEffect, composer1, 0);

                composer1.startReplaceGroup(1849434622);
                Object rememberedShowScroll = composer1.rememberedValue();
                if (rememberedShowScroll == empty) {
                    rememberedShowScroll = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer1.updateRememberedValue(rememberedShowScroll);
                }
                MutableState showScrollButton = (MutableState) rememberedShowScroll;
                composer1.endReplaceGroup();

                // This effect watches listState and is given showScrollButton, which drives the
                // AnimatedVisibility of the bottom-end button below.
                composer1.startReplaceGroup(-1633490746);
                boolean listStateChanged = composer1.changed(listState);
                Object rememberedListEffect = composer1.rememberedValue();
                if (listStateChanged || rememberedListEffect == empty) {
                    rememberedListEffect = new ChatContainerKt$ChatContainer$1$2$1(listState, showScrollButton, null);
                    composer1.updateRememberedValue(rememberedListEffect);
                }
                Function2 listEffect = (Function2) rememberedListEffect;
                composer1.endReplaceGroup();
                EffectsKt.LaunchedEffect(listState, listEffect, composer1, 0);

                // contentVisible starts false and is handed to a Unit-keyed effect. That effect
                // therefore runs once each time the box enters composition, not on every
                // recomposition.
                composer1.startReplaceGroup(1849434622);
                Object rememberedVisible = composer1.rememberedValue();
                if (rememberedVisible == empty) {
                    rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer1.updateRememberedValue(rememberedVisible);
                }
                MutableState contentVisible = (MutableState) rememberedVisible;
                composer1.endReplaceGroup();

                Unit unit = Unit.INSTANCE;
                composer1.startReplaceGroup(5004770);
                Object rememberedShowEffect = composer1.rememberedValue();
                if (rememberedShowEffect == empty) {
                    rememberedShowEffect = new ChatContainerKt$ChatContainer$1$3$1(contentVisible, null);
                    composer1.updateRememberedValue(rememberedShowEffect);
                }
                Function2 showEffect = (Function2) rememberedShowEffect;
                composer1.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, showEffect, composer1, 6);

                // messageTimes is a single LinkedHashMap kept across recompositions and shared by
                // MessageTimeCache and ChatContentLambda. startTime is the wall-clock time of the
                // first composition, so it stays fixed while the box remains composed.
                composer1.startReplaceGroup(1849434622);
                Object rememberedTimes = composer1.rememberedValue();
                if (rememberedTimes == empty) {
                    rememberedTimes = new LinkedHashMap();
                    composer1.updateRememberedValue(rememberedTimes);
                }
                Map messageTimes = (Map) rememberedTimes;
                composer1.endReplaceGroup();

                composer1.startReplaceGroup(1849434622);
                Object rememberedStart = composer1.rememberedValue();
                if (rememberedStart == empty) {
                    rememberedStart = System.currentTimeMillis();
                    composer1.updateRememberedValue(rememberedStart);
                }
                long startTime = ((Number) rememberedStart).longValue();
                composer1.endReplaceGroup();

                composer1.startReplaceGroup(-1633490746);
                boolean key2 = composer1.changedInstance(messageTimes);
                Object rememberedCache = composer1.rememberedValue();
                if (key2 || rememberedCache == empty) {
                    rememberedCache = new MessageTimeCache(messageTimes, startTime);
                    composer1.updateRememberedValue(rememberedCache);
                }
                Function1 filter = (Function1) rememberedCache;
                composer1.endReplaceGroup();
                // Keyed on Unit, MessageTimeCache runs once on entry, and the result it returns is
                // disposed when the box leaves the composition.
                EffectsKt.DisposableEffect(unit, filter, composer1, 6);

                // In an editor preview the list is shown at once. Otherwise it waits for
                // contentVisible and then fades in over 400 ms with FastOutSlowIn easing and no
                // delay.
                boolean hasTransitionInEdit = ((View) composer1.consume(AndroidCompositionLocals_androidKt.getLocalView())).isInEditMode() || (Boolean) contentVisible.getValue();

                AnimatedVisibilityKt.AnimatedVisibility(hasTransitionInEdit, null,
                        EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-62260075, true,
                                new ChatContentLambda(listState, loadingState, messages,
                                        recognizeObject, viewModel, messageTimes, context),
                                composer1, 54),
                        composer1, 196992, 26);

                boolean expanded = (Boolean) showScrollButton.getValue();

                // The scroll button is aligned to the bottom end, while the box aligns its other
                // children to the bottom start.
                Modifier modifier = containerScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd());

                // The enter and exit offset lambdas (the full height) are each remembered once.
                composer1.startReplaceGroup(1849434622);
                Object rememberedSlideIn = composer1.rememberedValue();
                if (rememberedSlideIn == empty) {
                    rememberedSlideIn = (Function1<Integer, Integer>) height -> height;
                    composer1.updateRememberedValue(rememberedSlideIn);
                }
                Function1 slideIn = (Function1) rememberedSlideIn;
                composer1.endReplaceGroup();
                // The offset lambda returns the full height, so the button slides in from one
                // height below its place. On exit it slides down by the same amount; both slides
                // are combined with a fade.
                EnterTransition enter = ComposeBridge.slideInVertically(slideIn)
                        .plus(ComposeBridge.fadeIn());

                composer1.startReplaceGroup(1849434622);
                Object rememberedSlideOut = composer1.rememberedValue();
                if (rememberedSlideOut == empty) {
                    rememberedSlideOut = (Function1<Integer, Integer>) height -> height;
                    composer1.updateRememberedValue(rememberedSlideOut);
                }
                Function1 slideOut = (Function1) rememberedSlideOut;
                composer1.endReplaceGroup();

                AnimatedVisibilityKt.AnimatedVisibility(expanded, modifier, enter,
                        ComposeBridge.slideOutVertically(slideOut).plus(ComposeBridge.fadeOut()), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1055715340, true,
                                new ChatListVisibilityContent(listState, messages, showScrollButton),
                                composer1, 54),
                        composer1, 200064, 16);
                // Closes the box node opened above, pairing with startReusableNode in this branch.
                composer1.endNode();
            }
        }
        ScopeUpdateScope recomposeScope = composer1.endRestartGroup();
        if (recomposeScope != null) {
            // The restart callback receives the resolved view model, so rerunning this function
            // alone reuses it.
            recomposeScope.updateScope((Function2) new ComposeCallbackInvoker(loadingState, recognizeObject, messages, viewModel, changed, 0));
        }
    }
}
