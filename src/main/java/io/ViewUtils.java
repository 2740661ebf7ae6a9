/*
 * Finds views by tag and loads the ads dynamite module, rethrowing load failures as zzr.
 */
package io;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.util.client.zzr;

import java.util.ArrayList;

public abstract class ViewUtils {

    /**
     * Walks depth-first below view, excluding view itself. Each matching child comes before the
     * matches beneath it. A null tag matches nothing, and a view that is not a group yields an
     * empty list.
     */
    public static final ArrayList findViewsWithTag(View view, TagProvider tagProvider) {
        ArrayList arrayList = new ArrayList();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (Intrinsics.areEqual(childAt.getTag(), tagProvider.getTag()) && tagProvider.getTag() != null) {
                    arrayList.add(childAt);
                }
                arrayList.addAll(findViewsWithTag(childAt, tagProvider));
            }
        }
        return arrayList;
    }

    public static DynamiteLoader loadDynamiteModule(Context context) throws zzr {
        try {
            return DynamiteLoader.load(context, DynamiteLoader.DEFAULT_STRATEGY, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            // Any Exception from loading is wrapped rather than propagated as is.
            throw new zzr(e);
        }
    }
}
