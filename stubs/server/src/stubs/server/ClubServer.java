// Part of the local replacement server for the club's services (a stand-in, not the real servers); see stubs/README.md.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Local replacement for the club's servers (a stand-in, not the real services): rugby data under
 * /rugby/, the Bridge CMS (articles, feeds, categories, campaigns, forms, live blogs) under /cms/,
 * polls at /v2/polls and /v1/polls (absolute paths in the app), notification tags under /tags/,
 * analytics events at /v1/{clientId}/events, a plain sign-in stand-in under /auth/, placeholder
 * images under /img/, this machine's fonts under /fonts/ and stand-ins of the form and live-blog
 * web components under /web/.
 * Every answer is computed from the JSON files in the data folder (system property
 * clubserver.data, default stubs/server/data) and from what clients stored since the start.
 */
public final class ClubServer {
    public static final int DEFAULT_PORT = 8089;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private static HttpServer server;
    private static ExecutorService pool;
    private static int port;
    /** The moment the data's relative dates count from, fixed at start. */
    static LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
    private static final Map<String, Map<String, Object>> files = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** Analytics events received, in order of arrival. */
    static final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());
    /** Devices by clientId/deviceId, as last sent, with their merged tags. */
    static final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    /** The last Authorization header each service (first path segment) received. */
    static final Map<String, String> authorizations = new ConcurrentHashMap<>();

    private ClubServer() {
    }

    public static void main(String[] args) {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("clubserver.port", DEFAULT_PORT);
        start(p);
        System.out.println("Club replacement server on " + baseUrl() + " (data: " + dataDir().toAbsolutePath() + ")");
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one) and returns the port. */
    public static synchronized int start(int wantedPort) {
        if (server != null) return port;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + wantedPort, e);
        }
        server.createContext("/", ClubServer::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "club-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The analytics events received so far (each with clientId, the event's keys and authorization). */
    public static List<Map<String, Object>> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The last Authorization header received by each service (rugby, cms, tags, auth, v1 for events and polls...). */
    public static Map<String, String> authorizations() {
        return new TreeMap<>(authorizations);
    }

    /** The device stored for the client, or null. */
    public static Map<String, Object> device(String clientId, String deviceId) {
        return devices.get(clientId + "/" + deviceId);
    }

    /** Forgets what clients stored (events, devices, votes, registered users) and rereads the data. */
    public static void reset() {
        events.clear();
        devices.clear();
        authorizations.clear();
        files.clear();
        Cms.votes.clear();
        SignIn.reset();
        now = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("clubserver.data", "stubs/server/data"));
    }

    /** One data file (name without .json), read once. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> data(String name) {
        return files.computeIfAbsent(name, n -> {
            try {
                return (Map<String, Object>) Json.parse(Files.readString(dataDir().resolve(n + ".json")));
            } catch (IOException e) {
                throw new IllegalStateException("data file " + n + ".json: " + e);
            }
        });
    }

    /**
     * A date of the data: "D+7 19:35" (days from today, UTC time), "NOW-62" (minutes from now), or
     * "2021-05-21 18:15".
     */
    static LocalDateTime when(String spec) {
        if (spec == null) return null;
        if (spec.startsWith("NOW")) return now.plusMinutes(Long.parseLong(spec.substring(3)));
        if (spec.startsWith("D")) {
            String[] p = spec.substring(1).split(" ");
            LocalDateTime day = now.toLocalDate().atStartOfDay().plusDays(Long.parseLong(p[0]));
            String[] hm = (p.length > 1 ? p[1] : "00:00").split(":");
            return day.plusHours(Long.parseLong(hm[0])).plusMinutes(Long.parseLong(hm[1]));
        }
        return LocalDateTime.parse(spec.replace(' ', 'T'));
    }

    static String format(LocalDateTime t) {
        return t == null ? null : t.format(DATE);
    }

    /** Reads a date sent by the app (its pattern, or ISO without the Z); null when absent or unreadable. */
    static LocalDateTime parseDate(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return LocalDateTime.parse(s, DATE);
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s.replace("Z", ""));
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    // ---------------------------------------------------------------- requests and answers

    /** One request: method, path without the service prefix, query, the exchange (headers) and body. */
    record Req(String method, String path, Map<String, List<String>> query, HttpExchange exchange, String body) {
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** All values of a repeated or comma-joined parameter. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) if (!part.isBlank()) out.add(part.trim());
            }
            return out;
        }

        Integer integer(String name) {
            String v = q(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        boolean flag(String name, boolean dflt) {
            String v = q(name);
            return v == null ? dflt : Boolean.parseBoolean(v);
        }

        String header(String name) {
            return exchange == null ? null : exchange.getRequestHeaders().getFirst(name);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            Object o = body == null || body.isBlank() ? null : Json.parse(body);
            if (!(o instanceof Map)) throw new Fail(400, "a JSON object body is required");
            return (Map<String, Object>) o;
        }

        /** Path variables when the path matches the pattern ("v1/matches/{id}"), else null. */
        Map<String, String> match(String pattern) {
            String[] p = pattern.split("/");
            String[] s = path.split("/", -1);
            if (p.length != s.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int k = 0; k < p.length; k++) {
                if (p[k].startsWith("{")) {
                    if (s[k].isEmpty()) return null;
                    vars.put(p[k].substring(1, p[k].length() - 1), s[k]);
                } else if (!p[k].equals(s[k])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** An answer: status and JSON body (or raw bytes with a content type). */
    record Res(int code, Object json, byte[] bytes, String type) {
        Res(int code, Object json) {
            this(code, json, null, null);
        }
    }

    /** Ends a request with an error status. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, String message) {
            this(code, envelopeError(message));
        }

        Fail(int code, Object body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }
    }

    static Map<String, Object> envelopeError(String message) {
        return obj("status", "error", "data", null, "message", message);
    }

    /** The {status, data} envelope of the club's services. */
    static Res ok(Object data) {
        return new Res(200, obj("status", "success", "data", data));
    }

    /** An ordered JSON object of key, value, key, value... (values may be null). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static Fail notFound(String what) {
        return new Fail(404, what + " not found");
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, List<String>> query = parseForm(ex.getRequestURI().getRawQuery());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) authorizations.put(raw.replaceFirst("^/", "").replaceFirst("/.*", ""), auth);
            res = route(ex, ex.getRequestMethod(), raw, query, body);
        } catch (Fail f) {
            res = new Res(f.code, f.body);
        } catch (RuntimeException e) {
            res = new Res(400, envelopeError(String.valueOf(e.getMessage())));
        }
        byte[] out = res.bytes() != null ? res.bytes() : Json.write(absolute(res.json())).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.type() != null ? res.type() : "application/json; charset=utf-8");
        ex.sendResponseHeaders(res.code(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Res route(HttpExchange ex, String method, String raw, Map<String, List<String>> query, String body) {
        String path = raw.startsWith("/") ? raw.substring(1) : raw;
        String head = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        String rest = path.substring(head.length()).replaceFirst("^/", "");
        switch (head) {
            case "rugby":
                return Rugby.handle(new Req(method, rest, query, ex, body));
            case "cms":
                return Cms.handle(new Req(method, rest, query, ex, body));
            case "tags":
                return tags(new Req(method, rest, query, ex, body));
            case "auth":
                return SignIn.handle(new Req(method, rest, query, ex, body));
            case "img":
                return new Res(200, null, image(rest), "image/png");
            case "fonts":
                return font(rest);
            case "web":
                return script(rest);
            case "youtube":
                return Cms.youTube(new Req(method, rest, query, ex, body));
            default:
                Req r = new Req(method, path, query, ex, body);
                if (path.startsWith("v2/polls") || path.startsWith("v1/polls/")) return Cms.handle(r);
                if (r.match("v1/{clientId}/events") != null) return events(r);
                throw notFound(path);
        }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    /** Data paths of this server's images and fonts ("/img/...", "/fonts/...") become full URLs. */
    @SuppressWarnings("unchecked")
    private static Object absolute(Object v) {
        if (v instanceof String) {
            String s = (String) v;
            return s.startsWith("/img/") || s.startsWith("/fonts/") ? "http://127.0.0.1:" + port + s : s;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> m.put(k, absolute(x)));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) l.add(absolute(x));
            return l;
        }
        return v;
    }

    // ---------------------------------------------------------------- images and fonts

    private static final int[] PALETTE = {0x0060AB, 0x2E7D32, 0xC62828, 0xF9A825, 0x6A1B9A, 0x00838F, 0xEF6C00, 0x37474F};

    /** A placeholder picture: one solid colour per path, sized by its folder (crest, player, other). */
    private static byte[] image(String path) {
        return images.computeIfAbsent(path, p -> {
            int w = p.startsWith("crest/") ? 128 : p.startsWith("player/") ? 240 : 640;
            int h = p.startsWith("crest/") ? 128 : p.startsWith("player/") ? 300 : 360;
            int rgb = PALETTE[Math.floorMod(p.hashCode(), PALETTE.length)];
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) z.write(row);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ByteBuffer header = ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", header.array());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        });
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array());
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A font file that this machine has, found by its file name under /usr/share/fonts. */
    private static Res font(String name) {
        Path root = Paths.get(System.getProperty("clubserver.fonts", "/usr/share/fonts"));
        if (!name.matches("[\\w.-]+") || !Files.isDirectory(root)) throw notFound("font " + name);
        try (Stream<Path> s = Files.walk(root)) {
            Path f = s.filter(p -> p.getFileName().toString().equals(name)).findFirst().orElseThrow(() -> notFound("font " + name));
            return new Res(200, null, Files.readAllBytes(f), "font/ttf");
        } catch (IOException e) {
            throw notFound("font " + name);
        }
    }

    /** The stand-ins of the form and live-blog web components: web/forms/index.js, web/live-blog/index.js. */
    private static Res script(String path) {
        String name = path.equals("forms/index.js") ? "forms.js" : path.equals("live-blog/index.js") ? "live-blog.js" : null;
        if (name == null) throw notFound(path);
        try {
            return new Res(200, null, Files.readAllBytes(dataDir().resolveSibling("web").resolve(name)), "text/javascript");
        } catch (IOException e) {
            throw notFound(path);
        }
    }

    // ---------------------------------------------------------------- notification tags

    /** v1/{clientId}/user-devices: create (POST), update (PUT .../{deviceId}), tags (GET .../{deviceId}/tags). */
    @SuppressWarnings("unchecked")
    private static Res tags(Req r) {
        Map<String, String> v;
        if (r.method().equals("POST") && (v = r.match("v1/{clientId}/user-devices")) != null) {
            Map<String, Object> body = r.json();
            Object id = body.get("deviceId");
            if (id == null || id.toString().isEmpty()) throw new Fail(400, "deviceId is required");
            boolean known = device(v.get("clientId"), id.toString()) != null;
            Map<String, Object> d = storeDevice(v.get("clientId"), id.toString(), body);
            return new Res(known ? 200 : 201, ok(d).json());
        }
        if (r.method().equals("PUT") && (v = r.match("v1/{clientId}/user-devices/{deviceId}")) != null) {
            return ok(storeDevice(v.get("clientId"), v.get("deviceId"), r.json()));
        }
        if (r.method().equals("GET") && (v = r.match("v1/{clientId}/user-devices/{deviceId}/tags")) != null) {
            Map<String, Object> d = device(v.get("clientId"), v.get("deviceId"));
            if (d == null) throw notFound("device " + v.get("deviceId"));
            List<Object> live = new ArrayList<>();
            for (Object t : (List<Object>) d.get("tags")) {
                LocalDateTime expiry = parseDate((String) ((Map<String, Object>) t).get("expiry"));
                if (expiry == null || expiry.isAfter(LocalDateTime.now(ZoneOffset.UTC))) live.add(t);
            }
            return ok(live);
        }
        throw notFound(r.path());
    }

    /** Keeps the device as sent; tags sent are merged into the stored ones by name. */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> storeDevice(String clientId, String deviceId, Map<String, Object> body) {
        Map<String, Object> old = device(clientId, deviceId);
        Map<String, Object> tags = new LinkedHashMap<>();
        if (old != null) for (Object t : (List<Object>) old.get("tags")) tags.put((String) ((Map<String, Object>) t).get("name"), t);
        if (body.get("tags") instanceof List) {
            for (Object t : (List<Object>) body.get("tags")) {
                Map<String, Object> tag = (Map<String, Object>) t;
                Map<String, Object> kept = new LinkedHashMap<>();
                kept.put("name", tag.get("name"));
                kept.put("value", tag.get("value"));
                kept.put("expiry", tag.get("expiry"));
                tags.put((String) tag.get("name"), kept);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>(body);
        d.put("deviceId", deviceId);
        d.put("tags", new ArrayList<>(tags.values()));
        devices.put(clientId + "/" + deviceId, d);
        return d;
    }

    // ---------------------------------------------------------------- analytics events

    /** POST stores a batch {events:[...]}; GET lists what arrived for the client (eventType, sourceSystem filters). */
    @SuppressWarnings("unchecked")
    private static Res events(Req r) {
        String clientId = r.match("v1/{clientId}/events").get("clientId");
        if (r.method().equals("POST")) {
            Object batch = r.json().get("events");
            if (!(batch instanceof List)) throw new Fail(400, "events list is required");
            for (Object e : (List<Object>) batch) {
                Map<String, Object> stored = new LinkedHashMap<>();
                stored.put("clientId", clientId);
                stored.putAll((Map<String, Object>) e);
                stored.put("authorization", r.header("Authorization"));
                events.add(stored);
            }
            return ok(((List<Object>) batch).size());
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : events()) {
            if (!clientId.equals(e.get("clientId"))) continue;
            if (r.q("eventType") != null && !r.q("eventType").equals(e.get("eventType"))) continue;
            if (r.q("sourceSystem") != null && !r.q("sourceSystem").equals(e.get("sourceSystem"))) continue;
            out.add(e);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- shared helpers

    /**
     * A copy of src with exactly the given keys, in order; a key missing from src gets null, or an
     * empty list for "name[]", an empty object for "name{}", false for "name?".
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> pick(Object src, String keys) {
        Map<String, Object> from = src instanceof Map ? (Map<String, Object>) src : Map.of();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys.trim().split("\\s+")) {
            char last = k.charAt(k.length() - 1);
            String name = last == ']' || last == '}' ? k.substring(0, k.length() - 2) : last == '?' ? k.substring(0, k.length() - 1) : k;
            Object v = from.get(name);
            if (v == null) v = last == ']' ? new ArrayList<>() : last == '}' ? new LinkedHashMap<>() : last == '?' ? Boolean.FALSE : null;
            m.put(name, v);
        }
        return m;
    }

    /** Page (0-based) of size items; size null gives all. */
    static <T> List<T> page(List<T> all, Integer page, Integer size) {
        if (size == null || size <= 0) return all;
        int from = (page == null ? 0 : Math.max(page, 0)) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    @SuppressWarnings("unchecked")
    static List<Object> listOf(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> mapOf(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }
}
