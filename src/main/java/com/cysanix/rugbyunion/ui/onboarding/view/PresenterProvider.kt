package com.cysanix.rugbyunion.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import io.github.dreierf.materialintroscreen.SlideFragment

/** The preferences flag the onboarding sets once its slides are built. */
const val ONBOARDING_SHOWN = "onboarding_shown"

/** One onboarding slide, told its position among the slides; the intro's background shows through it. */
class PresenterProvider : SlideFragment() {

    val position: Int get() = requireArguments().getInt(POSITION)

    fun setPosition(position: Int) {
        arguments = bundleOf(POSITION to position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    private companion object {
        const val POSITION = "position"
    }
}
