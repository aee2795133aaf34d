package app.ui.compose

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.callback.ScopeCallback
import app.commentary.LineupsContent
import app.crypto.EcdsaKeyParams
import app.crypto.HashAlgorithm
import app.crypto.RsaPssKeyParams
import app.model.FixtureTeamItem
import app.model.MatchState
import app.parcel.ParcelParseException
import app.propagation.PropagationContext
import app.resource.Resource
import app.script.Interpreter
import se.GradientColors
import se.RugbyTheme
import app.trace.TraceHeader
import app.util.ArgumentChecks
import app.util.ValueHolder
import app.work.store.TraceHeaders
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.cysanix.analytics.core.domain.models.PCBAnalyticsEvent
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgePlacement
import files.ScopeResolver
import java.security.GeneralSecurityException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun createTraceHeaders(
    hub: io.sentry.j0,
    url: String,
    existingTraceFlags: List<*>?,
    span: io.sentry.s0_2?,
): TraceHeaders? {
    val options = hub.options
    // No headers are made when trace sampling is off or the URL does not match a propagation
    // target.
    if (!options.isTraceSampling || !l3_2.a0(url, options.tracePropagationTargets)) {
        return null
    }
    val scopeOptions = hub.options

    // If we have an active span that is not a no-op, create headers from it.
    if (span != null && !span.p()) {
        return TraceHeaders(
            17,
            span.e(),
            span.t(existingTraceFlags)
        )
    }

    // No usable span — fall back to the scope's propagation context
    val isQueriesCached = ValueHolder(null)
    hub.l(
        ScopeCallback(
            15,
            isQueriesCached,
            scopeOptions
        )
    )
    // Read right after hub.l returns, so the callback has to have stored the context by then. If
    // nothing was stored, no headers are produced.
    val headerData = isQueriesCached.value as PropagationContext? ?: return null
    val context = headerData.traceId as io.sentry.protocol.s_2
    val traceContext = headerData.spanId as io.sentry.c4_2
    // Without baggage the second header is null.
    val sentryTrace =
        (headerData.baggage as io.sentry.c_2?)?.let { io.sentry.d_2.a(it, existingTraceFlags) }

    return TraceHeaders(
        17,
        TraceHeader(context, traceContext, null),
        sentryTrace
    )
}

@Composable
fun ResultCard(team: FixtureTeamItem?) {
    val alpha = if (team?.state == MatchState.RESULT) {
        // A null won counts as a loss, so it is dimmed too.
        if (team.won == true) {
            1f // Winner (not greyed out)
        } else {
            0.38f // Loser (greyed out)
        }
    } else {
        1f // In-progress or fixture (full opacity)
    }
    Row(
        modifier = Modifier.alpha(alpha),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        l3_2.h(team?.crestUrl ?: "")
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = team?.name ?: "",
            style = ScopeResolver.typography().body,
            color = ScopeResolver.colors().success,
        )
        Spacer(modifier = Modifier.weight(1f))
        // For upcoming games, show form badges; for live/completed games, show the score
        if (team?.state == MatchState.FIXTURE) {
            // Null form entries are skipped and render no badge.
            team.form.forEach { FormItem ->
                if (FormItem != null) {
                    StatusBadge(
                        FormItem,
                        modifier = Modifier.padding(end = 2.dp),
                    )
                }
            }
        } else {
            Text(
                text = team?.score ?: "",
                style = ScopeResolver.typography().heading,
                color = ScopeResolver.colors().success,
            )
        }
    }
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, because it is an exclusive bound.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

fun <T, R> Resource<T>.mapResult(transform: (T) -> R): Resource<R> {
    return Resource(
        status = status,
        data = transform(data),
        error = error
    )
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize().align(Alignment.Center),
            color = RugbyTheme.localColors.current.primary,
        )
    }
}

