// Stand-in for the OneSignal push SDK (not served here): the members the app calls, keeping the device's
// push subscription (a player id made once and kept in SharedPreferences) and its tags on the device.
// It reaches no push server, so no notification arrives through it.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class OneSignal {
    private static SharedPreferences prefs;
    private static OSNotificationOpenedHandler openedHandler;
    private static final List<OSSubscriptionObserver> observers = new ArrayList<>();

    private OneSignal() {}

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface ChangeTagsUpdateHandler {
        void onSuccess(JSONObject tags);

        void onFailure(SendTagsError error);
    }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public static final class SendTagsError {
        private final String message;

        public SendTagsError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static synchronized void initWithContext(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("onesignal_stand_in", Context.MODE_PRIVATE);
    }

    /** The first app id subscribes the device: it gets its player id. */
    public static synchronized void setAppId(String appId) {
        if (prefs == null || appId.equals(prefs.getString("app_id", null))) return;
        OSSubscriptionState from = state();
        // A new random player id is stored here, made on the device each time a different app id
        // is set, whereas the SDK has its server assign the id.
        prefs.edit().putString("app_id", appId).putString("user_id", UUID.randomUUID().toString())
                .putBoolean("push_disabled", false).commit();
        notifyObservers(from);
    }

    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static synchronized void addSubscriptionObserver(OSSubscriptionObserver observer) {
        observers.add(observer);
    }

    public static synchronized OSDeviceState getDeviceState() {
        return prefs == null ? null : new OSDeviceState(state());
    }

    public static synchronized void disablePush(boolean disable) {
        if (prefs == null) return;
        OSSubscriptionState from = state();
        prefs.edit().putBoolean("push_disabled", disable).commit();
        notifyObservers(from);
    }

    public static void sendTags(JSONObject tags, ChangeTagsUpdateHandler handler) {
        JSONObject all;
        synchronized (OneSignal.class) {
            all = tags();
            try {
                for (Iterator<String> keys = tags.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    all.put(key, tags.get(key));
                }
            } catch (JSONException e) {
                if (handler != null) handler.onFailure(new SendTagsError(e.getMessage()));
                return;
            }
            saveTags(all);
        }
        // The success handler runs at once on the calling thread, with the full set of stored
        // tags, whereas the SDK answers later, after its server call.
        if (handler != null) handler.onSuccess(all);
    }

    public static void deleteTag(String key, ChangeTagsUpdateHandler handler) {
        deleteTags(Collections.singletonList(key), handler);
    }

    public static void deleteTags(List<String> keys, ChangeTagsUpdateHandler handler) {
        JSONObject all;
        synchronized (OneSignal.class) {
            all = tags();
            for (String key : keys) all.remove(key);
            saveTags(all);
        }
        if (handler != null) handler.onSuccess(all);
    }

    public static void getTags(OSGetTagsHandler handler) {
        // The handler is called at once on the caller's thread with the tags kept on this device,
        // whereas the SDK fetches them from its server and answers asynchronously.
        handler.tagsAvailable(tags());
    }

    private static OSSubscriptionState state() {
        String userId = prefs == null ? null : prefs.getString("user_id", null);
        return new OSSubscriptionState(userId, userId != null && !prefs.getBoolean("push_disabled", false));
    }

    private static synchronized JSONObject tags() {
        try {
            return new JSONObject(prefs == null ? "{}" : prefs.getString("tags", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void saveTags(JSONObject tags) {
        if (prefs != null) prefs.edit().putString("tags", tags.toString()).commit();
    }

    private static void notifyObservers(OSSubscriptionState from) {
        OSSubscriptionStateChanges changes = new OSSubscriptionStateChanges(from, state());
        for (OSSubscriptionObserver observer : new ArrayList<>(observers)) {
            try {
                observer.onOSSubscriptionChanged(changes);
            } catch (JSONException ignored) {
                // an observer's own failure does not stop the others
            }
        }
    }
}
