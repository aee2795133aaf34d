package device

import java.io.File
import java.util.UUID

/** The device's id: a random UUID made once and kept in a file of the given directory. */
object DeviceIdentifier {
    @JvmStatic
    @Synchronized
    fun load(dir: File): String {
        val file = File(dir, "device_id")
        if (file.exists()) file.readText().trim().takeIf { it.isNotEmpty() }?.let { return it }
        return UUID.randomUUID().toString().also { dir.mkdirs(); file.writeText(it) }
    }
}
