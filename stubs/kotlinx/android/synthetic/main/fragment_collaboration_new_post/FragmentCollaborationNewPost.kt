// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_collaboration_new_post (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
// (SpinnerFieldView is generic: the pathology spinner holds RecyclerItemTypes.RecyclerItem rows.)
package kotlinx.android.synthetic.main.fragment_collaboration_new_post

import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.ui.widget.custom.LoadingView
import library.core.common.ui.widget.custom.SpinnerFieldView
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes
import library.core.common.ui.widget.custom.ToolbarView
import library.core.common.ui.widget.editfieldview.EditFieldView

/**
 * Looked up again on each read through requireView, which throws when the fragment has no view.
 * Kotlin's synthetics cached views and gave null there.
 */
val Fragment.collaboration_new_post_toolbar: ToolbarView
    get() = requireView().findViewById(R.id.collaboration_new_post_toolbar)

val Fragment.collaboration_new_post_scroll: ScrollView
    get() = requireView().findViewById(R.id.collaboration_new_post_scroll)

val Fragment.collaboration_new_post_pathology: SpinnerFieldView<RecyclerItemTypes.RecyclerItem>
    get() = requireView().findViewById(R.id.collaboration_new_post_pathology)

val Fragment.collaboration_new_post_text: EditFieldView
    get() = requireView().findViewById(R.id.collaboration_new_post_text)

val Fragment.collaboration_new_post_image: AppCompatImageView
    get() = requireView().findViewById(R.id.collaboration_new_post_image)

val Fragment.collaboration_new_post_add_image_button: AppCompatTextView
    get() = requireView().findViewById(R.id.collaboration_new_post_add_image_button)

val Fragment.collaboration_new_post_publish_button: AppCompatButton
    get() = requireView().findViewById(R.id.collaboration_new_post_publish_button)

val Fragment.loading_view: LoadingView
    get() = requireView().findViewById(R.id.loading_view)
