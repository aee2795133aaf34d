/*
 * Tracking event for a press on a notification toggle. It sends the category "notifications", the
 * action "button_pressed" and the toggle name as label to TrackingEvent.Structured. It keeps the
 * name and the checked state as fields, and equality, hashing and the string form use only those
 * two.
 */
package app.settings;

import com.cysanix.tracker2.models.TrackingEvent;

public final class NotificationToggleEvent extends TrackingEvent.Structured {
    public final boolean isChecked;
    public final String toggleName;

    public NotificationToggleEvent(String str, boolean isChecked) {
        // The checked state becomes the numeric value, so switching a toggle on sends 1.0 and
        // switching it off sends 0.0.
        super("notifications", "button_pressed", str, null, Double.valueOf(isChecked ? 1.0d : 0.0d));
        jg.c_2.u(str, "toggleName");
        this.toggleName = str;
        this.isChecked = isChecked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationToggleEvent)) {
            return false;
        }
        NotificationToggleEvent notificationToggleEvent = (NotificationToggleEvent) obj;
        return jg.c_2.l(this.toggleName, notificationToggleEvent.toggleName) && this.isChecked == notificationToggleEvent.isChecked;
    }

    public int hashCode() {
        // Combines the two fields: for example, a name hash of 10 with isChecked true gives 10 ×
        // 31 + Boolean.hashCode(true).
        return Boolean.hashCode(this.isChecked) + (this.toggleName.hashCode() * 31);
    }

    public String toString() {
        return "NotificationToggleTrackingEvent(toggleName=" + this.toggleName + ", isChecked=" + this.isChecked + ")";
    }
}
