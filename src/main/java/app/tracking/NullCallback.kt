package app.tracking

// Both instances behave the same; the variant is not used.
class NullCallback(variant: Int) : (Any?) -> Any? {
  /**
   * The argument is ignored, and the result is null for every input.
   */
  override operator fun invoke(id: Any?): Nothing? = null

  companion object {
    val DEFAULT = NullCallback(0)

    val ALTERNATE = NullCallback(1)
  }
}
