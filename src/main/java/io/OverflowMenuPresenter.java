/*
 * Subclass of ck4 whose p(open) runs the superclass version first and then passes the same flag to
 * I0.p.
 */
package io;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public final class OverflowMenuPresenter extends ck4
{
    @Override
    public final void p(boolean open)
    {
        super.p(open);
        I0.p(open);
    }

    public OverflowMenuPresenter(Context context, MenuBuilder builder, pw2 presenter)
    {
        super(context, builder, presenter);
    }
}
