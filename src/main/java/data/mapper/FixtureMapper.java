/*
 * Converts rugby domain fixtures, teams, lineups and standings into the app's display items.
 * toFixtureItems maps each fixture through toFixture, which derives the match state, a date label,
 * broadcaster logo URLs and the linked articles. toFixture also calls toTeam once per side, with a
 * winner flag computed from both scores. toPlayers pairs lineup players with commentary events to
 * build substitution text, and toStanding builds an ordinal position label. Many nullable domain
 * values are replaced by empty strings, zero or w_2.A before they reach the items.
 */
package data.mapper;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.core.domain.models.LinkedId;
import com.cysanix.rugby.core.domain.Fixture;
import com.cysanix.rugby.core.domain.FixtureStatus;
import com.cysanix.rugby.core.domain.FormFixture;
import com.cysanix.rugby.core.domain.ImageUrlsKt;
import com.cysanix.rugby.core.domain.Player;
import com.cysanix.rugby.core.domain.Standing;
import com.cysanix.rugby.core.domain.Team;
import com.cysanix.rugby.core.domain.Venue;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jg.Intrinsics;

import kg.r_2;
import kg.w_2;

import kj.j_2;

import app.model.AsItStandsTeamItem;
import app.model.CommentaryEventItem;
import app.model.FixtureItem;
import app.model.FixtureTeamItem;
import app.model.FormResult;
import app.model.LineupsPlayerItem;
import app.model.MatchState;

import ac.ConcatHelper;

public final class FixtureMapper {
    public static final FixtureMapper instance = new FixtureMapper();

