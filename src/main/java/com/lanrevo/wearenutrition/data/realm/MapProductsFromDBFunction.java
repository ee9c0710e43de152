/*
 * Wraps VademecumMapper.mapProductsFromDB as a one-argument Kotlin function bound to a given
 * mapper. RealmStore passes it through FunctionAdapter into Single.map to turn the product lists
 * from the title search into domain products.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.wearenutrition.vademecum.data.source.VademecumMapper;
import com.lanrevo.wearenutrition.vademecum.cache.ProductRealm;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MapProductsFromDBFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((List<? extends ProductRealm>) p1); }

    MapProductsFromDBFunction(VademecumMapper mapper) {
        super(1, mapper, VademecumMapper.class, "mapProductsFromDB",
                "mapProductsFromDB(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<VademecumProduct> invoke(List<? extends ProductRealm> entities) {
        Intrinsics.checkNotNullParameter((Object) entities, "p1");
        return ((VademecumMapper) receiver).mapProductsFromDB(entities);
    }
}
