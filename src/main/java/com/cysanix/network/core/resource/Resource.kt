package com.cysanix.network.core.resource

/**
 * LOADING and ERROR items may still carry data, such as the last value, so check status rather
 * than data to tell states apart.
 */
data class Resource<T>(
    @JvmField val status: ResourceStatus,
    @JvmField val data: T?,
    @JvmField val error: Throwable?
) {
    /**
     * Indicates that a fetch request is in process
     */
    val isLoading: Boolean
        get() = status == ResourceStatus.LOADING

    /**
     * Indicates a successful fetch
     */
    val isSuccess: Boolean
        get() = status == ResourceStatus.SUCCESS

    /**
     * Indicates an error has occurred in the fetch
     */
    val isError: Boolean
        get() = status == ResourceStatus.ERROR

    companion object {

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(data: T?, error: Throwable): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, error)
        }

        /** The same, in the order the app's view models pass them: error first. */
        @JvmStatic
        fun <T> error(error: Throwable, data: T?): Resource<T> = Resource(ResourceStatus.ERROR, data, error)
    }
}
