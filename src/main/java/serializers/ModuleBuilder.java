/*
 * Contract for a serializer module: collect reports its registrations to a ModuleCollector, and
 * build resolves a serializer for a type and its arguments.
 */
package serializers;

import java.util.List;

import app.ui.compose.d_2;

import wj.KSerializer;

public abstract class ModuleBuilder {
  public abstract void collect(ModuleCollector collector);

  public abstract KSerializer<?> build(d_2 type, List typeArguments);
}
