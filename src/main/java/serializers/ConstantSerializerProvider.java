/*
 * Serializer provider that always returns one fixed KSerializer, whatever type arguments are
 * given.
 */
package serializers;

import java.util.List;

import jg.Intrinsics;

import wj.KSerializer;

public final class ConstantSerializerProvider extends SerializerProvider {
  public final KSerializer<?> serializer;

  public ConstantSerializerProvider(KSerializer<?> kSerializer) {
    this.serializer = kSerializer;
  }

  @Override
  public final KSerializer<?> serializerFor(List<? extends KSerializer<?>> typeArgumentsSerializers) {
    Intrinsics.u(typeArgumentsSerializers, "typeArgumentsSerializers");
    return this.serializer;
  }

  @Override
  public final boolean equals(Object other) {
    // Two providers are equal when their stored serializers are, and hashCode delegates to the
    // same serializer.
    return other instanceof ConstantSerializerProvider && Intrinsics.l(((ConstantSerializerProvider) other).serializer, this.serializer);
  }

  @Override
  public final int hashCode() {
    return this.serializer.hashCode();
  }
}
