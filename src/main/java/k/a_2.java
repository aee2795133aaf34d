package k;

import android.content.Context;

/** ApplicationContextModule: holds the application context for the component. */
public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
