package io;

/**
 * Stateless singleton; a() never returns normally.
 */
public final class NullTypeAdapter implements p73 {
   public static final NullTypeAdapter INSTANCE = new NullTypeAdapter();

   static {
      Class<i48> type = i48.class;
      zs5.l(zs5.i(i48.class, zs5.g(zs5.i(type, new m18(1)), 2)));
   }

   @Override
   public final void a(Object value, Object context) {
      // A null value throws, and any non-null value fails with ClassCastException.
      if (value == null) {
         q73 target = (q73) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
