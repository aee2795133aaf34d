/*
 * Serializer provider that builds its result by calling a stored function on the type-argument
 * serializers.
 */
package serializers;

import java.util.List;

import jg.Intrinsics;

import wg.Function1;

import wj.KSerializer;

public final class LambdaSerializerProvider extends SerializerProvider {
  public final Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider;

  public LambdaSerializerProvider(Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider) {
    Intrinsics.u(provider, "provider");
    this.provider = provider;
  }

  @Override
  public final KSerializer<?> serializerFor(List<? extends KSerializer<?>> typeArgumentsSerializers) {
    Intrinsics.u(typeArgumentsSerializers, "typeArgumentsSerializers");
    return (KSerializer)this.provider.invoke(typeArgumentsSerializers);
  }
}
