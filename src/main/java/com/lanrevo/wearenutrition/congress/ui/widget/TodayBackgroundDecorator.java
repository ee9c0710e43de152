/*
 * Highlights only the current day. shouldDecorate matches CalendarDay.today(), and decorate gives
 * that day the widget_calendar_today_background drawable and windowsBlue text.
 */
package com.lanrevo.wearenutrition.congress.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class TodayBackgroundDecorator implements DayViewDecorator {
   private final Context context;

   public TodayBackgroundDecorator(Context context) {
      this.context = context;
   }

   @Override
   public void decorate(DayViewFacade view) {
      // getDrawable may return null; the background is then skipped, but the text color is still
      // applied.
      Drawable background = this.context.getDrawable(R.drawable.widget_calendar_today_background);
      if(background != null && view != null) {
         view.setBackgroundDrawable(background);
      }

      if(view != null) {
         view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.windowsBlue)));
      }

   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      // Null-safe equality, so a null day gives false instead of throwing.
      return Intrinsics.areEqual(day, CalendarDay.today());
   }
}
