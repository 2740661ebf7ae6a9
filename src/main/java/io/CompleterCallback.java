package io;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import all.qrcodescanner.barcode.qrcode.scanner.R;

/**
 * Routes one callback to one of several owners, chosen by kind. Kind 23: the create tab's toolbar
 * menu, whose remove-ads item opens the VIP page.
 */
public final class CompleterCallback implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public CompleterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            default:
                if (item.getItemId() == R.id.action_remove_ads) {
                    VipLauncher.start(((Fragment) target).requireActivity(), "create");
                    return true;
                }
                return false;
        }
    }
}
