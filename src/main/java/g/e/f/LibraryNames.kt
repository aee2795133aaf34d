package g.e.f

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import kotlin.reflect.KClass

/** The older app's event-bus subscriber: handlers for one event type each, run on the main thread until b() drops them all. */
class a(private val bus: Subject<Any>) {
    private val subscriptions = CompositeDisposable()

    fun <T : Any> a(type: KClass<T>, handler: (T) -> Unit) {
        subscriptions.add(bus.ofType(type.java).observeOn(AndroidSchedulers.mainThread()).subscribe(handler))
    }

    fun b() = subscriptions.clear()
}
