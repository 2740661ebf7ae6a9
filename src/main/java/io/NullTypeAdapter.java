/*
 * Singleton acceptor whose accept never returns normally: with a null value it casts context to
 * Callback2 and throw null then raises a NullPointerException, and any other value gets a
 * ClassCastException.
 */
package io;

public final class NullTypeAdapter implements Acceptor {
   public static final NullTypeAdapter INSTANCE = new NullTypeAdapter();

   static {
      Class<i48> type = i48.class;
      TypeChains.seal(TypeChains.bind(i48.class, TypeChains.tag(TypeChains.bind(type, new IntConstant(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         Callback2 target = (Callback2) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
