/*
 * Finds the BuiltInsLoader through Java's ServiceLoader, using the class loader of the interface,
 * and returns the first implementation found; when none is registered it throws
 * IllegalStateException with a setup hint.
 */
package app.kotlin.builtins

import java.util.ServiceLoader

internal object BuiltInsLoaderProvider : () -> BuiltInsLoader {
    override fun invoke(): BuiltInsLoader {
        return ServiceLoader.load(
            BuiltInsLoader::class.java,
            BuiltInsLoader::class.java.classLoader
        ).firstOrNull() ?: error(
            """No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"""
        )
    }
}
