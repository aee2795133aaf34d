package com.cysanix.video.ui.home

import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

// Picasso's members under their obfuscated names
internal fun Picasso.k(path: String?): RequestCreator = load(path)
internal fun RequestCreator.e(target: ImageView?) = into(target)
