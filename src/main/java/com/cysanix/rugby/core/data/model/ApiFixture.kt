/*
 * Holds one fixture decoded by kotlinx.serialization and exposes it through the domain Fixture
 * interface, so decoded data can be used wherever a Fixture is expected.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Fixture
import com.cysanix.rugby.core.domain.FixtureStatus
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default Json settings every key must be present in the
 * input, even for nullable fields; only id, tbc and competitionId reject null.
 */
@Serializable
data class ApiFixture(
    override val id: Long,
    override val date: String?,
    override val round: Int?,
    override val roundTypeId: Int?,
    override val attendance: Int?,
    override val venue: ApiVenue?,
    override val homeTeam: ApiTeam?,
    override val awayTeam: ApiTeam?,
    override val status: FixtureStatus?,
    override val minute: Int?,
    override val matchWinner: Int?,
    override val broadcasters: List<String>?,
    override val events: List<ApiEvent>?,
    override val officials: List<ApiOfficial>?,
    override val groupName: String?,
    override val tbc: Boolean,
    override val competitionName: String?,
    override val competitionId: Int
): Fixture
