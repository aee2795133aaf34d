package stubs.server;

import static stubs.server.ClubServer.format;
import static stubs.server.ClubServer.listOf;
import static stubs.server.ClubServer.mapOf;
import static stubs.server.ClubServer.notFound;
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
 * tables.json. Scores, tries, conversions, penalties and cards of a match with events are counted
 * from its events.
 */
final class Rugby {
    static final Set<String> IN_PLAY = Set.of("live", "first half", "halftime", "second half", "extra time first half",
            "extra time half time", "extra time second half", "sudden death", "shoot out");
    static final String[] POSITIONS = {"Loosehead Prop", "Hooker", "Tighthead Prop", "Lock", "Lock", "Blindside Flanker",
            "Openside Flanker", "Number 8", "Scrum Half", "Fly Half", "Left Wing", "Inside Centre", "Outside Centre",
            "Right Wing", "Full Back"};
    static final String STATS = "possession territory tries penaltyGoals metres tackles yellowCards redCards passes"
            + " missedTackles kicksFromHand cleanBreaks penaltiesConceded defendersBeaten offload kickFromHandMetres"
            + " retainedKicks kickSuccess totalKicksSucceeded turnoversConceded dropGoalsConverted carriesCrossedGainLine"
            + " conversionGoals lineoutsWon missedConversionGoals missedPenaltyGoals dropGoalMissed lineoutSuccess"
            + " lineoutsLost lineoutWonSteal tackleSuccess scrumsWon scrumsLost turnoversWon totalLineouts rucksWon"
            + " rucksLost maulsWon maulsLost penaltyTries numVisitsTo22 pointsFromVisitsTo22 scrumsSuccess maulSuccess"
            + " ruckSuccess totalKicks";

    private Rugby() {
    }

