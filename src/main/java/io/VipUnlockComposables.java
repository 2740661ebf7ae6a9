package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Composable functions for the VIP unlock prompt, an animated content box and the message length check.
 */
public abstract class VipUnlockComposables {

    public static final void showUnlockVipPrompt(a03 modifier, String feature, boolean showDivider2, UnlockViewModel viewModelArg, androidx.compose.runtime.internal.a showDivider, oj0 rawComposer, int changed, int defaults) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) rawComposer;
        composer.V(1198764440);
        int dirty;
        if ((changed & 48) == 0) {
            dirty = (composer.g(feature) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dividerDefault = defaults & 4;
        if (dividerDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(showDivider2) ? 256 : 128;
        }
        int dirtyWithModel = dirty | 1024;
        UnlockViewModel viewModel;
        if ((dirtyWithModel & 9363) == 9362 && composer.x()) {
            composer.N();
            viewModel = viewModelArg;
        } else {
            composer.P();
            int dirtyFinal;
            if ((changed & 1) != 0 && !composer.w()) {
                composer.N();
                dirtyFinal = dirtyWithModel & -7169;
                viewModel = viewModelArg;
            } else {
                if (dividerDefault != 0) {
                    showDivider2 = false;
                }
                composer.U(1729797275);
                v65 orinThrow = androidx.lifecycle.viewmodel.compose.a.a(composer);
                if (orinThrow == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ot0 extras = orinThrow instanceof fx1 ? ((fx1) orinThrow).d() : nt0.b;
                p65 viewModel2 = qu2.c(cv3.a(UnlockViewModel.class), orinThrow, extras, composer);
                composer.p(false);
                viewModel = (UnlockViewModel) viewModel2;
                dirtyFinal = dirtyWithModel & -7169;
            }
            composer.q();
            ((Number) androidx.compose.runtime.e.d(viewModel.timeFlow, composer).getValue()).longValue();
            String shapeType = ((tt3) composer.k(bl.a_2)).a_2.a_2;
            composer.T(-2004160758);
            uh4 localView = androidx.compose.ui.platform.e.f;
            int editModeFlag;
            if (((View) composer.k(localView)).isInEditMode()) {
                composer.p(false);
                editModeFlag = 1;
            } else {
                composer.p(false);
                editModeFlag = 0;
            }
            composer.T(1849434622);
            Object cachedState = composer.H();
            e8a emptySlot = nj0.a;
            if (cachedState == emptySlot) {
                cachedState = androidx.compose.runtime.e.h(0);
                composer.e0(cachedState);
            }
            te4 countDownForHidePopup = (te4) cachedState;
            composer.p(false);
            Context context = (Context) composer.k(androidx.compose.ui.platform.e.b);
            composer.T(-1746271574);
            boolean actionInvalid = (composer.i(viewModel) | composer.i(context)) | ((dirtyFinal & 112) == 32);
            Object cachedAction = composer.H();
            if (actionInvalid || cachedAction == emptySlot) {
                cachedAction = new UnlockAction(viewModel, context, feature, 0);
                composer.e0(cachedAction);
            }
            hr1 unlockAction = (hr1) cachedAction;
            composer.p(false);
            xz2 baseModifier = xz2.a;
            composer.T(5004770);
            Object cachedSizeHandler = composer.H();
            if (cachedSizeHandler == emptySlot) {
                cachedSizeHandler = new SizeChangeHandler(countDownForHidePopup, 1);
                composer.e0(cachedSizeHandler);
            }
            ir1 sizeHandler = (ir1) cachedSizeHandler;
            composer.p(false);
            a03 measuredModifier = androidx.compose.ui.layout.d.i(baseModifier, sizeHandler);
            ov2 rootPolicy = androidx.compose.foundation.layout.d.d(hy.c_2, false);
            int rootKey = composer.P;
            tg3 rootLocals = composer.m();
            a03 rootModifier = androidx.compose.ui.b.c(composer, measuredModifier);
            lj0.r.getClass();
            hr1 nodeFactory = androidx.compose.ui.node.d.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            lr1 setPolicy = androidx.compose.ui.node.d.f;
            f7a.a(composer, setPolicy, rootPolicy);
            lr1 setLocals = androidx.compose.ui.node.d.e;
            f7a.a(composer, setLocals, rootLocals);
            lr1 setKey = androidx.compose.ui.node.d.g;
            if (composer.O || !j92.a(composer.H(), Integer.valueOf(rootKey))) {
                d1.y(rootKey, composer, rootKey, setKey);
            }
            lr1 setModifier = androidx.compose.ui.node.d.d;
            f7a.a(composer, setModifier, rootModifier);
            showDivider.h(androidx.compose.foundation.layout.f.a, composer, 54);
            composer.T(1472110398);
            // The lock row and the premium button are only laid out when the view is in edit mode
            if (editModeFlag != 0) {
                b21 density = (b21) composer.k(androidx.compose.ui.platform.k.h);
                View view = (View) composer.k(localView);
                a03 fullWidth = androidx.compose.foundation.layout.s.b(baseModifier, 1.0f);
                composer.T(1849434622);
                Object cachedInteraction = composer.H();
                if (cachedInteraction == emptySlot) {
                    cachedInteraction = new o23();
                    composer.e0(cachedInteraction);
                }
                n23 interactionSource = (n23) cachedInteraction;
                composer.p(false);
                a03 promptModifier = androidx.compose.foundation.layout.s.c(androidx.compose.foundation.d.f(fullWidth, interactionSource, null, false, null, unlockAction, 28), view.isInEditMode() ? 300 : density.n0(countDownForHidePopup.h())).i(modifier);
                iu vertical = hy.Y;
                androidx.compose.foundation.layout.h columnPolicy = ug0.a(androidx.compose.foundation.layout.b.e, vertical, composer, 54);
                int columnKey = composer.P;
                tg3 columnLocals = composer.m();
                a03 columnModifier = androidx.compose.ui.b.c(composer, promptModifier);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                f7a.a(composer, setPolicy, columnPolicy);
                f7a.a(composer, setLocals, columnLocals);
                if (composer.O || !j92.a(composer.H(), Integer.valueOf(columnKey))) {
                    d1.y(columnKey, composer, columnKey, setKey);
                }
                f7a.a(composer, setModifier, columnModifier);
                androidx.compose.foundation.layout.r rowPolicy = w14.a(androidx.compose.foundation.layout.b.a, hy.x, composer, 0);
                int rowKey = composer.P;
                tg3 rowLocals = composer.m();
                a03 rowModifier = androidx.compose.ui.b.c(composer, baseModifier);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                f7a.a(composer, setPolicy, rowPolicy);
                f7a.a(composer, setLocals, rowLocals);
                if (composer.O || !j92.a(composer.H(), Integer.valueOf(rowKey))) {
                    d1.y(rowKey, composer, rowKey, setKey);
                }
                f7a.a(composer, setModifier, rowModifier);
                ee3 painter = iv9.a(R.drawable.function_lock, composer, 6);
                long iconTint = l78.a("");
                float baseSize = 18;
                androidx.compose.material3.i.c(painter, "Locked", androidx.compose.foundation.layout.s.h(baseModifier, baseSize), iconTint, composer, 432, 0);
                z1a.a(composer, androidx.compose.foundation.layout.s.h(baseModifier, 4));
                String hint = l78.d(R.string.unlock_vip_hint, composer);
                uh4 localTypography = androidx.compose.material3.w.a;
                androidx.compose.material3.v.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ls4.a(((mz4) composer.k(localTypography)).l, l78.a(""), 0L, null, null, null, 0L, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                composer.p(true);
                a03 buttonModifier = ru7.a(androidx.compose.foundation.layout.s.d(androidx.compose.foundation.layout.g.q(baseModifier, 0.0f, 16, 0.0f, 0.0f, 13), 30, Float.NaN), n14.a(24));
                cg0[] gradientColors = new cg0[2];
                long startColor = rz7.c(4294935565L);
                gradientColors[0] = new cg0(startColor);
                long endColor = rz7.c(4294948111L);
                gradientColors[1] = new cg0(endColor);
                List colors = vf0.f(gradientColors);
                a03 background = androidx.compose.foundation.d.c(buttonModifier, new pj2(colors, null, 0L, 9187343241974906880L), null, 6);
                composer.T(5004770);
                boolean actionChanged = composer.g(unlockAction);
                Object cachedClick = composer.H();
                if (actionChanged || cachedClick == emptySlot) {
                    cachedClick = new InvokeAction(3, unlockAction);
                    composer.e0(cachedClick);
                }
                hr1 onClick = (hr1) cachedClick;
                composer.p(false);
                a03 clickableButton = androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.g(background, false, null, onClick, 7), baseSize, 12);
                ov2 buttonPolicy = androidx.compose.foundation.layout.d.d(hy.g, false);
                int buttonKey = composer.P;
                tg3 buttonLocals = composer.m();
                a03 buttonNodeModifier = androidx.compose.ui.b.c(composer, clickableButton);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                f7a.a(composer, setPolicy, buttonPolicy);
                f7a.a(composer, setLocals, buttonLocals);
                if (composer.O || !j92.a(composer.H(), Integer.valueOf(buttonKey))) {
                    d1.y(buttonKey, composer, buttonKey, setKey);
                }
                f7a.a(composer, setModifier, buttonNodeModifier);
                androidx.compose.material3.v.b(l78.d(R.string.join_premium, composer), null, 0L, u4a.c(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ls4.a(((mz4) composer.k(localTypography)).j, cg0.e, 0L, null, null, null, 0L, 0L, 0L, null, null, 16777214), composer, 3072, 0, 65526);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            if (showDivider2) {
                qr.barcode.scanner.anyscan.autolayout.compose.component.ComponentsKt.DividerComponent(null, null, composer, 0, 7);
            }
        }
        ut3 scope = composer.r();
        if (scope != null) {
            scope.d = new UnlockPromptRestart(modifier, feature, showDivider2, viewModel, showDivider, changed, defaults);
        }
    }

    public static final void showAnimatedContent(a03 modifier, boolean visible, hr1 function0, androidx.compose.runtime.internal.a showMessage, oj0 rawComposer, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) rawComposer;
        composer.V(-1894423216);
        int dirty = (composer.g(modifier) ? 4 : 2) | changed | (composer.h(visible) ? 32 : 16) | (composer.i(function0) ? 256 : 128);
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.N();
        } else {
            xz2 baseModifier = xz2.a;
            ov2 rootPolicy = androidx.compose.foundation.layout.d.d(hy.c_2, false);
            int rootKey = composer.P;
            tg3 rootLocals = composer.m();
            a03 rootModifier = androidx.compose.ui.b.c(composer, baseModifier);
            lj0.r.getClass();
            hr1 nodeFactory = androidx.compose.ui.node.d.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            f7a.a(composer, androidx.compose.ui.node.d.f, rootPolicy);
            f7a.a(composer, androidx.compose.ui.node.d.e, rootLocals);
            lr1 setKey = androidx.compose.ui.node.d.g;
            if (composer.O || !j92.a(composer.H(), Integer.valueOf(rootKey))) {
                d1.y(rootKey, composer, rootKey, setKey);
            }
            f7a.a(composer, androidx.compose.ui.node.d.d, rootModifier);
            androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
            showMessage.h(boxScope, composer, 54);
            androidx.compose.animation.b.c(visible, androidx.compose.foundation.layout.s.b(boxScope.a(baseModifier, hy.v), 1.0f), null, null, null, k38.b(605737902, new AnimatedContentBody(0, function0, modifier), composer), composer, ((dirty >> 3) & 14) | 196608, 28);
            composer.p(true);
        }
        ut3 scope = composer.r();
        if (scope != null) {
            scope.d = new AnimatedContentRestart(modifier, visible, function0, showMessage, changed);
        }
    }

    public static final boolean shouldShowLengthWarning(ChatMessage message, ChatState state, oj0 rawComposer) {
        j92.e(state, "state");
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) rawComposer;
        composer.T(-1482016737);
        boolean isInEditMode = ((View) composer.k(androidx.compose.ui.platform.e.f)).isInEditMode();
        String str = message.content;
        boolean showWarning = true;
        if (isInEditMode) {
            if (str.length() <= 400) {
                showWarning = false;
            }
            composer.p(false);
            return showWarning;
        }
        if (DeepLearnCheck.isActive()) {
            composer.p(false);
            return false;
        }
        // Only finished assistant messages longer than 400 characters trigger the warning
        if (message.finished && j92.a(message.role, "assistant")) {
            showWarning = Math.max(state.token.length(), str.length()) > 400;
            composer.p(false);
            return showWarning;
        }
        showWarning = false;
        composer.p(false);
        return showWarning;
    }
}
