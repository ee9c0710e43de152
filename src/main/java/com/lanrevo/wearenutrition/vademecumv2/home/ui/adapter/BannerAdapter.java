package com.lanrevo.wearenutrition.vademecumv2.home.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeConfiguration;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2BrandUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2DietUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2PatientUi;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

/**
 * This class is used to create the banners of the Vademecum
 * (Patient, Diets, Brands).
 */
public final class BannerAdapter extends EmptyAwareAdapter {

    /**
     * On click listener emitted when a banner is clicked.
     */
    private final Function2<VademecumV2HomeCategoryUI, VademecumV2HomeConfiguration, Unit> onCategoryClick;

    /**
     * Data class model that holds lists of patients, diets and brands
     * in order to match titles and icons for each item.
     */
    public VademecumV2ParamsListUI categoryInformation;

    /**
     * Represents the category related to this adapter. Could be: PATIENTS,
     * DIETS or BRANDS.
     */
    private VademecumV2HomeConfiguration configuration;

    /**
     * Default constructor.
     *
     * @param vademecumV2HomeConfiguration Category which is being presented.
     * @param onCategoryClick  On click listener emitted when a banner is clicked.
     */
    public BannerAdapter(VademecumV2HomeConfiguration vademecumV2HomeConfiguration,
                         Function2<? super VademecumV2HomeCategoryUI,? super VademecumV2HomeConfiguration, Unit> onCategoryClick) {
        // Fixed per adapter; it selects which list each bind matches against. A null value makes
        // the switch in bindByConfiguration throw NullPointerException.
        this.configuration = vademecumV2HomeConfiguration;
        // Generic types are erased, so this cast does no runtime check and stores the same
        // callback instance.
        this.onCategoryClick = (Function2<VademecumV2HomeCategoryUI, VademecumV2HomeConfiguration, Unit>) onCategoryClick;
    }

    /**
     * Getter which retrieves the lists of patients, diets and brands used to
     * fill the banners.
     *
     * @return VademecumV2ParamsListUI holding the category information; throws
     * if it has not been set yet.
     */
    public final VademecumV2ParamsListUI getCategoryInformation() {
        VademecumV2ParamsListUI vademecumV2ParamsListUI = this.categoryInformation;
        if (vademecumV2ParamsListUI == null) {
            // This call throws, so a null is never returned. Binding any banner before
            // setCategoryInformation fails here.
            Intrinsics.throwUninitializedPropertyAccessException("categoryInformation");
        }
        return vademecumV2ParamsListUI;
    }

    /**
     * Setter which configures the information needed (lists of diets, patients
     * and brands) to match the banner between this information and the IDs of
     * each category.
     *
     * @param categoryInformation Data class model that holds the information to
     * match the ID (banner) with the image and title.
     */
    public final void setCategoryInformation(VademecumV2ParamsListUI categoryInformation) {
        // Rejects null immediately, so the getter's uninitialized check is the only way to see an
        // unset value.
        Intrinsics.checkParameterIsNotNull(categoryInformation, "<set-?>");
        this.categoryInformation = categoryInformation;
    }

    /** The banners to show: the home's patients, diets or brands. */
    public final void setCategories(java.util.List<VademecumV2HomeCategoryUI> categories) {
        setItems(categories);
    }

