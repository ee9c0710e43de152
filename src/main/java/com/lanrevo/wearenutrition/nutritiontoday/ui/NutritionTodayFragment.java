/*
 * Screen with a toolbar, two tappable banners and a coming-soon tag. onAttach calls injectFragment
 * before super.onAttach, and onCreate then builds the view model through ViewModelProviders,
 * throwing if viewModelFactory is unset. onViewCreated wires the toolbar, the banners and the tag,
 * all looked up through findCachedView. Each banner tap first logs a click through the view model,
 * labelled with one of two static source names, and then opens a URL from string resources in an
 * ACTION_VIEW intent. Views are cached by id in a map that onDestroyView clears, so a recreated
 * hierarchy does not reuse old references.
 */
package com.lanrevo.wearenutrition.nutritiontoday.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.common.ui.BackNavigationHost;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.nutritiontoday.viewmodel.NutritionTodayViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.custom.ToolbarView;

public final class NutritionTodayFragment extends BaseFragment {
    /**
     * Set in onCreate and read through getViewModel, which throws while it is still unset.
     */
    private NutritionTodayViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    /**
     * Raw map from view id to View; findCachedView creates it lazily and onDestroyView empties it.
     */
    private HashMap viewCache;
    /**
     * Exposes the two label constants; the marker argument only selects the public constructor.
     */
    public static final NutritionTodayFragment.Companion Companion = new NutritionTodayFragment.Companion((DefaultConstructorMarker)null);
    private static final String SCREEN_NAME;
    private static final String MOBILE_LEARNING_SOURCE;

    /**
     * Static accessor used by the banner listeners; it throws UninitializedPropertyAccessException
     * if called before onCreate.
     */
    public static final NutritionTodayViewModel getViewModel(NutritionTodayFragment fragment) {
        NutritionTodayViewModel currentViewModel = fragment.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return currentViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the view model here means it already exists before any listener set in
        // onViewCreated can use it.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_nutrition_today, container, false);
    }

    private final void initViewModel() {
        // Null if injection never assigned the factory; the check below turns that into an
        // exception that names the field.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory)this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // ViewModelProviders returns the instance already stored for this fragment if there is
        // one, so it survives configuration changes; otherwise the factory creates one.
        ViewModel model = ViewModelProviders.of((Fragment)this, (ViewModelProvider.Factory)factory).get(NutritionTodayViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
        this.viewModel = (NutritionTodayViewModel)model;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // These lookups need getView to be non-null, which holds from onViewCreated on, because
        // findCachedView returns null without a root view.
        this.setupToolbar();
        this.bindBanners();
        DiseaseView comingSoonTag = (DiseaseView)this.findCachedView(com.lanrevo.wearenutrition.AppIds.ViewIds.nutrition_today_coming_soon_tag);
        comingSoonTag.setTheme(DiseaseView.DiseaseTheme.CYAN);
        // The tag gets its text from string resources, so it follows the device language.
        String tagText = this.getString(R.string.nutrition_today_coming_soon_tag);
        Intrinsics.checkExpressionValueIsNotNull(tagText, "getString(R.string.nutri\u2026on_today_coming_soon_tag)");
        comingSoonTag.setDisease(tagText);
    }

    private final void bindBanners() {
        // This banner's tracking label is mobile_learning.
        View banner = this.findCachedView(com.lanrevo.wearenutrition.AppIds.ViewIds.mobile_learning_banner);
        banner.setOnClickListener((View.OnClickListener)(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click is logged before startActivity, so it is recorded even if starting the
                // activity throws because no app can handle the URL.
                NutritionTodayFragment.getViewModel(NutritionTodayFragment.this).trackBannerClick(NutritionTodayFragment.Companion.getMobileLearningSource());
                NutritionTodayFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(NutritionTodayFragment.this.getString(R.string.nutrition_today_mobile_learning_banner_url))));
            }
        }));
        // The same local is reused for the second banner, whose label is the screen name
        // nutrition_today.
        banner = this.findCachedView(com.lanrevo.wearenutrition.AppIds.ViewIds.nutrition_today_banner);
        banner.setOnClickListener((View.OnClickListener)(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NutritionTodayFragment.getViewModel(NutritionTodayFragment.this).trackBannerClick(NutritionTodayFragment.Companion.getScreenName());
                NutritionTodayFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(NutritionTodayFragment.this.getString(R.string.nutrition_today_banner_url))));
            }
        }));
    }

    /**
     * The toolbar's left view runs LeftClickHandler, which is passed as a Kotlin Function0.
     */
    private final void setupToolbar() {
        ((ToolbarView)this.findCachedView(com.lanrevo.wearenutrition.AppIds.ViewIds.nutrition_today_toolbar)).setDoOnLeftViewClick((Function0)(new LeftClickHandler()));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // injectFragment runs before super.onAttach, so whatever it assigns is in place before
        // onCreate, which requires viewModelFactory.
        LifecycleExtensionsKt.injectFragment((BaseFragment)this);
        super.onAttach(context);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Example: the first call for the toolbar id misses the map, searches the root view and
        // stores the result; later calls for that id return it from the map.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists or after it is gone, this returns null and caches
                // nothing; the callers in this class dereference the result directly, so they must
                // run only while the view exists.
                return null;
            }

            view = root.findViewById(id);
            // An id that is not found stores null, so the next call searches again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed hierarchy, so the next view is
        // searched afresh.
        this.clearViewCache();
    }

    public static final String getScreenName() {
        return SCREEN_NAME;
    }

    public static final String getMobileLearningSource() {
        return MOBILE_LEARNING_SOURCE;
    }

    static {
        // These are the event labels passed to trackBannerClick for the two banners.
        SCREEN_NAME = "nutrition_today";
        MOBILE_LEARNING_SOURCE = "mobile_learning";
    }

    // Toolbar back action: lets the hosting activity handle back navigation.
    final class LeftClickHandler extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Returns Unit to satisfy the Function0 contract expected by ToolbarView.
            this.onLeftViewClicked();
            return Unit.INSTANCE;
        }

        public final void onLeftViewClicked() {
            FragmentActivity activity = NutritionTodayFragment.this.getActivity();
            // A null activity, or one that is not a BackNavigationHost, becomes null, and then the
            // call below is skipped.
            if (!(activity instanceof BackNavigationHost)) {
                activity = null;
            }

            BackNavigationHost host = (BackNavigationHost)activity;
            if (host != null) {
                // false (the default) asks for no back step: the host opens its drawer.
                host.handleBackNavigation(false);
            }

        }

        LeftClickHandler() {
            // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
            super(0);
        }
    }

    public static final class Companion {
        public final String getScreenName() {
            return NutritionTodayFragment.getScreenName();
        }

        public final String getMobileLearningSource() {
            return NutritionTodayFragment.getMobileLearningSource();
        }

        private Companion() {
        }

        /**
         * Called with a null marker by the static Companion field initializer.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
