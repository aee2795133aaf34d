/*
 * Two shared instances act as no-argument callbacks: REGISTER_USER_CALLBACK adds the OneSignal id
 * listener to the notification helper's user-changed callbacks and returns Unit, while
 * ALWAYS_FALSE returns false.
 */
package app.di

import notifications.NotificationModule

class NotificationCallbackRegistrar private constructor(val invokeCount: Int) : Function0<Any> {
    override fun invoke(): Any = when (invokeCount) {
        0 -> {
            val listenerRef = OneSignalAssociatedIdHandler.ONESIGNAL_ID_LISTENER
            val notificationHelper = NotificationModule.notificationHelper
            notificationHelper.addOnUserChangedCallback(listenerRef)
            Unit
        }
        else -> false
    }

    companion object {
        @JvmField
        val ALWAYS_FALSE: NotificationCallbackRegistrar = NotificationCallbackRegistrar(1)

        @JvmField
        val REGISTER_USER_CALLBACK: NotificationCallbackRegistrar = NotificationCallbackRegistrar(0)
    }
}
