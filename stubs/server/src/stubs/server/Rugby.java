// Part of the local replacement server for the club's services (a stand-in, not the real servers); see stubs/README.md.
package stubs.server;

import static stubs.server.ClubServer.data;
import static stubs.server.ClubServer.format;
import static stubs.server.ClubServer.listOf;
import static stubs.server.ClubServer.mapOf;
import static stubs.server.ClubServer.notFound;
import static stubs.server.ClubServer.obj;
import static stubs.server.ClubServer.ok;
import static stubs.server.ClubServer.pick;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rugby data service of the replacement server (prefix /rugby/): matches, commentary, form,
 * head-to-head, match dates, tables and players, computed from rugby.json, players.json and
 * tables.json. A match with events gets its scores, tries, kicks and cards counted from them.
 */
final class Rugby {
    static final Set<String> IN_PLAY = Set.of("live", "first half", "halftime", "second half", "extra time first half",
            "extra time half time", "extra time second half", "sudden death", "shoot out");
    static final List<String> POSITIONS = List.of("Loosehead Prop", "Hooker", "Tighthead Prop", "Lock", "Lock",
            "Blindside Flanker", "Openside Flanker", "Number 8", "Scrum Half", "Fly Half", "Left Wing", "Inside Centre",
            "Outside Centre", "Right Wing", "Full Back");
    static final String STATS = "possession territory tries penaltyGoals metres tackles yellowCards redCards passes"
            + " missedTackles kicksFromHand cleanBreaks penaltiesConceded defendersBeaten offload kickFromHandMetres"
            + " retainedKicks kickSuccess totalKicksSucceeded turnoversConceded dropGoalsConverted carriesCrossedGainLine"
            + " conversionGoals lineoutsWon missedConversionGoals missedPenaltyGoals dropGoalMissed lineoutSuccess"
            + " lineoutsLost lineoutWonSteal tackleSuccess scrumsWon scrumsLost turnoversWon totalLineouts rucksWon"
            + " rucksLost maulsWon maulsLost penaltyTries numVisitsTo22 pointsFromVisitsTo22 scrumsSuccess maulSuccess"
            + " ruckSuccess totalKicks";
    /** Event type -> [points, stats key counted]. */
    static final Map<String, Object[]> SCORING = Map.of("Try", new Object[]{5, "tries"}, "Conversion", new Object[]{2, "conversionGoals"},
            "Penalty", new Object[]{3, "penaltyGoals"}, "Drop goal", new Object[]{3, "dropGoalsConverted"},
            "Penalty Try", new Object[]{7, "penaltyTries"}, "Yellow card", new Object[]{0, "yellowCards"}, "Red card", new Object[]{0, "redCards"});

    private Rugby() {
    }

