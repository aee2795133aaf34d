/*
 * Expandable FAQ item configured from XML. It reads the question, answer and height attributes and
 * binds them, with a new ExpandController, into FaqItemBinding. It then adds the inflated root and
 * attaches the controller to this view with that height.
 */
package com.cysanix.rugbyunion.ui.settings.faq.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.common.ui.expand.controller.ExpandController
import com.cysanix.rugbyunion.databinding.FaqItemBinding

class FaqView : RelativeLayout {
    var binding: FaqItemBinding? = null

    var question: String? = null
    var answer: String? = null

    var height: Int? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    fun initialize(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FaqView)
        try {
            question = a.getString(R.styleable.FaqView_question)
            answer = a.getString(R.styleable.FaqView_answer)
            height = a.getDimensionPixelSize(R.styleable.FaqView_height, 500)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }

        val controller = ExpandController()
        binding = FaqItemBinding.inflate(LayoutInflater.from(context))
        binding?.controller = controller
        binding?.answer = answer
        binding?.question = question
        binding?.contentHeight = height
        val itemView = binding!!.root
        addView(itemView)

        controller.attach(this, true, height!!)
    }
}
