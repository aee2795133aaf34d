/*
 * Gson type token for deserializing JSON into a List of AssociatedId.
 */
package app.notification.tags

import com.google.gson.reflect.TypeToken
import com.cysanix.notification.tags.core.data.models.AssociatedId

class AssociatedIdListType : TypeToken<List<AssociatedId>>()
