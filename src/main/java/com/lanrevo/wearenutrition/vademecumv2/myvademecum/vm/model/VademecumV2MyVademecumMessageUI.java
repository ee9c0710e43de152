/*
 * Holds a single message string for the my-vademecum screen and compares by value. Two instances
 * are equal when their messages are equal or both null, and hashCode matches. The comparison uses
 * String.equals, so it is case-sensitive: "Ok" and "ok" are different messages.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumV2MyVademecumMessageUI {
    private final String message;

    public VademecumV2MyVademecumMessageUI(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VademecumV2MyVademecumMessageUI) {
                VademecumV2MyVademecumMessageUI other = (VademecumV2MyVademecumMessageUI) o;
                if (Intrinsics.areEqual(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumMessageUI(message=" + message + ")";
    }
}
