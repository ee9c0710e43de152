/*
 * Request body carrying one integer id, serialized by Gson under the key id, with value equality
 * on that id.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model;

public final class VademecumMyVademecumAddRemRequest {
    @com.google.gson.annotations.SerializedName(value = "id")
    private final int id;

    public VademecumMyVademecumAddRemRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VademecumMyVademecumAddRemRequest) {
                VademecumMyVademecumAddRemRequest request = (VademecumMyVademecumAddRemRequest) other;
                if (id == request.id) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equal requests share a hash: two requests with id 5 are equal and both hash to 5, since
        // Integer.hashCode returns the value itself.
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumAddRemRequest(id=" + id + ")";
    }
}
