/*
 * Holds one shared MapModuleBuilder built with x_2.A in all five slots.
 */
package serializers;

import kg.x_2;

public abstract class DefaultModules {
  public static final MapModuleBuilder DEFAULT_MODULE = new MapModuleBuilder(x_2.A, x_2.A, x_2.A, x_2.A, x_2.A);
}
