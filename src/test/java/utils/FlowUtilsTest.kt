/*
 * Asserts that createDebouncedFlow drops a "loading" value when "success" follows it 100 ms later,
 * but keeps it when "success" comes only after 1,000 ms.
 */
package utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class FlowUtilsTest {
    @Test
    fun debouncedLoadingDropsALoadingStateThatASuccessFollowsQuickly() = runTest {
        // runTest runs delay in virtual time, so neither gap makes the test wait in real time.
        val quick = flow { emit("loading"); delay(100); emit("success") }.createDebouncedFlow().toList()
        val slow = flow { emit("loading"); delay(1_000); emit("success") }.createDebouncedFlow().toList()
        assertEquals(listOf("success"), quick)
        assertEquals(listOf("loading", "success"), slow)
    }
}
