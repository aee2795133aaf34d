/*
 * Describes an analytics OPEN event for a single poll, identified only by its poll id, as a value
 * of the Event base type. The constructor passes pollId to c_2.u and copies it into
 * sourceSystemId. The getters report the poll id, OPEN and "POLLS", and every parent, external-id,
 * campaign and metadata getter returns null. Equality and hashing depend on pollId alone.
 */
package analytics.events;

import com.cysanix.analytics.core.domain.models.Event;
import com.cysanix.analytics.core.domain.models.EventType;

import java.util.List;
import java.util.Map;

import util.ConcatHelper;
import jg.c_2;

public final class PollOpenEvent extends Event {
    public final String pollId;
    public final String sourceSystemId;
    public final EventType eventType;
    public final String sourceSystem;

    public PollOpenEvent(String pollId) {
        c_2.u(pollId, "pollId");
        this.pollId = pollId;
        this.sourceSystemId = pollId;
        this.eventType = EventType.OPEN;
        this.sourceSystem = "POLLS";
    }

    @Override
    public final String getSourceSystemId() {
        return this.pollId;
    }

    @Override
    public final EventType getEventType() {
        return EventType.OPEN;
    }

    @Override
    public final String getSourceSystem() {
        return "POLLS";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PollOpenEvent)) {
            return false;
        } else {
            String ownPollId = this.pollId;
            PollOpenEvent event = (PollOpenEvent)other;
            return c_2.l(ownPollId, event.pollId);
        }
    }

    @Override
    public int hashCode() {
        // Uses the poll id's hash unchanged, for example 97 for "a". pollId must be non-null, or
        // this throws NullPointerException.
        return this.pollId.hashCode();
    }

    @Override
    public String toString() {
        return ConcatHelper.concat(new StringBuilder("PollOpenAnalyticsEvent(pollId="), this.pollId, ")");
    }

    /**
     * Open events take no campaign, so there is never a parent system here.
     */
    @Override
    public String getParentSourceSystemId() {
        return null;
    }

    @Override
    public String getParentSourceSystem() {
        return null;
    }

    @Override
    public String getExternalId() {
        return null;
    }

    @Override
    public List getCampaignCodes() {
        return null;
    }

    @Override
    public Map getMetadata() {
        return null;
    }
}
