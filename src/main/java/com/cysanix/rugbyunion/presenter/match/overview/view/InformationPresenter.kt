package com.cysanix.rugbyunion.presenter.match.overview.view

import com.cysanix.rugbyunion.data.fixture.model.Fixture
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The match information lines of the overview: competition, venue and kick-off time. */
class InformationPresenter {
    fun competition(fixture: Fixture?): String = fixture?.compname ?: ""

    fun venue(fixture: Fixture?): String = fixture?.venue?.name ?: ""

    fun kickOff(fixture: Fixture?): String =
        fixture?.takeIf { it.date > 0 }?.let { SimpleDateFormat("EEE d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(it.date)) } ?: ""
}
