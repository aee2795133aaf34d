// Part of the local replacement server for the club's services (a stand-in, not the real servers); see stubs/README.md.
package stubs.server;

import static stubs.server.ClubServer.listOf;
import static stubs.server.ClubServer.mapOf;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A plain stand-in for the FanScore sign-in service (prefix /auth/; social login under
 * /auth/social/), not the real service: it issues JWT-shaped tokens (HS256 with a local key; claims
 * sub, user_name, authorities, client_id, exp, iat, jti) for the users of users.json and those
 * registered since the start, and answers the users/... calls the app makes. Errors come as the
 * service's {"error":{"code"},"message"} body.
 */
final class SignIn {
    private static final byte[] KEY = "club-replacement-server-sign-in-stand-in".getBytes(StandardCharsets.UTF_8);
    /** Users registered, changed or signed in socially since the start, by username. */
    private static final Map<String, Map<String, Object>> changed = new ConcurrentHashMap<>();
    /** Usernames given up by an email change. */
    private static final Set<String> gone = ConcurrentHashMap.newKeySet();

    private SignIn() {
    }

    static void reset() {
        changed.clear();
        gone.clear();
    }

    static ClubServer.Res handle(ClubServer.Req r) {
        Map<String, String> v;
        if (r.method().equals("POST") && r.match("oauth/token") != null) return token(ClubServer.parseForm(r.body()));
        if (r.method().equals("POST") && r.match("social/v1/auth/sociallogin") != null) return social(r.json());
        if (r.method().equals("POST") && r.match("users/forgotPassword") != null) {
            if (user((String) r.json().get("email")) == null) throw error(404, "user_not_found", "No user with this email");
            return new ClubServer.Res(200, Map.of());
        }
        if ((v = r.match("users/public/{ids}")) != null) {
            me(r);
            List<Object> out = new ArrayList<>();
            for (String id : v.get("ids").split(",")) {
                for (Map<String, Object> u : users()) {
                    if (!String.valueOf(u.get("id")).equals(id)) continue;
                    out.add(ClubServer.pick(u, "id firstName lastName screenName profilePicture"));
                }
            }
            return ClubServer.ok(out);
        }
        if (r.method().equals("POST") && r.match("users/me/resendVerification") != null) {
            if (Boolean.TRUE.equals(me(r).get("verified"))) throw error(400, "account_verified", "The account is already verified");
            return new ClubServer.Res(200, Map.of());
        }
        if (r.method().equals("POST") && r.match("users/me/changePassword") != null) {
            Map<String, Object> u = me(r);
            Map<String, Object> body = r.json();
            if (!String.valueOf(u.get("password")).equals(body.get("oldPassword"))) throw error(401, "password_incorrect", "Incorrect password");
            checkPassword((String) body.get("newPassword"));
            save(u, "password", body.get("newPassword"));
            return new ClubServer.Res(200, Map.of());
        }
        if (r.method().equals("POST") && r.match("users/me/changeEmail") != null) {
            Map<String, Object> u = me(r);
            Map<String, Object> body = r.json();
            String email = (String) body.get("email");
            if (!String.valueOf(u.get("password")).equals(body.get("password"))) throw error(401, "password_incorrect", "Incorrect password");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "email_invalid", "Invalid email");
            if (email.equalsIgnoreCase((String) u.get("username"))) throw error(400, "email_same", "This is the current email");
            if (user(email) != null) throw error(400, "email_used", "The email is in use");
            changed.remove(u.get("username"));
            gone.add((String) u.get("username"));
            Map<String, Object> moved = new LinkedHashMap<>(u);
            moved.put("username", email);
            moved.put("verified", false);
            changed.put(email, moved);
            return new ClubServer.Res(200, Map.of());
        }
        if ((v = r.match("v1/clients/{clientId}/banner/season/{seasonId}/competition/{competitionId}")) != null) {
            verify(r.header("Authorization"), "access_token");
            for (Object o : listOf(ClubServer.data("users").get("banners"))) {
                Map<String, Object> b = mapOf(o);
                if (v.equals(Map.of("clientId", String.valueOf(b.get("clientId")), "seasonId", String.valueOf(b.get("seasonId")),
                        "competitionId", String.valueOf(b.get("competitionId"))))) return ClubServer.ok(ClubServer.pick(b, "banner type"));
            }
            throw ClubServer.notFound(r.path());
        }
        throw ClubServer.notFound(r.path());
    }

    private static ClubServer.Fail error(int status, String code, String message) {
        return new ClubServer.Fail(status, ClubServer.obj("error", ClubServer.obj("code", code), "message", message));
    }

    /** The users of users.json, as changed since the start, and those registered since. */
    static List<Map<String, Object>> users() {
        Map<String, Map<String, Object>> all = new LinkedHashMap<>();
        for (Object o : listOf(ClubServer.data("users").get("users"))) all.put((String) mapOf(o).get("username"), mapOf(o));
        all.keySet().removeAll(gone);
        all.putAll(changed);
        return new ArrayList<>(all.values());
    }

    static Map<String, Object> byId(Object id) {
        for (Map<String, Object> u : users()) if (String.valueOf(u.get("id")).equals(String.valueOf(id))) return u;
        return null;
    }

    static Map<String, Object> user(String username) {
        for (Map<String, Object> u : users()) if (String.valueOf(u.get("username")).equalsIgnoreCase(username)) return u;
        return null;
    }

    private static void save(Map<String, Object> u, String key, Object value) {
        Map<String, Object> c = new LinkedHashMap<>(u);
        c.put(key, value);
        changed.put((String) u.get("username"), c);
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) throw error(400, "password_invalid", "The password needs at least 6 characters");
    }

    /** oauth/token grants: anonymous, password, register, refresh_token. */
    private static ClubServer.Res token(Map<String, List<String>> form) {
        String grant = first(form, "grant_type");
        String client = first(form, "client_id");
        if (grant == null) throw error(401, "grant_type_missing", "grant_type is required");
        if (client == null) throw error(400, "client_id_required", "client_id is required");
        if (first(form, "deviceId") == null && !grant.equals("refresh_token")) throw error(400, "device_id_missing", "deviceId is required");
        switch (grant) {
            case "anonymous":
                return new ClubServer.Res(200, tokens("anon-" + first(form, "deviceId"), null, List.of("ROLE_ANONYMOUS_*"), client));
            case "password": {
                Map<String, Object> u = user(first(form, "username"));
                if (u == null || !String.valueOf(u.get("password")).equals(first(form, "password"))) {
                    throw error(400, "bad_credentials", "Bad credentials");
                }
                return new ClubServer.Res(200, tokens(String.valueOf(u.get("id")), u, authorities(u), client));
            }
            case "register": {
                String email = first(form, "username");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "email_invalid", "Invalid email");
                if (user(email) != null) throw error(400, "account_exists", "An account with this email exists");
                checkPassword(first(form, "password"));
                Map<String, Object> u = ClubServer.obj("id", 1000 + users().size(), "username", email, "password", first(form, "password"),
                        "screenName", email.substring(0, email.indexOf('@')), "verified", false, "language", first(form, "language"));
                changed.put(email, u);
                return new ClubServer.Res(200, tokens(String.valueOf(u.get("id")), u, authorities(u), client));
            }
            case "refresh_token": {
                Map<String, Object> claims = verify(first(form, "refresh_token"), "refresh_token");
                if (!client.equals(claims.get("client_id"))) throw error(400, "refresh_token_wrong_client", "The refresh token is for another client");
                Map<String, Object> u = byId(claims.get("sub"));
                List<Object> roles = u == null ? listOf(claims.get("authorities")) : new ArrayList<>(authorities(u));
                return new ClubServer.Res(200, tokens((String) claims.get("sub"), u, roles, client));
            }
            default:
                throw error(400, "grant_type_unsupported", "Unsupported grant type " + grant);
        }
    }

    /** Social login: the provider's token stands for the user at that provider; a new one gets an account. */
    private static ClubServer.Res social(Map<String, Object> body) {
        Object provider = body.getOrDefault("providerName", body.get("strategy"));
        Object token = body.getOrDefault("providerToken", body.get("thirdPartyAccessToken"));
        if (provider == null || token == null || body.get("clientId") == null) throw error(400, "error_validation", "providerName, providerToken and clientId are required");
        String name = provider + ":" + Integer.toHexString(token.hashCode());
        Map<String, Object> u = user(name);
        if (u == null) {
            u = ClubServer.obj("id", 1000 + users().size(), "username", name, "screenName", provider + " fan", "verified", true);
            changed.put(name, u);
        }
        Map<String, Object> t = tokens(String.valueOf(u.get("id")), u, authorities(u), (String) body.get("clientId"));
        t.keySet().retainAll(List.of("access_token", "token_type", "refresh_token"));
        return ClubServer.ok(t);
    }

    private static List<Object> authorities(Map<String, Object> u) {
        List<Object> roles = new ArrayList<>(List.of("ROLE_USER_*"));
        if (Boolean.TRUE.equals(u.get("verified"))) roles.add("ROLE_VERIFIED_*");
        if (u.get("firstName") != null && u.get("lastName") != null) roles.add("ROLE_PROFILECOMPLETE_*");
        return roles;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    private static Map<String, Object> tokens(String sub, Map<String, Object> u, List<Object> roles, String client) {
        long seconds = Long.getLong("clubserver.accessTokenSeconds", 3600);
        String jti = UUID.randomUUID().toString();
        return ClubServer.obj("access_token", jwt(sub, u, roles, client, "access_token", seconds, jti), "token_type", "bearer",
                "refresh_token", jwt(sub, u, roles, client, "refresh_token", 30L * 24 * 3600, jti), "expires_in", seconds,
                "scope", "read write", "jti", jti);
    }

    private static String jwt(String sub, Map<String, Object> u, List<Object> roles, String client, String use, long seconds, String jti) {
        long now = Instant.now().getEpochSecond();
        Map<String, Object> claims = ClubServer.obj("sub", sub, "user_name", u == null ? sub : u.get("username"), "authorities", roles,
                "client_id", client, "use", use, "iat", now, "exp", now + seconds,
                "jti", use.equals("access_token") ? jti : UUID.randomUUID().toString());
        String body = b64(Json.write(ClubServer.obj("alg", "HS256", "typ", "JWT"))) + "." + b64(Json.write(claims));
        return body + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sign(body));
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sign(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this stand-in signed, for the given use; the service's error otherwise. */
    static Map<String, Object> verify(String token, String use) {
        String kind = use.equals("refresh_token") ? "refresh_token" : "access_token";
        String[] p = token == null ? new String[0] : token.replaceFirst("(?i)^bearer ", "").split("\\.");
        if (p.length != 3) throw error(400, kind + "_malformed", "Malformed token");
        String expected = Base64.getUrlEncoder().withoutPadding().encodeToString(sign(p[0] + "." + p[1]));
        Map<String, Object> claims;
        try {
            claims = mapOf(Json.parse(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            throw error(400, kind + "_malformed", "Malformed token");
        }
        if (!expected.equals(p[2]) || !use.equals(claims.get("use"))) throw error(400, kind + "_invalid", "Invalid token");
        if (((Number) claims.get("exp")).longValue() <= Instant.now().getEpochSecond()) throw error(400, kind + "_expired", "Token expired");
        return claims;
    }

    /** The subject of a valid bearer access token, or null. */
    static String subject(String authorization) {
        try {
            return authorization == null ? null : (String) verify(authorization, "access_token").get("sub");
        } catch (ClubServer.Fail f) {
            return null;
        }
    }

    /** The signed-in (not anonymous) user of the request. */
    private static Map<String, Object> me(ClubServer.Req r) {
        Map<String, Object> claims = verify(r.header("Authorization"), "access_token");
        Map<String, Object> u = byId(claims.get("sub"));
        if (u == null) throw error(404, "user_not_found", "No signed-in user for this token");
        return u;
    }
}
