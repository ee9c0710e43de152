/*
 * Immutable record of four strings, all required non-null by the constructor: a color, a
 * contribution, extra info and a value. Equality, hash and text form each use all four fields in
 * the same order, so changing the field list means updating all three methods together.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Contribution {

    private final String color;
    private final String contribution;
    private final String extraInfo;
    private final String value;

    public final String getColor() {
        return color;
    }

    public final String getContribution() {
        return contribution;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Nulls are checked in parameter order, so a call with both color and value null reports
     * color.
     */
    public Contribution(String color, String contribution, String extraInfo, String value) {
        super();
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(contribution, "contribution");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        Intrinsics.checkNotNullParameter(value, "value");
        this.color = color;
        this.contribution = contribution;
        this.extraInfo = extraInfo;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Contribution) {
                Contribution that = (Contribution) other;
                // Fields compare in declaration order and && stops at the first mismatch; two
                // instances are equal only if all four match by content.
                if (Intrinsics.areEqual(this.color, that.color) && Intrinsics.areEqual(this.contribution, that.contribution)
                        && Intrinsics.areEqual(this.extraInfo, that.extraInfo) && Intrinsics.areEqual(this.value, that.value)) {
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
        // Each step multiplies by 31 before adding the next field's hash; int overflow simply
        // wraps, which is acceptable for a hash code.
        int result = (color != null ? color.hashCode() : 0) * 31;
        result = (result + (contribution != null ? contribution.hashCode() : 0)) * 31;
        result = (result + (extraInfo != null ? extraInfo.hashCode() : 0)) * 31;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2ContributionsItem(color=" + color + ", contribution=" + contribution + ", extraInfo="
                + extraInfo + ", value=" + value + ")";
    }
}
