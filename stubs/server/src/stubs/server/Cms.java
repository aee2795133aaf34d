// Part of the local replacement server for the club's services (a stand-in, not the real servers); see stubs/README.md.
package stubs.server;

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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Bridge CMS of the replacement server (prefix /cms/; polls also at the root, as the app's
 * poll paths are absolute): articles, feeds, categories, campaigns, placements, forms, live blogs
 * and polls, computed from cms.json and bridge.json. Every key the app's models require is
 * written, null where the data has no value. Votes are counted per signed-in subject.
 */
final class Cms {
    static final String CLIENT = "leinster";
    static final String PLAYER_PROFILE = "6389de80096b0819d354a316";
    static final String BLOCK = "id title text contentType content author image link deepLink children[] imageThumbnail"
            + " videoThumbnail countries[] isWhiteList sourceSystem sourceSystemId isHtml metadata summary appearance{}"
            + " articleIds[] categoryIds[] linkedIds[] tags[] pollId formId openInNewTab sponsor platforms[]";
    static final String THEME = "titleFont titleFontColor captionFont captionFontColor backgroundColor backgroundBorderColor"
            + " backgroundRadius buttonFont buttonFontColor buttonRadius buttonBorderColor buttonBackgroundColor";
    static final String POLL_THEME = THEME + " optionFont optionRadius selectedOptionFontColor selectedOptionBackgroundColor"
            + " selectedOptionBorderColor unselectedOptionFontColor unselectedOptionBackgroundColor unselectedOptionBorderColor"
            + " checkIconBackgroundColor checkIconBorderColor";
    static final String SPONSOR = "text imageUrl linkUrl";
    /** pollId -> (voter -> optionId). */
    static final Map<String, Map<String, String>> votes = new ConcurrentHashMap<>();

    private Cms() {
    }

