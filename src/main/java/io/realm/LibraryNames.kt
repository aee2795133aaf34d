package io.realm

import android.content.Context

/** `n` = Realm: the calls the older main screen makes, on the default Realm, opened at first use. */
class n(private val context: Context) {
    private val realm by lazy { Realm.init(context); Realm.getDefaultInstance() }
    fun beginTransaction() = realm.beginTransaction()
    fun q0(clazz: Class<out RealmModel>) = realm.delete(clazz)
    fun f() = realm.commitTransaction()
}
