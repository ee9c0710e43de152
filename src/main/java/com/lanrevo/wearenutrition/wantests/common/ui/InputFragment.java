/*
 * Base screen for entering a test subject's details: an id, sex, age, current weight, usual weight
 * and height. onViewCreated fills the sex spinner with two localized options and sets up the
 * keyboard behaviour. Subclasses then call clearFields, validateFields and hasInvalidFields on the
 * five edit fields plus the spinner, and buildResult turns the entered text into a TestResultUi.
 * Every view is reached through findCachedViewById. Both its map and the lazily built field list
 * are reset in onDestroyView, so a recreated view is looked up afresh.
 */
package com.lanrevo.wearenutrition.wantests.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestResultUi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.SpinnerFieldView;
import library.core.common.ui.widget.editfieldview.EditFieldView;
import library.core.common.ui.widget.recycler.adapter.RecyclerItemFactory;
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes;

public abstract class InputFragment extends BaseFragment {

    /**
     * Maps layout ids to views found under the current root; it is created on the first lookup and
     * emptied, not dropped, when the view is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    // region UI

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wan_test_input,
                container,
                false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so getView() already returns the inflated root; lookups made earlier
        // would return null.
        setupInputs();
    }

    private void setupInputs() {
        // The order fixes the spinner positions: the male label is first and the female label
        // second.
        List<String> genders = CollectionsKt.listOf(new String[]{
                getString(R.string.test_inputs_male_gender),
                getString(R.string.test_inputs_female_gender)
        });
        ((SpinnerFieldView) findCachedViewById(AppIds.id.tests_input_sex)).setSpinnerAdapter(new RecyclerItemTypes<>(
                requireContext(),
                "",
                RecyclerItemFactory.toRecyclerItems(genders)
        ));

        // Resize mode makes the window shrink when the soft keyboard opens, so lower fields stay
        // reachable instead of being covered.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        ((LinearLayout) findCachedViewById(AppIds.id.tests_input_container)).setOnTouchListener(new View.OnTouchListener() {
            // Touching blank space in the container hides the keyboard and moves focus onto the
            // container, away from the edit field; returning false leaves the touch unconsumed, so
            // the container's normal handling still runs.
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ViewExtensionsKt.hideKeyboardFromActivity(activity);
                }
                view.requestFocus();
                return false;
            }
        });
    }

    /**
     * Switches validation on for each of the five edit fields and for the sex spinner.
     */
    protected final void clearFields() {
        for (EditFieldView field : getInputViews()) {
            field.enableValidation();
        }
        ((SpinnerFieldView) findCachedViewById(AppIds.id.tests_input_sex)).enableValidation();
    }

    /**
     * Runs validate on every edit field in list order and then asks the spinner to show its
     * errors, so all messages appear together rather than stopping at the first bad field.
     */
    protected final void validateFields() {
        for (EditFieldView field : getInputViews()) {
            field.validate();
        }
        ((SpinnerFieldView) findCachedViewById(AppIds.id.tests_input_sex)).showErrors();
    }

    /**
     * The edit-field loop stops at the first field with errors, but the single | means the
     * spinner's hasErrors is still called after a field has failed. Example: with the age invalid
     * and no sex chosen, only id and age are checked among the edit fields, the spinner is checked
     * too, and the result is true.
     */
    protected final boolean hasInvalidFields() {
        boolean anyFieldInvalid = false;
        for (EditFieldView field : getInputViews()) {
            if (field.hasErrors()) {
                anyFieldInvalid = true;
                break;
            }
        }
        return ((SpinnerFieldView) findCachedViewById(AppIds.id.tests_input_sex)).hasErrors() | anyFieldInvalid;
    }

    @NotNull
    public final TestResultUi buildResult() {
        // Each numeric field goes through Integer.parseInt, which throws NumberFormatException on
        // empty or non-digit text such as "72.5", so callers must reach this only after
        // hasInvalidFields returns false.
        String id = ((EditFieldView) findCachedViewById(AppIds.id.tests_input_id)).getText();
        String gender = ((SpinnerFieldView) findCachedViewById(AppIds.id.tests_input_sex)).getSelectedItem().getName();
        int age = Integer.parseInt(((EditFieldView) findCachedViewById(AppIds.id.tests_input_age)).getText());
        int currentWeight = Integer.parseInt(((EditFieldView) findCachedViewById(AppIds.id.tests_input_current_weight)).getText());
        int usualWeight = Integer.parseInt(((EditFieldView) findCachedViewById(AppIds.id.tests_input_usual_weight)).getText());
        int height = Integer.parseInt(((EditFieldView) findCachedViewById(AppIds.id.tests_input_height)).getText());
        // The first six arguments come from the form; the remaining ones are fixed values.
        return new TestResultUi(
                id,
                gender,
                age,
                currentWeight,
                usualWeight,
                height,
                0,
                null, 0x80, null
        );
    }

    // Views are looked up once and cached until the view is destroyed
    @Override
    public View findCachedViewById(int viewId) {
        // Example: the first call for tests_input_age searches the root and stores the view, and
        // later calls return the stored view without searching. A null search result is stored
        // too, but because get then returns null, the search simply runs again next time.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            // Before the view is created, or after it is destroyed, there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
        // Swaps in a fresh Lazy so the next view builds its own field list; otherwise the list
        // would keep pointing at the destroyed layout's views.
        inputViews = LazyKt.lazy(inputViewsFactory);
    }

    // endregion

    //region Inner Properties

    @NotNull
    private List<EditFieldView> getInputViews() {
        // The Lazy is declared raw, so its value is cast; its factory always yields a
        // List<EditFieldView>.
        return (List<EditFieldView>) inputViews.getValue();
    }

    /**
     * Built on first access and reused until the view is destroyed. It must first be read once the view exists, because
     * lookups return null before that. The order here is the order in which fields are validated
     * and checked.
     */
    private final Function0<List<EditFieldView>> inputViewsFactory = new Function0<List<EditFieldView>>() {
        @NotNull
        @Override
        public List<EditFieldView> invoke() {
            return CollectionsKt.listOf(new EditFieldView[]{
                    (EditFieldView) findCachedViewById(AppIds.id.tests_input_id),
                    (EditFieldView) findCachedViewById(AppIds.id.tests_input_age),
                    (EditFieldView) findCachedViewById(AppIds.id.tests_input_current_weight),
                    (EditFieldView) findCachedViewById(AppIds.id.tests_input_usual_weight),
                    (EditFieldView) findCachedViewById(AppIds.id.tests_input_height)
            });
        }
    };

    private Lazy inputViews = LazyKt.lazy(inputViewsFactory);

    //endregion
}
