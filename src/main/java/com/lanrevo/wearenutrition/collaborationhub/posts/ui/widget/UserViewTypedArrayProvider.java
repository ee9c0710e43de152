/*
 * Supplies the TypedArray that UserView reads lazily: invoke resolves the UserView styleable from
 * the stored context, attribute set and default style attribute, with 0 as the default style
 * resource. The fields are final and set once, so every invoke repeats the same lookup.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lanrevo.wearenutrition.R;

final class UserViewTypedArrayProvider
extends Lambda
implements Function0 {
    final Context context;
    final AttributeSet attrs;
    final int defStyleAttr;

    @Override
    public Object invoke() {
        return obtainAttributes();
    }

    public final TypedArray obtainAttributes() {
        return this.context.obtainStyledAttributes(this.attrs, R.styleable.UserView, this.defStyleAttr, 0);
    }

    UserViewTypedArrayProvider(Context context, AttributeSet attributeSet, int n) {
        super(0);
        this.context = context;
        this.attrs = attributeSet;
        this.defStyleAttr = n;
    }
}
