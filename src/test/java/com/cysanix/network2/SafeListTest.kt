package com.cysanix.network2

import com.cysanix.network2.core.models.NetworkResponseSafeList
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A safe-list envelope keeps the entries that decode and drops the others, where a plain list would fail whole. */
class SafeListTest {
    @Test
    fun entriesThatDoNotDecodeAreSkipped() {
        val body = """{"data":[1,"two",3,{"n":4}],"status":"success"}"""
        assertEquals(NetworkResponseSafeList(listOf(1, 3), "success"), Json.decodeFromString<NetworkResponseSafeList<Int>>(body))
    }
}
