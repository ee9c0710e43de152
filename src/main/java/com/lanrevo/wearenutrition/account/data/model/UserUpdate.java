/*
 * Carries a partial change to a user's account and is what UserRepository.updateUser takes. Every
 * field is nullable and none is checked, so a field left null simply carries no value, and the
 * Boolean flags have three states: true, false and null. The picture travels as a File and
 * pathologies as plain strings, unlike the Filter list in User. Only picture can be changed after
 * construction. equals, hashCode and toString cover all twelve fields in declaration order.
 */
package com.lanrevo.wearenutrition.account.data.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

/**
 * We keep information from the user that is relevant for the APP
 * information related to the APP behavior such as Pathologies
 *
 * @property name user name
 * @property firstSurname user first surname
 * @property lastSurname user second family name
 * @property mail user mail
 * @property specialty user specialty
 * @property province user province
 * @property termsAndConditionsAccepted is the user accept the terms and conditions
 */
public final class UserUpdate {

    /**
     * The only field with a setter; every other value is fixed once a constructor has run.
     */
    private File picture;

    private String name;

    private String firstSurname;

    private String lastSurname;

    private String mail;

    private String specialty;

    private String province;

    /**
     * Kept as passed, without a copy, so later changes the caller makes to that list show up here.
     */
    private List<String> pathologies;

    /**
     * Boxed so that null stands apart from an explicit false, here and in the two Booleans after
     * it.
     */
    private Boolean rejectMarketing;

    private Boolean rejectShareData;

    private Boolean termsAndConditionsAccepted;

    private String deviceTokens;

    /**
     * Assigns all twelve arguments as given; there are no null checks, so any of them may be null.
     */
    public UserUpdate(File picture, String name, String firstSurname, String lastSurname, String mail, String specialty, String province, List<String> pathologies, Boolean rejectMarketing, Boolean rejectShareData, Boolean termsAndConditionsAccepted, String deviceTokens) {
        this.picture = picture;
        this.name = name;
        this.firstSurname = firstSurname;
        this.lastSurname = lastSurname;
        this.mail = mail;
        this.specialty = specialty;
        this.province = province;
        this.pathologies = pathologies;
        this.rejectMarketing = rejectMarketing;
        this.rejectShareData = rejectShareData;
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
        this.deviceTokens = deviceTokens;
    }

    /**
     * Replaces every argument flagged in [mask] with its default (null)
     */
    public UserUpdate(File picture, String name, String firstSurname, String lastSurname, String mail, String specialty, String province, List pathologies, Boolean rejectMarketing, Boolean rejectShareData, Boolean termsAndConditionsAccepted, String deviceTokens, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter order from 1 (picture) to 2048 (deviceTokens). A flagged
        // field becomes null, pathologies (bit 128) too, which the server reads as unchanged. For
        // example, mask 130 gives a null name and a null pathologies list. The marker is not
        // read.
        this((mask & 1) != 0 ? (File) null : picture,
                (mask & 2) != 0 ? (String) null : name,
                (mask & 4) != 0 ? (String) null : firstSurname,
                (mask & 8) != 0 ? (String) null : lastSurname,
                (mask & 16) != 0 ? (String) null : mail,
                (mask & 32) != 0 ? (String) null : specialty,
                (mask & 64) != 0 ? (String) null : province,
                (mask & 128) != 0 ? (List) null : pathologies,
                (mask & 256) != 0 ? (Boolean) null : rejectMarketing,
                (mask & 512) != 0 ? (Boolean) null : rejectShareData,
                (mask & 1024) != 0 ? (Boolean) null : termsAndConditionsAccepted,
                (mask & 2048) != 0 ? (String) null : deviceTokens);
    }

    public final File getPicture() {
        return this.picture;
    }

