/*
 * Gathers a minor's id, password, three name parts, gender and birth date as required mutable
 * strings.
 */
package com.cysanix.fs.auth.data.model

data class CreateMinorRequest(
    var minorId: String,
    var password: String,
    var firstName: String,
    var otherNames: String,
    var lastName: String,
    var gender: String,
    var birthDate: String
)
