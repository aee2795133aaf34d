/*
 * Holds two fixed FixtureItem values, one in MatchState.FIXTURE and one in MatchState.RESULT,
 * sharing the same placeholder text, broadcaster URL and form list, with report and preview both
 * null.
 */
package app.model;

import java.time.LocalDateTime;

import kg.q_2;

public abstract class FixtureSamples {
    /**
     * LocalDateTime.now() runs once during class initialization, so both samples carry the load
     * time, not the date shown in formattedDate.
     */
    public static final FixtureItem FIXTURE_SAMPLE = new FixtureItem(
            2951L,
            MatchState.FIXTURE,
            "Competition Name",
            "Stadium Name",
            q_2.W("https://assets.example/broadcaster/BtSport1.png"),
            LocalDateTime.now(),
            "Saturday 12 June - 12:00",
            new FixtureTeamItem("1", "", "Team Name", "01", "7", q_2.X(
                    FormResult.W, FormResult.B, FormResult.L
            ), false, MatchState.FIXTURE),
            new FixtureTeamItem("2", "", "Team Name", "0", null, q_2.X(
                    FormResult.W, FormResult.B, FormResult.L
            ), false, MatchState.FIXTURE),
            null,
            null
    );

    /**
     * Differs from FIXTURE_SAMPLE in matchId, state and the team arguments: the home team's fourth
     * argument is "1", its fifth null and its boolean true, and both teams carry
     * MatchState.RESULT.
     */
    public static final FixtureItem RESULT_SAMPLE = new FixtureItem(
            421174L,
            MatchState.RESULT,
            "Competition Name",
            "Stadium Name",
            q_2.W("https://assets.example/broadcaster/BtSport1.png"),
            LocalDateTime.now(),
            "Saturday 12 June - 12:00",
            new FixtureTeamItem("1", "", "Team Name", "1", null, q_2.X(
                    FormResult.W, FormResult.B, FormResult.L
            ), true, MatchState.RESULT),
            new FixtureTeamItem("2", "", "Team Name", "0", null, q_2.X(
                    FormResult.W, FormResult.B, FormResult.L
            ), false, MatchState.RESULT),
            null,
            null
    );
}
