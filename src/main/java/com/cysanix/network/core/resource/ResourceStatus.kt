/*
 * The three states a resource can report: success, error, loading.
 */
package com.cysanix.network.core.resource

enum class ResourceStatus { SUCCESS, ERROR, LOADING }
