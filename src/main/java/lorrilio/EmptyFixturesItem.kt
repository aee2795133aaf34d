/*
 * Supplies two lazy-list item bodies that show the fixtures empty state through the shared error
 * composable, both using the same image, title and description resources.
 */
package lorrilio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.error
import app.ui2.ErrorState
import com.cysanix.rugby.leinster.R

object EmptyFixturesItem {
    /**
     * Pads the start and end by 32dp and the bottom by 64dp, with no top padding.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        error(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 64.dp),
            state = ErrorState(
                image = R.drawable.error_rivals,
                title = R.string.fixtures_empty_state_title,
                descriptionResId = R.string.fixtures_empty_state_description
            )
        )
    }

    /**
     * Pads all four sides by 32dp, so unlike content it has top padding and a smaller bottom gap.
     */
    val paddedContent: @Composable LazyItemScope.() -> Unit = {
        error(
            modifier = Modifier.padding(32.dp),
            state = ErrorState(
                image = R.drawable.error_rivals,
                title = R.string.fixtures_empty_state_title,
                descriptionResId = R.string.fixtures_empty_state_description
            )
        )
    }
}