    static ClubServer.Res handle(ClubServer.Req r) {
        Map<String, String> v;
        boolean images = r.flag("images", true);
        int formSize = r.integer("formSize") == null ? 5 : r.integer("formSize");
        if (r.match("v1/matches") != null) {
            List<Map<String, Object>> found = filter(r.list("compId"), r.integer("season"), ClubServer.parseDate(r.q("from")),
                    ClubServer.parseDate(r.q("to")), r.list("status"), r.list("teamId"), r.integer("round"));
            // sort: "date", "-date", "date: DES", "round:ASC", ...; by date unless round or id is named.
            String sort = r.q("sort") == null ? "date" : r.q("sort").trim();
            String field = sort.replaceFirst("^-", "").replaceFirst(":.*", "").trim();
            Comparator<Map<String, Object>> by = field.equals("round") || field.equals("id")
                    ? Comparator.comparing(m -> num(m.get(field))) : Comparator.comparing(Rugby::date);
            found.sort(sort.startsWith("-") || sort.toUpperCase().matches(".*:\\s*DESC?") ? by.reversed() : by);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : ClubServer.page(found, r.integer("page"), r.integer("size"))) {
                out.add(fixture(m, images, r.flag("form", false), formSize));
            }
            return ok(out);
        }
        if ((v = r.match("v1/matches/{id}")) != null) return ok(fixture(match(v.get("id")), images, r.flag("form", false), formSize));
        if ((v = r.match("v1/matches/{id}/commentary")) != null) {
            List<Object> entries = new ArrayList<>();
            for (Object c : listOf(match(v.get("id")).get("commentary"))) {
                List<Object> e = listOf(c);
                entries.add(obj("teamId", e.get(0), "playerId", e.get(1), "type", e.get(2), "comment", e.get(3), "time", e.get(4)));
            }
            return ok(obj("commentaryEntries", entries));
        }
        if ((v = r.match("v1/form/{teamId}")) != null) {
            long team = Long.parseLong(v.get("teamId"));
            List<Object> form = new ArrayList<>();
            for (Map<String, Object> m : played(team, r.list("compId"), r.integer("season"), null)) form.add(formEntry(m, team));
            return ok(form);
        }
        if (r.match("v1/head-to-head") != null) return ok(headToHead(r, images));
        if (r.match("v1/matchdates") != null) {
            Set<String> days = new LinkedHashSet<>();
            List<Map<String, Object>> all = filter(r.list("compId"), r.integer("season"), null, null, List.of(), List.of(), null);
            all.sort(Comparator.comparing(Rugby::date));
            for (Map<String, Object> m : all) days.add(format(date(m).toLocalDate().atStartOfDay()));
            return ok(new ArrayList<>(days));
        }
        if ((v = r.match("v1/tables/{competitionId}")) != null) return ok(table(v.get("competitionId"), r.integer("season"), images));
        if ((v = r.match("v2/players/{playerId}")) != null) return ok(player(Long.parseLong(v.get("playerId")), r.q("competitionId"), images));
        throw notFound(r.path());
    }

    static Map<String, Object> match(String id) {
        for (Object m : listOf(data("rugby").get("matches"))) if (String.valueOf(mapOf(m).get("id")).equals(id)) return mapOf(m);
        throw notFound("match " + id);
    }

    static LocalDateTime date(Map<String, Object> m) {
        return ClubServer.when((String) m.get("date"));
    }

    static long num(Object o) {
        return ((Number) o).longValue();
    }

    /** Matches by competitions, season, round, date range, statuses ("live" covers every in-play state) and teams. */
    static List<Map<String, Object>> filter(List<String> comps, Integer season, LocalDateTime from, LocalDateTime to,
                                            List<String> statuses, List<String> teams, Integer round) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : listOf(data("rugby").get("matches"))) {
            Map<String, Object> m = mapOf(o);
            String status = (String) m.get("status");
            if (!comps.isEmpty() && !comps.contains(String.valueOf(m.get("comp")))
                    || season != null && num(m.get("season")) != season
                    || round != null && num(m.get("round")) != round
                    || from != null && date(m).isBefore(from)
                    || to != null && date(m).isAfter(to)
                    || !statuses.isEmpty() && !statuses.contains(status) && !(statuses.contains("live") && IN_PLAY.contains(status))
                    || !teams.isEmpty() && !teams.contains(String.valueOf(m.get("home"))) && !teams.contains(String.valueOf(m.get("away")))) {
                continue;
            }
            out.add(m);
        }
        return out;
    }

    /** A team's results, newest first, optionally in given competitions, a season and before a date. */
    static List<Map<String, Object>> played(long team, List<String> comps, Integer season, LocalDateTime before) {
        List<Map<String, Object>> out = filter(comps, season, null, null, List.of("result"), List.of(String.valueOf(team)), null);
        out.removeIf(m -> before != null && !date(m).isBefore(before));
        out.sort(Comparator.comparing(Rugby::date).reversed());
        return out;
    }

    private static Map<String, Object> formEntry(Map<String, Object> m, long team) {
        int[] s = score(m, 999);
        boolean home = num(m.get("home")) == team;
        int diff = home ? s[0] - s[1] : s[1] - s[0];
        return obj("result", diff > 0 ? "W" : diff < 0 ? "L" : "D", "matchId", m.get("id"), "home", home);
    }

    /** The score up to a minute, from the events; a match without events keeps "score" (or "ht" up to 40). */
    static int[] score(Map<String, Object> m, int upTo) {
        List<Object> events = listOf(m.get("events"));
        if (events.isEmpty()) {
            List<Object> s = listOf(m.get(upTo <= 40 ? "ht" : "score"));
            return s.isEmpty() ? null : new int[]{(int) num(s.get(0)), (int) num(s.get(1))};
        }
        int[] s = new int[2];
        for (Object o : events) {
            List<Object> e = listOf(o);
            Object[] kind = SCORING.get(e.get(1));
            if (kind != null && num(e.get(2)) <= upTo) s[num(e.get(4)) == num(m.get("home")) ? 0 : 1] += (int) kind[0];
        }
        return s;
    }

    /** Events of a type for a team (and a player, unless null). */
    private static long count(Map<String, Object> m, long team, String type, Long player) {
        return listOf(m.get("events")).stream().map(ClubServer::listOf)
                .filter(e -> e.get(1).equals(type) && num(e.get(4)) == team && (player == null || num(e.get(3)) == player)).count();
    }

    static Map<String, Object> fixture(Map<String, Object> m, boolean images, boolean form, int formSize) {
        String status = (String) m.get("status");
        boolean started = !List.of("fixture", "postponed", "cancelled").contains(status);
        int[] s = started ? score(m, 999) : null;
        int[] ht = started ? score(m, 40) : null;
        List<Object> events = new ArrayList<>();
        for (Object o : listOf(m.get("events"))) {
            List<Object> e = listOf(o);
            events.add(obj("id", e.get(0), "type", e.get(1), "period", num(e.get(2)) <= 40 ? "FirstHalf" : "SecondHalf",
                    "minute", e.get(2), "second", 0, "playerId", e.get(3), "teamId", e.get(4), "optaMinute", String.valueOf(e.get(2))));
        }
        List<Object> officials = new ArrayList<>();
        for (Object o : listOf(m.get("officials"))) officials.add(obj("id", listOf(o).get(0), "name", listOf(o).get(1), "role", listOf(o).get(2)));
        return obj("id", m.get("id"), "date", format(date(m)), "round", m.get("round"), "roundTypeId", m.getOrDefault("roundTypeId", 1L),
                "attendance", m.get("attendance"), "venue", m.get("venue") == null ? null : obj("name", m.get("venue")),
                "homeTeam", team(m, "home", s == null ? null : s[0], ht == null ? null : ht[0], images, form, formSize),
                "awayTeam", team(m, "away", s == null ? null : s[1], ht == null ? null : ht[1], images, form, formSize),
                "status", status, "minute", m.get("minute"),
                "matchWinner", "result".equals(status) && s[0] != s[1] ? m.get(s[0] > s[1] ? "home" : "away") : null,
                "broadcasters", listOf(m.get("broadcasters")), "events", events, "officials", officials, "groupName", m.get("group"),
                "tbc", m.getOrDefault("tbc", 0L), "compName", competition(m.get("comp")).get("name"), "compId", m.get("comp"));
    }

    static Map<String, Object> competition(Object id) {
        return mapOf(mapOf(data("rugby").get("competitions")).get(String.valueOf(id)));
    }

    static String crest(Object teamId) {
        return "/img/crest/" + teamId + ".png";
    }

    static List<Object> teamInfo(Object id) {
        List<Object> t = listOf(mapOf(data("rugby").get("teams")).get(String.valueOf(id)));
        if (t.isEmpty()) throw notFound("team " + id);
        return t;
    }

    /** A side of a match: its lineup (shirt order gives the position) with stats, team stats and form. */
    private static Map<String, Object> team(Map<String, Object> m, String side, Integer score, Integer ht,
                                            boolean images, boolean form, int formSize) {
        long id = num(m.get(side));
        List<Object> lineup = listOf(mapOf(m.get("lineups")).get(side));
        List<Object> players = lineup.isEmpty() ? null : new ArrayList<>();
        for (int k = 0; k < lineup.size(); k++) {
            List<Object> l = listOf(lineup.get(k));
            long pid = num(l.get(0));
            List<Object> p = personal(id, pid);
            players.add(obj("id", pid, "name", p.get(0) + " " + p.get(1), "firstName", p.get(0), "lastName", p.get(1),
                    "positionId", k + 1, "position", k < 15 ? POSITIONS.get(k) : "Replacement",
                    "stats", obj("minutesPlayedTotal", l.get(1), "tackles", l.get(2), "missedTackles", l.get(3), "metres", l.get(4),
                            "tries", count(m, id, "Try", pid), "turnoverWon", l.get(5)),
                    "imageUrl", images ? "/img/player/" + pid + ".png" : null));
        }
        Map<String, Object> stats = null;
        if (mapOf(m.get("stats")).containsKey(side)) {
            stats = pick(mapOf(m.get("stats")).get(side), STATS);
            for (Map.Entry<String, Object[]> e : SCORING.entrySet()) {
                if (!listOf(m.get("events")).isEmpty()) stats.put((String) e.getValue()[1], count(m, id, e.getKey(), null));
            }
        }
        List<Object> teamForm = form ? new ArrayList<>() : null;
        if (form) {
            for (Map<String, Object> p : ClubServer.page(played(id, List.of(String.valueOf(m.get("comp"))), null, date(m)), 0, formSize)) {
                teamForm.add(formEntry(p, id));
            }
        }
        List<Object> info = teamInfo(id);
        return obj("id", id, "name", info.get(0), "shortName", info.get(1), "score", score, "halfTimeScore", ht, "players", players,
                "stats", stats, "imageUrls", images ? obj("DEFAULT", crest(id)) : null, "form", teamForm);
    }

    /** A player's entry in players.json: first name, last name, then (for the club's squad) profile facts. */
    static List<Object> personal(long team, long player) {
        List<Object> p = listOf(mapOf(mapOf(data("players").get("squads")).get(String.valueOf(team))).get(String.valueOf(player)));
        if (p.isEmpty()) throw notFound("player " + player);
        return p;
    }

    /** Meetings of team1 and team2 (all competitions, newest first), team1's record, and both rows of the competition's table. */
    private static Map<String, Object> headToHead(ClubServer.Req r, boolean images) {
        String t1 = r.q("team1Id");
        String t2 = r.q("team2Id");
        if (t1 == null || t2 == null) throw new ClubServer.Fail(400, "team1Id and team2Id are required");
        List<Object> previous = new ArrayList<>();
        int[] wdl = new int[3];
        for (Map<String, Object> m : played(Long.parseLong(t1), List.of(), null, null)) {
            if (!List.of(String.valueOf(m.get("home")), String.valueOf(m.get("away"))).contains(t2)) continue;
            wdl["WDL".indexOf((String) formEntry(m, Long.parseLong(t1)).get("result"))]++;
            previous.add(fixture(m, images, false, 0));
        }
        List<Object> standings = new ArrayList<>();
        String comp = r.q("compId");
        if (comp != null && data("tables").containsKey(comp)) {
            for (Object g : listOf(table(comp, null, images).get("groups"))) {
                for (Object row : listOf(mapOf(g).get("teams"))) {
                    Map<String, Object> t = mapOf(row);
                    String id = String.valueOf(t.get("teamId"));
                    if (!id.equals(t1) && !id.equals(t2)) continue;
                    standings.add(obj("teamId", t.get("teamId"), "name", t.get("name"), "position", t.get("position"),
                            "points", t.get("points"), "imageUrl", images ? crest(id) : null));
                }
            }
        }
        return obj("team1Wins", wdl[0], "team1Draws", wdl[1], "team1Losses", wdl[2], "previousMatches", previous, "standings", standings);
    }

    /** A table: rows [teamId, played, won, drawn, lost, pointsDiff, points], ranked by points then difference. */
    static Map<String, Object> table(String compId, Integer season, boolean images) {
        Map<String, Object> t = mapOf(data("tables").get(compId));
        if (t.isEmpty() || season != null && num(t.get("season")) != season) throw notFound("table " + compId + " " + season);
        List<Object> groups = new ArrayList<>();
        for (Object g : listOf(t.get("groups"))) {
            List<List<Object>> rows = new ArrayList<>();
            for (Object row : listOf(mapOf(g).get("teams"))) rows.add(listOf(row));
            rows.sort(Comparator.comparing((List<Object> x) -> num(x.get(6))).thenComparing(x -> num(x.get(5))).reversed());
            List<Object> teams = new ArrayList<>();
            for (List<Object> x : rows) {
                teams.add(obj("teamId", x.get(0), "name", teamInfo(x.get(0)).get(0), "position", teams.size() + 1, "played", x.get(1),
                        "won", x.get(2), "drawn", x.get(3), "lost", x.get(4), "points", x.get(6), "pointsDiff", x.get(5),
                        "imageUrls", images ? obj("DEFAULT", crest(x.get(0))) : null));
            }
            groups.add(obj("name", mapOf(g).get("name"), "teams", teams, "competitionId", Integer.parseInt(compId)));
        }
        return obj("competitionId", Integer.parseInt(compId), "seasonId", t.get("season"),
                "competition", pick(competition(compId), "name shortName longName round"), "groups", groups, "annotation", t.get("annotation"));
    }

    /**
     * One entry per competition the player's team plays in the squad's season (or the one asked
     * for), with appearances counted from the lineups of that competition's matches.
     */
    private static List<Object> player(long playerId, String compId, boolean images) {
        for (Map.Entry<String, Object> squad : mapOf(data("players").get("squads")).entrySet()) {
            List<Object> p = listOf(mapOf(squad.getValue()).get(String.valueOf(playerId)));
            if (p.isEmpty()) continue;
            long season = num(data("players").get("season"));
            Map<String, Integer> apps = new LinkedHashMap<>();
            for (Map<String, Object> m : filter(List.of(), (int) season, null, null, List.of(), List.of(squad.getKey()), null)) {
                String comp = String.valueOf(m.get("comp"));
                apps.putIfAbsent(comp, 0);
                for (Object side : mapOf(m.get("lineups")).values()) {
                    for (Object l : listOf(side)) if (num(listOf(l).get(0)) == playerId) apps.merge(comp, 1, Integer::sum);
                }
            }
            p = new ArrayList<>(p);
            while (p.size() < 10) p.add(null);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> a : apps.entrySet()) {
                if (compId != null && !compId.equals(a.getKey())) continue;
                int position = POSITIONS.indexOf(p.get(2)) + 1;
                out.add(obj("id", playerId + "-" + a.getKey() + "-" + season, "provider", data("rugby").get("provider"),
                        "playerId", playerId, "playerImageUrl", images ? "/img/player/" + playerId + ".png" : null,
                        "teamId", Long.parseLong(squad.getKey()), "teamImageUrl", images ? crest(squad.getKey()) : null,
                        "nationalTeamId", p.get(9), "competitionId", Integer.parseInt(a.getKey()), "seasonId", season,
                        "firstName", p.get(0), "lastName", p.get(1), "knownName", p.get(0) + " " + p.get(1), "dateOfBirth", p.get(3),
                        "birthPlace", p.get(4), "weight", p.get(5), "height", p.get(6), "position", p.get(2), "positionName", p.get(2),
                        "positionId", position == 0 ? null : position, "caps", p.get(7), "appearances", a.getValue(), "country", p.get(8)));
            }
            return out;
        }
        throw notFound("player " + playerId);
    }
}
