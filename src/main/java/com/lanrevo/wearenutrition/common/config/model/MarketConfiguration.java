/*
 * Holds one market's configuration as nine mutable, nullable fields: version bounds, language and
 * country, an update flag, a url, gtm country and language, and an app center id. It behaves like
 * a Kotlin data class: equals, hashCode and toString all read the same nine fields, and the
 * no-argument constructor relies on the masked constructor for its defaults. Every field has a
 * setter and takes part in hashCode, so changing a field while the object is a key in a hash-based
 * collection changes its hash.
 */
package com.lanrevo.wearenutrition.common.config.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarketConfiguration {
  private String minVersion;
  private String maxVersion;
  private String language;
  private String country;
  /**
   * Nullable: the no-argument constructor sets it to false, but the full constructor and the
   * setter both accept null.
   */
  private Boolean needUpdate;
  private String url;
  private String gtmCountry;
  private String gtmLanguage;
  private String appCenterId;

  public final void setMinVersion(String minVersion) {
    this.minVersion = minVersion;
  }

  public final String getMinVersion() {
    return this.minVersion;
  }

  public final void setMaxVersion(String maxVersion) {
    this.maxVersion = maxVersion;
  }

  public final String getMaxVersion() {
    return this.maxVersion;
  }

  public final void setLanguage(String language) {
    this.language = language;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final void setCountry(String country) {
    this.country = country;
  }

  public final String getCountry() {
    return this.country;
  }

  public final void setNeedUpdate(Boolean needUpdate) {
    this.needUpdate = needUpdate;
  }

  public final Boolean getNeedUpdate() {
    return this.needUpdate;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setGtmCountry(String gtmCountry) {
    this.gtmCountry = gtmCountry;
  }

  public final String getGtmCountry() {
    return this.gtmCountry;
  }

  public final void setGtmLanguage(String gtmLanguage) {
    this.gtmLanguage = gtmLanguage;
  }

  public final String getGtmLanguage() {
    return this.gtmLanguage;
  }

  public final void setAppCenterId(String appCenterId) {
    this.appCenterId = appCenterId;
  }

  public final String getAppCenterId() {
    return this.appCenterId;
  }

  /**
   * Stores every argument as given, nulls included, with no checks.
   */
  public MarketConfiguration(String minVersion, String maxVersion, String language, String country, Boolean needUpdate, String url, String gtmCountry, String gtmLanguage, String appCenterId) {
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
    this.language = language;
    this.country = country;
    this.needUpdate = needUpdate;
    this.url = url;
    this.gtmCountry = gtmCountry;
    this.gtmLanguage = gtmLanguage;
    this.appCenterId = appCenterId;
  }

  // Uses the default value for every argument whose bit is set in mask
  public MarketConfiguration(String minVersion, String maxVersion, String language, String country, Boolean needUpdate, String url, String gtmCountry, String gtmLanguage, String appCenterId, int mask, DefaultConstructorMarker marker) {
    // Bits 1 to 256 map to the nine parameters in order; needUpdate defaults to false and all
    // others to null. For example mask 17 (1 + 16) nulls minVersion, sets needUpdate to false and
    // keeps the other seven arguments.
    this((mask & 1) != 0 ? (String) null : minVersion,
        (mask & 2) != 0 ? (String) null : maxVersion,
        (mask & 4) != 0 ? (String) null : language,
        (mask & 8) != 0 ? (String) null : country,
        (mask & 16) != 0 ? Boolean.valueOf(false) : needUpdate,
        (mask & 32) != 0 ? (String) null : url,
        (mask & 64) != 0 ? (String) null : gtmCountry,
        (mask & 128) != 0 ? (String) null : gtmLanguage,
        (mask & 256) != 0 ? (String) null : appCenterId);
  }

  public MarketConfiguration() {
    // Mask 511 sets all nine bits (1 + 2 + ... + 256), so every field is null except needUpdate,
    // which becomes false.
    this((String) null, (String) null, (String) null, (String) null, (Boolean) null, (String) null, (String) null, (String) null, (String) null, 511, (DefaultConstructorMarker) null);
  }

  /**
   * Null fields print as the text null, and the last field is labelled appCenterID.
   */
  public String toString() {
    return "MarketConfiguration(minVersion=" + this.minVersion + ", maxVersion=" + this.maxVersion + ", language=" + this.language + ", country=" + this.country + ", needUpdate=" + this.needUpdate + ", url=" + this.url + ", gtmCountry=" + this.gtmCountry + ", gtmLanguage=" + this.gtmLanguage + ", appCenterID=" + this.appCenterId + ")";
  }

  /**
   * Uses the usual multiplier-31 combination in field order, with null contributing 0, and int
   * arithmetic wraps on overflow. In a no-argument instance only needUpdate is non-null:
   * Boolean.FALSE hashes to 1237 and is multiplied by 31 four more times, giving 1237 × 923521 =
   * 1142395477.
   */
  public int hashCode() {
    String value = this.minVersion;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.maxVersion;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.language;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.country;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    Boolean flag = this.needUpdate;
    result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
    value = this.url;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.gtmCountry;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.gtmLanguage;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.appCenterId;
    return result + (value != null ? value.hashCode() : 0);
  }

  public boolean equals(Object other) {
    // The same reference is equal at once. Otherwise only another MarketConfiguration whose nine
    // fields all match under Intrinsics.areEqual is equal.
    if (this != other) {
      if (other instanceof MarketConfiguration) {
        MarketConfiguration that = (MarketConfiguration) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // needUpdate and a false one differ.
        if (Intrinsics.areEqual(this.minVersion, that.minVersion) && Intrinsics.areEqual(this.maxVersion, that.maxVersion) && Intrinsics.areEqual(this.language, that.language) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.needUpdate, that.needUpdate) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.gtmCountry, that.gtmCountry) && Intrinsics.areEqual(this.gtmLanguage, that.gtmLanguage) && Intrinsics.areEqual(this.appCenterId, that.appCenterId)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
