/*
 * Zero-argument property reference whose get casts the bound receiver to Compose State and returns
 * its current value.
 */
package app.functions

import androidx.compose.runtime.State

import kotlin.jvm.internal.PropertyReference0Impl

class StateValueGetter(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as State<*>).value
}
