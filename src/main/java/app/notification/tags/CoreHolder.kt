package app.notification.tags

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import app.files.FileStore
import app.taltelin.TagsMediator
import app.taltelin.TalteLinRepository
import com.cysanix.notification.tags.core.DeviceWorker
import com.cysanix.notification.tags.core.data.TagsDatabase
import okhttp3.Interceptor
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The settings of the notification-tags core: [namespace] is the client id on the tags server at [baseUrl];
 * [apiConfig] holds the headers every call sends; [tokenProvider] gives the user's token for device updates.
 */
class TagsCore(
    val application: Application,
    val namespace: String,
    val baseUrl: String,
    val apiConfig: Map<String, String> = emptyMap(),
    val tokenProvider: () -> String? = { null },
)

/** Counts the app's sessions and keeps the start of the current one, in the core's preferences. */
class SessionHelper {
    val preferences: SharedPreferences get() = CoreHolder.preferences.value

    fun start() = preferences.edit {
        putInt(SESSION_COUNT, preferences.getInt(SESSION_COUNT, 0) + 1)
        putLong(SESSION_START, System.currentTimeMillis())
    }

    fun sessionStart(): ZonedDateTime? = preferences.getLong(SESSION_START, 0L).takeIf { it > 0 }
        ?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }

    private companion object {
        const val SESSION_COUNT = "NOTIFICATION_TAGS_SESSION_COUNT"
        const val SESSION_START = "NOTIFICATION_TAGS_SESSION_START"
    }
}

/** Holds the notification-tags core once the app has initialised it ([init]) and the objects built from it. */
object CoreHolder {
    @JvmStatic
    var instance: TagsCore? = null

    fun core(): TagsCore = CoreComponentFactory.coreAccessor() as TagsCore

    val preferences: Lazy<SharedPreferences> = lazy { CoreComponentFactory.preferencesFactory() as SharedPreferences }
    val headerInterceptor: Lazy<HeaderInterceptor> = lazy { CoreComponentFactory.headerInterceptorFactory() as HeaderInterceptor }
    val database: Lazy<TagsDatabase> = lazy { CoreComponentFactory.databaseFactory() as TagsDatabase }
    val fileStore: Lazy<FileStore> = lazy { CoreComponentFactory.fileStoreFactory() as FileStore }
    val repository: Lazy<TalteLinRepository> = lazy { CoreComponentFactory.repositoryFactory() as TalteLinRepository }
    val useCase: Lazy<TagsMediator> = lazy { CoreComponentFactory.useCaseFactory() as TagsMediator }
    val authToken: Lazy<() -> String?> = lazy { core().tokenProvider }

    /** An interceptor the app may set for the core's calls; by default it passes each call on. */
    @JvmStatic
    var interceptor: Interceptor = Interceptor { it.proceed(it.request()) }

    val sessionHelper = SessionHelper()

    /** Called once by the app at start: counts the session and syncs the device with the server. */
    @JvmStatic
    fun init(core: TagsCore) {
        instance = core
        sessionHelper.start()
        DeviceWorker.enqueue(core.application, syncData = true)
    }
}
