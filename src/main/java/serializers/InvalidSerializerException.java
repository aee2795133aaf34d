/*
 * Unchecked exception carrying a message. The message reaches super before the Intrinsics.u call.
 */
package serializers;

import jg.Intrinsics;

public final class InvalidSerializerException extends IllegalArgumentException {
  public InvalidSerializerException(String msg) {
    super(msg);
    Intrinsics.u(msg, "msg");
  }
}