fun readBundleFromParcel(parcel: Parcel, pos: Int): Bundle? {
    val size = readSizeField(parcel, pos)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val bundle = parcel.readBundle()
    // Jumps to the recorded end of the field, whatever readBundle consumed, so the next field
    // starts at the right offset.
    parcel.setDataPosition(start + size)
    return bundle
}

@Throws(GeneralSecurityException::class)
fun EcdsaKeyParams.validateEcdsaParams() {
    val encoding = this.encoding()
    val hash = this.hashType()
    val curve = this.curve()
    // Only the encodings with ordinal 1 and 2 are supported
    if (encoding.ordinal == 1 || encoding.ordinal == 2) {
        // Each curve allows only the listed hash types
        when (curve.ordinal) {
            1 -> {
                if (hash != HashAlgorithm.SHA256) throw GeneralSecurityException("Invalid ECDSA parameters")
            }
            2 -> {
                if (hash != HashAlgorithm.SHA384 && hash != HashAlgorithm.SHA512) throw GeneralSecurityException(
                    "Invalid ECDSA parameters"
                )
            }
            3 -> {
                if (hash != HashAlgorithm.SHA512) throw GeneralSecurityException("Invalid ECDSA parameters")
            }
            else -> throw GeneralSecurityException("Invalid ECDSA parameters")
        }
    } else {
        throw GeneralSecurityException("unsupported signature encoding")
    }
}

@Composable
fun CoachName(modifier: Modifier = Modifier, coach: String) {
    Text(
        text = coach,
        modifier = modifier.padding(16.dp),
        style = RugbyTheme.localShapes.current.body,
        color = RugbyTheme.localColors.current.success
    )
}

fun createCoroutine(
    receiver: Any?,
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>,
): Continuation<*> {
    return if (block is pg.a_2) {
        (block as pg.a_2).create(
            receiver,
            completion
        )
    } else {
        val context = completion.context
        // The context is compared by identity with EmptyCoroutineContext.
        if (context === EmptyCoroutineContext) og.b_2(
            receiver,
            completion,
            block
        ) else og.c_2(
            completion,
            context,
            block,
            receiver
        )
    }
}

fun Parcel.readSizeHeader(): Int = run {
    val header = readInt()
    val bodySize = readSizeField(this, header)
    // start is taken after both the header and the size field, so the body length is counted from
    // the first body byte.
    val start = dataPosition()
    // The low 16 bits of the header must carry the object header id
    if (header.toChar() != '\u4f45') throw ParcelParseException(
        "Expected object header. Got 0x".plus(
            Integer.toHexString(
                header
            )
        ), this
    )
    // The sum overflows to a value below start when bodySize is negative or too large, so the end
    // < start test catches that along with reads past dataSize. The returned end is where the
    // caller must resume reading.
    val end = start + bodySize
    if (end < start || end > dataSize()) throw ParcelParseException(
        "Size read is invalid start=".plus(start).plus(
            " end="
        ).plus(end), this
    )
    end
}

@Composable
fun CoachesList(modifier: Modifier = Modifier, coaches: List<String?>) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = RugbyTheme.localColors.current.surface,
        content = {
            LineupsContent(coaches)
        })
}

fun readParcelableFromParcel(
    parcel: Parcel,
    outerPos: Int,
    creator: Parcelable.Creator<*>,
): Parcelable? {
    val size = readSizeField(parcel, outerPos)
    val start = parcel.dataPosition()
    if (size == 0) return null
    // As with bundles, the position is reset from the size field afterwards rather than trusting
    // how far the creator read.
    val parcelable = creator.createFromParcel(parcel) as Parcelable
    parcel.setDataPosition(start + size)
    return parcelable
}

