package io;

/** A resolver for bindings. */
public abstract class BindingResolver {
  public static final SerialStrategy requireByName(PolymorphicBase polymorphic, DecodeContext id, String serialName) {
    NullChecks.checkParameter(polymorphic, "<this>");
    SerialStrategy descriptor = polymorphic.findByName(id, serialName);
    if (descriptor != null) {
      return descriptor;
    }
    SerializerErrors.throwNotFound(serialName, polymorphic.baseClass());
    throw null;
  }

  public static final SerialStrategy requireByValue(PolymorphicBase polymorphic, EncodeContext infit, Object value) {
    NullChecks.checkParameter(polymorphic, "<this>");
    NullChecks.checkParameter(value, "value");
    SerialStrategy transferSymbolEntityFactory = polymorphic.findByValue(infit, value);
    if (transferSymbolEntityFactory != null) {
      return transferSymbolEntityFactory;
    }
    ClassRef clazz = ClassRefs.of(value.getClass());
    TypeRef baseClass = polymorphic.baseClass();
    NullChecks.checkParameter(baseClass, "baseClass");
    String canonicalName = clazz.qualifiedName();
    if (canonicalName == null) {
      canonicalName = String.valueOf(clazz);
    }
    SerializerErrors.throwNotFound(canonicalName, baseClass);
    throw null;
  }
}
