/*
 * A shared function object that does nothing when called, for use wherever a callback is required.
 */
package lorrilio

class EmptyLambda : () -> Unit {
	override operator fun invoke(): Unit {
	}
	
	companion object {
		val INSTANCE = EmptyLambda()
	}
}
