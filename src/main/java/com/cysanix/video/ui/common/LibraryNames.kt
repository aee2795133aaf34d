package com.cysanix.video.ui.common

import com.squareup.picasso.RequestCreator

// Picasso's RequestCreator members under their obfuscated names
internal fun RequestCreator.i(placeholderResId: Int): RequestCreator = placeholder(placeholderResId)
internal fun RequestCreator.g(): RequestCreator = fit()
