/*
 * A single function object whose behaviour depends on caseIndex. Case 0 reads a Resource, and any
 * other index configures a linked-ids parameter builder with the stored value.
 */
package app.resource

import app.garremex.AddSourceIdAction
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

class LinkedIdsLambda(
    private val caseIndex: Int,
    private val value: Long
) : (Any?) -> Any {

    override fun invoke(apiState: Any?): Any {
        when(caseIndex) {
            0 -> {
                val resource = apiState as Resource<*>
                // In case 0 the caller gets a Long, not Unit. An argument that is not a Resource
                // throws ClassCastException.
                return if (resource.isLoading) { value } else { 0L }
            }
            else -> {
                val builder = apiState as LinkedIdsParamBuilder
                builder.withOperator(BridgeLinkedIdsOperator.AND)
                builder.addSourceSystem("OPTA_RUGBY_UNION_MATCH", AddSourceIdAction(value))
            }
        }

        return Unit
    }
}
