/*
 * Shows composed content from a ContentLambda built over this activity with kind 13, and can send
 * the user to the app's store listing.
 */
package com.cysanix.updater.ui.compose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.lambda.ActivityContent
import base.BaseActivity
import compose.ComposeLambdaFactory
import layout.ContentLambda

class ForcedUpdateActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityContent.setContent(
            this,
            ComposeLambdaFactory.composableLambdaInstance(-695648719, ContentLambda(this, 13), true)
        )
    }

    /** Opens the app's store listing: the store app, else the listing's web page. */
    fun goToStore() {
        // If the first startActivity throws, for example because no app handles the market scheme,
        // the web listing is opened instead. A failure there is not caught.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
            .onFailure { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))) }
    }
}
