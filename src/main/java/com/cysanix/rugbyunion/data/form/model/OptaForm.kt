/*
 * Holds a status and a fixture array that can be converted into a Form.
 */
package com.cysanix.rugbyunion.data.form.model

open class OptaForm(
    var status: String? = null,
    var data: Array<FormFixture>? = arrayOf()
) {

    /**
     * Passes the same data array without copying; status is dropped and table keeps its empty
     * default.
     */
    fun toForm(): Form {
        return Form(form = this.data)
    }
}
