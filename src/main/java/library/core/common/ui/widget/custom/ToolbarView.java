/*
 * Builds a title bar from the compound_toolbar layout: a title text view between optional left and
 * right icons, plus an optional shadow view. Every constructor leads into the three-argument one.
 * That constructor sets up a lazily obtained TypedArray of the ToolbarView styleable, inflates the
 * layout into itself, then runs setupViews and applyShadow. Each apply step reads one XML
 * attribute and changes a child view only when that attribute is set. Children are found through
 * findCachedViewById, and the public setters and click callbacks change the same children after
 * construction, replacing whatever the XML gave them.
 */
package library.core.common.ui.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import library.core.R;

import java.util.HashMap;

/**
 * Top Toolbar which app uses especially.
 *
 * Basically, It has a center text, right icon, left icon and shadow.
 * With custom attributes could be changed which one is active or how will look.
 * List of Attributes:
 * - [hasShadow] - Boolean, - Default: False
 * - [leftDrawable] => Reference Type, - Default: None
 * - [rightDrawable] => Reference Type, - Default: None
 * - [text] => Reference Type, - Default: None
 * - [centerText] => Boolean - Default: False
 * - [textColor] => Color, - Default: darkIndigo
 * - [textSize] => Dimension, - Fallback: 24
 *
 */

public class ToolbarView extends ConstraintLayout {

    /**
     * Callback for taps on the left icon. The listener reads it at click time through leftClickOf,
     * so a null value makes a tap do nothing.
     */
    private Function0<Unit> doOnLeftViewClick;

    public final Function0<Unit> getDoOnLeftViewClick() {
        return this.doOnLeftViewClick;
    }

