/*
 * Bundles already-loaded match data into one MatchDataPayload and emits it to a flow collector in
 * a single suspending call.
 */
package app.garremex

import com.cysanix.rugby.core.domain.Commentaries
import com.cysanix.rugby.core.domain.Fixture
import com.cysanix.rugby.core.domain.HeadToHead
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the complete match data payload to the flow collector.
 */
class GarreMexEmitter(
    private val fixture: Fixture?,
    private val headToHead: HeadToHead?,
    private val commentaries: Commentaries?,
    private val localForm: List<*>,
    private val awayForm: List<*>,
    private val newsItems: List<*>
) {
    suspend fun emitTo(collector: FlowCollector<MatchDataPayload>) {
        // Fields go in unchanged, so a failed fetch upstream reaches the collector as null or an
        // empty list.
        collector.emit(MatchDataPayload(
            fixture, headToHead, commentaries, localForm, awayForm, newsItems
        ))
    }
}
