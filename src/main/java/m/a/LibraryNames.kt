package m.a

import timber.log.Timber

/** Timber under its obfuscated names: the logging calls and Tree (b, whose l is log). */
object a {
    @JvmStatic fun b(message: String) = Timber.w(message)
    @JvmStatic fun c(t: Throwable) = Timber.e(t)
    @JvmStatic fun e(message: String) = Timber.d(message)
    @JvmStatic fun g(tree: Timber.Tree) = Timber.plant(tree)
    abstract class b : Timber.Tree() {
        abstract fun l(priority: Int, tag: String?, message: String, t: Throwable?)
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = l(priority, tag, message, t)
    }
}
