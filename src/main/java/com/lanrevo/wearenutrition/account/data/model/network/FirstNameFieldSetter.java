/*
 * A one-argument function that stores its RequestBody under "first_name" in the map passed at
 * construction; UserRequest uses it for its name field.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class FirstNameFieldSetter extends Lambda implements Function1 {
    final HashMap $map;

    @Override
    public Object invoke(Object body) {
        this.putFirstName((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putFirstName(RequestBody body) {
        // A later put with the same key would replace this entry.
        this.$map.put("first_name", body);
    }

    FirstNameFieldSetter(HashMap map) {
        super(1);
        this.$map = map;
    }
}
