/*
 * Calendar decorator that adds a dot of radius 5, in the transparentBrightCyanTwentyFivePercent
 * color, under days before today that fall within any event. shouldDecorate picks the days and
 * decorate styles them. The event list starts empty, so no day matches until setEvents supplies
 * events.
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

public final class EventDecorator implements DayViewDecorator {
   private List<CongressUi> events;
   private final Context context;

   public EventDecorator(Context context) {
      this.context = context;
      this.events = CollectionsKt.emptyList();
   }

   @Override
   public void decorate(DayViewFacade view) {
      if(view != null) {
         view.addSpan(new DotSpan(5.0F, ContextCompat.getColor(this.context, R.color.transparentBrightCyanTwentyFivePercent)));
      }

   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      // Only days before today that fall within an event's range
      if(!(day != null && day.isBefore(CalendarDay.today()))) {
         return false;
      }

      for(CongressUi event : this.events) {
         // toCalendarDay drops the times, and the range check is inclusive. An event from 3 to 5
         // May matches 3, 4 and 5 May but not 6 May.
         if(day.isInRange(CalendarUtilsKt.toCalendarDay(event.getDateStart()), CalendarUtilsKt.toCalendarDay(event.getDateEnd()))) {
            return true;
         }
      }

      return false;
   }

   public final void setEvents(List<CongressUi> events) {
      // Keeps the caller's list reference, so later changes to that list change what
      // shouldDecorate sees.
      this.events = events;
   }
}
