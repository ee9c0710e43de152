package com.lanrevo.wearenutrition.register.api;

import com.lanrevo.wearenutrition.register.api.model.LegalResponse;

import e.c.o;

import io.c.x;

public interface TermsConditionsApi {
  /**
   * The _format=json query is fixed in the path, so every call asks for the same format.
   */
  @o(a = "api/v1/terms-conditions?_format=json")
  x<LegalResponse> fetchTermsConditions(
      @e.c.a_2 String requestBody
  );
}
