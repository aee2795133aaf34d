package com.cysanix.rugby.leinster.features.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import app.splash.RemoteMinVersionCheck
import app.splash.SplashEvent
import app.splash.SplashNavigator
import base.BaseActivity
import deeplink.DeepLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(1) {
    private val viewModel: SplashViewModel by viewModels()

    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()

        // Events are collected only while the activity is at least started. An event sent while
        // nothing collects waits in the view model's channel until then.
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)

        // Only the first creation sends the navigation event. A recreated activity has a saved
        // state, so it does not send the event again.
        if (savedInstanceState == null) {
            val deepLink = intent?.let { DeepLink.from(it) }
            val webLink = intent?.getStringExtra("WEB_LINK_KEY")
            loadJob = viewModel.viewModelScope.launch(viewModel.coroutineDispatchers.io) {
                RemoteMinVersionCheck(viewModel, deepLink, webLink)()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Cancels any emission still pending so that only the newest intent's links are sent.
        loadJob?.cancel()
        val deepLink = intent?.let { DeepLink.from(it) }
        val webLink = intent?.getStringExtra("WEB_LINK_KEY")
        loadJob = viewModel.viewModelScope.launch(viewModel.coroutineDispatchers.io) {
            RemoteMinVersionCheck(viewModel, deepLink, webLink)()
        }
    }

    /**
     * Starts the screen the event names (forced update, onboarding, or main with the links) and
     * finishes this one.
     */
    private fun handleEvent(event: SplashEvent) {
        SplashNavigator().navigate(this, event)
    }
}
