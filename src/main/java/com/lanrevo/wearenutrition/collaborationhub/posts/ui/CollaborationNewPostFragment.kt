/*
 * Lets the user compose a collaboration hub post by picking a pathology, entering text and
 * optionally attaching a camera photo, then hands the post to a view model shared with the other
 * hub screens. onAttach injects dependencies and builds the camera helper, and onActivityCreated
 * wires the views, observes the view model and requests the pathology list. A photo goes through a
 * permission check, a capture intent, onActivityResult and an asynchronous bitmap load, and then
 * showImage stores the file in the view model. Loader states from the view model drive the loading
 * view, error messages and navigating back.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.collaborationhub.mapping.CollaborationHubViewModel
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.patientandcaregivers.pathology.model.PathologyUi
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_collaboration_new_post.*
import io.reactivex.disposables.Disposable
import library.core.common.camera.CameraIntentHelper
import library.core.common.extensions.injectFragment
import library.core.common.extensions.LifecycleExtensionsKt.logError
import library.core.common.extensions.observe
import library.core.common.extensions.setKeyboardHideOnTouch
import library.core.common.extensions.setVisible
import library.core.common.extensions.showErrorMessage
import library.core.common.extensions.toAuthorizedUri
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes
import java.io.File

class CollaborationNewPostFragment : BaseFragment() {

    companion object {
        /**
         * Request code used when asking for the camera permission; onRequestPermissionsResult
         * matches on it to call openCamera again.
         */
        private const val REQUEST_PERMISSION_WRITE = 100
        /**
         * Request code for the capture intent; onActivityResult ignores results with any other
         * code.
         */
        private const val REQUEST_IMAGE_CAPTURE = 2133
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory

    // Scoped to the collaboration hub navigation graph, so it is shared with the other hub screens
    private val viewModel by navGraphViewModels<CollaborationHubViewModel>(R.id.collaboration_hub_graph) { viewModelFactory }

    private lateinit var imagePickerManager: CameraIntentHelper

    /**
     * Decides whether the image button attaches or removes a photo; only showImage sets it to true
     * and only clearImage sets it to false.
     */
    private var imageAttached = false

    /**
     * Holds the pending bitmap load so onDestroyView can dispose it, which keeps its callbacks
     * from touching views that no longer exist.
     */
    private var imageLoad: Disposable? = null

    override fun onAttach(context: Context) {
        // Injection must fill viewModelFactory before the lazy viewModel delegate is first read in
        // onActivityCreated.
        injectFragment()
        super.onAttach(context)
        imagePickerManager = CameraIntentHelper(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_collaboration_new_post, container, false)

    /**
     * Observers are registered before loadPathologies is called, so the spinner is filled from the
     * pathologies stream once the list arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        bindViewModel()
        viewModel.loadPathologies()
    }

    private fun setupViews() {
        collaboration_new_post_toolbar.doOnRightViewClick = { activity?.onBackPressed() }
        setKeyboardHideOnTouch(collaboration_new_post_scroll)
        collaboration_new_post_add_image_button.setOnClickListener {
            if (!imageAttached) openCamera() else clearImage()
        }

        collaboration_new_post_publish_button.setOnClickListener {
            clearErrors()
            // clearErrors re-enables validation, then any field error stops the click here and no
            // post is created.
            if (!validateInput()) return@setOnClickListener

            // If nothing is selected or the selected item is not a PathologyUi, the safe cast
            // yields null and createPost receives a null id.
            val selectedSpecialtyId = (collaboration_new_post_pathology.getSelectedItem() as? PathologyUi)?.id
            val postText = collaboration_new_post_text.getText()
            viewModel.createPost(selectedSpecialtyId, postText)
        }
    }

    private fun clearErrors() {
        collaboration_new_post_pathology.enableValidation()
        collaboration_new_post_text.enableValidation()
    }

    /**
     * Both fields are checked before hasErrors is read, so both show their errors together instead
     * of stopping at the first failing field.
     */
    private fun validateInput(): Boolean {
        collaboration_new_post_text.validate()
        collaboration_new_post_pathology.showErrors()

        return !hasErrors()
    }

    private fun hasErrors(): Boolean {
        return collaboration_new_post_text.hasErrors() ||
            collaboration_new_post_pathology.hasErrors()
    }

    private fun bindViewModel() {
        observe(viewModel.getErrors(), ::handleUiActions)
        observe(viewModel.getPathologies(), ::handleSpecialties)
    }

    /**
     * A null list is ignored, so the spinner keeps its current adapter.
     */
    private fun handleSpecialties(specialties: List<PathologyUi>?) {
        specialties?.run(::setSpecialties)
    }

    /**
     * The when is a statement, so any other loader state is silently ignored.
     */
    private fun handleUiActions(loaderState: UIActions) {
        when (loaderState) {
            is UIActions.VisibilityState -> setLoading(loaderState.isVisible)
            is UIActions.ErrorStates.ErrorState -> handleError(loaderState.throwable)
            is NavigationActions.GoBack -> navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * The real throwable is only logged; the user always sees the same default message.
     */
    private fun handleError(throwable: Throwable) {
        logError(throwable.message, throwable)
        val errorMessage = getString(R.string.error_default_label)
        showErrorMessage(errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture fails the RESULT_OK check and a null URI from getImageUri is
        // skipped, so neither changes the attached image.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val imagePath = imagePickerManager.getImageUri(data)
            if (imagePath != null) {
                loadImage(imagePath)
            }
        }
    }

    /**
     * The loading view is shown on subscribe and hidden in doFinally, which runs after success,
     * error or disposal. On success the bitmap and file pair goes to showImage; on failure only a
     * message is shown and the attached state is unchanged.
     */
    private fun loadImage(imagePath: Uri) = imagePickerManager.loadBitmap(imagePath)
        .doOnSubscribe { setLoading(true) }
        .doFinally { setLoading(false) }
        .subscribe(
            { pair -> showImage(pair) },
            {
                val errorMessage = getString(R.string.image_load_fail)
                showErrorMessage(errorMessage)
            }
        )
        .also { imageLoad = it }

    private fun openCamera() {
        // Without the camera permission this only asks for it; after a grant,
        // onRequestPermissionsResult calls openCamera again and the else branch launches the
        // camera. After a denial nothing happens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity as Activity, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_WRITE)
        } else {
            // The capture intent gets a URI for a temp file from the helper, and after capture
            // getImageUri resolves the result for loadImage.
            val outputUri: Uri = imagePickerManager.getTempFile().toAuthorizedUri(requireContext())
            val cameraIntent = imagePickerManager.createCaptureIntent(outputUri)
            startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // An empty grantResults array is treated as a denial, so openCamera is not called.
            REQUEST_PERMISSION_WRITE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Reverses showImage by hiding the preview, removing the image from the view model and
     * restoring the add label and icon.
     */
    private fun clearImage() {
        collaboration_new_post_image.apply {
            setImageResource(0)
            setVisible(false)
        }

        viewModel.clearImage()
        imageAttached = false

        val deleteImageIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add)
        collaboration_new_post_add_image_button.apply {
            setText(R.string.collaboration_hub_new_post_add_image_button)
            deleteImageIcon?.run { setCompoundDrawablesWithIntrinsicBounds(this, null, null, null) }
        }
    }

    private fun setLoading(visible: Boolean) {
        loading_view.setLoading(visible)
    }

    /**
     * The bitmap is only displayed; the file is handed to the view model, and the button switches
     * to its delete label and icon.
     */
    private fun showImage(bitmapAndFile: Pair<Bitmap, File>) {
        collaboration_new_post_image.apply {
            setImageBitmap(bitmapAndFile.first)
            setVisible(true)
        }

        viewModel.setImage(bitmapAndFile.second)
        imageAttached = true

        val deleteImageIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_image)
        collaboration_new_post_add_image_button.apply {
            setText(R.string.collaboration_hub_new_post_delete_image_button)
            deleteImageIcon?.run { setCompoundDrawablesWithIntrinsicBounds(this, null, null, null) }
        }
    }

    private fun setSpecialties(specialties: List<PathologyUi>) {
        val adapter = RecyclerItemTypes(requireContext(), getString(R.string.filters_select_pathology_label), specialties)
        collaboration_new_post_pathology.setSpinnerAdapter(adapter)
    }

    /**
     * Disposes any pending bitmap load before the view is destroyed, then clears the reference.
     */
    override fun onDestroyView() {
        imageLoad?.dispose()
        imageLoad = null
        super.onDestroyView()
    }

    /**
     * GoBack is a UIActions subtype, so it can arrive on the errors stream, and handleUiActions
     * navigates up when it does.
     */
    class NavigationActions : UIActions() {
        object GoBack : UIActions()
    }
}
