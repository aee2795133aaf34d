/*
 * Turns a TrackingEvent into a named analytics event on an AnalyticsTracker, run as a Kotlin
 * suspend lambda of two arguments. invoke builds a fresh copy through create, which stores the
 * event in value, then runs invokeSuspend on that copy straight away and returns Unit.
 * invokeSuspend refreshes user properties, maps each of five event kinds to a parameter map and an
 * event name, sends it, and logs the event through Timber. Nothing in invokeSuspend suspends, so
 * the whole send completes inside the call.
 */
package app.di;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.tracker2.models.TrackingEvent;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.analytics2.AnalyticsTracker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class TrackEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event for one run; only create sets it, so work must go through the copy create returns, not
     * the instance that made it.
     */
    public Object value;
    public final AnalyticsTracker tracker;

    public TrackEventAction(AnalyticsTracker tracker2, Continuation continuation) {
        super(2, continuation);
        tracker = tracker2;
    }

    /**
     * Each call gives a new instance bound to the same tracker, so the stored event is never
     * shared between runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackEventAction trackEventAction = new TrackEventAction(tracker, continuation);
        trackEventAction.value = obj;
        return trackEventAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is run at once on the new copy with Unit as its input; its return value is
        // dropped and Unit is returned instead.
        TrackEventAction trackEventAction = (TrackEventAction) create((TrackingEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackEventAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l3_2.c1(obj);
        TrackingEvent trackingEvent = (TrackingEvent) value;
        AnalyticsTracker analyticsTracker = tracker;
        // User properties are refreshed before every event, including a kind that matches none of
        // the branches below.
        analyticsTracker.setUserProperties();
        if (trackingEvent instanceof TrackingEvent.Screen) {
            TrackingEvent.Screen screen = (TrackingEvent.Screen) trackingEvent;
            // The start time is moved to the same instant in UTC and printed to the millisecond
            // with a literal Z, so 20:15:30.5 at offset +01:00 is written with the time part
            // 19:15:30.500Z.
            String format = screen.getStartTime().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            lg.d_2 eventParams = new lg.d_2();
            eventParams.put("screen_name", screen.getScreenName());
            // getSeconds keeps only whole seconds, so a duration of 90.7 seconds is sent as 90.
            eventParams.put("duration", screen.getDuration().getSeconds());
            eventParams.put("start_time", format);
            String contentId = screen.getContentId();
            // Optional fields are added only when non-null, so the event leaves the key out
            // instead of carrying a null value.
            if (contentId != null) {
                eventParams.put("content_id", contentId);
            }
            String contentDescription = screen.getContentDescription();
            if (contentDescription != null) {
                eventParams.put("content_description", contentDescription);
            }
            // The parameter map passes through l3_2.J before being sent under the event name
            // screen_view.
            analyticsTracker.sendEvent(l3_2.J(eventParams), "screen_view");
        } else if (trackingEvent instanceof TrackingEvent.WebLink) {
            TrackingEvent.WebLink webLink = (TrackingEvent.WebLink) trackingEvent;
            lg.d_2 eventParams2 = new lg.d_2();
            eventParams2.put("name", webLink.getName());
            eventParams2.put("url", webLink.getUrl());
            String contentId2 = webLink.getContentId();
            if (contentId2 != null) {
                eventParams2.put("content_id", contentId2);
            }
            String contentDescription2 = webLink.getContentDescription();
            if (contentDescription2 != null) {
                eventParams2.put("content_description", contentDescription2);
            }
            analyticsTracker.sendEvent(l3_2.J(eventParams2), "web_link");
        } else if (trackingEvent instanceof TrackingEvent.Structured) {
            TrackingEvent.Structured structured = (TrackingEvent.Structured) trackingEvent;
            lg.d_2 eventParams3 = new lg.d_2();
            // Structured events always carry category, action and label; property and value are
            // the only optional keys.
            eventParams3.put("category", structured.getCategory());
            eventParams3.put("action", structured.getAction());
            eventParams3.put("label", structured.getLabel());
            String property = structured.getProperty();
            if (property != null) {
                eventParams3.put("property", property);
            }
            Number value2 = structured.getValue();
            if (value2 != null) {
                // Any Number is sent as a double, so an Integer 3 is sent as 3.0.
                eventParams3.put("value", value2.doubleValue());
            }
            analyticsTracker.sendEvent(l3_2.J(eventParams3), "event");
        } else if (trackingEvent instanceof TrackingEvent.AudioVisual) {
            TrackingEvent.AudioVisual audioVisual = (TrackingEvent.AudioVisual) trackingEvent;
            // Both ends of the playback span are converted to UTC and formatted exactly as screen
            // start times are.
            String format2 = audioVisual.getStartTime().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            String format3 = audioVisual.getEndTime().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            lg.d_2 eventParams4 = new lg.d_2();
            eventParams4.put("content_id", audioVisual.getContentId());
            eventParams4.put("content_type", audioVisual.getContentType().getTrackingName());
            eventParams4.put("start_timestamp", format2);
            eventParams4.put("end_timestamp", format3);
            eventParams4.put("content_provider", audioVisual.getContentProvider());
            String contentName = audioVisual.getContentName();
            if (contentName != null) {
                eventParams4.put("content_name", contentName);
            }
            Number totalLength = audioVisual.getTotalLength();
            if (totalLength != null) {
                // Length and both offsets are cut to int and then widened to long, so 125.9
                // seconds is sent as 125.
                eventParams4.put("content_length", (long) totalLength.intValue());
            }
            Number contentStartSeconds = audioVisual.getContentStartSeconds();
            if (contentStartSeconds != null) {
                eventParams4.put("content_start_time", (long) contentStartSeconds.intValue());
            }
            Number contentEndSeconds = audioVisual.getContentEndSeconds();
            if (contentEndSeconds != null) {
                eventParams4.put("content_end_time", (long) contentEndSeconds.intValue());
            }
            analyticsTracker.sendEvent(l3_2.J(eventParams4), "av");
        } else if (trackingEvent instanceof TrackingEvent.PushNotification) {
            TrackingEvent.PushNotification pushNotification = (TrackingEvent.PushNotification) trackingEvent;
            lg.d_2 eventParams5 = new lg.d_2();
            eventParams5.put("notification_id", pushNotification.getNotificationId());
            eventParams5.put("notification_title", pushNotification.getNotificationTitle());
            eventParams5.put("notification_body", pushNotification.getNotificationBody());
            String launchUrl = pushNotification.getLaunchUrl();
            if (launchUrl != null) {
                eventParams5.put("launch_url", launchUrl);
            }
            analyticsTracker.sendEvent(l3_2.J(eventParams5), "push_notification");
        }
        // Every event, whether a branch sent it or not, is logged as its toString at debug level.
        Timber.d(trackingEvent.toString());
        return Unit.INSTANCE;
    }
}
