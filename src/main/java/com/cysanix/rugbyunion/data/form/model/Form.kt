/*
 * Groups table rows and fixture results; both arrays default empty but accept null.
 */
package com.cysanix.rugbyunion.data.form.model

open class Form(
    var table: Array<FormTable>? = arrayOf(),
    var form: Array<FormFixture>? = arrayOf()
)
