/*
 * Drives the sign-up form. onAttach injects the fragment, and onCreate then gets a
 * RegisterViewModel through the injected factory. onViewCreated wires the listeners, subscribes to
 * the view model's observable values and attaches the field validators. Tapping the footer
 * validates the form, and only a fully valid form has its values copied into the view model before
 * register() is called. The view model answers through four observed values: a token opens the
 * success screen, a loading flag toggles the overlay, an error shows a generic message, and the
 * form state fills the province and speciality pickers.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.register.viewmodel.RegisterViewModel;
import com.lanrevo.wearenutrition.register.model.FieldSelectorUI;
import com.lanrevo.wearenutrition.register.model.RegisterFormUi;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.FragmentExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.SpinnerFieldView;
import library.core.common.ui.widget.custom.ToolbarView;
import library.core.common.ui.widget.editfieldview.EditFieldView;
import library.core.common.ui.widget.editfieldview.validator.MatchValidator;
import library.core.common.ui.widget.editfieldview.validator.NameValidator;
import library.core.common.ui.widget.recycler.adapter.RecyclerItemFactory;
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes;

import static com.lanrevo.wearenutrition.R.id.*;

public final class RegisterFragment extends BaseFragment {

    /**
     * Filled by injectFragment in onAttach; it must be set before onCreate reads it in
     * initViewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in onCreate and read by the footer handler and observeViewModel, so it is non-null
     * by the time the view exists.
     */
    public RegisterViewModel viewModel;

    /**
     * Created lazily on the first lookup; maps a view id to the view found under the current root
     * view.
     */
    private HashMap<Integer, View> findViewCache;

    public final RegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when onCreate
        // builds the view model.
        FragmentExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    private void initViewModel(){
        // ViewModelProviders hands back the instance already kept for this fragment if there is
        // one, and otherwise asks viewModelFactory to create it.
        ViewModel viewModelBase = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        viewModel = (RegisterViewModel) viewModelBase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wiring happens here rather than in onCreate because findCachedView returns null until
        // getView() has a root.
        setupListeners();
        observeViewModel();
        setupViews();
    }

    private void setupViews(){
        // the repeated password must match the password field of the view on screen
        ((EditFieldView)findCachedView(register_password_repeat_field)).addValidator(new MatchValidator((EditFieldView) findCachedView(register_password_field), getString(R.string.error_password_must_match_label)));
        ((AppCompatTextView)findCachedView(register_legal_text)).setText(R.string.sign_up_legal_label);
        ((EditFieldView)findCachedView(register_name_field)).addValidator(new NameValidator(getString(R.string.error_full_name_invalid_characters)));
        ((EditFieldView)findCachedView(register_first_surname_field)).addValidator(new NameValidator(getString(R.string.error_full_name_invalid_characters)));
        AppCompatTextView registerLegalLink = (AppCompatTextView) findCachedView(register_legal_link);
        // OR-ing in the underline flag keeps whatever paint flags the link already had.
        registerLegalLink.setPaintFlags(registerLegalLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewExtensionsKt.setKeyboardHideOnTouch(this, (LinearLayout) findCachedView(register_container));
        findCachedView(register_legal_link).setOnClickListener(v -> FragmentKt.findNavController(RegisterFragment.this).navigate(RegisterFragmentDirections.Companion.actionRegisterToLegalFragment()));
    }

    /**
     * Hooks up the toolbar's right action, the terms checkbox, the footer submit and the login
     * link, and turns on text-field validation.
     */
    private void setupListeners() {
        ((ToolbarView)findCachedView(register_form_fragment_toolbar)).setDoOnRightViewClick(this::goBack);

        ((AppCompatCheckBox)findCachedView(register_legal_checkbox)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling the terms box only dismisses the keyboard; its checked state is read later,
            // when the footer is tapped.
            ViewExtensionsKt.hideKeyboardFromActivity(getActivity());
        });

        // Turns on validation for the five text fields now, while the two pickers are turned on
        // only when the footer is tapped.
        clearFields();

        findCachedView(register_fragment_footer).setOnClickListener(v -> {
            // Enabling picker validation right before validateForm means picker errors first
            // appear when the user tries to submit.
            clearSpinners();

            // Field values reach the view model only on this branch, so register() never runs on a
            // form that failed validation.
            if (validateForm()){
                final RegisterViewModel vm = getViewModel();
                vm.setFirstName(((EditFieldView)findCachedView(register_name_field)).getText());
                vm.setLastName(((EditFieldView)findCachedView(register_first_surname_field)).getText());
                vm.setLastSurname(((EditFieldView)findCachedView(register_last_surname_field)).getText());
                vm.setEmail(((EditFieldView)findCachedView(register_email_field)).getText());
                vm.setPassword(((EditFieldView)findCachedView(register_password_field)).getText());
                RecyclerItemTypes.RecyclerItem provinceSelectedItem = ((SpinnerFieldView)findCachedView(register_province_field)).getSelectedItem();
                // The chosen item's name is what is sent as the id; with nothing chosen, the view
                // model gets null.
                vm.setSubdivisionId(provinceSelectedItem != null ? provinceSelectedItem.getName() : null);
                RecyclerItemTypes.RecyclerItem selectedItem = ((SpinnerFieldView)findCachedView(register_speciality_field)).getSelectedItem();
                vm.setSpecialityId(selectedItem != null ? selectedItem.getName() : null);
                AppCompatCheckBox checkbox = (AppCompatCheckBox) findCachedView(register_legal_checkbox);
                // This is always true here, because hasErrors treats an unticked box as an error.
                vm.setTermsAccepted(checkbox.isChecked());
                vm.register();
            } else {
                // A failed submit with an unticked terms box shows the error image that
                // validateForm hid at its start.
                if (!((AppCompatCheckBox) findCachedView(register_legal_checkbox)).isChecked()) {
                    AppCompatImageView errorImage = (AppCompatImageView) findCachedView(register_legal_error_image);
                    ViewExtensionsKt.setVisible$default(errorImage, true, 0, 2, null);
                }
            }

            // The keyboard is dismissed on both the valid and the invalid path.
            ViewExtensionsKt.hideKeyboardFromActivity(getActivity());
        });

        findCachedView(register_form_fragment_start_session_text_view).setOnClickListener(v -> FragmentKt.findNavController(RegisterFragment.this).navigate(RegisterFragmentDirections.Companion.actionRegisterToUserLoginFragment()));
    }

    /**
     * Calls enableValidation on the name, first surname, email, password and repeat fields.
     */
    private void clearFields() {
        ((EditFieldView)findCachedView(register_name_field)).enableValidation();
        ((EditFieldView)findCachedView(register_first_surname_field)).enableValidation();
        ((EditFieldView)findCachedView(register_email_field)).enableValidation();
        ((EditFieldView)findCachedView(register_password_field)).enableValidation();
        ((EditFieldView)findCachedView(register_password_repeat_field)).enableValidation();
    }

    private void clearSpinners() {
        ((SpinnerFieldView)findCachedView(register_province_field)).enableValidation();
        ((SpinnerFieldView)findCachedView(register_speciality_field)).enableValidation();
    }

    /**
     * Hides the terms error image, then runs every check instead of stopping at the first failure,
     * so all field errors show at once; the result comes from hasErrors.
     */
    private boolean validateForm() {
        AppCompatImageView errorImage = (AppCompatImageView) findCachedView(register_legal_error_image);
        ViewExtensionsKt.setVisible$default(errorImage, false, 0, 2, null);
        ((EditFieldView)findCachedView(register_name_field)).validate();
        ((EditFieldView)findCachedView(register_first_surname_field)).validate();
        ((EditFieldView)findCachedView(register_email_field)).validate();
        ((EditFieldView)findCachedView(register_password_field)).validate();
        ((EditFieldView)findCachedView(register_password_repeat_field)).validate();
        ((SpinnerFieldView)findCachedView(register_province_field)).showErrors();
        ((SpinnerFieldView)findCachedView(register_speciality_field)).showErrors();
        return !hasErrors();
    }

    /**
     * Returns false only when all seven fields report no errors and the terms box is ticked. Any
     * single failure, an unticked box included, returns true.
     */
    private boolean hasErrors() {

        if (!((EditFieldView)findCachedView(register_name_field)).hasErrors() &&
                !((EditFieldView)findCachedView(register_first_surname_field)).hasErrors() &&
                !((EditFieldView)findCachedView(register_email_field)).hasErrors() &&
                !((EditFieldView)findCachedView(register_password_field)).hasErrors() &&
                !((EditFieldView)findCachedView(register_password_repeat_field)).hasErrors() &&
                !((SpinnerFieldView)findCachedView(register_province_field)).hasErrors() &&
                !((SpinnerFieldView)findCachedView(register_speciality_field)).hasErrors() &&
                ((AppCompatCheckBox) findCachedView(register_legal_checkbox)).isChecked()) {
            return false;
        }
        return true;
    }

    /**
     * Returns Unit because it is handed to the toolbar as a function reference for its right-view
     * click.
     */
    private Unit goBack() {
        FragmentKt.findNavController(this).navigateUp();
        return Unit.INSTANCE;
    }

    private void observeViewModel() {
        final RegisterViewModel vm = viewModel;
        // Each value exposed by the view model is routed to one of the handlers below.
        FragmentExtensionsKt.observe(this, vm.getToken(), this::handleSuccessRegister);
        FragmentExtensionsKt.observe(this, vm.getLoading(), this::handleLoadingState);
        FragmentExtensionsKt.observe(this, vm.getErrorMessage(), this::handleIsErrorState);
        FragmentExtensionsKt.observe(this, vm.getFormState(), this::populateSpinners);
    }

    /**
     * The token's content is not used: any emitted token moves on to the success screen.
     */
    private Unit handleSuccessRegister(String token) {
        FragmentKt.findNavController(this).navigate(RegisterFragmentDirections.Companion.onRegisterSuccess());
        return Unit.INSTANCE;
    }

    private Unit handleLoadingState(Boolean loading) {
        // A null value leaves the loading overlay as it is; true also dismisses the keyboard so it
        // does not cover the overlay.
        if (loading != null) ((LoadingView)findCachedView(loading_view)).setLoading(loading);
        if (Intrinsics.areEqual(loading, true)) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewExtensionsKt.hideKeyboardFromActivity(activity);
            }
        }
        return Unit.INSTANCE;
    }

    private Unit handleIsErrorState(String error) {
        // Whatever error text arrives, the same default message is shown; a null emission shows
        // nothing.
        if (error != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewExtensionsKt.hideKeyboardFromActivity(activity);
            }
            String errorMessage = getString(R.string.error_default_label);
            ViewExtensionsKt.showErrorMessage(this, errorMessage);
        }
        return Unit.INSTANCE;
    }

    /**
     * Address and speciality are handled independently, so a missing address still lets the
     * speciality picker fill. Address choices feed the province picker, and a null at any level
     * skips that picker.
     */
    private Unit populateSpinners(RegisterFormUi formUi) {
        if (formUi != null){
            FieldSelectorUI address = formUi.getAddress();
            if (address != null) {
                List<String> options = address.getChoices();
                if (options != null) {
                    setupProvinceSpinner(options);
                }
            }
        }

        if (formUi != null){
            FieldSelectorUI speciality = formUi.getSpeciality();
            if (speciality != null) {
                List<String> options = speciality.getChoices();
                if (options != null) {
                    setupSpecialtySpinner(options);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * With no context, as when the fragment is detached, the picker is left unchanged; otherwise
     * the choices become adapter items under the province prompt label.
     */
    private void setupProvinceSpinner(List<String> options){
        Context context = this.getContext();
        if (context != null){
            Context it = context;
            String promptLabel = getString(R.string.signup_province_picker_label);
            RecyclerItemTypes adapter = new RecyclerItemTypes(it, promptLabel, RecyclerItemFactory.toRecyclerItems(options));
            ((SpinnerFieldView)findCachedView(register_province_field)).setSpinnerAdapter(adapter);
        }
    }

    /**
     * Same as the province picker, using the speciality prompt label and field.
     */
    private void setupSpecialtySpinner(List<String> options){
        Context context = this.getContext();
        if (context != null){
            Context it = context;
            String promptLabel = getString(R.string.signup_specialty_picker_label);
            RecyclerItemTypes adapter = new RecyclerItemTypes(it, promptLabel, RecyclerItemFactory.toRecyclerItems(options));
            ((SpinnerFieldView)findCachedView(register_speciality_field)).setSpinnerAdapter(adapter);
        }
    }

    // Caches view lookups by id until the view is destroyed
    @Override
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // An id that is not found is stored as null, so it is searched again on the next call
        // instead of being served from the cache.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // With no root view yet, or after it is destroyed, this returns null and caches
                // nothing.
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps a recreated view from being served references
        // to the old one.
        clearFindViewByIdCache();
    }
}
