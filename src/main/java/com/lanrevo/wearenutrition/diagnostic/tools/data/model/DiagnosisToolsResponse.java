/*
 * Gson model for the response's "file" value. The field stays null when the key is missing or
 * null. toString, hashCode and equals depend only on that field. Two responses whose files are
 * both null are equal, and each has hashCode 0.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisToolsResponse {
   @SerializedName("file")
   private String file;

   public final String getFile() {
      return this.file;
   }

   @Override
   public String toString() {
      return "DiagnosisToolsResponse(file=" + this.file + ")";
   }

   @Override
   public int hashCode() {
      String value = this.file;
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DiagnosisToolsResponse) {
            DiagnosisToolsResponse that = (DiagnosisToolsResponse)other;
            if (Intrinsics.areEqual((Object)this.file, (Object)that.file)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
