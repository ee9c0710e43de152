/*
 * Holds six nullable timestamps, one per content section, as an immutable value with Kotlin
 * data-class style copy, equality, hashing and text form. CacheRepositoryImpl reads one Cache from
 * local storage and one from the network, compares them field by field through
 * CacheStatusComparator, and writes back a copy whose categories timestamp is replaced. Optional
 * arguments are handled with bit masks: bit 1 stands for categories, 2 news, 4 bibliography, 8
 * event, 16 patientCaregiver and 32 vademecum.
 */
package com.lanrevo.wearenutrition.cache.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Cache {

    public static final Companion Companion = new Companion(null);
    /**
     * Fields are final and set once in the constructor; any of them may be null, meaning no
     * timestamp is known for that section.
     */
    private final Date categories;
    private final Date news;
    private final Date bibliography;
    private final Date event;
    private final Date patientCaregiver;
    private final Date vademecum;

    public final Date getCategories() {
        return this.categories;
    }

    public final Date getNews() {
        return this.news;
    }

    public final Date getBibliography() {
        return this.bibliography;
    }

    public final Date getEvent() {
        return this.event;
    }

    public final Date getPatientCaregiver() {
        return this.patientCaregiver;
    }

    public final Date getVademecum() {
        return this.vademecum;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public Cache(Date date, Date newsTime, Date bibliographyTime, Date eventTime, Date patientCaregiverTime, Date vademecumTime) {
        this.categories = date;
        this.news = newsTime;
        this.bibliography = bibliographyTime;
        this.event = eventTime;
        this.patientCaregiver = patientCaregiverTime;
        this.vademecum = vademecumTime;

    }

    /**
     * Each set bit in mask discards the matching argument and uses null instead; the marker only
     * tells this overload apart from the six-argument one.
     */
    public Cache(Date date, Date date2, Date date3, Date date4, Date date5, Date date6, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Date) null : date, (mask & 2) != 0 ? (Date) null : date2, (mask & 4) != 0 ? (Date) null : date3, (mask & 8) != 0 ? (Date) null : date4, (mask & 16) != 0 ? (Date) null : date5, (mask & 32) != 0 ? (Date) null : date6);
    }

    // Each set bit in i keeps the value of the source cache instead of the argument.
    public static Cache copy$default(Cache cache, Date date, Date date2, Date date3, Date date4, Date date5, Date date6, int i, Object obj) {
        if ((i & 1) != 0) {
            date = cache.categories;
        }
        if ((i & 2) != 0) {
            date2 = cache.news;
        }
        if ((i & 4) != 0) {
            date3 = cache.bibliography;
        }
        if ((i & 8) != 0) {
            date4 = cache.event;
        }
        if ((i & 16) != 0) {
            date5 = cache.patientCaregiver;
        }
        if ((i & 32) != 0) {
            date6 = cache.vademecum;
        }
        // Example: a mask of 62 sets every bit except 1, so only the categories argument is used
        // and the other five timestamps come from cache.
        return cache.copy(date, date2, date3, date4, date5, date6);
    }

    public final Cache copy(Date date, Date date2, Date date3, Date date4, Date date5, Date date6) {
        // Builds a new instance and leaves the source cache unchanged.
        return new Cache(date, date2, date3, date4, date5, date6);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a Cache whose six
        // timestamps match pairwise, where two nulls count as equal.
        if (this != obj) {
            if (obj instanceof Cache) {
                Cache cache = (Cache) obj;
                if (Intrinsics.areEqual(this.categories, cache.categories) && Intrinsics.areEqual(this.news, cache.news) && Intrinsics.areEqual(this.bibliography, cache.bibliography) && Intrinsics.areEqual(this.event, cache.event) && Intrinsics.areEqual(this.patientCaregiver, cache.patientCaregiver) && Intrinsics.areEqual(this.vademecum, cache.vademecum)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date date = this.categories;
        int i = 0;
        // Each timestamp's hash, or 0 when null, is added and the running sum multiplied by 31
        // before the next, so equal caches hash equally.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        Date date2 = this.news;
        int hashCode2 = (hashCode + (date2 != null ? date2.hashCode() : 0)) * 31;
        Date date3 = this.bibliography;
        int hashCode3 = (hashCode2 + (date3 != null ? date3.hashCode() : 0)) * 31;
        Date date4 = this.event;
        int hashCode4 = (hashCode3 + (date4 != null ? date4.hashCode() : 0)) * 31;
        Date date5 = this.patientCaregiver;
        int hashCode5 = (hashCode4 + (date5 != null ? date5.hashCode() : 0)) * 31;
        Date date6 = this.vademecum;
        if (date6 != null) {
            i = date6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        return "Cache(categories=" + this.categories + ", news=" + this.news + ", bibliography=" + this.bibliography + ", event=" + this.event + ", patientCaregiver=" + this.patientCaregiver + ", vademecum=" + this.vademecum + ")";
    }

    public Cache() {
        // Mask 63 sets all six bits, so every timestamp starts as null.
        this((Date) null, (Date) null, (Date) null, (Date) null, (Date) null, (Date) null, 63, (DefaultConstructorMarker) null);
    }
}
