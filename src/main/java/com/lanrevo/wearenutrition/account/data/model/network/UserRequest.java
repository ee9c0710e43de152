/*
 * Collects a user's profile text, password, consent flags and device tokens, and turns them into a
 * map of multipart bodies keyed by field name, which suits AccountService's register and
 * updateUser calls. toFieldMap walks the fields in a fixed order. For most strings it passes the
 * value, together with a setter object bound to a new map, to the inherited ifNotBlank, and the
 * setter then writes the resulting RequestBody under its own key. Pathologies, the flags and the
 * tokens go into the map directly through the inherited body builders. PictureFieldSetter calls
 * back into the static toPictureFile and toRequestBody bridges to reach the inherited file
 * conversions.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.auth.response.RequestParamsBase;
import okhttp3.RequestBody;

/**
 * Relies on RequestParamsBase for ifNotBlank, toTextBody, toBooleanBody, toListBody, toFile and
 * toFileBody.
 */
public final class UserRequest extends RequestParamsBase {
    public static final Companion Companion = new Companion(null);

    /**
     * Sent as "pathologies" through toTextBody whenever it is non-null, skipping ifNotBlank.
     */
    private final String pathologies;

    /**
     * Sent under the "first_name" key.
     */
    private final String name;

    /**
     * Sent under the "last_name" key.
     */
    private final String firstSurname;

    /**
     * Sent under the "last_name_2" key.
     */
    private final String lastSurname;

    /**
     * The only field whose null is rejected at construction.
     */
    private final String mail;

    /**
     * A path string that toFieldMap turns into a File with toFile, then into a file body under the
     * picture key.
     */
    private final String picture;

    private final String specialty;

    /**
     * Sent under the "pass" key.
     */
    private final String pass;

    private final String country;

    private final String countrySubdivision;

    /**
     * The three consent flags are nullable Booleans; toFieldMap adds a flag's key only when the
     * flag is non-null.
     */
    private final Boolean termsAndConditions;

    private final Boolean rejectMarketing;

    private final Boolean rejectShareData;

    /**
     * Sent as one "device_token" part that toListBody builds from the whole list.
     */
    private final List<String> deviceTokens;

    public final String getPicture() {
        return this.picture;
    }

