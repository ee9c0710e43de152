/*
 * Wraps VademecumMapper.mapFromDB as a one-argument Kotlin function bound to a given mapper.
 * RealmStore feeds it through FunctionAdapter into Maybe.map to turn lists of Realm vademecums
 * into domain ones.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.wearenutrition.vademecum.data.source.VademecumMapper;
import com.lanrevo.wearenutrition.vademecum.cache.VademecumRealm;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MapFromDBFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((List<? extends VademecumRealm>) p1); }

    MapFromDBFunction(VademecumMapper mapper) {
        super(1, mapper, VademecumMapper.class, "mapFromDB", "mapFromDB(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<Vademecum> invoke(List<? extends VademecumRealm> entities) {
        Intrinsics.checkNotNullParameter((Object) entities, "p1");
        // Calls mapFromDB on the bound mapper; the check above rejects a null list with an
        // exception naming p1.
        return ((VademecumMapper) receiver).mapFromDB(entities);
    }
}