    static ClubServer.Res handle(ClubServer.Req r) {
        Map<String, String> v;
        boolean images = r.flag("images", true);
        if (r.match("v1/matches") != null) return ok(matches(r));
        if ((v = r.match("v1/matches/{id}")) != null) {
            return ok(fixture(match(v.get("id")), images, r.flag("form", false), formSize(r)));
        }
        if ((v = r.match("v1/matches/{id}/commentary")) != null) {
            List<Object> entries = new ArrayList<>();
            for (Object c : listOf(match(v.get("id")).get("commentary"))) {
                List<Object> e = listOf(c);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("teamId", e.get(0));
                m.put("playerId", e.get(1));
                m.put("type", e.get(2));
                m.put("comment", e.get(3));
                m.put("time", e.get(4));
                entries.add(m);
            }
            return ok(Map.of("commentaryEntries", entries));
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
        throw notFound(r.path);
    }

    private static int formSize(ClubServer.Req r) {
        Integer n = r.integer("formSize");
        return n == null ? 5 : n;
    }

    static List<Map<String, Object>> all() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object m : listOf(ClubServer.data("rugby").get("matches"))) out.add(mapOf(m));
        return out;
    }

    static Map<String, Object> match(String id) {
        for (Map<String, Object> m : all()) if (String.valueOf(m.get("id")).equals(id)) return m;
        throw notFound("match " + id);
    }

    static LocalDateTime date(Map<String, Object> m) {
        return ClubServer.when((String) m.get("date"));
    }

    static long num(Object o) {
        return ((Number) o).longValue();
    }

    /** Matches by competition, season, round, date range, status ("live" covers every in-play state) and team. */
    static List<Map<String, Object>> filter(List<String> comps, Integer season, LocalDateTime from, LocalDateTime to,
                                            List<String> statuses, List<String> teams, Integer round) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : all()) {
            String status = (String) m.get("status");
            if (!comps.isEmpty() && !comps.contains(String.valueOf(m.get("comp")))) continue;
            if (season != null && num(m.get("season")) != season) continue;
            if (round != null && num(m.get("round")) != round) continue;
            if (from != null && date(m).isBefore(from)) continue;
            if (to != null && date(m).isAfter(to)) continue;
            if (!statuses.isEmpty() && !statuses.contains(status) && !(statuses.contains("live") && IN_PLAY.contains(status))) continue;
            if (!teams.isEmpty() && !teams.contains(String.valueOf(m.get("home"))) && !teams.contains(String.valueOf(m.get("away")))) continue;
            out.add(m);
        }
        return out;
    }

    private static List<Object> matches(ClubServer.Req r) {
        List<Map<String, Object>> found = filter(r.list("compId"), r.integer("season"), ClubServer.parseDate(r.q("from")),
                ClubServer.parseDate(r.q("to")), r.list("status"), r.list("teamId"), r.integer("round"));
        // sort: "date", "-date", "date: DES", "date:ASC"; by date unless another field is named.
        String sort = r.q("sort") == null ? "date" : r.q("sort").trim();
        boolean desc = sort.startsWith("-") || sort.toUpperCase().matches(".*:\\s*DESC?");
        String field = sort.replaceFirst("^-", "").replaceFirst(":.*", "").trim();
        Comparator<Map<String, Object>> by = field.equals("round") ? Comparator.comparing(m -> num(m.get("round")))
                : field.equals("id") ? Comparator.comparing(m -> num(m.get("id"))) : Comparator.comparing(Rugby::date);
        found.sort(desc ? by.reversed() : by);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : ClubServer.page(found, r.integer("page"), r.integer("size"))) {
            out.add(fixture(m, r.flag("images", true), r.flag("form", false), formSize(r)));
        }
        return out;
    }

    /** Results of a team, newest first, optionally in given competitions, a season and before a date. */
    static List<Map<String, Object>> played(long team, List<String> comps, Integer season, LocalDateTime before) {
        List<Map<String, Object>> out = filter(comps, season, null, null, List.of("result"), List.of(String.valueOf(team)), null);
        out.removeIf(m -> before != null && !date(m).isBefore(before));
        out.sort(Comparator.comparing(Rugby::date).reversed());
        return out;
    }

    private static Map<String, Object> formEntry(Map<String, Object> m, long team) {
        int[] s = score(m);
        boolean home = num(m.get("home")) == team;
        int mine = home ? s[0] : s[1];
        int theirs = home ? s[1] : s[0];
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("result", mine > theirs ? "W" : mine < theirs ? "L" : "D");
        f.put("matchId", m.get("id"));
        f.put("home", home);
        return f;
    }

    /** Points per event type; a match without events keeps the score of its data. */
    static int[] score(Map<String, Object> m) {
        return score(m, Integer.MAX_VALUE, "score");
    }

    private static int[] score(Map<String, Object> m, int upToMinute, String key) {
        List<Object> events = listOf(m.get("events"));
        if (events.isEmpty()) {
            List<Object> s = listOf(m.get(key));
            return s.isEmpty() ? null : new int[]{(int) num(s.get(0)), (int) num(s.get(1))};
        }
        int[] s = new int[2];
        for (Object o : events) {
            List<Object> e = listOf(o);
            if (num(e.get(2)) > upToMinute) continue;
            int side = num(e.get(4)) == num(m.get("home")) ? 0 : 1;
            switch ((String) e.get(1)) {
                case "Try": s[side] += 5; break;
                case "Conversion": s[side] += 2; break;
                case "Penalty": case "Drop goal": s[side] += 3; break;
                case "Penalty Try": s[side] += 7; break;
                default:
            }
        }
        return s;
    }

    private static long count(Map<String, Object> m, long team, String type, Long player) {
        return listOf(m.get("events")).stream().map(ClubServer::listOf)
                .filter(e -> e.get(1).equals(type) && num(e.get(4)) == team && (player == null || num(e.get(3)) == player)).count();
    }

    static Map<String, Object> fixture(Map<String, Object> m, boolean images, boolean form, int formSize) {
        Map<String, Object> comp = mapOf(mapOf(ClubServer.data("rugby").get("competitions")).get(String.valueOf(m.get("comp"))));
        String status = (String) m.get("status");
        int[] s = status.equals("fixture") || status.equals("postponed") || status.equals("cancelled") ? null : score(m);
        int[] ht = s == null || listOf(m.get("events")).isEmpty() && m.get("ht") == null ? null : score(m, 40, "ht");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", m.get("id"));
        f.put("date", format(date(m)));
        f.put("round", m.get("round"));
        f.put("roundTypeId", m.getOrDefault("roundTypeId", 1L));
        f.put("attendance", m.get("attendance"));
        f.put("venue", m.get("venue") == null ? null : Map.of("name", m.get("venue")));
        f.put("homeTeam", team(m, "home", s == null ? null : s[0], ht == null ? null : ht[0], images, form, formSize));
        f.put("awayTeam", team(m, "away", s == null ? null : s[1], ht == null ? null : ht[1], images, form, formSize));
        f.put("status", status);
        f.put("minute", m.get("minute"));
        f.put("matchWinner", "result".equals(status) && s[0] != s[1] ? m.get(s[0] > s[1] ? "home" : "away") : null);
        f.put("broadcasters", m.getOrDefault("broadcasters", new ArrayList<>()));
        List<Object> events = new ArrayList<>();
        for (Object o : listOf(m.get("events"))) {
            List<Object> e = listOf(o);
            Map<String, Object> ev = new LinkedHashMap<>();
            ev.put("id", e.get(0));
            ev.put("type", e.get(1));
            ev.put("period", num(e.get(2)) <= 40 ? "FirstHalf" : "SecondHalf");
            ev.put("minute", e.get(2));
            ev.put("second", 0);
            ev.put("playerId", e.get(3));
            ev.put("teamId", e.get(4));
            ev.put("optaMinute", String.valueOf(e.get(2)));
            events.add(ev);
        }
        f.put("events", events);
        List<Object> officials = new ArrayList<>();
        for (Object o : listOf(m.get("officials"))) {
            List<Object> e = listOf(o);
            officials.add(Map.of("id", e.get(0), "name", e.get(1), "role", e.get(2)));
        }
        f.put("officials", officials);
        f.put("groupName", m.get("group"));
        f.put("tbc", m.getOrDefault("tbc", 0L));
        f.put("compName", comp.get("name"));
        f.put("compId", m.get("comp"));
        return f;
    }

    static String crest(Object teamId) {
        return "/img/crest/" + teamId + ".png";
    }

    static List<Object> teamInfo(Object id) {
        List<Object> t = listOf(mapOf(ClubServer.data("rugby").get("teams")).get(String.valueOf(id)));
        if (t.isEmpty()) throw notFound("team " + id);
        return t;
    }

    private static Map<String, Object> team(Map<String, Object> m, String side, Integer score, Integer ht,
                                            boolean images, boolean form, int formSize) {
        long id = num(m.get(side));
        List<Object> info = teamInfo(id);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("name", info.get(0));
        t.put("shortName", info.get(1));
        t.put("score", score);
        t.put("halfTimeScore", ht);
        List<Object> lineup = listOf(mapOf(m.get("lineups")).get(side));
        List<Object> players = null;
        if (!lineup.isEmpty()) {
            players = new ArrayList<>();
            for (int k = 0; k < lineup.size(); k++) {
                List<Object> l = listOf(lineup.get(k));
                long pid = num(l.get(0));
                List<Object> p = personal(id, pid);
                Map<String, Object> pl = new LinkedHashMap<>();
                pl.put("id", pid);
                pl.put("name", p.get(0) + " " + p.get(1));
                pl.put("firstName", p.get(0));
                pl.put("lastName", p.get(1));
                pl.put("positionId", k + 1);
                pl.put("position", k < 15 ? POSITIONS[k] : "Replacement");
                Map<String, Object> st = new LinkedHashMap<>();
                st.put("minutesPlayedTotal", l.get(1));
                st.put("tackles", l.get(2));
                st.put("missedTackles", l.get(3));
                st.put("metres", l.get(4));
                st.put("tries", count(m, id, "Try", pid));
                st.put("turnoverWon", l.get(5));
                pl.put("stats", st);
                pl.put("imageUrl", images ? "/img/player/" + pid + ".png" : null);
                players.add(pl);
            }
        }
        t.put("players", players);
        Map<String, Object> stats = null;
        if (mapOf(m.get("stats")).containsKey(side)) {
            stats = pick(mapOf(m.get("stats")).get(side), STATS);
            if (!listOf(m.get("events")).isEmpty()) {
                stats.put("tries", count(m, id, "Try", null));
                stats.put("conversionGoals", count(m, id, "Conversion", null));
                stats.put("penaltyGoals", count(m, id, "Penalty", null));
                stats.put("dropGoalsConverted", count(m, id, "Drop goal", null));
                stats.put("yellowCards", count(m, id, "Yellow card", null));
                stats.put("redCards", count(m, id, "Red card", null));
            }
        }
        t.put("stats", stats);
        t.put("imageUrls", images ? Map.of("DEFAULT", crest(id)) : null);
        List<Object> teamForm = null;
        if (form) {
            teamForm = new ArrayList<>();
            List<String> comp = List.of(String.valueOf(m.get("comp")));
            for (Map<String, Object> p : ClubServer.page(played(id, comp, null, date(m)), 0, formSize)) teamForm.add(formEntry(p, id));
        }
        t.put("form", teamForm);
        return t;
    }

    /** A player's entry in players.json: first name, last name, then (for the club's squad) profile facts. */
    static List<Object> personal(long team, long player) {
        List<Object> p = listOf(mapOf(mapOf(ClubServer.data("players").get("squads")).get(String.valueOf(team))).get(String.valueOf(player)));
        if (p.isEmpty()) throw notFound("player " + player);
        return p;
    }

    private static Map<String, Object> headToHead(ClubServer.Req r, boolean images) {
        String t1 = r.q("team1Id");
        String t2 = r.q("team2Id");
        if (t1 == null || t2 == null) throw new ClubServer.Fail(400, "team1Id and team2Id are required");
        List<Object> previous = new ArrayList<>();
        int[] wdl = new int[3];
        for (Map<String, Object> m : played(Long.parseLong(t1), List.of(), null, null)) {
            if (!t2.equals(String.valueOf(m.get("home"))) && !t2.equals(String.valueOf(m.get("away")))) continue;
            String res = (String) formEntry(m, Long.parseLong(t1)).get("result");
            wdl[res.equals("W") ? 0 : res.equals("D") ? 1 : 2]++;
            previous.add(fixture(m, images, false, 0));
        }
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("team1Wins", wdl[0]);
        h.put("team1Draws", wdl[1]);
        h.put("team1Losses", wdl[2]);
        h.put("previousMatches", previous);
        List<Object> standings = new ArrayList<>();
        String comp = r.q("compId");
        if (comp != null && mapOf(ClubServer.data("tables").get(comp)).containsKey("groups")) {
            for (Object g : listOf(table(comp, null, images).get("groups"))) {
                for (Object row : listOf(mapOf(g).get("teams"))) {
                    Map<String, Object> t = mapOf(row);
                    String id = String.valueOf(t.get("teamId"));
                    if (!id.equals(t1) && !id.equals(t2)) continue;
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("teamId", t.get("teamId"));
                    s.put("name", t.get("name"));
                    s.put("position", t.get("position"));
                    s.put("points", t.get("points"));
                    s.put("imageUrl", images ? crest(id) : null);
                    standings.add(s);
                }
            }
        }
        h.put("standings", standings);
        return h;
    }

    /** A table: rows [teamId, played, won, drawn, lost, pointsDiff, points], ranked by points then difference. */
    static Map<String, Object> table(String compId, Integer season, boolean images) {
        Map<String, Object> t = mapOf(ClubServer.data("tables").get(compId));
        if (t.isEmpty() || season != null && num(t.get("season")) != season) throw notFound("table " + compId + " " + season);
        Map<String, Object> comp = mapOf(mapOf(ClubServer.data("rugby").get("competitions")).get(compId));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("competitionId", Integer.parseInt(compId));
        out.put("seasonId", t.get("season"));
        out.put("competition", pick(comp, "name shortName longName round"));
        List<Object> groups = new ArrayList<>();
        for (Object g : listOf(t.get("groups"))) {
            List<List<Object>> rows = new ArrayList<>();
            for (Object row : listOf(mapOf(g).get("teams"))) rows.add(listOf(row));
            rows.sort(Comparator.comparing((List<Object> x) -> num(x.get(6))).thenComparing(x -> num(x.get(5))).reversed());
            List<Object> teams = new ArrayList<>();
            for (int k = 0; k < rows.size(); k++) {
                List<Object> x = rows.get(k);
                Map<String, Object> rk = new LinkedHashMap<>();
                rk.put("teamId", x.get(0));
                rk.put("name", teamInfo(x.get(0)).get(0));
                rk.put("position", k + 1);
                rk.put("played", x.get(1));
                rk.put("won", x.get(2));
                rk.put("drawn", x.get(3));
                rk.put("lost", x.get(4));
                rk.put("points", x.get(6));
                rk.put("pointsDiff", x.get(5));
                rk.put("imageUrls", images ? Map.of("DEFAULT", crest(x.get(0))) : null);
                teams.add(rk);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", mapOf(g).get("name"));
            group.put("teams", teams);
            group.put("competitionId", Integer.parseInt(compId));
            groups.add(group);
        }
        out.put("groups", groups);
        out.put("annotation", t.get("annotation"));
        return out;
    }

    /**
     * One entry per competition the player's team plays in the season (or the one asked for), with
     * appearances counted from the lineups of that competition's matches.
     */
    private static List<Object> player(long playerId, String compId, boolean images) {
        Map<String, Object> squads = mapOf(ClubServer.data("players").get("squads"));
        for (Map.Entry<String, Object> squad : squads.entrySet()) {
            List<Object> p = listOf(mapOf(squad.getValue()).get(String.valueOf(playerId)));
            if (p.isEmpty()) continue;
            long team = Long.parseLong(squad.getKey());
            long season = num(ClubServer.data("players").get("season"));
            Map<String, Integer> apps = new LinkedHashMap<>();
            for (Map<String, Object> m : filter(List.of(), (int) season, null, null, List.of(), List.of(squad.getKey()), null)) {
                String comp = String.valueOf(m.get("comp"));
                apps.putIfAbsent(comp, 0);
                for (Object side : mapOf(m.get("lineups")).values()) {
                    for (Object l : listOf(side)) if (num(listOf(l).get(0)) == playerId) apps.merge(comp, 1, Integer::sum);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> a : apps.entrySet()) {
                if (compId != null && !compId.equals(a.getKey())) continue;
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", playerId + "-" + a.getKey() + "-" + season);
                e.put("provider", ClubServer.data("rugby").get("provider"));
                e.put("playerId", playerId);
                e.put("playerImageUrl", images ? "/img/player/" + playerId + ".png" : null);
                e.put("teamId", team);
                e.put("teamImageUrl", images ? crest(team) : null);
                e.put("nationalTeamId", at(p, 9));
                e.put("competitionId", Integer.parseInt(a.getKey()));
                e.put("seasonId", season);
                e.put("firstName", p.get(0));
                e.put("lastName", p.get(1));
                e.put("knownName", p.get(0) + " " + p.get(1));
                e.put("dateOfBirth", at(p, 3));
                e.put("birthPlace", at(p, 4));
                e.put("weight", at(p, 5));
                e.put("height", at(p, 6));
                e.put("position", at(p, 2));
                e.put("positionName", at(p, 2));
                e.put("positionId", at(p, 2) == null ? null : List.of(POSITIONS).indexOf(at(p, 2)) + 1);
                e.put("caps", at(p, 7));
                e.put("appearances", a.getValue());
                e.put("country", at(p, 8));
                out.add(e);
            }
            return out;
        }
        throw notFound("player " + playerId);
    }

    private static Object at(List<Object> l, int k) {
        return k < l.size() ? l.get(k) : null;
    }
}
