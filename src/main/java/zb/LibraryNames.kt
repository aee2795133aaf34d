/*
 * Gives Gson's TypeToken the name a_2, keeping its type parameter.
 */
package zb

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
