/*
 * Apache HttpClient response handler that records each response in a metric before passing it on.
 * It sets the completion time from the stopwatch and the status code, and adds the payload size
 * and content type when the headers supply them. It then builds the metric and returns whatever
 * the delegate returns.
 */
package network;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import java.io.IOException;

import metrics.HttpMetricBuilder;

import timing.Stopwatch;

public final class TracedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final HttpMetricBuilder metricBuilder;
    public final Stopwatch timer;

    public TracedResponseHandler(ResponseHandler responseHandler, Stopwatch stopwatch, HttpMetricBuilder httpMetricBuilder) {
        this.delegate = responseHandler;
        this.timer = stopwatch;
        this.metricBuilder = httpMetricBuilder;
    }

    @Override // org.apache.http.client.ResponseHandler
    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        // Completion time is taken on entry, so the delegate's handling time is not included.
        httpMetricBuilder.setResponseCompletedTime(this.timer.elapsed());
        httpMetricBuilder.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(httpResponse);
        // A null length or content type leaves that field unset. The metric is still built without
        // it.
        if (contentLength != null) {
            httpMetricBuilder.setPayloadSize(contentLength.longValue());
        }
        String contentType = ResponseHeaders.getContentType(httpResponse);
        if (contentType != null) {
            httpMetricBuilder.setContentType(contentType);
        }
        httpMetricBuilder.build();
        // The metric is built before the delegate runs, so it is recorded even if the delegate
        // then throws.
        return this.delegate.handleResponse(httpResponse);
    }
}
