package com.lanrevo.wearenutrition.register.api.model;

import c.f.b.k;

import com.google.d.a.c_2;

/**
 * Value type around a single url; equals and hashCode depend on that field alone.
 */
public final class LegalResponse {
  @c_2(a = "url")
  private String url;

  public final String getUrl() {
    return this.url;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LegalResponse) {
        LegalResponse that = (LegalResponse)other;
        if (k.a(this.url, that.url)) {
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
    // A null url hashes to 0 rather than throwing.
    String url = this.url;
    return url != null ? url.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "LegalResponse(url=" + this.url + ")";
  }
}
