/*
 * Base class of helpers that turn nullable values into OkHttp request bodies for multipart
 * parameters: strings as text/plain, files as image/png and lists as comma-joined text. The body
 * helpers return null for null input, except toBooleanBody, so a subclass can skip a part when a
 * value is absent.
 */
package library.auth.response;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.net.URI;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class RequestParamsBase {

    protected final RequestBody toTextBody(String str) {
        return str != null ? RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain")) : null;
    }

    protected final RequestBody toFileBody(File file) {
        return file != null ? RequestBody.Companion.create(file, MediaType.Companion.parse("image/png")) : null;
    }

    protected final RequestBody toListBody(List<String> list) {
        String id;
        if (list != null) {
            // Joins with "," and no prefix or suffix; limit -1 means no truncation, so the "..."
            // marker is never used, and ["a","b"] becomes "a,b".
            id = CollectionsKt.joinToString((Iterable) list, (CharSequence) ",", "", "", -1, "...", null);
            if (id != null) {
                return toTextBody(id);
            }
        }
        return null;
    }

    /**
     * Null counts as blank, and so does a string of only whitespace such as "  ".
     */
    protected final boolean isNotBlank(String str) {
        if (str == null) {
            str = "";
        }
        return !StringsKt.isBlank((CharSequence) str);
    }

    protected final File toFile(String str) {
        return str != null ? new File(URI.create(str).getPath()) : null;
    }

    /**
     * The callback runs only for non-blank input and receives a text body of the string as given,
     * without trimming.
     */
    protected final void ifNotBlank(String str, kotlin.jvm.functions.Function1<? super RequestBody, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (isNotBlank(str)) {
            callback.invoke(toTextBody(str));
        }
    }

    /**
     * String.valueOf on a null Boolean gives "null", so this never returns null; true and false
     * become "true" and "false".
     */
    protected final RequestBody toBooleanBody(Boolean bool) {
        return toTextBody(String.valueOf(bool));
    }

    protected final boolean hasFile(File file) {
        return file != null;
    }
}
