package ig;

/** A provider the generated factories take (javax.inject.Provider). */
public interface a_2<T> extends javax.inject.Provider<T> {
}
