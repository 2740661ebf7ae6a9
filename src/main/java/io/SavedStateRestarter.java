package io;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Saved-state provider; mode 0 wraps an activity, mode 1 records class names to restore.
 */
public final class SavedStateRestarter implements e34 {
   public final Object target;
   public final int mode;

   public SavedStateRestarter(f34 registry) {
      this.mode = 1;
      super();
      this.target = new LinkedHashSet();
      // Registers under this key, so only one provider per registry can hold it.
      registry.c("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle a() {
      switch (this.mode) {
         case 0:
            Bundle activityState = new Bundle();
            ((AppCompatActivity) this.target).o().getClass();
            return activityState;
         default:
            Bundle restartState = new Bundle();
            // The LinkedHashSet keeps insertion order and drops duplicates in the saved list.
            restartState.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) this.target));
            return restartState;
      }
   }

   public SavedStateRestarter(AppCompatActivity target) {
      this.mode = 0;
      super();
      this.target = target;
   }
}
