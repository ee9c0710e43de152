/*
 * Immutable value that holds an id, a tag string and a favorite flag. The id and tag must be
 * non-null, both at construction and in copy, and equality and hashing use all three fields.
 */
package com.lanrevo.wearenutrition.home.filter.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class Filter {
  private final String id;
  private final String filterTag;
  private final boolean favorite;

  public final String getId() {
    return this.id;
  }

  public final String getFilterTag() {
    return this.filterTag;
  }

  public final boolean isFavorite() {
    return this.favorite;
  }

  public Filter(String id, String filterTag, boolean favorite) {
    // Throws on a null id or tag, so every instance holds non-null strings.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(filterTag, "filterTag");
    this.id = id;
    this.filterTag = filterTag;
    this.favorite = favorite;
  }

  // Copies the filter, keeping the current value of each field whose bit is set in mask
  public static Filter copy$default(Filter filter, String id, String filterTag, boolean favorite, int mask, Object marker) {
    // Bit 1 keeps the id, bit 2 keeps filterTag and bit 4 keeps favorite, and the marker is not
    // read; for example, mask 5 keeps the old id and favorite and takes the new filterTag.
    return filter.copy((mask & 1) != 0 ? filter.id : id, (mask & 2) != 0 ? filter.filterTag : filterTag, (mask & 4) != 0 ? filter.favorite : favorite);
  }

  public final Filter copy(String id, String filterTag, boolean favorite) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(filterTag, "filterTag");
    return new Filter(id, filterTag, favorite);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Filter) {
        Filter otherFilter = (Filter) other;
        if (Intrinsics.areEqual((Object) this.id, (Object) otherFilter.id)
            && Intrinsics.areEqual((Object) this.filterTag, (Object) otherFilter.filterTag)
            && this.favorite == otherFilter.favorite) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields combine as (id*31 + tag)*31 + flag; for example, id "a" (97), tag "b" (98) and
    // favorite true give (3007+98)*31+1 = 96256.
    int result = (this.id != null ? this.id.hashCode() : 0) * 31;
    result = (result + (this.filterTag != null ? this.filterTag.hashCode() : 0)) * 31;
    int favoriteHash = this.favorite ? 1 : 0;
    return result + favoriteHash;
  }

  @Override
  public String toString() {
    return "Filter(id=" + this.id + ", filterTag=" + this.filterTag + ", isFavorite=" + this.favorite + ")";
  }
}
