package app.ui.compose

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel
import app.image.ImageStyle
import app.theme.OnboardingStyles
import app.theme.appColors
import app.theme.appTypography
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object BridgeUiUtils {

    @Composable
    fun StandingsHeader(modifier: Modifier) {
        // Lays out the standings header labels in a row.
        Row(
            modifier = modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights 0.4 : 3.0 : 3.3 split the padded row. The stat group gets 3.3 / 6.7,
            // about 49% of the width.
            Text(
                text = localizedString(R.string.matches_standings_header_position),
                modifier = Modifier.weight(0.4f),
                color = appColors().textSecondary,
                style = appTypography().caption,
            )
            Text(
                text = localizedString(R.string.matches_standings_header_team),
                modifier = Modifier.weight(3.0f),
                color = appColors().textSecondary,
                style = appTypography().caption,
            )
            // The numeric columns are packed towards the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth().weight(3.3f),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            ) {
                Text(
                    text = localizedString(R.string.matches_standings_header_played),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_wins),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_losses),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_draws),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                // The inner weights add up to 7, so points difference and points each get 1.5 / 7,
                // about 21% of the stat group.
                Text(
                    text = localizedString(R.string.matches_standings_header_points_difference),
                    modifier = Modifier.weight(1.5f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_points),
                    modifier = Modifier.weight(1.5f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
            }
        }
    }

    @Composable
    fun LocationOnboardingContent(modifier: Modifier = Modifier, onContinue: () -> Unit) {
        // Lays out the location onboarding column: header image with a gradient overlay,
        // then title, description and continue button.
        Column(modifier = modifier) {
            // weight(1f) gives the image all the height the wrap-content text column leaves over.
            Box(modifier = Modifier.weight(1f)) {
                RemoteImage(
                    modifier = Modifier.matchParentSize(),
                    url = localizedString(R.string.bridge_onboarding_location_asset),
                    crossfade = true,
                    style = ImageStyle(null, Alignment.TopCenter, ContentScale.FillWidth, 24),
                )
                // The scrim is declared after the image, so it draws on top of the image's bottom
                // 291dp.
                Box(
                    modifier = Modifier
                        .height(291.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(OnboardingStyles.imageScrim),
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                Text(
                    text = localizedString(R.string.onboarding_location_title),
                    modifier = Modifier.padding(end = 32.dp),
                    color = appColors().textPrimary,
                    style = appTypography().headline,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = localizedString(R.string.onboarding_location_description),
                    modifier = Modifier.padding(end = 32.dp),
                    color = appColors().textSecondary,
                    style = appTypography().body,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Locale.ROOT keeps the uppercase form from changing with locale-specific casing
                // rules.
                l3_2.b(
                    localizedString(R.string.onboarding_notifications_continue_button).uppercase(Locale.ROOT),
                    Modifier.fillMaxWidth(),
                    onContinue,
                )
            }
        }
    }

    // Builds a US-locale formatter from java.text.DateFormat style constants (FULL..SHORT).
    fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        // Styles follow java.text.DateFormat: FULL = 0, LONG = 1, MEDIUM = 2, SHORT = 3. For
        // example, (2, 3) gives the pattern "MMM d, yyyy h:mm a".
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        val timePattern = when (timeStyle) {
            // FULL and LONG time share one pattern, and both include the zone.
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        // Locale.US keeps month names and AM/PM in English whatever the device locale is.
        return SimpleDateFormat("$datePattern $timePattern", Locale.US)
    }

    // Reads a varint length prefix, merges that many bytes into the message through the
    // schema and returns the offset just past the message.
    @Throws(d5_2::class)
    fun decodeMessageField(
        message: Any?,
        schema: d6_2,
        data: ByteArray,
        position: Int,
        limit: Int,
        registers: e4_2,
    ): Int {
        var offset = position + 1
        // The first byte is read signed. A negative value means its high bit is set, so the length
        // continues as a varint and the full value arrives in registers.a.
        var length = data[position].toInt()
        if (length < 0) {
            offset = decodeVarint32(length, data, offset, registers)
            length = registers.a
        }
        // Comparing against limit - offset rather than adding length to offset keeps a huge
        // decoded length from overflowing Int and passing the check.
        if (length < 0 || length > limit - offset) {
            throw d5_2.d()
        }
        val end = length + offset
        // The schema merges only the bytes in [offset, end), so a nested message cannot read past
        // its own length prefix.
        schema.d(message, data, offset, end, registers)
        // The merged message is left in registers.c for the caller, and the returned end is where
        // the next field starts.
        registers.c = message
        return end
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun OnboardingLocationScreen(viewModel: OnboardingLocationViewModel = hiltViewModel()) {
        // Shows the location onboarding content for the view model's permission state.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted -> viewModel.onLocationPermissionResult(granted) }
        // The grant state is read during composition, and the click lambda uses the value from the
        // latest composition.
        val isPermissionGranted =
            rememberPermissionState("android.permission.ACCESS_COARSE_LOCATION").status.isGranted
        // The default key is Unit, so tracking starts once on entering composition and ends when
        // the screen leaves it.
        ObserveDragTracking(
            startTracking = { viewModel.startTracking() },
            endTracking = { viewModel.endTracking() },
        )
        LocationOnboardingContent(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            onContinue = {
                if (isPermissionGranted) {
                    viewModel.onContinue()
                } else {
                    // This does not continue right away. The grant result goes to
                    // onLocationPermissionResult, which decides what happens next.
                    permissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION")
                }
            },
        )
    }

    /**
     * The check uses this process's pid and uid, so it reports whether this app holds the
     * permission.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        l3_2.P0(context, "The application context is required.")
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) ==
            PackageManager.PERMISSION_GRANTED
    }

    // Reads the 8 bytes at p as a little-endian long, masking each byte against
    // sign-extension before widening into the long.
    fun decodeDouble(p: Int, buffer: ByteArray): Long {
        // The caller must make sure p + 7 is inside the buffer, or this throws
        // ArrayIndexOutOfBoundsException. For example, bytes FF 00 00 00 00 00 00 00 give 255, not
        // -1.
        val bits = ((buffer[p + 1].toLong() and 0xFFL) shl 8) or
            (buffer[p].toLong() and 0xFFL) or
            ((buffer[p + 2].toLong() and 0xFFL) shl 16) or
            ((buffer[p + 3].toLong() and 0xFFL) shl 24) or
            ((buffer[p + 4].toLong() and 0xFFL) shl 32) or
            ((buffer[p + 5].toLong() and 0xFFL) shl 40) or
            ((buffer[p + 6].toLong() and 0xFFL) shl 48) or
            ((buffer[p + 7].toLong() and 0xFFL) shl 56)
        return bits
    }

    /**
     * Rect takes left, top, right, bottom. For example, offset (10, 20) and size (30, 40) give
     * Rect(10, 20, 40, 60).
     */
    fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect =
        Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)

    // Extracts the 5-bit trie index of the given level from an index.
    fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

    /**
     * With a key that never changes, the effect never restarts. Only passing a different isDragged
     * value restarts it, which calls endTracking and then startTracking.
     */
    @Composable
    fun ObserveDragTracking(
        isDragged: Any? = Unit,
        startTracking: () -> Unit,
        endTracking: () -> Unit
    ) {
        // Calls startTracking when entering the composition or when the key changes,
        // and endTracking when the effect is disposed.
        DisposableEffect(isDragged) {
            startTracking()
            onDispose { endTracking() }
        }
    }

    fun Continuation<Any?>.resolveIntercepted(): Continuation<Any?> = intercepted()
}
