/*
 * Turns a local and a remote cache into a CacheStatus, one flag per content section, after logging
 * both under the tag CACHE. A single shared instance serves as the zip function in
 * CacheRepositoryImpl.
 */
package com.lanrevo.wearenutrition.cache.repository2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.cache.model.Cache;
import com.lanrevo.wearenutrition.cache.model.CacheStatus;

import io.reactivex.functions.BiFunction;

import java.util.Date;

final class CacheStatusComparator<T1, T2, R> implements BiFunction<Cache, Cache, CacheStatus> {
    public static final CacheStatusComparator INSTANCE = new CacheStatusComparator<>();

    // A section counts as updated when its local timestamp is later than the remote one.
    @Override
    public final CacheStatus apply(Cache local, Cache remote) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        Log.i("CACHE", "Remote: " + remote + " \n Local: " + local);
        Date categories2 = local.getCategories();
        Boolean bool = null;
        // A null local timestamp skips the comparison and leaves the result null. Date.after is
        // strict: local 10:00 against remote 09:00 gives true, and equal times give false.
        Boolean valueOf = categories2 != null ? Boolean.valueOf(categories2.after(remote.getCategories())) : null;
        Date news2 = local.getNews();
        Boolean valueOf2 = news2 != null ? Boolean.valueOf(news2.after(remote.getNews())) : null;
        Date bibliography2 = local.getBibliography();
        Boolean valueOf3 = bibliography2 != null ? Boolean.valueOf(bibliography2.after(remote.getBibliography())) : null;
        Date event2 = local.getEvent();
        Boolean valueOf4 = event2 != null ? Boolean.valueOf(event2.after(remote.getEvent())) : null;
        Date patientCaregiver2 = local.getPatientCaregiver();
        Boolean valueOf5 = patientCaregiver2 != null ? Boolean.valueOf(patientCaregiver2.after(remote.getPatientCaregiver())) : null;
        Date vademecum2 = local.getVademecum();
        if (vademecum2 != null) {
            bool = Boolean.valueOf(vademecum2.after(remote.getVademecum()));
        }
        // Each nullable result collapses to its boolean, or to false when the local timestamp was
        // null, in the constructor's order: categories, news, bibliography, event,
        // patientCaregiver, vademecum.
        return new CacheStatus(valueOf != null ? valueOf.booleanValue() : false, valueOf2 != null ? valueOf2.booleanValue() : false, valueOf3 != null ? valueOf3.booleanValue() : false, valueOf4 != null ? valueOf4.booleanValue() : false, valueOf5 != null ? valueOf5.booleanValue() : false, bool != null ? bool.booleanValue() : false);
    }
}
