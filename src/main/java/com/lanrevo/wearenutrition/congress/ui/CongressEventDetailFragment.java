/*
 * Shows one congress event from its navigation argument: image, HTML description, header and an
 * optional PDF download button. It also lets the user add the event to the device calendar. The
 * view model is a CongressListViewModel scoped to the congress_graph back stack entry and built
 * with the injected ViewModelFactory, so other screens using that entry share it. The toolbar's
 * right button requests calendar read and write permissions, and a grant leads to addToCalendar.
 * handleActions turns the view model's uiEvents into a success or error message. Views are looked
 * up once and cached until the view is destroyed.
 */
package com.lanrevo.wearenutrition.congress.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.congress.ui.widget.CongressCalendarEventView;
import com.lanrevo.wearenutrition.congress.vm.CongressListViewModel;
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.ToolbarView;

public final class CongressEventDetailFragment extends BaseFragment {


    /**
     * Outcomes of adding an event to the calendar, delivered as LoaderState singletons through the
     * view model's uiEvents; handleActions matches them with instanceof.
     */
    public static final class CongressEventDetailFragmentActions extends LoaderState {
        public static final class AddEventError extends LoaderState {
            public static final AddEventError INSTANCE = new AddEventError();

            private AddEventError() {
            }
        }


        public static final class AddEventSuccess extends LoaderState {
            public static final AddEventSuccess INSTANCE = new AddEventSuccess();

            private AddEventSuccess() {
            }
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Reads CongressEventDetailFragmentArgs from the fragment's arguments the first time getArgs
     * is called; ArgumentsGetter throws if the fragment has no arguments.
     */
    private final NavArgsLazy<CongressEventDetailFragmentArgs> navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CongressEventDetailFragmentArgs.class), new ArgumentsGetter(this));


    /**
     * Public so CongressEventDetailFragmentInjector can assign it; it must be set before the view
     * model is first requested.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Throws UninitializedPropertyAccessException when nothing has been injected yet, instead of
     * returning null.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }



    /**
     * Resolves the CongressListViewModel on the first getViewModel call.
     */
    private final Lazy viewModelLazy;

    /**
     * Only builds the lazy chain here: no navigation lookup or factory access happens until the
     * view model is first requested, so the fragment can be constructed before it is attached or
     * injected.
     */
    public CongressEventDetailFragment() {
        Function0 factoryProducer = (Function0) (new CongressEventDetailFragment.FactoryProducer());
        // Both producers share one lazily resolved back stack entry of the congress graph.
        Lazy backStackEntryLazy = LazyKt.lazy((Function0) (new NavControllerProvider(this, R.id.congress_graph)));
        KProperty backStackEntryProperty = (KProperty) BackStackEntryProperty.INSTANCE;
        Function0 storeProducer = (Function0) (new ViewModelStoreProvider(backStackEntryLazy, backStackEntryProperty));
        // The store comes from the congress_graph back stack entry, so fragments using that same
        // entry get the same CongressListViewModel instance; the factory provider prefers the
        // injected factory and falls back to the entry's default.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CongressListViewModel.class), storeProducer, (Function0) (new ViewModelFactoryProvider(factoryProducer, backStackEntryLazy, backStackEntryProperty)));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs the injection helper before super.onAttach; viewModelFactory has to be set by the
        // time the view model is first reached from onViewCreated.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_congress_event, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupContent reads the args, which throws if congressUi is missing, before
        // observeActions first touches the view model.
        this.setupContent();
        this.observeActions();
    }

    private final void observeActions() {
        // Each value emitted on uiEvents is forwarded to handleActions through
        // HandleActionsReference.
        LifecycleExtensionsKt.observe(this, this.getViewModel().getUiEvents(), (Function1) (new HandleActionsReference(this)));
    }

