// Library names (Kotlin collections) that the decompiled files use.
@file:Suppress("unused")

package lg

/** The map builder that buildMap fills (l3_2.J builds it). */
class d_2<K, V> : LinkedHashMap<K, V>()
