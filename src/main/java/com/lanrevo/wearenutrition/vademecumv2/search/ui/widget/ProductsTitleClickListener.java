/*
 * Click handler for a product row's title text; it hands the row's bound search product to the
 * callback and throws if setInformation has not stored one yet.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ProductsTitleClickListener implements View.OnClickListener {
    final Function1 onClickPredicate;
    final ProductsItemView productsItemView;


    ProductsTitleClickListener( Function1 onClickPredicate, ProductsItemView argProductsItemView) {
        this.onClickPredicate = onClickPredicate;
        this.productsItemView = argProductsItemView;
    }

    @Override
    public final void onClick(View view) {
        onClickPredicate.invoke(ProductsItemView.getProduct(productsItemView));
    }
}
