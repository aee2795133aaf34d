/*
 * An immutable list that holds nothing, shared through one instance.
 */
package kg;

/** Library name: kotlin.collections.EmptyList (A is its instance). */
public final class w_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    /**
     * Created when the class loads, and safe to share because it has no state.
     */
    public static final w_2 A = new w_2();

    @Override
    public Object get(int index) {
        // Every index fails because size is 0, and get(0) puts index 0 in the message.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
