/*
 * Shows a list of FilterUI options as rows, each with a text label and a checkbox, and keeps their
 * selected flags consistent as the user taps. A checkbox click flips the tapped item's flag in
 * place, then the callback built in onBindViewHolder applies the group rules to the same shared
 * list: an item with a null or empty id sets every item to its own new state; any other item makes
 * the first item follow the rest. notifyDataSetChanged then rebinds every row from the changed
 * list. setFilters must be called before the RecyclerView asks for a count or binds a row, because
 * every read of the list throws while it is unset.
 */
package com.lanrevo.wearenutrition.home.filter.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI;
import com.lanrevo.wearenutrition.home.filter.ui.FilterFragmentInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import library.core.common.extensions.ViewExtensionsKt;

public final class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.FilterOptionViewHolder> {
    /**
     * Shared, mutable model list: rows read it when bound, and click handling writes the selected
     * flags straight into its items, so the caller's list sees every change.
     */
    private List<FilterUI> filters;

    /**
     * Returns the same list the adapter mutates, so callers read the current selection from it
     * rather than from the views; throws while setFilters has not been called.
     */
    public final List<FilterUI> getFilters() {
        List<FilterUI> list = this.filters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        return list;
    }

    /**
     * Stores the list itself rather than a copy and does not notify, so a caller replacing the
     * list after the first layout must refresh the adapter.
     */
    public final void setFilters(List<FilterUI> filtersUI) {
        Intrinsics.checkParameterIsNotNull(filtersUI, "filtersUI");
        this.filters = filtersUI;
    }

