/*
 * Acceptor whose accept never returns normally and throws for every input; a static block creates
 * the shared instance and registers a type chain.
 */
package io;

public final class CastChecker implements Acceptor {
   public static final CastChecker instance;

   static {
      instance = new CastChecker();
      Class<SchemaTypeB> innerType = SchemaTypeB.class;
      Class<SchemaTypeB> middleType = SchemaTypeB.class;
      // Builds a three-level chain of SchemaTypeB links and registers it.
      Reflect.register(TypeChain.prepend(SchemaTypeB.class, Reflect.withIndex(TypeChain.prepend(middleType, Reflect.withIndex(TypeChain.prepend(innerType, new ChainStart(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object target, Object callback) {
      if (target == null) {
         // With a null target, a callback that is not a Callback2 fails this cast with
         // ClassCastException before throw null raises NullPointerException.
         Callback2 checked = (Callback2) callback;
         throw null;
      }
      throw new ClassCastException();
   }
}
