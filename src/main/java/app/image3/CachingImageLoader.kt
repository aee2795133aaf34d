package app.image3

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.image.ImageLoaderParams
import app.image.ImageParameters
import app.image.adapter.ImageAdapter
import app.image.adapter.NoImage
import app.image.adapter.ResourceImage
import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/** The app's image adapter on Coil: one shared loader with the Bridge resize and size interceptors and a disk cache. */
class CachingImageLoader(context: Context) : ImageAdapter {
    init {
        // The disk cache lives in cacheDir/CoilCache and is capped at 50 * 1024 * 1024 =
        // 52,428,800 bytes.
        val httpCache = Cache(File(context.cacheDir, "CoilCache"), 50L * 1024 * 1024)
        val imageLoader = ImageLoader.Builder(context)
            .components {
                add(WebpResizeInterceptor)
                add(OversizedBitmapInterceptor)
            }
            .okHttpClient { OkHttpClient.Builder().cache(httpCache).build() }
            .build()
        // The shared loader, so Content finds it instead of building a second one.
        Coil.setImageLoader(imageLoader)
    }

    @Composable
    override fun Image(
        modifier: Modifier,
        loaderParameters: ImageLoaderParams,
        imageParameters: ImageParameters,
        content: (@Composable () -> Unit)?,
    ) {
        val context = LocalContext.current
        // The request is rebuilt only when loaderParameters changes.
        val request = remember(loaderParameters) {
            ImageRequest.Builder(context).data(loaderParameters.data.url).apply {
                (loaderParameters.placeholder as? ResourceImage)?.let { placeholder(it.resId) }
                (loaderParameters.error as? ResourceImage)?.let { error(it.resId) }
                // Without a placeholder nothing draws the painter while it loads, so the size cannot come from drawing: the original size is asked.
                if (loaderParameters.placeholder is NoImage) size(Size.ORIGINAL)
                // A crossfade of 100 ms, or none.
                crossfade(if (loaderParameters.crossFade) 100 else 0)
                // WebpResizeInterceptor reads this under BRIDGE_RESIZE_FLAG; only true turns on resizing there.
                val resizeFlag = loaderParameters.resizeBridgeImages
                setParameter("BRIDGE_RESIZE_FLAG", resizeFlag, resizeFlag.toString())
            }.build()
        }
        val painter = rememberAsyncImagePainter(request, Coil.imageLoader(context), contentScale = imageParameters.contentScale)
        val state = painter.state
        // Custom content shows once the image has loaded. With no placeholder, loading and failure draw nothing.
        if (content != null && state is AsyncImagePainter.State.Success) {
            content()
        } else if (loaderParameters.placeholder is NoImage &&
            (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error)
        ) {
            Box(modifier)
        } else {
            Image(
                painter,
                imageParameters.contentDescription,
                modifier,
                imageParameters.alignment,
                imageParameters.contentScale,
                imageParameters.alpha,
                imageParameters.colorFilter,
            )
        }
    }
}