    /**
     * Each set bit of mask swaps its parameter for null: 1 pathologies, 2 name, 4 firstSurname, 8
     * lastSurname, 0x20 picture, and so on up to 0x2000 deviceTokens. No bit covers mail, so mail
     * is always passed through. For example, mask 0x2001 nulls pathologies and deviceTokens and
     * keeps the rest.
     */
    public UserRequest(String pathologies, String name, String firstSurname, String lastSurname, String mail, String picture, String specialty, String pass, String country, String countrySubdivision, Boolean termsAndConditions, Boolean rejectMarketing, Boolean rejectShareData, List deviceTokens, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : pathologies, (mask & 2) != 0 ? (String)null : name, (mask & 4) != 0 ? (String)null : firstSurname, (mask & 8) != 0 ? (String)null : lastSurname, mail, (mask & 0x20) != 0 ? (String)null : picture, (mask & 0x40) != 0 ? (String)null : specialty, (mask & 0x80) != 0 ? (String)null : pass, (mask & 0x100) != 0 ? (String)null : country, (mask & 0x200) != 0 ? (String)null : countrySubdivision, (mask & 0x400) != 0 ? (Boolean)null : termsAndConditions, (mask & 0x800) != 0 ? (Boolean)null : rejectMarketing, (mask & 0x1000) != 0 ? (Boolean)null : rejectShareData, (mask & 0x2000) != 0 ? (List)null : deviceTokens);
    }

    public UserRequest(String pathologies, String name, String firstSurname, String lastSurname, String mail, String picture, String specialty, String pass, String country, String countrySubdivision, Boolean termsAndConditions, Boolean rejectMarketing, Boolean rejectShareData, List<String> deviceTokens) {
        // This throws on a null mail, which lets toFieldMap use mail without its own null check.
        Intrinsics.checkNotNullParameter(mail, "mail");
        this.pathologies = pathologies;
        this.name = name;
        this.firstSurname = firstSurname;
        this.lastSurname = lastSurname;
        this.mail = mail;
        this.picture = picture;
        this.specialty = specialty;
        this.pass = pass;
        this.country = country;
        this.countrySubdivision = countrySubdivision;
        this.termsAndConditions = termsAndConditions;
        this.rejectMarketing = rejectMarketing;
        this.rejectShareData = rejectShareData;
        this.deviceTokens = deviceTokens;
    }

    public final HashMap<String, RequestBody> toFieldMap() {
        // A fresh map is made on every call; the setter objects created below all write into this
        // one instance.
        final HashMap map = new HashMap();
        // No null guard is needed here because the constructor already rejected a null mail.
        this.ifNotBlank(this.mail, (Function1) (new MailFieldSetter(map)));

        if(this.pathologies != null) {
            // Any non-null value is added as a text body immediately, without the ifNotBlank step
            // the other strings go through.
            map.put("pathologies", this.toTextBody(this.pathologies));
        }

        if(this.name != null) {
            // Each optional string follows the same pattern: skip it when null, otherwise let
            // ifNotBlank decide whether to call the setter, which stores the body under the
            // field's server key.
            this.ifNotBlank(this.name, (Function1) (new FirstNameFieldSetter(map)));
        }

        if(this.firstSurname != null) {
            this.ifNotBlank(this.firstSurname, (Function1) (new LastNameFieldSetter(map)));
        }

        if(this.lastSurname != null) {
            this.ifNotBlank(this.lastSurname, (Function1) (new LastName2FieldSetter(map)));
        }

        if(this.country != null) {
            this.ifNotBlank(this.country, (Function1) (new CountryFieldSetter(map)));
        }

        if(this.countrySubdivision != null) {
            this.ifNotBlank(this.countrySubdivision, (Function1) (new CountrySubdivisionFieldSetter(map)));
        }

        if(this.specialty != null) {
            this.ifNotBlank(this.specialty, (Function1) (new SpecialtyFieldSetter(map)));
        }

        if(this.picture != null) {
            // PictureFieldSetter is also given this instance, because it re-reads the picture path
            // and needs the file helpers.
            this.ifNotBlank(this.picture, (Function1) (new PictureFieldSetter(map, this)));
        }

        this.ifNotBlank(this.pass, (Function1) (new PassFieldSetter(map)));
        Boolean flag = this.termsAndConditions;
        if(flag != null) {
            // A null flag leaves its key out of the map entirely rather than sending false.
            map.put("terms_and_conditions", this.toBooleanBody(flag.booleanValue()));
        }

        if(flag != null) {
            map.put("terms_and_conditions", this.toBooleanBody(flag.booleanValue()));
        }

        flag = this.rejectMarketing;
        if(flag != null) {
            map.put("reject_marketing", this.toBooleanBody(flag.booleanValue()));
        }

        flag = this.rejectShareData;
        if(flag != null) {
            map.put("reject_share_data", this.toBooleanBody(flag.booleanValue()));
        }

        List tokens = this.deviceTokens;
        if(tokens != null) {
            // A null list adds nothing; otherwise the whole list becomes a single part.
            map.put("device_token", this.toListBody(tokens));
        }

        // Keys are the server field names, not the Java field names, and iteration order is
        // unspecified because the map is a HashMap.
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fourteen fields pairwise with null-safe equality, deviceTokens through
        // List.equals, so two requests are equal only when every field matches.
        if(this != other) {
            if(other instanceof UserRequest) {
                UserRequest that = (UserRequest)other;
                if(Intrinsics.areEqual(this.pathologies, that.pathologies) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.firstSurname, that.firstSurname) && Intrinsics.areEqual(this.lastSurname, that.lastSurname) && Intrinsics.areEqual(this.mail, that.mail) && Intrinsics.areEqual(this.picture, that.picture) && Intrinsics.areEqual(this.specialty, that.specialty) && Intrinsics.areEqual(this.pass, that.pass) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.countrySubdivision, that.countrySubdivision) && Intrinsics.areEqual(this.termsAndConditions, that.termsAndConditions) && Intrinsics.areEqual(this.rejectMarketing, that.rejectMarketing) && Intrinsics.areEqual(this.rejectShareData, that.rejectShareData) && Intrinsics.areEqual(this.deviceTokens, that.deviceTokens)) {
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
        // Folds the fourteen field hashes left to right as h = h * 31 + next, with null counted as
        // 0. With only mail set to "a", the result is 97 * 31^9 wrapped to 32 bits, since nine
        // fields follow mail.
        int deviceTokensHash = 0;
        String text = this.pathologies;
        int pathologiesHash;
        if(text != null) {
            pathologiesHash = text.hashCode();
        } else {
            pathologiesHash = 0;
        }

        text = this.name;
        int nameHash;
        if(text != null) {
            nameHash = text.hashCode();
        } else {
            nameHash = 0;
        }

        text = this.firstSurname;
        int firstSurnameHash;
        if(text != null) {
            firstSurnameHash = text.hashCode();
        } else {
            firstSurnameHash = 0;
        }

        text = this.lastSurname;
        int lastSurnameHash;
        if(text != null) {
            lastSurnameHash = text.hashCode();
        } else {
            lastSurnameHash = 0;
        }

        text = this.mail;
        int mailHash;
        if(text != null) {
            mailHash = text.hashCode();
        } else {
            mailHash = 0;
        }

        text = this.picture;
        int pictureHash;
        if(text != null) {
            pictureHash = text.hashCode();
        } else {
            pictureHash = 0;
        }

        text = this.specialty;
        int specialtyHash;
        if(text != null) {
            specialtyHash = text.hashCode();
        } else {
            specialtyHash = 0;
        }

        text = this.pass;
        int passHash;
        if(text != null) {
            passHash = text.hashCode();
        } else {
            passHash = 0;
        }

        text = this.country;
        int countryHash;
        if(text != null) {
            countryHash = text.hashCode();
        } else {
            countryHash = 0;
        }

        text = this.countrySubdivision;
        int countrySubdivisionHash;
        if(text != null) {
            countrySubdivisionHash = text.hashCode();
        } else {
            countrySubdivisionHash = 0;
        }

        Boolean flag = this.termsAndConditions;
        int termsHash;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null counts as 0 here.
        if(flag != null) {
            termsHash = flag.hashCode();
        } else {
            termsHash = 0;
        }

        flag = this.rejectMarketing;
        int rejectMarketingHash;
        if(flag != null) {
            rejectMarketingHash = flag.hashCode();
        } else {
            rejectMarketingHash = 0;
        }

        flag = this.rejectShareData;
        int rejectShareDataHash;
        if(flag != null) {
            rejectShareDataHash = flag.hashCode();
        } else {
            rejectShareDataHash = 0;
        }

        List tokens = this.deviceTokens;
        if(tokens != null) {
            deviceTokensHash = tokens.hashCode();
        }

        return ((((((((((((pathologiesHash * 31 + nameHash) * 31 + firstSurnameHash) * 31 + lastSurnameHash) * 31 + mailHash) * 31 + pictureHash) * 31 + specialtyHash) * 31 + passHash) * 31 + countryHash) * 31 + countrySubdivisionHash) * 31 + termsHash) * 31 + rejectMarketingHash) * 31 + rejectShareDataHash) * 31 + deviceTokensHash;
    }

    @Override
    public String toString() {
        return "UserRequest(pathologies=" + this.pathologies + ", name=" + this.name + ", firstSurname=" + this.firstSurname + ", lastSurname=" + this.lastSurname + ", mail=" + this.mail + ", picture=" + this.picture + ", specialty=" + this.specialty + ", pass=" + this.pass + ", country=" + this.country + ", countrySubdivision=" + this.countrySubdivision + ", termsAndConditions=" + this.termsAndConditions + ", rejectMarketing=" + this.rejectMarketing + ", rejectShareData=" + this.rejectShareData + ", deviceTokens=" + this.deviceTokens + ")";
    }

    /**
     * A static bridge that lets PictureFieldSetter call the inherited toFile on a given request.
     */
    public static final File toPictureFile(UserRequest $this, String path) {
        return $this.toFile(path);
    }

    /**
     * A static bridge that lets PictureFieldSetter call the inherited toFileBody on a given
     * request.
     */
    public static final RequestBody toRequestBody(UserRequest $this, File file) {
        return $this.toFileBody(file);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
