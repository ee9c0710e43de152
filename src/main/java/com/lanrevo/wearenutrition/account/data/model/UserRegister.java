/*
 * Collects the values a sign-up form gathers and is what UserRepository.registerUser takes. Unlike
 * User it is mutable: every field except deviceTokens has a setter, and each String setter repeats
 * the constructor's null check, so no String field can become null after construction. The
 * no-argument constructor starts every String as empty and the terms flag as false, which suits
 * filling the object field by field. equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package com.lanrevo.wearenutrition.account.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * We keep information from the user that is relevant for the APP
 * information related to the APP behavior such as Pathologies
 *
 * @property name user name
 * @property firstSurname user first surname
 * @property lastSurname user second family name
 * @property mail user mail
 * @property password user password
 * @property specialty user specialty
 * @property province user province
 * @property termsAndConditions is the user accept the terms and conditions
 * @property deviceTokens user device tokens
 */
public final class UserRegister {

    private String name;

    private String firstSurname;

    private String lastSurname;

    private String mail;

    private String password;

    private String specialty;

    private String province;

    /**
     * Primitive, so unlike User's boxed flag it is never null; the no-argument constructor sets it
     * to false.
     */
    private boolean termsAndConditions;

    /**
     * Has a getter but no setter, so it stays as given to a constructor for the life of the
     * object.
     */
    private String deviceTokens;

    public UserRegister(String name, String firstSurname, String lastSurname, String mail, String password, String specialty, String province, boolean termsAndConditions, String deviceTokens) {
        // Every String argument is checked before any field is assigned, so a null anywhere throws
        // and no instance is produced.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(firstSurname, "firstSurname");
        Intrinsics.checkParameterIsNotNull(lastSurname, "lastSurname");
        Intrinsics.checkParameterIsNotNull(mail, "mail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(specialty, "specialty");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(deviceTokens, "deviceTokens");
        this.name = name;
        this.firstSurname = firstSurname;
        this.lastSurname = lastSurname;
        this.mail = mail;
        this.password = password;
        this.specialty = specialty;
        this.province = province;
        this.termsAndConditions = termsAndConditions;
        this.deviceTokens = deviceTokens;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        // The check runs before the assignment, so a null value throws and the field keeps its
        // previous content; the other String setters below follow the same rule.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.name = value;
    }

    public final String getFirstSurname() {
        return this.firstSurname;
    }

    public final void setFirstSurname(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.firstSurname = value;
    }

    public final String getLastSurname() {
        return this.lastSurname;
    }

    public final void setLastSurname(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.lastSurname = value;
    }

    public final String getMail() {
        return this.mail;
    }

    public final void setMail(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.mail = value;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.password = value;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final void setSpecialty(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.specialty = value;
    }

    public final String getProvince() {
        return this.province;
    }

    public final void setProvince(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.province = value;
    }

    /**
     * No check is needed because a primitive boolean cannot be null.
     */
    public final void setTermsAndConditions(boolean value) {
        this.termsAndConditions = value;
    }

    public final boolean getTermsAndConditions() {
        return this.termsAndConditions;
    }

    /**
     * Replaces every argument flagged in [mask] with its default (empty string or false)
     */
    public UserRegister(String name, String firstSurname, String lastSurname, String mail, String password, String specialty, String province, boolean termsAndConditions, String deviceTokens, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 name, 2 firstSurname, 4 lastSurname, 8 mail, 16 password,
        // 32 specialty, 64 province, 128 termsAndConditions, 256 deviceTokens. A set bit replaces
        // its argument with "" or false before the null checks run. Mask 48 (16 + 32), for
        // example, blanks password and specialty and keeps the rest.
        this((mask & 1) != 0 ? "" : name,
                (mask & 2) != 0 ? "" : firstSurname,
                (mask & 4) != 0 ? "" : lastSurname,
                (mask & 8) != 0 ? "" : mail,
                (mask & 16) != 0 ? "" : password,
                (mask & 32) != 0 ? "" : specialty,
                (mask & 64) != 0 ? "" : province,
                (mask & 128) != 0 ? false : termsAndConditions,
                (mask & 256) != 0 ? "" : deviceTokens);
    }

    public final String getDeviceTokens() {
        return this.deviceTokens;
    }

    public UserRegister() {
        // 511 is 2^9 - 1, so all nine bits are set and every null passed here is replaced: each
        // String becomes "" and termsAndConditions becomes false.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (String) null, 511, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserRegister) {
                UserRegister otherRegister = (UserRegister) other;
                // password takes part in the comparison, so two forms that differ only there are
                // unequal.
                if (Intrinsics.areEqual(this.name, otherRegister.name) && Intrinsics.areEqual(this.firstSurname, otherRegister.firstSurname) && Intrinsics.areEqual(this.lastSurname, otherRegister.lastSurname) && Intrinsics.areEqual(this.mail, otherRegister.mail) && Intrinsics.areEqual(this.password, otherRegister.password) && Intrinsics.areEqual(this.specialty, otherRegister.specialty) && Intrinsics.areEqual(this.province, otherRegister.province) && this.termsAndConditions == otherRegister.termsAndConditions && Intrinsics.areEqual(this.deviceTokens, otherRegister.deviceTokens)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Same fold as User, (result + fieldHash) * 31 per field, with deviceTokens added last and not
     * multiplied. termsAndConditions adds 1 or 0, which ends up multiplied by 31 once.
     */
    @Override
    public int hashCode() {
        String value = this.name;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.firstSurname;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastSurname;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mail;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.password;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.specialty;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.province;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        boolean flag = this.termsAndConditions;
        int flagHash = flag ? 1 : 0;

        result = (result + flagHash) * 31;
        value = this.deviceTokens;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order; an empty string shows as nothing after its
        // equals sign.
        return "UserRegister(name=" + this.name + ", firstSurname=" + this.firstSurname + ", lastSurname=" + this.lastSurname + ", mail=" + this.mail + ", password=" + this.password + ", specialty=" + this.specialty + ", province=" + this.province + ", termsAndConditions=" + this.termsAndConditions + ", deviceTokens=" + this.deviceTokens + ")";
    }
}
