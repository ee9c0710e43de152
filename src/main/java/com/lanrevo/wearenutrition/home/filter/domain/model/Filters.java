/*
 * Immutable pair of Filter lists, one for pathologies and one for bibliographies, compared and
 * hashed by list contents. The no-argument form starts with both lists empty.
 */
package com.lanrevo.wearenutrition.home.filter.domain.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Filters {
   private final List<Filter> pathologies;
   private final List<Filter> bibliographies;

   public final List<Filter> getPathologiesList() {
      return this.pathologies;
   }

   public final List<Filter> getBibliographiesList() {
      return this.bibliographies;
   }

   public final List<Filter> getPathologies() {
      return this.pathologies;
   }

   public final List<Filter> getBibliographies() {
      return this.bibliographies;
   }

   /**
    * Stores both lists by reference with no null check, so a null list is kept as is, and changes
    * to a mutable list show through this object.
    */
   public Filters(List<Filter> pathologiesList, List<Filter> bibliographiesList) {
      this.pathologies = pathologiesList;
      this.bibliographies = bibliographiesList;
   }

   // Default-argument constructor: each list whose bit is set in mask becomes an empty list
   public Filters(List pathologiesList, List bibliographiesList, int mask, DefaultConstructorMarker marker) {
      // Bit 1 replaces pathologies and bit 2 replaces bibliographies with an empty list; the
      // marker argument is not read.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : pathologiesList,
              (mask & 2) != 0 ? CollectionsKt.emptyList() : bibliographiesList);
   }

   public Filters() {
      // Mask 3 sets both bits, so both lists start empty.
      this((List)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Filters) {
            Filters otherFilters = (Filters) other;
            if (Intrinsics.areEqual(this.pathologies, otherFilters.pathologies)
                    && Intrinsics.areEqual(this.bibliographies, otherFilters.bibliographies)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // With two empty lists, each list hashes to 1, giving 1*31 + 1 = 32.
      int result = (this.pathologies != null ? this.pathologies.hashCode() : 0) * 31;
      return result + (this.bibliographies != null ? this.bibliographies.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Filters(pathologies=" + this.pathologies + ", bibliographies=" + this.bibliographies + ")";
   }
}
