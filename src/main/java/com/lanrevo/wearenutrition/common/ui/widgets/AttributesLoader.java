/*
 * Deferred loader that reads the FilterSelectorButton styleable attributes from the given
 * attribute set and default style attribute, with no default style resource. It captures the
 * view's constructor arguments and is run through a Kotlin lazy the first time the attributes are
 * needed.
 */
package com.lanrevo.wearenutrition.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lanrevo.wearenutrition.AppIds;

final class AttributesLoader
  extends Lambda
  implements Function0
{
  final Context context;
  final AttributeSet attrs;
  final int defStyleAttr;

  @Override
  public Object invoke() {
    return loadAttributes();
  }

  public final TypedArray loadAttributes()
  {
    return context.obtainStyledAttributes(attrs, AppIds.Styleables.FilterSelectorButton, defStyleAttr, 0);
  }

  AttributesLoader(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(0);
    this.context = context;
    this.attrs = attrs;
    this.defStyleAttr = defStyleAttr;
  }
}
