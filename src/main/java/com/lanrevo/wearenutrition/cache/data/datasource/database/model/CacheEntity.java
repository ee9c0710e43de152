/*
 * Keeps an int row id, which is the Realm primary key, next to one Date for each of six content
 * sections. Every constructor ends in the seven-argument one. That constructor writes each value
 * through the one-letter setters, and the public getters read values back through the one-letter
 * getters. The mask constructor replaces unset arguments with defaults. The no-argument
 * constructor, which Realm needs for its models, uses the mask constructor to build row 1 with
 * every date at the epoch.
 */
package com.lanrevo.wearenutrition.cache.data.datasource.database.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.ap;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model holding a row id and one timestamp per content section. All state is read and
 * written through the one-letter accessors below.
 */
public class CacheEntity extends RealmObject implements ap {

    public CacheEntity(int rowId, Date categoriesTime, Date newsTime, Date bibliographyTime, Date eventTime, Date patientCaregiverTime, Date vademecumTime) {
        // This step runs only for proxy instances, before any field is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(rowId);
        // Overload resolution picks a(Date), which stores categoriesTime, while a(int) above
        // stores rowId.
        a(categoriesTime);
        // Setters b to f take the remaining dates by position. Passing two dates in swapped order
        // at a call site therefore stores each one under the other's section, and nothing here
        // checks for that.
        b(newsTime);
        c(bibliographyTime);
        d(eventTime);
        e(patientCaregiverTime);
        f(vademecumTime);
    }

    /**
     * This is the Realm primary key, so rowId must be unique among stored CacheEntity rows. The
     * no-argument constructor gives it the value 1.
     */
    @PrimaryKey
    private int rowId;
    /**
     * Every date field can be null. The seven-argument constructor stores whatever it is given,
     * null included, and only the mask constructor puts Date(0) in place of an argument.
     */
    private Date categoriesTime;
    private Date newsTime;
    private Date bibliographyTime;
    private Date eventTime;
    private Date patientCaregiverTime;
    private Date vademecumTime;

    // Each set bit in mask replaces the matching argument with its default value.
    public CacheEntity(int rowId, Date categoriesTime, Date newsTime, Date bibliographyTime, Date eventTime, Date patientCaregiverTime, Date vademecumTime, int mask, DefaultConstructorMarker marker) {
        // Defaults: bit 1 sets row id 1, and bits 2 to 64 set each date to the epoch, Date(0). For
        // example, mask 6 replaces only categoriesTime and newsTime.
        this((mask & 1) != 0 ? 1 : rowId, (mask & 2) != 0 ? new Date(0L) : categoriesTime, (mask & 4) != 0 ? new Date(0L) : newsTime, (mask & 8) != 0 ? new Date(0L) : bibliographyTime, (mask & 16) != 0 ? new Date(0L) : eventTime, (mask & 32) != 0 ? new Date(0L) : patientCaregiverTime, (mask & 64) != 0 ? new Date(0L) : vademecumTime);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public final Date getCategoriesTime() {
        // Reads go through h() rather than the field, so an override of h() in a subclass is what
        // callers get.
        return h();
    }

    public final Date getNewsTime() {
        return i();
    }

    public final Date getBibliographyTime() {
        return j();
    }

    public final Date getEventTime() {
        return k();
    }

    public final Date getPatientCaregiverTime() {
        return l();
    }

    public final Date getVademecumTime() {
        return m();
    }

    public CacheEntity() {
        // Mask 127 sets all seven bits, so every argument here is ignored: the row id is 1 and all
        // six dates are at the epoch.
        this(0, null, null, null, null, null, null, 127, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override
    public void a(int rowId) {
        this.rowId = rowId;
    }

    @Override
    public void a(Date categoriesTime) {
        this.categoriesTime = categoriesTime;
    }

    @Override
    public void b(Date newsTime) {
        this.newsTime = newsTime;
    }

    @Override
    public void c(Date bibliographyTime) {
        this.bibliographyTime = bibliographyTime;
    }

    @Override
    public void d(Date eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void e(Date patientCaregiverTime) {
        this.patientCaregiverTime = patientCaregiverTime;
    }

    @Override
    public void f(Date vademecumTime) {
        this.vademecumTime = vademecumTime;
    }

    /**
     * g() is the only reader of rowId. Unlike the six dates, the row id has no named public
     * getter.
     */
    @Override
    public int g() {
        return this.rowId;
    }

    @Override
    public Date h() {
        return this.categoriesTime;
    }

    @Override
    public Date i() {
        return this.newsTime;
    }

    @Override
    public Date j() {
        return this.bibliographyTime;
    }

    @Override
    public Date k() {
        return this.eventTime;
    }

    @Override
    public Date l() {
        return this.patientCaregiverTime;
    }

    @Override
    public Date m() {
        return this.vademecumTime;
    }
}
