// Stand-in for the OneSignal push SDK (see OneSignal): the device's current push state.
package com.onesignal;

public final class OSDeviceState {
    private final OSSubscriptionState state;

    OSDeviceState(OSSubscriptionState state) {
        this.state = state;
    }

    public String getUserId() {
        return state.getUserId();
    }

    public boolean isSubscribed() {
        return state.isSubscribed();
    }
}
