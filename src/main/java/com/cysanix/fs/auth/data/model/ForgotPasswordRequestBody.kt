/*
 * Holds one mutable email string, with no data-class equality or copy.
 */
package com.cysanix.fs.auth.data.model

class ForgotPasswordRequestBody(var email: String)
