/*
 * Resolves the serializer for one subtype of a polymorphic base class. It searches by serial name
 * when decoding and by runtime value when encoding. When the lookup finds nothing, both helpers
 * end in kotlinx.serialization's subtype-not-registered exception instead of returning null.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

/** A resolver for bindings. */
public abstract class BindingResolver {
  /**
   * The decoder and serial name go straight to findPolymorphicSerializerOrNull. A non-null answer
   * is returned unchanged, so callers always get a usable strategy or an exception.
   */
  public static final DeserializationStrategy requireByName(AbstractPolymorphicSerializer polymorphic, CompositeDecoder id, String serialName) {
    Intrinsics.checkNotNullParameter(polymorphic, "<this>");
    DeserializationStrategy descriptor = polymorphic.findPolymorphicSerializerOrNull(id, serialName);
    if (descriptor != null) {
      return descriptor;
    }
    AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(serialName, polymorphic.getBaseClass());
    // throwSubtypeNotRegistered never returns, so this line is never reached; it only gives the
    // method an exit that has no value.
    throw null;
  }

  /**
   * Both the serializer and the value are checked for null before lookup, so a null value fails
   * here rather than inside the search.
   */
  public static final SerializationStrategy requireByValue(AbstractPolymorphicSerializer polymorphic, Encoder infit, Object value) {
    Intrinsics.checkNotNullParameter(polymorphic, "<this>");
    Intrinsics.checkNotNullParameter(value, "value");
    SerializationStrategy transferSymbolEntityFactory = polymorphic.findPolymorphicSerializerOrNull(infit, value);
    if (transferSymbolEntityFactory != null) {
      return transferSymbolEntityFactory;
    }
    // The error names the value's runtime class, not the declared base class, so the message shows
    // which concrete subtype is missing.
    KClass clazz = Reflection.getOrCreateKotlinClass(value.getClass());
    KClass baseClass = polymorphic.getBaseClass();
    Intrinsics.checkNotNullParameter(baseClass, "baseClass");
    String canonicalName = clazz.getQualifiedName();
    // Anonymous and local classes have no qualified name, so the KClass string form stands in for
    // it.
    if (canonicalName == null) {
      canonicalName = String.valueOf(clazz);
    }
    AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(canonicalName, baseClass);
    throw null;
  }
}