@Throws(GeneralSecurityException::class)
fun RsaPssKeyParams.validatePssParams() {
    // The result is discarded; the call is made only for its exception. It runs before the MGF1
    // comparison, so an unsupported hash is reported first.
    toSignatureHash(sigHash()) // Ensures the hash is supported.
    if (sigHash() != mgf1Hash()) throw GeneralSecurityException("MGF1 hash is different from signature hash")
    // A salt length of zero is accepted.
    if (saltLength() < 0) {
        throw GeneralSecurityException("salt length is negative")
    }
}

@Composable
fun PlayersList(modifier: Modifier = Modifier, players: List<String?>) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = GradientColors.gradientEnd,
        content = {
            LineupsContent(players)
        })
}

fun campaignToAnalyticsEvent(campaign: BridgeCampaign): PCBAnalyticsEvent? {
    // only track if tracking flag is enabled
    if (!campaign.campaignMetadata.trackingEnabled) return null

    return PCBAnalyticsEvent(
        campaignId = campaign.campaignMetadata.id,
        placementId = null,
        codeIds = campaign.campaignCodes,
        eventType = campaign.contentBlock.contentType?.name,
        ruleSetId = campaign.rulesetId,
        ruleSetName = campaign.rulesetName
    )
}

@Throws(d5_2::class)
fun readBytesField(bs: ByteArray, offset: Int, registers: e4_2): Int {
    val position = readVarint32(bs, offset, registers)
    val size = registers.a
    // the decoded length must be non-negative and fit in the remaining bytes
    return when {
        size < 0 -> throw d5_2.b()
        // Comparing against the remaining byte count rather than position + size avoids int
        // overflow. For example, with 10 bytes and position 4, a size of 7 fails because 7 > 6.
        size > bs.size - position -> throw d5_2.d()
        // A zero length stores the shared i4_2.B and leaves position unchanged.
        size == 0 -> {
            registers.c = i4_2.B
            position
        }
        else -> {
            // Returns the offset just past the field, so the next field is read from there.
            registers.c = i4_2.A(position, bs, size)
            position + size
        }
    }
}

@Composable
fun PlayersColumn(modifier: Modifier = Modifier, players: List<String?>) {
    BoxWithConstraints(modifier = modifier) {
        PlayersList(modifier = modifier, players = players)
    }
}

fun placementToAnalyticsEvent(
    placement: BridgePlacement,
): PCBAnalyticsEvent? {
    val campaign = placement.campaign
    // only track if tracking flag is enabled
    if (campaign == null || !campaign.campaignMetadata.trackingEnabled) return null

    return PCBAnalyticsEvent(
        campaignId = campaign.campaignMetadata.id,
        placementId = placement.id,
        codeIds = campaign.campaignCodes,
        eventType = campaign.contentBlock.contentType?.name,
        ruleSetId = campaign.rulesetId,
        ruleSetName = campaign.rulesetName

    )
}

/**
 * Calls the function named by `A` of `call` on `obj` with the given arguments. When the object
 * has no member of that name, only `hasOwnProperty` is supported.
 *
 * @param obj the object to look for the function on
 * @param call holds the name of the function to call
 * @param interpreter evaluates arguments and is passed on to the function
 * @param arguments arguments to be passed to the function call
 */
fun callFunction(
    obj: j_2,
    call: q_2,
    interpreter: Interpreter,
    arguments: ArrayList<n_2>
): n_2 {
    val functionName = call.A
    if (obj.m(functionName)) {
        val function = obj.r(functionName)
        if (function !is h_2) {
            throw IllegalArgumentException(String.format("%s is not a function", functionName))
        }
        return function.a(interpreter, arguments)
    } else if ("hasOwnProperty" != functionName) {
        throw IllegalArgumentException(String.format("Object has no function %s", functionName))
    }
    ArgumentChecks.requireArgumentCount("hasOwnProperty", 1, arguments)
    // The argument is evaluated and converted before the lookup, and the result is n_2.i when the
    // member exists and n_2.j otherwise.
    return if (obj.m(interpreter.evaluate(arguments[0]).g()))
        n_2.i
    else
        n_2.j
}
