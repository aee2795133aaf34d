package com.cysanix.rugby.leinster

import app.di.InjectedApplication
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

/** The application: InjectedApplication builds the app's DI and sets these fields in onCreate. */
class App : InjectedApplication() {
    lateinit var applicationScope: CoroutineScope
    lateinit var dispatchers: CoroutineDispatchers
    lateinit var navigator: Navigator
}
