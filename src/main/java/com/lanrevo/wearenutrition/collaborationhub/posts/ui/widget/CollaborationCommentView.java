/*
 * Compound view that renders one comment on a collaboration post. The constructor inflates the
 * comment layout, hides the comment-count group and routes taps on the like group to
 * likeClickFunction, which starts as a no-op until a caller replaces it. The setters then fill the
 * author block (a nested UserView), the text, like count, relative time, liked state, loading
 * indicator and optional delete icon. Every child lookup goes through findCachedView, which keeps
 * found views in a map created on first use, so repeated setter calls avoid walking the view tree
 * again.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.UserProfileUI;

import java.util.HashMap;

import library.core.common.calendar.TimeDifferenceKt;
import library.core.common.extensions.TimeExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.LoadingView;

public final class CollaborationCommentView extends ConstraintLayout {
    /**
     * Read through the getter at tap time rather than captured by the listener, so a function set
     * after construction is the one that runs.
     */
    private Function0<Unit> likeClickFunction;
    /**
     * Maps a view id to the view found for it; stays null until the first lookup.
     */
    private HashMap viewCache;

    public CollaborationCommentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Assigned before the listener exists, so a tap can never find this field unset.
        this.likeClickFunction = CommentViewEmptyAction.INSTANCE;
        ViewExtensionsKt.inflateCustomView(this, R.layout.compound_collaboration_post_comment);
        // The like-meter layout's comments group is hidden once here, and no method of this class
        // shows it again.
        LinearLayout linearLayout = (LinearLayout)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_comments_group);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "likemeter_comments_group");
        ViewExtensionsKt.setVisible$default((View)linearLayout, false, 0, 2, null);
        ((LinearLayout)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_like_group)).setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                CollaborationCommentView.this.getLikeClickFunction().invoke();
            }
        });
    }

    /**
     * Memoizes findViewById per id. A miss (an id not in this layout) stores null, and because get
     * then returns null again, the tree is searched on every later call for that id.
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

    public final Function0<Unit> getLikeClickFunction() {
        return this.likeClickFunction;
    }

    public final void setLikeClickFunction(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.likeClickFunction = function0;
    }

    public final void setText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_text);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "collaboration_comment_text");
        appCompatTextView.setText((CharSequence)string);
    }

    /**
     * Targets the same view as setText, but the string goes to the HTML extension instead of being
     * shown literally, so whichever setter runs last wins.
     */
    public final void setHtmlText(String string) {
        Intrinsics.checkNotNullParameter(string, "textHtml");
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_text);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "collaboration_comment_text");
        ViewExtensionsKt.setHtmlText((TextView)appCompatTextView, string);
    }

    /**
     * Shows the raw count with no grouping or pluralization; for example, 1200 becomes "1200".
     */
    public final void setLikes(int n) {
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_likes);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "likemeter_likes");
        appCompatTextView.setText((CharSequence)String.valueOf(n));
    }

    public final void setUserProfile(UserProfileUI userProfileUI) {
        Intrinsics.checkNotNullParameter(userProfileUI, "profile");
        // Not null-checked, so a layout without this id fails on the first call below.
        UserView userView = (UserView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_user);
        userView.setImage(userProfileUI.getImageUrl());
        userView.setName(userProfileUI.getName());
        userView.setSpecialty(userProfileUI.getSpecialty());
    }

    /**
     * The difference is taken against nowInSeconds, so l is expected on the same seconds scale,
     * and the result fills the placeholder of collaboration_hub_time_ago. The text is computed
     * once per call and does not refresh as time passes.
     */
    public final void setPostTimestamp(long l) {
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_changed);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "collaboration_comment_changed");
        Context context = this.getContext();
        int n = R.string.collaboration_hub_time_ago;
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Object[] formatArgs = new Object[]{TimeDifferenceKt.formatDifferenceTime(resources, l, TimeExtensionsKt.nowInSeconds(this))};
        appCompatTextView.setText((CharSequence)context.getString(n, formatArgs));
    }

    /**
     * Only toggles the selected state; how liked and unliked look is left to the icon's drawable.
     */
    public final void setLikedByUser(boolean bl) {
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.likemeter_like_icon);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "likemeter_like_icon");
        appCompatImageView.setSelected(bl);
    }

    public final void setLoading(boolean bl) {
        ((LoadingView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_loading)).setLoading(bl);
    }

    /**
     * A null listener hides the delete icon and clears its click handler; a non-null one shows the
     * icon and wires it.
     */
    public final void setOnDeleteClickedListener(View.OnClickListener onClickListener) {
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_delete_icon);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "collaboration_comment_delete_icon");
        ViewExtensionsKt.setVisible$default((View)appCompatImageView, onClickListener != null, 0, 2, null);
        ((AppCompatImageView)this.findCachedView(com.lanrevo.wearenutrition.R.id.collaboration_comment_delete_icon)).setOnClickListener(onClickListener);
    }

    // Default-arguments constructor: bit 2 drops the attribute set
    public CollaborationCommentView(Context context, AttributeSet attributeSet, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n & 2) != 0 ? null : attributeSet);
    }
}
