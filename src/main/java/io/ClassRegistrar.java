/*
 * When the class first loads, registers six nested SchemaTypeB entries. A ClassFactory(1) sits at
 * the core, and each wrapping step adds a tag, 2 through 6 from the inside out. The registration
 * happens once per class load, on first use such as reading INSTANCE, and the one shared INSTANCE
 * serves as the Acceptor.
 */
package io;

public final class ClassRegistrar implements Acceptor {
   public static final ClassRegistrar INSTANCE = new ClassRegistrar();

   static {
      // builds the nested, tagged type entries and registers them
      RegistryUtils.register(MapBuilder2.single(SchemaTypeB.class,
              RegistryUtils.withTag(MapBuilder2.single(SchemaTypeB.class,
                      RegistryUtils.withTag(MapBuilder2.single(SchemaTypeB.class,
                              RegistryUtils.withTag(MapBuilder2.single(SchemaTypeB.class,
                                      RegistryUtils.withTag(MapBuilder2.single(SchemaTypeB.class,
                                              RegistryUtils.withTag(MapBuilder2.single(SchemaTypeB.class, new ClassFactory(1)), 2)), 3)), 4)), 5)), 6)));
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