    /**
     * Inflates the banner layout and wraps it in a view holder.
     *
     * @param parent  Parent view group for the banner.
     * @param viewType View type of the item.
     */
    @Override
    public EmptyAwareAdapter.ViewHolder<VademecumV2HomeCategoryUI> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The layout must contain every AppIds.ViewIds view looked up below. A missing one makes
        // findViewById return null, and the following not-null checks throw.
        View inflateLayout = ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecumv2_banner);
        return new BannerViewHolder(inflateLayout);
    }

    /**
     * Class describing a single banner.
     */
    public final class BannerViewHolder extends EmptyAwareAdapter.ViewHolder<VademecumV2HomeCategoryUI> {

        /**
         * @param view A single view for this component.
         */
        public BannerViewHolder(View view) {
            // Java requires the super call first, so the null check on view can only come after
            // it.
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }

        /**
         * Configures the banner with the title, name and image of each banner item.
         */
        @Override
        public void bind(VademecumV2HomeCategoryUI item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // Content is bound before listeners. Both run on every bind because recycled holders
            // still carry the views and listeners of an earlier item.
            bindByConfiguration(item);
            bindClickListeners(item);
        }

        /**
         * If the configuration of the banner is PATIENTS, we configure the banner
         * with patient information. If the configuration of the banner is DIETS, we configure
         * the banner with diet information. If the configuration of the banner is BRANDS,
         * we configure the banner with brand information.
         *
         * @param item A single component of the vademecum
         */
        private void bindByConfiguration(VademecumV2HomeCategoryUI item) {
            // Only these three values change the views. Any other value leaves the recycled holder
            // showing whatever an earlier bind set.
            switch (BannerAdapter.this.configuration) {
                case PATIENTS:
                    bindPatients(item);
                    break;
                case DIETS:
                    bindDiets(item);
                    break;
                case BRANDS:
                    bindBrands(item);
                    break;
                default:
                    break;
            }
        }

        /**
         * This method allows you to set the information of a brand banner. Gets the picture of
         * the brand and the title, and puts it on the banner.
         *
         * @param item A single brand banner.
         */
        private void bindBrands(VademecumV2HomeCategoryUI item) {
            // Linear scan on every bind. Every brand whose id equals the item id rewrites the
            // views, so with duplicate ids the last match wins. With no match, the views keep the
            // state of an earlier bind.
            Iterable<VademecumV2BrandUi> brands = BannerAdapter.this.getCategoryInformation().getBrands();
            for (VademecumV2BrandUi brand : brands) {
                if (Intrinsics.areEqual(item.getId(), brand.getId())) {
                    ConstraintLayout banner_item_container = (ConstraintLayout) this.itemView.findViewById(AppIds.ViewIds.banner_item_container );
                    Intrinsics.checkExpressionValueIsNotNull(banner_item_container, "itemView.banner_item_container");
                    // Brands show the image container and hide the item container, the reverse of
                    // diets and patients. Both are set each time because the same holder may have
                    // shown another category before.
                    banner_item_container.setVisibility(View.GONE);
                    ConstraintLayout banner_image_container = (ConstraintLayout)  this.itemView.findViewById(AppIds.ViewIds.banner_image_container);
                    Intrinsics.checkExpressionValueIsNotNull(banner_image_container, "itemView.banner_image_container");
                    banner_image_container.setVisibility(View.VISIBLE);
                    // Mutates the shared item model; the title text view is hidden for brands, so
                    // the name reaches the screen only through the text or logo below.
                    item.setTitle(brand.getName());
                    AppCompatTextView item_vademecumv2_banner_title_text = (AppCompatTextView)  this.itemView.findViewById(AppIds.ViewIds.item_vademecumv2_banner_title_text);
                    Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_banner_title_text, "itemView.item_vademecumv2_banner_title_text");
                    item_vademecumv2_banner_title_text.setVisibility(View.GONE);
                    // An empty logo falls back to the brand name as text. The logo is assumed
                    // non-null; a null would throw here.
                    if (brand.getLogo().length() == 0) {
                        AppCompatImageView item_vademecumv2_brand_image = (AppCompatImageView)  this.itemView.findViewById(AppIds.ViewIds.item_vademecumv2_brand_image);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_brand_image, "itemView.item_vademecumv2_brand_image");
                        item_vademecumv2_brand_image.setVisibility(View.GONE);
                        AppCompatTextView item_vademecumv2_brand_text = (AppCompatTextView) ((AppCompatTextView)  this.itemView.findViewById(AppIds.ViewIds.item_vademecumv2_brand_text));
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_brand_text,  "itemView.item_vademecumv2_brand_text");
                        item_vademecumv2_brand_text.setVisibility(View.VISIBLE);
                        AppCompatTextView item_vademecumv2_brand_text2 = (AppCompatTextView) this.itemView.findViewById(AppIds.ViewIds.item_vademecumv2_brand_text);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_brand_text2, "itemView.item_vademecumv2_brand_text");
                        // The name is rendered as HTML, so markup in it is interpreted rather than
                        // shown literally.
                        ViewExtensionsKt.setHtmlText(item_vademecumv2_brand_text2, brand.getName());
                    } else {
                        View view = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                        AppCompatImageView item_vademecumv2_brand_image2 = (AppCompatImageView) view.findViewById(AppIds.ViewIds.item_vademecumv2_brand_image);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_brand_image2, "itemView.item_vademecumv2_brand_image");
                        // The image is shown and the text hidden on this path, so a holder reused
                        // from a logo-less brand does not keep both visible.
                        item_vademecumv2_brand_image2.setVisibility(View.VISIBLE);
                        View view2 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                        AppCompatTextView item_vademecumv2_brand_text3 = (AppCompatTextView) view2.findViewById(AppIds.ViewIds.item_vademecumv2_brand_text);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_brand_text3, "itemView.item_vademecumv2_brand_text");
                        item_vademecumv2_brand_text3.setVisibility(View.GONE);
                        View view3 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                        AppCompatImageView item_vademecumv2_brand_image3 = (AppCompatImageView) view3.findViewById(AppIds.ViewIds.item_vademecumv2_brand_image);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_brand_image3, "itemView.item_vademecumv2_brand_image");
                        ViewExtensionsKt.loadUrl$default(item_vademecumv2_brand_image3, brand.getLogo(), null, 2, null);
                    }
                }
            }
        }

        /**
         * Method for diet banners. For the matching diet sets the title, the banner,
         * the short name and a corresponding icon.
         *
         * @param item A diet banner.
         */
        private void bindDiets(VademecumV2HomeCategoryUI item) {
            // Same matching rule as brands: every diet with an equal id is applied, the last one
            // wins, and no match leaves earlier content.
            Iterable<VademecumV2DietUi> diets = BannerAdapter.this.getCategoryInformation().getDiets();
            for (VademecumV2DietUi diet : diets) {
                if (Intrinsics.areEqual(item.getId(), diet.getId())) {
                    View view = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                    ConstraintLayout banner_item_container = (ConstraintLayout) view.findViewById(AppIds.ViewIds.banner_item_container);
                    Intrinsics.checkExpressionValueIsNotNull(banner_item_container, "itemView.banner_item_container");
                    banner_item_container.setVisibility(View.VISIBLE);
                    View view2 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                    ConstraintLayout banner_image_container = (ConstraintLayout) view2.findViewById(AppIds.ViewIds.banner_image_container);
                    Intrinsics.checkExpressionValueIsNotNull(banner_image_container, "itemView.banner_image_container");
                    banner_image_container.setVisibility(View.GONE);
                    // The item keeps the full name and banner, while the visible title shows the
                    // short name.
                    item.setTitle(diet.getName());
                    item.setBanner(diet.getBanner());
                    View view3 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                    AppCompatTextView item_vademecumv2_banner_title_text = (AppCompatTextView) view3.findViewById(AppIds.ViewIds.item_vademecumv2_banner_title_text);
                    Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_banner_title_text, "itemView.item_vademecumv2_banner_title_text");
                    item_vademecumv2_banner_title_text.setText(diet.getShortname());
                    // An empty icon URL shows the bundled placeholder drawable instead of loading
                    // a URL. The icon is assumed non-null.
                    if (diet.getIcon().length() == 0) {
                        View view4 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
                        ((AppCompatImageView) view4.findViewById(AppIds.ViewIds.item_vademecumv2_banner_image)).setImageResource(R.drawable.ic_icon_category_no_icon);
                    } else {
                        View view5 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
                        AppCompatImageView item_vademecumv2_banner_image = (AppCompatImageView) view5.findViewById(AppIds.ViewIds.item_vademecumv2_banner_image);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_banner_image, "itemView.item_vademecumv2_banner_image");
                        ViewExtensionsKt.loadUrl$default(item_vademecumv2_banner_image, diet.getIcon(), null, 2, null);
                    }
                }
            }
        }

        /**
         * Method for patient banners. For the matching patient sets the title, the banner,
         * the short name and a corresponding icon.
         *
         * @param item A patient banner.
         */
        private void bindPatients(VademecumV2HomeCategoryUI item) {
            // Mirrors bindDiets with the patient list: same container visibility, title, banner
            // and icon fallback.
            Iterable<VademecumV2PatientUi> patients = BannerAdapter.this.getCategoryInformation().getPatients();

            for (VademecumV2PatientUi patient : patients) {
                // Ids are compared with equals, so two null ids also count as a match.
                if (Intrinsics.areEqual((Object) item.getId(), (Object) patient.getId())) {
                    View view = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                    ConstraintLayout banner_item_container = (ConstraintLayout) view.findViewById(AppIds.ViewIds.banner_item_container );
                    Intrinsics.checkExpressionValueIsNotNull(banner_item_container, "itemView.banner_item_container");
                    banner_item_container.setVisibility(View.VISIBLE);
                    View view2 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                    ConstraintLayout banner_image_container = (ConstraintLayout) view2.findViewById(AppIds.ViewIds.banner_image_container);
                    Intrinsics.checkExpressionValueIsNotNull(banner_image_container, "itemView.banner_image_container");
                    // Hides the brand image container, which a recycled holder may have made
                    // visible for a brand.
                    banner_image_container.setVisibility(View.GONE);
                    item.setTitle(patient.getName());
                    item.setBanner(patient.getBanner());
                    View view3 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                    AppCompatTextView item_vademecumv2_banner_title_text = (AppCompatTextView) view3.findViewById(AppIds.ViewIds.item_vademecumv2_banner_title_text);
                    Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_banner_title_text, "itemView.item_vademecumv2_banner_title_text");
                    item_vademecumv2_banner_title_text.setText(patient.getShortname());
                    // An empty icon URL shows the placeholder drawable; a non-empty one is loaded
                    // from the URL below.
                    if (patient.getIcon().length() == 0) {
                        View view4 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
                        ((AppCompatImageView) view4.findViewById(AppIds.ViewIds.item_vademecumv2_banner_image)).setImageResource(R.drawable.ic_icon_category_no_icon);
                    } else {
                        View view5 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
                        AppCompatImageView item_vademecumv2_banner_image = (AppCompatImageView) view5.findViewById(AppIds.ViewIds.item_vademecumv2_banner_image);
                        Intrinsics.checkExpressionValueIsNotNull(item_vademecumv2_banner_image, "itemView.item_vademecumv2_banner_image");
                        ViewExtensionsKt.loadUrl$default(item_vademecumv2_banner_image, patient.getIcon(), null, 2, null);
                    }
                }
            }
        }

        /**
         * Applies a behavior when pressing the banner or its brand text: the click
         * callback receives the item and the configuration of this adapter.
         */
        private void bindClickListeners(VademecumV2HomeCategoryUI item) {
            // The listener is attached only when a callback exists. The configuration is read from
            // the field when the click happens, not when the banner is bound.
            final Function2 categoryClick = BannerAdapter.this.onCategoryClick;
            if (categoryClick != null) {
                // Replaces any earlier listener, so a recycled holder reports the item it is
                // currently bound to.
                this.itemView.setOnClickListener(view -> categoryClick.invoke(item, BannerAdapter.this.configuration));
            }
            // The brand text gets the same callback and arguments, so tapping it behaves like
            // tapping the whole banner. It is attached for every configuration, even where that
            // text stays hidden.
            final Function2 brandClick = BannerAdapter.this.onCategoryClick;
            if (brandClick != null) {
                View view = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                ((AppCompatTextView) view.findViewById(AppIds.ViewIds.item_vademecumv2_brand_text)).setOnClickListener(clicked -> brandClick.invoke(item, BannerAdapter.this.configuration));
            }
        }

    }


}