    // Bits 8 and 16 of the mask mark the article lists as omitted.
    public static ArrayList toFixtureItems$default(FixtureMapper fixtureMapper, List list, List articles, List otherArticles, int mask) {
        FixtureMapper mapper;
        List articleList;
        List otherArticleList;
        if ((mask & 8) != 0) {
            articleList = null;
            mapper = fixtureMapper;
        } else {
            articleList = articles;
            mapper = fixtureMapper;
        }
        if ((mask & 16) != 0) {
            otherArticleList = null;
        } else {
            otherArticleList = otherArticles;
        }
        mapper.getClass();
        Intrinsics.u(list, "fixtures");
        // Every fixture is mapped with null home and away form lists, so toTeam takes form results
        // only from each team's own form.
        ArrayList arrayList = new ArrayList(r_2.C0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toFixture((Fixture) it.next(), null, null, articleList, otherArticleList));
        }
        return arrayList;
    }

    /**
     * The mask 24 sets both bit 8 and bit 16, so this overload maps fixtures without any article
     * lists.
     */
    public static ArrayList toFixtureItems(List list) {
        return toFixtureItems$default(instance, list, null, null, 24);
    }

    public static ArrayList toFixtureItems(List list, List articles, List otherArticles) {
        // A mask of 0 leaves both lists as given, so each fixture can pick up linked articles.
        return toFixtureItems$default(instance, list, articles, otherArticles, 0);
    }

    /**
     * Builds one FixtureItem. homeForm and awayForm are used only when the matching team has no
     * form of its own, and the two article lists are searched independently.
     */
    public static FixtureItem toFixture(Fixture fixture, List homeForm, List awayForm, List articles, List otherArticles) {
        MatchState matchState;
        List broadcasterUrls;
        Article article;
        Article otherArticle;
        Intrinsics.u(fixture, "fixture");
        Long id = fixture.getId();
        // A fixture without an id gets -1 instead of failing.
        long fixtureId = -1;
        if (id != null) {
            fixtureId = id.longValue();
        }
        FixtureStatus status = fixture.getStatus();
        // A null status counts as a result. Only FIXTURE maps to an upcoming fixture, the seven
        // in-play statuses below map to LIVE, and every other status also maps to RESULT.
        if (status == null) {
            matchState = MatchState.RESULT;
        } else if (status == FixtureStatus.FIXTURE) {
            matchState = MatchState.FIXTURE;
        } else if (status == FixtureStatus.LIVE || status == FixtureStatus.FIRST_HALF || status == FixtureStatus.EXTRA_TIME_FIRST_HALF || status == FixtureStatus.EXTRA_TIME_SECOND_HALF || status == FixtureStatus.HALF_TIME || status == FixtureStatus.SECOND_HALF || status == FixtureStatus.SHOOT_OUT) {
            matchState = MatchState.LIVE;
        } else {
            matchState = MatchState.RESULT;
        }
        String competitionName = fixture.getCompetitionName();
        if (competitionName == null) {
            competitionName = "";
        }
        Venue venue = fixture.getVenue();
        String venueName = null;
        if (venue != null) {
            venueName = venue.getName();
        }
        if (venueName == null) {
            venueName = "";
        }
        Iterable broadcasters = fixture.getBroadcasters();
        if (broadcasters != null) {
            // Each broadcaster string becomes a logo URL by being placed between a fixed prefix
            // and a .png suffix; a null broadcaster list gives w_2.A.
            ArrayList arrayList = new ArrayList(r_2.C0(broadcasters, 10));
            Iterator it = broadcasters.iterator();
            while (it.hasNext()) {
                arrayList.add("https://crests-cdn.example/broadcaster/" + ((String) it.next()) + ".png");
            }
            broadcasterUrls = arrayList;
        } else {
            broadcasterUrls = null;
        }
        if (broadcasterUrls == null) {
            broadcasterUrls = w_2.A;
        }
        String date = fixture.getDate();
        // The pattern requires milliseconds and a literal trailing Z, so a date string in any
        // other shape makes LocalDateTime.parse throw DateTimeParseException, which this method
        // does not catch. The Z is matched as text and is not read as an offset.
        LocalDateTime dateTime = date != null ? LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) : null;
        FixtureStatus labelStatus = fixture.getStatus();
        // The label reuses the raw date string. An upcoming fixture shows day, date, month and
        // kick-off time, a live one shows the day text with " - Live", and any other status, null
        // included, gets " - Full Time".
        String dateLabel = fixture.getDate();
        if (dateLabel != null) {
            if (labelStatus == FixtureStatus.FIXTURE) {
                dateLabel = l3_2.t0(dateLabel).format(DateTimeFormatter.ofPattern("E d MMM - HH:mm"));
            } else if (labelStatus == FixtureStatus.LIVE || labelStatus == FixtureStatus.FIRST_HALF || labelStatus == FixtureStatus.EXTRA_TIME_FIRST_HALF || labelStatus == FixtureStatus.EXTRA_TIME_SECOND_HALF || labelStatus == FixtureStatus.HALF_TIME || labelStatus == FixtureStatus.SECOND_HALF || labelStatus == FixtureStatus.SHOOT_OUT) {
                dateLabel = ConcatHelper.i(l3_2.t0(dateLabel).format(DateTimeFormatter.ofPattern("E d MMM")), " - Live");
            } else {
                dateLabel = ConcatHelper.i(l3_2.t0(dateLabel).format(DateTimeFormatter.ofPattern("E d MMM")), " - Full Time");
            }
        }
        // With no date at all, the label is empty rather than null.
        if (dateLabel == null) {
            dateLabel = "";
        }
        Team homeTeam = fixture.getHomeTeam();
        FixtureStatus homeStatus = fixture.getStatus();
        Team homeScoreTeam = fixture.getHomeTeam();
        Integer homeScore = null;
        if (homeScoreTeam != null) {
            homeScore = homeScoreTeam.getScore();
        }
        // A missing team or score counts as 0 for this comparison.
        int homeValue = homeScore != null ? homeScore.intValue() : 0;
        Team awayScoreTeam = fixture.getAwayTeam();
        Integer awayScore = null;
        if (awayScoreTeam != null) {
            awayScore = awayScoreTeam.getScore();
        }
        int awayValue = awayScore != null ? awayScore.intValue() : 0;
        // The winner flag is a strict comparison, so a draw marks neither side: 20 to 17 sets it
        // for home only, while 10 to 10 leaves both flags false.
        FixtureTeamItem team = toTeam(homeTeam, homeStatus, homeValue > awayValue, homeForm);
        Team awayTeam = fixture.getAwayTeam();
        FixtureStatus awayStatus = fixture.getStatus();
        Team awayScoreTeam2 = fixture.getAwayTeam();
        Integer awayScore2 = null;
        if (awayScoreTeam2 != null) {
            awayScore2 = awayScoreTeam2.getScore();
        }
        int awayValue2 = awayScore2 != null ? awayScore2.intValue() : 0;
        Team homeScoreTeam2 = fixture.getHomeTeam();
        Integer homeScore2 = null;
        if (homeScoreTeam2 != null) {
            homeScore2 = homeScoreTeam2.getScore();
        }
        int homeValue2 = homeScore2 != null ? homeScore2.intValue() : 0;
        // The away flag comes from its own comparison with the sides swapped instead of negating
        // the home flag, which keeps a draw false on both sides.
        FixtureTeamItem team2 = toTeam(awayTeam, awayStatus, awayValue2 > homeValue2, awayForm);
        // First article linked to this fixture by its source system id.
        article = null;
        if (articles != null) {
            Iterator it2 = articles.iterator();
            while (it2.hasNext()) {
                Article candidate = (Article) it2.next();
                boolean linked = false;
                Iterable<LinkedId> linkedIds = candidate.getLinkedIds();
                // An empty collection of linked ids skips the inner loop. Any other iterable is
                // scanned until Intrinsics.l holds between a linked source system id and the
                // fixture id as text; String.valueOf turns a null fixture id into the text "null".
                if (!(linkedIds instanceof Collection) || !((Collection) linkedIds).isEmpty()) {
                    Iterator<LinkedId> it3 = linkedIds.iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.l(it3.next().getSourceSystemId(), String.valueOf(fixture.getId()))) {
                            linked = true;
                            break;
                        }
                    }
                }
                if (linked) {
                    article = candidate;
                    break;
                }
            }
        }
        // The second list is searched the same way but independently, so the same article can fill
        // both slots if it appears in both lists.
        otherArticle = null;
        if (otherArticles != null) {
            Iterator it4 = otherArticles.iterator();
            while (it4.hasNext()) {
                Article candidate = (Article) it4.next();
                boolean linked = false;
                Iterable<LinkedId> linkedIds2 = candidate.getLinkedIds();
                if (!(linkedIds2 instanceof Collection) || !((Collection) linkedIds2).isEmpty()) {
                    Iterator<LinkedId> it5 = linkedIds2.iterator();
                    while (it5.hasNext()) {
                        if (Intrinsics.l(it5.next().getSourceSystemId(), String.valueOf(fixture.getId()))) {
                            linked = true;
                            break;
                        }
                    }
                }
                if (linked) {
                    otherArticle = candidate;
                    break;
                }
            }
        }
        // The side derived from homeTeam is passed first and the side from awayTeam second; either
        // team item is null when the fixture lacks that team.
        return new FixtureItem(fixtureId, matchState, competitionName, venueName, broadcasterUrls, dateTime, dateLabel, team, team2, article, otherArticle);
    }

    /**
     * Returns null for a null team. Otherwise the name and image URL default to empty strings, the
     * half-time score stays null when absent, and String.valueOf turns a null id or score into the
     * text "null".
     */
    public static FixtureTeamItem toTeam(Team team, FixtureStatus status, boolean isWinner, List formFixtures) {
        if (team != null) {
            String teamId = String.valueOf(team.getId());
            Map<String, String> imageUrls = team.getImageUrls();
            // A missing image map, or a null from ImageUrlsKt.default_, becomes an empty string.
            String imageUrl = imageUrls != null ? ImageUrlsKt.default_(imageUrls) : null;
            if (imageUrl == null) {
                imageUrl = "";
            }
            String name = team.getName();
            if (name == null) {
                name = "";
            }
            String score = String.valueOf(team.getScore());
            Integer halfTimeScore = team.getHalfTimeScore();
            String halfTime = halfTimeScore != null ? halfTimeScore.toString() : null;
            Iterable teamForm = team.getForm();
            if (teamForm != null) {
                formFixtures = (List) teamForm;
            }
            List formResults = null;
            if (formFixtures != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = formFixtures.iterator();
                while (it.hasNext()) {
                    String result = ((FormFixture) it.next()).getResult();
                    FormResult formResult = null;
                    if (result != null) {
                        // Each hash case is backed by an equals check, so only the exact strings
                        // D, L and W produce a result, with D mapping to FormResult.B. A null,
                        // lowercase or unknown result is dropped, which can make the list shorter
                        // than the form.
                        switch (result.hashCode()) {
                            case 68:
                                if (result.equals("D")) {
                                    formResult = FormResult.B;
                                }
                                break;
                            case 76:
                                if (result.equals("L")) {
                                    formResult = FormResult.L;
                                }
                                break;
                            case 87:
                                if (result.equals("W")) {
                                    formResult = FormResult.W;
                                }
                                break;
                        }
                    }
                    if (formResult != null) {
                        arrayList.add(formResult);
                    }
                }
                formResults = arrayList;
            }
            if (formResults == null) {
                formResults = w_2.A;
            }
            MatchState matchState;
            // Only FIXTURE marks a team as not yet played; live statuses become RESULT here,
            // unlike the LIVE state that toFixture gives the whole fixture.
            if (status == FixtureStatus.FIXTURE) {
                matchState = MatchState.FIXTURE;
            } else {
                matchState = MatchState.RESULT;
            }
            return new FixtureTeamItem(teamId, imageUrl, name, score, halfTime, formResults, isWinner, matchState);
        }
        return null;
    }

    /**
     * Builds lineup rows in player order; the events are scanned twice per player, so the cost
     * grows with players times events.
     */
    public static List toPlayers(List players, List events) {
        List playerItems;
        if (players != null) {
            List<Player> playerList = players;
            ArrayList arrayList = new ArrayList(r_2.C0(playerList, 10));
            for (Player player : playerList) {
                String playerId = String.valueOf(player.getId());
                String imageUrl = player.getImageUrl();
                if (imageUrl == null) {
                    imageUrl = "";
                }
                String name = player.getName();
                if (name == null) {
                    name = "";
                }
                String positionId = String.valueOf(player.getPositionId());
                CommentaryEventItem playerEvent = null;
                if (events != null) {
                    Iterator it = events.iterator();
                    while (it.hasNext()) {
                        CommentaryEventItem event = (CommentaryEventItem) it.next();
                        Player eventPlayer = event.player;
                        // The first event naming this player as player is kept, and separately the
                        // first event naming them as playerOff; the ids are compared with
                        // Intrinsics.l.
                        if (Intrinsics.l(eventPlayer != null ? eventPlayer.getId() : null, player.getId())) {
                            playerEvent = event;
                            break;
                        }
                    }
                }
                CommentaryEventItem subPlayerEvent = null;
                if (events != null) {
                    Iterator it2 = events.iterator();
                    while (it2.hasNext()) {
                        CommentaryEventItem event = (CommentaryEventItem) it2.next();
                        Player eventSubPlayer = event.playerOff;
                        if (Intrinsics.l(eventSubPlayer != null ? eventSubPlayer.getId() : null, player.getId())) {
                            subPlayerEvent = event;
                            break;
                        }
                    }
                }
                // "<minute>' <other player's name>" for a substitution involving this player.
                String substitution;
                // If the player is an event's player, the other name comes from that event's
                // playerOff; otherwise it comes from the player of the event where they went off.
                // For example, an event at 55 with player A and playerOff B gives A "55' B" and B
                // "55' A", and a null other name is written as "null".
                if (playerEvent != null) {
                    Player subPlayer = playerEvent.playerOff;
                    String otherName = subPlayer != null ? subPlayer.getName() : null;
                    substitution = playerEvent.time + "' " + otherName;
                } else if (subPlayerEvent != null) {
                    Player replacedPlayer = subPlayerEvent.player;
                    String otherName = replacedPlayer != null ? replacedPlayer.getName() : null;
                    substitution = subPlayerEvent.time + "' " + otherName;
                } else {
                    substitution = null;
                }
                // Players with no matching event get a null substitution, so only matched players
                // pass through j_2.v1.
                if (substitution != null) {
                    substitution = j_2.v1(substitution).toString();
                }
                arrayList.add(new LineupsPlayerItem(playerId, imageUrl, positionId, name, substitution));
            }
            playerItems = arrayList;
        } else {
            playerItems = null;
        }
        if (playerItems == null) {
            playerItems = w_2.A;
        }
        return playerItems;
    }

    /**
     * A null standing gives an empty image, name and label rather than null.
     */
    public static AsItStandsTeamItem toStanding(Standing standing) {
        String imageUrl = standing != null ? standing.getImageUrl() : null;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String name = standing != null ? standing.getName() : null;
        if (name == null) {
            name = "";
        }
        Integer position = standing != null ? Integer.valueOf(standing.getPosition()) : null;
        String positionLabel;
        if (position != null) {
            int intValue = position.intValue();
            // Ordinal suffix; 11, 12 and 13 always take "th".
            if (intValue == 11 || intValue == 12 || intValue == 13) {
                positionLabel = position + "th";
            } else if (intValue % 10 == 1) {
                positionLabel = position + "st";
            } else if (intValue % 10 == 2) {
                positionLabel = position + "nd";
            } else if (intValue % 10 == 3) {
                positionLabel = position + "rd";
            } else {
                positionLabel = position + "th";
            }
        } else {
            positionLabel = "";
        }
        return new AsItStandsTeamItem(imageUrl, name, positionLabel);
    }
}
