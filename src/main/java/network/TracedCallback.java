/*
 * Wraps an HTTP callback so each outcome is recorded as a network metric before it is forwarded.
 * On failure it fills in the URL, method and start time when known, then calls recordFailure. On a
 * response it passes the response, the builder, the start time and the elapsed time to
 * FirebasePerfOkHttpClient.a. After recording, the delegate receives the same call and result.
 */
package network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import http.HttpCallback;
import http.HttpRequest;
import http.HttpResponse2;

import util.ColorStateFactory;

import calls.HttpCall;

import metrics.HttpMetricBuilder;

import pairs.RequestTagPair;

import config.MetricsConfig;

import timing.Stopwatch;

import java.io.IOException;

public final class TracedCallback implements HttpCallback {
    public final HttpCallback delegate;
    public final HttpMetricBuilder metricBuilder;
    public final long requestTimestamp;
    public final Stopwatch timer;

    public TracedCallback(HttpCallback httpCallback, MetricsConfig metricsConfig, Stopwatch stopwatch, long requestTimestamp) {
        this.delegate = httpCallback;
        this.metricBuilder = new HttpMetricBuilder(metricsConfig);
        this.requestTimestamp = requestTimestamp;
        this.timer = stopwatch;
    }

    @Override // http.HttpCallback
    public void onFailure(HttpCall httpCall, IOException iOException) {
        // requestInfo may be null, and either half of the pair may be null. Any missing value is
        // left unset on the builder.
        RequestTagPair requestTagPair = httpCall.requestInfo;
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        if (requestTagPair != null) {
            HttpRequest httpRequest = (HttpRequest) requestTagPair.first;
            if (httpRequest != null) {
                httpMetricBuilder.setUrl(httpRequest.url().toString());
            }
            String str = (String) requestTagPair.second;
            if (str != null) {
                httpMetricBuilder.setHttpMethod(str);
            }
        }
        httpMetricBuilder.setRequestStartTime(this.requestTimestamp);
        ColorStateFactory.recordFailure(this.timer, httpMetricBuilder, httpMetricBuilder);
        // The original exception reaches the delegate unchanged, after the failure is recorded.
        this.delegate.onFailure(httpCall, iOException);
    }

    @Override // http.HttpCallback
    public void onResponse(HttpCall httpCall, HttpResponse2 httpResponse2) {
        // Elapsed time is read before the delegate runs, so the delegate's own work is not part of
        // the measured duration.
        long elapsed = this.timer.elapsed();
        FirebasePerfOkHttpClient.a(httpResponse2, this.metricBuilder, this.requestTimestamp, elapsed);
        this.delegate.onResponse(httpCall, httpResponse2);
    }
}
