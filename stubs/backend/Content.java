/*
 * Stand-in for the app's backend (used in local runs and tests instead of the real server).
 * Catalogue and content endpoints: categories, country subdivisions, section stamps, legal and
 * tool documents, news, bibliography, congress events and patient/caregiver items, with their
 * paging, pathology filters and view logs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import backend.BackendServer.Auth;
import backend.Http.Req;

import static backend.Http.bad;
import static backend.Http.bool;
import static backend.Http.intOr;
import static backend.Http.intOrNull;
import static backend.Http.ints;
import static backend.Http.message;
import static backend.Http.obj;
import static backend.Http.page;
import static backend.Http.str;

final class Content {
    private final Store store;

    Content(Store store) { this.store = store; }

    void register(BackendServer s) {
        s.route("POST api/v1/categories", Auth.ANY, r -> categories());
        s.route("POST api/v1/country-subdivisions", Auth.ANY, r -> store.subdivisions);
        s.route("POST api/v1/update", Auth.ANY, r -> {
            JsonObject o = new JsonObject();
            store.stamps.forEach((k, v) -> o.addProperty(k, String.valueOf(v)));
            return o;
        });
        s.route("POST api/v1/terms-conditions", Auth.ANY, r -> obj("url", store.url(str(store.legal, "terms"))));
        s.route("POST api/v1/tools/simplified_dp", Auth.ANY, r -> obj("file", store.url(str(store.legal, "simplified_dp"))));
        s.route("POST api/v1/news", Auth.ANY, this::news);
        s.route("POST api/v1/news/log_visualization", Auth.ANY, r -> logView(r, "news", store.news));
        s.route("POST api/v1/bibliography", Auth.ANY, this::bibliography);
        s.route("POST api/v1/bibliography/log_visualization", Auth.ANY, r -> logView(r, "bibliography", store.bibliography));
        s.route("POST api/v1/events", Auth.ANY, this::events);
        s.route("POST api/v1/patient-caregiver", Auth.ANY, this::patientCaregiver);
    }

    private JsonObject categories() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, List<Store.Term>> v : store.vocab.entrySet()) {
            JsonArray list = new JsonArray();
            for (Store.Term t : v.getValue()) {
                JsonObject o = store.abs(t.raw).getAsJsonObject();
                o.remove("parent");
                o.addProperty("id", String.valueOf(t.id));
                list.add(o);
            }
            out.add(v.getKey(), list);
        }
        return out;
    }

    // ---- shared list logic -------------------------------------------------------------------

    static List<JsonObject> published(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (bool(o, "is_published", true)) out.add(o);
        return out;
    }

    /** Items tagged with at least one of the ids in {@code key}; an empty filter keeps all. */
    static List<JsonObject> anyOf(List<JsonObject> items, String key, List<Integer> ids) {
        if (ids.isEmpty()) return items;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            for (Integer id : ints(o.get(key))) {
                if (ids.contains(id)) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    static List<JsonObject> byId(List<JsonObject> items, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (o.get("id").getAsInt() == id) out.add(o);
        return out;
    }

    static JsonArray render(List<JsonObject> items, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(f.apply(o));
        return a;
    }

    static Comparator<JsonObject> newestFirst(String key) {
        return Comparator.comparingLong((JsonObject o) -> o.get(key).getAsLong()).reversed();
    }

    JsonObject image(JsonObject o, String key) {
        String p = str(o, key);
        return p.isEmpty() ? null : obj("image", store.url(p));
    }

    JsonObject document(JsonObject o) {
        String p = str(o, "document");
        return p.isEmpty() ? null : obj("document", store.url(p));
    }

    List<String> pathologyNames(JsonObject o) { return store.termNames(ints(o.get("pathologies"))); }

    private Object logView(Req r, String type, List<JsonObject> items) {
        Integer id = intOrNull(r.json(), "id");
        if (id == null || byId(items, id).isEmpty()) throw bad("Unknown " + type + " item " + id);
        String key = type + ":" + id;
        store.viewCounts.merge(key, 1, Integer::sum);
        store.viewLog.add(obj("type", type, "id", id, "uid", r.user() == null ? null : r.user().uid, "time", Store.now()));
        return message("View logged");
    }

    // ---- news ----------------------------------------------------------------------------------

    private Object news(Req r) {
        JsonObject q = r.json();
        List<JsonObject> list = published(store.news);
        Integer id = intOrNull(q, "id");
        if (id != null) return render(byId(list, id), this::newsJson);
        list = anyOf(list, "pathologies", ints(q.get("pathologies")));
        list.sort(newestFirst("created"));
        int size = intOr(q, "itemsPerPage", intOr(q, "items_per_page", 10));
        return render(page(list, intOr(q, "page", 0), size), this::newsJson);
    }

    private JsonObject newsJson(JsonObject o) {
        JsonArray images = new JsonArray();
        for (String p : Http.strings(o.get("images"))) images.add(obj("image", store.url(p)));
        return obj("id", str(o, "id"), "title", str(o, "title"), "main_image", image(o, "main_image"),
                "body", str(o, "body"), "document", document(o), "pathologies", pathologyNames(o),
                "link", str(o, "link"), "images", images,
                "created_time", String.valueOf(o.get("created").getAsLong() * 1000),
                "is_published", bool(o, "is_published", true), "moderation_state", str(o, "moderation_state"));
    }

    // ---- bibliography ----------------------------------------------------------------------------

    private Object bibliography(Req r) {
        JsonObject q = r.json();
        List<JsonObject> list = published(store.bibliography);
        List<Integer> ids = ints(q.get("ids"));
        if (!ids.isEmpty()) {
            List<JsonObject> out = new ArrayList<>();
            for (Integer id : ids) out.addAll(byId(list, id));
            return render(out, this::bibliographyJson);
        }
        Integer id = intOrNull(q, "id");
        if (id != null) return render(byId(list, id), this::bibliographyJson);
        list = anyOf(list, "pathologies", ints(q.get("pathologies")));
        list = anyOf(list, "bib_type", ints(q.get("bib_type")));
        list.sort(newestFirst("publishing_date"));
        return render(page(list, intOr(q, "page", 0), intOr(q, "items_per_page", 30)), this::bibliographyJson);
    }

    private JsonObject bibliographyJson(JsonObject o) {
        long date = o.get("publishing_date").getAsLong();
        return obj("id", o.get("id").getAsInt(), "title", str(o, "title"), "cover", image(o, "cover"),
                "bib_type", store.termName(intOrNull(o, "bib_type")), "pathologies", pathologyNames(o),
                "authors", Http.strings(o.get("authors")), "publishing_date", date > 0 ? String.valueOf(date) : "",
                "body", str(o, "body"), "document", document(o), "link", str(o, "link"),
                "is_nestle", bool(o, "own_publication", false), // the app's JSON name for "own publication"
                "is_published", bool(o, "is_published", true),
                "moderation_state", "published".equals(str(o, "moderation_state")));
    }

    // ---- congress events -------------------------------------------------------------------------

    private Object events(Req r) {
        JsonObject q = r.json();
        List<JsonObject> list = anyOf(published(store.events), "pathologies", ints(q.get("pathologies")));
        Integer year = intOrNull(q, "year");
        if (year != null) {
            ZoneId zone = ZoneId.of(str(store.config, "time_zone"));
            Integer month = intOrNull(q, "month");
            if (month != null) month = month - store.config.get("event_month_base").getAsInt() + 1;
            if (month != null && (month < 1 || month > 12)) throw bad("Month out of range");
            LocalDate first = month == null ? LocalDate.of(year, 1, 1)
                    : LocalDate.of(year, month, 1);
            long from = first.atStartOfDay(zone).toEpochSecond();
            long to = first.plusMonths(month == null ? 12 : 1).atStartOfDay(zone).toEpochSecond();
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject o : list) {
                if (o.get("start").getAsLong() < to && o.get("end").getAsLong() >= from) in.add(o);
            }
            list = in;
        }
        list.sort(Comparator.comparingLong(o -> o.get("start").getAsLong()));
        return render(list, o -> obj("id", o.get("id").getAsInt(), "created_time", o.get("created").getAsLong(),
                "changed_time", o.get("changed").getAsLong(), "title", str(o, "title"),
                "main_image", image(o, "main_image"), "body", str(o, "body"), "document", document(o),
                "pathologies", pathologyNames(o),
                "event_date", obj("start", o.get("start").getAsLong(), "end", o.get("end").getAsLong()),
                "event_location", str(o, "location"), "is_published", bool(o, "is_published", true),
                "moderation_state", str(o, "moderation_state")));
    }

    // ---- patients and caregivers -------------------------------------------------------------------

    private Object patientCaregiver(Req r) {
        JsonObject q = r.json();
        List<JsonObject> list = anyOf(published(store.patientCaregiver), "pathologies", ints(q.get("pathologies")));
        Integer section = intOrNull(q, "section_id");
        if (section != null) list = anyOf(list, "patient_section", List.of(section));
        list.sort(newestFirst("created"));
        return render(page(list, intOr(q, "page", 0), intOr(q, "items_per_page", 10)), o -> {
            JsonObject img = image(o, "main_image");
            return obj("id", str(o, "id"), "title", str(o, "title"), "main_image", img == null ? obj("image", "") : img,
                    "body", str(o, "body"), "patient_section", str(o, "patient_section"),
                    "pathologies", pathologyNames(o), "document", document(o),
                    "is_published", bool(o, "is_published", true), "moderation_state", str(o, "moderation_state"));
        });
    }
}
