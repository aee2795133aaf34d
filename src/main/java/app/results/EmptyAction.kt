/*
 * A no-argument function that does nothing. caseIndex is accepted but never stored or read.
 */
package app.results

class EmptyAction(caseIndex: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val emptyInstance: EmptyAction = EmptyAction(0)

        val noopInstance: EmptyAction = EmptyAction(1)
    }
}
