/*
 * Gives lightPeriwinkle text to every day whose month differs from a stored month value. That
 * value is today's month at construction and can be replaced with setToday.
 */
package com.lanrevo.wearenutrition.congress.ui.widget;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class TodayDecorator implements DayViewDecorator {
   /**
    * Month value in CalendarDay.getMonth()'s numbering, compared against each day's month.
    */
   private int today;
   private final Context context;

   public TodayDecorator(Context context) {
      this.context = context;
      CalendarDay todayDay = CalendarDay.today();
      this.today = todayDay.getMonth();
   }

   @Override
   public void decorate(DayViewFacade view) {
      if(view != null) {
         view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.lightPeriwinkle)));
      }

   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      // Only the month is compared, not the year. With a stored value of 4, every month-4 day of
      // any year stays undecorated.
      return day != null && day.getMonth() != this.today;
   }

   /**
    * Callers must pass a value in getMonth()'s numbering; this only stores it and triggers no
    * redraw itself.
    */
   public final void setToday(int today) {
      this.today = today;
   }
}
