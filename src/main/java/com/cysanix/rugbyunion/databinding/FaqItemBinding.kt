package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.common.ui.expand.controller.ExpandController

/** The views and variables of R.layout.faq_item (written by hand: no data-binding processor here). */
class FaqItemBinding(val root: View) {
    private val questionText: TextView = root.findViewById<TextView>(R.id.faq_question)!!
    private val answerText: TextView = root.findViewById<TextView>(R.id.expand_content)!!

    /** A tap on the question opens or closes the answer. */
    var controller: ExpandController? = null
        set(value) { field = value; questionText.setOnClickListener { value?.toggle() } }
    var question: String? = null
        set(value) { field = value; questionText.text = value }
    var answer: String? = null
        set(value) { field = value; answerText.text = value }
    var contentHeight: Int? = null

    companion object {
        fun inflate(inflater: LayoutInflater) = FaqItemBinding(inflater.inflate(R.layout.faq_item, null))
    }
}
