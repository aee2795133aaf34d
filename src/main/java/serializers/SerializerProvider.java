/*
 * Base type that yields a KSerializer from the serializers of a type's type arguments.
 */
package serializers;

import java.util.List;

import wj.KSerializer;

public abstract class SerializerProvider {
  public abstract KSerializer<?> serializerFor(List<? extends KSerializer<?>> typeArgumentsSerializers);
}
