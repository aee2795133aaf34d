package app.image3

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.image.ImageLoaderParams
import app.image.ImageParameters
import app.url.NoopUrlHandler
import app.url.Url
import app.url.UrlHandler
import b1.y_2
import dk.g0_2
import dk.g_2
import dk.h0_2
import java.io.File
import q5.i_2
import app.lambdas.q0_2
import app.lambdas.t1_2
import s5.s_2
import s5.v_2
import w0.o_2
import app.ui2.u_2

class CachingImageLoader(context: Context) : UrlHandler {
    init {
        val builder = q5.h_2(context)
        val interceptors = ArrayList<w5.j_2>()
        // No mappers, keyers or fetchers are registered
        val mappers = ArrayList<Nothing>()
        val keyers = ArrayList<Nothing>()
        val fetcherFactories = ArrayList<Nothing>()
        interceptors.add(WebpResizeInterceptor)
        interceptors.add(OversizedBitmapInterceptor)
        // The decoder depends on the API level: v_2 from Android P (API 28) on, s_2 below.
        val decoderFactory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) v_2() else s_2()
        val decoderFactories = arrayListOf(decoderFactory)
        builder.d = q5.c_2(
            interceptors.toList(),
            mappers.toList(),
            keyers.toList(),
            fetcherFactories.toList(),
            decoderFactories.toList()
        )
        // The disk cache lives in cacheDir/CoilCache and is capped at 50 * 1024 * 1024 =
        // 52,428,800 bytes.
        val httpCache = g_2(File(context.cacheDir, "CoilCache"), 50L * 1024 * 1024)
        val clientBuilder = g0_2()
        clientBuilder.k = httpCache
        builder.c = jg.e_2(h0_2(clientBuilder))
        val imageLoader = builder.a()
        // Storing the loader in q5.a_2.b lets the lookup in Content find it instead of building a
        // second one.
        synchronized(q5.a_2::class.java) {
            q5.a_2.b = imageLoader
        }
    }

    @Composable
    override fun Content(
        modifier: o_2,
        loaderParameters: ImageLoaderParams,
        imageParameters: ImageParameters,
        content: (@Composable () -> Unit)?,
    ) {
        // Non-Url data maps to a null url, and the url is recomputed only when loaderParameters
        // changes.
        val url = remember(loaderParameters) {
            when (val data = loaderParameters.data) {
                is Url -> data.url
                else -> null
            }
        }
        val placeholderDrawable: Drawable? = remember(loaderParameters) { null }
        val placeholderResourceId: Int? = remember(loaderParameters) { null }
        val errorDrawable: Drawable? = remember(loaderParameters) { null }
        val errorResourceId: Int? = remember(loaderParameters) { null }

        val request = b6.h_2(q0_2.b.current).apply {
            c = url

            when {
                placeholderDrawable != null -> {
                    E = placeholderDrawable
                    D = 0
                }
                placeholderResourceId != null -> {
                    D = placeholderResourceId
                    E = null
                }
            }
            when {
                errorDrawable != null -> {
                    G = errorDrawable
                    F = 0
                }
                errorResourceId != null -> {
                    F = errorResourceId
                    G = null
                }
            }

            if (loaderParameters.placeholder is NoopUrlHandler) {
                c6.g_2.c
                K = c6.e_2()
                M = null
                N = null
                O = null
            }

            // A crossfade duration of 100 selects f6.a_2, and 0 selects f6.e_2.a.
            val crossfadeDuration = (if (loaderParameters.crossFade) 100 else 0)
            n = if (crossfadeDuration > 0) f6.a_2(crossfadeDuration) else f6.e_2.a

            // WebpResizeInterceptor reads this under BRIDGE_RESIZE_FLAG, and only a true value
            // turns on resizing there, so a null flag means no width.
            val resizeFlag = loaderParameters.resizeBridgeImages
            val entries = LinkedHashMap<String, b6.q_2>()
            entries["BRIDGE_RESIZE_FLAG"] = b6.q_2(resizeFlag, resizeFlag?.toString())
            B = b6.o_2(b6.r_2(entries.toMap()))
        }.a()

        // The fallback is the shared q5.a_2.b loader, created under a lock and checked again
        // inside so that only one is built.
        val imageLoader: i_2 = r5.q_2.a.current ?: run {
            val context = q0_2.b.current
            q5.a_2.b ?: synchronized(q5.a_2.a) {
                q5.a_2.b ?: run {
                    context.applicationContext
                    q5.h_2(context).a().also { q5.a_2.b = it }
                }
            }
        }

        val model = request.b
        if (model is b6.h_2) {
            throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        }
        // r5.n_2.a throws for models the painter can't load
        if (model is y_2) {
            r5.n_2.a("ImageBitmap")
        }
        if (model is f1.g_2) {
            r5.n_2.a("ImageVector")
        }
        if (model is e1.b_2) {
            r5.n_2.a("Painter")
        }
        require(request.c == null) { "request.target must be null." }

        // The painter is created once, but the fields below are reassigned on every recomposition
        // so that it follows the current request, loader and scale.
        val painter = remember { r5.l_2(request, imageLoader) }
        painter.M = r5.a_2.A
        painter.N = null
        painter.O = imageParameters.contentScale
        painter.P = 1
        painter.Q = t1_2.a.current
        painter.T.value = imageLoader
        painter.S.value = request
        painter.a()

        // Custom content shows only in the r5.c_2 state. With a NoopUrlHandler placeholder, the
        // r5.b_2 and r5.d_2 states render u_2.a instead of the Image.
        if (content != null && painter.R.value is r5.c_2) {
            content()
        } else if (loaderParameters.placeholder is NoopUrlHandler &&
            (painter.R.value is r5.b_2 || painter.R.value is r5.d_2)
        ) {
            u_2.a(modifier)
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
