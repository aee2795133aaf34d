/*
 * Start, error and success hooks that all default to no-ops, so implementers override only those
 * needed.
 */
package app.image2;

import android.graphics.drawable.Drawable;

public interface ImageCallback {

    default void onStart() {

    }

    default void onError(Drawable error) {

    }
    default void onSuccess() {

    }
}
