/*
 * Gson type token for deserializing JSON into a List of DeviceTag.
 */
package app.notification.tags

import com.google.gson.reflect.TypeToken
import com.cysanix.notification.tags.core.data.models.DeviceTag

class DeviceTagListType : TypeToken<List<DeviceTag>>()
