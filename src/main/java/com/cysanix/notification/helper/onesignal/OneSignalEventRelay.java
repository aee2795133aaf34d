/*
 * Relays two OneSignal callbacks, a subscription-state change and an opened notification, to
 * static methods on OneSignalHelper, passing the stored helper instance along with the unchanged
 * event object.
 */
package com.cysanix.notification.helper.onesignal;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

import org.json.JSONException;

/**
 * Forwards OneSignal notification-opened and subscription-change callbacks to OneSignalHelper.
 */
public final class OneSignalEventRelay implements OneSignal.OSNotificationOpenedHandler, OSSubscriptionObserver {

    public final OneSignalHelper oneSignalHelper;

    public OneSignalEventRelay(OneSignalHelper oneSignalHelper) {
        this.oneSignalHelper = oneSignalHelper;
    }

    @Override
    public final void onOSSubscriptionChanged(OSSubscriptionStateChanges event) throws JSONException {
        // Any JSONException thrown while handling the change propagates back out to the OneSignal
        // caller.
        OneSignalHelper.onSubscriptionStateChanged(oneSignalHelper, event);
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        OneSignalHelper.handleNotificationOpened(oneSignalHelper, result);
    }
}
