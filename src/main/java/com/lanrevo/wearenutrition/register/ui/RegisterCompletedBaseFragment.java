/*
 * Shared screen for the end of registration. It inflates the register-completed layout, makes the
 * toolbar's right view navigate up, and routes the footer button to onFooterButtonClick, which
 * each subclass supplies. Views are looked up through an id-to-view cache that is filled lazily
 * and emptied in onDestroyView, so lookups after the view is recreated reach the new hierarchy.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public abstract class RegisterCompletedBaseFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_register_completed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Leaves this screen when the toolbar's right view is tapped.
        final class NavigateBackAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                navigateBack();
                return Unit.INSTANCE;
            }

            public final void navigateBack() {
                // navigateUp returns to the previous destination on this fragment's navigation
                // back stack.
                androidx.navigation.fragment.FragmentKt.findNavController(RegisterCompletedBaseFragment.this).navigateUp();
            }

            NavigateBackAction() {
                super(0);
            }
        }
        ((ProgressToolbarView) findCachedView(AppIds.ViewIds.fragment_toolbar)).setDoOnRightViewClick(new NavigateBackAction());
        ((AppCompatButton) findCachedView(AppIds.ViewIds.fragment_footer_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RegisterCompletedBaseFragment.this.onFooterButtonClick();
            }
        });
    }

    public abstract void onFooterButtonClick();

    @Override
    public View findCachedView(int i) {
        // The cache is created on first lookup rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists or after it is destroyed there is no root, so null is returned
        // and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result is stored too, but the null check above means that id is searched again on
        // the next call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops references to the old views, so the next
        // hierarchy is never served stale entries.
        clearViewCache();
    }
}
