/*
 * Builds the NavDirections that the catalogue screens use to move between home, category, filter,
 * search, scanner and product detail. Most factory methods hand off to VademecumDirections; the
 * two category routes instead return private NavDirections defined here. Each of those pairs a
 * fixed action id with a Bundle that is rebuilt from its constructor fields on every getArguments
 * call. The bundle keys are plain strings, so the destination must read exactly these names. A
 * type that can't be stored in a Bundle throws only when the arguments are requested, not when the
 * directions object is created.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.VademecumDirections
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeConfiguration
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI
import java.io.Serializable

class VademecumV2Directions {
    companion object {
        /**
         * Takes no arguments, so the home destination starts from its own defaults.
         */
        fun toVademecumV2Home(): NavDirections = VademecumDirections.SearchDirections.toVademecumV2Home()

        /** The scanner's close button: back to the catalogue home. */
        fun toVademecum(): NavDirections = VademecumDirections.toVademecumHome(false)

        /**
         * Named arguments keep title and toolbarTitle in place, since both are String and swapping
         * them by position would still compile.
         */
        fun toCategoryDetail(
            title: String,
            toolbarTitle: String,
            homeInformation: VademecumV2HomeCategoryUI,
            productsInformation: VademecumV2HomeUI
        ): NavDirections = ToCategoryDetail(
            title = title,
            toolbarTitle = toolbarTitle,
            homeInformation = homeInformation,
            productsInformation = productsInformation
        )

        /**
         * Passed by position, which is safe here because the four parameters have distinct types
         * and a swapped order would fail to compile.
         */
        fun toVademecumV2Category(
            homeInformation: VademecumV2HomeCategoryUI,
            categoryInformation: VademecumV2ParamsListUI,
            homeConfiguration: VademecumV2HomeConfiguration,
            productsInformation: VademecumV2HomeUI
        ): NavDirections = ToVademecumV2Category(
            homeInformation,
            categoryInformation,
            homeConfiguration,
            productsInformation
        )

        /**
         * With both flags left at false, a plain call with only a request, which may be null,
         * opens the filter screen neither marked as filtered nor as reset.
         */
        fun toVademecumV2Filter(
            request: VademecumV2FilterRequest?,
            isFiltered: Boolean = false,
            isReset : Boolean = false,
        ): NavDirections =
            VademecumDirections.SearchDirections.toVademecumV2Filter(request, isFiltered, isReset)

        /**
         * The shared VademecumV2HomeUI travels with the product id, so the detail screen gets the
         * same product data the list had.
         */
        fun toProductDetail(
            titleHeader: String,
            productID: String,
            productsInformation: VademecumV2HomeUI
        ): NavDirections =
            VademecumDirections.SearchDirections.toProductDetail(
                titleHeader,
                productID,
                productsInformation
            )

        /**
         * isSearch is forwarded unchanged; this class gives it no meaning of its own.
         */
        fun toVademecumV2Search(isSearch: Boolean): NavDirections =
            VademecumDirections.SearchDirections.toVademecumV2Search(isSearch)
    }

    /**
     * As a data class, two instances are equal when all four fields are equal.
     */
    private data class ToVademecumV2Category(
        val homeInformation: VademecumV2HomeCategoryUI,
        val categoryInformation: VademecumV2ParamsListUI,
        val homeConfiguration: VademecumV2HomeConfiguration,
        val productsInformation: VademecumV2HomeUI
    ) : NavDirections {
        /**
         * NavController looks this id up among the current destination's actions, so it must be
         * reachable from wherever navigate is called.
         */
        override fun getActionId() = actionIdRes; private val actionIdRes: Int
            get() = R.id.to_vademecumV2_category

        // Each argument is stored as Parcelable or Serializable, whichever its type implements.
        override fun getArguments() = bundle; private val bundle: Bundle
            get() = Bundle().apply {
                // The check runs on the declared class, not on the instance, so every instance
                // takes the same branch. Parcelable is tried first, so a type that implements both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeCategoryUI::class.java)) {
                    putParcelable("homeInformation", this@ToVademecumV2Category.homeInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeCategoryUI::class.java)) {
                    putSerializable("homeInformation", this@ToVademecumV2Category.homeInformation as Serializable)
                } else {
                    // This runs only when getArguments builds the Bundle, so a wrongly typed
                    // argument fails at navigation time rather than at construction.
                    throw UnsupportedOperationException(
                        VademecumV2HomeCategoryUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key "categoryInformation" must match the name the category destination
                // reads.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2ParamsListUI::class.java)) {
                    putParcelable(
                        "categoryInformation",
                        this@ToVademecumV2Category.categoryInformation as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2ParamsListUI::class.java)) {
                    putSerializable(
                        "categoryInformation",
                        this@ToVademecumV2Category.categoryInformation as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        VademecumV2ParamsListUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // homeConfiguration goes through the same Parcelable-then-Serializable choice as
                // the other fields.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeConfiguration::class.java)) {
                    putParcelable(
                        "homeConfiguration",
                        this@ToVademecumV2Category.homeConfiguration as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeConfiguration::class.java)) {
                    putSerializable(
                        "homeConfiguration",
                        this@ToVademecumV2Category.homeConfiguration as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        VademecumV2HomeConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // productsInformation uses the same key here as in ToCategoryDetail, so both
                // destinations can read it under one name.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    putParcelable(
                        "productsInformation",
                        this@ToVademecumV2Category.productsInformation as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    putSerializable(
                        "productsInformation",
                        this@ToVademecumV2Category.productsInformation as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        VademecumV2HomeUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Carries two display strings besides the two shared objects; equality compares all four
     * fields.
     */
    private data class ToCategoryDetail(
        val title: String,
        val toolbarTitle: String,
        val homeInformation: VademecumV2HomeCategoryUI,
        val productsInformation: VademecumV2HomeUI
    ) : NavDirections {
        /**
         * The action id comes from R.id.to_category_detail, separate from the category route's id.
         */
        override fun getActionId() = actionIdRes; private val actionIdRes: Int
            get() = R.id.to_category_detail

        /**
         * A fresh Bundle is created on each call, so changes one caller makes to the returned
         * Bundle are not seen by later calls.
         */
        override fun getArguments() = bundle; private val bundle: Bundle
            get() = Bundle().apply {
                // Strings go in with putString directly and skip the type check the object fields
                // need.
                putString("title", this@ToCategoryDetail.title)
                putString("toolbarTitle", this@ToCategoryDetail.toolbarTitle)
                // The same declared-class check as in ToVademecumV2Category decides how
                // homeInformation is stored.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeCategoryUI::class.java)) {
                    putParcelable("homeInformation", this@ToCategoryDetail.homeInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeCategoryUI::class.java)) {
                    putSerializable("homeInformation", this@ToCategoryDetail.homeInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        VademecumV2HomeCategoryUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // If VademecumV2HomeUI implements neither interface, the Bundle is never returned
                // and navigation stops with the exception below.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    putParcelable("productsInformation", this@ToCategoryDetail.productsInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    putSerializable("productsInformation", this@ToCategoryDetail.productsInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        VademecumV2HomeUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }
}
