/*
 * A toolbar variant that inflates its own layout with a title, left and right icons, a shadow and
 * a progress bar. It supplies its own styled attributes and layout through the base class's
 * overridable hooks. Each apply override reads one attribute from the inherited getTypedArray()
 * and writes it into a cached child view. setupViews runs the base setup first and then the
 * progress attributes, and the public setters let callers change the bar at run time.
 */
package library.core.common.ui.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import library.core.R;
import library.core.common.extensions.ViewExtensionsKt;

public final class ProgressToolbarView extends ToolbarView {
    private HashMap<Integer, View> viewCache;

    public ProgressToolbarView(Context context) {
        this(context, null, 0);
    }

    public ProgressToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TypedArray obtainTypedArray(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads the ProgressToolbarView styleable rather than the base class's, so every apply
        // method here indexes this array with ProgressToolbarView_ indices.
        return context.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressToolbarView,
                defStyleAttr,
                0
        );
    }

    @Override
    protected void inflateLayout() {
        // Inflates with this view as parent and attaches the children to it.
        LayoutInflater.from(getContext()).inflate(R.layout.compound_progress_toolbar, (ViewGroup) this, true);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        applyProgressAttributes();
    }

    private void applyProgressAttributes() {
        // Max is applied before progress and secondary progress because ProgressBar clamps
        // progress to the current max. With max 200 and progress 150, setting progress first
        // against a max of 100 would store 100.
        applyShowProgress();
        applyMax();
        applyProgress();
        applySecondaryProgress();
    }

    private void applyShowProgress() {
        // Each of these apply methods acts only when its attribute is present, so an attribute
        // left out of XML leaves the bar as the layout defines it.
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_showProgress)) {
            setProgressVisible(getTypedArray().getBoolean(R.styleable.ProgressToolbarView_showProgress, true));
        }
    }

    private void applySecondaryProgress() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_secondaryProgress)) {
            setSecondaryProgress(getTypedArray().getInt(R.styleable.ProgressToolbarView_secondaryProgress, 0));
        }
    }

    private void applyProgress() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_progress)) {
            setProgress(getTypedArray().getInt(R.styleable.ProgressToolbarView_progress, 100));
        }
    }

    private void applyMax() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_max)) {
            setMax(getTypedArray().getInt(R.styleable.ProgressToolbarView_max, 100));
        }
    }

    @Override
    protected void applyLeftDrawable() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_leftDrawable)) {
            AppCompatImageView leftIcon = (AppCompatImageView) findCachedViewById(R.id.toolbar_view_left_icon);
            // The drawable becomes the icon's background. The icon is made visible only when the
            // attribute exists; otherwise its visibility stays as the layout sets it.
            leftIcon.setBackground(getTypedArray().getDrawable(R.styleable.ProgressToolbarView_leftDrawable));
            leftIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyRightDrawable() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_rightDrawable)) {
            AppCompatImageView rightIcon = (AppCompatImageView) findCachedViewById(R.id.toolbar_view_right_icon);
            rightIcon.setBackground(getTypedArray().getDrawable(R.styleable.ProgressToolbarView_rightDrawable));
            rightIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTitle() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_text)) {
            AppCompatTextView title = (AppCompatTextView) findCachedViewById(R.id.toolbar_view_title);
            title.setText(getTypedArray().getString(R.styleable.ProgressToolbarView_text));
        }
    }

    @Override
    protected void applyTextColor() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_textColor)) {
            // The dark indigo color is only getColor's fallback, and this branch is reached only
            // when the attribute is present.
            int defaultTextColor = ContextCompat.getColor(getContext(), R.color.darkIndigo);
            int textColor =
                    getTypedArray().getColor(R.styleable.ProgressToolbarView_textColor, defaultTextColor);
            ((AppCompatTextView) findCachedViewById(R.id.toolbar_view_title)).setTextColor(textColor);
        }
    }

    @Override
    protected void applyTextSize() {
        if (getTypedArray().hasValue(R.styleable.ProgressToolbarView_textSize)) {
            float textSize = getTypedArray().getDimension(R.styleable.ProgressToolbarView_textSize, 24f);
            AppCompatTextView title = (AppCompatTextView) findCachedViewById(R.id.toolbar_view_title);
            // getDimension already returns pixels
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    protected void applyShadow() {
        // No hasValue check is needed because a missing attribute reads as false. This method only
        // ever turns the shadow on and never hides it.
        if (getTypedArray().getBoolean(R.styleable.ProgressToolbarView_hasShadow, false)) {
            findCachedViewById(R.id.toolbar_view_shadow).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The public setters fetch the progress bar through the cache on each call and can drive the
     * bar after setup.
     */
    public final void setMax(int max) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.toolbar_view_progress);
        progressBar.setMax(max);
    }

    public final void setProgress(int progress) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.toolbar_view_progress);
        progressBar.setProgress(progress);
    }

    public final void setSecondaryProgress(int secondaryProgress) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.toolbar_view_progress);
        progressBar.setSecondaryProgress(secondaryProgress);
    }

    public final void setProgressVisible(boolean isVisible) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.toolbar_view_progress);
        ViewExtensionsKt.setVisible$default(progressBar, isVisible, 0, 2, null);
    }

    // Looks up a child view once and remembers it for later calls.
    @Override
    public View findCachedViewById(int id) {
        // The field has no initializer, so a map created here during the base constructor is not
        // reset when this class's fields are set up. A null result from findViewById is retried on
        // the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
