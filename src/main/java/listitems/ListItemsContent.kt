package listitems

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.NewsItemBase
import com.google.android.gms.internal.measurement.l3_2

/** A lazy list's content: [items] as news rows that hand the tapped item to [onItemClick]. Kind 9 is the only one called. */
class ListItemsContent(private val items: List<*>?, private val onItemClick: Function1<*, *>?, private val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val list = items.orEmpty()
        val click = onItemClick as ((NewsItemBase) -> Unit)? ?: {}
        scope.items(list.size) { index -> l3_2.g(Modifier.padding(horizontal = 16.dp), list[index] as NewsItemBase, click) }
    }
}
