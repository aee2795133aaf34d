/*
 * Callback interface whose single method receives an ApiEvents value when notified.
 */
package app.events;

import com.cysanix.analytics.core.data.models.ApiEvents;

public interface ChangeListener {

    void onChanged(ApiEvents event);
}
