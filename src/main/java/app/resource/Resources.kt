package app.resource

/** The app's load state: one Resource class, the network module's, under the name the screens use. */
typealias Resource<T> = com.cysanix.network.core.resource.Resource<T>
typealias ResourceStatus = com.cysanix.network.core.resource.ResourceStatus
