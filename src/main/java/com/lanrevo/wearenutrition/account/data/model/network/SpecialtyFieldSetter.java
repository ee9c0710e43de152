/*
 * A one-argument function that stores the RequestBody it receives under the "specialty" key of the
 * map passed at construction.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class SpecialtyFieldSetter extends Lambda implements Function1 {
    final HashMap $map;

    @Override
    public Object invoke(Object body) {
        this.putSpecialty((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putSpecialty(RequestBody body) {
        // A null argument would be stored as a null value, which HashMap permits.
        this.$map.put("specialty", body);
    }

    SpecialtyFieldSetter(HashMap map) {
        super(1);
        this.$map = map;
    }
}
