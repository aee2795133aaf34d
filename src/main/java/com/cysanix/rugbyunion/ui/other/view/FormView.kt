/*
 * Custom FrameLayout that shows one form result. It inflates FormItemBinding and fills the result
 * text and its background from the current FormFixture. The constructor inflates while form is
 * still null, so callers set form and then call updateViews.
 */
package com.cysanix.rugbyunion.ui.other.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.form.model.FormFixture
import com.cysanix.rugbyunion.databinding.FormItemBinding

class FormView : FrameLayout {
    var binding: FormItemBinding? = null

    var form: FormFixture? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context)
    }

    fun updateViews() {
        binding?.resultText?.text = form?.result
        binding?.resultText?.setBackgroundResource(getResultDrawable(form?.result ?: ""))
    }

    /**
     * "W" maps to the win drawable and "L" to lose. Anything else maps to draw, including the
     * empty string passed for a null form or result.
     */
    fun getResultDrawable(result: String): Int {
        return when (result) {
            "W" -> R.drawable.form_win
            "L" -> R.drawable.form_lose
            else -> R.drawable.form_draw
        }
    }

    fun inflate(context: Context) {
        // Clearing first means a repeat call replaces the item instead of stacking a second one.
        removeAllViews()
        binding = FormItemBinding.inflate(LayoutInflater.from(context))
        val view = binding!!.root
        updateViews()
        addView(view)
    }
}
