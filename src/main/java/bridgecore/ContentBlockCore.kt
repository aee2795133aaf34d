package bridgecore

import kotlinx.serialization.modules.SerializersModule

typealias ContentBlockCore = app.core.BlockHandler

/** Core of a custom content block: also brings the serializers of its block type. */
interface CustomContentBlockCore : ContentBlockCore {
    val serializersModule: SerializersModule
}
