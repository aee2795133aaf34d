/*
 * String-to-String function that returns its input unchanged, with one shared instance kept in
 * IDENTITY.
 */
package com.cysanix.bridge.ui.compose.gallery

internal class StringIdentity : Function1<String, String> {
    override fun invoke(text: String): String {
        return text
    }

    companion object {
        val IDENTITY = StringIdentity()
    }
}
