/*
 * Adds each fixture's id, converted to a string, to the given id builder in list order. An empty
 * list adds nothing, and duplicate ids are passed through.
 */
package app.results

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder
import com.cysanix.rugby.core.domain.Fixture

class FixtureIdsBuilder(
    private val fixtures: List<Fixture>
) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {

    override fun invoke(builder: LinkedIdsParamBuilder.IdBuilder) {
        fixtures.map { it.id }.forEach { fixtureId ->
            builder.addId(fixtureId.toString())
        }
    }
}
