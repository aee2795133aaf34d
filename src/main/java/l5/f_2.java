// l5.f_2 is an R8 bag of Compose runtime helpers: each member stands for the library function named
// in its comment (Java reaches the composables and the published internals by their JVM names).
package l5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {}

    /** updateChangedFlags: the changed flags a restart lambda passes on. */
    public static int u0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> g0(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** ArraysKt.contains: whether value is one of values. */
    public static boolean V(Object value, Object[] values) {
        return Arrays.asList(values).contains(value);
    }
}
