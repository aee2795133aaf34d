/*
 * Inflates the information layout into this view and binds it to a new InformationPresenter and to
 * the fixture field.
 */
package com.cysanix.rugbyunion.ui.match.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import com.cysanix.rugbyunion.databinding.InformationBinding
import com.cysanix.rugbyunion.presenter.match.overview.view.InformationPresenter

class InformationView : RelativeLayout {

    var fixture: Fixture? = null
    var binding: InformationBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    /**
     * Called from the constructor while fixture is still null, so the binding receives null here.
     * Assigning fixture afterwards does not on its own update the binding.
     */
    fun inflateLayout() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_information, this, false)
        binding = InformationBinding.bind(view)
        binding?.setPresenter(InformationPresenter())
        binding?.setFixture(fixture)
        addView(view)
    }
}
