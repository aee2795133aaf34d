package retained;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Keeps the creation extras of the activity that made the retained component. */
public final class SavedStateHandleHolder {
    public CreationExtras extras;
}
