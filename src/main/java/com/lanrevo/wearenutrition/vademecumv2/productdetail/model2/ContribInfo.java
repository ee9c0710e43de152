/*
 * Immutable label and value pair, both required non-null, with equality and hash built from both
 * fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ContribInfo {

    private final String label;
    private final String value;

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }

    public ContribInfo(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContribInfo) {
                ContribInfo that = (ContribInfo) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // comparison is by content, not by reference.
                if (Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.value, that.value)) {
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
        // For label "a" and value "b": 97*31 = 3007, plus 98 gives 3105.
        int result = (label != null ? label.hashCode() : 0) * 31;
        String currentValue = value;
        return result + (currentValue != null ? currentValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output starts with the fixed prefix VademecumV2ContribInfoItem rather than the class
        // name, so logs must be searched by that prefix.
        return "VademecumV2ContribInfoItem(label=" + label + ", value=" + value + ")";
    }
}
