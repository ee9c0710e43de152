/*
 * A Realm model of a user keyed by uid, holding identity, profile text, consent flags, pathologies
 * as a RealmList and device tokens as one string. No public getter reads a field directly: each
 * delegates to an accessor from o() to B(), and the constructors write through the overloaded
 * setters a() to j(). These accessors and setters implement the io.realm interface the class
 * declares. The full constructor rejects null for each non-Boolean argument. The masked
 * constructor, which the no-argument constructor uses, substitutes empty strings and a new
 * RealmList for each parameter whose mask bit is set, so those checks pass.
 */
package com.lanrevo.wearenutrition.account.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.an;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is not final and every accessor is an overridable public method, so a RealmObjectProxy
 * subclass, which the constructors test for, can replace them.
 */
public class UserRealm extends RealmObject implements an {

    /**
     * Realm treats uid as the primary key, so two stored users cannot share a uid.
     */
    @PrimaryKey
    private String uid;
    private String uuid;
    private String mail;

    private String name;

    private String firstSurname;

    private String lastSurname;

    private String picture;

    /**
     * UserRequest has no matching field; it sends country and country_subdivision instead.
     */
    private String province;

    private String specialty;

    private RealmList<String> pathologies;

    private Boolean termsAndConditions;

    private Boolean rejectMarketing;

    private Boolean rejectShareData;

    /**
     * Stored as one string, unlike the List of tokens that UserRequest sends.
     */
    private String deviceTokens;

    /**
     * Each getter goes through an accessor instead of the field, so an overriding accessor in a
     * subclass decides what is returned.
     */
    public final String getUid() {
        return o();
    }

    public final String getUuid() {
        return p();
    }

    public final String getMail() {
        return q();
    }

    public final String getName() {
        return r();
    }

    public final String getFirstSurname() {
        return s();
    }

    public final String getLastSurname() {
        return t();
    }

    public final String getPicture() {
        return u();
    }

    public final String getProvince() {
        return v();
    }

    public final String getSpecialty() {
        return w();
    }

    public final RealmList<String> getPathologies() {
        return x();
    }

    public final Boolean getTermsAndConditions() {
        return y();
    }

    public final Boolean getRejectMarketing() {
        return z();
    }

    public final Boolean getRejectShareData() {
        return A();
    }

    public final String getDeviceTokens() {
        return B();
    }

    public UserRealm(String uid, String uuid, String mail, String name, String firstSurname, String lastsurname, String picture, String province, String specialty, RealmList<String> pathologies, Boolean termsAndConditions, Boolean rejectMarketing, Boolean rejectShareData, String deviceTokens) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(mail, "mail");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstSurname, "firstSurname");
        Intrinsics.checkNotNullParameter(lastsurname, "lastsurname");
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(deviceTokens, "deviceTokens");

        // This runs before any setter, so for a proxy instance the injected context is in place
        // before a() to j() execute.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // a, b and c are overloaded and Java picks by static argument type: a(String) sets uid,
        // a(RealmList) sets pathologies and a(Boolean) sets termsAndConditions. In the same way, b
        // covers uuid and rejectMarketing, and c covers mail and rejectShareData.
        a(uid);
        b(uuid);
        c(mail);
        d(name);
        e(firstSurname);
        f(lastsurname);
        g(picture);
        h(province);
        i(specialty);
        a(pathologies);
        a(termsAndConditions);
        b(rejectMarketing);
        c(rejectShareData);
        j(deviceTokens);
    }

    /**
     * A() returns rejectShareData and B() returns deviceTokens, completing the read accessors that
     * o() to z() begin.
     */
    @Override
    public Boolean A() {
        return this.rejectShareData;
    }

    @Override
    public String B() {
        return this.deviceTokens;
    }

    @Override
    public void a(RealmList pathologies) {
        this.pathologies = pathologies;
    }

    @Override
    public void a(Boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    public void a(String uid) {
        this.uid = uid;
    }

    @Override
    public void b(Boolean rejectMarketing) {
        this.rejectMarketing = rejectMarketing;
    }

    @Override
    public void b(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void c(Boolean rejectShareData) {
        this.rejectShareData = rejectShareData;
    }

    @Override
    public void c(String mail) {
        this.mail = mail;
    }

    @Override
    public void d(String name) {
        this.name = name;
    }

    @Override
    public void e(String firstSurname) {
        this.firstSurname = firstSurname;
    }

    @Override
    public void f(String lastSurname) {
        this.lastSurname = lastSurname;
    }

    @Override
    public void g(String picture) {
        this.picture = picture;
    }

    @Override
    public void h(String province) {
        this.province = province;
    }

    @Override
    public void i(String specialty) {
        this.specialty = specialty;
    }

    @Override
    public void j(String deviceTokens) {
        this.deviceTokens = deviceTokens;
    }

    public UserRealm() {
        // 16383 is 2^14 - 1, so all fourteen mask bits are set and every argument is replaced:
        // strings by empty strings, pathologies by a new RealmList, and the Booleans by null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public UserRealm(String uid, String uuid, String mail, String name, String firstSurname, String lastsurname, String picture, String province, String specialty, RealmList pathologies, Boolean termsAndConditions, Boolean rejectMarketing, Boolean rejectShareData, String deviceTokens, int mask, DefaultConstructorMarker marker) {
        // The nth parameter is replaced when bit 2^(n-1) of mask is set, so mask 512 alone swaps
        // only pathologies for a new empty RealmList. Because the replacements are non-null, the
        // checks in the full constructor pass for every defaulted string and list.
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : uuid, (mask & 4) != 0 ? "" : mail, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : firstSurname, (mask & 32) != 0 ? "" : lastsurname, (mask & 64) != 0 ? "" : picture, (mask & 128) != 0 ? "" : province, (mask & 256) != 0 ? "" : specialty, (mask & 512) != 0 ? new RealmList() : pathologies, (mask & 1024) != 0 ? (Boolean)null : termsAndConditions, (mask & 2048) != 0 ? (Boolean)null : rejectMarketing, (mask & 4096) != 0 ? (Boolean)null : rejectShareData, (mask & 8192) != 0 ? "" : deviceTokens);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * o() through z() return, in order, uid, uuid, mail, name, firstSurname, lastSurname, picture,
     * province, specialty, pathologies, termsAndConditions and rejectMarketing.
     */
    @Override
    public String o() {
        return this.uid;
    }

    @Override
    public String p() {
        return this.uuid;
    }

    @Override
    public String q() {
        return this.mail;
    }

    @Override
    public String r() {
        return this.name;
    }

    @Override
    public String s() {
        return this.firstSurname;
    }

    @Override
    public String t() {
        return this.lastSurname;
    }

    @Override
    public String u() {
        return this.picture;
    }

    @Override
    public String v() {
        return this.province;
    }

    @Override
    public String w() {
        return this.specialty;
    }

    @Override
    public RealmList x() {
        return this.pathologies;
    }

    @Override
    public Boolean y() {
        return this.termsAndConditions;
    }

    @Override
    public Boolean z() {
        return this.rejectMarketing;
    }


}
