package app.ui.compose

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcel
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.model.FixtureItem
import app.ui.common.ErrorView
import app.ui.garremex.ErrorInfo
import app.ui.theme.LocalColors
import app.ui.theme.LocalTypography
import app.ui.theme.fontHelper
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel
import com.cysanix.rugby.leinster.R
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance
import n9.e1_2
import n9.h1_2
import n9.q0_2
import q9.s_2
import q9.w_2

@JvmField
var cachedVector: f1.g_2? = null

fun Type.typeName(): String {
    return when (this) {
        is Class<*> -> {
            if (isArray) {
                val componentTypes = generateSequence(this, Class<*>::getComponentType)
                componentTypes.last().name + "[]".repeat(componentTypes.count())
            } else {
                name
            }
        }
        else -> {
            toString()
        }
    }
}

fun skipUnknownField(
    parcel: Parcel,
    header: Int,
) {
    val size = readSize(parcel, header)
    // Moves the read cursor past the field body without reading it, so the next header read starts
    // at the following field.
    parcel.setDataPosition(parcel.dataPosition() + size)
}

@Composable
fun SelriTiaContent(
    viewModel: BridgeSelriTiaViewModel,
    selriTiaId: String,
    clientId: String,
) {
    // Keyed on both ids, so a change to either cancels the running load and starts a new one.
    LaunchedEffect(selriTiaId, clientId) {
        viewModel.load(clientId, selriTiaId)
    }
    val state by viewModel.uiState.collectAsState()
    Box(
        modifier = Modifier.nestedScroll(rememberNestedScrollConnection()),
    ) {
        SelriTiaBody(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = state.content,
        )
    }
}

fun registerIntegrationName(integrationClass: Class<*>) {
    val name = integrationClass.simpleName
        .replace("Sentry", "")
        .replace("Integration", "")
        .replace("Interceptor", "")
        .replace("EventProcessor", "")
    // Removes every occurrence of each word, not only a suffix, so "SentryTimberIntegration"
    // becomes "Timber" and "OkHttpInterceptor" becomes "OkHttp".
    io.sentry.e3_2.i().d(name)
}

@Composable
fun Int.getStringRes(): String =
    LocalContext
        .current
        .resources
        .getString(this)

@Composable
fun SelriTiaBody(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The factory creates the TextView once. The update block sets the text on the first
    // composition and again on any recomposition where the text has changed.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier.verticalScroll(rememberScrollState()),
        update = { view -> view.text = text },
    )
}

fun String.parseColorOrNull(): androidx.compose.ui.graphics.Color? =
    runCatching {
        // Any parse failure, such as a malformed string or an unknown colour name, gives null
        // instead of throwing.
        androidx.compose.ui.graphics.Color(Color.parseColor(this))
    }
    .getOrNull()

@Throws(GeneralSecurityException::class)
fun e1_2.getCurveId(): Int {
    // The mapping follows enum declaration order, so reordering the constants of e1_2 changes the
    // result. Ordinal 0 and anything above 3 throw.
    return when (ordinal) {
        1 -> 1
        2 -> 2
        3 -> 3
        else -> throw GeneralSecurityException("unknown curve type: $name")
    }
}

@Composable
fun ThemedSurface(
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8),
        backgroundColor = LocalColors.current.cardBackground,
        content = {},
    )
}

@Composable
fun rememberTextStyle(
    font: BridgeThemeFont?,
    color: androidx.compose.ui.graphics.Color,
): TextStyle {
    // Without a font the size is Unspecified, so the size from the surrounding style applies.
    var textStyle = remember(font, color) {
        TextStyle(
            color = color,
            fontSize = if (font != null) font.size.sp else TextUnit.Unspecified,
        )
    }
    if (font != null) {
        val fontName = font.name
        // Loads the font from its downloaded file; falls back to the default family on failure.
        val fontFamily = remember(fontName) {
            runCatching {
                val file = fontHelper.getFontFile(fontName)
                if (!file.exists()) {
                    throw Exception("Font file not found")
                }
                FontFamily(Font(file))
            }
                .onFailure {
                    hl.a_2.u()
                }
                .getOrNull()
        }
        // A null family, from the failure path, leaves the default family in use.
        textStyle = textStyle.copy(fontFamily = fontFamily)
    }
    return textStyle
}

