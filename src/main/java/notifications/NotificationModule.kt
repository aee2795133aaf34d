package notifications

import helper.NotificationHelper

/** Holds the app's notification helper, which the app sets at start. */
object NotificationModule {
    lateinit var notificationHelper: NotificationHelper
}
