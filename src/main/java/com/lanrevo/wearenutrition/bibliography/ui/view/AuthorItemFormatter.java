/*
 * Turns one author name into an HTML list item, the transform BookView.setAuthors applies when
 * joining names.
 */
package com.lanrevo.wearenutrition.bibliography.ui.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorItemFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final AuthorItemFormatter INSTANCE = new AuthorItemFormatter();

    @Override
    public final CharSequence invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The name is inserted unchanged, so Ann becomes <li>Ann</li>.
        return "<li>" + str + "</li>";
    }

    AuthorItemFormatter() {
        // Arity 1, matching the single String parameter.
        super(1);
    }
}