    /**
     * Replacing the picture changes the results of equals and hashCode, which matters if the
     * instance is already a key in a hash-based set or map.
     */
    public final void setPicture(File value) {
        this.picture = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFirstSurname() {
        return this.firstSurname;
    }

    public final String getLastSurname() {
        return this.lastSurname;
    }

    public final String getMail() {
        return this.mail;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final String getProvince() {
        return this.province;
    }

    /**
     * May return null, as may every getter here.
     */
    public final List<String> getPathologies() {
        return this.pathologies;
    }

    public final Boolean getRejectMarketing() {
        return this.rejectMarketing;
    }

    public final Boolean getRejectShareData() {
        return this.rejectShareData;
    }

    public final Boolean getTermsAndConditionsAccepted() {
        return this.termsAndConditionsAccepted;
    }

    public final String getDeviceTokens() {
        return this.deviceTokens;
    }

    public UserUpdate() {
        // 4095 is all twelve bits (2^12 - 1). Every field ends up null. Such an update is equal
        // to one built through the primary constructor with only nulls.
        this((File) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (Boolean) null, (Boolean) null, (Boolean) null, (String) null, 4095, (DefaultConstructorMarker) null);
    }

    /**
     * Identity short-circuits to true, and a null or non-UserUpdate argument returns false. Each
     * field compares through the null-tolerant Intrinsics.areEqual. The picture compares through
     * File.equals, which looks at the path, not the file's contents.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserUpdate) {
                UserUpdate otherUpdate = (UserUpdate) other;
                if (Intrinsics.areEqual(this.picture, otherUpdate.picture) && Intrinsics.areEqual(this.name, otherUpdate.name) && Intrinsics.areEqual(this.firstSurname, otherUpdate.firstSurname) && Intrinsics.areEqual(this.lastSurname, otherUpdate.lastSurname) && Intrinsics.areEqual(this.mail, otherUpdate.mail) && Intrinsics.areEqual(this.specialty, otherUpdate.specialty) && Intrinsics.areEqual(this.province, otherUpdate.province) && Intrinsics.areEqual(this.pathologies, otherUpdate.pathologies) && Intrinsics.areEqual(this.rejectMarketing, otherUpdate.rejectMarketing) && Intrinsics.areEqual(this.rejectShareData, otherUpdate.rejectShareData) && Intrinsics.areEqual(this.termsAndConditionsAccepted, otherUpdate.termsAndConditionsAccepted) && Intrinsics.areEqual(this.deviceTokens, otherUpdate.deviceTokens)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields as (result + fieldHash) * 31, with null adding 0. The Booleans use
     * Boolean.hashCode, 1231 for true and 1237 for false, so true, false and null give three
     * different contributions. rejectMarketing is weighted by 31 three times (29791) before
     * deviceTokens is added. Switching it from false to true therefore lowers the hash by 6 *
     * 29791 = 178746, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        File pictureFile = this.picture;
        int result = (pictureFile != null ? pictureFile.hashCode() : 0) * 31;
        String value = this.name;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.firstSurname;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastSurname;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mail;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.specialty;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.province;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List<String> pathologyList = this.pathologies;

        result = (result + (pathologyList != null ? pathologyList.hashCode() : 0)) * 31;
        Boolean flag = this.rejectMarketing;

        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.rejectShareData;

        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.termsAndConditionsAccepted;

        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        value = this.deviceTokens;

        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The picture prints through File.toString, which gives its path, and null fields print as
        // null.
        return "UserUpdate(picture=" + this.picture + ", name=" + this.name + ", firstSurname=" + this.firstSurname + ", lastSurname=" + this.lastSurname + ", mail=" + this.mail + ", specialty=" + this.specialty + ", province=" + this.province + ", pathologies=" + this.pathologies + ", rejectMarketing=" + this.rejectMarketing + ", rejectShareData=" + this.rejectShareData + ", termsAndConditionsAccepted=" + this.termsAndConditionsAccepted + ", deviceTokens=" + this.deviceTokens + ")";
    }
}
