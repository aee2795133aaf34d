/*
 * Gives Timber's Tree the name Logger for the app's code.
 */
package app.logging

typealias Logger = timber.log.Timber.Tree
