/*
 * Serializable value holder for a news item's image and document URLs, with value-based equals,
 * hashCode and toString.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * View representation of Multimedia
 */
public final class MultimediaUI implements Serializable {
	private final String imageUrl;
	private final String documentUrl;

	/**
	 * imageUrl is required and fails fast on null, while documentUrl is stored as given and may be
	 * null.
	 */
	public MultimediaUI(String imageUrl, String documentUrl) {
		Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
		this.imageUrl = imageUrl;
		this.documentUrl = documentUrl;
	}

	public final String getImageUrl() {
		return this.imageUrl;
	}

	public final String getDocumentUrl() {
		return this.documentUrl;
	}

	@Override
	public boolean equals(Object other) {
		// Two instances are equal when both URLs match, and two null document URLs count as a
		// match.
		if (this != other) {
			if (other instanceof MultimediaUI) {
				MultimediaUI multimediaUI = (MultimediaUI) other;
				if (Intrinsics.areEqual((Object) this.imageUrl, (Object) multimediaUI.imageUrl) && Intrinsics.areEqual((Object) this.documentUrl, (Object) multimediaUI.documentUrl)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = this.imageUrl;
		int i = 0;
		// The result is 31 times the image hash plus the document hash, with null counting as 0.
		// For example, a document URL of null adds nothing, so the hash is just 31 times
		// imageUrl's hash.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.documentUrl;
		if (str2 != null) {
			i = str2.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public String toString() {
		return "MultimediaUI(imageUrl=" + this.imageUrl + ", documentUrl=" + this.documentUrl + ")";
	}
}
