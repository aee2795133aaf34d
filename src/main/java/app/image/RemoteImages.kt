package app.image

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.adapter.NoImage
import app.image.adapter.UrlImage
import app.image.setup.ImageSetup
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** An image from a url through the app's image adapter, with no placeholder. */
@Composable
fun RemoteImage(modifier: Modifier = Modifier, url: String?, crossfade: Boolean = true, style: ImageStyle = ImageStyle()) =
    ImageSetup.imageAdapter.Image(modifier, ImageLoaderParams(UrlImage(url), NoImage, NoImage, crossfade, false), style, null)

/** An image of any model Coil loads (url, file, drawable resource id), with content drawn over it. */
@Composable
fun AppImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    content: @Composable () -> Unit = {},
) {
    Box(modifier) {
        AsyncImage(model = model, contentDescription = contentDescription, transform = transform)
        content()
    }
}
