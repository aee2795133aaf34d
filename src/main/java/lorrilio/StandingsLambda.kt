/*
 * Composes a full-size refreshable standings view with newly remembered refresh state, and exposes
 * one shared instance.
 */
package lorrilio

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.RefreshableContent
import app.ui.compose.rememberRefreshState

class StandingsLambda {
	@Composable
	operator fun invoke(): Unit {
		RefreshableContent(
            modifier = Modifier.fillMaxSize(),
            state = rememberRefreshState(),
            content = StandingsContent(),
            listener = EmptyLambda.INSTANCE
        )
	}
	
	companion object {
		val INSTANCE = StandingsLambda()
	}
}
