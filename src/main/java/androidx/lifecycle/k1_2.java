package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A CreationExtras.Key. */
public final class k1_2 implements CreationExtras.Key<Object> {
}
