/*
 * Stops the pager from handling touches unless swiping has been turned on. While the flag is off,
 * both touch hooks report events as unhandled, so pages can still be changed from code but not by
 * dragging.
 */
package com.lanrevo.wearenutrition.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.NoWhenBranchMatchedException;

public final class SwipeLockableViewPager
  extends ViewPager
{
  /**
   * Defaults to false, so a new pager ignores swipes until setSwipePagingEnabled(true) is called.
   */
  private boolean swipePagingEnabled;
  
  public SwipeLockableViewPager(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
    boolean enabled = this.swipePagingEnabled;
    // Returning false from the intercept hook keeps the pager from claiming the gesture, so child
    // views still receive the touches.
    if (enabled) {
      return super.onInterceptTouchEvent(event);
    }
    if (!enabled) {
      return false;
    }
    throw new NoWhenBranchMatchedException();
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
    boolean enabled = this.swipePagingEnabled;
    if (enabled) {
      return super.onTouchEvent(event);
    }
    if (!enabled) {
      return false;
    }
    throw new NoWhenBranchMatchedException();
  }
  
  public final void setSwipePagingEnabled(boolean enabled)
  {
    this.swipePagingEnabled = enabled;
  }
}
