// Stand-in for the OneSignal push SDK (see OneSignal): a received notification.
package com.onesignal;

import org.json.JSONObject;

public final class OSNotification {
    private final String notificationId;
    private final String title;
    private final String body;
    private final String launchURL;
    private final JSONObject additionalData;

    public OSNotification(String notificationId, String title, String body, String launchURL, JSONObject additionalData) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.launchURL = launchURL;
        this.additionalData = additionalData;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLaunchURL() {
        return launchURL;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
