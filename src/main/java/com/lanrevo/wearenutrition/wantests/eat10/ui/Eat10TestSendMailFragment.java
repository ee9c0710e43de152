/*
 * Reads a title, progress text and caption from an Eat10ViewModel and turns them into an e-mail
 * chooser, with a toolbar button that leaves for the diagnostic tools. The view model lives in the
 * store of the eat10_test_graph back-stack entry. onAttach must inject viewModelFactory before the
 * view model is first read. Views come from a per-view cache that onDestroyView empties.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.ViewIds;
import com.lanrevo.wearenutrition.wantests.common.ui.SendMailFragment;
import com.lanrevo.wearenutrition.wantests.eat10.viewmodel.Eat10ViewModel;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.ProgressToolbarView;

/**
 * Screen that sends the EAT10 test results by e-mail.
 */
public final class Eat10TestSendMailFragment extends SendMailFragment {
    /**
     * Nothing is created yet. The graph entry sits in a Lazy, and createViewModelLazy only
     * receives providers, so the entry, factory and view model resolve on the first getViewModel
     * call, after attach and injection.
     */
    public Eat10TestSendMailFragment() {
        final Function0<ViewModelProvider.Factory> factoryProvider =
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        // Reads the field only when invoked, so the factory injected later in
                        // onAttach is the one used; an earlier call throws.
                        return (ViewModelProvider.Factory) getViewModelFactory();
                    }
                };
        final Lazy backStackEntry = LazyKt.lazy(new GraphEntryProvider(this,
                R.id.eat10_test_graph));
        final kotlin.reflect.KProperty property = (kotlin.reflect.KProperty) BackStackEntryProperty.INSTANCE;
        Function0<ViewModelStore> storeProvider =
                new BackStackViewModelStoreProvider(backStackEntry, property);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Eat10ViewModel.class),
                storeProvider, new ViewModelFactoryProvider(factoryProvider, backStackEntry, property));
    }

    public ViewModelFactory viewModelFactory;
    private HashMap viewCache52;
    private final Lazy viewModel;

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return factory;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step reads the view model.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super .onViewCreated(view, bundle);
        initViews();
    }

    private void initViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        // The cast requires a ProgressToolbarView under this id; if the view is missing,
        // findCachedView returns null and setText throws.
        ProgressToolbarView view =
                (ProgressToolbarView) findCachedView(ViewIds.tests_sendmail_toolbar);
        view.setText(getViewModel().getTitle());
        view.setDoOnRightViewClick(new Function0() {
            @Override
            public Object invoke() {
                b();
                return Unit.INSTANCE;
            }

            public final void b() {
                navigateToDefault();
            }
        });
    }

    @Override
    public void sendMail(String direction) {
        String template = "WAN - Resultados EAT10";
        // Passes direction, the fixed subject, and the view model's progress text and caption to
        // getEmailIntent, then wraps that intent in a chooser titled with the send-results string.
        startActivity(Intent.createChooser(
                ViewExtensionsKt.getEmailIntent(this, direction, template,
                        getViewModel().getProgressText(),
                        getViewModel().getCaption()), getString(R.string.test_send_results_button)));
    }

    private void navigateToDefault() {
        NavHostFragment.findNavController(this).navigate(Eat10TestResultNavigation.Companion.toDefault());
    }

    private Eat10ViewModel getViewModel() {
        return (Eat10ViewModel) viewModel.getValue();
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache52 == null) {
            viewCache52 = new HashMap();
        }
        View view = (View) viewCache52.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache52.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap view = viewCache52;
        if (view != null) {
            view.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after super.onDestroyView drops the destroyed views, so a recreated hierarchy
        // gets fresh lookups instead of stale ones.
        super.onDestroyView();
        clearViewCache();
    }
}
