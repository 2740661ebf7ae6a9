/*
 * Composable lambda that calls one of two content functions, chosen by which constructor built it:
 * the five-argument constructor sets mode 0 for ContentLayout, and the four-argument one sets mode
 * 1 for ModifiedContent. Both branches pass the stored modifier, block and ints to the composer
 * call and return Unit.
 */
package io;

public final class LayerDrawTask implements ActionFunction {
   public final int mode;
   public final ComposeModifier modifier;
   public final int arg1;
   public final int arg2;
   public final Block block;

   public LayerDrawTask(ComposeModifier modifier, int arg1, int arg2, Block block, int unusedFlags) {
      this.mode = 0;
      this.modifier = modifier;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.block = block;
   }

   public LayerDrawTask(ComposeModifier modifier, Block block, int arg1, int arg2) {
      this.mode = 1;
      this.modifier = modifier;
      this.block = block;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke(Object composer, Object param2) {
      switch (this.mode) {
         case 0: {
            ((Integer) param2).getClass();
            int flags = IntCompat.updateChangedFlags(0x1B7);
            ContentLayoutKt.ContentLayout(modifier, arg1, arg2, block, (Composer)composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            ((Integer) param2).getClass();
            int flags = IntCompat.updateChangedFlags(this.arg1 | 0x1);
            ModifiedContentKt.ModifiedContent(modifier, block, (Composer) composer, flags, arg2);
            return Unit.INSTANCE;
         }
      }
   }
}
