package app.garremex

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

/**
 * Adds the fixture ID as a source ID to the linked IDs param builder.
 */
class AddSourceIdAction(
    private val id: Long
) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {
    /**
     * The id is added as its decimal string, for example 123L becomes "123".
     */
    override operator fun invoke(builder: LinkedIdsParamBuilder.IdBuilder) {
        builder.addId(id.toString())
    }
}
