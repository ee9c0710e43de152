/*
 * Shows a fixed list of diagnosis tools in a RecyclerView and opens the chosen one through the
 * Navigation component. onViewCreated wires the recycler to an adapter built at construction and
 * hooks the toolbar's left button to the activity's back handling. It then gives the adapter five
 * tool entries. A click reaches openTool through ToolClickHandler, and a tool without nav
 * directions shows an error message instead of navigating. Views are looked up through a
 * per-fragment cache that is emptied in onDestroyView.
 */
package com.lanrevo.wearenutrition.diagnostic.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.ar.ArSupportKt;
import com.lanrevo.wearenutrition.common.ui.BackNavigationHost;
import com.lanrevo.wearenutrition.diagnostic.ui.adapter.DiagnosticToolsAdapter;
import com.lanrevo.wearenutrition.diagnostic.ui.a.DiagnosticToolUi;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ToolbarView;

public final class DiagnosticToolsFragment extends BaseFragment {
    /**
     * Maps view ids to views already looked up. findCachedView creates it on first use, and
     * clearViewCache empties it without dropping it when the view is destroyed.
     */
    private HashMap viewCache10;
    /**
     * Built once per fragment instance with a bound reference to openTool, so clicks call back
     * into this fragment. The same adapter is attached again if the view is recreated.
     */
    private final DiagnosticToolsAdapter toolsAdapter = new DiagnosticToolsAdapter((Function1)(new DiagnosticToolsFragment.ToolClickHandler(this)));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_diagnostic_tools, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // By this point getView() returns the inflated layout, so findCachedView can resolve the
        // recycler and toolbar ids used by these steps.
        this.setupRecycler();
        this.setupToolbar();
        this.populateTools();
    }

    /**
     * Precondition: the layout must contain a ToolbarView with this id. Otherwise the lookup
     * returns null and the call throws a NullPointerException.
     */
    private final void setupToolbar() {
        ((ToolbarView)this.findCachedView(AppIds.ViewIds.diagnostic_tools_toolbar)).setDoOnLeftViewClick((Function0)(new DiagnosticToolsFragment.ToolbarBackHandler()));
    }

    private final void setupRecycler() {
        RecyclerView recycler = (RecyclerView)this.findCachedView(AppIds.ViewIds.diagnostic_tools_recycler);
        LinearLayoutManager layoutManager;
        // The layout manager is kept so the divider uses the same orientation. LinearLayoutManager
        // defaults to vertical, so dividers fall between rows.
        recycler.setLayoutManager((RecyclerView.LayoutManager)(layoutManager = new LinearLayoutManager(recycler.getContext())));
        recycler.addItemDecoration((RecyclerView.ItemDecoration)(new DividerItemDecoration(recycler.getContext(), layoutManager.getOrientation())));
        recycler.setAdapter((RecyclerView.Adapter)this.toolsAdapter);
    }

    private final void populateTools() {
        // Replaces the adapter's items with a freshly built list each time the view is created.
        this.toolsAdapter.setItems(this.buildTools());
    }

    private final List<DiagnosticToolUi> buildTools() {
        // Builds five entries in display order: vademecum, augmented reality, MNA, the test
        // reached by eat10Action, and the simplified protocol. Arguments go in the order label
        // list, body text, title text, nav directions, error label. Only the AR entry supplies an
        // error label. It gets null directions when isArSupported returns false, so openTool shows
        // error_ar_label instead of navigating.
        DiagnosticToolUi[] tools = new DiagnosticToolUi[]{new DiagnosticToolUi((List)null, this.getString(R.string.diagnostics_and_tools_vademecum_body_label), this.getString(R.string.diagnostics_and_tools_vademecum_title_label), DiagnosticToolsNavigation.Companion.vademecumAction(), (String)null, 17, (DefaultConstructorMarker)null), new DiagnosticToolUi(CollectionsKt.listOf(this.getString(R.string.common_disfagia_label)), this.getString(R.string.diagnostics_and_tools_augmented_reality_body_label), this.getString(R.string.diagnostics_and_tools_augmented_reality_title_label), ArSupportKt.isArSupported(this) ? DiagnosticToolsNavigation.Companion.arAction() : null, this.getString(R.string.error_ar_label)), new DiagnosticToolUi(CollectionsKt.listOf(this.getString(R.string.common_disfagia_label)), this.getString(R.string.diagnostics_and_tools_mna_body_label), this.getString(R.string.diagnostics_and_tools_mna_title_label), DiagnosticToolsNavigation.Companion.mnaAction(), (String)null, 16, (DefaultConstructorMarker)null), new DiagnosticToolUi(CollectionsKt.listOf(this.getString(R.string.common_disfagia_label)), this.getString(R.string.diagnostics_and_tools_test_body_label), this.getString(R.string.diagnostics_and_tools_test_title_label), DiagnosticToolsNavigation.Companion.eat10Action(), (String)null, 16, (DefaultConstructorMarker)null), new DiagnosticToolUi((List)null, this.getString(R.string.diagnostic_and_tools_simplified_diagnostic_protocol_body_label), this.getString(R.string.diagnostic_and_tools_simplified_diagnostic_protocol_title_label), DiagnosticToolsNavigation.Companion.simplifiedProtocolAction(), (String)null, 17, (DefaultConstructorMarker)null)};
        // The adapter receives the entries in the same order as the array.
        return CollectionsKt.listOf(tools);
    }

    private final void openTool(DiagnosticToolUi tool) {
        // Non-null directions mean the tool can be opened. navigate runs that action on this
        // fragment's NavController.
        if (tool.getNavDirections() != null) {
            FragmentKt.findNavController(this).navigate(tool.getNavDirections());
        } else {
            String error = tool.getErrorLabel();
            // When a tool has no error label of its own, the message falls back to its title plus
            // a fixed suffix.
            if (error == null) {
                error = tool.getTitle() + " no está disponible";
            }

            ViewExtensionsKt.showErrorMessage(this, error);
        }

    }

    // Looks up views by id once and keeps them until the view is destroyed
    @Override
    public View findCachedView(int id) {
        // The map is created only on first use, so a fragment whose views are never queried never
        // allocates it.
        if (this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }

        View view = (View)this.viewCache10.get(id);
        // A miss, including an earlier null result, triggers a fresh findViewById. A view that was
        // found is returned straight from the map after that.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists, or after it is destroyed, there is nothing to search and
                // nothing is cached.
                return null;
            }

            view = root.findViewById(id);
            // Keys are boxed Integer ids. If the id is absent from the layout, the stored value is
            // null and the next call searches again.
            this.viewCache10.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache10;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed view hierarchy, so a recreated
        // view never gets stale instances from the old one.
        this.clearViewCache();
    }

    /**
     * Android requires this public no-argument constructor to recreate the fragment.
     */
    public DiagnosticToolsFragment() {

    }

    /**
     * Zero-argument callback for the toolbar's left button. It is an inner class so it can reach
     * the enclosing fragment's activity.
     */
    private final class ToolbarBackHandler extends Lambda implements Function0 {

        ToolbarBackHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            // invoke returns Unit.INSTANCE because Function0 must return a value. The real work is
            // in goBack.
            this.goBack();
            return Unit.INSTANCE;
        }

        public final void goBack() {
            BackNavigationHost host;
            FragmentActivity activity = DiagnosticToolsFragment.this.getActivity();
            // A null activity, such as a detached fragment, or one that does not implement
            // BackNavigationHost leaves host null, so the click does nothing.
            if (!(activity instanceof BackNavigationHost)) {
                activity = null;
            }

            host = (BackNavigationHost)activity;
            if (host != null) {
                // The host opens its drawer; false asks for no back step
                host.handleBackNavigation(false);
            }

        }
    }

    /**
     * Bound function reference whose superclass stores the fragment as the receiver. invoke casts
     * the raw argument to DiagnosticToolUi and forwards it to openTool. A null argument fails the
     * parameter check in handleToolClick.
     */
    private final class ToolClickHandler extends FunctionReferenceImpl
            implements Function1 {
        @Override
        public Object invoke(Object tool) {
            this.handleToolClick((DiagnosticToolUi)tool);
            return Unit.INSTANCE;
        }

        public final void handleToolClick(DiagnosticToolUi p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((DiagnosticToolsFragment) this.receiver).openTool(p1);
        }

        ToolClickHandler(DiagnosticToolsFragment receiver) {
            super(1, receiver, DiagnosticToolsFragment.class, "openTool",
                    "openTool(Lcom/lanrevo/wearenutrition/diagnostic/ui/a/DiagnosticToolUi;)V", 0);
        }
    }
}
