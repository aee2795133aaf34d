/*
 * Renders one list item by calling l3_2.s with 16 dp horizontal padding, whatever index is passed.
 */
package app.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.l3_2

class SpacerItemContent {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        l3_2.s(
            Modifier.padding(horizontal = 16.dp)
        )
    }
}
