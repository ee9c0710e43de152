/*
 * A one-argument function that stores its RequestBody argument in a shared map under the
 * "country_subdivision" field name.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class CountrySubdivisionFieldSetter extends Lambda implements Function1 {
    final HashMap $map;

    @Override
    public Object invoke(Object body) {
        // The cast throws ClassCastException for any argument that is not a RequestBody, and
        // returning Unit satisfies Function1.
        this.putCountrySubdivision((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putCountrySubdivision(RequestBody body) {
        this.$map.put("country_subdivision", body);
    }

    CountrySubdivisionFieldSetter(HashMap map) {
        super(1);
        this.$map = map;
    }
}
