/*
 * Click handler for a feature row: each tap reads the row's bound position, the title text it
 * shows and the numeric category of its bound type, and hands them to the callback as one search
 * item.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FeaturesClickListener implements View.OnClickListener {
    final Function1 onClickPredicate;
    final FeaturesItemView featuresItemView;


    FeaturesClickListener(Function1 onClickPredicate, FeaturesItemView argFeaturesItemView) {
        this.onClickPredicate = onClickPredicate;
        this.featuresItemView = argFeaturesItemView;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClickPredicate = this.onClickPredicate;
        int identifier = FeaturesItemView.getPosition(featuresItemView);
        TextView textView = (TextView)featuresItemView.findViewCached(AppIds.ViewIds.item_vademecumv2_search_features_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "item_vademecumv2_search_features_title");
        String name = textView.getText().toString();
        // The category comes from the type string last passed to bind: 4, 3 or 5 for the three
        // known types, and 0 for any other, including the initial empty string.
        int type = FeaturesItemView.getTypeCategoryOf(featuresItemView);
        VademecumSearchInfoModel item = new VademecumSearchInfoModel(identifier, name, type);
        onClickPredicate.invoke(item);
    }
}
