package com.lanrevo.wearenutrition.bibliography.ui.view;

import c.f.a.Function1;
import c.f.b.Intrinsics;
import c.f.b.Lambda;

/**
 * Turns one author name into an HTML list item, so "X" becomes "<li>X</li>".
 */
final class AuthorItemFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final AuthorItemFormatter INSTANCE = new AuthorItemFormatter();

    @Override
    public final CharSequence invoke(String str) {
        Intrinsics.d(str, "it");
        return "<li>" + str + "</li>";
    }

    AuthorItemFormatter() {
        super(1);
    }
}
