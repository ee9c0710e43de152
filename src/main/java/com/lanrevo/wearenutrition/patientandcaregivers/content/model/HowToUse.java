/*
 * Wraps a list of VademecumHowToUse entries; two instances are equal exactly when their lists hold
 * equal elements in the same order.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.content.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumHowToUse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HowToUse {

    private final List<VademecumHowToUse> howToUse;

    /**
     * Null is rejected here, so getHowToUse never returns null; the list reference is shared with
     * the caller.
     */
    public HowToUse(List<VademecumHowToUse> howToUseList) {
        Intrinsics.checkNotNullParameter(howToUseList, "howToUseList");
        howToUse = howToUseList;
    }

    public final List<VademecumHowToUse> getHowToUse() {
        return howToUse;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HowToUse) {
                HowToUse other = (HowToUse) o;
                if (Intrinsics.areEqual(howToUse, other.howToUse)) {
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
        List list = howToUse;
        return list != null ? list.hashCode() : 0;
    }

    /**
     * Prints the label howToUseList, the constructor parameter name, followed by the list's own
     * string form.
     */
    public String toString() {
        return "HowToUse(howToUseList=" + howToUse + ")";
    }
}
