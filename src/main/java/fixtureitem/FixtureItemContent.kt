package fixtureitem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixture.card.FixtureCardHeader
import app.model.FixtureItem
import l0.composeWith

/** A fixture item card's content (the fixture header), as a lambda called with the composer by hand; variant 1 is padded. */
class FixtureItemContent(
    private val variant: Int,
    private val item: FixtureItem,
    private val isScoresCardRequired: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        FixtureCardHeader(item, isScoresCardRequired, if (variant == 1) Modifier.padding(16.dp) else Modifier)
    }
}
