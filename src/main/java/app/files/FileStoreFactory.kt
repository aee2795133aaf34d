package app.files

import core.DeviceIdentifier
import java.io.File

/** The files the notification-tags core keeps in a directory: the device id. */
class FileStore(private val dir: File) {
    val deviceId: String get() = DeviceIdentifier.load(dir)
}

class FileStoreFactory {
    fun create(dir: File) = FileStore(dir)

    companion object {
        val instance = FileStoreFactory()
    }
}
