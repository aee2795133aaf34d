/*
 * Builds the notification-tags core components on demand. Each factory instance carries a type
 * code, and invoke switches on it to return the core, a header interceptor, the Room database, a
 * file store, the repository, the shared preferences or the mediator. Most branches read
 * configuration through CoreHolder.core(), and the repository and mediator branches also pull
 * other components out of CoreHolder. The core must therefore be set in CoreHolder before any of
 * these factories is invoked.
 */
package app.notification.tags

import android.content.Context
import androidx.room.Room
import app.taltelin.TalteLinApi
import app.taltelin.TalteLinRepository
import app.taltelin.TagsMediator
import app.files.FileStoreFactory
import app.network.HttpClientProvider
import com.google.gson.Gson
import com.cysanix.notification.tags.core.data.TagsDatabase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class CoreComponentFactory(
    val type: Int
) : () -> Any {
    companion object {
        val coreAccessor = CoreComponentFactory(0)
        val headerInterceptorFactory = CoreComponentFactory(1)
        val databaseFactory = CoreComponentFactory(2)
        val fileStoreFactory = CoreComponentFactory(3)
        val repositoryFactory = CoreComponentFactory(4)
        val preferencesFactory = CoreComponentFactory(5)
        val useCaseFactory = CoreComponentFactory(6)
    }

    /**
     * The result is typed Any, so callers cast it to the type they expect. Codes 0 to 5 each have
     * a branch, and every other code, 6 included, builds the TagsMediator.
     */
    override fun invoke(): Any = when (type) {
        // Throws IllegalArgumentException with this message when no core has been stored yet.
        0 -> requireNotNull(CoreHolder.instance) { "ICNotificationTagsCore must be initialized" }
        1 -> HeaderInterceptor(CoreHolder.core().apiConfig)
        // The database and preferences names end with the namespace, so each namespace keeps
        // separate data. Destructive migration drops and rebuilds the tables on a schema version
        // change instead of failing.
        2 -> Room.databaseBuilder(
            CoreHolder.core().application,
            TagsDatabase::class.java,
            "ICNotificationTagsCoreDatabase${CoreHolder.core().namespace}"
        ).fallbackToDestructiveMigration().build()
        3 -> FileStoreFactory.instance.create(
            CoreHolder.core().application.filesDir
        )
        4 -> {
            val preferences = CoreHolder.preferences.value
            val baseUrl = CoreHolder.core().baseUrl
            val interceptors = listOf(CoreHolder.interceptor, CoreHolder.headerInterceptor.value)
            val converterFactory = GsonConverterFactory.create(Gson())
            // The shared default client is only rebuilt when interceptors have to be added
            val client = if (interceptors.isNotEmpty()) {
                val builder = HttpClientProvider.defaultClient.newBuilder()
                for (interceptor in interceptors) {
                    builder.addInterceptor(interceptor)
                }
                builder.build()
            } else {
                HttpClientProvider.defaultClient
            }
            val api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(el.i_2())
                .build()
                .create(TalteLinApi::class.java)
            TalteLinRepository(
                preferences,
                api,
                CoreHolder.database.value.getTagDao(),
                CoreHolder.core().namespace,
                CoreHolder.authToken.value
            )
        }
        5 -> CoreHolder.core().application.getSharedPreferences(
            "ICNotificationTagsCorePreferences" + CoreHolder.core().namespace,
            Context.MODE_PRIVATE
        )
        else -> TagsMediator(CoreHolder.repository.value)
    }
}
