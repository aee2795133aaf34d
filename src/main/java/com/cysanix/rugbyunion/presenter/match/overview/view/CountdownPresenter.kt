package com.cysanix.rugbyunion.presenter.match.overview.view

import com.cysanix.rugbyunion.data.fixture.model.Fixture

/** Tells the match overview's countdown when its fixture is due (kick-off time reached), so the overview reloads. */
class CountdownPresenter {
    fun needsUpdate(fixture: Fixture): Boolean = System.currentTimeMillis() >= fixture.date
}
