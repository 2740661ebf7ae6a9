/*
 * Saved-state provider with two modes. Mode 0 lets an AppCompatActivity's delegate write its state
 * into a new Bundle; mode 1 registers itself under the key androidx.savedstate.Restarter and saves
 * the collected class names as the list classes_to_restore. The LinkedHashSet drops duplicate
 * names and keeps insertion order in that list.
 */
package io;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateRestarter implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
   public final Object target;
   public final int mode;

   public SavedStateRestarter(androidx.savedstate.SavedStateRegistry registry) {
      super();
      this.mode = 1;
      this.target = new LinkedHashSet();
      // registerSavedStateProvider throws when the key already has a provider, so one registry can
      // hold only one such instance.
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      switch (this.mode) {
         case 0:
            Bundle activityState = new Bundle();
            ((AppCompatActivity) this.target).getDelegate().onSaveInstanceState(activityState);
            return activityState;
         default:
            Bundle restartState = new Bundle();
            restartState.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) this.target));
            return restartState;
      }
   }

   public SavedStateRestarter(AppCompatActivity target) {
      super();
      this.mode = 0;
      this.target = target;
   }
}
