/*
 * Stand-in for the app's backend (used in local runs and tests instead of the real server).
 * The collaboration hub: users' posts, comments and the likes on both. Every call needs a
 * logged-in user; only the author may delete a post or a comment.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer.Auth;
import backend.Http.ApiError;
import backend.Http.Part;
import backend.Http.Req;
import backend.Store.Comment;
import backend.Store.Post;
import backend.Store.User;

import static backend.Http.bad;
import static backend.Http.blank;
import static backend.Http.intOr;
import static backend.Http.intOrNull;
import static backend.Http.ints;
import static backend.Http.message;
import static backend.Http.obj;
import static backend.Http.page;
import static backend.Http.str;

final class Hub {
    private final Store store;

    Hub(Store store) { this.store = store; }

    void register(BackendServer s) {
        s.route("POST api/v1/och/get", Auth.USER, this::posts);
        s.route("POST api/v1/och/is-liked", Auth.USER, r -> {
            JsonArray out = new JsonArray();
            for (Integer id : ints(r.json().get("och_ids"))) {
                Post p = store.posts.get(id);
                out.add(obj("id", id, "liked", p != null && p.likes.contains(r.user().uid)));
            }
            return out;
        });
        s.route("POST api/v1/och/like", Auth.USER, r -> {
            Post p = post(intOrNull(r.json(), "id"));
            boolean liked = toggle(p.likes, r.user().uid);
            return obj("message", liked ? "Post liked" : "Like removed", "id", p.id, "is_liked_by_user", liked);
        });
        s.route("POST api/v1/och/create", Auth.USER, r -> createPost(r, s));
        s.route("POST api/v1/och/delete", Auth.USER, r -> {
            Post p = post(intOrNull(r.json(), "id"));
            if (p.uid != r.user().uid) throw new ApiError(403, "access_denied", "Only the author may delete this post");
            store.posts.remove(p.id);
            store.comments.values().removeIf(c -> c.postId == p.id);
            return message("Post deleted");
        });
        s.route("POST api/v1/och/comments/get", Auth.USER, r -> {
            JsonObject q = r.json();
            Post p = post(intOrNull(q, "id"));
            List<Comment> list = commentsOf(p.id);
            list.sort(Comparator.comparingLong((Comment c) -> c.changed).thenComparingInt(c -> c.id).reversed());
            JsonArray out = new JsonArray();
            for (Comment c : page(list, intOr(q, "page", 0), intOr(q, "items_per_page", 10))) out.add(commentJson(c));
            return out;
        });
        s.route("POST api/v1/och/comment/is-liked", Auth.USER, r -> {
            JsonArray out = new JsonArray();
            for (Integer id : ints(r.json().get("och_ids"))) {
                Comment c = store.comments.get(id);
                out.add(obj("id", String.valueOf(id), "liked", c != null && c.likes.contains(r.user().uid)));
            }
            return out;
        });
        s.route("POST api/v1/och/comments/create", Auth.USER, r -> {
            JsonObject q = r.json();
            Post p = post(intOrNull(q, "id"));
            if (blank(str(q, "text"))) throw bad("The comment is empty");
            Comment c = new Comment();
            c.id = store.newId();
            c.postId = p.id;
            c.uid = r.user().uid;
            c.text = str(q, "text").trim();
            c.created = c.changed = Store.now();
            store.comments.put(c.id, c);
            return commentJson(c);
        });
        s.route("POST api/v1/och/comments/delete", Auth.USER, r -> {
            Comment c = comment(intOrNull(r.json(), "id"));
            if (c.uid != r.user().uid) throw new ApiError(403, "access_denied", "Only the author may delete this comment");
            store.comments.remove(c.id);
            return message("Comment deleted");
        });
        s.route("POST api/v1/och/comment/like", Auth.USER, r -> {
            Comment c = comment(intOrNull(r.json(), "id"));
            boolean liked = toggle(c.likes, r.user().uid);
            return obj("message", liked ? "Comment liked" : "Like removed", "liked", liked, "likes", c.likes.size());
        });
    }

    private static boolean toggle(java.util.Set<Integer> likes, int uid) {
        if (likes.remove(uid)) return false;
        likes.add(uid);
        return true;
    }

    private Post post(Integer id) {
        Post p = id == null ? null : store.posts.get(id);
        if (p == null) throw bad("Unknown post " + id);
        return p;
    }

    private Comment comment(Integer id) {
        Comment c = id == null ? null : store.comments.get(id);
        if (c == null) throw bad("Unknown comment " + id);
        return c;
    }

    private List<Comment> commentsOf(int postId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : store.comments.values()) if (c.postId == postId) out.add(c);
        return out;
    }

    private Object posts(Req r) {
        JsonObject q = r.json();
        Integer id = intOrNull(q, "id");
        List<Post> list = new ArrayList<>();
        if (id != null) {
            if (store.posts.containsKey(id)) list.add(store.posts.get(id));
        } else {
            list.addAll(store.posts.values());
            list.sort(Comparator.comparingLong((Post p) -> p.changed).thenComparingInt(p -> p.id).reversed());
            list = page(list, intOr(q, "page", 0), intOr(q, "items_per_page", 10));
        }
        JsonArray out = new JsonArray();
        for (Post p : list) out.add(postJson(p));
        return out;
    }

    private Object createPost(Req r, BackendServer s) {
        String text = Http.nz(r.field("text")).trim();
        Part picture = r.form().get("picture");
        boolean hasPicture = picture != null && picture.data != null && picture.data.length > 0;
        if (text.isEmpty() && !hasPicture) throw bad("Write a text or add a picture");
        if (hasPicture && !BackendServer.sniff(picture.data).startsWith("image/")) throw bad("The picture is not an image");
        List<Integer> pathologies = ints(new com.google.gson.JsonPrimitive(Http.nz(r.field("pathologies"))));
        Integer pathology = pathologies.isEmpty() ? null : pathologies.get(0);
        if (pathology != null && store.term("pathology", pathology) == null) throw bad("Unknown pathology " + pathology);
        Post p = new Post();
        p.id = store.newId();
        p.uid = r.user().uid;
        p.text = text;
        p.pathology = pathology;
        p.image = hasPicture ? s.storeUpload("post-" + p.id, picture.data) : null;
        p.created = p.changed = Store.now();
        store.posts.put(p.id, p);
        return postJson(p);
    }

    private JsonObject profile(int uid) {
        User u = store.users.get(uid);
        if (u == null) return obj("uid", String.valueOf(uid), "fullname", "", "picture", "", "specialty", "");
        String name = String.join(" ", u.firstName, u.lastName, u.lastName2).trim().replaceAll("\\s+", " ");
        return obj("uid", String.valueOf(u.uid), "fullname", name, "picture", store.url(u.picture),
                "specialty", store.termName(u.specialty));
    }

    private JsonObject postJson(Post p) {
        List<String> pathologies = new ArrayList<>();
        if (p.pathology != null) pathologies.add(store.termName(p.pathology));
        return obj("id", p.id, "changed", p.changed, "text", p.text,
                "image", p.image == null ? null : obj("image", store.url(p.image)), "pathologies", pathologies,
                "likes", p.likes.size(), "total_comments", commentsOf(p.id).size(), "user", profile(p.uid));
    }

    private JsonObject commentJson(Comment c) {
        return obj("id", String.valueOf(c.id), "changed", c.changed, "text", c.text, "likes", c.likes.size(),
                "user", profile(c.uid));
    }
}
