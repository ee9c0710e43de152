/*
 * Compound view for one collaboration post card. The constructor inflates the post layout, gives
 * the card full-width, content-height layout params and makes a tap anywhere on it invoke
 * commentClickFunction, a no-op until replaced. Setters then fill the expandable text, like and
 * comment counters, author block, optional image, pathology tags, relative time and like state,
 * while like and delete taps are wired through listeners passed in by the caller. Whether an image
 * is set decides how many lines the text shows collapsed, so setImage and the text setters both
 * act on the same ExpandableTextView. Child views are found through the same memoizing
 * findCachedView as the comment view.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.UserProfileUI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import library.core.common.calendar.TimeDifferenceKt;
import library.core.common.extensions.TimeExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.custom.ExpandableTextView;
import library.core.common.ui.widget.custom.LoadingView;

public final class CollaborationPostView extends ConstraintLayout {
    /**
     * Empty companion; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Read at tap time through the getter, so a later setCommentClickFunction takes effect without
     * re-registering the card listener.
     */
    private Function0<Unit> commentClickFunction;
    private HashMap viewCache;

    public CollaborationPostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.commentClickFunction = PostViewEmptyAction.INSTANCE;
        ViewExtensionsKt.inflateCustomView(this, R.layout.compound_collaboration_post);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; a parent adding this view without params of
        // its own keeps them, while one that passes params replaces them.
        this.setLayoutParams((ViewGroup.LayoutParams)new ConstraintLayout.LayoutParams(-1, -2));
        // Fires only for taps that no child with its own listener consumes, such as the like group
        // or the delete icon once they are wired.
        this.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                CollaborationPostView.this.getCommentClickFunction().invoke();
            }
        });
    }

    /**
     * Same memoization as the comment view: the first lookup per id searches the tree, and a
     * missing id stores null and is searched again next time.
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

    public final Function0<Unit> getCommentClickFunction() {
        return this.commentClickFunction;
    }

    public final void setCommentClickFunction(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.commentClickFunction = function0;
    }

    public final void setText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        ((ExpandableTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_text)).setText((CharSequence)string);
    }

    public final void setHtmlText(String string) {
        Intrinsics.checkNotNullParameter(string, "textHtml");
        ((ExpandableTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_text)).setHtmlText(string);
    }

    public final void setComments(int n) {
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_comments);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "likemeter_comments");
        appCompatTextView.setText((CharSequence)String.valueOf(n));
    }

    public final void setLikes(int n) {
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_likes);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "likemeter_likes");
        appCompatTextView.setText((CharSequence)String.valueOf(n));
    }

    public final void setUserName(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        ((UserView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_user)).setName(string);
    }

    /**
     * No null check, unlike the name and specialty setters, so a null URL goes straight to
     * UserView.setImage(String).
     */
    public final void setUserImage(String string) {
        ((UserView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_user)).setImage(string);
    }

    public final void setUserSpecialty(String string) {
        Intrinsics.checkNotNullParameter(string, "specialty");
        ((UserView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_user)).setSpecialty(string);
    }

    /**
     * Sets name, image and specialty in that order; a null name from the profile fails the check
     * in setUserName before the image and specialty are set.
     */
    public final void setUserProfile(UserProfileUI userProfileUI) {
        Intrinsics.checkNotNullParameter(userProfileUI, "profile");
        this.setUserName(userProfileUI.getName());
        this.setUserImage(userProfileUI.getImageUrl());
        this.setUserSpecialty(userProfileUI.getSpecialty());
    }

    /**
     * Chooses the layout by image presence: null collapses the text to 5 lines and hides the
     * image, while a URL collapses it to 3 lines, shows the image and loads it. For example, a
     * post with a photo shows 3 lines collapsed and one without shows 5. The null branch hides the
     * view but does not clear a previously loaded picture.
     */
    public final void setImage(String string) {
        if (string == null) {
            ((ExpandableTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_text)).setCollapsedLines(5);
            AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_image);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "collaboration_post_image");
            ViewExtensionsKt.setVisible$default((View)appCompatImageView, false, 0, 2, null);
        } else {
            ((ExpandableTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_text)).setCollapsedLines(3);
            AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_image);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "collaboration_post_image");
            ViewExtensionsKt.setVisible$default((View)appCompatImageView, true, 0, 2, null);
            // Fetched again from the cache, which returns the same view instance as above.
            appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_image);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "collaboration_post_image");
            // Mask 2 leaves loadUrl's second argument at its default.
            ViewExtensionsKt.loadUrl$default((ImageView)appCompatImageView, string, null, 2, null);
        }
    }

    /**
     * Rebuilds the tag row from scratch: removeAllViews runs first, so repeated calls do not stack
     * chips. One DiseaseView is added per entry in list order, so duplicates give duplicate chips
     * and an empty list leaves the row empty.
     */
    public final void setPathologies(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "pathologies");
        ((FlexboxLayout)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_tags)).removeAllViews();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String string = (String)iterator.next();
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Mask 2 makes the default-arguments constructor drop the attribute set, so the chip
            // is built from the context alone.
            DiseaseView diseaseView = new DiseaseView(context, null, 2, null);
            diseaseView.setDisease(string);
            diseaseView.setTheme(DiseaseView.DiseaseTheme.TRANSPARENT_DARK_INDIGO);
            ((FlexboxLayout)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_tags)).addView((View)diseaseView);
        }
    }

    /**
     * Same computation as the comment view: the difference from nowInSeconds fills
     * collaboration_hub_time_ago and is fixed at call time.
     */
    public final void setPostTimestamp(long l) {
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_time_ago);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "collaboration_post_time_ago");
        Resources resources = this.getResources();
        int n = R.string.collaboration_hub_time_ago;
        Resources timeResources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(timeResources, "resources");
        Object[] formatArgs = new Object[]{TimeDifferenceKt.formatDifferenceTime(timeResources, l, TimeExtensionsKt.nowInSeconds(this))};
        appCompatTextView.setText((CharSequence)resources.getString(n, formatArgs));
    }

    public final void setLikedByUser(boolean bl) {
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_like_icon);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "likemeter_like_icon");
        appCompatImageView.setSelected(bl);
    }

    /**
     * Replaces the like group's listener directly. Unlike the comment view, there is no stored
     * callback here, and a null listener fails the check.
     */
    public final void setOnLikeClickedListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onLikeClicked");
        ((LinearLayout)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_like_group)).setOnClickListener(onClickListener);
    }

    /**
     * Null hides the delete icon and removes its handler; non-null shows the icon and wires the
     * tap.
     */
    public final void setOnDeleteClickedListener(View.OnClickListener onClickListener) {
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.delete_icon);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "delete_icon");
        ViewExtensionsKt.setVisible$default((View)appCompatImageView, onClickListener != null, 0, 2, null);
        ((AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.delete_icon)).setOnClickListener(onClickListener);
    }

    public final void setLikeLoading(boolean bl) {
        ((LoadingView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_post_like_loading)).setLoading(bl);
    }

    // Default-arguments constructor: bit 2 drops the attribute set
    public CollaborationPostView(Context context, AttributeSet attributeSet, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n & 2) != 0 ? null : attributeSet);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
