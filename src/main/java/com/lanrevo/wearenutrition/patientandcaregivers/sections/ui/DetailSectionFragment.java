/*
 * Shows the detail screen for one diet item passed in through navigation arguments: a header
 * image, a colored title and HTML body, pathology tags and an optional download button. The view
 * model comes from the injected factory in onCreate. Once the activity is created, the fragment
 * asks the view model to open the argument item and observes three of its streams: the opened item
 * drives rendering, the loading flag drives handleLoadingState, and the download stream triggers
 * share. Views are fetched through a per-view cache that is cleared when the view is destroyed.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.DietDetailViewModel;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.custom.ToolbarView;

public final class DetailSectionFragment extends BaseFragment {
    /**
     * Must be set before onCreate, or initViewModel throws; onAttach calls injectFragment before
     * anything else.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Builds the args from the fragment's arguments bundle on first access and then keeps them;
     * reading them while the bundle is null throws IllegalStateException.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DetailSectionFragmentArgs.class),
            (kotlin.jvm.functions.Function0) new ArgumentsProvider(this));
    /**
     * Set once in onCreate; each reader checks for null and throws if it is read earlier.
     */
    private DietDetailViewModel sectionViewModel;
    /**
     * Lazily created map from view id to view, cleared in onDestroyView.
     */
    private HashMap viewCache24;

    /**
     * These static entry points let the local observer and click classes below reach this
     * fragment's private methods and fields.
     */
    public static final void handleShare(DetailSectionFragment detailSectionFragment) {
        detailSectionFragment.share();
    }
    
    public static final void handleItemUI(DetailSectionFragment detailSectionFragment, NewItemUI itemUI) {
        detailSectionFragment.handleDietUI(itemUI);
    }
    
    public static final void handleLoading(DetailSectionFragment detailSectionFragment, Boolean loading) {
        detailSectionFragment.handleLoadingState(loading);
    }
    
    /**
     * Throws instead of returning null when the view model has not been created yet.
     */
    public static final DietDetailViewModel getSectionViewModel(DetailSectionFragment detailSectionFragment) {
        DietDetailViewModel viewModel = detailSectionFragment.sectionViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionViewModel");
        }
        return viewModel;
    }
    
    public static final DetailSectionFragmentArgs argsOf(DetailSectionFragment detailSectionFragment) {
        return detailSectionFragment.getArgs();
    }
    
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LifecycleExtensionsKt.injectFragment((BaseFragment) this);
        super.onAttach(context);
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_detail_section, viewGroup, false);
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before onActivityCreated, which relies on sectionViewModel already existing.
        this.initViewModel();
    }
    
    private final void initViewModel() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        final ViewModelProvider.Factory viewModelFactory2 = (ViewModelProvider.Factory) viewModelFactory;
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes for as long as the fragment lives.
        final ViewModel viewModel = ViewModelProviders.of((Fragment) this, viewModelFactory2).get(DietDetailViewModel.class);
        // Throws if the provider ever returns null.
        Intrinsics.checkNotNullExpressionValue((Object) viewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
        this.sectionViewModel = (DietDetailViewModel) viewModel;
    }
    
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both calls need sectionViewModel from onCreate; the item is requested before the three
        // observers are registered.
        this.loadSection();
        this.observeViewModel();
    }
    
    private final void loadSection() {
        DietDetailViewModel sectionViewModel = this.sectionViewModel;
        if (sectionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionViewModel");
        }
        // The item to show comes from the navigation args, so a missing arguments bundle fails
        // here.
        sectionViewModel.openItem(getArgs().getUiItem());
    }
    
    private final void observeViewModel() {
        DietDetailViewModel sectionViewModel = this.sectionViewModel;
        if (sectionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionViewModel");
        }
        // Ignores the emitted item and only triggers share, so each download event leads to one
        // share call.
        final class ShareObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((NewItemUI) o);
                return Unit.INSTANCE;
            }

            public final void invoke(NewItemUI newItemUI) {
                DetailSectionFragment.handleShare(DetailSectionFragment.this);
            }

            ShareObserver() {
                super(1);
            }
        }
        LifecycleExtensionsKt.observe(this, sectionViewModel.getDownloadItem(), (kotlin.jvm.functions.Function1) new ShareObserver());
        DietDetailViewModel sectionViewModel2 = this.sectionViewModel;
        if (sectionViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionViewModel");
        }
        DetailSectionFragment fragment = this;
        // Function reference to handleDietUI; the receiver is kept by the reference base class
        final class DietUiReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((NewItemUI) o);
                return Unit.INSTANCE;
            }

            public final void invoke(NewItemUI newItemUI) {
                DetailSectionFragment.handleItemUI((DetailSectionFragment) receiver, newItemUI);
            }

            DietUiReference(DetailSectionFragment receiver) {
                super(1, receiver, DetailSectionFragment.class, "handleDietUI",
                        "handleDietUI(Lcom/lanrevo/wearenutrition/patientandcaregivers/sections/vm/model/NewItemUI;)V",
                        0);
            }
        }
        // Each emission of the opened item runs handleDietUI again, including the toolbar setup.
        LifecycleExtensionsKt.observe(this, sectionViewModel2.getOpenItem(), (kotlin.jvm.functions.Function1) new DietUiReference(fragment));
        DietDetailViewModel sectionViewModel3 = this.sectionViewModel;
        if (sectionViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionViewModel");
        }
        // Function reference to handleLoadingState
        final class LoadingReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean loading) {
                DetailSectionFragment.handleLoading((DetailSectionFragment) receiver, loading);
            }

            LoadingReference(DetailSectionFragment receiver) {
                super(1, receiver, DetailSectionFragment.class, "handleLoadingState",
                        "handleLoadingState(Ljava/lang/Boolean;)V", 0);
            }
        }
        LifecycleExtensionsKt.observe(this, sectionViewModel3.getLoading(), (kotlin.jvm.functions.Function1) new LoadingReference(fragment));
    }
    
    private final void share() {
        final Context context = this.getContext();
        Toast toast = Toast.makeText(context, (CharSequence) "TBD: share detail", Toast.LENGTH_SHORT);
        toast.show();
    }
    
    /**
     * A null item still sets up the toolbar but leaves the image, texts, tags and download button
     * unchanged. For a non-null item, the image url is loaded, the title and body are colored by
     * published, the tags are added, and the download button follows the document url.
     */
    private final void handleDietUI(NewItemUI newItemUI) {
        this.setupToolbar();
        if (newItemUI != null) {
            final AppCompatImageView imageView = (AppCompatImageView) this.findCachedView(AppIds.ViewIds.detail_section_image);
            // Throws here if the layout lacks the view or the view is gone, rather than failing
            // further on.
            Intrinsics.checkNotNullExpressionValue(imageView, "detail_section_image");
            ViewExtensionsKt.loadUrl$default((ImageView) imageView, newItemUI.getMultimediaUI().getImageUrl(), null, 2, null);
            this.showTitle(newItemUI.getTitle(), newItemUI.getPublished());
            this.showDiseases(newItemUI.getPathologies());
            this.showBody(newItemUI.getBody(), newItemUI.getPublished());
            this.showDownloadButton(newItemUI.getMultimediaUI().getDocumentUrl());
        }
    }
    
    /**
     * Published items get one color and unpublished ones another; showBody applies the same rule
     * to the body.
     */
    private final void showTitle(String text, boolean published) {
        final AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(AppIds.ViewIds.detail_section_title_text);
        titleView.setText((CharSequence) text);
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        final Context context = this.requireContext();
        final int colorRes = published ? R.color.darkIndigo : R.color.complementary_red;
        final int color = ContextCompat.getColor(context, colorRes);
        titleView.setTextColor(color);
    }
    
    /**
     * A left click navigates up. A right click asks the view model to download the selected item,
     * and the download stream observed in observeViewModel then leads to share.
     */
    private final void setupToolbar() {
        final ToolbarView toolbar = (ToolbarView) this.findCachedView(AppIds.ViewIds.detail_section_toolbar);
        final class BackClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                androidx.navigation.fragment.FragmentKt.findNavController(DetailSectionFragment.this).navigateUp();
            }

            BackClickAction() {
                super(0);
            }
        }
        toolbar.setDoOnLeftViewClick((kotlin.jvm.functions.Function0) new BackClickAction());
        final class ShareClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                DetailSectionFragment.getSectionViewModel(DetailSectionFragment.this).downloadSelectedItem();
            }

            ShareClickAction() {
                super(0);
            }
        }
        toolbar.setDoOnRightViewClick((kotlin.jvm.functions.Function0) new ShareClickAction());
    }
    
    /**
     * Does nothing when the fragment has no context or the list is null. Otherwise each tag view
     * built from the names gets the cyan theme and is appended to the flexbox in list order.
     */
    private final void showDiseases(List<String> list) {
        final Context context = this.getContext();
        if (context != null) {
            if (list != null) {
                final List diseaseTagViews = ViewExtensionsKt.createDiseaseTagViews(list, context);
                if (diseaseTagViews != null) {
                    final Iterator iterator = diseaseTagViews.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final DiseaseView diseaseView = (DiseaseView) next;
                        diseaseView.setTheme(DiseaseView.DiseaseTheme.CYAN);
                        ((FlexboxLayout) this.findCachedView(AppIds.ViewIds.detail_section_diseases_layout)).addView((View) diseaseView);
                    }
                }
            }
        }
    }
    
    /**
     * A null, empty or whitespace-only url hides the button and returns before any click listener
     * is set; for example "  " is blank, so nothing is wired. A non-blank url shows the button and
     * installs the listener.
     */
    private final void showDownloadButton(final String text) {
        final AppCompatTextView downloadButton = (AppCompatTextView) this.findCachedView(AppIds.ViewIds.detail_section_download_button);
        Intrinsics.checkNotNullExpressionValue(downloadButton, "detail_section_download_button");
        final CharSequence sequence = (CharSequence) text;
        ViewExtensionsKt.setVisible$default((View) downloadButton, !(sequence == null || StringsKt.isBlank(sequence)), 0, 2, null);
        if (sequence == null || StringsKt.isBlank(sequence)) {
            return;
        }
        ((AppCompatTextView) this.findCachedView(AppIds.ViewIds.detail_section_download_button)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            
            @Override
            public final void onClick(View view) {
                // The download is tracked with the gtm label from the navigation args before the
                // PDF is opened, so tracking happens whatever openPdfView then does.
                DetailSectionFragment.getSectionViewModel(DetailSectionFragment.this)
                        .trackDownload(DetailSectionFragment.argsOf(DetailSectionFragment.this).getGtmLabel());
                final class PdfErrorAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Handed to openPdfView along with the url, this action shows the
                     * error_pdf_handling string.
                     */
                    public final void invokeAction() {
                        DetailSectionFragment fragment = DetailSectionFragment.this;
                        String string = DetailSectionFragment.this.getString(R.string.error_pdf_handling);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_pdf_handling)");
                        ViewExtensionsKt.showMessage(fragment, string, null, null, null, null, null, null);
                    }

                    PdfErrorAction() {
                        super(0);
                    }
                }
                // Opens the url captured when showDownloadButton ran, not a value read again from
                // the view model.
                ViewExtensionsKt.openPdfView$default(DetailSectionFragment.this, text, (kotlin.jvm.functions.Function0) new PdfErrorAction(), null, 4, null);
            }
        });
    }
    
    /**
     * A null body leaves the view untouched, and LinkMovementMethod makes links in the HTML text
     * respond to taps.
     */
    private final void showBody(String text, boolean published) {
        if (text != null) {
            final AppCompatTextView bodyView = (AppCompatTextView) this.findCachedView(AppIds.ViewIds.diet_detail_body_text);
            Intrinsics.checkNotNullExpressionValue(bodyView, "diet_detail_body_text");
            bodyView.setMovementMethod(LinkMovementMethod.getInstance());
            final AppCompatTextView htmlBodyView = (AppCompatTextView) this.findCachedView(AppIds.ViewIds.diet_detail_body_text);
            Intrinsics.checkNotNullExpressionValue(htmlBodyView, "diet_detail_body_text");
            ViewExtensionsKt.setHtmlText((TextView) htmlBodyView, text);
            final Context context = this.requireContext();
            final int colorRes = published ? R.color.darkIndigo : R.color.complementary_red;
            final int color = ContextCompat.getColor(context, colorRes);
            htmlBodyView.setTextColor(color);
        }
    }
    
    private final void handleLoadingState(Boolean loading) {
        // A null loading value is ignored; true and false each show a short toast.
        if (loading != null) {
            loading.booleanValue();
            String message = loading.booleanValue() ? "Start loading" : "Stop loading";
            Toast toast = Toast.makeText(this.getContext(), (CharSequence) message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    
    /**
     * The first call builds the args from the fragment's bundle through ArgumentsProvider, and
     * later calls reuse them.
     */
    private final DetailSectionFragmentArgs getArgs() {
        return (DetailSectionFragmentArgs) ((Lazy) this.navArgs).getValue();
    }
    
    // Looks views up by id once and caches them until the view is destroyed
    @Override
    public View findCachedView(int n) {
        if (this.viewCache24 == null) {
            this.viewCache24 = new HashMap();
        }
        Integer integer = Integer.valueOf(n);
        View findViewById = (View) this.viewCache24.get(integer);
        // On a miss with no current view, returns null without caching anything; otherwise the
        // findViewById result is stored, even when null, and returned.
        if (findViewById == null) {
            final View view = this.getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(n);
            this.viewCache24.put(integer, findViewById);
        }
        return findViewById;
    }
    
    @Override
    public void clearViewCache() {
        final HashMap viewCache24 = this.viewCache24;
        if (viewCache24 != null) {
            viewCache24.clear();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps later lookups from returning views of the old
        // layout once the view is recreated.
        this.clearViewCache();
    }
}
