/*
 * Wraps DiagnosisToolsMapper.mapToDomain as a one-argument Kotlin function bound to a mapper
 * instance, which the superclass keeps as the receiver. The raw invoke casts its argument and
 * forwards it to the typed invoke. The typed invoke rejects null and then delegates to the
 * receiver.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.data;

import com.lanrevo.wearenutrition.diagnostic.tools.data.model.DiagnosisToolsResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MapToDomainReference extends FunctionReferenceImpl
        implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((DiagnosisToolsResponse) p1); }

   public final String invoke(DiagnosisToolsResponse p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      // The cast holds because the only constructor takes a DiagnosisToolsMapper as the receiver.
      return ((DiagnosisToolsMapper)this.receiver).mapToDomain(p1);
   }

    MapToDomainReference(DiagnosisToolsMapper receiver) {
      super(1, receiver, DiagnosisToolsMapper.class, "mapToDomain",
              "mapToDomain(Lcom/lanrevo/wearenutrition/diagnostic/data/datasource/model/DiagnosisToolsResponse;)Ljava/lang/String;",
              0);
   }
}
