/*
 * When the class loads, registers a five-level nested FieldTag chain and exposes one shared
 * instance. Its accept method throws on every path: NullPointerException for a null value and
 * ClassCastException otherwise.
 */
package io;

public final class NestedSerializer implements Acceptor {
   public static final NestedSerializer INSTANCE = new NestedSerializer();

   static {
      // The innermost tag wraps IntConstant 1, and the varField levels 2 through 5 wrap it outward
      // in order.
      TagRegistry.register(TagFactory.typed(FieldTag.class,
            TagFactory.varField(TagFactory.typed(FieldTag.class, TagFactory.varField(TagFactory.typed(FieldTag.class, TagFactory.varField(TagFactory.typed(FieldTag.class, TagFactory.varField(TagFactory.typed(
               FieldTag.class, new IntConstant(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         Callback2 callback2 = (Callback2) target;
         throw null;
      }
      throw new ClassCastException();
   }
}
