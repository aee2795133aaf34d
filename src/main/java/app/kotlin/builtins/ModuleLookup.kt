package app.kotlin.builtins

import app.kotlin.descriptors.ModuleDescriptor

internal class ModuleLookup(
    private val owner: ModuleOwner,
    val value: Int
) : () -> ModuleDescriptor {
    // 0 resolves the platform module, any other value the built-in module
    override fun invoke(): ModuleDescriptor = when (value) {
        // Resolves again on every call; no result is kept between invocations.
        0 -> ModuleResolver.instance.resolve(owner.platformModule)
        else -> ModuleResolver.instance.resolve(owner.builtInModule)
    }
}
