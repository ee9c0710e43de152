/*
 * A one-argument function that stores its RequestBody under "last_name" in a shared map;
 * UserRequest uses it for its firstSurname field, not lastSurname.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class LastNameFieldSetter extends Lambda implements Function1 {
    final HashMap $map;

    @Override
    public Object invoke(Object body) {
        this.putLastName((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putLastName(RequestBody body) {
        this.$map.put("last_name", body);
    }

    LastNameFieldSetter(HashMap map) {
        // super(1) records the arity of this function object as one argument.
        super(1);
        this.$map = map;
    }
}
