/*
 * Shows a list of VademecumV2FilterModel items as rows of a multi-level recycler view, giving each
 * row a colour, an arrow or check icon and a text style based on its level and its selected and
 * enabled flags. onBindViewHolder stores the holder and item in adapter fields, sets backgrounds
 * and the expand arrow, and then calls the holder's bind. bind records the item as the holder's
 * selectedItem, which every later helper and click handler reads. Clicks on the text box, title or
 * expand field of an item with children toggle its expansion through the MultiLevelRecyclerView
 * and refresh its arrow from the shared items list. A click elsewhere on an enabled leaf row
 * toggles a level-2 selection and passes the item and its position to the supplied callback.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.MultiLevelAdapter;
import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.MultiLevelRecyclerView;
import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.model.MultiLevelItem;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.filter.ui.model.VademecumV2FilterModel;

import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;

public final class FilterAdapter extends MultiLevelAdapter {
   public static final FilterAdapter.AdapterCompanion Companion = new FilterAdapter.AdapterCompanion((DefaultConstructorMarker)null);
   /**
    * Holder and item from the most recent onBindViewHolder call; both are overwritten on every
    * bind, so they only describe the row being bound at that moment.
    */
   private FilterAdapter.FilterViewHolder viewHolder;
   private VademecumV2FilterModel mItem;
   /**
    * Cast to Function2 when clicked and called with the clicked item and its adapter position.
    */
   private final KFunction<Unit> onClickPredicate;
   private final Context context;
   private final List<VademecumV2FilterModel> items;
   /**
    * May be null; expansion clicks then skip the toggle but still refresh the arrow icon.
    */
   private final MultiLevelRecyclerView recyclerView;
   
   /**
    * Static accessors like this one let the inner holder and its click listeners reach the
    * adapter's private fields.
    */
   public static final Context getContext(FilterAdapter adapter) {
      return adapter.context;
   }
   
   public static final MultiLevelRecyclerView getRecyclerView(FilterAdapter adapter) {
      return adapter.recyclerView;
   }
   
   public static final List getItems(FilterAdapter adapter) {
      return adapter.items;
   }
   
   public static final KFunction getOnClickPredicate(FilterAdapter adapter) {
      return adapter.onClickPredicate;
   }
   
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (RecyclerView.ViewHolder)this.createFilterViewHolder(parent, viewType);
   }
   
   public FilterAdapter(KFunction<Unit> onClickPredicate, Context context, List<VademecumV2FilterModel> items, MultiLevelRecyclerView recyclerView) {
      super(items);
      Intrinsics.checkNotNullParameter(onClickPredicate, "onClickPredicate");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(items, "mListItems");
      this.onClickPredicate = onClickPredicate;
      this.context = context;
      this.items = items;
      this.recyclerView = recyclerView;
   }
   
   /**
    * Nested rows (level above 0) use plus/minus icons and top-level rows use down/up arrows, with
    * the first of each pair meaning expanded; updateArrowIcon below uses the same mapping.
    */
   private final void setArrowIcon(ImageView arrowImage, boolean isExpanded, int level) {
      if(level > 0) {
         arrowImage.setImageResource(isExpanded ? R.drawable.ic_icon_arrow_minus : R.drawable.ic_icon_arrow_plus);
      } else {
         arrowImage.setImageResource(isExpanded ? R.drawable.ic_icon_arrow_arrow_down : R.drawable.ic_icon_arrow_arrow_up);
      }
   }
   
   public FilterAdapter.FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new FilterAdapter.FilterViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecumv2_filter));
   }
   
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      this.viewHolder = (FilterAdapter.FilterViewHolder)holder;
      // The list index is the adapter position, so items must hold every visible row, including
      // the expanded children.
      this.mItem = this.items.get(position);
      // The view type is treated as the nesting level: level 1 gets the detail background, level 2
      // white, and any other value (for example 0) the ice colour with the selected icon hidden.
      int level = this.getItemViewType(position);
      if(level != 1) {
         if(level != 2) {
            FilterAdapter.FilterViewHolder currentHolder = this.viewHolder;
            if(currentHolder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mViewHolder");
            }
            
            currentHolder.getSelectedIcon().setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.complementary_ice));
         } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
         }
      } else {
         holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.detail_background));
      }
      VademecumV2FilterModel item = this.mItem;
      if(item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mItem");
      }
      
      // The arrow is shown only when hasChildren is true and the child list has at least one
      // entry. Otherwise, including hasChildren true with a null or empty list, the expand field
      // is made INVISIBLE, so it keeps its space in the layout.
      arrowShown: {
         if(item.hasChildren()) {
            item = this.mItem;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mItem");
            }
            
            List<MultiLevelItem> children = item.getChildren();
            if((children != null ? children.size() : 0) > 0) {
               FilterAdapter.FilterViewHolder currentHolder = this.viewHolder;
               if(currentHolder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mViewHolder");
               }
               
               ImageView arrowImage = currentHolder.getArrowImage();
               item = this.mItem;
               if(item == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mItem");
               }
               
               this.setArrowIcon(arrowImage, item.isExpanded(), this.getItemViewType(position));
               currentHolder = this.viewHolder;
               if(currentHolder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mViewHolder");
               }
               
               currentHolder.getExpandField().setVisibility(View.VISIBLE);
               break arrowShown;
            }
         }
         
         FilterAdapter.FilterViewHolder currentHolder = this.viewHolder;
         if(currentHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewHolder");
         }
         
         currentHolder.getExpandField().setVisibility(View.INVISIBLE);
      }
      
      FilterAdapter.FilterViewHolder currentHolder = this.viewHolder;
      if(currentHolder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewHolder");
      }
      
      item = this.mItem;
      if(item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mItem");
      }
      
      // bind runs last so that bindLabel can override the visibility set above. For example, a
      // selected level-2 leaf has its expand field hidden at the previous step and then shown
      // again with a check icon.
      currentHolder.bind(item);
   }
   
   @Override
   public int getItemCount() {
      return this.items.size();
   }
   
   /**
    * Inner class so that its listeners can reach the adapter's context, recycler view, items and
    * callback.
    */
   public final class FilterViewHolder extends RecyclerView.ViewHolder {
      private VademecumV2FilterModel selectedItem;
      // Set once a click has been handled; the next click only clears it.
      private boolean clicked;
      private LinearLayout textBox;
      private TextView titleView;
      private ImageView arrowImage;
      private LinearLayout expandField;
      private ImageView selectedIcon;
      
      /**
       * Looks up the child views once per holder; checkNotNullExpressionValue throws if the
       * inflated layout lacks any of these IDs.
       */
      public FilterViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         View textBoxView = itemView.findViewById(R.id.text_box);
         Intrinsics.checkNotNullExpressionValue(textBoxView, "itemView.findViewById(R.id.text_box)");
         this.textBox = (LinearLayout)textBoxView;
         View titleLabel = itemView.findViewById(com.lanrevo.signpost.R.id.title);
         Intrinsics.checkNotNullExpressionValue(titleLabel, "itemView.findViewById(R.id.title)");
         this.titleView = (TextView)titleLabel;
         View arrowView = itemView.findViewById(R.id.image_view);
         Intrinsics.checkNotNullExpressionValue(arrowView, "itemView.findViewById(R.id.image_view)");
         this.arrowImage = (ImageView)arrowView;
         View expandView = itemView.findViewById(R.id.expand_field);
         Intrinsics.checkNotNullExpressionValue(expandView, "itemView.findViewById(R.id.expand_field)");
         this.expandField = (LinearLayout)expandView;
         View selectedView = itemView.findViewById(R.id.selected_icon);
         Intrinsics.checkNotNullExpressionValue(selectedView, "itemView.findViewById(R.id.selected_icon)");
         this.selectedIcon = (ImageView)selectedView;
      }
      
      /**
       * Throws if called before bind has set the item for this holder.
       */
      public static final VademecumV2FilterModel getSelectedItem(FilterAdapter.FilterViewHolder holder) {
         VademecumV2FilterModel item = holder.selectedItem;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
         }
         
         return item;
      }
      
      /**
       * These static helpers give the anonymous listeners access to the holder's private members.
       */
      public static final void updateArrowIconFor(FilterAdapter.FilterViewHolder holder, List list) {
         holder.updateArrowIcon(list);
      }
      
      public static final void setClicked(FilterAdapter.FilterViewHolder holder, boolean clicked) {
         holder.clicked = clicked;
      }
      
      public static final boolean isClicked(FilterAdapter.FilterViewHolder holder) {
         return holder.clicked;
      }
      
      public static final void toggleExpandedFor(FilterAdapter.FilterViewHolder holder) {
         holder.toggleExpanded();
      }
      
      public final ImageView getArrowImage() {
         return this.arrowImage;
      }
      
      public final LinearLayout getExpandField() {
         return this.expandField;
      }
      
      public final ImageView getSelectedIcon() {
         return this.selectedIcon;
      }
      
      /**
       * The item must be stored before the other steps because each of them reads selectedItem.
       * The listeners are attached again on every bind, and they read selectedItem at click time
       * rather than capturing the item.
       */
      public final void bind(VademecumV2FilterModel item) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.selectedItem = item;
         this.bindLabel();
         this.setClickListeners();
         this.setItemClickListener();
      }
      
      private final void bindLabel() {
         View itemView = this.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         AppCompatTextView titleLabel = (AppCompatTextView)itemView.findViewById(AppIds.ViewIds.title);
         Intrinsics.checkNotNullExpressionValue(titleLabel, "itemView.title");
         // The item's text value is rendered as HTML, not as plain text.
         ViewExtensionsKt.setHtmlText((TextView)titleLabel, getSelectedItem(this).getTextValue());
         ImageView icon = this.selectedIcon;
         int visibility;
         // 0 and 4 are View.VISIBLE and View.INVISIBLE. The dot shows only for a selected level-1
         // item whose children list is not null.
         if(getSelectedItem(this).isSelected()) {
            if(getSelectedItem(this).getLevel() == 1 && getSelectedItem(this).getChildren() != null) {
               visibility = 0;
            } else {
               visibility = 4;
            }
         } else {
            visibility = 4;
         }
         
         icon.setVisibility(visibility);
         // Set on every bind; updateSecondContainer at the end swaps it for the dark-indigo
         // variant on selected level-0 rows.
         this.selectedIcon.setImageDrawable(FilterAdapter.getContext(FilterAdapter.this).getDrawable(R.drawable.ic_baseline_brightness_1_24));
         this.updateExpandField();
         // Level-0 rows keep the style from the layout; deeper rows switch between bold and
         // regular based on selection.
         if(getSelectedItem(this).getLevel() != 0) {
            itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((AppCompatTextView)itemView.findViewById(AppIds.ViewIds.title)).setTextAppearance(getSelectedItem(this).isSelected() ? R.style.Text_LatoBold_Size14_DarkIndigo : R.style.Text_LatoRegular_Size14);
         }
         
         itemView = this.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         AppCompatTextView coloredTitle = (AppCompatTextView)itemView.findViewById(AppIds.ViewIds.title);
         Context context = FilterAdapter.getContext(FilterAdapter.this);
         // Disabled items are drawn in the lighter colour; the row click handler also ignores
         // them.
         coloredTitle.setTextColor(ContextCompat.getColor(context, getSelectedItem(this).isEnabled() ? R.color.darkIndigo : R.color.lightPeriwinkle));
         // Runs last so its icon and visibility changes for selected level-0 rows win over the
         // ones set earlier.
         this.updateSecondContainer();
      }
      
      /**
       * Shows the check icon for a selected level-2 item, or for a selected level-1 item with a
       * null children list. In any other case it changes nothing, so the visibility set during
       * onBindViewHolder stays as it is.
       */
      private final void updateExpandField() {
         VademecumV2FilterModel item = this.selectedItem;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
         }
         
         if(item.isSelected()) {
            item = this.selectedItem;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
            }
            
            if(item.getLevel() == 2) {
               this.expandField.setVisibility(View.VISIBLE);
               this.arrowImage.setImageResource(R.drawable.ic_icon_arrow_check);
               return;
            }
         }
         
         item = this.selectedItem;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
         }
         
         if(item.isSelected()) {
            item = this.selectedItem;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
            }
            
            if(item.getLevel() == 1) {
               item = this.selectedItem;
               if(item == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
               }
               
               if(item.getChildren() == null) {
                  this.expandField.setVisibility(View.VISIBLE);
                  this.arrowImage.setImageResource(R.drawable.ic_icon_arrow_check);
               }
            }
         }
      }
      
      /**
       * The three listeners do the same work, so a click on any of these areas expands or
       * collapses an item that has children and does nothing for a leaf.
       */
      private final void setClickListeners() {
         this.expandField.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               if(FilterAdapter.FilterViewHolder.getSelectedItem(FilterAdapter.FilterViewHolder.this).hasChildren()) {
                  MultiLevelRecyclerView recyclerView = FilterAdapter.getRecyclerView(FilterAdapter.this);
                  if(recyclerView != null) {
                     recyclerView.toggleExpansion(FilterAdapter.FilterViewHolder.this.getAdapterPosition());
                  }
                  
                  // The arrow is read back from the shared items list after the toggle, so it
                  // shows the expansion state the recycler view just stored.
                  FilterAdapter.FilterViewHolder.updateArrowIconFor(FilterAdapter.FilterViewHolder.this, FilterAdapter.getItems(FilterAdapter.this));
               }
            }
         }));
         this.textBox.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               if(FilterAdapter.FilterViewHolder.getSelectedItem(FilterAdapter.FilterViewHolder.this).hasChildren()) {
                  MultiLevelRecyclerView recyclerView = FilterAdapter.getRecyclerView(FilterAdapter.this);
                  if(recyclerView != null) {
                     recyclerView.toggleExpansion(FilterAdapter.FilterViewHolder.this.getAdapterPosition());
                  }
                  
                  FilterAdapter.FilterViewHolder.updateArrowIconFor(FilterAdapter.FilterViewHolder.this, FilterAdapter.getItems(FilterAdapter.this));
               }
            }
         }));
         this.titleView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               if(FilterAdapter.FilterViewHolder.getSelectedItem(FilterAdapter.FilterViewHolder.this).hasChildren()) {
                  MultiLevelRecyclerView recyclerView = FilterAdapter.getRecyclerView(FilterAdapter.this);
                  if(recyclerView != null) {
                     recyclerView.toggleExpansion(FilterAdapter.FilterViewHolder.this.getAdapterPosition());
                  }
                  
                  FilterAdapter.FilterViewHolder.updateArrowIconFor(FilterAdapter.FilterViewHolder.this, FilterAdapter.getItems(FilterAdapter.this));
               }
            }
         }));
      }
      
      private final void setItemClickListener() {
         // The callback is read once per bind and captured by the listener below.
         final KFunction predicate = FilterAdapter.getOnClickPredicate(FilterAdapter.this);
         this.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               FilterAdapter.FilterViewHolder holder = FilterAdapter.FilterViewHolder.this;
               // Clicks alternate. On an enabled leaf, the first click sets the flag, toggles the
               // selection and calls the callback, the second only clears the flag, and the third
               // acts again. On an item with children the first click only sets the flag. A click
               // on a disabled item just clears it.
               if(!FilterAdapter.FilterViewHolder.isClicked(holder) && FilterAdapter.FilterViewHolder.getSelectedItem(holder).isEnabled()) {
                  FilterAdapter.FilterViewHolder.setClicked(holder, true);
                  if(!FilterAdapter.FilterViewHolder.getSelectedItem(holder).hasChildren()) {
                     // The toggle runs before the callback so that the callback sees the item's
                     // updated selected flag; it changes only level-2 items.
                     FilterAdapter.FilterViewHolder.toggleExpandedFor(holder);
                     ((Function2)predicate).invoke(FilterAdapter.FilterViewHolder.getSelectedItem(holder), holder.getAdapterPosition());
                  }
               } else {
                  FilterAdapter.FilterViewHolder.setClicked(holder, false);
               }
            }
         }));
      }
      
      /**
       * The expand field's visibility serves as the current selection state. INVISIBLE (4) means
       * unselected, so it becomes selected with a check icon, while any other value, GONE
       * included, deselects the item and hides the field.
       */
      private final void toggleExpanded() {
         VademecumV2FilterModel item = this.selectedItem;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
         }
         
         if(item.getLevel() == 2) {
            if(this.expandField.getVisibility() == 4) {
               item = this.selectedItem;
               if(item == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
               }
               
               item.setSelected(true);
               this.expandField.setVisibility(View.VISIBLE);
               this.arrowImage.setImageResource(R.drawable.ic_icon_arrow_check);
            } else {
               item = this.selectedItem;
               if(item == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
               }
               
               item.setSelected(false);
               this.expandField.setVisibility(View.INVISIBLE);
            }
         }
      }
      
      /**
       * Refreshes the second container first, then sets the arrow from the isExpanded flag of the
       * list entry at this holder's adapter position.
       */
      private final void updateArrowIcon(List<VademecumV2FilterModel> filterItems) {
         this.updateSecondContainer();
         VademecumV2FilterModel item = this.selectedItem;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
         }
         
         int level = item.getLevel();
         Boolean expanded = null;
         if(level != 0) {
            ImageView arrow = this.arrowImage;
            if(filterItems != null) {
               VademecumV2FilterModel current = filterItems.get(this.getAdapterPosition());
               if(current != null) {
                  expanded = current.isExpanded();
               }
            }
            
            // Throws if the list or its entry was null, since expanded then stays null.
            Intrinsics.checkNotNull(expanded);
            arrow.setImageResource(expanded.booleanValue() ? R.drawable.ic_icon_arrow_minus : R.drawable.ic_icon_arrow_plus);
         } else {
            ImageView arrow = this.arrowImage;
            if(filterItems != null) {
               VademecumV2FilterModel current = filterItems.get(this.getAdapterPosition());
               if(current != null) {
                  expanded = current.isExpanded();
               }
            }
            
            Intrinsics.checkNotNull(expanded);
            arrow.setImageResource(expanded.booleanValue() ? R.drawable.ic_icon_arrow_arrow_down : R.drawable.ic_icon_arrow_arrow_up);
         }
      }
      
      /**
       * Only a selected level-0 item shows the second container and the dark-indigo selected icon.
       * Any other item has the container set to GONE, so it takes no space.
       */
      private final void updateSecondContainer() {
         VademecumV2FilterModel item = this.selectedItem;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
         }
         
         if(item.isSelected()) {
            item = this.selectedItem;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mItemSelected");
            }
            
            if(item.getLevel() == 0) {
               ((ConstraintLayout)this.itemView.findViewById(AppIds.ViewIds.item_second_container)).setVisibility(View.VISIBLE);
               this.selectedIcon.setVisibility(View.VISIBLE);
               this.selectedIcon.setImageDrawable(FilterAdapter.getContext(FilterAdapter.this).getDrawable(R.drawable.ic_baseline_darkindigo_1_24));
               return;
            }
         }
         
         View itemView = this.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         ConstraintLayout secondContainer = (ConstraintLayout)itemView.findViewById(AppIds.ViewIds.item_second_container);
         Intrinsics.checkNotNullExpressionValue(secondContainer, "itemView.item_second_container");
         secondContainer.setVisibility(View.GONE);
      }
   }
   
   public static final class AdapterCompanion {
      private AdapterCompanion() {
      }
      
      public AdapterCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
