package sf;

/** A binding's provider (dagger.internal.Provider). */
public interface b_2<T> extends dagger.internal.Provider<T> {
}
