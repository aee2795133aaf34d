package app.image.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.ImageLoaderParams
import app.image.ImageParameters

/** Draws one image load: what to load (loaderParameters) and how to show it (imageParameters); content replaces the image once it has loaded. */
interface ImageAdapter {
    @Composable
    fun Image(modifier: Modifier, loaderParameters: ImageLoaderParams, imageParameters: ImageParameters, content: (@Composable () -> Unit)?)
}

/** A placeholder or error image of a load. */
sealed interface ImageResource

/** No placeholder: nothing is drawn while loading or on failure. */
data object NoImage : ImageResource

/** A drawable resource shown while loading or on failure. */
data class ResourceImage(val resId: Int) : ImageResource

/** What a load fetches: an image url (null loads nothing). */
data class UrlImage(val url: String?)
