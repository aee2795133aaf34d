// ComposeFlags: Compose runtime helpers under the invented name the decompiled files use; each
// member stands for the library function named in its comment.
package app.work.store;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function2;

public final class ComposeFlags {
    private ComposeFlags() {}

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return l5.f_2.u0(flags);
    }

    /** CompositionLocalProvider(values, content). */
    public static void provide(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed) {
        l5.f_2.b(values, content, composer, changed);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> stateOf(T value, SnapshotMutationPolicy<T> policy) {
        return l5.f_2.g0(value, policy);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return l5.f_2.g0(value, policy);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy<T> policy) {
        return l5.f_2.g0(value, policy);
    }
}
