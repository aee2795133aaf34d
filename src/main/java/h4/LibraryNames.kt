/*
 * Short aliases for CreationExtras and its empty instance.
 */
package h4

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras

/**
 * b is the shared empty extras, for callers with none to pass.
 */
object a_2 { val b: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty }
