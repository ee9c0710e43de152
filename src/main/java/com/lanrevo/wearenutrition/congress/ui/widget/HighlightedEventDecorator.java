/*
 * Counterpart of EventDecorator: adds a brightCyan dot of radius 5 to days from today onward that
 * fall within any event. The two decorators split each event's days at today with no overlap.
 * EventDecorator takes the days strictly before today, and this class takes today and the days
 * after it. The list starts empty until setEvents supplies events.
 */
package com.lanrevo.wearenutrition.congress.ui.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.List;

public final class HighlightedEventDecorator implements DayViewDecorator {
   private List<CongressUi> events;
   private final Context context;

   public HighlightedEventDecorator(Context context) {
      this.context = context;
      this.events = CollectionsKt.emptyList();
   }

   @Override
   public void decorate(DayViewFacade view) {
      if(view != null) {
         view.addSpan(new DotSpan(5.0F, ContextCompat.getColor(this.context, R.color.brightCyan)));
      }

   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      // Only today and later days that fall within an event's range
      boolean afterToday = day != null && day.isAfter(CalendarDay.today());
      // Today is checked with equals because isAfter excludes it. With today as 10 May, an 8–12
      // May event marks 10, 11 and 12 May here, and 8 and 9 May in EventDecorator.
      if(!afterToday && !(day != null && day.equals(CalendarDay.today()))) {
         return false;
      }

      for(CongressUi event : this.events) {
         if(day.isInRange(CalendarUtilsKt.toCalendarDay(event.getDateStart()), CalendarUtilsKt.toCalendarDay(event.getDateEnd()))) {
            return true;
         }
      }

      return false;
   }

   public final void setEvents(List<CongressUi> events) {
      // Stores the reference as given; no copy is made.
      this.events = events;
   }
}
