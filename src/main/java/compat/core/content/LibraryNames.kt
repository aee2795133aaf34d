package compat.core.content

import android.content.Context
import androidx.core.content.ContextCompat

/** The older versions' colour lookup: AndroidX ContextCompat. */
object ColorResolver { fun getColor(context: Context, id: Int) = ContextCompat.getColor(context, id) }
