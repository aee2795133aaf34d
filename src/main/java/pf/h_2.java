package pf;

import androidx.lifecycle.viewmodel.CreationExtras;

/** SavedStateHandleHolder of an activity: the creation extras it was last created with. */
public final class h_2 {
    public CreationExtras a;
}
