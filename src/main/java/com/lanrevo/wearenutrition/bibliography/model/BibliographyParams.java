/*
 * Carries the single numeric id of the entry whose detail is requested; BibliographyViewModel
 * builds it from the parsed id string, and equality and hashing use only that id.
 */
package com.lanrevo.wearenutrition.bibliography.model;

public final class BibliographyParams {
    private final int id;

    public BibliographyParams(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BibliographyParams)) {
            return false;
        }
        BibliographyParams other = (BibliographyParams) o;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "BibliographyParams(id=" + id + ")";
    }
}
