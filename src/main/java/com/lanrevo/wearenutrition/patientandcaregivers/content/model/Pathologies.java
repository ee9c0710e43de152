/*
 * Holds pathology entries as a list of Filter objects with equality and hashing taken from that
 * list.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Pathologies {

    private final List<Filter> pathologies;

    /**
     * A null list fails here; the stored reference is the caller's own list.
     */
    public Pathologies(List<Filter> pathologyList) {
        Intrinsics.checkNotNullParameter(pathologyList, "pathologyList");
        pathologies = pathologyList;
    }

    /**
     * This getter and getPathologyList return the same list reference, so either can be used
     * interchangeably.
     */
    public final List<Filter> getPathologies() {
        return pathologies;
    }

    public final List<Filter> getPathologyList() {
        return pathologies;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Pathologies) {
                Pathologies other = (Pathologies) o;
                if (Intrinsics.areEqual(pathologies, other.pathologies)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List list = pathologies;
        return list != null ? list.hashCode() : 0;
    }

    /**
     * Labels the output pathologyList, matching the constructor parameter rather than the field.
     */
    public String toString() {
        return "Pathologies(pathologyList=" + pathologies + ")";
    }
}
