/*
 * Function object whose result depends on caseIndex. The shared instances cover each index from 0
 * to 4.
 */
package app.results

import app.model.FixtureItem

class ExtractItemLambda(
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when(caseIndex) {
            // Cases 0 to 2 only check that the argument is a FixtureItem and return Unit. Any
            // other argument type throws ClassCastException.
            0, 1, 2 -> {
                obj as FixtureItem
                Unit
            }
            3 -> null
            else -> (obj as FixturesPayload?)?.fixtures
        }
    }

    companion object {
        val ignoreItem: ExtractItemLambda = ExtractItemLambda(0)
        val ignorePreview: ExtractItemLambda = ExtractItemLambda(1)
        val ignoreReport: ExtractItemLambda = ExtractItemLambda(2)
        val nullValue: ExtractItemLambda = ExtractItemLambda(3)
        val payloadFixtures: ExtractItemLambda = ExtractItemLambda(4)
    }
}
