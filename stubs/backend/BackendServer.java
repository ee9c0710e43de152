/*
 * Stand-in for the app's backend (used in local runs and tests instead of the real server).
 * A small working server on the JDK's HttpServer, bound to 127.0.0.1: it routes requests to the
 * handlers, checks tokens, and itself serves the OAuth token endpoint, the CSRF session token,
 * the user account endpoints, the e-mail confirmation / password reset pages and the files
 * (images, PDFs, pages) that its answers point at. Data lives in {@link Store}.
 *
 * Start: java -cp <classes>:<gson.jar> -Dbackend.seed=stubs/backend/seed.json backend.BackendServer 8080
 *        (or: backend.BackendServer 8080 path/to/seed.json; the default seed is stubs/backend/seed.json)
 * In process: BackendServer s = new BackendServer().start(0); s.baseUrl(); ... s.stop();
 * Settings: -Dbackend.accessTokenTtl=<seconds> overrides the access-token lifetime of the seed;
 * -Dbackend.publicUrl=<url> overrides the base of the absolute URLs in answers.
 * GET /stand-in/outbox lists the e-mails "sent" (confirmation and reset links).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import backend.Http.ApiError;
import backend.Http.Part;
import backend.Http.Raw;
import backend.Http.Req;
import backend.Store.Token;
import backend.Store.User;

import static backend.Http.bad;
import static backend.Http.blank;
import static backend.Http.ints;
import static backend.Http.message;
import static backend.Http.nz;
import static backend.Http.obj;

public final class BackendServer {
    /** Who may call a route: anybody, any valid access token, or a user's access token. */
    enum Auth { NONE, ANY, USER }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Pattern MAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    /** A server seeded from the file named by -Dbackend.seed, default stubs/backend/seed.json. */
    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    public BackendServer(Path seedFile) throws IOException {
        store = new Store(seedFile);
        route("POST oauth/token", Auth.NONE, this::oauthToken);
        route("POST api/v1/user/register", Auth.ANY, this::register);
        route("POST user/validate_email/*", Auth.ANY, r -> {
            User u = confirm(r.path.substring("user/validate_email/".length()));
            return obj("message", "Your e-mail address has been confirmed", "email", u.mail);
        });
        route("POST api/v1/user", Auth.USER, r -> userJson(r.user()));
        route("POST api/v1/user/update", Auth.USER, this::updateUser);
        route("POST user/password", Auth.ANY, this::resetPassword);
        route("POST user/reset/*", Auth.NONE, this::resetSubmit);
        route("GET user/reset/*", Auth.NONE, r -> html("Set a new password", "<form method='post'>"
                + "<input type='password' name='pass'><button>Save</button></form>"));
        route("GET user/validate_email/*", Auth.NONE, r -> {
            User u = confirm(r.path.substring("user/validate_email/".length()));
            return html("E-mail confirmed", "The address " + u.mail + " is confirmed. You can log in now."
                    + " <a href='" + store.url("user/registration_completed") + "'>Open the app</a>");
        });
        // the app opens this link on its "registration completed" screen
        route("GET user/registration_completed", Auth.NONE, r -> html("Registration completed", "You can log in in the app now."));
        route("GET rest/session/token", Auth.NONE, r -> Raw.text(200, "text/plain; charset=utf-8", store.newCsrfToken()));
        route("GET files/*", Auth.NONE, r -> file(r.path));
        route("GET stand-in/outbox", Auth.NONE, r -> store.outbox);
        new Content(store).register(this);
        new Vademecum(store).register(this);
        new Hub(store).register(this);
    }

    /** Adds a route; key is "METHOD path", a path ending in "*" matches by prefix. */
    void route(String key, Auth auth, Handler handler) { routes.put(key, new Route(auth, handler)); }

    public synchronized BackendServer start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        store.baseUrl = System.getProperty("backend.publicUrl", base).replaceAll("/+$", "");
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:PORT/", the base URL to give the app's Retrofit. */
    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The e-mails the server "sent" (registration confirmation, password reset), oldest first. */
    public List<JsonObject> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** The content views the app logged (news and bibliography log_visualization), oldest first. */
    public List<JsonObject> viewLog() {
        synchronized (store) {
            return new ArrayList<>(store.viewLog);
        }
    }

    /** The account of mail as the app's GET of the user answers it, or null. */
    public JsonObject user(String mail) {
        synchronized (store) {
            User u = store.userByMail(mail);
            return u == null ? null : userJson(u);
        }
    }

    /** Makes every access token issued so far expire now (refresh tokens stay valid). */
    public void expireAccessTokens() {
        synchronized (store) {
            store.tokens.values().forEach(t -> { if (!t.refresh) t.expiresAt = 0; });
        }
    }

    /** Revokes every refresh token issued so far: a refresh with one of them fails from now on. */
    public void revokeRefreshTokens() {
        synchronized (store) {
            store.tokens.values().forEach(t -> { if (t.refresh) t.revoked = true; });
        }
    }

    /** Usage: BackendServer [port (default 8080)] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? new BackendServer(Paths.get(args[1])) : new BackendServer();
        s.start(port);
        System.out.println("[backend stand-in] listening on " + s.baseUrl());
    }

    // ---- dispatch -----------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(ex);
            synchronized (store) {
                out = dispatch(r);
            }
        } catch (ApiError e) {
            status = e.status;
            out = obj("error", e.code, "error_description", e.getMessage(), "message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = obj("error", "server_error", "error_description", String.valueOf(e), "message", "Internal server error");
        }
        Raw raw = out instanceof Raw ? (Raw) out : Raw.text(status, "application/json; charset=utf-8", GSON.toJson(out));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(raw.status, head ? -1 : raw.body.length == 0 ? -1 : raw.body.length);
        if (!head && raw.body.length > 0) ex.getResponseBody().write(raw.body);
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        String method = r.method.equals("HEAD") ? "GET" : r.method;
        Route route = find(method + " " + r.path);
        if (route == null) {
            String other = method.equals("GET") ? "POST " : "GET ";
            if (find(other + r.path) != null) throw new ApiError(405, "method_not_allowed", "Method " + r.method + " not allowed for /" + r.path);
            throw new ApiError(404, "not_found", "No route for /" + r.path);
        }
        authorize(r, route.auth);
        return route.handler.handle(r);
    }

    private Route find(String key) {
        Route exact = routes.get(key);
        if (exact != null) return exact;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1)) && key.length() >= k.length()) return e.getValue();
        }
        return null;
    }

    private void authorize(Req r, Auth auth) {
        String h = nz(r.authorization).trim();
        int sp = h.indexOf(' ');
        if (sp > 0 && h.substring(0, sp).equalsIgnoreCase("Bearer")) r.token = store.token(h.substring(sp + 1).trim(), false);
        if (auth == Auth.NONE) return;
        if (!blank(r.csrf) && !store.csrfTokens.contains(r.csrf.trim())) {
            throw new ApiError(403, "invalid_csrf_token", "The X-CSRF-Token header is not a token this server issued");
        }
        if (r.token == null) throw new ApiError(403, "invalid_token", "The access token is missing, unknown or expired");
        User u = r.token.user;
        if (u != null && !"active".equals(u.status)) throw new ApiError(403, "access_denied", "The account is not active");
        if (auth == Auth.USER && u == null) throw new ApiError(403, "insufficient_scope", "This needs a logged-in user");
    }

    // ---- OAuth ------------------------------------------------------------------------------

    private Object oauthToken(Req r) {
        String clientId = nz(r.field("client_id"));
        if (!store.clientValid(clientId, r.field("client_secret"))) {
            throw new ApiError(401, "invalid_client", "Client authentication failed");
        }
        String grant = nz(r.field("grant_type"));
        String scope = nz(r.field("scope"));
        switch (grant) {
            case "client_credentials":
                return tokenJson(store.issue(clientId, null, scope, false, false), null);
            case "password": {
                String mail = nz(r.field("username")).trim();
                String pass = nz(r.field("password"));
                if (mail.isEmpty() || pass.isEmpty()) throw new ApiError(400, "invalid_request", "Username and password are required");
                JsonObject c = store.config;
                String account = "account:" + mail.toLowerCase(Locale.ROOT);
                String ip = "ip:" + r.ip;
                int maxAccount = c.get("login_failures_per_account").getAsInt();
                long windowAccount = c.get("login_failure_window_account_seconds").getAsLong();
                int maxIp = c.get("login_failures_per_ip").getAsInt();
                long windowIp = c.get("login_failure_window_ip_seconds").getAsLong();
                if (store.overLimit(account, maxAccount, windowAccount, false) || store.overLimit(ip, maxIp, windowIp, false)) {
                    throw new ApiError(429, "too_many_requests", "Too many failed logins; the account is blocked for a while");
                }
                User u = store.userByMail(mail);
                if (u == null || !store.checkPassword(u, pass)) {
                    store.overLimit(account, maxAccount, windowAccount, true);
                    store.overLimit(ip, maxIp, windowIp, true);
                    throw new ApiError(400, "invalid_grant", "The user credentials were incorrect");
                }
                if (!"active".equals(u.status)) {
                    throw new ApiError(400, "invalid_grant", "The account is not active; confirm the e-mail address first");
                }
                store.failures.remove(account);
                boolean persist = isTrue(r.field("persist_token"));
                return tokenJson(store.issue(clientId, u, scope, false, persist), store.issue(clientId, u, scope, true, persist));
            }
            case "refresh_token": {
                Token old = store.token(r.field("refresh_token"), true);
                if (old == null || !old.clientId.equals(clientId) || old.user == null || !"active".equals(old.user.status)) {
                    throw new ApiError(400, "invalid_grant", "The refresh token is invalid, expired or revoked");
                }
                // the used refresh token stays valid until it expires: calls sent at once each refresh with it
                boolean persist = r.field("persist_token") == null ? old.persist : isTrue(r.field("persist_token"));
                return tokenJson(store.issue(clientId, old.user, old.scope, false, persist),
                        store.issue(clientId, old.user, old.scope, true, persist));
            }
            default:
                throw new ApiError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
    }

    private JsonObject tokenJson(Token access, Token refresh) {
        JsonObject o = obj("token_type", "Bearer", "expires_in", store.accessTtl, "access_token", access.value);
        if (refresh != null) o.addProperty("refresh_token", refresh.value);
        return o;
    }

    static boolean isTrue(String s) { return "1".equals(s) || "true".equalsIgnoreCase(nz(s).trim()); }

    // ---- users --------------------------------------------------------------------------------

    JsonObject userJson(User u) {
        List<String> pathologies = new ArrayList<>();
        for (Integer id : u.pathologies) pathologies.add(String.valueOf(id));
        String subdivision = store.subdivisions.has(u.subdivision) ? store.subdivisions.get(u.subdivision).getAsString() : "";
        return obj("uid", String.valueOf(u.uid), "uuid", u.uuid, "username", u.mail, "first_name", u.firstName,
                "last_name", u.lastName, "last_name_2", u.lastName2, "mail", u.mail, "picture", store.url(u.picture),
                "specialty", store.termName(u.specialty),
                "address", obj("country", u.country, "country_subdivision", subdivision),
                "pathologies", pathologies, "terms_and_conditions", u.terms, "reject_marketing", u.rejectMarketing,
                "reject_share_data", u.rejectShareData, "device_tokens", u.deviceTokens);
    }

    private Object register(Req r) {
        String mail = nz(r.field("mail")).trim();
        if (!MAIL.matcher(mail).matches()) throw bad("The e-mail address is not valid");
        if (store.userByMail(mail) != null) throw bad("The e-mail address " + mail + " is already registered");
        if (blank(r.field("pass"))) throw bad("A password is required");
        if (!isTrue(r.field("terms_and_conditions"))) throw bad("You must accept the terms and conditions");
        User u = new User();
        u.uid = store.nextUid;
        u.uuid = java.util.UUID.randomUUID().toString();
        u.mail = mail;
        u.created = Store.now();
        applyProfile(u, r);
        store.setPassword(u, r.field("pass"));
        store.nextUid++;
        u.status = "pending";
        u.validationHash = Store.randomToken();
        store.users.put(u.uid, u);
        store.outbox(mail, "Confirm your e-mail address", store.url("user/validate_email/" + u.validationHash));
        return message("Thank you for registering. We have sent you an e-mail to confirm your address.");
    }

    private User confirm(String hash) {
        for (User u : store.users.values()) {
            if ("pending".equals(u.status) && hash.equals(u.validationHash)) {
                u.status = "active";
                u.validationHash = null;
                u.changed = Store.now();
                return u;
            }
        }
        throw bad("This confirmation link is not valid or has already been used");
    }

    private Object updateUser(Req r) {
        User u = r.user();
        String mail = nz(r.field("mail")).trim();
        if (!mail.isEmpty() && !mail.equalsIgnoreCase(u.mail)) {
            if (!MAIL.matcher(mail).matches()) throw bad("The e-mail address is not valid");
            if (store.userByMail(mail) != null) throw bad("The e-mail address " + mail + " is already registered");
        }
        applyProfile(u, r);
        if (!mail.isEmpty()) u.mail = mail;
        if (!blank(r.field("pass"))) store.setPassword(u, r.field("pass"));
        return message("The user has been updated");
    }

    /** Checks, then applies, the profile parts present in the form (shared by register and update). */
    private void applyProfile(User u, Req r) {
        Map<String, Part> f = r.form();
        Integer specialty = null;
        if (!blank(r.field("specialty"))) {
            specialty = ints(new com.google.gson.JsonPrimitive(r.field("specialty"))).get(0);
            if (store.term("specialty", specialty) == null) throw bad("Unknown specialty " + specialty);
        }
        String sub = !blank(r.field("country_subdivision")) ? r.field("country_subdivision").trim()
                : !blank(r.field("province")) ? r.field("province").trim() : null;
        if (sub != null && !store.subdivisions.has(sub)) throw bad("Unknown country subdivision " + sub);
        List<Integer> pathologies = null;
        if (r.field("pathologies") != null) {
            pathologies = ints(new com.google.gson.JsonPrimitive(r.field("pathologies")));
            for (Integer p : pathologies) if (store.term("pathology", p) == null) throw bad("Unknown pathology " + p);
        }
        Part picture = f.get("picture");
        if (picture != null && picture.data != null && picture.data.length > 0 && !sniff(picture.data).startsWith("image/")) {
            throw bad("The picture is not an image");
        }
        if (specialty != null) u.specialty = specialty;
        if (sub != null) u.subdivision = sub;
        if (pathologies != null) u.pathologies = pathologies;
        if (r.field("first_name") != null) u.firstName = r.field("first_name").trim();
        if (r.field("last_name") != null) u.lastName = r.field("last_name").trim();
        if (r.field("last_name_2") != null) u.lastName2 = r.field("last_name_2").trim();
        if (r.field("country") != null) u.country = r.field("country").trim();
        if (r.field("reject_marketing") != null) u.rejectMarketing = isTrue(r.field("reject_marketing"));
        if (r.field("reject_share_data") != null) u.rejectShareData = isTrue(r.field("reject_share_data"));
        if (r.field("terms_and_conditions") != null) {
            u.terms = isTrue(r.field("terms_and_conditions"));
            if (u.terms) u.termsAcceptedAt = Store.now();
        }
        for (String t : Http.strings(new com.google.gson.JsonPrimitive(nz(r.field("device_token"))))) {
            u.deviceTokens.remove(t);
            u.deviceTokens.addFirst(t);
        }
        if (picture != null && picture.data != null && picture.data.length > 0) {
            u.picture = storeUpload("avatar-" + u.uid, picture.data);
        }
        u.changed = Store.now();
    }

    private Object resetPassword(Req r) {
        String mail = nz(r.field("mail")).trim();
        User u = mail.isEmpty() ? null : store.userByMail(mail);
        if (u != null && "active".equals(u.status)) {
            String token = Store.randomToken();
            store.resetTokens.put(token, Store.now() + store.config.get("password_reset_ttl_seconds").getAsLong());
            store.resetUsers.put(token, u);
            store.outbox(u.mail, "Reset your password", store.url("user/reset/" + token));
        }
        return message("If the address belongs to an account, we have sent it an e-mail with instructions");
    }

    private Object resetSubmit(Req r) {
        String token = r.path.substring("user/reset/".length());
        Long expiry = store.resetTokens.remove(token);
        User u = store.resetUsers.remove(token);
        if (expiry == null || u == null || expiry < Store.now()) throw bad("This reset link is not valid or has expired");
        if (blank(r.field("pass"))) throw bad("A password is required");
        store.setPassword(u, r.field("pass"));
        return html("Password saved", "Your new password is saved. You can log in now.");
    }

    // ---- files ----------------------------------------------------------------------------------

    /** Stores uploaded bytes as a file the server serves, and returns its path ("files/..."). */
    String storeUpload(String prefix, byte[] data) {
        String type = sniff(data);
        String ext = type.substring(type.indexOf('/') + 1).replace("jpeg", "jpg").replace("octet-stream", "bin");
        String path = "files/upload-" + prefix + "-" + Store.randomToken().substring(0, 10) + "." + ext;
        store.uploads.put(path, new Store.StoredFile(type, data));
        return path;
    }

    static String sniff(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 && (d[2] & 0xff) == 0xff) return "image/jpeg";
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 12 && d[0] == 'R' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "image/webp";
        if (d.length > 4 && d[0] == '%' && d[1] == 'P' && d[2] == 'D' && d[3] == 'F') return "application/pdf";
        return "application/octet-stream";
    }

    private Object file(String path) throws IOException {
        Store.StoredFile up = store.uploads.get(path);
        if (up != null) return new Raw(200, up.type, up.data);
        if (!store.knownFiles.contains(path)) throw new ApiError(404, "not_found", "No file /" + path);
        String name = path.substring(path.lastIndexOf('/') + 1);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "pdf":
                // The PDF is built from the file name alone, so the app gets a one-page document
                // showing that name rather than the content a real server would send for this
                // path.
                return new Raw(200, "application/pdf", pdf(name));
            case "html":
                String page = store.pages.get(path);
                // An .html path that has no page in the store still answers 200 with a short
                // generated page titled with the file name.
                return page != null ? Raw.text(200, "text/html; charset=utf-8", page) : html(name, "Document " + name);
            default:
                // Any known file that is not .pdf or .html, a .jpg included, comes back as a
                // generated PNG of one colour with type image/png, not as the bytes a real file
                // would have.
                return new Raw(200, "image/png", png(name));
        }
    }

    static Raw html(String title, String body) {
        return Raw.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset='utf-8'><title>"
                + title + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>");
    }

    /** A one-page PDF that shows the file name. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[^A-Za-z0-9 ._-]", "_");
        String content = "BT /F1 18 Tf 72 770 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 32x32 PNG in a colour derived from the name. */
    static byte[] png(String name) throws IOException {
        int size = 32;
        int rgb = name.hashCode();
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", pixels.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
