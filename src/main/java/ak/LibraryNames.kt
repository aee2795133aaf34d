/*
 * Makes l_2 another name for the kotlinx.serialization Json class.
 */
package ak

typealias l_2 = kotlinx.serialization.json.Json
