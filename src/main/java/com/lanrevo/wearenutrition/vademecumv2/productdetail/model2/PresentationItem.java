/*
 * Immutable entry of five strings, texto, info, ci, cn and csap, every one required non-null.
 * Equality, hashing and the text form each walk the five fields in the same declaration order, so
 * adding or reordering a field means changing the constructor and all three methods together.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.jvm.internal.Intrinsics;

public final class PresentationItem {

    private final String texto;
    private final String info;
    private final String ci;
    private final String cn;
    private final String csap;

    public final String getTexto() {
        return texto;
    }

    public final String getInfo() {
        return info;
    }

    public final String getCi() {
        return ci;
    }

    public final String getCn() {
        return cn;
    }

    public final String getCsap() {
        return csap;
    }

    /**
     * Checks run in parameter order; the first null argument throws a Kotlin null-pointer
     * exception naming it, so no instance ever holds a null field.
     */
    public PresentationItem(String texto, String info, String ci, String cn, String csap) {
        Intrinsics.checkNotNullParameter(texto, "texto");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(ci, "ci");
        Intrinsics.checkNotNullParameter(cn, "cn");
        Intrinsics.checkNotNullParameter(csap, "csap");
        this.texto = texto;
        this.info = info;
        this.ci = ci;
        this.cn = cn;
        this.csap = csap;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PresentationItem) {
                PresentationItem that = (PresentationItem) other;
                // Equal only when all five fields match by content; the chain stops at the first
                // difference.
                if (Intrinsics.areEqual(this.texto, that.texto) && Intrinsics.areEqual(this.info, that.info) && Intrinsics.areEqual(this.ci, that.ci)
                        && Intrinsics.areEqual(this.cn, that.cn) && Intrinsics.areEqual(this.csap, that.csap)) {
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
        // Five fields are folded with multiplier 31; for texto "a" and the other four empty, each
        // empty string adds 0, so the result is 97 times 31 to the fourth power, 89581537.
        int result = (texto != null ? texto.hashCode() : 0) * 31;
        result = (result + (info != null ? info.hashCode() : 0)) * 31;
        result = (result + (ci != null ? ci.hashCode() : 0)) * 31;
        result = (result + (cn != null ? cn.hashCode() : 0)) * 31;
        return result + (csap != null ? csap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumV2PresentationItem(texto=" + texto + ", info=" + info + ", ci=" + ci + ", cn=" + cn + ", csap=" + csap + ")";
    }
}
