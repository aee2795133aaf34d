/*
 * Describes one analytics REQUEST event for a poll shown to a user, optionally inside a campaign,
 * as a value of the Event base type. The constructor passes pollId to c_2.u and then fills the
 * public fields. The getters report the poll id as source id, REQUEST as type and "POLLS" as
 * source. When a campaign id is given, they also report that id as the parent with "PROMOBLOCKS"
 * as the parent system. Equality and hashing use only pollId and campaignId.
 */
package analytics.events;

import com.cysanix.analytics.core.domain.models.Event;
import com.cysanix.analytics.core.domain.models.EventType;

import java.util.List;
import java.util.Map;

import jg.c_2;

public final class PollImpressionEvent extends Event {
    public final String pollId;
    public final String campaignId;
    public final String sourceSystemId;
    public final EventType eventType;
    public final String sourceSystem;
    public final String parentSourceSystemId;
    public final String parentSourceSystem;

    public PollImpressionEvent(String pollId, String campaignId) {
        c_2.u(pollId, "pollId");
        this.pollId = pollId;
        this.campaignId = campaignId;
        this.sourceSystemId = pollId;
        this.eventType = EventType.REQUEST;
        this.sourceSystem = "POLLS";
        this.parentSourceSystemId = campaignId;
        // Only impressions shown inside a campaign have a parent system
        this.parentSourceSystem = campaignId != null ? "PROMOBLOCKS" : null;
    }

    @Override
    public final String getSourceSystemId() {
        return this.pollId;
    }

    @Override
    public final EventType getEventType() {
        return EventType.REQUEST;
    }

    @Override
    public final String getSourceSystem() {
        return "POLLS";
    }

    @Override
    public final String getParentSourceSystemId() {
        return this.campaignId;
    }

    @Override
    public final String getParentSourceSystem() {
        return this.campaignId != null ? "PROMOBLOCKS" : null;
    }

    /**
     * Two events match when c_2.l accepts both their poll ids and their campaign ids. The derived
     * fields are not compared because they follow from these two.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PollImpressionEvent)) {
            return false;
        } else {
            String ownPollId = this.pollId;
            PollImpressionEvent event = (PollImpressionEvent)other;
            if (!c_2.l(ownPollId, event.pollId)) {
                return false;
            } else {
                return c_2.l(this.campaignId, event.campaignId);
            }
        }
    }

    @Override
    public int hashCode() {
        // pollId is dereferenced directly, so it must be non-null here, while a null campaignId
        // adds 0. For pollId "a" (hash 97) and campaign "b" (hash 98), the result is 97 * 31 + 98
        // = 3105.
        int result = this.pollId.hashCode() * 31;
        String campaign = this.campaignId;
        return result + (campaign != null ? campaign.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PollImpressionAnalyticsEvent(pollId=" + this.pollId + ", campaignId=" + this.campaignId + ")";
    }

    /**
     * No external id, campaign codes or metadata are carried, so all three getters return null.
     */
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
