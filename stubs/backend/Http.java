/*
 * Stand-in for the app's backend (used in local runs and tests instead of the real server).
 * HTTP plumbing: the request wrapper, the API error, multipart/urlencoded/JSON body parsing and
 * small JSON helpers shared by the handlers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    /** An error answered as {"error","error_description","message"} with the given status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError bad(String message) { return new ApiError(400, "bad_request", message); }

    /** A non-JSON answer (files, pages, the CSRF token). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw text(int status, String type, String body) {
            return new Raw(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One form field; {@code data} and {@code filename} are set for file parts. */
    static final class Part {
        final String value;
        final byte[] data;
        final String filename;

        Part(String value, byte[] data, String filename) {
            this.value = value;
            this.data = data;
            this.filename = filename;
        }
    }

    /** The request as the handlers see it. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        final String authorization;
        final String csrf;
        final String ip;
        Store.Token token;
        private JsonObject json;
        private Map<String, Part> form;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            java.net.URI uri = ex.getRequestURI();
            String p = uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) p = "/" + uri.getRawAuthority() + p; // "//path"
            while (p.startsWith("/")) p = p.substring(1);
            path = URLDecoder.decode(p.replaceAll("/+", "/"), StandardCharsets.UTF_8);
            query = urlencoded(uri.getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            contentType = nz(ex.getRequestHeaders().getFirst("Content-Type"));
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            csrf = ex.getRequestHeaders().getFirst("X-CSRF-Token");
            ip = ex.getRemoteAddress().getAddress().getHostAddress();
        }

        Store.User user() { return token == null ? null : token.user; }

        /** The JSON object body; a body that is empty, {@code ""} or not an object counts as {}. */
        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e;
                try {
                    e = s.isEmpty() ? null : JsonParser.parseString(s);
                } catch (RuntimeException ex) {
                    throw bad("The request body is not valid JSON");
                }
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** Form fields, whatever the body type: multipart, urlencoded or a flat JSON object. */
        Map<String, Part> form() {
            if (form == null) {
                String ct = contentType.toLowerCase();
                if (ct.startsWith("multipart/")) {
                    form = multipart(body, param(contentType, "boundary"));
                } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                    form = new LinkedHashMap<>();
                    urlencoded(new String(body, StandardCharsets.UTF_8))
                            .forEach((k, v) -> form.put(k, new Part(v, null, null)));
                } else {
                    form = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonPrimitive()) form.put(e.getKey(), new Part(v.getAsString(), null, null));
                        else if (v.isJsonArray()) form.put(e.getKey(), new Part(String.join(",", strings(v)), null, null));
                    }
                }
            }
            return form;
        }

        /** A text field, or null when absent. */
        String field(String name) {
            Part p = form().get(name);
            return p == null ? null : p.value;
        }
    }

    static String nz(String s) { return s == null ? "" : s; }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static String param(String header, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + name + "=\"?([^\";]*)\"?").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    static Map<String, String> urlencoded(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            out.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    static Map<String, Part> multipart(byte[] body, String boundary) {
        if (boundary == null) throw bad("Multipart body without boundary");
        Map<String, Part> out = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int hEnd = indexOf(body, headEnd, start);
            if (next < 0 || hEnd < 0 || hEnd > next) break;
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            byte[] data = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, end));
            String disposition = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
            }
            if (disposition != null) {
                String name = param(disposition, "name");
                String filename = param(disposition, "filename");
                if (name != null) {
                    out.put(name, filename == null
                            ? new Part(new String(data, StandardCharsets.UTF_8), null, null)
                            : new Part(null, data, filename));
                }
            }
            pos = next;
        }
        return out;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    /** Ints from a JSON array of numbers/strings, a comma-joined string or a single number. */
    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        for (String s : strings(e)) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ex) {
                throw bad("Not a numeric id: " + s);
            }
        }
        return out;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static Integer intOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) return null;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw bad("Not a number: " + key);
        }
    }

    static int intOr(JsonObject o, String key, int def) {
        Integer v = intOrNull(o, key);
        return v == null ? def : v;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(toJson(x));
            return a;
        }
        throw new IllegalArgumentException("No JSON form for " + v.getClass());
    }

    static JsonObject message(String m) { return obj("message", m); }

    /** Page {@code page} (0-based) of {@code size} items; past the end gives an empty list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        long from = (long) Math.max(page, 0) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }
}
