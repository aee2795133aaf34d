/*
 * Fills the overview's information lines. setPresenter must come first, since setFixture asks the
 * presenter for the text of each line.
 */
package com.cysanix.rugbyunion.databinding

import android.view.View
import android.widget.TextView
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import com.cysanix.rugbyunion.presenter.match.overview.view.InformationPresenter

/** The views and variables of R.layout.layout_information (written by hand: no data-binding processor here). */
class InformationBinding(val root: View) {
    private var presenter: InformationPresenter? = null

    fun setPresenter(presenter: InformationPresenter) { this.presenter = presenter }

    fun setFixture(fixture: Fixture?) {
        // Each line is looked up by id on every call; with no presenter yet, every line is set to
        // null and shows empty.
        val text = { id: Int, s: String? -> root.findViewById<TextView>(id)!!.text = s }
        text(R.id.information_competition, presenter?.competition(fixture))
        text(R.id.information_venue, presenter?.venue(fixture))
        text(R.id.information_kick_off, presenter?.kickOff(fixture))
    }

    companion object {
        fun bind(root: View) = InformationBinding(root)
    }
}
