package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cysanix.rugby.leinster.R

/** The views of R.layout.form_item (written by hand: no data-binding processor here). */
class FormItemBinding(val root: View) {
    val resultText: TextView = root.findViewById<TextView>(R.id.resultText)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FormItemBinding(inflater.inflate(R.layout.form_item, null))
    }
}