    @Override
    public FilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Every row uses the same layout; viewType is ignored because the adapter has only one
        // kind of row.
        return new FilterOptionViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_filter_selector_options));
    }

    @Override
    public int getItemCount() {
        List<FilterUI> list = this.filters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(FilterOptionViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        List<FilterUI> list = this.filters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        holder.bind(list.get(position));
        List<FilterUI> list2 = this.filters;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        // The listener is set again on every bind, so a recycled row always acts on the item at
        // its current position rather than on the item it showed before.
        holder.bindClickListener(list2.get(position), new FilterFragmentInjector() {
            @Override
            public void inject(FilterUI filterUI) {
                Intrinsics.checkParameterIsNotNull(filterUI, "filterUI");
                CharSequence charSequence = filterUI.getId();
                // emptyId stays true for a null id or a zero-length id, and becomes false only
                // when the id has at least one character.
                boolean emptyId = true;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    emptyId = false;
                }
                // An option without id stands for all options at once
                if (emptyId) {
                    FilterOptionsAdapter.this.setAllChecked(filterUI.isSelected());
                } else {
                    // Example with four items, the first having an id: all four are selected and
                    // the user unchecks the third; the check step counts three selected, equal to
                    // four minus one, and selects the first, which already is; the next step finds
                    // an unselected item while the first is selected and unselects the first.
                    FilterOptionsAdapter.this.checkLastOptionIfOthersSelected();
                    FilterOptionsAdapter.this.uncheckLastOptionIfOthersUnselected();
                }
                // The whole list is redrawn because a single tap can change rows other than the
                // tapped one.
                FilterOptionsAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets every item, the tapped one included, to the given state; the tapped item was already
     * flipped to that value by the click listener, so it is unchanged.
     */
    private final void setAllChecked(boolean selected) {
        List<FilterUI> list = this.filters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        Iterable<FilterUI> iterable = list;
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FilterUI filterUI : iterable) {
            filterUI.setSelected(selected);
            results.add(Unit.INSTANCE);
        }
    }

    /**
     * Counts the selected items and, when exactly one item is unselected, selects the first item.
     * Example: four items where only the first is unselected, count 3 equals 4 − 1, so the first
     * becomes selected. With an empty list the count 0 never equals −1, so first() is not reached.
     */
    private final void checkLastOptionIfOthersSelected() {
        List<FilterUI> list = this.filters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        Collection<FilterUI> selectedFilters = new ArrayList<>();
        Iterator<FilterUI> it = list.iterator();
        while (it.hasNext()) {
            FilterUI next = it.next();
            if (next.isSelected()) {
                selectedFilters.add(next);
            }
        }
        int size = selectedFilters.size();
        List<FilterUI> allFilters = this.filters;
        if (allFilters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        if (size == allFilters.size() - 1) {
            List<FilterUI> searched = this.filters;
            if (searched == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
            }
            Iterator<FilterUI> it2 = searched.iterator();
            FilterUI match = null;
            while (it2.hasNext()) {
                FilterUI filterUI = it2.next();
                List<FilterUI> current = this.filters;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
                }
                // The search starts at the first element, whose id always equals itself here
                // because areEqual treats two nulls as equal, so match always ends up being the
                // list's first item.
                if (Intrinsics.areEqual(filterUI.getId(), CollectionsKt.first(current).getId())) {
                    match = filterUI;
                    break;
                }
            }
            if (match != null) {
                match.setSelected(true);
            }
        }
    }

    /**
     * Unselects the first item whenever it is selected while at least one item is unselected;
     * first() is reached only when that unselected item exists, so the list is never empty at that
     * point.
     */
    private final void uncheckLastOptionIfOthersUnselected() {
        List<FilterUI> list = this.filters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
        }
        Collection<FilterUI> unselectedFilters = new ArrayList<>();
        Iterator<FilterUI> it = list.iterator();
        while (it.hasNext()) {
            FilterUI next = it.next();
            if (!next.isSelected()) {
                unselectedFilters.add(next);
            }
        }
        if (!unselectedFilters.isEmpty()) {
            List<FilterUI> list3 = this.filters;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
            }
            if (CollectionsKt.first(list3).isSelected()) {
                List<FilterUI> searched = this.filters;
                if (searched == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
                }
                Iterator<FilterUI> it2 = searched.iterator();
                FilterUI match = null;
                while (it2.hasNext()) {
                    FilterUI filterUI = it2.next();
                    List<FilterUI> current = this.filters;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersUI");
                    }
                    if (Intrinsics.areEqual(filterUI.getId(), CollectionsKt.first(current).getId())) {
                        match = filterUI;
                        break;
                    }
                }
                if (match != null) {
                    match.setSelected(false);
                }
            }
        }
    }

    public static final class FilterOptionViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;

        public FilterOptionViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.itemView = view;
        }

        /**
         * Called on every rebind, so the label and the checked state always come from the model
         * item rather than from whatever the recycled view showed before.
         */
        public final void bind(FilterUI item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.itemView.findViewById(AppIds.ViewIds.item_selector_filter_options_text);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "view.item_selector_filter_options_text");
            appCompatTextView.setText((CharSequence) item.getFilterTag());
            CheckBox checkBox = (CheckBox) this.itemView.findViewById(AppIds.ViewIds.item_selector_filter_options_checkbox);
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "view.item_selector_filter_options_checkbox");
            // Setting the checked state directly does not trigger the click listener, so binding
            // never starts the selection logic.
            checkBox.setChecked(item.isSelected());
        }

        public final void bindClickListener(FilterUI filterUI, FilterFragmentInjector onFilterItemClickListener) {
            Intrinsics.checkParameterIsNotNull(filterUI, "filterUI");
            Intrinsics.checkParameterIsNotNull(onFilterItemClickListener, "onFilterItemClickListener");
            ((CheckBox) this.itemView.findViewById(AppIds.ViewIds.item_selector_filter_options_checkbox)).setOnClickListener(new FilterOptionClickListener(filterUI, onFilterItemClickListener));
        }

        /**
         * Holds the model item and the callback for one binding of a row; a later bind replaces it
         * with a new instance.
         */
        static final class FilterOptionClickListener implements View.OnClickListener {
            final FilterUI filterUI;
            final FilterFragmentInjector onFilterItemClickListener;

            FilterOptionClickListener(FilterUI filterUI, FilterFragmentInjector onFilterItemClickListener) {
                this.filterUI = filterUI;
                this.onFilterItemClickListener = onFilterItemClickListener;
            }

            @Override
            public final void onClick(View view) {
                FilterUI item = this.filterUI;
                // The model flag is flipped before the callback runs, so inject sees the new
                // state; the CheckBox has already toggled its own view state, and the rebind that
                // follows overwrites it with the model value.
                item.setSelected(!item.isSelected());
                this.onFilterItemClickListener.inject(this.filterUI);
            }
        }
    }
}
