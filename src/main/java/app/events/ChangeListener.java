package app.events;

import app.api.ApiEvents;

public interface ChangeListener {

    /**
     * Single abstract method, so a lambda can implement it.
     */
    void onChanged(ApiEvents event);
}
