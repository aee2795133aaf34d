package app.resource

/** The state of a [Resource]: loading, loaded, or failed. */
enum class ResourceStatus { LOADING, SUCCESS, ERROR }
