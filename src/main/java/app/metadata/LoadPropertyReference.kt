/*
 * Function object that returns first.f(second) for its two arguments.
 */
package app.metadata

object LoadPropertyReference : (wi.z_2, ei.g0_2) -> Any? {

  override fun invoke(first: wi.z_2, second: ei.g0_2) = first.f(second)
}
