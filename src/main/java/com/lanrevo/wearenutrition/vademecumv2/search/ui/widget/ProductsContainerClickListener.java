/*
 * Click handler for a product row's container that passes the row's bound search product to the
 * callback; it throws if the row has not yet received a product through setInformation.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ProductsContainerClickListener implements View.OnClickListener {
    final Function1 onClickPredicate;
    final ProductsItemView productsItemView;


    ProductsContainerClickListener( Function1 onClickPredicate, ProductsItemView argProductsItemView) {
        this.onClickPredicate = onClickPredicate;
        this.productsItemView = argProductsItemView;
    }

    @Override
    public final void onClick(View view) {
        onClickPredicate.invoke(ProductsItemView.getProduct(productsItemView));
    }
}
