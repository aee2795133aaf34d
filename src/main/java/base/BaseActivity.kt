package base

import app.main.InjectableActivity

/** The injected activities' base: their view models come from the app's DI (InjectableActivity). */
open class BaseActivity(@Suppress("UNUSED_PARAMETER") kind: Int = 0) : InjectableActivity()
