package com.cysanix.rugbyunion.di

import android.content.Context
import android.content.SharedPreferences
import com.cysanix.rugbyunion.ui.onboarding.view.OnboardingActivity

/** The older app's component for the onboarding: it sets the activity's preferences from the app module. */
class DaggerAppComponent private constructor(private val appModule: AppModule) {

    fun inject(activity: OnboardingActivity) {
        activity.sharedPreferences = appModule.sharedPreferences()
    }

    class Builder {
        private var appModule: AppModule? = null
        fun networkModule(module: NetworkModule) = this
        fun databaseModule(module: DatabaseModule) = this
        fun appModule(module: AppModule) = apply { appModule = module }
        fun build() = DaggerAppComponent(appModule!!)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/** The app's default preferences. */
class AppModule(private val context: Context) {
    fun sharedPreferences(): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

/** The older app's network module; the onboarding takes nothing from it. */
class NetworkModule(context: Context)

/** The older app's database module; the onboarding takes nothing from it. */
class DatabaseModule(context: Context)
