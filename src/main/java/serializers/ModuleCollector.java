/*
 * Receiver for module registrations: fixed serializers per type, providers computed from type
 * arguments, and polymorphic pairs of base and actual class with defaults.
 */
package serializers;

import java.util.List;

import app.ui.compose.d_2;

import wg.Function1;

import wj.KSerializer;

public interface ModuleCollector {
  void registerSerializer(d_2 type, KSerializer<?> serializer);

  void registerContextualProvider(d_2 baseClass, Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider);

  /**
   * Associates a serializer with actualClass as a subtype registration under baseClass.
   */
  void registerPolymorphicSerializer(d_2 baseClass, d_2 actualClass, KSerializer<?> serializer);

  void registerDefaultProvider(d_2 type, Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider);

  void registerDefaultDeserializer(d_2 baseClass, Function1 provider);
}
