package sf;

import dagger.internal.DoubleCheck;

/** DoubleCheck: a provider that makes its value once. */
public final class a_2 {
    public static <T> b_2<T> a(b_2<T> delegate) {
        dagger.internal.Provider<T> once = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
        return once::get;
    }
}
