/*
 * A terms-of-service screen that reuses LegalBaseFragment's WebView page and supplies a
 * LegalEventViewModel shared through a navigation back stack entry. The constructor only wires
 * Lazy producers. No view model, store or injected factory is touched until getLegalViewModel
 * first reads the Lazy, and by then onAttach has injected the factory.
 */
package com.lanrevo.wearenutrition.legal.ui;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.legal.presentation.LegalEventViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TosRegisterFragment extends LegalBaseFragment {
    private final Lazy viewModelLazy;

    /**
     * A separate cache from the base class's. Because the base calls _$_findCachedViewById
     * virtually, every lookup for this fragment goes through this map.
     */
    private HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    protected LegalEventViewModel getLegalViewModel() {
        // The first read creates or fetches the view model in the back stack entry's store; later
        // reads return that same instance.
        return (LegalEventViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public TosRegisterFragment() {
        final class FactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.provideFactory();
            }

            public final ViewModelProvider.Factory provideFactory() {
                // Throws if the factory has not been injected yet. It runs only when the view
                // model Lazy is first read, which must be after onAttach.
                return (ViewModelProvider.Factory) TosRegisterFragment.this.getViewModelFactory();
            }

            FactoryProvider() {
                super(0);
            }
        }

        final Function0 factoryProducer = (Function0) (new FactoryProvider());
        // The view model is scoped to the nav_graph back stack entry
        final Lazy backStackEntryLazy = LazyKt.lazy((Function0) (new NavGraphProvider(this, R.id.nav_graph)));
        final KProperty property = (KProperty) BackStackEntryProperty.backStackEntryRef;
        // Both providers get the same backStackEntryLazy, so the store and the fallback factory
        // come from a single entry lookup.
        Function0 storeProducer = (Function0) (new BackStackViewModelStoreProvider(backStackEntryLazy, property));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LegalEventViewModel.class), storeProducer, (Function0) (new BackStackViewModelFactoryProvider(factoryProducer, backStackEntryLazy, property)));
    }
}
