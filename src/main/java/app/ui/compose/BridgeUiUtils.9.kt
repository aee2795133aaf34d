package app.ui.compose

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.v4_2
import com.cysanix.rugby.leinster.R
import d5.i0_2
import files.a1_2
import app.tabrow.f1_2
import app.tabrow.l6_2
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import l0.c2_2
import l0.u2_2
import l0.w1_2
import o1.h0_2
import app.ui2.s1_2

object BridgeUiUtils {
    @JvmField
    var cachedIcon: f1.g_2? = null

    @JvmStatic
    fun PlayerBadgeCard(modifier: w0.o_2?, item: qe.n_2, composer: l0.m_2?, changed: Int, defaults: Int) {
        val composerImpl = composer as l0.b0_2
        composerImpl.b0(1706764840)
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier: w0.o_2? = modifier
        // Each parameter has a 3-bit slot in changed and dirty, with the modifier at bits 1-3 and
        // item at bits 4-6. A slot is filled with 6 when the default is used, 4 when f reports a
        // difference, and 2 when it does not. A slot the caller already set is kept, so skipping
        // needs 18 = 2 + 16 under mask 0x5b.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (composerImpl.f(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(item)) 32 else 16)
        }
        // Nothing changed since the last composition: skip the group
        if ((dirty and 0x5b) == 18 && composerImpl.B()) {
            composerImpl.U()
        } else {
            val companion = w0.l_2.c
            if (modifierDefault != 0) {
                currentModifier = companion
            }
            val modifierDirty = dirty and 0xe
            composerImpl.a0(-483455358)
            val columnPolicy: h0_2 = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl)
            composerImpl.a0(-1323940314)
            val columnKeyHash = composerImpl.N
            val columnLocals: w1_2 = composerImpl.o()
            val nodeFactory = q1.l_2.b
            val columnContent = androidx.compose.ui.layout.a_2.l(currentModifier)
            // The shifted modifier bits land at 13-15, which 0x1c00 masks off. So columnChanged is
            // always 6, and the first argument passed to q1.g0_2.n below is 0.
            val columnChanged = ((((modifierDirty shl 3) and 0x70) shl 9) and 0x1c00) or 6
            val hasApplier = composerImpl.a is l0.e_2
            // Layout nodes are emitted only when a is l0.e_2. Otherwise this throws before any
            // node is created.
            if (!hasApplier) {
                i0_2.l0()
                throw NullPointerException()
            }
            composerImpl.d0()
            // With M set, a new node is built from nodeFactory; otherwise o0 is called instead of
            // creating one.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = q1.l_2.e
            i0_2.s0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = q1.l_2.d
            i0_2.s0(composerImpl, columnLocals, setLocals)
            val setKeyHash = q1.l_2.f
            // The key hash is written when M is set, and otherwise only when E() no longer matches
            // it.
            if (composerImpl.M || composerImpl.E() != columnKeyHash) {
                q1.g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            q1.g0_2.n((columnChanged shr 3) and 0x70, columnContent, u2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.a0(693286680)
            val rowPolicy: h0_2 = z.f1_2.a(z.m_2.a, w0.a_2.J, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocals: w1_2 = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.a_2.l(companion)
            if (!hasApplier) {
                i0_2.l0()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            i0_2.s0(composerImpl, rowPolicy, setMeasurePolicy)
            i0_2.s0(composerImpl, rowLocals, setLocals)
            if (composerImpl.M || composerImpl.E() != rowKeyHash) {
                q1.g0_2.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            q1.g0_2.n(0, rowContent, u2_2(composerImpl), composerImpl, 2058660585)
            val labelHeight = 16f
            TopRoundedLabel(
                androidx.compose.foundation.layout.c_2.e(companion, labelHeight), item.c,
                a1_2.B(composerImpl).e(), a1_2.B(composerImpl).g(), composerImpl, 6, 0
            )
            // The optional second label has its own group, opened here and closed after the block.
            // This keeps the slot layout the same whether or not item.e is set.
            composerImpl.a0(932073488)
            // Only when item.e is set: a spacer of width 2, then a label with null text that uses
            // g() for both colours.
            if (item.e != null) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(companion, 2f), composerImpl, 6)
                TopRoundedLabel(
                    androidx.compose.foundation.layout.c_2.e(companion, labelHeight), null,
                    a1_2.B(composerImpl).g(), a1_2.B(composerImpl).g(), composerImpl, 54, 0
                )
            }
            q1.g0_2.q(composerImpl, false, false, true, false)
            composerImpl.t(false)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val cornerSize = 4f
            f1_2.i(
                fullWidth, e0.f_2.b(0.0f, cornerSize, cornerSize, cornerSize, 1), a1_2.B(composerImpl).g(), 0L, null,
                cornerSize, i0_2.S(composerImpl, 358371638, s1_2(item, 8)), composerImpl, 1769478, 24
            )
            q1.g0_2.q(composerImpl, false, true, false, false)
        }
        val scope: c2_2? = composerImpl.v()
        if (scope != null) {
            // When v() yields a scope, scope.d gets an object holding the original arguments,
            // changed and defaults, so this call can be repeated with them.
            scope.d = a0.n_2(currentModifier, item, changed, defaults, 7)
        }
    }

    /**
     * Builds a b0_2 whose owner is null for a top-level class, the raw declaring class for a
     * static nested class, and a recursively built type for an inner class. Each argument is cast
     * to x_2, so any other element throws ClassCastException.
     */
    @JvmStatic
    fun buildParameterizedType(rawClass: Class<*>, arguments: List<*>): b0_2 {
        val declaringClass = rawClass.declaringClass
        if (declaringClass == null) {
            val argumentTypes = ArrayList<Type>(kg.r_2.C0(arguments, 10))
            for (projection in arguments) {
                argumentTypes.add(toJavaType(projection as x_2))
            }
            return b0_2(rawClass, null, argumentTypes)
        }
        if (Modifier.isStatic(rawClass.modifiers)) {
            val argumentTypes = ArrayList<Type>(kg.r_2.C0(arguments, 10))
            for (projection in arguments) {
                argumentTypes.add(toJavaType(projection as x_2))
            }
            return b0_2(rawClass, declaringClass, argumentTypes)
        }
        // Inner class: the trailing arguments belong to the enclosing class
        val count = rawClass.typeParameters.size
        // Example: for Outer<A>.Inner<B> the list is [B, A]. Inner has one type parameter, so [B]
        // stays here and [A] is used to build Outer. If the list holds fewer than count entries,
        // subList throws.
        val owner = buildParameterizedType(declaringClass, arguments.subList(count, arguments.size))
        val ownArguments = arguments.subList(0, count)
        val argumentTypes = ArrayList<Type>(kg.r_2.C0(ownArguments, 10))
        for (projection in ownArguments) {
            argumentTypes.add(toJavaType(projection as x_2))
        }
        return b0_2(rawClass, owner, argumentTypes)
    }

    /**
     * Throws m7.b_2 carrying the parcel when size differs from expected. The message is built from
     * expected, size and size's hex form (16 gives 10).
     */
    @JvmStatic
    fun checkSizeMatches(parcel: Parcel, size: Int, expected: Int) {
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = ac.c_2.l(
                StringBuilder("Expected size ").append(expected).append(" got ").append(size)
                    .append(" (0x"), hex, ")"
            )
            throw m7.b_2(message, parcel)
        }
    }

