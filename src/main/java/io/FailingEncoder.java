package io;

/**
 * A shared encoder that never encodes: every call ends in an exception.
 */
public final class FailingEncoder implements Acceptor {
   public static final FailingEncoder INSTANCE = new FailingEncoder();

   static {
      // the descriptor is built only for its side effects; the result is unused
      Class<FieldTag> tagClass = FieldTag.class;
      DescriptorUtils.build(DescriptorUtils.withProperty(FieldTag.class, DescriptorUtils.withEncoding(DescriptorUtils.withProperty(tagClass, new FieldTagValue(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Null input ends in a NullPointerException; any other value ends in a ClassCastException.
      if (value == null) {
         AcceptorContext acceptorContext = (AcceptorContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