    /**
     * Null, and any LoaderState other than AddEventSuccess or AddEventError, is ignored, so other
     * states on the same stream show nothing here.
     */
    private final void handleActions(LoaderState action) {

        if (action != null) {
            if (action instanceof CongressEventDetailFragmentActions.AddEventSuccess) {
                String successMessage = this.getString(R.string.success_add_event_label);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.success_add_event_label)");
                ViewExtensionsKt.showSuccessMessage(this, successMessage);
            } else if (action instanceof CongressEventDetailFragmentActions.AddEventError) {
                ViewExtensionsKt.showErrorMessage(this, "Error añadiendo evento al calendario");
            }
        }


    }

    private final void setupContent() {
        this.setupToolbar();
        // The congressUi navigation argument drives every bound view.
        this.bindEvent(this.getArgs().getCongressUi());
    }

    private final void setupToolbar() {
        // The left button navigates up; the right button starts the calendar permission check that
        // leads to adding the event.
        ToolbarView toolbar = (ToolbarView) this.findCachedView(AppIds.ViewIds.congress_detail_toolbar);
        toolbar.setDoOnLeftViewClick((Function0) (new CongressEventDetailFragment.LeftClickAction()));
        toolbar.setDoOnRightViewClick((Function0) (new CongressEventDetailFragment.RightClickAction()));
    }

    private final void requestCalendarPermissions() {
        // Request code 101 must match the check in onRequestPermissionsResult. The callback passed
        // here calls addEventToCalendar, the same step the result handler takes after a full
        // grant.
        ViewExtensionsKt.checkRuntimePermissions(this, 101, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, (Function0) (new CongressEventDetailFragment.RequestPermissionsAction()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only results for this fragment's calendar request are handled here; other codes go to
        // the superclass.
        if (requestCode == 101) {
            // An empty result means the request was interrupted; nothing is added then.
            if (!(grantResults.length == 0)) {
                boolean allGranted = true;
                int resultCount = grantResults.length;

                for (int index = 0; index < resultCount; ++index) {
                    int result = grantResults[index];
                    // 0 is PackageManager.PERMISSION_GRANTED, and a single denial stops the loop.
                    // For example, results {0, -1} leave allGranted false and no event is added.
                    if (!(result == 0)) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {
                    this.addEventToCalendar();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private final void addEventToCalendar() {
        // Returns nothing; handleActions shows the messages for AddEventSuccess and AddEventError
        // arriving through uiEvents.
        this.getViewModel().addToCalendar(this.getArgs().getCongressUi());
    }

    private final void bindEvent(final CongressUi congressUi) {
        ImageView imageView = (ImageView) this.findCachedView(AppIds.ViewIds.congress_event_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "congress_event_image");
        // Loads the image from its URL; the null and mask arguments let the extension use its
        // default for the omitted parameter.
        ViewExtensionsKt.loadUrl$default(imageView, congressUi.getImageUrl(), null, 2, null);
        TextView descriptionText = (TextView) this.findCachedView(AppIds.ViewIds.congress_event_description_text);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "congress_event_description_text");
        ViewExtensionsKt.setHtmlText(descriptionText, congressUi.getDescription());
        ((CongressCalendarEventView) this.findCachedView(AppIds.ViewIds.congress_event_event_header)).setEvent(congressUi);
        ((CongressCalendarEventView) this.findCachedView(AppIds.ViewIds.congress_event_event_header)).setDividerVisibility(false);
        this.bindDownloadButton(congressUi.getPdfUrl());
    }

    private final void bindDownloadButton(final String pdfUrl) {
        boolean isBlank;
        boolean hasPdf;
        // A PDF counts as present only when the URL is non-null and contains a non-whitespace
        // character, so null, "" and "   " all hide the button.
        hasPdf = false;
        if (pdfUrl != null) {
            isBlank = StringsKt.isBlank((CharSequence) pdfUrl);
            if (!isBlank) {
                hasPdf = true;
            }
        }

        AppCompatButton downloadButton;
        if (!hasPdf) {
            downloadButton = (AppCompatButton) this.findCachedView(AppIds.ViewIds.congress_detail_download_button);
            Intrinsics.checkNotNullExpressionValue(downloadButton, "congress_detail_download_button");
            ViewExtensionsKt.setVisible$default((View) downloadButton, false, 0, 2, null);
        } else {
            downloadButton = (AppCompatButton) this.findCachedView(AppIds.ViewIds.congress_detail_download_button);
            Intrinsics.checkNotNullExpressionValue(downloadButton, "congress_detail_download_button");
            ViewExtensionsKt.setVisible$default((View) downloadButton, true, 0, 2, null);
            // The listener captures pdfUrl, which is known to be non-blank on this branch.
            downloadButton = (AppCompatButton) this.findCachedView(AppIds.ViewIds.congress_detail_download_button);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // If the PDF cannot be opened, the callback shows error_pdf_handling as an
                    // error message.
                    ViewExtensionsKt.openPdfView$default(CongressEventDetailFragment.this, pdfUrl, (Function0) (new Function0() {
                        public Object invoke() {
                            this.showError();
                            return Unit.INSTANCE;
                        }

                        public final void showError() {
                            String errorMessage = CongressEventDetailFragment.this.getString(R.string.error_pdf_handling);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error_pdf_handling)");
                            ViewExtensionsKt.showErrorMessage(CongressEventDetailFragment.this, errorMessage);
                        }
                    }), null, 4, null);
                }
            });
        }

    }

    /**
     * Parsed on first access through NavArgsLazy; fromBundle throws if congressUi is absent or
     * null.
     */
    private final CongressEventDetailFragmentArgs getArgs() {
        Lazy argsLazy = (Lazy) this.navArgsLazy;
        return (CongressEventDetailFragmentArgs) argsLazy.getValue();
    }

    /**
     * The first call runs the store and factory providers, which look up the congress_graph entry
     * and fail if it is not on the back stack.
     */
    private final CongressListViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        return (CongressListViewModel) lazy.getValue();
    }

    /**
     * A function reference that lets observe call the private handleActions; the name and
     * signature strings only describe the target for Kotlin reflection.
     */
    private static final class HandleActionsReference extends FunctionReferenceImpl implements Function1 {
        HandleActionsReference(CongressEventDetailFragment fragment) {
            super(1, fragment, CongressEventDetailFragment.class, "handleActions", "handleActions(Llibrary/core/common/ui/UIActions;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.handleActions((LoaderState) p1);
            return Unit.INSTANCE;
        }

        public final void handleActions(LoaderState action) {
            ((CongressEventDetailFragment) this.receiver).handleActions(action);
        }
    }

    /**
     * Supplies the injected factory, so the uninitialized check in getViewModelFactory applies
     * when the view model is first created.
     */
    private final class FactoryProducer extends Lambda implements Function0 {
        public Object invoke() {
            return this.createFactory();
        }

        public final ViewModelProvider.Factory createFactory() {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) CongressEventDetailFragment.this.getViewModelFactory();
            return factory;
        }

        FactoryProducer() {
            super(0);
        }
    }

    /**
     * Callback for the permission helper; adds the event to the calendar.
     */
    private final class RequestPermissionsAction extends Lambda implements Function0 {
        public Object invoke() {
            this.onPermissionsGranted();
            return Unit.INSTANCE;
        }

        public final void onPermissionsGranted() {
            CongressEventDetailFragment.this.addEventToCalendar();
        }

        RequestPermissionsAction() {
            super(0);
        }
    }

    /**
     * Toolbar back action, which returns to the previous destination.
     */
    private final class LeftClickAction extends Lambda implements Function0 {
        public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            FragmentKt.findNavController(CongressEventDetailFragment.this).navigateUp();
        }

        LeftClickAction() {
            super(0);
        }
    }
    private final class RightClickAction extends Lambda implements Function0 {
        public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            requestCalendarPermissions();
        }

        RightClickAction() {
            super(0);
        }
    }

    /**
     * View lookups by id, created on first use and emptied in onDestroyView so a recreated view
     * hierarchy is not given views from the old one.
     */
    private HashMap viewCache;

    @Override
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View) viewCache.get(viewId);

        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Before onCreateView, or after the view is gone, there is nothing to search, so
                // null is returned and nothing is cached.
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            // A missing id stores null, and because get then returns null again, the next call
            // searches the view tree again.
            viewCache.put(viewId, cachedView);
        }

        return cachedView;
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
        // Cleared after super.onDestroyView so cached views from the destroyed hierarchy are never
        // returned once a new view is created.
        this.clearViewCache();
    }
}
