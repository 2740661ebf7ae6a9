package io;

public final class StateMapper extends BaseMapper {
   public final ExploreViewModel stateProvider;

   public StateMapper(ExploreViewModel provider) {
      super(4, false);
      this.stateProvider = provider;
   }

   @Override
   public final int mapState(int index) {
      int state = this.stateProvider.getState(index);
      // States 1 and 2 map to 2; every other state, 0 and negatives included, maps to 1.
      return state != 1 && state != 2 ? 1 : 2;
   }
}
