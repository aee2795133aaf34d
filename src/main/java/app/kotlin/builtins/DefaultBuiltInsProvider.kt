/*
 * Creates a new DefaultBuiltIns on its own StorageManager at each call, initialized with false
 * before it is returned.
 */
package app.kotlin.builtins

import app.kotlin.storage.StorageManager

internal object DefaultBuiltInsProvider : () -> DefaultBuiltIns {
    override fun invoke(): DefaultBuiltIns {
        return DefaultBuiltIns(StorageManager("DefaultBuiltIns")).apply {
            initialize(false)
        }
    }
}
