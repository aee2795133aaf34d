package utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class FlowUtilsTest {
    @Test
    fun matchPollingReloadsEvery30SecondsOnlyWhileTheConditionHolds() = runTest {
        var live = true
        val ticks = mutableListOf<Long>()
        val job = countdownFlow(30, 0) { live }.onEach { ticks += testScheduler.currentTime }.launchIn(this)
        advanceTimeBy(61_000)
        live = false
        advanceTimeBy(60_000)
        job.cancel()
        assertEquals(listOf(0L, 30_000L, 60_000L), ticks)
    }

    @Test
    fun debouncedLoadingDropsALoadingStateThatASuccessFollowsQuickly() = runTest {
        val quick = flow { emit("loading"); delay(100); emit("success") }.createDebouncedFlow().toList()
        val slow = flow { emit("loading"); delay(1_000); emit("success") }.createDebouncedFlow().toList()
        assertEquals(listOf("success"), quick)
        assertEquals(listOf("loading", "success"), slow)
    }
}
