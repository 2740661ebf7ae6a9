package io;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent;

/**
 * One component of a result's detail layout (text, list, Q&A, table, group, ad, markdown ...),
 * decoded from the "components" JSON of the detail request.
 */
public interface ComponentData {
    /**
     * Adds the component's views to container through ComponentBinder; actionCallback is the
     * learn-more action of the dividers it adds (null: no AI button).
     */
    void attachToView(ViewGroup container, boolean isPro, Function2<DividerComponent, ConstraintLayout, Unit> actionCallback);

    /** The component's text in one line; the learn-more request names it as the aspects. */
    String describe();

    /** The data of the divider under the component: its text, the key of its cached answer. */
    default String dividerValue() {
        return describe();
    }
}
