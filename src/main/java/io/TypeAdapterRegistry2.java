/*
 * Singleton Acceptor whose accept never returns normally, plus a static initializer that registers
 * a nested chain of SchemaEntry bindings when the class loads.
 */
package io;

public final class TypeAdapterRegistry2 implements Acceptor {
   public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

   @Override
   public final void accept(Object value, Object target) {
      // Never completes normally: null fails after the cast, anything else is rejected.
      if (value == null) {
         Receiver receiver = (Receiver) target;
         // throw null raises a NullPointerException, and it is reached only after the cast has
         // checked that target is a Receiver.
         throw null;
      }
      throw new ClassCastException();
   }


   static  {
      // Evaluated innermost first: a ClassFactory(1) is bound, then six index calls with 2 through
      // 7 each take the previous binding and have their result bound again. The seventh and
      // outermost binding is what gets registered.
      RegistryUtils.register(RegistryUtils.bind(SchemaEntry.class,
            RegistryUtils.index(RegistryUtils.bind(SchemaEntry.class,
            RegistryUtils.index(RegistryUtils.bind(SchemaEntry.class,
            RegistryUtils.index(RegistryUtils.bind(SchemaEntry.class,
            RegistryUtils.index(RegistryUtils.bind(SchemaEntry.class,
            RegistryUtils.index(RegistryUtils.bind(SchemaEntry.class,
            RegistryUtils.index(RegistryUtils.bind(SchemaEntry.class, new ClassFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
      }

}