    @JvmStatic
    fun LineupPlayerCard(
        item: qe.n_2,
        modifier: w0.o_2?,
        showHeadshot: Boolean,
        composer: l0.m_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as l0.b0_2
        composerImpl.b0(-2019635408)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var currentModifier: w0.o_2? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(showHeadshot)) 256 else 128)
        }
        // Skipping requires all three slots to hold 2: 146 = 2 + 16 + 128. The mask 0x2db also
        // keeps bit 0, so a caller that sets it forces a full pass.
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.U()
        } else {
            val companion = w0.l_2.c
            if (modifierDefault != 0) {
                currentModifier = companion
            }
            val rowModifier = androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f)
            val horizontalArrangement = z.m_2.a
            val verticalAlignment = w0.a_2.K
            composerImpl.a0(693286680)
            val rowPolicy: h0_2 = z.f1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocals: w1_2 = composerImpl.o()
            val nodeFactory = q1.l_2.b
            val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
            val hasApplier = composerImpl.a is l0.e_2
            if (!hasApplier) {
                i0_2.l0()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = q1.l_2.e
            i0_2.s0(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = q1.l_2.d
            i0_2.s0(composerImpl, rowLocals, setLocals)
            val setKeyHash = q1.l_2.f
            if (composerImpl.M || composerImpl.E() != rowKeyHash) {
                q1.g0_2.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            q1.g0_2.n(0, rowContent, u2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.a0(1339152600)
            // The headshot image and its following 8 spacer exist only when showHeadshot is true.
            // The group opened just above keeps both cases aligned.
            if (showHeadshot) {
                // item.b is passed as the image URL, and the shape and background modifiers are
                // applied before loading.
                val imageUrl = item.b
                val contentScale = o1.k_2.b
                val alignment = w0.a_2.E
                val imageOptions = ad.b_2(null, alignment, contentScale, 24)
                loadImageFromUrl(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.i(companion, 32f), e0.f_2.a),
                        se.d_2.b, b1.f0_2.a
                    ), null, imageUrl, null, null, false, true, imageOptions, null, composerImpl,
                    1572864, 314
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(companion, 8f), composerImpl, 6)
            }
            composerImpl.t(false)
            val primaryText = item.c
            val primaryStyle = a1_2.I(composerImpl).e()
            l6_2.b(
                primaryText, null, a1_2.B(composerImpl).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                primaryStyle, composerImpl, 0, 0, 65530
            )
            val gap = 8f
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(companion, gap), composerImpl, 6)
            composerImpl.a0(-483455358)
            val columnPolicy: h0_2 = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl)
            composerImpl.a0(-1323940314)
            val columnKeyHash = composerImpl.N
            val columnLocals: w1_2 = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.a_2.l(companion)
            if (!hasApplier) {
                i0_2.l0()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            i0_2.s0(composerImpl, columnPolicy, setMeasurePolicy)
            i0_2.s0(composerImpl, columnLocals, setLocals)
            if (composerImpl.M || composerImpl.E() != columnKeyHash) {
                q1.g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            q1.g0_2.n(0, columnContent, u2_2(composerImpl), composerImpl, 2058660585)
            val nameText = item.d
            val nameStyle = a1_2.I(composerImpl).e()
            l6_2.b(
                nameText, null, a1_2.B(composerImpl).h(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                nameStyle, composerImpl, 0, 3120, 55290
            )
            composerImpl.a0(1339153489)
            // The substitute row (icon, gap, item.e text) is emitted only when item.e is non-null,
            // inside the group opened just above.
            if (item.e != null) {
                composerImpl.a0(693286680)
                val subRowPolicy: h0_2 = z.f1_2.a(horizontalArrangement, w0.a_2.J, composerImpl)
                composerImpl.a0(-1323940314)
                val subRowKeyHash = composerImpl.N
                val subRowLocals: w1_2 = composerImpl.o()
                val subRowContent = androidx.compose.ui.layout.a_2.l(companion)
                if (!hasApplier) {
                    i0_2.l0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                i0_2.s0(composerImpl, subRowPolicy, setMeasurePolicy)
                i0_2.s0(composerImpl, subRowLocals, setLocals)
                if (composerImpl.M || composerImpl.E() != subRowKeyHash) {
                    q1.g0_2.m(subRowKeyHash, composerImpl, subRowKeyHash, setKeyHash)
                }
                q1.g0_2.n(0, subRowContent, u2_2(composerImpl), composerImpl, 2058660585)
                androidx.compose.foundation.a_2.b(
                    r7.a_2.W0(R.drawable.ic_sub, composerImpl), null, null, null, null, 0.0f, null,
                    composerImpl, 56, 124
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(companion, gap), composerImpl, 6)
                val substituteText = item.e
                val substituteStyle = a1_2.I(composerImpl).d()
                l6_2.b(
                    substituteText, null, a1_2.B(composerImpl).i(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, substituteStyle, composerImpl, 0, 3120, 55290
                )
                q1.g0_2.q(composerImpl, false, true, false, false)
            }
            q1.g0_2.q(composerImpl, false, false, true, false)
            q1.g0_2.q(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        val scope: c2_2? = composerImpl.v()
        if (scope != null) {
            scope.d = vd.c_2(item, currentModifier, showHeadshot, changed, defaults)
        }
    }

    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? {
        val size = readSizeField(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = parcel.readString()
        parcel.setDataPosition(start + size)
        return value
    }

    // Reads a little-endian 32-bit integer
    @JvmStatic
    fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
        // Masking with 0xff stops negative bytes from sign-extending. Bytes 01 02 03 04 at offset
        // give 0x04030201, and ff in the last byte gives a negative Int. Requires offset + 3 <
        // bytes.size, otherwise indexing throws.
        val low = (bytes[offset].toInt() and 0xff) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16)
        return ((bytes[offset + 3].toInt() and 0xff) shl 24) or low
    }

    @JvmStatic
    fun LineupSection(
        modifier: w0.o_2?,
        titleRes: Int?,
        players: List<*>,
        showHeadshot: Boolean,
        composer: l0.m_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as l0.b0_2
        composerImpl.b0(1189629589)
        // Bit 0 of defaults selects w0.l_2.c in place of the passed modifier.
        val currentModifier: w0.o_2?
        if ((defaults and 1) != 0) {
            currentModifier = w0.l_2.c
        } else {
            currentModifier = modifier
        }
        val shape = e0.f_2.a(8f)
        composerImpl.a0(-2023737966)
        // Colours are read from the se.g_2.a local inside a short group that is closed right
        // after.
        val colors = composerImpl.l(se.g_2.a) as se.a_2
        composerImpl.t(false)
        f1_2.d(
            currentModifier, shape, colors.g(), 0.0f,
            i0_2.S(composerImpl, 1094952658, xd.e_2(currentModifier, titleRes, players, showHeadshot)), composerImpl,
            (changed and 0xe) or 0x180000, 56
        )
        val scope: c2_2? = composerImpl.v()
        if (scope != null) {
            scope.d = z.w_2(currentModifier, titleRes, players, showHeadshot, changed, defaults, 1)
        }
    }

    /**
     * Follows the same rule as readString: null when size is 0, and the position always ends at
     * start + size.
     */
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readSizeField(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArray(creator)
        parcel.setDataPosition(start + size)
        return values
    }

    /**
     * Same check as checkSizeMatches, but the size is first read from header through
     * readSizeField.
     */
    @JvmStatic
    fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
        val size = readSizeField(parcel, header)
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = ac.c_2.l(
                StringBuilder("Expected size ").append(expected).append(" got ").append(size)
                    .append(" (0x"), hex, ")"
            )
            throw m7.b_2(message, parcel)
        }
    }

    @JvmStatic
    fun TopRoundedLabel(
        modifier: w0.o_2?,
        text: String?,
        backgroundColor: Long,
        textColor: Long,
        composer: l0.m_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as l0.b0_2
        composerImpl.b0(-832784187)
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier: w0.o_2? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.e(backgroundColor)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.e(textColor)) 2048 else 1024)
        }
        // 1170 = 2 + 16 + 128 + 1024, meaning none of the four slots reported a difference.
        if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.U()
        } else {
            if (modifierDefault != 0) {
                currentModifier = w0.l_2.c
            }
            val cornerSize = 4f
            f1_2.i(
                currentModifier, e0.f_2.b(cornerSize, cornerSize, 0.0f, 0.0f, 12), backgroundColor, 0L, null, cornerSize,
                i0_2.S(composerImpl, 739379713, xd.f_2(text, textColor)), composerImpl,
                0x1b0000 or (dirty and 0xe) or (dirty and 0x380), 24
            )
        }
        val scope: c2_2? = composerImpl.v()
        if (scope != null) {
            scope.d = xd.g_2(currentModifier, text, backgroundColor, textColor, changed, defaults)
        }
    }

    @JvmStatic
    fun wrapWithDelay(source: pj.t_2): h5.g_2 {
        val delayConfig = dd.c_2(0, 250L)
        val block = pj.n_2(delayConfig, source, null)
        return h5.g_2(block, 3)
    }

    /**
     * Reads one group into a fresh message from schema.h(), stopping at endGroupTag. The message
     * goes through schema.a before it is stored in registers.c. The returned position is just past
     * the group, and the caller continues from there.
     */
    @JvmStatic
    fun parseGroupMessage(
        schema: d6_2,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        endGroupTag: Int,
        registers: e4_2
    ): Int {
        val message: v4_2 = schema.h()
        val newPosition = readGroupField(message, schema, bytes, position, limit, endGroupTag, registers)
        schema.a(message)
        registers.c = message
        return newPosition
    }

    @JvmStatic
    fun LineupsContent(
        modifier: w0.o_2?,
        state: dd.d_2?,
        players: List<*>,
        substitutes: List<*>,
        coaches: List<*>,
        showHeadshot: Boolean,
        composer: l0.m_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as l0.b0_2
        composerImpl.b0(379312113)
        val companion = w0.l_2.c
        val currentModifier: w0.o_2?
        if ((defaults and 1) != 0) {
            currentModifier = companion
        } else {
            currentModifier = modifier
        }
        // The scroll modifier wraps currentModifier before the 16 padding is applied on top of it.
        val scrollModifier = androidx.compose.foundation.a_2.m(currentModifier, androidx.compose.foundation.a_2.k(composerImpl))
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.o(scrollModifier, spacing, 0.0f, 2)
        composerImpl.a0(-483455358)
        val columnPolicy: h0_2 = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl)
        composerImpl.a0(-1323940314)
        val columnKeyHash = composerImpl.N
        val columnLocals: w1_2 = composerImpl.o()
        val nodeFactory = q1.l_2.b
        val columnContent = androidx.compose.ui.layout.a_2.l(paddedModifier)
        if (composerImpl.a !is l0.e_2) {
            i0_2.l0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        i0_2.s0(composerImpl, columnPolicy, q1.l_2.e)
        i0_2.s0(composerImpl, columnLocals, q1.l_2.d)
        val setKeyHash = q1.l_2.f
        if (composerImpl.M || composerImpl.E() != columnKeyHash) {
            q1.g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        q1.g0_2.n(0, columnContent, u2_2(composerImpl), composerImpl, 2058660585)
        val stateIndex: Int
        // A null state maps to -1. Like every index other than 1 or 2, it falls through to the
        // list branch.
        if (state == null) {
            stateIndex = -1
        } else {
            stateIndex = xd.h_2.`$SwitchMap$dd$d_2`[state.ordinal]
        }
        // Case 1 shows ThemedSurface and case 2 shows a Divider. Each branch opens its own group
        // key, so switching state never reuses another branch's slots.
        if (stateIndex != 1) {
            if (stateIndex != 2) {
                composerImpl.a0(1392099250)
                composerImpl.a0(1392099268)
                // Each section is emitted only when its list is non-empty, with a spacer of the
                // same 16 spacing placed before it.
                if (!players.isEmpty()) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composerImpl, 6)
                    PlayersList(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), players, composerImpl, 70, 0)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composerImpl, 6)
                    // changed shr 6 moves the showHeadshot slot from slot 5 here (bits 16-18) to
                    // slot 3 of LineupSection (bits 10-12, mask 0x1c00).
                    LineupSection(
                        androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f), null, players, showHeadshot,
                        composerImpl, ((changed shr 6) and 0x1c00) or 0x230, 0
                    )
                }
                composerImpl.t(false)
                composerImpl.a0(1392099670)
                if (!substitutes.isEmpty()) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composerImpl, 6)
                    LineupSection(
                        androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f),
                        R.string.match_centre_lineups_substitutions, substitutes, showHeadshot, composerImpl,
                        ((changed shr 6) and 0x1c00) or 0x200, 0
                    )
                }
                composerImpl.t(false)
                composerImpl.a0(1392099964)
                if (!coaches.isEmpty()) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composerImpl, 6)
                    CoachesList(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), coaches, composerImpl, 70, 0)
                }
                composerImpl.t(false)
                q1.g0_2.r(companion, spacing, composerImpl, 6, false)
            } else {
                composerImpl.a0(1392099184)
                Divider(null, composerImpl, 0, 1)
                composerImpl.t(false)
            }
        } else {
            composerImpl.a0(1392099078)
            ThemedSurface(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), composerImpl, 6, 0)
            composerImpl.t(false)
        }
        val scope: c2_2? = g0.f_2.q(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.d = u.e0_2(currentModifier, state, players, substitutes, coaches, showHeadshot, changed, defaults)
        }
    }
}
