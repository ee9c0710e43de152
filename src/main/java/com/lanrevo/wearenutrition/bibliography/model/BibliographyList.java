/*
 * Wraps the list of bibliography entries that the repository calls emit, and delegates equality,
 * hashing and printing to that list.
 */
package com.lanrevo.wearenutrition.bibliography.model;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class BibliographyList {
    private final List<Bibliography> books;

    public BibliographyList(List<Bibliography> books) {
        this.books = books;
    }

    // Starts with an empty book list
    public BibliographyList() {
        // Kotlin's emptyList is read-only, so adding to getBooks() on an instance built here
        // fails.
        this(CollectionsKt.emptyList());
    }

    public final List<Bibliography> getBooks() {
        return books;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BibliographyList)) {
            return false;
        }
        BibliographyList other = (BibliographyList) o;
        // Equal when both lists are equal element by element, or when both are null.
        return Objects.equals(books, other.books);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(books);
    }

    @Override
    public String toString() {
        return "BibliographyList(books=" + books + ")";
    }
}
