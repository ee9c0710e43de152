/*
 * Runs the account screen: it shows sign-in and register entries when the session is logged out,
 * and an editable profile form filled from AccountViewModel when it is logged in. Injection and
 * the camera helper are set up in onAttach, the view model in onCreate, and onActivityCreated
 * subscribes to the view model's streams, wires the buttons and then asks for the session state.
 * Submitting the form validates four fields, builds a UserUpdate and hands it to checkUpdate; a
 * reported success shows a snackbar and checks the session again. A profile photo goes through a
 * camera-permission request, a capture intent and an Rx bitmap load, and these subscriptions are
 * held in imageLoads until the view is destroyed.
 */
package com.lanrevo.wearenutrition.account.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.AccountActions
import com.lanrevo.wearenutrition.ReacceptanceActions
import com.lanrevo.wearenutrition.account.data.model.UserUpdate
import com.lanrevo.wearenutrition.account.ui.userdata.AccountUserDataUi
import com.lanrevo.wearenutrition.account.viewmodel.AccountViewModel
import com.lanrevo.wearenutrition.account.form.CountrySubdivisionUI
import com.lanrevo.wearenutrition.account.form.SpecialtyUI
import com.lanrevo.wearenutrition.common.ui.BackNavigationHost
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account_menu.*
import library.core.common.extensions.hideKeyboardFromActivity
import library.core.common.extensions.LifecycleExtensionsKt.injectFragment
import library.core.common.extensions.loadUrl
import library.core.common.extensions.LifecycleExtensionsKt.observe
import library.core.common.extensions.showErrorMessage
import library.core.common.extensions.showSnackbarFromFragment
import library.core.common.extensions.toAuthorizedUri
import library.core.common.camera.CameraIntentHelper
import library.core.common.ui.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.widget.editfieldview.validator.NameValidator
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes

class AccountFragment : BaseFragment() {

    companion object {
        /**
         * Request codes tell this fragment's capture result and permission result apart from
         * others in onActivityResult and onRequestPermissionsResult.
         */
        private const val USER_IMAGE_REQUEST_CODE = 2133
        private const val USER_IMAGE_REQUEST_PERMISSION_CODE = 101
    }

    /**
     * Filled by injectFragment in onAttach, so it is ready when onCreate builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: AccountViewModel

    /**
     * Built from the attaching context; supplies the temp file, the capture intent, the URI of the
     * result and the bitmap load.
     */
    lateinit var imagePickerManager: CameraIntentHelper

    /**
     * Holds pending image-load subscriptions, whose callbacks touch the image view and the loader
     * of the current view.
     */
    private val imageLoads = CompositeDisposable()

