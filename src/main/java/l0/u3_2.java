// Library name: androidx.compose.runtime.StructuralEqualityPolicy (a is the policy).
package l0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class u3_2 {
    private u3_2() {}

    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();
}
