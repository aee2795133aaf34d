/*
 * Describes an analytics OPEN event for a single form, identified only by its form id, as a value
 * of the Event base type. The constructor passes formId to c_2.u and copies it into
 * sourceSystemId. The getters report the form id, OPEN and "FORMS", and every parent, external-id,
 * campaign and metadata getter returns null. Equality and hashing depend on formId alone.
 */
package analytics.events;

import com.cysanix.analytics.core.domain.models.Event;
import com.cysanix.analytics.core.domain.models.EventType;

import java.util.List;
import java.util.Map;

import util.ConcatHelper;
import jg.c_2;

public final class FormOpenEvent extends Event {
    public final String formId;
    public final String sourceSystemId;
    public final EventType eventType;
    public final String sourceSystem;

    public FormOpenEvent(String formId) {
        c_2.u(formId, "formId");
        this.formId = formId;
        this.sourceSystemId = formId;
        this.eventType = EventType.OPEN;
        this.sourceSystem = "FORMS";
    }

    @Override
    public final String getSourceSystemId() {
        return this.formId;
    }

    @Override
    public final EventType getEventType() {
        return EventType.OPEN;
    }

    @Override
    public final String getSourceSystem() {
        return "FORMS";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormOpenEvent)) {
            return false;
        } else {
            String ownFormId = this.formId;
            FormOpenEvent event = (FormOpenEvent)other;
            return c_2.l(ownFormId, event.formId);
        }
    }

    @Override
    public int hashCode() {
        // Uses the form id's hash unchanged, for example 97 for "a". formId must be non-null, or
        // this throws NullPointerException.
        return this.formId.hashCode();
    }

    @Override
    public String toString() {
        return ConcatHelper.concat(new StringBuilder("FormOpenAnalyticsEvent(formId="), this.formId, ")");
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