    override fun onDestroyView() {
        // clear disposes the pending loads but keeps the container usable, so a recreated view can
        // add new loads.
        imageLoads.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection comes first so that viewModelFactory is set before onCreate calls
        // initViewModel.
        injectFragment(this)
        super.onAttach(context)
        imagePickerManager = CameraIntentHelper(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_menu, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered before checkSession(false) so the state it produces is handled
        // by handleSessionStatus and handleUserData.
        observeViewModel()
        setupListeners()
        setupNameValidation()
        viewModel.checkSession(false)
    }

    private fun observeViewModel() {
        observe(this, viewModel.sessionState, ::handleSessionStatus)
        observe(this, viewModel.uiEvents, ::handleEvents)
        observe(this, viewModel.userState, ::handleUserData)
        observe(this, viewModel.updateSuccess) { showSuccessMessage() }
    }

    private fun showSuccessMessage() {
        showSnackbarFromFragment(
            this@AccountFragment,
            getString(R.string.success_update_label),
            R.color.snackBarSuccessMessageBackground,
            R.color.snackBarSuccessMessageTextColor,
            icon = R.drawable.ic_check
        )
        // Unlike the first call in onActivityCreated, this check passes true after a saved update.
        viewModel.checkSession(true)
    }

    private fun handleSessionStatus(loggedIn: Boolean?) {
        // A null value changes nothing; true shows the profile form and logout button, false shows
        // the sign-in entry.
        loggedIn?.let {
            if (it) {
                showLoggedInViews()
            } else {
                showLoggedOutViews()
            }
        }
    }

    private fun showLoading(visible: Boolean?) {
        visible?.let {
            loading_view.setLoading(it)
        }
    }

    private fun handleEvents(action: UIActions) {
        // Only loader visibility and ErrorState are acted on, and every ErrorState shows the same
        // default message; any other action is ignored.
        when (action) {
            is UIActions.VisibilityState -> showLoading(action.isVisible)

            is UIActions.ErrorStates.ErrorState -> showErrorMessage(
                getString(R.string.error_default_label)
            )
            else -> {
            }
        }
    }

    private fun handleUserData(userData: AccountUserDataUi?) {
        userData?.let {
            // A single user-data emission can switch the logged-in views, set the loader and
            // refill the form.
            handleSessionStatus(it.form.loggedIn)
            showLoading(it.form.loading)
            fillUserData(it)
        }
    }

    private fun fillUserData(userData: AccountUserDataUi) {
        account_user_name_text.setText(userData.name)
        account_user_first_surname_text.setText(userData.firstSurname)
        account_user_last_surname_text.setText(userData.lastSurname)
        account_user_email.setText(userData.mail)
        // The pickers get the catalogues that came with the user before her entries are selected.
        setProvinces(userData.form.provinces)
        setSpecialties(userData.form.specialities)
        // The stored index is shifted by one when selected, so an index of 2 selects position 3.
        account_user_province.setSelectedPosition(userData.indexOfProvince() + 1)
        account_user_specialty
            .setSelectedPosition(userData.indexOfSpecialty() + 1)
        account_user_image
            .loadUrl(userData.picture, R.drawable.ic_profile_menu)
        account_user_image_reject_marketing
            .isChecked = userData.rejectUserMarketing
        account_user_image_reject_share_data
            .isChecked = userData.rejectShareData
    }

    private fun setProvinces(list: List<CountrySubdivisionUI>) {
        // Without an attached context the adapter is left unset; the picker label string is passed
        // with the list.
        context?.let {
            account_user_province
                .setSpinnerAdapter(RecyclerItemTypes(it, getString(R.string.signup_province_picker_label), list))
        }
    }

    private fun setSpecialties(list: List<SpecialtyUI>) {
        context?.let {
            account_user_specialty
                .setSpinnerAdapter(RecyclerItemTypes(it, getString(R.string.signup_specialty_picker_label), list))
        }
    }

    private fun showLoggedInViews() {
        account_menu_footer_close_session.visibility = View.VISIBLE
        account_menu_fragment_sign_in.visibility = View.GONE
        account_menu_fragment_user_data.visibility = View.VISIBLE
    }

    private fun showLoggedOutViews() {
        account_menu_footer_close_session.visibility = View.GONE
        account_menu_fragment_sign_in.visibility = View.VISIBLE
        account_menu_fragment_user_data.visibility = View.GONE
    }

    private fun setupListeners() {
        // Every click handler lives here, so setupListeners must run after the view exists, as
        // onActivityCreated ensures.
        account_menu_footer_close_session.setOnClickListener {
            logoutUser()
        }
        account_menu_sign_in_action.setOnClickListener {
            navigateToSignInScreen()
        }
        account_menu_register_action.setOnClickListener {
            navigateToRegisterScreen()
        }
        account_menu_footer_legal.setOnClickListener {
            navigateToLegalScreen()
        }
        account_menu_fragment_toolbar.doOnRightViewClick = ::closeDrawer
        account_user_update_button.setOnClickListener {
            submitUserUpdate()
        }
        account_user_image.setOnClickListener {
            pickUserImage()
        }
        account_user_image_label.setOnClickListener {
            pickUserImage()
        }
        // The button is enabled here; validation happens on click rather than by disabling it.
        account_user_update_button.isEnabled = true
    }

    private fun submitUserUpdate() {
        // Hides the keyboard, resets the fields' validation, then builds an update only if all
        // four checked fields pass.
        hideKeyboardFromActivity(activity)
        clearFieldErrors()
        if (validateForm()) {
            val userData = UserUpdate(
                null,
                account_user_name_text.getText(),
                account_user_first_surname_text.getText(),
                account_user_last_surname_text.getText(),
                account_user_email.getText(),
                (account_user_specialty.getSelectedItem() as SpecialtyUI).id,
                (account_user_province.getSelectedItem() as CountrySubdivisionUI).id,
                null,
                account_user_image_reject_marketing.isChecked,
                account_user_image_reject_share_data.isChecked,
                null,
                null
            )
            // Fields passed as null are ones this form does not edit; the view model decides what
            // checkUpdate does with them.
            viewModel.checkUpdate(userData)
        }
    }

    private fun setupNameValidation() {
        account_user_name_text.addValidator(
            NameValidator(getString(R.string.error_full_name_invalid_characters))
        )
    }

    private fun clearFieldErrors() {
        // Turns validation on for the name, email, province and specialty fields; the two surname
        // fields are not part of the check.
        account_user_name_text.enableValidation()
        account_user_email.enableValidation()
        account_user_province.enableValidation()
        account_user_specialty.enableValidation()
    }

    private fun validateForm(): Boolean {
        // All four checks run one after another instead of stopping early, so every failing field
        // shows its error in the same pass.
        account_user_name_text.validate()
        account_user_email.validate()
        account_user_province.showErrors()
        account_user_specialty.showErrors()
        return !hasFieldErrors()
    }

    private fun hasFieldErrors(): Boolean {
        // Reads the result the validate and showErrors calls left on each field.
        return account_user_province.hasErrors() ||
                account_user_specialty.hasErrors() ||
                account_user_name_text.hasErrors() ||
                account_user_email.hasErrors()
    }

    private fun logoutUser() {
        viewModel.logOut()
        val intent = Intent(activity, GuestActivityCallback::class.java)
        // CLEAR_TASK with NEW_TASK replaces the whole task with the guest activity, so Back cannot
        // return to the account screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun navigateToSignInScreen() {
        // The sign-in tap is tracked before navigating.
        viewModel.trackSignIn()
        findNavController()
            .navigate(AccountActions.Companion(null).toUserLoginFragment)
    }

    private fun navigateToRegisterScreen() {
        findNavController().navigate(AccountActions.Companion(null).toRegisterFragment)
    }

    private fun navigateToLegalScreen() {
        val navController = findNavController()
        val targetAction = ReacceptanceActions.Companion(null).toTermsAndConditions
        val fallbackAction = AccountActions.Companion(null).toTermsAndConditionsFromAccount
        // The legal screen is reachable from either navigation graph
        when {
            navController.graph.findNode(targetAction.actionId) != null -> navController.navigate(targetAction)
            navController.graph.findNode(fallbackAction.actionId) != null -> navController.navigate(
                fallbackAction
            )
            else -> showSnackbarFromFragment(this@AccountFragment, "Destinación no disponible")
        }
    }

    private fun pickUserImage() {
        // Without camera permission it only asks for it; a grant comes back through
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity as Activity, arrayOf(Manifest.permission.CAMERA), USER_IMAGE_REQUEST_PERMISSION_CODE)
        } else {
            val file = imagePickerManager.getTempFile()
            // The temp file is turned into an authorized URI so the camera app can write the
            // capture to it.
            val authorizedUri = file.toAuthorizedUri(requireContext())
            startActivityForResult(imagePickerManager.createCaptureIntent(authorizedUri), USER_IMAGE_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            USER_IMAGE_REQUEST_PERMISSION_CODE -> {
                // Only the first result is read because one permission is requested; a denial or
                // an empty result does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickUserImage()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            USER_IMAGE_REQUEST_CODE -> {
                // A cancelled capture or a null image URI leaves the current picture unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    imagePickerManager.getImageUri(data)?.let {
                        // The subscription is kept so onDestroyView can cancel a load still
                        // running when the view goes away.
                        imageLoads.add(uploadUserImage(it))
                    }
                }
            }
        }
    }

    /**
     * The loader shows on subscribe and doFinally hides it on success, error or disposal; on
     * success the pair's first value is shown as the picture and the second is given to
     * setPhotoFile, and a failure shows the image-load error.
     */
    private fun uploadUserImage(uri: Uri) = imagePickerManager.loadBitmap(uri)
        .doOnSubscribe { showLoading(true) }
        .doFinally { showLoading(false) }
        .subscribe({
            setUserImage(it.first)
            viewModel.setPhotoFile(it.second)
        }, {
            showErrorMessage(getString(R.string.image_load_fail))
        })

    private fun setUserImage(bitmap: Bitmap?) {
        account_user_image.setImageBitmap(bitmap)
    }

    /**
     * When the host activity is not a BackNavigationHost, the toolbar's right button does nothing.
     */
    private fun closeDrawer() {
        (activity as? BackNavigationHost)?.setDrawerOpen(false)
    }
}
