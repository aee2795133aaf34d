/*
 * Stores the arguments of one of three composables and calls it again with a composer when
 * invoked: kind 0 goes to Screens.animatedContent, kind 1 to
 * VisibilityAnimations.animatedVisibility, and any other kind to Panels.entryRow. Each constructor
 * fixes kind and spreads its arguments over the shared fields, so the casts in invoke depend on
 * which constructor ran. The changedBits argument of invoke is ignored; the stored changed value
 * with its lowest bit set, and the stored flags, are passed instead.
 */
package app.lineup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composition.CompositionFunctions
import panels.Panels
import screens.Screens
import settings.SettingsEntry
import transitions.StateTransition
import visibility.VisibilityAnimations

class ComposeLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * Holds the StateTransition for kinds 0 and 1, but the row text for kind 2.
     */
    val scope: Any?
    val block: Function1<Any?, Any?>
    val modifier: Modifier
    val changed: Int
    val flags: Int
    /**
     * Holds the content key for kind 0, the Enter for kind 1 and the SettingsEntry for kind 2.
     */
    val arg2: Any?
    val arg1: Any?
    val arg3: Function<*>

    constructor(
        transition: StateTransition,
        modifier: Modifier,
        transitionSpec: Function1<Any?, Any?>,
        contentAlignment: Alignment,
        contentKey: Function1<Any?, Any?>,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
        changed: Int,
        flags: Int,
    ) {
        kind = 0
        scope = transition
        this.modifier = modifier
        block = transitionSpec
        arg1 = contentAlignment
        arg2 = contentKey
        arg3 = content
        this.changed = changed
        this.flags = flags
    }

    constructor(
        transition: StateTransition,
        visible: Function1<Any?, Any?>,
        modifier: Modifier,
        enter: Enter,
        exit: Exit,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
        flags: Int,
    ) {
        kind = 1
        scope = transition
        block = visible
        this.modifier = modifier
        arg2 = enter
        // Exit goes in arg1 and enter in arg2, the reverse of their parameter order; invoke reads
        // them back the same way.
        arg1 = exit
        arg3 = content
        this.changed = changed
        this.flags = flags
    }

    constructor(
        modifier: Modifier,
        text: String,
        entry: SettingsEntry,
        onChange: Function1<Any?, Any?>,
        first: Function0<Any?>,
        second: Function0<Any?>,
        changed: Int,
        flags: Int,
    ) {
        kind = 2
        this.modifier = modifier
        scope = text
        arg2 = entry
        block = onChange
        arg1 = first
        arg3 = second
        this.changed = changed
        this.flags = flags
    }

    override fun invoke(composer: Composer, changedBits: Int) {
        when (kind) {
            // changed or 1 sets bit 0 before updateChangedFlags; for example a stored 0x30 becomes
            // 0x31.
            0 -> Screens.animatedContent(
                scope as StateTransition,
                modifier,
                block,
                arg1 as Alignment,
                arg2 as Function1<Any?, Any?>,
                arg3 as Function4<Any?, Any?, Any?, Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                flags,
            )
            1 -> VisibilityAnimations.animatedVisibility(
                scope as StateTransition,
                block,
                modifier,
                arg2 as Enter,
                arg1 as Exit,
                arg3 as Function3<Any?, Any?, Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                flags,
            )
            else -> Panels.entryRow(
                modifier,
                scope as String,
                arg2 as SettingsEntry,
                block,
                arg1 as Function0<Any?>,
                arg3 as Function0<Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                flags,
            )
        }
    }
}
