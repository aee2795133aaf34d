package core

import java.io.File
import java.util.UUID

/** This installation's device id: made once, kept in a file in the app's files directory. */
object DeviceIdentifier {
    @JvmStatic
    @Synchronized
    fun deviceId(filesDir: File): String {
        val file = File(filesDir, "DEVICE_ID")
        if (file.isFile) file.readText().trim().takeIf { it.isNotEmpty() }?.let { return it }
        return UUID.randomUUID().toString().also { filesDir.mkdirs(); file.writeText(it) }
    }

    @JvmStatic fun load(filesDir: File): String = deviceId(filesDir)
}
