/*
 * Runs one of many small jobs, chosen by the fixed kind, as a one-argument function on a captured
 * target. The target and the argument are cast to whatever that kind expects. Kinds 6, 9 and 13
 * receive a nullable Throwable and go to onError. Kind 13 has no branch there, so it does nothing.
 * Kinds 22 and 23 share one branch, and any kind not listed falls into the final branch, which
 * treats the argument as an FqName.
 */
package app.lambdas

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Density
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.navigation.NavBackStackEntryState
import androidx.work.JobListenableFuture
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.getAboutArticleId
import com.cysanix.rugby.leinster.features.bridge.getFaqArticleId
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.main.MainViewModel
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import com.cysanix.rugby.leinster.features.more.MoreViewModel
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel
import com.cysanix.rugby.leinster.features.onboarding.notification.OnboardingNotificationsViewModel
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import com.cysanix.rugby.leinster.navigation.AppSettingsEvent
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.LicencesEvent
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.OnboardingFinishedEvent
import com.cysanix.rugby.leinster.navigation.OnboardingLocationEvent
import com.cysanix.rugby.leinster.navigation.VideoPlaybackEvent
import com.cysanix.rugby.leinster.navigation.WebLinkResEvent
import app.background.BackgroundScope
import app.background.onFiltersChanged
import app.detail.DetailBody
import app.detail.DetailHeader
import app.detail.DetailScreenState
import app.detail.ErrorMessage
import app.detail.LoadingIndicator
import app.model.DetailItem
import app.model.FilterItem
import app.model.MoreItem
import app.model.MoreItems
import app.model.NewsItemBase
import app.model.VideoItem
import app.events2.WebLinkEvent
import app.streams.EventBus
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * The kinds of ActionDispatcher that the app builds nowhere: library internals (Compose, DataStore,
 * WorkManager, navigation state, kotlin-reflect, Sentry, collection printing) and screens of
 * another version (background filters, detail screen, a text link offset). Not
 * compiled (compile-excludes.txt).
 */
