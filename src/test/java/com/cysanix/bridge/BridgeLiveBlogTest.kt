/*
 * Checks that the live-blog sheet loads a page into a WebView that runs the live-blog script with
 * its element's settings. The test installs the CMS constants with a fixed token and builds the
 * view model with an unconfined io dispatcher. It composes the sheet in a plain activity and waits
 * until the view model has content. It then finds the WebView in the view tree and compares the
 * HTML it loaded and its JavaScript setting.
 */
package com.cysanix.bridge

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.bridge.CmsConstants
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeLiveBlogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sheetShowsThePageThatRunsTheLiveBlogScriptFromItsSettingInAWebView() {
        CmsConstants.install(ApplicationProvider.getApplicationContext())
        CmsConstants.tokenSupplier = { "tok" }
        // Unconfined runs the io work at once on the calling thread, so the load does not wait on
        // a background pool.
        val vm = BridgeSelriTiaViewModel(object : CoroutineDispatchers() { override val io = Dispatchers.Unconfined })
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { BridgeUiUtils.SelriTiaContent(vm, "lb1", "leinster") }
        // Polls the view model's state until content arrives, or fails after 5 s.
        compose.waitUntil(5000) { vm.uiState.value.content != null }
        compose.waitForIdle()
        val webView = findWebView(controller.get().window.decorView)!!
        val page = shadowOf(webView)
        // The element carries the block id, the client id and the supplied token with a "Bearer "
        // prefix; the script comes from the configured server's address.
        assertEquals(
            "<html><body><incrowd-live-blog id=\"lb1\" client-id=\"leinster\" access-token=\"Bearer tok\"></incrowd-live-blog>\n" +
                "<script type=\"text/javascript\" src=\"http://127.0.0.1:8089/web/live-blog/index.js\"></script></body></html>",
            page.lastLoadDataWithBaseURL.data,
        )
        assertEquals(true, webView.settings.javaScriptEnabled)
        // Closing the controller takes the activity through its destroy steps at the end of the
        // test.
        controller.close()
    }

    /**
     * Depth-first search of the view tree that returns the first WebView in child order, or null
     * if there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
