/*
 * Stand-in for the app's backend (used in local runs and tests instead of the real server).
 * The in-memory store: OAuth clients and tokens, users, taxonomy terms, content, the
 * collaboration hub, per-user product lists, view logs, an e-mail outbox and uploaded files.
 * It is seeded once from a JSON data file (see seed.json beside this file).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import static backend.Http.bool;
import static backend.Http.ints;
import static backend.Http.str;

public final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static final String[] VOCABULARIES = {"specialty", "pathology", "capsule_type", "patient_section", "bib_type",
            "brands", "diets", "patients", "nutritional_info", "how_to_use", "allergens"};
    static final String[] SECTIONS = {"categories", "news", "bibliography", "event", "patient_caregiver", "vademecum"};

    public static final class Term {
        int id;
        int parent;
        String vocabulary;
        String name;
        JsonObject raw;
    }

    public static final class User {
        int uid;
        String uuid, mail, salt, passHash, firstName = "", lastName = "", lastName2 = "", picture = "", country = "";
        Integer specialty;
        String subdivision = "";
        List<Integer> pathologies = new ArrayList<>();
        boolean terms, rejectMarketing, rejectShareData;
        long termsAcceptedAt, created, changed;
        LinkedList<String> deviceTokens = new LinkedList<>();
        String status = "active"; // pending | active | blocked
        String validationHash;
        List<Integer> myVademecum = new ArrayList<>();
    }

    public static final class Token {
        String value, clientId, scope;
        User user;
        long expiresAt;
        boolean refresh, persist, revoked;

        boolean valid(long now) { return !revoked && now < expiresAt; }
    }

    static final class Post {
        int id, uid;
        Integer pathology;
        String text = "", image;
        long created, changed;
        Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, postId, uid;
        String text = "";
        long created, changed;
        Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class StoredFile {
        final String type;
        final byte[] data;

        StoredFile(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    // configuration
    final JsonObject config;
    long accessTtl, refreshTtl, persistentRefreshTtl;
    final Map<String, String> clients = new HashMap<>(); // client id -> sha-256 of the secret
    String baseUrl = "http://127.0.0.1";

    // taxonomy and sections
    final Map<String, List<Term>> vocab = new LinkedHashMap<>();
    final Map<Integer, Term> terms = new HashMap<>();
    final JsonObject subdivisions;
    final Map<String, Long> stamps = new LinkedHashMap<>();
    final JsonObject legal;
    final JsonArray vademecumV1;

    // users and auth
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Long> resetTokens = new HashMap<>(); // "token" -> expiry; user in resetUsers
    final Map<String, User> resetUsers = new HashMap<>();
    final LinkedHashSet<String> csrfTokens = new LinkedHashSet<>();
    final Map<String, Deque<Long>> failures = new HashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();

    // content
    final List<JsonObject> news, bibliography, events, patientCaregiver, products;
    final Map<Integer, JsonObject> productsById = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<String, Integer> viewCounts = new HashMap<>();
    final List<JsonObject> viewLog = new ArrayList<>();
    final Set<String> knownFiles = new HashSet<>();
    final Map<String, StoredFile> uploads = new HashMap<>();
    final Map<String, String> pages = new HashMap<>();
    int nextId = 1, nextUid = 1;

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        accessTtl = Long.getLong("backend.accessTokenTtl", config.get("access_token_ttl_seconds").getAsLong());
        refreshTtl = config.get("refresh_token_ttl_seconds").getAsLong();
        persistentRefreshTtl = config.get("persistent_refresh_token_ttl_seconds").getAsLong();
        for (JsonElement c : seed.getAsJsonArray("oauth_clients")) {
            JsonObject o = c.getAsJsonObject();
            clients.put(str(o, "client_id"), sha256(str(o, "client_secret")));
        }
        JsonObject voc = seed.getAsJsonObject("vocabularies");
        for (String v : VOCABULARIES) {
            List<Term> list = new ArrayList<>();
            JsonArray arr = voc.has(v) ? voc.getAsJsonArray(v) : new JsonArray();
            for (JsonElement e : arr) {
                Term t = new Term();
                t.raw = e.getAsJsonObject();
                t.id = t.raw.get("id").getAsInt();
                t.parent = t.raw.has("parent") ? t.raw.get("parent").getAsInt() : 0;
                t.vocabulary = v;
                t.name = str(t.raw, "name");
                if (terms.put(t.id, t) != null) throw new IllegalStateException("Duplicate term id " + t.id);
                list.add(t);
            }
            vocab.put(v, list);
        }
        subdivisions = seed.getAsJsonObject("country_subdivisions");
        legal = seed.getAsJsonObject("documents");
        vademecumV1 = seed.getAsJsonArray("vademecum_v1");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(e.getKey(), e.getValue().getAsString());
        }
        long now = now();
        for (String s : SECTIONS) stamps.put(s, now);

        for (JsonElement e : seed.getAsJsonArray("users")) seedUser(e.getAsJsonObject());
        news = items(seed, "news");
        bibliography = items(seed, "bibliography");
        events = items(seed, "events");
        patientCaregiver = items(seed, "patient_caregiver");
        products = items(seed, "products");
        for (JsonObject p : products) productsById.put(p.get("id").getAsInt(), p);
        for (JsonElement e : seed.getAsJsonArray("posts")) seedPost(e.getAsJsonObject());
        collectFiles(seed);
    }

    private List<JsonObject> items(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
            nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        return out;
    }

    private void seedUser(JsonObject o) {
        User u = new User();
        u.uid = o.get("uid").getAsInt();
        nextUid = Math.max(nextUid, u.uid + 1);
        u.uuid = o.has("uuid") ? str(o, "uuid") : UUID.randomUUID().toString();
        u.mail = str(o, "mail");
        setPassword(u, str(o, "password"));
        u.firstName = str(o, "first_name");
        u.lastName = str(o, "last_name");
        u.lastName2 = str(o, "last_name_2");
        u.picture = str(o, "picture");
        u.country = str(o, "country");
        u.specialty = o.has("specialty") ? o.get("specialty").getAsInt() : null;
        u.subdivision = str(o, "country_subdivision");
        u.pathologies = ints(o.get("pathologies"));
        u.terms = bool(o, "terms_and_conditions", true);
        u.rejectMarketing = bool(o, "reject_marketing", false);
        u.rejectShareData = bool(o, "reject_share_data", false);
        u.status = o.has("status") ? str(o, "status") : "active";
        u.validationHash = o.has("validation_hash") ? str(o, "validation_hash") : null;
        u.myVademecum = ints(o.get("my_vademecum"));
        for (String t : Http.strings(o.get("device_tokens"))) u.deviceTokens.add(t);
        u.created = u.changed = now();
        users.put(u.uid, u);
    }

    private void seedPost(JsonObject o) {
        Post p = new Post();
        p.id = o.get("id").getAsInt();
        p.uid = o.get("uid").getAsInt();
        p.text = str(o, "text");
        p.image = o.has("image") ? str(o, "image") : null;
        p.pathology = o.has("pathology") ? o.get("pathology").getAsInt() : null;
        p.created = p.changed = o.get("changed").getAsLong();
        p.likes.addAll(ints(o.get("liked_by")));
        posts.put(p.id, p);
        nextId = Math.max(nextId, p.id + 1);
        if (!o.has("comments")) return;
        for (JsonElement e : o.getAsJsonArray("comments")) {
            JsonObject co = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = co.get("id").getAsInt();
            c.postId = p.id;
            c.uid = co.get("uid").getAsInt();
            c.text = str(co, "text");
            c.created = c.changed = co.get("changed").getAsLong();
            c.likes.addAll(ints(co.get("liked_by")));
            comments.put(c.id, c);
            nextId = Math.max(nextId, c.id + 1);
        }
    }

    /** Every string in the seed that starts with "files/" is a file the server serves. */
    private void collectFiles(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collectFiles(x.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectFiles);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("files/")) knownFiles.add(e.getAsString());
    }

    // ---- time, ids, urls --------------------------------------------------------------------

    static long now() { return System.currentTimeMillis() / 1000; }

    int newId() { return nextId++; }

    static String randomToken() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Absolute URL of a stored path ("files/x.pdf"); absolute URLs pass through; blank gives "". */
    String url(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl + "/" + path;
    }

    /** Deep copy with every "files/..." string turned into an absolute URL. */
    JsonElement abs(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(abs(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new com.google.gson.JsonPrimitive(url(e.getAsString()));
        }
        return e;
    }

    // ---- terms ------------------------------------------------------------------------------

    Term term(String vocabulary, Integer id) {
        Term t = id == null ? null : terms.get(id);
        return t != null && t.vocabulary.equals(vocabulary) ? t : null;
    }

    String termName(Integer id) {
        Term t = id == null ? null : terms.get(id);
        return t == null ? "" : t.name;
    }

    List<String> termNames(List<Integer> ids) {
        List<String> out = new ArrayList<>();
        for (Integer id : ids) if (terms.containsKey(id)) out.add(terms.get(id).name);
        return out;
    }

    /** The term and its ancestors. */
    List<Integer> withAncestors(int id) {
        List<Integer> out = new ArrayList<>();
        for (Term t = terms.get(id); t != null && !out.contains(t.id); t = terms.get(t.parent)) out.add(t.id);
        return out;
    }

    boolean isSelfOrDescendant(int id, int ancestor) { return withAncestors(id).contains(ancestor); }

    // ---- users and passwords ----------------------------------------------------------------

    User userByMail(String mail) {
        for (User u : users.values()) if (u.mail.equalsIgnoreCase(mail.trim())) return u;
        return null;
    }

    void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        u.salt = Base64.getEncoder().encodeToString(salt);
        u.passHash = pbkdf2(password, u.salt);
    }

    boolean checkPassword(User u, String password) {
        return MessageDigest.isEqual(pbkdf2(password, u.salt).getBytes(StandardCharsets.UTF_8),
                u.passHash.getBytes(StandardCharsets.UTF_8));
    }

    private static String pbkdf2(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 10000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    boolean clientValid(String id, String secret) {
        String h = clients.get(Http.nz(id));
        return h != null && MessageDigest.isEqual(h.getBytes(StandardCharsets.UTF_8),
                sha256(Http.nz(secret)).getBytes(StandardCharsets.UTF_8));
    }

    // ---- tokens -----------------------------------------------------------------------------

    Token issue(String clientId, User user, String scope, boolean refresh, boolean persist) {
        long nowMs = System.currentTimeMillis();
        tokens.values().removeIf(t -> !t.valid(nowMs));
        Token t = new Token();
        t.value = randomToken();
        t.clientId = clientId;
        t.user = user;
        t.scope = scope;
        t.refresh = refresh;
        t.persist = persist;
        long ttl = !refresh ? accessTtl : persist ? persistentRefreshTtl : refreshTtl;
        t.expiresAt = nowMs + ttl * 1000;
        tokens.put(t.value, t);
        return t;
    }

    /** A live token of the given kind, or null. */
    Token token(String value, boolean refresh) {
        Token t = value == null ? null : tokens.get(value);
        return t != null && t.refresh == refresh && t.valid(System.currentTimeMillis()) ? t : null;
    }

    String newCsrfToken() {
        String t = randomToken();
        csrfTokens.add(t);
        for (Iterator<String> it = csrfTokens.iterator(); csrfTokens.size() > 1000; ) {
            it.next();
            it.remove();
        }
        return t;
    }

    /** Records a failed login and tells whether the key is now over its limit in the window. */
    boolean overLimit(String key, int max, long windowSeconds, boolean record) {
        long now = now();
        Deque<Long> d = failures.computeIfAbsent(key, k -> new ArrayDeque<>());
        while (!d.isEmpty() && d.peekFirst() <= now - windowSeconds) d.removeFirst();
        if (record) d.addLast(now);
        return d.size() >= max;
    }

    void outbox(String to, String subject, String link) {
        outbox.add(Http.obj("to", to, "subject", subject, "link", link, "time", now()));
        System.out.println("[backend stand-in] mail to " + to + ": " + subject + " " + link);
    }
}
