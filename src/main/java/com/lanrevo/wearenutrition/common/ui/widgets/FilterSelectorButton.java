/*
 * Compound view that inflates a layout holding a title and a description text view, and styles
 * each from XML attributes. The attributes are read once, lazily, through AttributesLoader, and
 * shared by both setup steps. Each text view takes its text, color and size from three consecutive
 * styleable indexes: 3 to 5 for the title and 0 to 2 for the description. Construction order
 * matters, because the lazy must exist before the layout is inflated and the views are set up.
 */
package com.lanrevo.wearenutrition.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanrevo.wearenutrition.AppIds;

import java.util.HashMap;

import library.core.common.extensions.ViewExtensionsKt;

public final class FilterSelectorButton
  extends ConstraintLayout
{
  /**
   * Holds the TypedArray from AttributesLoader. The first getTypedArray call obtains it, and later
   * calls reuse the same array.
   */
  private final kotlin.Lazy typedArrayLazy;
  private HashMap viewCache;
  
  // Gives the text binder access to the lazily loaded attributes.
  public static final TypedArray typedArrayOf(FilterSelectorButton button)
  {
    return button.getTypedArray();
  }
  
  public View findCachedView(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View cachedView = (View)viewCache.get(Integer.valueOf(id));
    View view = cachedView;
    // A null result is cached but not trusted: a null hit triggers a fresh findViewById on the
    // next call with the same id.
    if (cachedView == null)
    {
      view = findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  private final TypedArray getTypedArray()
  {
    return (TypedArray)typedArrayLazy.getValue();
  }
  
  private final void inflateLayout()
  {
    // Attaching to this view puts the layout's children directly under it, so findViewById on this
    // view can reach the title and description views.
    LayoutInflater.from(getContext()).inflate(com.lanrevo.es.nhs.wearenutrition.R.layout.compound_filter_selector_button, (ViewGroup)this, true);
  }
  
  private final void setupViews()
  {
    setupTitle();
    setupDescription();
  }
  
  public FilterSelectorButton(Context context)
  {
    // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
    this(context, null, 0, 6, null);
  }
  
  public FilterSelectorButton(Context context, AttributeSet attrs)
  {
    // Mask 4 keeps attrs and resets only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }
  
  // Bit 2 of the mask drops the attribute set, bit 4 the default style attribute.
  public FilterSelectorButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker)
  {
    this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  public FilterSelectorButton(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // Created before setupViews, which reads the attributes through it. Loading is deferred until
    // that first read.
    typedArrayLazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)new AttributesLoader(context, attrs, defStyleAttr));
    inflateLayout();
    setupViews();
    // The background is applied last and is fixed, not taken from attributes.
    setBackgroundResource(com.lanrevo.es.nhs.wearenutrition.R.drawable.background_field_text);
  }
  
  private final void setupTitle()
  {
    TypedArray typedArray = getTypedArray();
    // The binder captures the title view and index 3, but reads the string only when invoked.
    kotlin.jvm.functions.Function0 textBinder = bindText((TextView)findCachedView(AppIds.Ids.compound_filter_selector_button_title_text_view), 3);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((AppCompatTextView)findCachedView(AppIds.Ids.compound_filter_selector_button_title_text_view), "compound_filter_selector_button_title_text_view");
    ViewExtensionsKt.populateTextViewFromXml(typedArray, 3, textBinder);
    applyTextColor((AppCompatTextView)findCachedView(AppIds.Ids.compound_filter_selector_button_title_text_view), 4);
    applyTextSize((AppCompatTextView)findCachedView(AppIds.Ids.compound_filter_selector_button_title_text_view), 5);
  }
  
  private final kotlin.jvm.functions.Function0<kotlin.Unit> bindText(final TextView textView, final int index)
  {
    final class TextBinder
      extends kotlin.jvm.internal.Lambda
      implements kotlin.jvm.functions.Function0
    {
      TextBinder()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        bind();
        return kotlin.Unit.INSTANCE;
      }
      
      public final void bind()
      {
        // Reads the attribute string at call time through the shared lazy TypedArray and wraps it
        // in an Editable before setting it.
        textView.setText((CharSequence)Editable.Factory.getInstance().newEditable((CharSequence)FilterSelectorButton.typedArrayOf(FilterSelectorButton.this).getString(index)));
      }
    }
    return (kotlin.jvm.functions.Function0)new TextBinder();
  }
  
  private final void applyTextColor(TextView textView, int index)
  {
    if (textView != null) {
      // Uses the darkIndigo color resource when the attribute at this index is absent.
      textView.setTextColor(getTypedArray().getColor(index, ContextCompat.getColor(getContext(), com.lanrevo.es.nhs.wearenutrition.R.color.darkIndigo)));
    }
  }
  
  private final void applyTextSize(TextView textView, int index)
  {
    if (textView != null) {
      // The attribute value is resolved to pixels and applied as pixels. Without the attribute, the text is 16sp.
      if (getTypedArray().hasValue(index)) {
        // getDimension converts the XML value to pixels. For example, 14sp at a scaled density of
        // 2 becomes 28, and that number is applied as 28px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTypedArray().getDimension(index, 0.0F));
      } else {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      }
    }
  }
  
  private final void setupDescription()
  {
    TypedArray typedArray = getTypedArray();
    // The description uses index 0 for its text, 1 for its color and 2 for its size.
    kotlin.jvm.functions.Function0 textBinder = bindText((TextView)findCachedView(AppIds.Ids.compound_filter_selector_button_description_text_view), 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((AppCompatTextView)findCachedView(AppIds.Ids.compound_filter_selector_button_description_text_view), "compound_filter_selector\u2026ton_description_text_view");
    ViewExtensionsKt.populateTextViewFromXml(typedArray, 0, textBinder);
    applyTextColor((AppCompatTextView)findCachedView(AppIds.Ids.compound_filter_selector_button_description_text_view), 1);
    applyTextSize((AppCompatTextView)findCachedView(AppIds.Ids.compound_filter_selector_button_description_text_view), 2);
  }
}
