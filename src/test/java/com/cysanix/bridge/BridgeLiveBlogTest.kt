package com.cysanix.bridge

import androidx.test.core.app.ApplicationProvider
import app.bridge.CmsConstants
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeLiveBlogTest {
    @Test
    fun loadBuildsThePageThatRunsTheLiveBlogScriptFromItsSetting() {
        CmsConstants.install(ApplicationProvider.getApplicationContext())
        CmsConstants.tokenSupplier = { "tok" }
        val vm = BridgeSelriTiaViewModel(object : CoroutineDispatchers() { override val io = Dispatchers.Unconfined })
        vm.load("leinster", "lb1")
        assertEquals(
            "<html><body><incrowd-live-blog id=\"lb1\" client-id=\"leinster\" access-token=\"Bearer tok\"></incrowd-live-blog>\n" +
                "<script type=\"text/javascript\" src=\"http://127.0.0.1:8089/web/live-blog/index.js\"></script></body></html>",
            vm.uiState.value.content,
        )
    }
}
