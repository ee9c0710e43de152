/*
 * Holds the user record sent by the account service, with each field filled by Gson from the JSON
 * key named in its SerializedName annotation and read back through the getters. The class declares
 * no constructor or setters, so a key missing from the JSON leaves its field null, or false for
 * the three flags. equals, hashCode and toString all walk the same fifteen fields in declaration
 * order, so two responses with equal field values compare equal and hash alike.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Modelo de respuesta del servicio de datos de usuario.
 */
public final class UserResponse {

    @com.google.gson.annotations.SerializedName(value = "uid")
    private String uid;

    @com.google.gson.annotations.SerializedName(value = "uuid")
    private String uuid;

    /**
     * username is parsed and counted in equals, hashCode and toString, yet no getter exposes it.
     */
    @com.google.gson.annotations.SerializedName(value = "username")
    private String username;

    @com.google.gson.annotations.SerializedName(value = "pathologies")
    private List<String> pathologies;

    /**
     * Keys and names are offset here: first_name fills name, last_name fills firstName and
     * last_name_2 fills lastName, so getFirstName returns the JSON last_name value.
     */
    @com.google.gson.annotations.SerializedName(value = "first_name")
    private String name;

    @com.google.gson.annotations.SerializedName(value = "last_name")
    private String firstName;

    @com.google.gson.annotations.SerializedName(value = "last_name_2")
    private String lastName;

    @com.google.gson.annotations.SerializedName(value = "mail")
    private String mail;

    @com.google.gson.annotations.SerializedName(value = "picture")
    private String picture;

    @com.google.gson.annotations.SerializedName(value = "specialty")
    private String specialty;

    /**
     * A nested JSON object parsed into AddressResponse; equality and hashing of this class rely on
     * that type's own equals and hashCode.
     */
    @com.google.gson.annotations.SerializedName(value = "address")
    private AddressResponse address;

    /**
     * Primitive booleans: an absent key leaves false, so a response without terms_and_conditions
     * cannot be told apart from one that sends an explicit false.
     */
    @com.google.gson.annotations.SerializedName(value = "terms_and_conditions")
    private boolean termsAndConditions;

    @com.google.gson.annotations.SerializedName(value = "reject_marketing")
    private boolean rejectMarketing;

    @com.google.gson.annotations.SerializedName(value = "reject_share_data")
    private boolean rejectShareData;

    @com.google.gson.annotations.SerializedName(value = "device_tokens")
    private List<String> deviceTokens;

    public final String getUid() {
        return uid;
    }

    public final String getUuid() {
        return uuid;
    }

    /**
     * The getters hand out the stored list itself, not a copy, so a caller that mutates it also
     * changes what equals and hashCode see.
     */
    public final List<String> getPathologies() {
        return pathologies;
    }

