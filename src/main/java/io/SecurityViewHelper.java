/*
 * Holds a composable that hosts an Android View, and a FIPS availability check. androidViewContent
 * either bypasses its body or, for a non-null view, emits an optional spacer, a full-width node
 * hosting the view and an optional divider. It then stores a ViewContentRestart with its arguments
 * in the returned scope when there is one. isFipsAvailable combines FipsState with a reflective
 * Conscrypt query.
 */
package io;

import android.view.View;

import java.util.logging.Level;

import qr.barcode.scanner.anyscan.autolayout.compose.component.ComponentsKt;

public abstract class SecurityViewHelper {
    public static final void androidViewContent(View view, boolean z, Composer composer, int i) {
        androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
        dVar.V(1182556908);
        // Mask 19 keeps bits 0, 1 and 4, so the test needs bit 4 of i set, bit 0 clear, and bit 1
        // coming either from i or from dVar.i(view) being false; i = 16 passes only when that call
        // is false.
        if ((((!dVar.i(view) ? 2 : 4) | i) & 19) == 18 && dVar.x()) {
            dVar.N();
        } else if (view != null) {
            dVar.T(-1729140775);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (z) {
                Spacers.spacer(dVar, androidx.compose.foundation.layout.s.h(empty, 20));
            }
            dVar.p(false);
            ComposeModifier boxModifier = androidx.compose.foundation.layout.g.o(
                    androidx.compose.foundation.layout.s.b(empty, 1.0F), 16, 0.0F, 2);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.center, false);
            int keyHash = dVar.P;
            CompositionLocals locals = dVar.m();
            ComposeModifier materialized = androidx.compose.ui.b.c(dVar, boxModifier);
            UiNode.companion.getClass();
            NodeFactory factory = androidx.compose.ui.node.d.b;
            dVar.X();
            if (dVar.O) {
                dVar.l(factory);
            } else {
                dVar.h0();
            }
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.f, boxPolicy);
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.e, locals);
            NodeSetter setKeyHash = androidx.compose.ui.node.d.g;
            // The key hash is rewritten only when O is set or the stored value differs.
            if (dVar.O || !Equality.isEqual(dVar.H(), keyHash)) {
                CompositeKeys.update(keyHash, dVar, keyHash, setKeyHash);
            }
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.d, materialized);
            dVar.T(5004770);
            boolean changed = dVar.i(view);
            Object remembered = dVar.H();
            // A new ViewLambda is built only when dVar.i(view) is true or the slot holds EMPTY;
            // otherwise the stored one is reused.
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new ViewLambda(2, view);
                dVar.e0(remembered);
            }
            ClickCallback clickCallback = (ClickCallback) remembered;
            dVar.p(false);
            androidx.compose.ui.viewinterop.b.a(clickCallback, androidx.compose.foundation.layout.s.b(empty, 1.0F),
                    null, dVar, 48, 4);
            dVar.p(true);
            if (z) {
                ComponentsKt.DividerComponent(new DividerConfig(null, 63), null, dVar, 0, 6);
            }
        }
        RecomposeScope r = dVar.r();
        if (r != null) {
            r.block = new ViewContentRestart(view, z, i, 0);
        }
    }

    public static boolean isFipsAvailable(int i) {
        boolean a;
        // i = 1 returns true exactly when FipsState is not restricted.
        if (i - 1 == 0) {
            return !FipsState.isRestricted();
        }
        if (FipsState.isRestricted()) {
            try {
                // Any reflection failure, including a missing class or method or a null or
                // non-Boolean result, is logged at INFO and counts as false.
                a = ((Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0])).booleanValue();
            } catch (Exception unused) {
                FipsState.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                a = false;
            }
            if (!a) {
                return false;
            }
        }
        return true;
    }
}
