/*
 * Lets this package refer to app.viewmodel.HiltViewModelFactory by a short name.
 */
package of

typealias f_2 = app.viewmodel.HiltViewModelFactory