@Throws(GeneralSecurityException::class)
fun q0_2.toSignatureEncoding(): s_2 {
    // Depends on q0_2 declaration order. Only ordinals 1 and 2 map, and every other ordinal
    // throws.
    return when (ordinal) {
        1 -> s_2.IEEE_P1363
        2 -> s_2.DER
        else ->
            throw GeneralSecurityException("unknown ECDSA encoding: $name")
    }
}

@Composable
fun LineupsErrorState(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
) {
    ErrorView(
        modifier.verticalScroll(rememberScrollState()),
        Modifier.size(112.dp),
        ErrorInfo(
            R.drawable.error_lineups,
            R.string.match_centre_lineups_error_title,
            R.string.match_centre_lineups_error_message,
        ),
        onRefresh,
    )
}

fun Context.hasBroadcastReceiver(
    intent: Intent,
): Boolean {
    val receivers = packageManager.queryBroadcastReceivers(intent, 0)
    // A null or empty result both count as no receiver.
    return receivers != null && receivers.size > 0
}

@Throws(GeneralSecurityException::class)
fun h1_2.toSignatureHash(): w_2 =
    when (ordinal) {
        2 -> w_2.SHA384
        3 -> w_2.SHA256
        4 -> w_2.SHA512
        else ->
            throw GeneralSecurityException("unsupported hash type: $name")
    }

@Composable
fun LabeledText(
    modifier: Modifier = Modifier,
    name: Int,
    icon: Int,
) {
    Row(
        modifier = modifier,
    ) {
        // An unknown resource id throws while composing.
        val text = name.getStringRes()
        val style = LocalTypography.current.heading
        Text(
            text = text,
            color = LocalColors.current.textPrimary,
            style = style,
        )
        AppImage(
            model = icon,
            transform = { it },
            content = {},
        )
    }
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

fun EnterTransition.exitTransition(
    exit: ExitTransition,
): ContentTransform {
    // The receiver is the enter transition and the argument is the exit transition.
    return ContentTransform(this, exit)
}

@Composable
fun LineupItem(
    item: FixtureItem,
    isHomeTeam: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        AnimatedVisibility(
            visible = isHomeTeam,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.CenterVertically),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.CenterVertically),
        ) {
            Text(text = item.title)
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A missing team is skipped, but the spacer is always drawn.
            item.homeTeam?.let { ResultCard(it) }
            Spacer(modifier = Modifier.height(4.dp))
            item.awayTeam?.let { ResultCard(it) }
        }
    }
}

fun KType.toJavaType(
    isArray: Boolean,
): Type =
    when (val classifier = classifier) {
        is KTypeParameter -> dh.c0_2(classifier)
        is KClass<*> -> {
            val javaClass =
                if (isArray)
                    // For an array element, a primitive-backed class becomes its boxed class, for
                    // example Int becomes java.lang.Integer. Otherwise Int stays the primitive
                    // int.
                    classifier.javaObjectType
                else
                    classifier.java
            var javaType: Type = javaClass
            val arguments = arguments
            if (arguments.isNotEmpty()) {
                if (javaClass.isArray) {
                    if (!javaClass.componentType.isPrimitive) {
                        // A kotlin.Array type needs exactly one argument. Zero or several throw.
                        val argument = arguments.singleOrNull()
                            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
                        // Projected element types that are not plain classes become generic array types.
                        when (argument.variance) {
                            // A null variance is a star projection. It and an invariant argument
                            // both keep the plain array class.
                            KVariance.INVARIANT, null -> {}
                            KVariance.IN, KVariance.OUT -> {
                                val elementType = argument.type!!.toJavaType(false)
                                // A plain class element already matches the array class. Only
                                // parameterized or variable element types need a generic array
                                // type.
                                if (elementType !is Class<*>) {
                                    javaType = dh.a_2(elementType)
                                }
                            }
                        }
                    }
                } else {
                    // Non-array classes with type arguments become a parameterized type built from
                    // those arguments.
                    javaType = createParameterizedType(javaClass, arguments)
                }
            }
            javaType
        }
        else -> throw UnsupportedOperationException("Unsupported type classifier: $this")
    }
