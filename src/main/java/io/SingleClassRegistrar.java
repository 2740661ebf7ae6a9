/*
 * When the class first loads, registers a SchemaTypeC entry that wraps another SchemaTypeC entry,
 * built from EntryFactory(1) and given index 2. The one shared INSTANCE serves as the Acceptor.
 */
package io;

public final class SingleClassRegistrar implements Acceptor {
   public static final SingleClassRegistrar INSTANCE = new SingleClassRegistrar();

   static {
      // builds the nested type entries and registers them
      RegistryUtils.register(RegistryUtils.create(SchemaTypeC.class,
              RegistryUtils.withIndex(RegistryUtils.create(SchemaTypeC.class, new EntryFactory(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object output) {
      AcceptorContext context;
      if (value == null) {
         context = (AcceptorContext)output;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
