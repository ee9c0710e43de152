/*
 * A one-argument function that adds the owning UserRequest's picture to a shared map as a file
 * part. It builds that part from request.getPicture() through the static helpers on UserRequest,
 * which reach the inherited toFile and toFileBody.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class PictureFieldSetter extends Lambda implements Function1 {
    final HashMap $map;
    /**
     * this$0 is the owning UserRequest, which provides both the picture path and the file
     * conversions.
     */
    final UserRequest this$0;

    @Override
    public Object invoke(Object body) {
        this.putPicture((RequestBody)body);
        return Unit.INSTANCE;
    }

    public final void putPicture(RequestBody body) {
        HashMap map = this.$map;
        UserRequest request = this.this$0;
        File file = UserRequest.toPictureFile(request, request.getPicture());
        // The key closes the part name early, so the Content-Disposition header reads
        // name="picture"; filename="image.jpg". When toPictureFile returns null, a null value is
        // stored under that key.
        map.put("picture\"; filename=\"image.jpg", file != null ? UserRequest.toRequestBody(this.this$0, file) : null);
    }

    PictureFieldSetter(HashMap map, UserRequest request) {
        super(1);
        this.$map = map;
        this.this$0 = request;
    }
}
