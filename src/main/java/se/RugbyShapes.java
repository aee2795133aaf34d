/*
 * Holds one shared CornerShape, built once from radii 12, 12, 0 and 0.
 */
package se;

import shapes.CornerShape;
import shapes.CornerShapes;

public abstract class RugbyShapes {
   public static final CornerShape shape;

   static {
      shape = CornerShapes.rounded((float)12, (float)12, 0.0F, 0.0F, 12);
   }
}
