/*
 * Runs one of six zero-argument jobs chosen by kind, each reading its inputs from receiver,
 * argument and holder through casts that throw ClassCastException on a mismatch. The jobs build a
 * list item provider from state, compute bring-into-view bounds, detach a view's listeners,
 * resolve a generic supertype through Java reflection, parse a protobuf message with an extension
 * registry, and clean a certificate chain. Kind 5 and every kind above 5 or below 0 go through
 * cleanedCertificates, which branches on kind again.
 */
package app.functions

import android.view.View

import androidx.compose.runtime.State

import attach.ViewAttachListener

import com.google.android.gms.internal.measurement.g3_2

import descriptors.ClassEntry

import deserialization.DeserializerComponents

import geometry.PackedOffset

import gestures.ScrollResponder

import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

import lists.KeyIndexMap
import lists.RangeHolder

import measure.Coordinates

import network.CertificatePinning
import network.HostAddress
import network.SessionInfo

import platform.HostView
import platform.ReleaseListener

import protobuf.BaseParser
import protobuf.MessageParser

import ranges.IndexRange

import reflection.ClassImpl
import reflection.ReflectionFunctions
import reflection.TypeOwner

import relocation.BringIntoViewNode

import serialization.DeserializedSource

import types.TypeRef

import units.PackedSize

class ZeroArgDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val holder: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 5 returns the chain held in argument, passed through chainCleaner when one is set, with
     * each element cast to X509Certificate. Any other kind requires chainCleaner, where the !!
     * throws NullPointerException if it is null, and cleans the session's peer certificates for
     * the host of holder's URL.
     */
    fun cleanedCertificates(): List<*> {
        when (kind) {
            5 -> {
                val cleaner = (receiver as CertificatePinning).chainCleaner
                val bufferToUse: Iterable<*> = if (cleaner != null) {
                    // A null result from cleanChain falls back to the uncleaned argument list.
                    cleaner.cleanChain(holder as String, argument as List<*>) ?: (argument as List<*>)
                } else {
                    argument as List<*>
                }
                return bufferToUse.map { cert -> cert as X509Certificate }
            }
            else -> {
                val cleaner = (receiver as CertificatePinning).chainCleaner!!
                val peerCertificates = (argument as SessionInfo).peerCertificates()
                return cleaner.cleanChain((holder as HostAddress).url.host, peerCertificates)
            }
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val v = (receiver as State<*>).value as ListIntervalContent
            val user = argument as ListState
            // The key map covers the IndexRange held in the scroll position's nearest range,
            // paired with the current content.
            val scope = KeyIndexMap((user.scrollPosition.nearestRange as RangeHolder).value as IndexRange, v)
            ListItemProvider(user, v, holder as ListItemScope, scope)
        }
        1 -> {
            val chain = receiver as BringIntoViewNode
            val nearest = BringIntoViewNode.localBounds(chain, argument as Coordinates, holder as Function0<*>)
            // When there are no local bounds, nothing is brought into view and the result is null.
            if (nearest == null) null else {
                val policy = chain.scrollResponder as ScrollResponder
                // A packed viewport size of 0L is reported as IllegalStateException, because no
                // relocation offset can be computed against it.
                if (PackedSize.isEqual(policy.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val comparator = policy.relocationOffset(nearest, policy.viewportSize)
                // The bounds move opposite to the relocation offset: an offset of (30, -12)
                // translates them by (-30, 12).
                val offset = kotlin.jvm.internal.k_2.a(-PackedOffset.x(comparator), -PackedOffset.y(comparator))
                nearest.translate(offset)
            }
        }
        2 -> {
            val root: View = receiver as HostView
            // Both the attach-state listener on the view and the ReleaseListener in
            // g3_2.o0(root).listeners are removed, and the result is Unit.
            root.removeOnAttachStateChangeListener(argument as ViewAttachListener)
            val listener = holder as ReleaseListener
            g3_2.o0(root).listeners.remove(listener)
            Unit
        }
        3 -> {
            val classifier = (receiver as TypeRef).typeConstructor().declaredClassifier()
            if (classifier !is ClassEntry) {
                throw jg.j_2("Supertype not a class: $classifier", 1)
            }
            val superClass = ReflectionFunctions.javaClassOf(classifier)
                ?: throw jg.j_2("Unsupported superclass of ${argument as TypeOwner?}: $classifier", 1)
            val member = holder as ClassImpl
            // A direct superclass match uses genericSuperclass; otherwise the class must list
            // superClass among its interfaces, or the lookup throws.
            val isSuperclass = member.jClass.superclass == superClass
            val jClass = member.jClass
            val declaredType: Type
            if (isSuperclass) {
                declaredType = jClass.genericSuperclass!!
            } else {
                val interfaces = jClass.interfaces
                val position = interfaces.indexOf(superClass)
                if (position < 0) {
                    throw jg.j_2("No superclass of ${argument as TypeOwner?} in Java reflection for $classifier", 1)
                }
                // getInterfaces and getGenericInterfaces share the same order, so the index found
                // above selects the matching generic type. For a class implementing A and B with
                // superClass B, position 1 picks B's generic form.
                declaredType = jClass.genericInterfaces[position]!!
            }
            declaredType
        }
        4 -> {
            val reader = receiver as MessageParser
            val payload = argument as ByteArrayInputStream
            // The extension registry comes from holder's deserialization context components and is
            // handed to parseFrom together with the byte stream.
            val registry = ((holder as DeserializedSource).context.components as DeserializerComponents).extensionRegistry
            (reader as BaseParser).parseFrom(payload, registry)
        }
        5 -> cleanedCertificates()
        else -> cleanedCertificates()
    }
}
