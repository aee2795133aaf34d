package app.ui.squad

import app.flows.FlowSources
import app.garremex.IntegerCollector
import app.source.SquadDataSource
import app.source.SquadFlowSource
import kotlin.jvm.functions.Function1

/** Collects the flow built from [repository] and forwards each value to [onSite]. */
class SquadFlowCollector(private val repository: SquadDataSource, private val onSite: Function1<Any?, Unit>) {
    suspend fun invokeSuspend(): Any? {
        // collect suspends until the flow completes, so Unit is returned only after the last value
        // is forwarded.
        FlowSources.toFlow(SquadFlowSource(repository, 6)).collect(IntegerCollector(2, onSite))
        return Unit
    }
}
