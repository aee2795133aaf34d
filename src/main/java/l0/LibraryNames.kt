// Library names (Compose runtime) that the decompiled files use: each stands for the real class or member.
@file:Suppress("unused", "UNCHECKED_CAST", "DEPRECATION", "NOTHING_TO_INLINE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package l0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State

typealias m_2 = androidx.compose.runtime.Composer
typealias b0_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias e_2 = Applier<*>
typealias c2_2 = ScopeUpdateScope
typealias r3_2<T> = State<T>
typealias r1_2<T> = MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias w1_2 = CompositionLocalMap
typealias a2_2 = ProvidedValue<*>
typealias u2_2<T> = SkippableUpdater<T>

/** Composer.Empty, the value rememberedValue() gives for a slot not yet written. */
object l_2 { @JvmField val A: Any = androidx.compose.runtime.Composer.Empty }

// Composer members under their obfuscated names.
fun m_2.b0(key: Int): m_2 = startRestartGroup(key)
fun m_2.v(): ScopeUpdateScope? = endRestartGroup()
fun m_2.a0(key: Int) = startReplaceableGroup(key)
fun m_2.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun m_2.E(): Any? = rememberedValue()
fun m_2.m0(value: Any?) = updateRememberedValue(value)
fun m_2.f(value: Any?): Boolean = changed(value)
fun m_2.g(value: Boolean): Boolean = changed(value)
fun m_2.e(value: Long): Boolean = changed(value)
fun m_2.h(value: Any?): Boolean = changedInstance(value)
fun m_2.B(): Boolean = skipping
fun m_2.U() = skipToGroupEnd()
fun m_2.W() = startDefaults()
fun m_2.A(): Boolean = defaultsInvalid
fun m_2.u() = endDefaults()
fun m_2.o(): CompositionLocalMap = currentCompositionLocalMap
fun <T> m_2.n(factory: () -> T) = createNode(factory)
fun m_2.o0() = useNode()
fun m_2.d0() = startReusableNode()
fun m_2.c0(active: Any?) = startReusableGroup(207, active)
fun m_2.p(changed: Boolean) = deactivateToEndGroup(changed)
fun m_2.w() = endReusableGroup()
fun <T> m_2.l(local: CompositionLocal<T>): T = consume(local)
val m_2.M: Boolean get() = inserting
val m_2.N: Int get() = compoundKeyHash
val m_2.a: Applier<*> get() = applier

/** The restart lambda a scope runs on recomposition (ScopeUpdateScope.updateScope). */
var ScopeUpdateScope.d: (m_2, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

/** Runs a composable from code that passes the composer by hand (the form the decompiled files use). */
fun <R> composeWith(composer: m_2, content: @Composable () -> R): R = (content as (m_2, Int) -> R)(composer, 0)
typealias d3_2 = androidx.compose.runtime.MutableIntState
fun d3_2.c(): Int = intValue
fun d3_2.d(value: Int) { intValue = value }
typealias l1_2 = MutableState<Any?>
