/*
 * Fixes its superclass's type argument to Any in a concrete class.
 */
package app.taltelin

class ObjectTypeToken : zb.a_2<Any>()
