/*
 * Supplies the activity's default view-model creation extras; every kind value, whether 0, 1 or
 * any other, returns the same property.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSource(
    private val owner: ComponentActivity,
    private val kind: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = when (kind) {
        0 -> owner.defaultViewModelCreationExtras
        1 -> owner.defaultViewModelCreationExtras
        else -> owner.defaultViewModelCreationExtras
    }
}
