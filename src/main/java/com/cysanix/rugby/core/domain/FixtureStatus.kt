/*
 * Fixture states, covering in-play phases, extra time, and ended or interrupted outcomes.
 */
package com.cysanix.rugby.core.domain

enum class FixtureStatus {
    FIXTURE,
    RESULT,
    POSTPONED,
    ABANDONED,
    CANCELLED,
    LIVE,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    SHOOT_OUT,
    SUDDEN_DEATH
}
