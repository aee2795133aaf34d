package app.image.setup

import app.credentials.AppServices
import app.image.adapter.ImageAdapter
import app.image3.CachingImageLoader

/** The app's image adapter: the caching loader, built on first use from the application context. */
object ImageSetup {
    val imageAdapter: ImageAdapter by lazy { CachingImageLoader(AppServices.appContext) }
}
