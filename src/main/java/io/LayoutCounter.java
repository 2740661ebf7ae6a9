package io;

import android.widget.LinearLayout;

public final class LayoutCounter extends androidx.recyclerview.widget.m {
    public final OnboardingAdapter adapter;
    public final KeyHandler binding;

    public LayoutCounter(OnboardingAdapter adapter, KeyHandler binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
