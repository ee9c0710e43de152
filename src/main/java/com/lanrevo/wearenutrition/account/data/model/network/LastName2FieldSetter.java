/*
 * A one-argument function that stores its RequestBody under "last_name_2" in a shared map;
 * UserRequest uses it for its lastSurname field.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class LastName2FieldSetter extends Lambda implements Function1 {
    final HashMap $map;

    @Override
    public Object invoke(Object body) {
        this.putLastName2((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putLastName2(RequestBody body) {
        // This writes straight into the caller's map, so the caller sees the entry without any
        // return value.
        this.$map.put("last_name_2", body);
    }

    LastName2FieldSetter(HashMap map) {
        super(1);
        this.$map = map;
    }
}
