/*
 * Callbacks for kotlinx.serialization Json setup: one copies a serializers module held in a Ref
 * into the JsonBuilder it receives, and the other stores the value it receives into a Ref so the
 * caller can read it afterwards.
 */
package app.bridge

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

sealed class JsonConfigBlock : Function1<Any?, Unit> {

    class SetSerializersModule constructor(private val module: Ref.ObjectRef<*>) : JsonConfigBlock() {
        override fun invoke(p1: Any?) {
            val builder = p1 as JsonBuilder
            builder.serializersModule = this.module.element as SerializersModule
        }
    }

    class StoreValue constructor(private val target: Ref.ObjectRef<ak.l_2>) : JsonConfigBlock() {
        override fun invoke(p1: Any?) {
            val value = p1 as ak.l_2
            this.target.element = value
        }
    }
}