    static ClubServer.Res handle(ClubServer.Req r) {
        Map<String, String> v;
        if (r.match("v2/articles") != null) return ok(articles(filter(r, articles(), r.q("linkedIds")), r, "-publishDate"));
        if (r.match("v2/articles/grouped") != null) {
            Map<String, Object> grouped = new LinkedHashMap<>();
            List<Map<String, Object>> used = new ArrayList<>();
            for (String cat : r.list("categoryId")) {
                List<Map<String, Object>> in = new ArrayList<>();
                for (Map<String, Object> a : sorted(articles(), "-publishDate")) if (inCategories(a, List.of(cat))) in.add(a);
                in = ClubServer.page(in, 0, r.integer("groupSize"));
                used.addAll(in);
                grouped.put(cat, out(in));
            }
            return ok(obj("articlesGrouped", grouped, "categories", categoriesOf(used)));
        }
        if ((v = r.match("v2/articles/slug/{slug}")) != null) return ok(one(v.get("slug"), "slug"));
        if ((v = r.match("v2/articles/{id}")) != null) return ok(one(v.get("id"), "id"));
        if (r.match("v2/categories") != null) {
            List<Object> out = new ArrayList<>();
            for (Object c : listOf(ClubServer.data("cms").get("categories"))) {
                if (anyOf(r, "tags", listOf(mapOf(c).get("tags")))) out.add(category(c, r.flag("tree", true)));
            }
            return ok(out);
        }
        if ((v = r.match("v2/categories/{id}")) != null) {
            Object c = cat(v.get("id"));
            if (c == null) throw notFound("category " + v.get("id"));
            return ok(category(c, r.flag("tree", true)));
        }
        if ((v = r.match("v1/feeds/{feedId}/execute")) != null) {
            Map<String, Object> feed = mapOf(mapOf(ClubServer.data("cms").get("feeds")).get(v.get("feedId")));
            if (feed.isEmpty()) throw notFound("feed " + v.get("feedId"));
            List<Map<String, Object>> in = new ArrayList<>();
            List<String> tags = new ArrayList<>();
            for (Object t : listOf(feed.get("tags"))) tags.add((String) t);
            for (Map<String, Object> a : articles()) {
                if (feed.get("categoryId") != null && !inCategories(a, List.of((String) feed.get("categoryId")))) continue;
                if (!tags.isEmpty() && listOf(a.get("tags")).stream().noneMatch(tags::contains)) continue;
                in.add(a);
            }
            return ok(articles(in, r, (String) feed.get("sort")));
        }
        if ((v = r.match("v1/{clientId}/campaigns/content")) != null) return ok(campaigns(r, v.get("clientId")));
        if ((v = r.match("v1/{clientId}/campaigns/content/{campaignId}")) != null) return ok(campaign(v.get("campaignId")));
        if ((v = r.match("v1/{clientId}/campaigns/placements/{placementId}/execute")) != null) {
            for (Object o : listOf(ClubServer.data("bridge").get("placements"))) {
                Map<String, Object> p = mapOf(o);
                if (!v.get("placementId").equals(p.get("id"))) continue;
                return ok(obj("id", p.get("id"), "name", p.get("name"), "campaign", campaign((String) p.get("campaignId"))));
            }
            throw notFound("placement " + v.get("placementId"));
        }
        if ((v = r.match("v1/{clientId}/forms")) != null) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : items("forms")) {
                LocalDateTime from = ClubServer.when((String) f.get("publishFrom"));
                if (CLIENT.equals(v.get("clientId")) && (from == null || !from.isAfter(ClubServer.now))) out.add(form(f));
            }
            return ok(ClubServer.page(out, r.integer("page"), r.integer("size")));
        }
        if ((v = r.match("v1/{clientId}/forms/{formId}")) != null) return ok(form(item("forms", v.get("formId"))));
        if ((v = r.match("v1/clients/{clientId}/live-blogs")) != null) return ok(liveBlogs(r, v.get("clientId")));
        if ((v = r.match("v1/clients/{clientId}/live-blogs/{id}")) != null) return ok(liveBlog(item("liveBlogs", v.get("id"))));
        if (r.match("v2/polls") != null) return ok(polls(r));
        if ((v = r.match("v2/polls/{pollId}")) != null) return ok(poll(item("polls", v.get("pollId")), voter(r)));
        if (r.method().equals("POST") && (v = r.match("v1/polls/{pollId}/answer")) != null) return vote(r, v.get("pollId"));
        throw notFound(r.path());
    }

    /**
     * The club's YouTube videos as the older versions' feed lists them (GET youtube/v1/{clientId}/videos):
     * the Video feed's articles whose hero is a YouTube video, newest first.
     */
    static ClubServer.Res youTube(ClubServer.Req r) {
        Map<String, String> v = r.match("v1/{clientId}/videos");
        if (v == null || !CLIENT.equals(v.get("clientId"))) throw notFound(r.path());
        Object category = mapOf(mapOf(ClubServer.data("cms").get("feeds")).get("6329ec8c3b09af1cc3b52d64")).get("categoryId");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : sorted(articles(), "-publishDate")) {
            Map<String, Object> hero = mapOf(a.get("heroMedia"));
            Map<String, Object> video = mapOf(hero.get("content"));
            if (!inCategories(a, List.of((String) category)) || !"YOUTUBE".equals(video.get("sourceSystem"))) continue;
            out.add(obj("videoId", video.get("sourceSystemId"), "title", hero.get("title"), "published",
                    ClubServer.format(ClubServer.when((String) a.get("publishDate"))), "description", hero.get("summary"),
                    "imageUrl", video.get("videoThumbnail")));
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- articles

    /** Whether the request's parameter (repeated or comma-joined) is absent or names one of the values. */
    static boolean anyOf(ClubServer.Req r, String param, List<Object> values) {
        return r.list(param).isEmpty() || r.list(param).stream().anyMatch(values::contains);
    }

    static List<Map<String, Object>> items(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : listOf(ClubServer.data("bridge").get(name))) out.add(mapOf(o));
        return out;
    }

    static Map<String, Object> item(String name, String id) {
        for (Map<String, Object> m : items(name)) if (id.equals(m.get("id"))) return m;
        throw notFound(name + " " + id);
    }

    /** The published articles of the data, as the data gives them. */
    static List<Map<String, Object>> articles() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : listOf(ClubServer.data("cms").get("articles"))) {
            Map<String, Object> a = mapOf(o);
            if (!ClubServer.when((String) a.get("publishDate")).isAfter(ClubServer.now)) out.add(a);
        }
        return out;
    }

    private static Map<String, Object> one(String key, String field) {
        for (Map<String, Object> a : articles()) {
            if (!key.equals(a.get(field))) continue;
            return obj("article", article(a), "categories", categoriesOf(List.of(a)));
        }
        throw notFound("article " + key);
    }

    /** v2/articles filters: clientId, tags (any), notTags, categoryId (any), linkedIds with its operator, articleId (left out). */
    private static List<Map<String, Object>> filter(ClubServer.Req r, List<Map<String, Object>> all, String linkedIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> notTags = r.list("notTags");
        List<String> cats = r.list("categoryId");
        for (Map<String, Object> a : all) {
            List<Object> own = listOf(a.get("tags"));
            if (r.q("clientId") != null && !CLIENT.equals(r.q("clientId"))) continue;
            if (!anyOf(r, "tags", own) || notTags.stream().anyMatch(own::contains)) continue;
            if (!cats.isEmpty() && !inCategories(a, cats)) continue;
            if (!linked(listOf(a.get("linkedIds")), linkedIds, r.q("linkedIdsOperator"))) continue;
            if (a.get("id").equals(r.q("articleId"))) continue;
            out.add(a);
        }
        return out;
    }

    /**
     * Whether sources [[system, id], ...] meet a linked-ids filter "SYS:1,2;SYS2:c" ("|" also
     * separates): OR needs one pair to match, AND needs a match for every system named.
     */
    static boolean linked(List<Object> sources, String filter, String operator) {
        if (filter == null || filter.isBlank()) return true;
        boolean and = "AND".equalsIgnoreCase(operator);
        boolean any = false;
        for (String part : filter.split("[;|]")) {
            String[] sys = part.split(":", 2);
            boolean hit = false;
            for (Object s : sources) {
                List<Object> src = listOf(s);
                if (src.get(0).equals(sys[0]) && sys.length > 1 && List.of(sys[1].split(",")).contains(String.valueOf(src.get(1)))) hit = true;
            }
            if (and && !hit) return false;
            any |= hit;
        }
        return any;
    }

    static boolean inCategories(Map<String, Object> a, List<String> cats) {
        for (String c : cats) {
            Object cat = cat(c);
            List<String> ids = new ArrayList<>();
            collectIds(cat, ids);
            if (listOf(a.get("categories")).stream().anyMatch(ids::contains)) return true;
        }
        return false;
    }

    private static void collectIds(Object cat, List<String> ids) {
        if (cat == null) return;
        ids.add((String) mapOf(cat).get("id"));
        for (Object ch : listOf(mapOf(cat).get("children"))) collectIds(ch, ids);
    }

    static Object cat(String id) {
        return findCategory(listOf(ClubServer.data("cms").get("categories")), id);
    }

    static Object findCategory(List<Object> cats, String id) {
        for (Object c : cats) {
            if (id.equals(mapOf(c).get("id"))) return c;
            Object inner = findCategory(listOf(mapOf(c).get("children")), id);
            if (inner != null) return inner;
        }
        return null;
    }

    static Map<String, Object> category(Object c, boolean tree) {
        Map<String, Object> src = mapOf(c);
        Map<String, Object> out = pick(src, "id text clientId i18n[] children[] tags[]");
        out.put("clientId", CLIENT);
        out.put("i18n", List.of(pick(Map.of("lang", "en", "text", src.get("text")), "lang text")));
        List<Object> children = new ArrayList<>();
        if (tree) for (Object ch : listOf(src.get("children"))) children.add(category(ch, true));
        out.put("children", children);
        return out;
    }

    private static Map<String, Object> categoriesOf(List<Map<String, Object>> articles) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> a : articles) {
            List<Object> ids = new ArrayList<>(listOf(a.get("categories")));
            if (a.get("displayCategory") != null) ids.add(a.get("displayCategory"));
            for (Object id : ids) {
                Object c = cat((String) id);
                if (c != null) out.put((String) id, category(c, false));
            }
        }
        return out;
    }

    /** Sorted by "field" or "-field" (also "field,desc" / "field: DESC"); by publishDate, title or id. */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> in, String sort) {
        String s = sort == null ? "-publishDate" : sort.trim();
        boolean desc = s.startsWith("-") || s.toUpperCase().matches(".*[,:]\\s*DESC?");
        String field = s.replaceFirst("^-", "").replaceFirst("[,:].*", "").trim();
        Comparator<Map<String, Object>> by = field.equals("title") ? Comparator.comparing(Cms::title)
                : field.equals("id") ? Comparator.comparing(a -> (String) a.get("id"))
                : Comparator.comparing(a -> ClubServer.when((String) a.get("publishDate")));
        List<Map<String, Object>> out = new ArrayList<>(in);
        out.sort(desc ? by.reversed() : by);
        return out;
    }

    private static String title(Map<String, Object> a) {
        List<Object> p = listOf(a.get("profile"));
        return p.isEmpty() ? String.valueOf(mapOf(a.get("heroMedia")).get("title")) : p.get(1) + " " + p.get(0);
    }

    private static Map<String, Object> articles(List<Map<String, Object>> in, ClubServer.Req r, String defaultSort) {
        List<Map<String, Object>> page = ClubServer.page(sorted(in, r.q("sort") != null ? r.q("sort") : defaultSort),
                r.integer("page"), r.integer("size"));
        return obj("articles", out(page), "categories", categoriesOf(page));
    }

    private static List<Object> out(List<Map<String, Object>> in) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> a : in) l.add(article(a));
        return l;
    }

    /** An article as the app reads it; a player profile's hero and custom block come from its "profile". */
    static Map<String, Object> article(Map<String, Object> a) {
        String id = (String) a.get("id");
        Map<String, Object> out = pick(a, "id version language clientId publishDate tags[] url previewUrl blocked? categories[]"
                + " displayCategory source linkedIds[] heroMedia content[] readTimeMinutes slug sponsors[] author pinned? auth");
        out.put("version", a.getOrDefault("version", 1L));
        out.put("language", "en");
        out.put("clientId", CLIENT);
        out.put("publishDate", ClubServer.format(ClubServer.when((String) a.get("publishDate"))));
        out.put("url", "https://www.leinsterrugby.ie/news/" + a.get("slug"));
        List<Object> cats = new ArrayList<>();
        for (Object c : listOf(a.get("categories"))) cats.add(category(cat((String) c), false));
        out.put("categories", cats);
        Object display = a.get("displayCategory") == null ? null : cat((String) a.get("displayCategory"));
        out.put("displayCategory", display == null ? null : category(display, false));
        out.put("linkedIds", sources(a.get("linkedIds")));
        List<Object> content = new ArrayList<>(listOf(a.get("content")));
        Map<String, Object> hero = mapOf(a.get("heroMedia"));
        List<Object> profile = listOf(a.get("profile"));
        if (!profile.isEmpty()) {
            Map<String, Object> social = mapOf(a.get("social"));
            String image = "/img/player/" + id + ".png";
            content.add(0, obj("id", id + "-profile", "contentType", "CUSTOM", "customContentType", PLAYER_PROFILE, "customContent",
                    obj("playersFirstName_string", profile.get(0), "playersLastName_string", profile.get(1), "position_string", profile.get(2),
                            "weight_string", profile.get(3), "height_string", profile.get(4), "dateOfBirth_string", profile.get(5),
                            "facebookProfile_string", social.get("facebook"), "instagramProfile_string", social.get("instagram"),
                            "twitterProfile_string", social.get("twitter"), "supporterSponsor_string", social.get("supporterSponsor"),
                            "corporateSponsor_content", social.get("corporateSponsor"), "playerImage_content", obj("image", image))));
            hero = obj("title", profile.get(0) + " " + profile.get(1), "summary", profile.get(2),
                    "content", obj("contentType", "IMAGE", "image", image, "imageThumbnail", image));
        }
        out.put("heroMedia", hero.isEmpty() ? null : heroMedia(hero, id + "-hero"));
        List<Object> blocks = new ArrayList<>();
        for (int k = 0; k < content.size(); k++) blocks.add(block(content.get(k), id + "-" + (k + 1)));
        out.put("content", blocks);
        List<Object> sponsors = new ArrayList<>();
        for (Object s : listOf(a.get("sponsors"))) sponsors.add(pick(s, SPONSOR));
        out.put("sponsors", sponsors);
        if (a.get("author") != null) {
            Map<String, Object> author = pick(a.get("author"), "name title imageUrl socialHandles[]");
            List<Object> handles = new ArrayList<>();
            for (Object h : listOf(author.get("socialHandles"))) handles.add(pick(h, "provider handle link"));
            author.put("socialHandles", handles);
            out.put("author", author);
        }
        if (a.get("auth") != null) out.put("auth", pick(a.get("auth"), "loginRequired? restrictionType entitlements[]"));
        return out;
    }

    static Map<String, Object> heroMedia(Object hero, String id) {
        Map<String, Object> h = pick(hero, "title content summary");
        h.put("content", h.get("content") == null ? null : block(h.get("content"), id));
        return h;
    }

    /** Sources [[system, id], ...] as the models' {text, sourceSystem, sourceSystemId, overwriteEnabled}. */
    static List<Object> sources(Object pairs) {
        List<Object> out = new ArrayList<>();
        for (Object p : listOf(pairs)) {
            List<Object> s = listOf(p);
            out.add(obj("text", null, "sourceSystem", s.get(0), "sourceSystemId", String.valueOf(s.get(1)), "overwriteEnabled", false));
        }
        return out;
    }

    /** A content block with every key of the default block; a custom block keeps its own keys. */
    static Map<String, Object> block(Object src, String id) {
        Map<String, Object> b = mapOf(src);
        if (b.containsKey("customContentType")) {
            Map<String, Object> c = new LinkedHashMap<>(b);
            c.putIfAbsent("id", id);
            return c;
        }
        Map<String, Object> out = pick(b, BLOCK);
        if (out.get("id") == null) out.put("id", id);
        List<Object> children = new ArrayList<>();
        List<Object> in = listOf(b.get("children"));
        for (int k = 0; k < in.size(); k++) children.add(block(in.get(k), id + "." + (k + 1)));
        out.put("children", children);
        out.put("linkedIds", sources(b.get("linkedIds")));
        if (b.get("metadata") != null) out.put("metadata", pick(b.get("metadata"), "msDuration isFree"));
        if (b.get("sponsor") != null) out.put("sponsor", pick(b.get("sponsor"), SPONSOR));
        return out;
    }

    // ---------------------------------------------------------------- campaigns, forms, live blogs

    private static boolean live(Map<String, Object> meta) {
        LocalDateTime from = ClubServer.when((String) meta.get("publishDate"));
        LocalDateTime to = ClubServer.when((String) meta.get("validTo"));
        return (from == null || !from.isAfter(ClubServer.now)) && (to == null || to.isAfter(ClubServer.now));
    }

    /** Campaigns in force, by tags, categories and linked ids ("|"), sorted by publishDate. */
    private static List<Object> campaigns(ClubServer.Req r, String clientId) {
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> c : items("campaigns")) {
            Map<String, Object> meta = mapOf(c.get("campaign"));
            if (!CLIENT.equals(clientId) || !live(meta)) continue;
            if (!anyOf(r, "tags", listOf(meta.get("tags"))) || !anyOf(r, "categories", listOf(meta.get("categories")))) continue;
            if (!linked(listOf(meta.get("linkedIds")), r.q("linkedIds"), r.q("linkedIdsOperator"))) continue;
            in.add(c);
        }
        boolean desc = r.q("sort") == null || r.q("sort").startsWith("-") || r.q("sort").toUpperCase().contains("DESC");
        Comparator<Map<String, Object>> by = Comparator.comparing(c -> ClubServer.when((String) mapOf(c.get("campaign")).get("publishDate")));
        in.sort(desc ? by.reversed() : by);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : in) out.add(campaign((String) mapOf(c.get("campaign")).get("id")));
        return out;
    }

    /** A campaign as the API flattens it: its block's keys at the top, then campaign, ruleset and codes. */
    private static Map<String, Object> campaign(String id) {
        for (Map<String, Object> c : items("campaigns")) {
            Map<String, Object> meta = mapOf(c.get("campaign"));
            if (!id.equals(meta.get("id"))) continue;
            Map<String, Object> out = block(c, id);
            out.remove("id");
            Map<String, Object> m = pick(meta, "id validTo publishDate tags[] categories[] description linkedIds[] trackingEnabled?");
            m.put("validTo", ClubServer.format(ClubServer.when((String) meta.get("validTo"))));
            m.put("publishDate", ClubServer.format(ClubServer.when((String) meta.get("publishDate"))));
            List<Object> cats = new ArrayList<>();
            for (Object cat : listOf(meta.get("categories"))) cats.add(category(cat((String) cat), false));
            m.put("categories", cats);
            m.put("linkedIds", sources(meta.get("linkedIds")));
            out.put("campaign", m);
            out.put("rulesetId", c.get("rulesetId"));
            out.put("rulesetName", c.get("rulesetName"));
            out.put("campaignCodes", listOf(c.get("campaignCodes")));
            return out;
        }
        throw notFound("campaign " + id);
    }

    private static Map<String, Object> form(Map<String, Object> f) {
        Map<String, Object> out = pick(f, "id clientId title description publishFrom publishTo theme linkedIds[] heroMedia trackingEnabled");
        out.put("clientId", CLIENT);
        out.put("publishFrom", ClubServer.format(ClubServer.when((String) f.get("publishFrom"))));
        out.put("publishTo", ClubServer.format(ClubServer.when((String) f.get("publishTo"))));
        out.put("theme", f.get("theme") == null ? null : pick(f.get("theme"), THEME));
        out.put("linkedIds", sources(f.get("linkedIds")));
        out.put("heroMedia", f.get("heroMedia") == null ? null : heroMedia(f.get("heroMedia"), f.get("id") + "-hero"));
        out.put("trackingEnabled", f.getOrDefault("trackingEnabled", true));
        return out;
    }

    /** Live blogs by title and query (contained, any case), tags and linked ids ("|"), newest first, paged. */
    private static List<Object> liveBlogs(ClubServer.Req r, String clientId) {
        List<Map<String, Object>> in = new ArrayList<>();
        String title = r.q("title") == null ? "" : r.q("title").toLowerCase();
        String query = r.q("query") == null ? "" : r.q("query").toLowerCase();
        for (Map<String, Object> b : items("liveBlogs")) {
            String t = String.valueOf(b.get("title")).toLowerCase();
            if (!CLIENT.equals(clientId) || !t.contains(title) || !anyOf(r, "tags", listOf(b.get("tags")))) continue;
            if (!query.isEmpty() && !t.contains(query) && !String.valueOf(b.get("summary")).toLowerCase().contains(query)) continue;
            if (!linked(listOf(b.get("linkedIds")), r.q("linkedIds"), "OR")) continue;
            in.add(b);
        }
        in = sorted(in, r.q("sort") == null || r.q("sort").isEmpty() ? "-publishDate" : r.q("sort"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : ClubServer.page(in, r.integer("page"), r.integer("size"))) out.add(liveBlog(b));
        return out;
    }

    private static Map<String, Object> liveBlog(Map<String, Object> b) {
        Map<String, Object> out = pick(b, "id title summary isLive? sponsors[] theme");
        List<Object> sponsors = new ArrayList<>();
        for (Object s : listOf(b.get("sponsors"))) sponsors.add(pick(s, SPONSOR));
        out.put("sponsors", sponsors);
        if (b.get("theme") != null) {
            Map<String, Object> t = pick(b.get("theme"), "titleFont bodyFont post keyEvent postCardStyle postShadow? general");
            for (String k : new String[]{"post", "keyEvent", "general"}) {
                if (t.get(k) != null) t.put(k, pick(t.get(k), "backgroundColor fontColor iconColor linkColor"));
            }
            out.put("theme", t);
        }
        return out;
    }

    // ---------------------------------------------------------------- polls

    /** The signed-in subject of the request's bearer token, or null. */
    private static String voter(ClubServer.Req r) {
        return SignIn.subject(r.header("Authorization"));
    }

    private static List<Object> polls(ClubServer.Req r) {
        List<Object> out = new ArrayList<>();
        String who = voter(r);
        for (Map<String, Object> p : items("polls")) {
            LocalDateTime published = ClubServer.when((String) p.get("publishDate"));
            if (r.q("clientId") != null && !CLIENT.equals(r.q("clientId"))) continue;
            if (published != null && published.isAfter(ClubServer.now) || !anyOf(r, "tags", listOf(p.get("tags")))) continue;
            if (r.q("type") != null && !r.q("type").equals(p.get("type"))) continue;
            if (!linked(listOf(p.get("linkedIds")), r.q("linkedIds"), "OR")) continue;
            out.add(poll(p, who));
        }
        return ClubServer.page(out, r.integer("page"), r.integer("size"));
    }

    /** A poll with each option's votes (data plus votes cast here), and which option the voter chose. */
    static Map<String, Object> poll(Map<String, Object> p, String who) {
        Map<String, String> cast = votes.getOrDefault((String) p.get("id"), Map.of());
        Map<String, Object> out = pick(p, "showNumberOfVotes? label options[] sourceId videoId videoType uiConfig heroMedia votes"
                + " publishDate bannerImageURL validFrom validTo linkedIds[] publishResultDate shareable? id clientId type sponsor"
                + " sponsorImageURL tags[] trackingEnabled");
        long total = 0;
        List<Object> options = new ArrayList<>();
        List<Object> in = listOf(p.get("options"));
        for (int k = 0; k < in.size(); k++) {
            Map<String, Object> o = pick(in.get(k), "label teamName uiIndex imageURL postVoteMessage votes id selected? videoType videoId");
            String optionId = (String) o.get("id");
            long n = (o.get("votes") == null ? 0 : ((Number) o.get("votes")).longValue())
                    + cast.values().stream().filter(optionId::equals).count();
            o.put("uiIndex", k);
            o.put("votes", n);
            o.put("selected", who != null && optionId.equals(cast.get(who)));
            if (o.get("postVoteMessage") != null) {
                Map<String, Object> msg = pick(o.get("postVoteMessage"), "link linkText message content");
                if (msg.get("content") != null) msg.put("content", block(msg.get("content"), optionId + "-message"));
                o.put("postVoteMessage", msg);
            }
            total += n;
            options.add(o);
        }
        out.put("options", options);
        out.put("votes", total);
        for (String k : new String[]{"publishDate", "validFrom", "validTo", "publishResultDate"}) {
            out.put(k, ClubServer.format(ClubServer.when((String) p.get(k))));
        }
        out.put("clientId", CLIENT);
        out.put("trackingEnabled", p.getOrDefault("trackingEnabled", true));
        out.put("linkedIds", sources(p.get("linkedIds")));
        out.put("heroMedia", p.get("heroMedia") == null ? null : heroMedia(p.get("heroMedia"), p.get("id") + "-hero"));
        out.put("sponsor", p.get("sponsor") == null ? null : pick(p.get("sponsor"), SPONSOR));
        Map<String, Object> ui = pick(p.get("uiConfig"), "layout optionImageOrientation theme");
        if (ui.get("theme") != null) ui.put("theme", pick(ui.get("theme"), POLL_THEME));
        out.put("uiConfig", ui);
        return out;
    }

    /** Counts the signed-in voter's answer while the poll is open; a second vote replaces the first. */
    private static ClubServer.Res vote(ClubServer.Req r, String pollId) {
        String who = voter(r);
        if (who == null) throw new ClubServer.Fail(401, "a valid bearer token is required");
        Map<String, Object> p = item("polls", pollId);
        Object answer = r.json().get("answerId");
        if (listOf(p.get("options")).stream().noneMatch(o -> mapOf(o).get("id").equals(answer))) {
            throw new ClubServer.Fail(400, "poll " + pollId + " has no option " + answer);
        }
        if (ClubServer.when((String) p.get("validFrom")).isAfter(ClubServer.now) || !ClubServer.when((String) p.get("validTo")).isAfter(ClubServer.now)) {
            throw new ClubServer.Fail(400, "poll " + pollId + " is closed");
        }
        votes.computeIfAbsent(pollId, k -> new ConcurrentHashMap<>()).put(who, (String) answer);
        return ok(poll(p, who));
    }
}
