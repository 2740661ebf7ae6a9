package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.viewpager2.widget.ViewPager2;

import qr.barcode.scanner.anyscan.welcome.WelcomeActivity;

import qr.barcode.scanner.fragment.SettingsFragment;

/**
 * Callback shared by several screens; kind picks what runs and what target is. Kind 19 is the
 * settings VIP banner's button: it opens the VIP page for the "setting" source. Kind 23 is the
 * welcome pages' Next button (called with the page's position): the last page reveals the way out,
 * the others turn to the next page.
 */
public final class IndexedCallback implements Function0<Object>, Function1<Object, Object> {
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

    @Override
    public final Object invoke(Object position) {
        WelcomeActivity activity = (WelcomeActivity) target;
        ViewPager2 pager = (ViewPager2) activity.binding.viewPager;
        int page = (Integer) position;
        if (page == pager.getAdapter().getItemCount() - 1) {
            activity.revealNextButton();
        } else {
            pager.setCurrentItem(page + 1);
        }
        return Unit.INSTANCE;
    }
}
