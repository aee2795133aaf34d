/*
 * Renders the fixtures empty-state content inside a lazy list item. caseIndex changes only the
 * padding, so both shared instances show the same image, title and description.
 */
package app.results

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose2.ErrorState
import app.results.ErrorStateContent
import com.cysanix.rugby.leinster.R

class EmptyStateItem(
    private val caseIndex: Int
) {
    @Composable
    fun LazyItemScope.renderEmptyState() {
        when(caseIndex) {
            0 -> {
                // Only the padding differs from the other branch. Case 0 leaves the top flush and
                // adds 64dp below, while every other index pads 32dp on all four sides.
                ErrorStateContent(
                    modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 64.dp),
                    errorState = ErrorState(
                        imageResId = R.drawable.error_rivals,
                        titleResId = R.string.fixtures_empty_state_title,
                        descriptionResId = R.string.fixtures_empty_state_description
                    )
                )
            }
            else -> {
                ErrorStateContent(
                    modifier = Modifier.padding(32.dp),
                    errorState = ErrorState(
                        imageResId = R.drawable.error_rivals,
                        titleResId = R.string.fixtures_empty_state_title,
                        descriptionResId = R.string.fixtures_empty_state_description
                    )
                )
            }
        }
    }

    companion object {
        /**
         * emptyInstance uses index 0 and errorInstance uses index 1. errorInstance therefore shows
         * the same empty-state image and strings, only with even padding.
         */
        val emptyInstance: EmptyStateItem = EmptyStateItem(0)
        val errorInstance: EmptyStateItem = EmptyStateItem(1)
    }
}
