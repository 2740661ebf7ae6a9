/*
 * Grid span lookup: items whose ExploreViewModel view type is 1 or 2 take two spans, and all
 * others take one.
 */
package io;

import androidx.recyclerview.widget.GridLayoutManager;

public final class StateMapper extends GridLayoutManager.SpanSizeLookup {
   public final ExploreViewModel stateProvider;

   public StateMapper(ExploreViewModel provider) {
      super();
      this.stateProvider = provider;
   }

   @Override
   public final int getSpanSize(int index) {
      int state = this.stateProvider.getItemViewType(index);
      return state != 1 && state != 2 ? 1 : 2;
   }
}
