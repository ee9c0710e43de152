/*
 * Holds a country and a country subdivision that Gson reads from JSON. Equality, hashing and the
 * text form all use both fields, but only the subdivision has a getter.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressResponse {
    @SerializedName("country")
    private final String country;
    @SerializedName("country_subdivision")
    private final String countrySubdivision;

    public final String getCountrySubdivision() {
        return this.countrySubdivision;
    }

    /**
     * Bit 1 of mask swaps country for null and bit 2 swaps countrySubdivision for null; values
     * whose bit is clear pass through unchanged.
     */
    public AddressResponse(String country, String countrySubdivision, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : country, (mask & 2) != 0 ? (String)null : countrySubdivision);
    }

    public AddressResponse() {
        // Mask 3 sets both bits, so both fields start as null.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public AddressResponse(String country, String countrySubdivision) {
        this.country = country;
        this.countrySubdivision = countrySubdivision;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // AddressResponse whose two fields match, compared null-safely by Intrinsics.areEqual, so
        // null equals only null.
        if(this != other) {
            if(other instanceof AddressResponse) {
                AddressResponse that = (AddressResponse)other;
                if(Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.countrySubdivision, that.countrySubdivision)) {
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
        // A null field hashes as 0 and the country hash is weighted by 31. For example, country
        // "a" with a null subdivision gives 97 * 31 + 0 = 3007.
        int subdivisionHash = 0;
        String value = this.country;
        int countryHash;
        if(value != null) {
            countryHash = value.hashCode();
        } else {
            countryHash = 0;
        }

        value = this.countrySubdivision;
        if(value != null) {
            subdivisionHash = value.hashCode();
        }

        return countryHash * 31 + subdivisionHash;
    }

    @Override
    public String toString() {
        return "AddressResponse(country=" + this.country + ", countrySubdivision=" + this.countrySubdivision + ")";
    }
}
