/*
 * A Serializable RandomProvider with no members; RandomProvider keeps one instance.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomProvider extends RandomProvider implements Serializable {
}
