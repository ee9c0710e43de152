/*
 * Vertical compound view showing one congress event: a title, a row of tag chips and a date line
 * built from start, end and an optional location. setEvent drives the whole view. It writes the
 * title, calls setTags to rebuild the chips in the flexbox, then calls formatEventDate for the
 * date text. Child views are fetched through findViewCached, which keeps each id's findViewById
 * result in a lazily created map. setDividerVisibility works on its own and only toggles the
 * divider.
 */
package com.lanrevo.wearenutrition.congress.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.DiseaseView;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.format.DateTimeFormatter;

public final class CongressCalendarEventView extends LinearLayout {
   /**
    * Id-to-view map filled by findViewCached, created on the first lookup.
    */
   private HashMap _$_findViewCache;

   // Default-argument constructor: bit 2 of the mask drops the given attrs
   public CongressCalendarEventView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs);
   }

   public CongressCalendarEventView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Set before inflating compound_congress_event so the inflated children stack vertically.
      this.setOrientation(VERTICAL);
      ViewExtensionsKt.inflateCustomView(this, R.layout.compound_congress_event);
   }

   /**
    * Fills all three parts from one event. Tag chips replace the flexbox's previous chips, by
    * setTags.
    */
   public final void setEvent(CongressUi event) {
      AppCompatTextView titleText = (AppCompatTextView)this.findViewCached(AppIds.ViewIds.congress_event_title_text);
      titleText.setText(event.getTitle());
      this.setTags(event.getTags());
      AppCompatTextView dateText = (AppCompatTextView)this.findViewCached(AppIds.ViewIds.congress_event_date_text);
      // Location may be null; the date line then has no location part.
      String dateLabel = this.formatEventDate(event.getDateStart(), event.getDateEnd(), event.getLocation());
      dateText.setText(dateLabel);
   }

   /**
    * Always starts with "startDay · HH:mm", then branches three ways. Equal instants add only the
    * location. The same calendar day adds " - endTime". Different days add " - endDay · endTime".
    * E.g. 3 May 09:00 to 3 May 11:30 at "Hall A" gives "<day label> · 09:00 - 11:30 · Hall A".
    */
   private final String formatEventDate(LocalDateTime dateStart, LocalDateTime dateEnd, String location) {
      DateFormatSymbols symbols = DateFormatSymbols.getInstance();
      // Month names from the default locale are indexed from 0, so the 1-based Month value is
      // lowered by 1 when reading them.
      String[] months = symbols.getMonths();
      Context context = this.getContext();
      Object[] startArgs = new Object[]{dateStart.getDayOfMonth(), null};
      Month startMonth = dateStart.getMonth();
      startArgs[1] = months[startMonth.getValue() - 1];
      // The day label is the congress_events_day_format resource, with the day of month and the
      // month name as its two arguments.
      String startDay = context.getString(R.string.congress_events_day_format, startArgs);
      // 24-hour clock, so 2:05 pm shows as "14:05".
      String startTime = DateTimeFormatter.ofPattern("HH:mm").format(dateStart);
      String endTime = DateTimeFormatter.ofPattern("HH:mm").format(dateEnd);
      String locationSuffix;
      if(location != null) {
         locationSuffix = " · " + location;
      } else {
         locationSuffix = null;
      }

      // A null location is replaced by emptyString's value, so the builder never appends the text
      // "null".
      if(locationSuffix == null) {
         locationSuffix = ViewExtensionsKt.emptyString(StringCompanionObject.INSTANCE);
      }

      boolean sameDay;
      // Compares dates only, so 09:00 and 18:00 on one day count as the same day.
      if(dateStart.toLocalDate().isEqual(dateEnd.toLocalDate())) {
         sameDay = true;
      } else {
         sameDay = false;
      }

      boolean sameTime;
      // Only identical start and end instants hide the end time entirely.
      if(Intrinsics.areEqual(dateStart, dateEnd)) {
         sameTime = true;
      } else {
         sameTime = false;
      }

      StringBuilder builder;
      builder = new StringBuilder();
      builder.append(startDay);
      builder.append(" · ");
      builder.append(startTime);
      if(sameDay && sameTime) {
         builder.append(locationSuffix);
         return builder.toString();
      } else {
         if(sameDay) {
            builder.append(" - ").append(endTime).append(locationSuffix);
            return builder.toString();
         } else {
            // For an event spanning several days, the end gets its own day label, built the same
            // way as the start's.
            Context endContext = this.getContext();
            Object[] endArgs = new Object[]{dateEnd.getDayOfMonth(), null};
            Month endMonth = dateEnd.getMonth();
            endArgs[1] = months[endMonth.getValue() - 1];
            String endDay = endContext.getString(R.string.congress_events_day_format, endArgs);
            builder.append(" - ").append(endDay).append(" · ").append(endTime).append(locationSuffix);
            return builder.toString();
         }
      }
   }

   private final void setTags(List<String> tags) {
      // An empty list only hides the flexbox with GONE; any chips from an earlier event stay
      // inside it, hidden.
      if(tags.isEmpty()) {
         FlexboxLayout tagsLayout = (FlexboxLayout)this.findViewCached(AppIds.ViewIds.congress_event_tags_flexbox);
         // Default-argument call: mask 2 keeps the third parameter's default
         ViewExtensionsKt.setVisible(tagsLayout, false, View.GONE);
      } else {
         FlexboxLayout tagsLayout = (FlexboxLayout)this.findViewCached(AppIds.ViewIds.congress_event_tags_flexbox);
         ViewExtensionsKt.setVisible(tagsLayout, true, View.GONE);
         // Clears the previous event's chips so repeated setEvent calls do not pile them up.
         tagsLayout.removeAllViews();

         for(String tag : tags) {
            Context context = this.getContext();
            // Mask 2 makes DiseaseView use its default attrs; each tag becomes one chip with the
            // transparent dark indigo theme.
            DiseaseView diseaseView = new DiseaseView(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
            diseaseView.setDisease(tag);
            diseaseView.setTheme(DiseaseView.DiseaseTheme.TRANSPARENT_DARK_INDIGO);
            ((FlexboxLayout)this.findViewCached(AppIds.ViewIds.congress_event_tags_flexbox)).addView(diseaseView);
         }
      }

   }

   public final void setDividerVisibility(boolean visible) {
      // Uses GONE, so a hidden divider takes no layout space.
      ViewExtensionsKt.setVisible(this.findViewCached(AppIds.ViewIds.congress_event_divider), visible, View.GONE);
   }

   /**
    * Runs findViewById once per id and stores the result. A null result is stored too, but since
    * null reads as a miss, that id is looked up again on every call.
    */
   public View findViewCached(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
