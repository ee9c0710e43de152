/*
 * Shows a disease name in an inflated text view and tints that text view's background with a color
 * picked from a small theme enum. Both setters reach the text view through findCachedViewById, so
 * the first call does the findViewById lookup and later calls reuse the stored reference.
 */
package library.core.common.ui.widget.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import library.core.R;

public final class DiseaseView extends LinearLayout {
    private HashMap<Integer, View> viewCache;

    /**
     * Inflates the layout with this view as parent and attaches it, so the layout's children
     * become direct children of this LinearLayout.
     */
    public DiseaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.compound_disease, (ViewGroup) this, true);
    }

    public DiseaseView(Context context) {
        this(context, null);
    }

    /** The form Kotlin's default arguments give Java callers: attrs defaults to null. */
    public DiseaseView(Context context, AttributeSet attrs, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final void setDisease(String disease) {
        AppCompatTextView diseaseTextView = (AppCompatTextView) findCachedViewById(R.id.disease_text_view);
        diseaseTextView.setText(disease);
    }

    public final void setTheme(DiseaseTheme theme) {
        AppCompatTextView diseaseTextView = (AppCompatTextView) findCachedViewById(R.id.disease_text_view);
        Drawable background = diseaseTextView.getBackground();
        // Only a GradientDrawable background is recolored; any other background, or none, keeps
        // its color, but invalidate below still runs.
        GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (drawable != null) {
            // The theme holds a color resource id, so it is resolved against this view's context
            // before being applied.
            drawable.setColor(ContextCompat.getColor(getContext(), theme.getColorRes()));
        }
        invalidate();
    }

    // Looks up a child view once and remembers it for later calls.
    public View findCachedViewById(int id) {
        // The map is created on first use. A null result from findViewById is stored too, but get
        // then returns null, so the lookup is retried on the next call.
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

    public enum DiseaseTheme {
        CYAN(R.color.transparentBrightCyan),
        TRANSPARENT_DARK_INDIGO(R.color.transparentDarkIndigo);

        private final int colorRes;

        DiseaseTheme(int colorRes) {
            this.colorRes = colorRes;
        }

        public final int getColorRes() {
            return colorRes;
        }
    }
}
