/*
 * Wraps a value in a Resource with SUCCESS status and a null error.
 */
package app.resource;

import com.cysanix.network.core.resource.Resource;
import com.cysanix.network.core.resource.ResourceStatus;

public final class ResourceFactory {

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }
}
