/*
 * Calendar header showing a year, a localized month name and a filter icon. The icon's drawable
 * reflects the boolean passed to setFiltered. Every constructor ends in the three-argument one,
 * which inflates compound_calendar_header. The setters update children fetched through
 * findViewCached, which keeps each id's findViewById result in a lazily created map.
 */
package com.lanrevo.wearenutrition.congress.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import library.core.common.extensions.ViewExtensionsKt;

public final class CongressCalendarHeader extends ConstraintLayout {
   private HashMap _$_findViewCache;

   public CongressCalendarHeader(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 2 drops attrs, bit 4 resets defStyleAttr to 0
   public CongressCalendarHeader(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public CongressCalendarHeader(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public CongressCalendarHeader(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ViewExtensionsKt.inflateCustomView(this, R.layout.compound_calendar_header);
   }

   public final void setYear(int year) {
      AppCompatTextView yearText = (AppCompatTextView)this.findViewCached(AppIds.ViewIds.calendar_year);
      yearText.setText(String.valueOf(year));
   }

   public final void setMonth(int month) {
      DateFormatSymbols symbols = DateFormatSymbols.getInstance(Locale.getDefault());
      String[] months = symbols.getMonths();
      AppCompatTextView monthText = (AppCompatTextView)this.findViewCached(AppIds.ViewIds.calendar_month);
      // month is taken as 1-based, so 3 reads months[2], the third name; 0 would index -1 and
      // throw.
      String monthName = months[month - 1];
      // Upper-cases the first letter, so a lowercase name such as "marzo" shows as "Marzo".
      monthText.setText(StringsKt.capitalize(monthName));
   }

   public final void setFiltered(boolean filtered) {
      // Only swaps the filter button's icon; no filtering happens here.
      if(filtered) {
         ((AppCompatImageView)this.findViewCached(AppIds.ViewIds.congress_calendar_filter_button)).setImageResource(R.drawable.ic_filter_on);
      } else {
         ((AppCompatImageView)this.findViewCached(AppIds.ViewIds.congress_calendar_filter_button)).setImageResource(R.drawable.ic_filter_off);
      }

   }

   /**
    * Caches lookups per id the same way as CongressCalendarEventView; a stored null is looked up
    * again on the next call.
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
