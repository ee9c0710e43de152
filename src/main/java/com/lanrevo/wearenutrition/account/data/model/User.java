/*
 * Holds one user's account data as an immutable value, the type that UserRepository returns from
 * getUser and updateUser. The constructor refuses null for every reference field except
 * termsAndConditions, then stores all fourteen values, and nothing in the class writes them
 * afterwards. equals, hashCode and toString each walk all fields in declaration order. Two
 * instances are therefore equal exactly when every field matches, and the hash agrees with that
 * equality.
 */
package com.lanrevo.wearenutrition.account.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;

import java.util.List;

/**
 * We keep information from the user that is relevant for the APP
 * information related to the APP behavior such as Pathologies
 *
 * @property uid user uid
 * @property uuid user uuid
 * @property mail user mail
 * @property picture user picture
 * @property name user name
 * @property firstSurname user first surname
 * @property lastSurname user second family name
 * @property specialty user specialty
 * @property pathologies list of pathologies
 * @property province user province
 * @property termsAndConditions is the user accept the terms and conditions
 * @property rejectMarketing is the user reject to receive marketing
 * @property rejectShareData is the user reject to share data
 * @property deviceTokens user device tokens
 */
public final class User {

    private final String uid;

    private String uuid;
    private final String mail;
    private final String picture;
    private final String name;
    private final String firstSurname;
    private final String lastSurname;
    private final String specialty;
    /**
     * Stored as the caller passed it, with no copy, so later changes to that list show through
     * getPathologies and alter the results of equals and hashCode.
     */
    private final List<Filter> pathologies;
    private final String province;
    /**
     * Boxed and never null-checked, so it can hold true, false or null; equals treats two nulls as
     * a match.
     */
    private final Boolean termsAndConditions;
    private final boolean rejectMarketing;
    private final boolean rejectShareData;
    private final String deviceTokens;

    public User(
            String uid,
            String uuid,
            String mail,
            String picture,
            String name,
            String firstSurname,
            String lastSurname,
            String specialty,
            List<Filter> pathologies,
            String province,
            Boolean termsAndConditions,
            boolean rejectMarketing,
            boolean rejectShareData,
            String deviceTokens
    ) {
        // Each check throws on a null argument before any field is set. The checks run in
        // parameter order, so when several arguments are null the first one (uid before uuid, and
        // so on) is the one reported.
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        Intrinsics.checkParameterIsNotNull(mail, "mail");
        Intrinsics.checkParameterIsNotNull(picture, "picture");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(firstSurname, "firstSurname");
        Intrinsics.checkParameterIsNotNull(lastSurname, "lastSurname");
        Intrinsics.checkParameterIsNotNull(specialty, "specialty");
        Intrinsics.checkParameterIsNotNull(pathologies, "pathologies");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(deviceTokens, "deviceTokens");
        this.uid = uid;
        this.uuid = uuid;
        this.mail = mail;
        this.picture = picture;
        this.name = name;
        this.firstSurname = firstSurname;
        this.lastSurname = lastSurname;
        this.specialty = specialty;
        this.pathologies = pathologies;
        this.province = province;
        this.termsAndConditions = termsAndConditions;
        this.rejectMarketing = rejectMarketing;
        this.rejectShareData = rejectShareData;
        this.deviceTokens = deviceTokens;
    }

    public final String getUid() {
        return uid;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String getMail() {
        return mail;
    }

    public final String getPicture() {
        return picture;
    }

    public final String getName() {
        return name;
    }

    public final String getFirstSurname() {
        return firstSurname;
    }

    public final String getLastSurname() {
        return lastSurname;
    }

    public final String getSpecialty() {
        return specialty;
    }

    public final List<Filter> getPathologies() {
        return pathologies;
    }

    public final String getProvince() {
        return province;
    }

    /**
     * Can return null, unlike the other reference getters, whose values were null-checked at
     * construction.
     */
    public final Boolean getTermsAndConditions() {
        return termsAndConditions;
    }

    public final boolean getRejectMarketing() {
        return rejectMarketing;
    }

    public final boolean getRejectShareData() {
        return rejectShareData;
    }

    public final String getDeviceTokens() {
        return deviceTokens;
    }


    /**
     * Identity short-circuits to true, and a null or non-User argument fails instanceof and
     * returns false. Intrinsics.areEqual is null-tolerant, so fields compare by equals and two
     * nulls match; the two booleans compare with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof User) {
                User otherUser = (User)other;
                if (Intrinsics.areEqual((Object)uid, (Object)otherUser.uid) && Intrinsics.areEqual((Object)uuid, (Object)otherUser.uuid) && Intrinsics.areEqual((Object)mail, (Object)otherUser.mail) && Intrinsics.areEqual((Object)picture, (Object)otherUser.picture) && Intrinsics.areEqual((Object)name, (Object)otherUser.name) && Intrinsics.areEqual((Object)firstSurname, (Object)otherUser.firstSurname) && Intrinsics.areEqual((Object)lastSurname, (Object)otherUser.lastSurname) && Intrinsics.areEqual((Object)specialty, (Object)otherUser.specialty) && Intrinsics.areEqual(pathologies, otherUser.pathologies) && Intrinsics.areEqual((Object)province, (Object)otherUser.province) && Intrinsics.areEqual(termsAndConditions, otherUser.termsAndConditions) && rejectMarketing == otherUser.rejectMarketing && rejectShareData == otherUser.rejectShareData && Intrinsics.areEqual((Object)deviceTokens, (Object)otherUser.deviceTokens)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    /**
     * Folds the fields left to right as result = (result + fieldHash) * 31, and the last field is
     * added without the final multiply; int overflow simply wraps. A field's position sets its
     * weight. rejectMarketing's 1 is multiplied by 31 at its own step and by 31 again before
     * deviceTokens, so flipping it alone moves the hash by 961, while rejectShareData moves it by
     * 31.
     */
    @Override
    public int hashCode() {
        String value = uid;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = uuid;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = mail;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = picture;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = firstSurname;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = lastSurname;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = specialty;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List pathologyList = pathologies;
        result = (result + (pathologyList != null ? pathologyList.hashCode() : 0)) * 31;
        value = province;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Boolean terms = termsAndConditions;
        result = (result + (terms != null ? terms.hashCode() : 0)) * 31;
        boolean flag = rejectMarketing;
        // Booleans hash as 1 or 0 here rather than through Boolean.hashCode, which keeps their
        // contribution small.
        int flagHash = flag ? 1 : 0;

        result = (result + flagHash) * 31;
        flag = rejectShareData;
        flagHash = flag ? 1 : 0;
        result = (result + flagHash) * 31;
        value = deviceTokens;
        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; pathologies prints through the
        // list's own toString, and a null termsAndConditions prints as null.
        return "User(uid=" + uid + ", uuid=" + uuid + ", mail=" + mail + ", picture=" + picture + ", name=" + name + ", firstSurname=" + firstSurname + ", lastSurname=" + lastSurname + ", specialty=" + specialty + ", pathologies=" + pathologies + ", province=" + province + ", termsAndConditions=" + termsAndConditions + ", rejectMarketing=" + rejectMarketing + ", rejectShareData=" + rejectShareData + ", deviceTokens=" + deviceTokens + ")";
    }
}
