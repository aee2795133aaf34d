/*
 * Bundles an EventsApi service with a CoroutineDispatchers value in two public final fields that
 * the constructor sets once.
 */
package analytics;

import dispatchers.CoroutineDispatchers;

import jg.c_2;

public final class ServiceHolder {

    public final CoroutineDispatchers serviceOptions;
    public final EventsApi service;

    public ServiceHolder(EventsApi service, CoroutineDispatchers serviceOptions) {
        c_2.u(service, "service");

        this.service = service;
        this.serviceOptions = serviceOptions;
    }
}
