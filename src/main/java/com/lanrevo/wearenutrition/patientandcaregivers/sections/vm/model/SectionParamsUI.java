/*
 * Serializable pair of a section id and a name that the sections screen passes as parameters. Both
 * values default to empty strings, and value-based equals and hashCode let two parameter sets with
 * the same strings compare equal.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Model used by the sections screen to pass parameters
 */
public final class SectionParamsUI implements Serializable {
	private final String sectionId;
	private final String gtmName;

	public final String getSectionId() {
		return this.sectionId;
	}

	/**
	 * Neither argument may be null; each is checked before it is stored.
	 */
	public SectionParamsUI(String sectionId, String gtmName) {
		Intrinsics.checkNotNullParameter(sectionId, "sectionId");
		Intrinsics.checkNotNullParameter(gtmName, "gtmName");
		this.sectionId = sectionId;
		this.gtmName = gtmName;
	}

	/**
	 * Defaults constructor: bit 1 of the mask replaces sectionId with "", and bit 2 replaces
	 * gtmName. With mask 2, for example, the given sectionId is kept and gtmName becomes "". The
	 * marker argument is ignored.
	 */
	public SectionParamsUI(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
	}

	public final String getGtmName() {
		return this.gtmName;
	}

	/**
	 * Mask 3 sets both bits, so both fields become empty strings and the null arguments are never
	 * used.
	 */
	public SectionParamsUI() {
		this(null, null, 3, null);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SectionParamsUI) {
				SectionParamsUI sectionParamsUI = (SectionParamsUI) other;
				if (Intrinsics.areEqual((Object) this.sectionId, (Object) sectionParamsUI.sectionId) && Intrinsics.areEqual((Object) this.gtmName, (Object) sectionParamsUI.gtmName)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = this.sectionId;
		int i = 0;
		// Combined as 31 times the sectionId hash plus the gtmName hash. With both fields "", the
		// result is 0 because the empty string hashes to 0.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.gtmName;
		if (str2 != null) {
			i = str2.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public String toString() {
		return "SectionParamsUI(sectionId=" + this.sectionId + ", gtmName=" + this.gtmName + ")";
	}
}
