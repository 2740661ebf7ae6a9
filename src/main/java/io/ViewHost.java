/*
 * Composable content function. It remembers a ContentWrapper around the given content, passes it
 * to an interop view with a modifier built from ModifierRoot and 1.0, and stores a RestartLambda
 * holding the same content and flags on the recompose scope.
 */
package io;

public abstract class ViewHost {
   public static final void Content(ContentFunction content, UiComposer composerArg, int flags) {
      androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
      composer.V(-1319972605);
      // If g returns true for content, the 4 bit is set, otherwise the 2 bit. With flags 0 and g
      // false, changed is 2, so (2 & 3) == 2 and N may run instead of the body.
      int changed = (composer.g(content) ? 4 : 2) | flags;
      if ((changed & 3) == 2 && composer.x()) {
         composer.N();
      } else {
         composer.T(5004770);
         // With changed 4, (4 & 0xe) == 4, so a new wrapper replaces the cached one; otherwise the
         // cached one is reused unless the slot is empty.
         int invalid = (changed & 0xe) == 4 ? 1 : 0;
         Object cached = composer.H();
         if (invalid != 0 || cached == EmptyMarker.INSTANCE) {
            cached = new ContentWrapper(content, 1);
            composer.e0(cached);
         }
         ClickCallback factory = (ClickCallback) cached;
         composer.p(false);
         androidx.compose.ui.viewinterop.b.a(factory, androidx.compose.foundation.layout.s.b(ModifierRoot.INSTANCE, 1.0F), null, composer, 48, 4);
      }

      RecomposeScopeState scope = composer.r();
      if (scope != null) {
         scope.restartBlock = new RestartLambda(flags, 8, content);
      }
   }
}