    public final String getName() {
        return name;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMail() {
        return mail;
    }

    public final String getPicture() {
        return picture;
    }

    public final String getSpecialty() {
        return specialty;
    }

    public final AddressResponse getAddress() {
        return address;
    }

    public final boolean isTermsAndConditions() {
        return termsAndConditions;
    }

    public final boolean isRejectMarketing() {
        return rejectMarketing;
    }

    public final boolean isRejectShareData() {
        return rejectShareData;
    }

    public final List<String> getDeviceTokens() {
        return deviceTokens;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true straight away; otherwise instanceof also rejects null
        // and other classes. Object fields are then compared with Intrinsics.areEqual, which
        // counts two nulls as equal, and the booleans with ==, stopping at the first field that
        // differs.
        if (this != o) {
            if (o instanceof UserResponse) {
                UserResponse userResponse = (UserResponse) o;
                if (Intrinsics.areEqual((Object) uid, (Object) userResponse.uid) && Intrinsics.areEqual((Object) uuid, (Object) userResponse.uuid) && Intrinsics.areEqual((Object) username, (Object) userResponse.username) && Intrinsics.areEqual(pathologies, userResponse.pathologies) && Intrinsics.areEqual((Object) name, (Object) userResponse.name) && Intrinsics.areEqual((Object) firstName, (Object) userResponse.firstName) && Intrinsics.areEqual((Object) lastName, (Object) userResponse.lastName) && Intrinsics.areEqual((Object) mail, (Object) userResponse.mail) && Intrinsics.areEqual((Object) picture, (Object) userResponse.picture) && Intrinsics.areEqual((Object) specialty, (Object) userResponse.specialty) && Intrinsics.areEqual(address, userResponse.address) && termsAndConditions == userResponse.termsAndConditions && rejectMarketing == userResponse.rejectMarketing && rejectShareData == userResponse.rejectShareData && Intrinsics.areEqual(deviceTokens, userResponse.deviceTokens)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded into result as (result + fieldHash) * 31, with null counting 0 and
        // booleans 1 or 0. Example: with only termsAndConditions true and everything else null or
        // false, result is 0 up to address, then (0 + 1) * 31 = 31, 31 * 31 = 961, 961 * 31 =
        // 29791, plus 0 for deviceTokens, giving 29791.
        String uid = this.uid;
        int deviceTokensHash = 0;
        int result = (uid != null ? uid.hashCode() : 0) * 31;
        String uuid = this.uuid;
        result = (result + (uuid != null ? uuid.hashCode() : 0)) * 31;
        String username = this.username;
        result = (result + (username != null ? username.hashCode() : 0)) * 31;
        List<String> pathologies = this.pathologies;
        result = (result + (pathologies != null ? pathologies.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String mail = this.mail;
        result = (result + (mail != null ? mail.hashCode() : 0)) * 31;
        String picture = this.picture;
        result = (result + (picture != null ? picture.hashCode() : 0)) * 31;
        String specialty = this.specialty;
        result = (result + (specialty != null ? specialty.hashCode() : 0)) * 31;
        AddressResponse address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        boolean termsAndConditions = this.termsAndConditions;
        if (termsAndConditions) {
            termsAndConditions = true;
        }
        result = (result + (termsAndConditions ? 1 : 0)) * 31;
        boolean rejectMarketing = this.rejectMarketing;
        if (rejectMarketing) {
            rejectMarketing = true;
        }
        result = (result + (rejectMarketing ? 1 : 0)) * 31;
        boolean rejectShareData = this.rejectShareData;
        if (rejectShareData) {
            rejectShareData = true;
        }
        result = (result + (rejectShareData ? 1 : 0)) * 31;
        List<String> deviceTokens = this.deviceTokens;
        if (deviceTokens != null) {
            deviceTokensHash = deviceTokens.hashCode();
        }
        // deviceTokens is added without a final * 31, so its hash enters unscaled; a response
        // whose fields are all null or false hashes to 0.
        return result + deviceTokensHash;
    }

    @Override
    public String toString() {
        // Produces UserResponse(uid=..., ..., deviceTokens=...) with fields in declaration order;
        // null values print as the text null and lists use their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("UserResponse(uid=");
        sb.append(uid);
        sb.append(", uuid=");
        sb.append(uuid);
        sb.append(", username=");
        sb.append(username);
        sb.append(", pathologies=");
        sb.append(pathologies);
        sb.append(", name=");
        sb.append(name);
        sb.append(", firstName=");
        sb.append(firstName);
        sb.append(", lastName=");
        sb.append(lastName);
        sb.append(", mail=");
        sb.append(mail);
        sb.append(", picture=");
        sb.append(picture);
        sb.append(", specialty=");
        sb.append(specialty);
        sb.append(", address=");
        sb.append(address);
        sb.append(", termsAndConditions=");
        sb.append(termsAndConditions);
        sb.append(", rejectMarketing=");
        sb.append(rejectMarketing);
        sb.append(", rejectShareData=");
        sb.append(rejectShareData);
        sb.append(", deviceTokens=");
        sb.append(deviceTokens);
        sb.append(")");
        return sb.toString();
    }
}
