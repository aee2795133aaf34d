package matchcard

import androidx.compose.runtime.Composer
import app.fixture.card.FixtureCardLambda
import app.model.FixtureItem
import l0.composeWith

/** The match card's content (the fixture card with its actions), as a lambda called with the composer by hand. */
@Suppress("UNCHECKED_CAST")
class MatchCardContent(
    private val item: FixtureItem,
    private val onFixtureClicked: Function1<*, *>,
    private val onBuyTicketsClicked: Function0<*>,
    private val onMatchPreviewClicked: Function1<*, *>,
    private val onMatchReportClicked: Function1<*, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        FixtureCardLambda(
            item, onFixtureClicked as (FixtureItem) -> Unit, { onBuyTicketsClicked() },
            onMatchPreviewClicked as (FixtureItem) -> Unit, onMatchReportClicked as (FixtureItem) -> Unit,
        ).Content()
    }
}
