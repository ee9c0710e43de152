/*
 * Immutable top-level block of presentation data: a list of Presentation groups plus a global
 * comment, a nomenclator string and its info string. The constructor requires the three strings to
 * be non-null but accepts a null groups list, which hashCode counts as 0 and equals matches only
 * against another null. Equality compares the lists element by element through their own equals,
 * so it reaches down into each Presentation and its items.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PresentationsComponent {

    /**
     * Not null-checked by the constructor, unlike the three string fields.
     */
    private final List<Presentation> groups;
    private final String globalComment;
    private final String nomenclator;
    private final String nomenclatorInfo;

    public final List<Presentation> getGroups() {
        return groups;
    }

    public final String getGlobalComment() {
        return globalComment;
    }

    public final String getNomenclator() {
        return nomenclator;
    }

    public final String getNomenclatorInfo() {
        return nomenclatorInfo;
    }

    public PresentationsComponent(List<Presentation> groups, String globalComment, String nomenclator, String nomenclatorInfo) {
        super();
        // groups is skipped here, so a null list is stored as given.
        Intrinsics.checkNotNullParameter(globalComment, "globalComment");
        Intrinsics.checkNotNullParameter(nomenclator, "nomenclator");
        Intrinsics.checkNotNullParameter(nomenclatorInfo, "nomenclatorInfo");
        this.groups = groups;
        this.globalComment = globalComment;
        this.nomenclator = nomenclator;
        this.nomenclatorInfo = nomenclatorInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PresentationsComponent) {
                PresentationsComponent that = (PresentationsComponent) other;
                if (Intrinsics.areEqual(this.groups, that.groups) && Intrinsics.areEqual(this.globalComment, that.globalComment)
                        && Intrinsics.areEqual(this.nomenclator, that.nomenclator)
                        && Intrinsics.areEqual(this.nomenclatorInfo, that.nomenclatorInfo)) {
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
        // A null groups list hashes as 0, then the three strings fold in with multiplier 31.
        int result = (groups != null ? groups.hashCode() : 0) * 31;
        result = (result + (globalComment != null ? globalComment.hashCode() : 0)) * 31;
        result = (result + (nomenclator != null ? nomenclator.hashCode() : 0)) * 31;
        return result + (nomenclatorInfo != null ? nomenclatorInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2PresentationsGroupItem(groups=" + groups + ", globalComment=" + globalComment
                + ", nomenclator=" + nomenclator + ", nomenclatorInfo=" + nomenclatorInfo + ")";
    }
}
