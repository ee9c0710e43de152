/*
 * Gson fills the url field by reflection from the JSON key "url", because nothing else assigns it;
 * equality and hashing use only that string, and a null url hashes to 0.
 */
package com.lanrevo.wearenutrition.register.api.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LegalResponse {
  /**
   * No constructor or setter writes this field, so it stays null when the JSON has no url key.
   */
  @SerializedName(value = "url")
  private String url;

  public final String getUrl() {
    return this.url;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LegalResponse) {
        LegalResponse that = (LegalResponse)other;
        if (Intrinsics.areEqual(this.url, that.url)) {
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
    String url = this.url;
    return url != null ? url.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "LegalResponse(url=" + this.url + ")";
  }
}
