/*
 * RecyclerView row holder for a language item: the binding's llItem layout becomes the row view,
 * and the adapter and binding stay reachable from the holder.
 */
package io;

import android.widget.LinearLayout;

public final class LayoutCounter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final OnboardingAdapter adapter;
    public final ItemLanguageBinding binding;

    public LayoutCounter(OnboardingAdapter adapter, ItemLanguageBinding binding) {
        super((LinearLayout) binding.llItem);
        this.adapter = adapter;
        this.binding = binding;
    }
}
