// Stand-in for the OneSignal push SDK (see OneSignal): told of each change of the push subscription.
package com.onesignal;

import org.json.JSONException;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) throws JSONException;
}
