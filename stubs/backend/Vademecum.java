/*
 * Stand-in for the app's backend (used in local runs and tests instead of the real server).
 * Product catalogue endpoints: the legacy tree, the home with its term trees, product detail,
 * text/code search with highlighting, facet filtering, and each user's own product list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.Auth;
import backend.Http.Req;
import backend.Store.Term;

import static backend.Http.bad;
import static backend.Http.bool;
import static backend.Http.intOrNull;
import static backend.Http.ints;
import static backend.Http.message;
import static backend.Http.obj;
import static backend.Http.str;

final class Vademecum {
    static final String[] FACETS = {"brands", "diets", "patients", "how_to_use", "nutritional_info", "allergens"};
    private final Store store;

    Vademecum(Store store) { this.store = store; }

    void register(BackendServer s) {
        s.route("POST api/v1/vademecum", Auth.ANY, r -> legacyTree());
        s.route("POST api/v1/vademecum/home_nav", Auth.ANY, r -> home());
        s.route("POST api/v2/vademecum/product", Auth.ANY, this::detail);
        s.route("POST api/v1/search/text/vademecum", Auth.ANY, this::search);
        s.route("POST api/v1/search/vademecum", Auth.ANY, this::filter);
        s.route("POST api/v1/vademecum/my/get", Auth.USER, r -> obj("items", r.user().myVademecum));
        s.route("POST api/v1/vademecum/my/edit", Auth.USER, r -> {
            List<Integer> items = new ArrayList<>();
            for (Integer id : ints(r.json().get("items"))) {
                if (!store.productsById.containsKey(id)) throw bad("Unknown product " + id);
                if (!items.contains(id)) items.add(id);
            }
            r.user().myVademecum = items;
            return message("Your list has been saved");
        });
        s.route("POST api/v1/vademecum/my/addrem", Auth.USER, r -> {
            Integer id = intOrNull(r.json(), "id");
            if (id == null || !store.productsById.containsKey(id)) throw bad("Unknown product " + id);
            List<Integer> items = r.user().myVademecum;
            if (items.remove(id)) return message("Product removed from your list");
            items.add(id);
            return message("Product added to your list");
        });
    }

    private List<Integer> termsOf(JsonObject product, String group) {
        JsonObject t = product.getAsJsonObject("terms");
        return t == null ? new ArrayList<>() : ints(t.get(group));
    }

    private JsonObject detailOf(JsonObject p) {
        return p.has("detail") ? p.getAsJsonObject("detail") : new JsonObject();
    }

    // ---- legacy tree ------------------------------------------------------------------------------

    private JsonArray legacyTree() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.vademecumV1) {
            JsonObject v = e.getAsJsonObject();
            JsonArray childs = new JsonArray();
            for (JsonElement c : v.getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray products = new JsonArray();
                for (Integer id : ints(cat.get("products"))) {
                    JsonObject p = store.productsById.get(id);
                    if (p == null) continue;
                    String sheet = str(p, "datasheet");
                    products.add(obj("id", String.valueOf(id), "title", str(p, "title"), "category", str(cat, "id"),
                            "document", sheet.isEmpty() ? null : obj("document", store.url(sheet))));
                }
                childs.add(obj("id", str(cat, "id"), "name", str(cat, "name"), "parent", str(v, "id"), "products", products));
            }
            out.add(obj("id", str(v, "id"), "name", str(v, "name"), "childs", childs));
        }
        return out;
    }

    // ---- home ---------------------------------------------------------------------------------------

    private JsonObject home() {
        List<Integer> featured = new ArrayList<>();
        JsonArray products = new JsonArray();
        for (JsonObject p : store.products) {
            if (bool(p, "featured", false)) featured.add(p.get("id").getAsInt());
            products.add(obj("id", str(p, "id"), "title", str(p, "title"), "img", store.url(str(p, "img")),
                    "subtitle", str(p, "subtitle"), "description", str(p, "description"),
                    "barcode", Http.strings(p.get("barcode")), "is_published", bool(p, "is_published", true)));
        }
        JsonObject out = obj("featured_products", featured, "products", products);
        for (String group : new String[] {"patients", "diets", "brands"}) {
            JsonArray roots = new JsonArray();
            for (Term t : store.vocab.get(group)) if (t.parent == 0) roots.add(node(t, 0));
            out.add(group, roots);
        }
        for (String group : new String[] {"how_to_use", "nutritional_info", "allergens"}) {
            List<Integer> used = new ArrayList<>();
            for (Term t : store.vocab.get(group)) {
                for (JsonObject p : store.products) {
                    if (termsOf(p, group).contains(t.id)) {
                        used.add(t.id);
                        break;
                    }
                }
            }
            out.add(group, Http.toJson(used));
        }
        return out;
    }

    private JsonObject node(Term t, int level) {
        List<String> products = new ArrayList<>();
        for (JsonObject p : store.products) {
            for (Integer id : termsOf(p, t.vocabulary)) {
                if (store.isSelfOrDescendant(id, t.id)) {
                    products.add(str(p, "id"));
                    break;
                }
            }
        }
        JsonArray children = new JsonArray();
        for (Term c : store.vocab.get(t.vocabulary)) if (c.parent == t.id) children.add(node(c, level + 1));
        return obj("tid", String.valueOf(t.id), "level", level, "products", products, "children", children);
    }

    // ---- product detail -------------------------------------------------------------------------------

    private JsonObject detail(Req r) {
        Integer id = intOrNull(r.json(), "id");
        JsonObject p = id == null ? null : store.productsById.get(id);
        if (p == null) throw new Http.ApiError(404, "not_found", "Unknown product " + id);
        JsonArray empty = new JsonArray();
        JsonObject out = obj("id", str(p, "id"), "created_time", str(p, "created"), "changed_time", str(p, "changed"),
                "published_time", str(p, "created"), "is_published", bool(p, "is_published", true),
                "moderation_state", str(p, "moderation_state"), "title", str(p, "title"), "image", store.url(str(p, "img")),
                "is_financiable", false, "featured_text", "", "allergens", store.termNames(termsOf(p, "allergens")),
                "contrib_info", empty, "body", "", "body_notes", "", "contrib_text", "", "contributions", empty,
                "contrib_extra_text", "", "contrib_notes", "", "is_nutritional", false, "nutrition_table", "",
                "additional_info", empty, "general_notes", "", "related_products", empty, "related_biblio", empty,
                "cookbook", "");
        for (Map.Entry<String, JsonElement> e : store.abs(detailOf(p)).getAsJsonObject().entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    // ---- search and filter ---------------------------------------------------------------------------

    /** Lower case without accents, one char per input char, so indexes match the original. */
    static String fold(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            String n = Normalizer.normalize(String.valueOf(s.charAt(i)), Normalizer.Form.NFD);
            b.append(Character.toLowerCase(n.charAt(0)));
        }
        return b.toString();
    }

    static String plain(String html) { return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim(); }

    static String digits(String s) { return s.replaceAll("[^0-9]", ""); }

    /** Codes a "code" search matches (national codes and barcodes) or a "nom" search matches. */
    private List<String> codes(JsonObject p, String type) {
        List<String> out = new ArrayList<>();
        JsonObject pc = detailOf(p).getAsJsonObject("presentations_component");
        if (type.equals("nom")) {
            if (pc != null) out.add(str(pc, "nomenclator"));
            return out;
        }
        out.addAll(Http.strings(p.get("barcode")));
        if (pc != null && pc.has("groups")) {
            for (JsonElement g : pc.getAsJsonArray("groups")) {
                JsonArray ps = g.getAsJsonObject().getAsJsonArray("presentations");
                if (ps == null) continue;
                for (JsonElement x : ps) {
                    for (String k : new String[] {"cn", "ci", "csap"}) out.add(str(x.getAsJsonObject(), k));
                }
            }
        }
        return out;
    }

    private boolean matches(JsonObject p, String keyword, String type) {
        if (keyword.isEmpty()) return true;
        if (type.equals("code") || type.equals("nom")) {
            for (String c : codes(p, type)) if (matches(c, keyword)) return true;
            return false;
        }
        return fold(searchText(p)).contains(fold(keyword));
    }

    private static boolean matches(String code, String keyword) {
        String kd = digits(keyword);
        return fold(code).contains(fold(keyword)) || (!kd.isEmpty() && digits(code).contains(kd));
    }

    private String searchText(JsonObject p) {
        return str(p, "title") + " " + str(p, "subtitle") + " " + plain(str(p, "description")) + " "
                + plain(str(detailOf(p), "body"));
    }

    /** Wraps every match of the keyword in <b>...</b>. */
    static String highlight(String text, String keyword) {
        if (keyword.isEmpty()) return text;
        String f = fold(text);
        String k = fold(keyword);
        StringBuilder b = new StringBuilder();
        int from = 0;
        for (int i = f.indexOf(k); i >= 0; i = f.indexOf(k, i + k.length())) {
            b.append(text, from, i).append("<b>").append(text, i, i + k.length()).append("</b>");
            from = i + k.length();
        }
        return b.append(text.substring(from)).toString();
    }

    private String snippet(JsonObject p, String keyword, String type) {
        if (type.equals("code") || type.equals("nom")) {
            for (String c : codes(p, type)) if (matches(c, keyword)) return highlight(c, keyword);
        }
        String text = plain(str(p, "description"));
        if (!fold(text).contains(fold(keyword))) text = plain(str(detailOf(p), "body"));
        int i = keyword.isEmpty() ? -1 : fold(text).indexOf(fold(keyword));
        int from = Math.max(0, i - 60);
        int to = Math.min(text.length(), Math.max(i, 0) + keyword.length() + 120);
        return (from > 0 ? "…" : "") + highlight(text.substring(from, to), keyword) + (to < text.length() ? "…" : "");
    }

    private List<JsonObject> found(String keyword, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.products) if (matches(p, keyword, type)) out.add(p);
        return out;
    }

    /** Term ids (with their ancestors) of a group that occur among the products. */
    private List<Integer> facet(List<JsonObject> products, String group) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject p : products) for (Integer id : termsOf(p, group)) ids.addAll(store.withAncestors(id));
        List<Integer> ordered = new ArrayList<>();
        for (Term t : store.vocab.get(group)) if (ids.contains(t.id)) ordered.add(t.id);
        return ordered;
    }

    private JsonObject search(Req r) {
        JsonObject q = r.json();
        String keyword = str(q, "keyword").trim();
        String type = str(q, "type").trim();
        List<JsonObject> hits = found(keyword, type);
        JsonArray products = new JsonArray();
        List<Integer> ids = new ArrayList<>();
        for (JsonObject p : hits) {
            ids.add(p.get("id").getAsInt());
            if (products.size() < 50) {
                products.add(obj("id", p.get("id").getAsInt(), "highlighted_title", highlight(str(p, "title"), keyword),
                        "highlighted_text", snippet(p, keyword, type)));
            }
        }
        return obj("products", products, "product_list", ids, "patients", facet(hits, "patients"),
                "diets", facet(hits, "diets"), "brands", facet(hits, "brands"),
                "categories", obj("how_to_use", facet(hits, "how_to_use"),
                        "nutritional_info", facet(hits, "nutritional_info"), "allergens", facet(hits, "allergens")));
    }

    /** Keyword and facets: AND across groups, OR within a group; a term also selects its descendants. */
    private JsonObject filter(Req r) {
        JsonObject q = r.json();
        JsonObject facets = q.has("facets") && q.get("facets").isJsonObject() ? q.getAsJsonObject("facets") : new JsonObject();
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject p : found(str(q, "keyword").trim(), str(q, "type").trim())) {
            boolean ok = true;
            for (String group : FACETS) {
                List<Integer> selected = ints(facets.get(group));
                if (selected.isEmpty()) continue;
                boolean any = false;
                for (Integer id : termsOf(p, group)) for (Integer s : selected) any |= store.isSelfOrDescendant(id, s);
                ok &= any;
            }
            if (ok) results.add(p);
        }
        List<Integer> ids = new ArrayList<>();
        for (JsonObject p : results) ids.add(p.get("id").getAsInt());
        JsonObject out = obj("results", ids);
        for (String group : FACETS) out.add(group, Http.toJson(facet(results, group)));
        return out;
    }
}
