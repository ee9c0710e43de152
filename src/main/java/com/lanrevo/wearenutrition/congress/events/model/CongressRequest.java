package com.lanrevo.wearenutrition.congress.events.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The request object of the congress events.
 *
 * @param year the selected year
 * @param month the selected month
 * @param pathologies the pathologies of which the events must be fetched
 */
public final class CongressRequest {

    /**
     * Boxed so that each filter can be null; the no-arg constructor uses null for "no filter".
     */
    @SerializedName("year")
    private final Integer year;

    @SerializedName("month")
    private final Integer month;

    @SerializedName("pathologies")
    private final List<String> pathologies;

    /**
     * Creates an instance of a {@link com.lanrevo.wearenutrition.congress.events.model.CongressRequest}
     * with no filters applied.
     */
    public CongressRequest() {
        this(null, null, null);
    }

    /**
     * The list reference is stored as given, so later changes to it by the caller change equals
     * and hashCode.
     */
    public CongressRequest(final Integer year, final Integer month, final List<String> pathologies) {
        this.year = year;
        this.month = month;
        this.pathologies = pathologies;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CongressRequest)) {
            return false;
        }
        CongressRequest other = (CongressRequest) o;
        // hashCode uses the same three fields, so equal requests hash alike.
        return Intrinsics.areEqual(year, other.year)
            && Intrinsics.areEqual(month, other.month)
            && Intrinsics.areEqual(pathologies, other.pathologies);
    }

    @Override
    public int hashCode() {
        // Example: year=2020, month=5, pathologies=null gives (2020*31+5)*31 = 1,941,375.
        int result = (year != null ? year.hashCode() : 0) * 31;
        result = (result + (month != null ? month.hashCode() : 0)) * 31;
        return result + (pathologies != null ? pathologies.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CongressRequest(year=" + year + ", month=" + month + ", pathologies=" + pathologies + ")";
    }
}
