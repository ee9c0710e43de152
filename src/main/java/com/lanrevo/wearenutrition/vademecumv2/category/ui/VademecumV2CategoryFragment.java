/*
 * Shows the second level of the catalogue: the chosen category's title and a list of its
 * sub-categories, and opens the category detail for the one tapped. The view model factory is
 * injected on attach, and the tracking view model is built from it in onCreate. onViewCreated then
 * reads the four Serializable arguments, fills the header and the list, and calls the tracking
 * view model's level-2 method. The tap callback captures the category and the home data, so the
 * detail screen gets both titles and the product data without another load.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.vademecumv2.category.ui.adapter.CategoryAdapter;
import com.lanrevo.wearenutrition.vademecumv2.category.viewmodel.CategoryTrackingViewModel;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeConfiguration;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.HeaderToolbarCompound;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import kotlin.Unit;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;

/**
 * The catalogue's second level: a patient or diet category that has sub-categories lists them,
 * each with its number of products. A sub-category opens its products (the category detail).
 * The arguments are those VademecumV2Directions.toVademecumV2Category puts.
 */
public final class VademecumV2CategoryFragment extends BaseFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Built in onCreate and used only for the level-2 tracking call.
     */
    private CategoryTrackingViewModel trackingViewModel;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set by the time onCreate
        // asks for the view model.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingViewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryTrackingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vademecumv2_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        // All four values come from the arguments. category must not be null, because its title is
        // read just below; the others are only handed on to the adapter and to navigation.
        VademecumV2HomeCategoryUI category = (VademecumV2HomeCategoryUI) arguments.getSerializable("homeInformation");
        VademecumV2ParamsListUI paramsList = (VademecumV2ParamsListUI) arguments.getSerializable("categoryInformation");
        VademecumV2HomeConfiguration configuration = (VademecumV2HomeConfiguration) arguments.getSerializable("homeConfiguration");
        VademecumV2HomeUI productsInformation = (VademecumV2HomeUI) arguments.getSerializable("productsInformation");

        HeaderToolbarCompound header = view.findViewById(R.id.category_header);
        header.setTypeHeader(true);
        header.setTitle("Vademecum");
        ViewExtensionsKt.setHtmlText((AppCompatTextView) view.findViewById(R.id.category_title_text), category.getTitle());

        // The adapter reports the tapped child and its name. The name becomes the detail's title
        // and this category's title becomes its toolbar title, matching the order of the detail's
        // arguments.
        CategoryAdapter adapter = new CategoryAdapter(configuration, paramsList, (child, name) -> {
            FragmentKt.findNavController((Fragment) this).navigate(
                    VademecumV2Directions.Companion.toCategoryDetail(name, category.getTitle(), child, productsInformation));
            return Unit.INSTANCE;
        });
        RecyclerView recycler = view.findViewById(R.id.category_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // The items are set after the adapter is attached, and they are the category's own
        // children taken from the arguments, not a fresh load.
        adapter.setItems(category.getChildren());
        // Runs on every view creation, so coming back to this screen from the detail calls the
        // tracking again.
        trackingViewModel.trackHomeLevel2();
    }
}
