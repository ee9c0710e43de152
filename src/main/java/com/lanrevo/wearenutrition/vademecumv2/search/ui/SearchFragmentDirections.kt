/*
 * Builds the navigation directions for the two destinations reachable from search: product detail
 * and the empty search result. Each private data class pairs a navigation action id with a Bundle
 * of its arguments. The companion factories are the only way to create them, and they hand them
 * back as plain NavDirections.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ToVademecumV2ProductDetail(
    val titleHeader: String,
    val productID: String,
    val productsInformation: VademecumV2HomeUI
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_vademecumV2_product_detail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("titleHeader", this.titleHeader)
      result.putString("productID", this.productID)
      // The Bundle type is chosen by checking the argument class at runtime. Parcelable is tried
      // first, then Serializable, and if VademecumV2HomeUI implements neither, building the
      // arguments throws instead of navigating.
      if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
        result.putParcelable("productsInformation", this.productsInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
        result.putSerializable("productsInformation", this.productsInformation as Serializable)
      } else {
        throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToVademecumv2SearchResultEmpty(
    val productID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_vademecumv2_search_result_empty

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The scan fragment passes the unmatched scanned code here, so this value need not be a
      // known product id.
      result.putString("productID", this.productID)
      return result
    }
  }

  companion object {
    fun toProductDetail(
      titleHeader: String,
      productID: String,
      productsInformation: VademecumV2HomeUI
    ): NavDirections = ToVademecumV2ProductDetail(titleHeader, productID, productsInformation)

    fun toSearchResultEmpty(productID: String): NavDirections =
        ToVademecumv2SearchResultEmpty(productID)
  }
}
