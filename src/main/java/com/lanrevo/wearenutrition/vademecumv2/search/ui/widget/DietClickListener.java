/*
 * Click handler for a diet row: on each tap it reads the row's bound position and the title text
 * it currently shows, wraps them as a search item of type 1 and passes that to the callback.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class DietClickListener implements View.OnClickListener {
    final Function1 onClickPredicate;
    final DietsItemView dietsItemView;


    DietClickListener(Function1 onClickPredicate, DietsItemView argDietsItemView) {
        this.onClickPredicate = onClickPredicate;
        this.dietsItemView = argDietsItemView;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so the id is whatever the most recent bind stored.
        int identifier = DietsItemView.getPosition(dietsItemView);
        TextView titleView = (TextView)dietsItemView.findViewCached(AppIds.ViewIds.item_vademecumv2_search_diets_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "item_vademecumv2_search_diets_title");
        String title = titleView.getText().toString();
        // Diet rows always send type 1; patient rows send 0 and feature rows send the category of
        // their bound type.
        VademecumSearchInfoModel clickData = new VademecumSearchInfoModel(identifier, title, 1);
        onClickPredicate.invoke(clickData);

    }
}
