// Library names (Compose resources) that the decompiled members of BridgeUiUtils use.
package app.ui.compose

import androidx.compose.runtime.Composer
import l0.composeWith

/** stringResource(id), called with the composer by hand. */
fun stringResource(id: Int, composer: Composer): String = composeWith(composer) { androidx.compose.ui.res.stringResource(id) }
