/*
 * Compound author block showing a circular picture, a name and a specialty. The constructor
 * inflates its layout, then seeds the three fields from XML attributes read through a lazily
 * obtained TypedArray; attributes left out of the XML leave the layout's own content in place.
 * After that, the post and comment views overwrite the fields through the public setters. All
 * child lookups go through findCachedView, so inflation must happen before any apply or set call.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanrevo.es.nhs.wearenutrition.R;

import java.util.HashMap;

import library.core.common.extensions.ViewExtensionsKt;

public final class UserView extends ConstraintLayout {

    private HashMap viewCache;

    /**
     * Resolved on the first getTypedArray call, which is applyImage in the constructor; applyName
     * and applySpecialty then reuse the same array.
     */
    private final Lazy typedArrayLazy;

    private TypedArray getTypedArray() {
        return (TypedArray) typedArrayLazy.getValue();
    }

    public UserView(Context context) {
        this(context, null, 0);
    }

    public UserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed to the superclass; it only reaches obtainStyledAttributes
        // through the lazy provider.
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        typedArrayLazy = LazyKt.lazy(new UserViewTypedArrayProvider(context, attrs, defStyleAttr));
        // Must precede the apply calls: before inflation the target views do not exist,
        // findViewById returns null and the setters would fail.
        ViewExtensionsKt.inflateCustomView(this, R.layout.compound_user_view);

        applyImage();
        applyName();
        applySpecialty();

    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public UserView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Returns Unit when an image attribute was applied and null otherwise; the constructor ignores
     * the result.
     */
    private Unit applyImage() {
        // index 2 of the UserView styleable holds the image
        Drawable imageDrawable = getTypedArray().getDrawable(2);
        if (imageDrawable != null) {
            setImage(imageDrawable);
            return Unit.INSTANCE;
        }
        return null;
    }

    private Unit applyName() {
        // index 0 of the UserView styleable holds the name
        String name = getTypedArray().getString(0);
        if (name != null) {
            setName(name);
            return Unit.INSTANCE;
        }
        return null;
    }

    private Unit applySpecialty() {
        // index 1 of the UserView styleable holds the specialty
        String specialty = getTypedArray().getString(1);
        if (specialty != null) {
            setSpecialty(specialty);
            return Unit.INSTANCE;
        }
        return null;
    }

    public void setImage(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "image");
        ((CircularImageView) findCachedView(com.lanrevo.wearenutrition.R.id.compound_user_image)).setImageDrawable(drawable);
    }

    /**
     * Unlike the other setters, the URL is not null-checked, so null reaches loadUrl unchanged
     * along with the ic_profile_menu drawable id.
     */
    public void setImage(String imageUrl) {
        CircularImageView imageView = (CircularImageView) findCachedView(com.lanrevo.wearenutrition.R.id.compound_user_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "compound_user_image");
        ViewExtensionsKt.loadUrl((ImageView) imageView, imageUrl, Integer.valueOf(R.drawable.ic_profile_menu));
    }

    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ((AppCompatTextView) findCachedView(com.lanrevo.wearenutrition.R.id.compound_user_name)).setText(name);
    }

    public void setSpecialty(String specialty) {
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        ((AppCompatTextView) findCachedView(com.lanrevo.wearenutrition.R.id.compound_user_specialty)).setText(specialty);
    }

    /**
     * Same per-id memoization as the post views; a null result is stored but looked up again on
     * the next call.
     */
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

}
