/*
 * Click handler for a patient row: each tap reads the row's bound position and the title text it
 * shows, wraps them as a search item of type 0 and passes that to the callback.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PatientsClickListener implements View.OnClickListener {
    final Function1 onClickPredicate;
    final PatientsItemView patientsItemView;


    PatientsClickListener( Function1 onClickPredicate, PatientsItemView argPatientsItemView) {
        this.onClickPredicate = onClickPredicate;
        this.patientsItemView = argPatientsItemView;
    }

    @Override
    public final void onClick(View view) {
      // Read when clicked, so it reflects the latest bind.
      int identifier = PatientsItemView.getPosition(patientsItemView);
      TextView titleView = (TextView)patientsItemView.findViewCached(AppIds.ViewIds.item_vademecumv2_search_patients_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "item_vademecumv2_search_patients_title");
      String title = titleView.getText().toString();
        // Patient rows always send type 0, the same value a feature row sends for an unknown type.
        VademecumSearchInfoModel data = new VademecumSearchInfoModel(identifier, title, 0);
        onClickPredicate.invoke(data);
    }
}
