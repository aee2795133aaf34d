/*
 * Shows one bridge article: it loads the article by id, ties drag tracking to that id, and renders
 * the view model's state under a toolbar with pull-to-refresh. The public screen makes every
 * view-model call, while the private content composable only reads the ViewState and forwards
 * refresh requests.
 */
package com.cysanix.rugby.leinster.features.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.gms.internal.measurement.l3_2
import app.theme3.AppTheme
import app.resource.Resource
import utils.ObserveDragTracking
import utils.isLoading

@Composable
fun BridgeArticleScreen(
    viewModel: BridgeArticleViewModel,
    articleId: String,
    showHero: Boolean = true,
) {
    // Keyed on articleId, so the load reruns only when the id changes, cancelling any load still
    // running for the old id, and not on every recomposition.
    LaunchedEffect(articleId) {
        viewModel.loadArticle(articleId)
    }

    ObserveDragTracking(
        onStart = { viewModel.startTracking(articleId) },
        onStop = { viewModel.endTracking() },
    )
    // Collected as state, so each new ViewState the view model emits recomposes the content below.
    val viewState by viewModel.viewState.collectAsState()

    // A pull calls loadArticle with true as a second argument, unlike the first load in the effect
    // above.
    BridgeArticleScreenContent(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    AppTheme.colors.background,
                    shape = RectangleShape,
                ),
        state = viewState,
        showHero = showHero,
        onRefresh = { viewModel.loadArticle(articleId, true) },
    )
}

@Composable
private fun BridgeArticleScreenContent(
    modifier: Modifier = Modifier,
    state: BridgeArticleViewModel.ViewState,
    showHero: Boolean,
    onRefresh: () -> Unit,
) {
    // rememberSwipeRefreshState writes its argument into the remembered state on every
    // recomposition, so the spinner follows the article resource's loading flag.
    val swipeRefreshState = rememberSwipeRefreshState(state.article.isLoading())
    val article = state.article?.validData

    Column(modifier = modifier) {
        // Gets only the article data with sharing turned off; the status-bar padding goes on the
        // toolbar's inner row, so its background still fills behind the status bar.
        BridgeArticleToolbarWithBox(
            scope = AppTheme.LocalThemeSource.current,
            article = article,
            showShareButton = false,
            contentPadding = WindowInsets.statusBars.asPaddingValues(),
        )

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
        ) {
            // Receives the whole article resource, not just its data as the toolbar does.
            l3_2.d(
                AppTheme.LocalThemeSource.current,
                state.article,
                showHero,
                Modifier.fillMaxSize(),
            )
        }
    }
}

/** The loaded article, kept through a reload or a failed refresh. */
private val <T> Resource<T>.validData: T? get() = data
