/*
 * A stateless singleton that reduces a DiagnosisToolsResponse to its file value, passing a null
 * file through unchanged. A null response fails the parameter check.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.data;

import com.lanrevo.wearenutrition.diagnostic.tools.data.model.DiagnosisToolsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisToolsMapper {
   public static final DiagnosisToolsMapper INSTANCE = new DiagnosisToolsMapper();

   public final String mapToDomain(DiagnosisToolsResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return from.getFile();
   }

   private DiagnosisToolsMapper() {
   }
}
