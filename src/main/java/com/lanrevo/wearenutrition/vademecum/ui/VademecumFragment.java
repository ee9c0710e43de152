/*
 * Screen listing vademecums and their contents, with a search box. The fragment gets its
 * ViewModelFactory injected in onAttach, builds a VademecumViewModel in onCreate and asks it to
 * load vademecums, then in onViewCreated sets up the toolbar, list and search field and subscribes
 * to two view-model streams: UI events for the loading bar and errors, and the item list fed to
 * the adapter. Each edit of the search text is passed whole to the view model as the query. The
 * fragment is the adapter's click callback: a tapped vademecum is selected in the view model, and
 * a tapped product opens its document or shows an error if it has none.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.common.ui.ValueCallback2;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.vademecum.VademecumViewModel;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUI;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIItem;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIProduct;

import java.util.HashMap;
import java.util.List;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.ToolbarView;

public final class VademecumFragment extends BaseFragment implements ValueCallback2<VademecumUIItem> {
    /**
     * The adapter lives as long as the fragment rather than its view, so it survives view
     * recreation; it holds this fragment as its click target.
     */
    private final VademecumAdapter adapter = new VademecumAdapter((ValueCallback2<VademecumUIItem>) this);
    /**
     * Must be set before onCreate runs or onCreate throws; FragmentInjector writes this field.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreate; every read goes through a check that throws if it is still unset.
     */
    private VademecumViewModel viewModel;
    /**
     * Per-view lookup cache behind findCachedView, emptied in onDestroyView.
     */
    private HashMap viewCache9;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection happens here, before onCreate reads viewModelFactory.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewModelFactory viewModelFactory2 = this.viewModelFactory;
        if (viewModelFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelFactory2;
        // ViewModelProviders scopes the view model to this fragment, so a configuration change
        // returns the same instance rather than building a new one.
        ViewModel model = ViewModelProviders.of((Fragment) this, factory).get(VademecumViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
        this.viewModel = (VademecumViewModel) model;
        // the list from api/v1/vademecum (stored in Realm for the title search)
        this.viewModel.loadVademecums();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_vademecum, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
        // Observing starts after setupViews, when the adapter is already attached to the list, so
        // the first list the view model emits is shown; focus then goes to the list rather than
        // the search field.
        observeViewModel();
        ((RecyclerView) findCachedView(AppIds.ViewIds.recycler_view)).requestFocus();
    }

    private final void setupViews() {
        setupToolbar();
        setupRecyclerView();
        setupSearch();
    }

    /**
     * The hint shows only while the field is empty and is cleared as soon as it holds text; each
     * change then sends the full text as the query.
     */
    private final void setupSearch() {
        TextInputLayout textInputLayout = (TextInputLayout) findCachedView(AppIds.ViewIds.search_input_layout);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "search_input_layout");
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.setHint(getString(R.string.vademecum_search_label));
        }
        TextInputLayout textInputLayout2 = (TextInputLayout) findCachedView(AppIds.ViewIds.search_input_layout);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "search_input_layout");
        EditText editText2 = textInputLayout2.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text restores the hint: typing "a" clears it and deleting that letter
                    // puts it back.
                    if (editable != null && editable.length() > 0) {
                        TextInputLayout layout = (TextInputLayout) findCachedView(AppIds.ViewIds.search_input_layout);
                        Intrinsics.checkNotNullExpressionValue(layout, "search_input_layout");
                        EditText input = layout.getEditText();
                        if (input != null) {
                            input.setHint((CharSequence) null);
                        }
                    } else {
                        TextInputLayout layout = (TextInputLayout) findCachedView(AppIds.ViewIds.search_input_layout);
                        Intrinsics.checkNotNullExpressionValue(layout, "search_input_layout");
                        EditText input = layout.getEditText();
                        if (input != null) {
                            input.setHint(getString(R.string.vademecum_search_label));
                        }
                    }
                    // The whole current text is sent on every edit, including an empty string once
                    // the field is cleared, so the view model sees the query after each keystroke.
                    getViewModel(VademecumFragment.this).setQuery(String.valueOf(editable));
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
        }
    }

    /**
     * The right toolbar button gets an action that does nothing when clicked.
     */
    private final void setupToolbar() {
        ((ToolbarView) findCachedView(AppIds.ViewIds.toolbar)).setDoOnRightViewClick(NoOpAction.INSTANCE);
    }

    /**
     * Vertical linear list with dividers drawn in the layout manager's orientation; the touch
     * listener takes focus and hides the keyboard on any touch.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(AppIds.ViewIds.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation()));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setOnTouchListener(new RecyclerTouchListener(recyclerView, this));
    }

    /**
     * Subscribes two streams for this fragment's lifecycle; each function-reference class forwards
     * the emitted value, through the static bridges updateUiAction and updateItems, to
     * handleUIAction or handleVademecums on the fragment it was built with.
     */
    private final void observeViewModel() {
        VademecumViewModel vademecumViewModel = this.viewModel;
        if (vademecumViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        final class UiActionsReference extends FunctionReferenceImpl implements Function1 {
            UiActionsReference(VademecumFragment fragment) {
                super(1, fragment, VademecumFragment.class, "handleUIAction", "handleUIAction(Llibrary/core/common/ui/UIActions;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                invoke((LoaderState) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LoaderState action) {
                // receiver is the fragment passed to the constructor, kept by
                // FunctionReferenceImpl.
                updateUiAction((VademecumFragment) receiver, action);
            }
        }
        LifecycleExtensionsKt.observe(this, vademecumViewModel.getUiEvents(), new UiActionsReference(this));
        VademecumViewModel vademecumViewModel2 = this.viewModel;
        if (vademecumViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        final class VademecumsReference extends FunctionReferenceImpl implements Function1 {
            VademecumsReference(VademecumFragment fragment) {
                super(1, fragment, VademecumFragment.class, "handleVademecums", "handleVademecums(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            public final void invoke(List<? extends VademecumUIItem> list) {
                updateItems((VademecumFragment) receiver, list);
            }
        }
        LifecycleExtensionsKt.observe(this, vademecumViewModel2.getVademecums(), new VademecumsReference(this));
    }

    /**
     * A null emission is ignored and the current rows stay on screen; any list, even an empty one,
     * replaces them.
     */
    private final void handleVademecums(List<? extends VademecumUIItem> list) {
        if (list != null) {
            this.adapter.setItems(list);
        }
    }

    /**
     * Two event kinds are handled: a visibility state shows or hides the loading bar, and an error
     * state logs the throwable and shows the generic error text, not the throwable's own message.
     * Any other event type, or null, is ignored.
     */
    private final void handleUIAction(LoaderState action) {
        if (action != null) {
            if (action instanceof LoaderState.VisibilityState) {
                showLoading(((LoaderState.VisibilityState) action).isVisible());
            } else if (action instanceof LoaderState.ErrorStates.ErrorState) {
                Throwable it = ((LoaderState.ErrorStates.ErrorState) action).getThrowable();
                LifecycleExtensionsKt.logError(it.getMessage(), it);
                String defaultErrorMessage = getString(R.string.error_default_label);
                Intrinsics.checkNotNullExpressionValue(defaultErrorMessage, "getString(R.string.error_default_label)");
                ViewExtensionsKt.showErrorMessage(this, defaultErrorMessage);
            }
        }
    }

    /**
     * The loading_view id in this layout must be a ContentLoadingProgressBar, or the cast fails.
     */
    private final void showLoading(boolean isVisible) {
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) findCachedView(AppIds.ViewIds.loading_view);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "loading_view");
        ViewExtensionsKt.setLoadingVisible(contentLoadingProgressBar, isVisible);
    }

    @Override
    public void accept(VademecumUIItem item) {
        // Clicks from the adapter arrive here; category rows never call it because the adapter
        // gives them no callback.
        Intrinsics.checkNotNullParameter(item, "item");
        // a vademecum opens its categories and products; a product with a document opens it
        if (item instanceof VademecumUI) {
            getViewModel(this).selectVademecum(((VademecumUI) item).getId());
        } else if (item instanceof VademecumUIProduct && ((VademecumUIProduct) item).getDocument() != null) {
            Bundle arguments = new Bundle();
            arguments.putString(VademecumDetailFragment.DOCUMENT, ((VademecumUIProduct) item).getDocument());
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.to_vademecum_detail, arguments);
        }
        // Only a product without a document reaches the error message; a vademecum, a product with
        // a document or any other item type shows nothing here.
        if (!(item instanceof VademecumUI)
                && item instanceof VademecumUIProduct
                && ((VademecumUIProduct) item).getDocument() == null) {
            String defaultErrorMessage = getString(R.string.error_default_label);
            Intrinsics.checkNotNullExpressionValue(defaultErrorMessage, "getString(R.string.error_default_label)");
            ViewExtensionsKt.showErrorMessage(this, defaultErrorMessage);
        }
    }

    @Override
    public View findCachedView(int DividerItemDecoration) {
        if (this.viewCache9 == null) {
            this.viewCache9 = new HashMap();
        }
        View view = (View) this.viewCache9.get(Integer.valueOf(DividerItemDecoration));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(DividerItemDecoration);
        this.viewCache9.put(Integer.valueOf(DividerItemDecoration), view);
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache9;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied with the view so a recreated layout is looked up afresh instead of
        // returning views of the destroyed one.
        clearViewCache();
    }

    /**
     * Static accessor used by the search watcher and accept; throws if called before onCreate has
     * set the view model.
     */
    public static final VademecumViewModel getViewModel(VademecumFragment fragment) {
        VademecumViewModel vademecumViewModel = fragment.viewModel;
        if (vademecumViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return vademecumViewModel;
    }

    /**
     * Static bridges called by the function-reference classes in observeViewModel.
     */
    public static final void updateUiAction(VademecumFragment receiver, LoaderState action) {
        receiver.handleUIAction(action);
    }

    public static final void updateItems(VademecumFragment receiver, List list) {
        receiver.handleVademecums(list);
    }
}
