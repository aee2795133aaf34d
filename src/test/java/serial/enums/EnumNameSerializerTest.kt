/*
 * Checks EnumNameSerializer through JsonSettings.DEFAULT. Names set by SerialName decode to their
 * constants, a name no constant claims, such as poll, falls back to the given default, and
 * encoding writes the serial name, or the constant's own name where none is set.
 */
package serial.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

class EnumNameSerializerTest {
    enum class Kind { @SerialName("article") ARTICLE, @SerialName("live_blog") LIVE_BLOG, UNKNOWN }
    object KindSerializer : EnumNameSerializer<Kind>(Kind.values(), Kind.UNKNOWN)

    @Test
    fun serialNamesDecodeAndUnknownNamesFallBackToTheDefault() {
        val list = ListSerializer(KindSerializer)
        assertEquals(listOf(Kind.ARTICLE, Kind.LIVE_BLOG, Kind.UNKNOWN, Kind.UNKNOWN),
            JsonSettings.DEFAULT.decodeFromString(list, """["article","live_blog","poll","UNKNOWN"]"""))
        assertEquals("""["live_blog","UNKNOWN"]""", JsonSettings.DEFAULT.encodeToString(list, listOf(Kind.LIVE_BLOG, Kind.UNKNOWN)))
    }
}
