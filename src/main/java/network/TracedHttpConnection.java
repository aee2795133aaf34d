/*
 * Wraps an HttpURLConnection and records a single network metric in the shared HttpMetricBuilder.
 * The URL is set when the wrapper is built. The first call to connect or to any response accessor
 * fixes the request start time, and the first read of the response code or message fixes the
 * response start time. Reading the body either finishes the metric at once or passes the builder
 * and stopwatch to a TracedInputStream or TracedOutputStream. Each IOException is passed to
 * recordFailure and then rethrown.
 */
package network;

import metrics.HttpMetricBuilder;

import proto.MetricProto;

import timing.Stopwatch;

import util.ColorStateFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class TracedHttpConnection {
    public static final hb.a_2 LOGGER = hb.a_2.d();
    public final HttpURLConnection connection;
    public final HttpMetricBuilder metricBuilder;
    /**
     * -1 means not yet recorded. After the first call to applyRequestMethod or connect sets it,
     * later calls leave it unchanged.
     */
    public long requestStartTime = -1;
    /**
     * -1 until the first call to getResponseCode or getResponseMessage. After that it holds the
     * stopwatch's elapsed value, not an absolute time.
     */
    public long responseStartTime = -1;
    public final Stopwatch timer;

    public TracedHttpConnection(HttpURLConnection httpURLConnection, Stopwatch stopwatch, HttpMetricBuilder httpMetricBuilder) {
        this.connection = httpURLConnection;
        this.metricBuilder = httpMetricBuilder;
        this.timer = stopwatch;
        // Setting the URL here means a failure recorded before any response is read still includes
        // it.
        httpMetricBuilder.setUrl(httpURLConnection.getURL().toString());
    }

    /**
     * Runs at the start of each response accessor, so the start time and method are recorded even
     * when connect was never called.
     */
    public void applyRequestMethod() {
        if (this.requestStartTime == -1) {
            Stopwatch stopwatch = this.timer;
            stopwatch.reset();
            long startTime = stopwatch.startTime;
            this.requestStartTime = startTime;
            this.metricBuilder.setRequestStartTime(startTime);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        // If no method is reported, a connection configured for output is recorded as POST and any
        // other connection as GET.
        if (requestMethod != null) {
            this.metricBuilder.setHttpMethod(requestMethod);
        } else if (httpURLConnection.getDoOutput()) {
            this.metricBuilder.setHttpMethod("POST");
        } else {
            this.metricBuilder.setHttpMethod("GET");
        }
    }

    /**
     * Only a failed connect is recorded here. A successful connect leaves the metric open for the
     * response accessors to finish.
     */
    public void connect() throws IOException {
        if (this.requestStartTime == -1) {
            Stopwatch stopwatch = this.timer;
            stopwatch.reset();
            long startTime = stopwatch.startTime;
            this.requestStartTime = startTime;
            this.metricBuilder.setRequestStartTime(startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            ColorStateFactory.recordFailure(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    /**
     * equals, hashCode and toString all forward to the wrapped connection.
     */
    public boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    /**
     * The response code goes onto the metric before the body is requested, so it is present on
     * both the stream path and the immediate-completion path.
     */
    public Object getContent() throws IOException {
        Stopwatch stopwatch = this.timer;
        applyRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        httpMetricBuilder.setResponseCode(responseCode);
        Object content;
        try {
            content = httpURLConnection.getContent();
        } catch (IOException e) {
            ColorStateFactory.recordFailure(stopwatch, httpMetricBuilder, httpMetricBuilder);
            throw e;
        }
        // Streams finish the metric once read; other content finishes it here
        if (content instanceof InputStream) {
            httpMetricBuilder.setContentType(httpURLConnection.getContentType());
            return new TracedInputStream((InputStream) content, httpMetricBuilder, stopwatch);
        }
        httpMetricBuilder.setContentType(httpURLConnection.getContentType());
        // getContentLength returns -1 when the length is unknown, and that -1 is recorded
        // unchanged as the payload size.
        httpMetricBuilder.setPayloadSize(httpURLConnection.getContentLength());
        httpMetricBuilder.setResponseCompletedTime(stopwatch.elapsed());
        // On this path the metric is built here. Stream results are handed to the wrapper instead.
        httpMetricBuilder.build();
        return content;
    }

    /**
     * Works like getContent, but passes the accepted classes to the connection. If no class
     * matches, the null result is not an InputStream, so it takes the immediate-completion path
     * and returns null.
     */
    public Object getContentWithTypes(Class[] clsArr) throws IOException {
        Stopwatch stopwatch = this.timer;
        applyRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        httpMetricBuilder.setResponseCode(responseCode);
        Object content;
        try {
            content = httpURLConnection.getContent(clsArr);
        } catch (IOException e) {
            ColorStateFactory.recordFailure(stopwatch, httpMetricBuilder, httpMetricBuilder);
            throw e;
        }
        if (content instanceof InputStream) {
            httpMetricBuilder.setContentType(httpURLConnection.getContentType());
            return new TracedInputStream((InputStream) content, httpMetricBuilder, stopwatch);
        }
        httpMetricBuilder.setContentType(httpURLConnection.getContentType());
        httpMetricBuilder.setPayloadSize(httpURLConnection.getContentLength());
        httpMetricBuilder.setResponseCompletedTime(stopwatch.elapsed());
        httpMetricBuilder.build();
        return content;
    }

    /**
     * Declares no IOException. If reading the response code fails, the error is only logged and
     * the metric gets no code.
     */
    public InputStream getErrorStream() {
        InputStream tracedInputStream;
        HttpURLConnection httpURLConnection = this.connection;
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        applyRequestMethod();
        try {
            httpMetricBuilder.setResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException unused) {
            LOGGER.a("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        // The connection returns null when there is no error body, and that null is returned
        // without a wrapper.
        if (errorStream == null) {
            return errorStream;
        }
        Stopwatch stopwatch = this.timer;
        tracedInputStream = new TracedInputStream(errorStream, httpMetricBuilder, stopwatch);
        return tracedInputStream;
    }

    public InputStream getInputStream() throws IOException {
        InputStream tracedInputStream;
        Stopwatch stopwatch = this.timer;
        applyRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        httpMetricBuilder.setResponseCode(responseCode);
        // The content type is recorded before the stream opens, so it is kept even if opening
        // fails.
        httpMetricBuilder.setContentType(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            // A null stream is returned as is, with no wrapper around it.
            if (inputStream == null) {
                return inputStream;
            }
            tracedInputStream = new TracedInputStream(inputStream, httpMetricBuilder, stopwatch);
            return tracedInputStream;
        } catch (IOException e) {
            ColorStateFactory.recordFailure(stopwatch, httpMetricBuilder, httpMetricBuilder);
            throw e;
        }
    }

    /**
     * Does not call applyRequestMethod, so neither the start time nor the method is set here. The
     * wrapper receives the same builder and stopwatch.
     */
    public OutputStream getOutputStream() throws IOException {
        OutputStream tracedOutputStream;
        Stopwatch stopwatch = this.timer;
        HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream == null) {
                return outputStream;
            }
            tracedOutputStream = new TracedOutputStream(outputStream, httpMetricBuilder, stopwatch);
            return tracedOutputStream;
        } catch (IOException e) {
            ColorStateFactory.recordFailure(stopwatch, httpMetricBuilder, httpMetricBuilder);
            throw e;
        }
    }

    /**
     * The response start time is fixed by whichever read of the code or message comes first. If
     * getResponseMessage runs at 120 ms elapsed and getResponseCode later runs at 150 ms, 120
     * stays recorded.
     */
    public int getResponseCode() throws IOException {
        applyRequestMethod();
        if (this.responseStartTime == -1) {
            Stopwatch stopwatch = this.timer;
            long elapsed = stopwatch.elapsed();
            this.responseStartTime = elapsed;
            HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
            httpMetricBuilder.protoBuilder.j();
            // The elapsed value is written straight into the MetricProto, not through an
            // HttpMetricBuilder setter.
            MetricProto.setResponseStartTime((MetricProto) httpMetricBuilder.protoBuilder.B, elapsed);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metricBuilder.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            ColorStateFactory.recordFailure(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        applyRequestMethod();
        if (this.responseStartTime == -1) {
            Stopwatch stopwatch = this.timer;
            long elapsed = stopwatch.elapsed();
            this.responseStartTime = elapsed;
            HttpMetricBuilder httpMetricBuilder = this.metricBuilder;
            httpMetricBuilder.protoBuilder.j();
            MetricProto.setResponseStartTime((MetricProto) httpMetricBuilder.protoBuilder.B, elapsed);
        }
        try {
            // The message is read before the code. If either read fails, the failure is recorded
            // and the exception rethrown.
            String responseMessage = httpURLConnection.getResponseMessage();
            this.metricBuilder.setResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            ColorStateFactory.recordFailure(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    public int hashCode() {
        return this.connection.hashCode();
    }

    public String toString() {
        return this.connection.toString();
    }
}
