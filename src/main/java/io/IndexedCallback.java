package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import qr.barcode.scanner.fragment.SettingsFragment;

/**
 * Callback shared by several screens; kind picks what runs and what target is. Kind 19 is the
 * settings VIP banner's button: it opens the VIP page for the "setting" source.
 */
public final class IndexedCallback implements Function0<Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                VipLauncher.start(fragment.requireActivity(), "setting");
                return Unit.INSTANCE;
            }
        }
    }
}