    /**
     * Stores the callback and installs a new click listener on the left icon on every call. The
     * listener reads the field rather than the argument, so the latest value wins. Passing null
     * still installs a listener, which leaves the icon clickable.
     */
    public final void setDoOnLeftViewClick(Function0<Unit> function0) {
        this.doOnLeftViewClick = function0;
        ((AppCompatImageView) findCachedViewById(R.id.toolbar_view_left_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0 action = ToolbarView.leftClickOf(ToolbarView.this);

                if (action != null) action.invoke();
            }
        });
    }

    private Function0<Unit> doOnRightViewClick;

    public final Function0<Unit> getDoOnRightViewClick() {
        return this.doOnRightViewClick;
    }

    /**
     * Same pattern as setDoOnLeftViewClick, for the right icon and doOnRightViewClick.
     */
    public final void setDoOnRightViewClick(Function0<Unit> function0) {
        this.doOnRightViewClick = function0;
        ((AppCompatImageView) findCachedViewById(R.id.toolbar_view_right_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0 action = ToolbarView.rightClickOf(ToolbarView.this);

                if (action != null) action.invoke();
            }
        });
    }

    /**
     * Holds the TypedArray provider built in the constructor, which captures that constructor's
     * context, attrs and defStyleAttr.
     */
    private final Lazy typedArrayLazy;

    // Obtained once on first access, then cached
    protected final TypedArray getTypedArray() {
        return (TypedArray) typedArrayLazy.getValue();
    }

    /**
     * Maps view ids to child views for findCachedViewById; it is created on the first lookup.
     */
    private HashMap viewCache;

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It must run before any findCachedViewById call can find them.
     */
    protected void inflateLayout() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.compound_toolbar, (ViewGroup) this, true);
    }

    /**
     * Called from the constructor after inflateLayout, so every child the apply methods look up
     * already exists. A subclass override runs before that subclass's own field initialisers.
     */
    protected void setupViews() {
        this.applyLeftDrawable();
        this.applyRightDrawable();
        this.applyAttributes();
    }

    protected void applyLeftDrawable() {
        ToolbarView target = (ToolbarView) this;
        // target is this when the attribute is set and null otherwise, so the block below is just
        // a hasValue check.
        target = target.getTypedArray().hasValue(R.styleable.ToolbarView_leftDrawable) ? (ToolbarView) this : null;
        if (target != null) {
            AppCompatImageView leftIcon = (AppCompatImageView) this.findCachedViewById(R.id.toolbar_view_left_icon);
            TypedArray typedArray = this.getTypedArray();
            // The drawable is set as the view background, not as the image source, so it is drawn
            // to the view's full bounds.
            leftIcon.setBackground(typedArray.getDrawable(R.styleable.ToolbarView_leftDrawable));
            leftIcon.setVisibility(View.VISIBLE);
        }
    }

    protected void applyRightDrawable() {
        ToolbarView target = (ToolbarView) this;
        // Same hasValue check as applyLeftDrawable, for the right icon.
        target = target.getTypedArray().hasValue(R.styleable.ToolbarView_rightDrawable) ? (ToolbarView) this : null;
        if (target != null) {
            AppCompatImageView rightIcon = (AppCompatImageView) this.findCachedViewById(R.id.toolbar_view_right_icon);
            TypedArray typedArray = this.getTypedArray();
            rightIcon.setBackground(typedArray.getDrawable(R.styleable.ToolbarView_rightDrawable));
            rightIcon.setVisibility(View.VISIBLE);
        }
    }

    protected void applyAttributes() {
        this.applyTitle();
        this.applyCenterText();
        this.applyTextColor();
        this.applyTextSize();
    }

    protected void applyTitle() {
        ToolbarView target = (ToolbarView) this;
        target = target.getTypedArray().hasValue(R.styleable.ToolbarView_text) ? (ToolbarView) this : null;
        if (target != null) {
            AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
            TypedArray typedArray = this.getTypedArray();
            title.setText((CharSequence) typedArray.getString(R.styleable.ToolbarView_text));
        }
    }

    /**
     * Rewrites the title's layout params only when centerText is present and true. A false or
     * missing value keeps the constraints from the layout file.
     */
    protected void applyCenterText() {
        ToolbarView target = (ToolbarView) this;
        target = target.getTypedArray().hasValue(R.styleable.ToolbarView_centerText) ? (ToolbarView) this : null;
        if (target != null) {
            TypedArray typedArray = this.getTypedArray();
            if (typedArray.getBoolean(R.styleable.ToolbarView_centerText, false)) {
                AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
                ConstraintLayout.LayoutParams param = this.createTitleLayoutParams();
                title.setLayoutParams((android.view.ViewGroup.LayoutParams) param);
            }
        }
    }

    /**
     * Builds wrap-content params (-2 is WRAP_CONTENT) that pin the title between the two icons
     * horizontally and to the parent's top and bottom (0 is PARENT_ID). With both sides
     * constrained, ConstraintLayout centres the title between the icons. These params replace the
     * old ones, so margins and constraints from the layout file are dropped.
     */
    protected ConstraintLayout.LayoutParams createTitleLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        AppCompatImageView rightIcon = (AppCompatImageView) this.findCachedViewById(R.id.toolbar_view_right_icon);
        layoutParams.rightToLeft = rightIcon.getId();
        AppCompatImageView leftIcon = (AppCompatImageView) this.findCachedViewById(R.id.toolbar_view_left_icon);
        layoutParams.leftToRight = leftIcon.getId();
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        return layoutParams;
    }

    protected void applyTextColor() {
        ToolbarView target = (ToolbarView) this;
        target = target.getTypedArray().hasValue(R.styleable.ToolbarView_textColor) ? (ToolbarView) this : null;
        if (target != null) {
            TypedArray typedArray = this.getTypedArray();
            int color = typedArray.getColor(R.styleable.ToolbarView_textColor, ContextCompat.getColor(this.getContext(), R.color.darkIndigo));
            AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
            title.setTextColor(color);
        }
    }

    protected void applyTextSize() {
        ToolbarView target = (ToolbarView) this;
        target = target.getTypedArray().hasValue(R.styleable.ToolbarView_textSize) ? (ToolbarView) this : null;
        if (target != null) {
            AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
            TypedArray typedArray = this.getTypedArray();
            // getDimension returns pixels scaled for density.
            float size = typedArray.getDimension(R.styleable.ToolbarView_textSize, 24.0F);
            // COMPLEX_UNIT_PX stops the value, already in pixels, from being scaled again. For
            // example, 20sp at a scale of 2 arrives here as 40 and is drawn at 40 px.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Reads hasShadow without a hasValue check because getBoolean falls back to false. This method
     * only ever shows the shadow view; it never hides it.
     */
    protected void applyShadow() {
        TypedArray typedArray = this.getTypedArray();
        if (typedArray.getBoolean(R.styleable.ToolbarView_hasShadow, false)) {
            View shadow = this.findCachedViewById(R.id.toolbar_view_shadow);
            shadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like the XML path: it sets the drawable as the background and forces the icon visible.
     * Passing null clears the background but leaves the icon visible.
     */
    public final void setLeftDrawable(Drawable drawable) {
        AppCompatImageView leftIcon = (AppCompatImageView) this.findCachedViewById(R.id.toolbar_view_left_icon);
        leftIcon.setBackground(drawable);
        leftIcon.setVisibility(View.VISIBLE);
    }

    public final void setRightDrawable(Drawable drawable) {
        AppCompatImageView rightIcon = (AppCompatImageView) this.findCachedViewById(R.id.toolbar_view_right_icon);
        rightIcon.setBackground(drawable);
        rightIcon.setVisibility(View.VISIBLE);
    }

    public final void setText(String text) {
        AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
        title.setText((CharSequence) text);
    }

    public final void setText(Spanned text) {
        AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
        title.setText((CharSequence) text);
    }

    public final void setTextColor(int color) {
        AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
        title.setTextColor(color);
    }

    /**
     * Unlike applyTextSize, this uses TextView's default unit, scaled pixels, so setTextSize(24)
     * gives 24sp, not 24px.
     */
    public final void setTextSize(float size) {
        AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
        title.setTextSize(size);
    }

    /**
     * Applies the header appearance only when the flag is true. Passing false changes nothing and
     * does not undo an earlier true.
     */
    public final void setTypeHeader(boolean typeHeader) {
        AppCompatTextView title = (AppCompatTextView) this.findCachedViewById(R.id.toolbar_view_title);
        if (typeHeader) title.setTextAppearance(R.style.Text_LatoBold_Size16_DarkIndigo);
    }

    // Bits of mask mark the arguments left to their defaults
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2|4) drops both attrs and defStyleAttr, while mask 4 keeps attrs
        // and uses a defStyleAttr of 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The lazy provider must be assigned before inflateLayout and setupViews, because the apply
     * methods read getTypedArray. The TypedArray itself is obtained on the first of those reads,
     * during setupViews.
     */
    public ToolbarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final class TypedArrayProvider implements Function0<TypedArray> {
            @Override
            public TypedArray invoke() {
                return ToolbarView.this.obtainTypedArray(context, attrs, defStyleAttr);
            }
        }
        this.typedArrayLazy = LazyKt.lazy((Function0) new TypedArrayProvider());
        this.inflateLayout();
        this.setupViews();
        this.applyShadow();
    }

    public ToolbarView(Context context) {
        // Mask 6 sends null attrs and a defStyleAttr of 0 through the marker constructor.
        this(context, null, 0, 6, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sends a defStyleAttr of 0.
        this(context, attrs, 0, 4, null);
    }

    /**
     * Resolves ToolbarView attributes from attrs and the defStyleAttr theme attribute, with no
     * default style resource (0). Subclasses can override it to read attributes differently.
     */
    protected TypedArray obtainTypedArray(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView, defStyleAttr, 0);
        return typedArray;
    }

    /**
     * Looks up a child with findViewById on first use and caches it under the boxed id. A missing
     * view is stored as null, which the get check treats as a miss, so it is searched for again on
     * the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static accessor that the left-icon listener uses to read the callback at click time.
     */
    public static final Function0<Unit> leftClickOf(ToolbarView inst) {
        return inst.doOnLeftViewClick;
    }

    public static final Function0<Unit> rightClickOf(ToolbarView inst) {
        return inst.doOnRightViewClick;
    }
}
