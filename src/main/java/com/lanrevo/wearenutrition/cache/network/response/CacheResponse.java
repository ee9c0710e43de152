/*
 * Maps the JSON body returned by the update endpoint into six string fields, one per content
 * section, through Gson's field annotations. Values are not converted here; the getters return
 * them as received, and equality, hashing and text form cover all six fields.
 */
package com.lanrevo.wearenutrition.cache.network.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CacheResponse {

    /**
     * With no setters or constructor arguments, fields are filled only by Gson through reflection;
     * a key missing from the JSON leaves its field null.
     */
    @SerializedName(value = "categories")
    private String categories;

    @SerializedName(value = "news")
    private String news;

    @SerializedName(value = "bibliography")
    private String bibliography;

    @SerializedName(value = "event")
    private String event;

    /**
     * The JSON key uses an underscore, so this annotation is what links patient_caregiver to the
     * field.
     */
    @SerializedName(value = "patient_caregiver")
    private String patientCaregiver;

    @SerializedName(value = "vademecum")
    private String vademecum;

    public final String getCategories() {
        return categories;
    }

    public final String getNews() {
        return news;
    }

    public final String getBibliography() {
        return bibliography;
    }

    public final String getEvent() {
        return event;
    }

    public final String getPatientCaregiver() {
        return patientCaregiver;
    }

    public final String getVademecum() {
        return vademecum;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // An object of any other type, or null, is never equal.
        if (!(object instanceof CacheResponse)) {
            return false;
        }
        CacheResponse response = (CacheResponse) object;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal instead of throwing.
        return (Intrinsics.areEqual((Object) categories, (Object) response.categories)
                && Intrinsics.areEqual((Object) news, (Object) response.news)
                && Intrinsics.areEqual((Object) bibliography, (Object) response.bibliography)
                && Intrinsics.areEqual((Object) event, (Object) response.event)
                && Intrinsics.areEqual((Object) patientCaregiver, (Object) response.patientCaregiver)
                && Intrinsics.areEqual((Object) vademecum, (Object) response.vademecum));
    }

    @Override
    public int hashCode() {
        int hash = categories != null ? categories.hashCode() : 0 * 31;
        // From here each field is folded in by multiplying the running hash by 31 and adding its
        // hash, or 0 for null.
        hash *= 31;
        hash += news != null ? news.hashCode() : 0;
        hash *= 31;
        hash += bibliography != null ? bibliography.hashCode() : 0;
        hash *= 31;
        hash += event != null ? event.hashCode() : 0;
        hash *= 31;
        hash += patientCaregiver != null ? patientCaregiver.hashCode() : 0;
        hash *= 31;
        hash += vademecum != null ? vademecum.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "CacheResponse(" +
                "categories=" + categories +
                ", news=" + news +
                ", bibliography=" + bibliography +
                ", event=" + event +
                ", patientCaregiver=" + patientCaregiver +
                ", vademecum=" + vademecum +
                ")";
    }
}
