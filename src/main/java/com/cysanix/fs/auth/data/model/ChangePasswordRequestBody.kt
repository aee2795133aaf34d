/*
 * Holds the old and new passwords; as a plain class, its equality is by reference.
 */
package com.cysanix.fs.auth.data.model

class ChangePasswordRequestBody(var oldPassword: String, var newPassword: String)
