/*
 * A one-argument function that stores the RequestBody it is given in a shared map under the
 * "country" key.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class CountryFieldSetter extends Lambda implements Function1 {
    /**
     * This map belongs to the caller: UserRequest.toFieldMap creates it and returns it after all
     * setters have run.
     */
    final HashMap $map;

    @Override
    public Object invoke(Object body) {
        this.putCountry((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putCountry(RequestBody body) {
        this.$map.put("country", body);
    }

    CountryFieldSetter(HashMap map) {
        super(1);
        this.$map = map;
    }
}
