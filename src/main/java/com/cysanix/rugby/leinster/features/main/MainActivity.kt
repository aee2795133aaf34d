/*
 * Hosts the app's Compose UI: a themed scaffold with a bottom tab bar over the navigation graph,
 * wrapped in two bottom sheet layers. The outer layer shows the navigator's sheet destinations,
 * and the inner one is filled from EventBus content events. Deep links and URLs that arrive with
 * the launch intent or a new intent go to MainViewModel. The view model's navigation events are
 * collected while the activity is at least started and handed, together with the nav controller,
 * to the activity's event handler. Tab taps go back into the view model as events, and playVideo
 * and openUrl launch external viewers.
 */
package com.cysanix.rugby.leinster.features.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.collectors.MainStateCollectorCollector
import app.main.AppNavGraph
import app.main.HomeTab
import app.main.InjectableActivity
import app.main.MainActivityEventHandler
import app.main.MatchesTab
import app.main.MoreTab
import app.main.NavigationEventHandler
import app.main.NewsTab
import app.main.SquadTab
import app.streams.ContentEvent
import app.streams.EventBus
import app.theme3.EventChecker
import app.ui.compose.BridgeUiUtils.NavigationBar
import deeplink.DeepLink
import app.theme.BottomSheetShape
import app.theme.LocalAppColors
import se.RugbyTheme
import com.cysanix.rugby.leinster.features.bridge.LeinsterBridgeTheme
import se.TeamColors
import se.ThemeDefaults
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.Screen
import com.cysanix.rugby.leinster.navigation.currentScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivity : InjectableActivity() {

    val viewModel: MainViewModel by viewModels()

    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, which is why the status bar colour is set for
        // each screen in MainScreen.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val bottomSheetNavigator = rememberBottomSheetNavigator()
            // Building the controller with the sheet navigator lets sheet destinations in the
            // graph show in the outer ModalBottomSheetLayout of MainScreen.
            val navController = rememberNavController(bottomSheetNavigator)
            RugbyTheme {
                // The Bridge screens and sheets (articles, polls, forms) read the club's Bridge theme.
                LeinsterBridgeTheme {
                    MainScreen(viewModel, navController, bottomSheetNavigator, MainActivityEventHandler(this@MainActivity))
                }
            }
        }

        // Extras are handled only on a fresh start; after a recreation the restored navigation
        // state already reflects them, and handling them again would repeat the navigation.
        if (savedInstanceState == null) {
            val deepLink = IntentCompat.getParcelableExtra(intent, "DEEPLINK", DeepLink::class.java)
            viewModel.handleDeepLink(deepLink, intent.getStringExtra("URL_KEY"))
        }
    }

    /**
     * An intent delivered to the running activity carries its own DEEPLINK and URL_KEY extras,
     * which take the same path as in onCreate but with no saved-state check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleDeepLink(
            deepLink = intent?.let { IntentCompat.getParcelableExtra(it, "DEEPLINK", DeepLink::class.java) },
            url = intent?.getStringExtra("URL_KEY"),
        )
    }

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    fun MainScreen(
        viewModel: MainViewModel,
        navController: NavHostController,
        bottomSheetNavigator: BottomSheetNavigator,
        handleActivityNavigationEvent: (MainNavigationEvent) -> Unit,
    ) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val scope = rememberCoroutineScope()
        val systemUiController = rememberSystemUiController()
        val screen = navController.currentScreen()

        // Collection runs only while the lifecycle is at least STARTED and restarts on each start,
        // so this collector does not see events emitted while the activity is stopped.
        LaunchedEffect(viewModel) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(MainStateCollectorCollector(handleActivityNavigationEvent, this@MainActivity, navController, 1))
            }
        }

        // Only the Bridge article screen gets the primary colour behind the status bar; every
        // other screen leaves it transparent so the edge-to-edge content shows through.
        val statusBarColor = if (arrayOf<Screen>(Screen.BridgeArticleScreen).contains(screen)) {
            LocalAppColors.current.primary()
        } else {
            Color.Transparent
        }
        // Keyed on the screen, so the colour is applied again on each navigation change.
        LaunchedEffect(screen) {
            systemUiController.setStatusBarColor(statusBarColor)
        }

        // Content events of the CMS blocks (articles, galleries, polls, forms, links) reach the
        // graph through this handler.
        LaunchedEffect(navController) {
            // Set again whenever the nav controller changes, so the handler always works on the
            // current graph.
            EventChecker.validator = NavigationEventHandler(navController, this@MainActivity)
        }

        // This outer sheet layer shows navigation sheet destinations; SheetLayout inside it is a
        // separate sheet whose content comes from EventBus.
        ModalBottomSheetLayout(bottomSheetNavigator) {
            SheetLayout(scope, lifecycle) {
                // A tab tap looks up the tab whose screen matches the selection and sends that
                // tab's event to the view model; the selected screen must belong to one of the
                // entries in tabs, because first throws when none matches.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    bottomBar = {
                        NavigationBar(screen) { selected ->
                            app.lambdas.ActionDispatcher(viewModel, 12)(tabs.first { it.screen == selected }.event)
                        }
                    },
                ) { padding ->
                    MainNavHost(navController, Screen.HomeScreen, Modifier.padding(padding))
                }
            }
        }
    }

    @Composable
    private fun MainNavHost(
        navController: NavHostController,
        startScreen: Screen,
        modifier: Modifier = Modifier,
    ) {
        NavHost(
            navController = navController,
            startDestination = startScreen.route,
            modifier = modifier,
        ) {
            // AppNavGraph builds the destinations, and invoking it on this builder registers them
            // alongside the start route.
            AppNavGraph(navController)(this)
        }
    }

    /**
     * These five entries map each bottom bar screen to the event that is sent when it is tapped.
     */
    private val tabs = listOf(HomeTab.HOME, MatchesTab.MATCHES, NewsTab.NEWS, SquadTab.SQUAD, MoreTab.MORE)

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun SheetLayout(
        scope: CoroutineScope,
        lifecycle: Lifecycle,
        content: @Composable () -> Unit,
    ) {
        // Starts hidden and opens only when a ContentEvent arrives.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Holds the current sheet body; null renders an empty sheet.
        val sheetContent = remember { mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(null) }
        val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

        // Back press closes the sheet while it is showing
        val backCallback = remember {
            // Created disabled and kept across recompositions; it is enabled below only while the
            // sheet is visible, so at all other times back presses reach the other handlers.
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    scope.launch { sheetState.hide() }
                }
            }
        }
        LaunchedEffect(Unit) {
            // Registered once; the dispatcher gives the back press to the most recently added
            // enabled callback, so while enabled this one wins.
            backDispatcherOwner?.onBackPressedDispatcher?.addCallback(backCallback)
        }
        // Content sent through EventBus (e.g. the matches filter) shows in the sheet, half
        // expanded where it can be.
        LaunchedEffect(Unit) {
            // The content is stored before show is called, so the sheet opens with it. Any other
            // event type hides the sheet but keeps the old content.
            EventBus.eventFlow.collect { event ->
                if (event is ContentEvent) {
                    @Suppress("UNCHECKED_CAST")
                    val content = event.content as Function3<ColumnScope, Composer, Int, Unit>
                    // The stored lambda calls the raw composable function with the current
                    // composer and zero change flags.
                    sheetContent.value = { content(this, currentComposer, 0) }
                    sheetState.show()
                } else {
                    sheetState.hide()
                }
            }
        }
        // Evaluated again on every recomposition caused by a change in sheet state, so the
        // callback follows the sheet's visibility.
        backCallback.isEnabled = sheetState.currentValue != ModalBottomSheetValue.Hidden

        DisposableEffect(Unit) {
            // On stop the sheet is hidden and its content is cleared, so it does not show again
            // when the user returns.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    scope.launch { sheetState.hide() }
                    sheetContent.value = null
                }
            }
            lifecycle.addObserver(observer)
            // Removing the observer on dispose keeps it from outliving this composition.
            onDispose { lifecycle.removeObserver(observer) }
        }

        ModalBottomSheetLayout(
            sheetContent = sheetContent.value ?: {},
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            sheetShape = BottomSheetShape,
            sheetBackgroundColor = LocalAppColors.current.background(),
            scrimColor = Color.Black.copy(alpha = 0.33f),
            content = { content() },
        )
    }

    fun playVideo(videoId: String) {
        // Any failure, such as no app able to handle the link, is logged and not rethrown.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")))
        }.onFailure { handleError(it) }
    }

    fun openUrl(url: String) {
        // Always uses the light palette, whatever theme is active.
        val colours = ThemeDefaults.lightColors
        val toolbarColour = colours.primary().toArgb()
        val secondaryToolbarColour = colours.secondary().toArgb()
        val errorMessage = getString(R.string.chrome_failed_to_open)
        val uri = Uri.parse(url)

        runCatching {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setUrlBarHidingEnabled(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(toolbarColour)
                        .setSecondaryToolbarColor(secondaryToolbarColour)
                        .build(),
                )
                .build()
            // Names this app as the referrer for the page that opens.
            customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$packageName"))
            customTabsIntent.launchUrl(this, uri)
        }.onFailure {
            // Fall back to any browser, then to an error message
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }.onFailure {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only playVideo calls this, hence the fixed message.
     */
    private fun handleError(it: Throwable) {
        Log.e("MainActivity", "Failed to open video", it)
    }
}