class ActionDispatcherLibraryCopies(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Handles completion for kind 6, which is the data store, and kind 9, which is the work
     * future. For every other kind it does nothing. A null error means normal completion.
     */
    fun onError(error: Throwable?) {
        when(kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val store = target as SingleProcessDataStore<Any?>
                if (error != null) {
                    // On failure, the store's flow is set to a Final state holding the error. On
                    // normal completion the flow is left as it is.
                    store.downstreamFlow.value = Final(error)
                }
                // The file is removed on both success and failure, under the shared lock, so the
                // same path can be opened again. The lock guards the shared set against other
                // threads.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            9 -> {
                val future = (target as JobListenableFuture<*>).underlying
                when (error) {
                    // On normal completion the future must already be done; otherwise require
                    // throws IllegalArgumentException.
                    null -> require(future.isDone)
                    is CancellationException -> future.cancel(true)
                    else -> future.setException(error.cause ?: error)
                }
            }
        }
    }

    /**
     * The branches are checked in order. The ranged branches catch 6, 9, 13, 22 and 23 before the
     * final branch. Each branch returns either a value or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> {
                p1 as DisposableEffectScope
                d.c_2(target as r1.k1_2, 8)
            }
            1 -> {
                (target as oj.k_2).o(Unit)
                Unit
            }
            2 -> {
                (p1 as SemanticsPropertyReceiver).role = target as Role
                Unit
            }
            3 -> {
                // The family is cleared on a copy of the request before it is resolved. The
                // original request passed in is not changed.
                val request = p1 as TypefaceRequest
                (target as FontFamilyResolverImpl).resolve(request.copy(fontFamily = null)).value
            }
            4 -> {
                val setting = p1 as b2.f0_2
                "'" + setting.c() + "' " + setting.b()
            }
            5 -> {
                (target as LayoutNode).density = p1 as Density
                Unit
            }
            in intArrayOf(6, 9, 13) -> {
                onError(p1 as Throwable?)
                Unit
            }
            7 -> {
                val key = p1 as String
                val deepLink = target as l4.x_2
                // Gathers the b names of every value in f's map, then adds deepLink.b.
                val queryArgs = ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                for (param in (deepLink.f.value as Map<*, l4.u_2>).values) {
                    queryArgs.addAll(param.b)
                }
                val names = queryArgs + deepLink.b
                @Suppress("UNCHECKED_CAST")
                !((deepLink.i.value as List<String>) + names).contains(key)
            }
            8 -> {
                // A null bundle returns the controller unchanged. Otherwise each saved piece is
                // read back from its fixed key.
                val bundle = p1 as Bundle?
                val controller = ga.a1_2.m(target as Context)
                if (bundle != null) {
                    // The class loader must be set before any parcelable array is read, so that
                    // the saved entry states can be rebuilt.
                    bundle.classLoader = controller.a.classLoader
                    controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.n
                    // The old entries are cleared first, so states from an earlier restore do not
                    // remain next to the new ones.
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Both arrays are needed, and they are paired by index. For example, destIds
                    // [5] with ids ["a"] stores m[5] = "a". ids must be at least as long as
                    // destIds.
                    if (destIds != null && ids != null) {
                        destIds.forEachIndexed { index, id ->
                            controller.m[id] = ids[index]
                        }
                    }
                    // Each listed id has its own key, made from the prefix plus ":" plus the id.
                    // An id with no saved array is skipped.
                    bundle.getStringArrayList("android-support-nav:controller:backStackStates")?.forEach { id ->
                        val states = bundle.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + id
                        )
                        if (states != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                            for (parcelable in states) {
                                deque.add(parcelable as NavBackStackEntryState)
                            }
                            backStackStates[id] = deque
                        }
                    }
                    controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                controller
            }
            10 -> {
                p1 as IOException
                (target as t5.h_2).K = true
                Unit
            }
            // A null element prints as "null", because Kotlin's nullable toString gives that. An
            // element that is the collection itself, compared by identity, prints as "(this
            // Collection)".
            24 -> p1.let { value ->
                if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
            }

            // A key or value that is the map itself prints as "(this Map)". For example, an entry
            // "a" to 1 gives "a=1".
            // A key or value that is the map itself prints as "(this Map)". For example, an entry
            // "a" to 1 gives "a=1".
            25 -> p1.let { it as Map.Entry<*, *> }.let { value ->
                val buffer = StringBuilder()
                // The check uses identity (===), so a different map with equal contents still
                // prints normally. Only this exact map instance prints as the placeholder.
                val thisMap = target as AbstractMap<*, *>
                value.key.let {
                    buffer.append(if (it === thisMap) "(this Map)" else it.toString())
                }
                buffer.append('=')
                value.value.let { value ->
                    buffer.append(if (value === thisMap) "(this Map)" else value.toString())
                }
                buffer.toString()
            }

            26 -> {
                val module = p1 as ModuleDescriptor
                // Asks the module's own built-ins for an invariant array of the target's String
                // type.
                module.builtIns.getArrayType(Variance.INVARIANT, (target as KotlinBuiltIns).stringType)
            }

            27 -> {
                val method = p1 as Method
                // Synthetic methods are always rejected. For enums, only values() with no
                // parameters and valueOf(String) are dropped, so an overload such as valueOf(int)
                // is kept.
                if (method.isSynthetic) {
                    false
                } else if ((target as ReflectJavaClass).klass.isEnum) {
                    // Skip the compiler-generated enum values()/valueOf(String)
                    when (method.name) {
                        "values" -> method.parameterTypes.isNotEmpty()
                        "valueOf" -> !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        else -> true
                    }
                } else {
                    true
                }
            }

            28 -> {
                p1 as lh.c_2
                th.p0_2.j.containsKey(t7.h_2.n(target as oh.s0_2))
            }

            11 -> {
                val offset = (p1 as Number).toInt()
                // Looks up annotations tagged "URL" in the range [offset, offset]. Only the first
                // one is used, and its a value must be a String.
                val range = (target as w1.e_2).a(offset, offset, "URL").firstOrNull() as w1.d_2?
                if (range != null) {
                    EventBus.post(WebLinkEvent(range.a as String))
                }
                Unit
            }
            16 -> {
                val scope = p1 as LazyListScope
                val state = target as DetailScreenState
                // Loading is checked before error, so a state that is both shows only the
                // indicator.
                if (state.isLoading) {
                    scope.item { LoadingIndicator() }
                } else if (state.isError) {
                    scope.item { ErrorMessage() }
                } else {
                    // When the loaded data is null, nothing is added; the list stays empty.
                    val detail = state.data?.data as DetailItem?
                    if (detail != null) {
                        // The header needs both an image and a title. The body is added whenever
                        // the detail is present.
                        if (detail.image != null && detail.title != null) {
                            scope.item { DetailHeader(detail) }
                        }
                        scope.item { DetailBody(detail) }
                    }
                }
                Unit
            }
            in intArrayOf(22, 23) -> {
                // The argument is accepted as any Number and widened or cut to Long. Kind 22
                // writes H and kind 23 writes D.
                val value = (p1 as Number).toLong()
                when(kind) {
                    22 -> {
                        (target as io.sentry.protocol.n_2).H = value
                    }
                    else -> {
                        (target as io.sentry.protocol.o_2).D = value
                    }
                }
                Unit
            }
            else -> {
                val fqName = p1 as FqName
                @Suppress("UNCHECKED_CAST")
                val values = (target as th.g0_2).b as Map<FqName, Any?>
                // Entries for this name or its direct parent package
                val suitable = LinkedHashMap<FqName, Any?>()
                for (entry in values.entries) {
                    val key = entry.key
                    // Keeps only entries whose key is the name itself or its direct parent. The
                    // root has no parent, so for the root only an exact match counts. For example,
                    // for a.b.c, the keys a.b.c and a.b match but a does not.
                    if (fqName == key || (if (fqName.isRoot) null else fqName.parent()) == key) {
                        suitable[entry.key] = entry.value
                    }
                }
                // Returns null when nothing matches.
                if (suitable.isEmpty()) {
                    null
                } else {
                    // Picks the entry with the shortest S result; on a tie, the first one in the
                    // map's iteration order wins.
                    suitable.entries.minByOrNull {
                        t7.h_2.S(it.key, fqName).asString().length
                    }?.value
                }
            }

        }
    }
}
