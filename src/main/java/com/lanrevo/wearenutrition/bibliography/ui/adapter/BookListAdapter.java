/*
 * Feeds BibliographyUI items into RecyclerView rows, each row a BookView wrapped in a
 * BookViewHolder. onCreateViewHolder builds a fresh BookView per holder; bind then fills cover,
 * title with its published colour, tags, authors and date, and attaches a click listener. A tap
 * passes the bound item to the callback given to the constructor and disables the row until it is
 * bound again.
 */
package com.lanrevo.wearenutrition.bibliography.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.ui.view.BookView;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI;

import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class BookListAdapter extends EmptyAwareAdapter {
    private final Function1<BibliographyUI, Unit> onClickPredicate;

    public ViewHolder<BibliographyUI> createBookViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Mask 2 makes BookView's helper constructor drop the attribute set, so the row view is
        // built from the context alone.
        BookView bookView = new BookView(context, null, 2, null);
        return new BookViewHolder(bookView);
    }

    /**
     * Static accessor through which the click listener inside BookViewHolder reaches the callback.
     */
    public static final Function1 getOnClickPredicate(BookListAdapter adapter) {
        return adapter.onClickPredicate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createBookViewHolder(parent, viewType);
    }

    public BookListAdapter(Function1<? super BibliographyUI, Unit> onClickPredicate) {
        super();
        Intrinsics.checkNotNullParameter(onClickPredicate, "onClickPredicate");
        // The cast narrows the wildcard type; the shown code invokes the function only with
        // BibliographyUI items.
        this.onClickPredicate = (Function1<BibliographyUI, Unit>) onClickPredicate;
    }

    public final class BookViewHolder extends ViewHolder {
        private final BookView bookView;

        public BookViewHolder(BookView view) {
            super((View) view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.bookView = view;
        }

        public void bind(final BibliographyUI item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final BookView bookView = this.bookView;
            // The row is re-enabled first because a holder reused after a tap would otherwise stay
            // disabled.
            bookView.setEnabled(true);
            bookView.setCover(item.getCoverUrl());
            bookView.setTitle(item.getTitle(), item.isPublished());
            bookView.setTags(item.getTags());
            bookView.setAuthors(item.getAuthors());
            bookView.setPublishedDate(item.getPublishDate());
            bookView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getOnClickPredicate(BookListAdapter.this).invoke(item);
                    // Disabling after the callback keeps further taps on this row from firing it
                    // again until the next bind.
                    bookView.setEnabled(false);
                }
            });
        }

        @Override
        public void bind(Object obj) {
            // Bridges the untyped base signature; any object that is not a BibliographyUI throws
            // ClassCastException here.
            bind((BibliographyUI) obj);
        }
    }
}
