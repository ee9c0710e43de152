// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_account_menu (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_account_menu

import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.ui.widget.custom.LoadingView
import library.core.common.ui.widget.custom.SpinnerFieldView
import library.core.common.ui.widget.custom.ToolbarView
import library.core.common.ui.widget.editfieldview.EditFieldView
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes

/**
 * Each property here calls findViewById through requireView on every read, so it throws
 * IllegalStateException when the fragment has no view. Kotlin's synthetics cached each view per
 * fragment and gave null in that case.
 */
val Fragment.account_menu_fragment_toolbar: ToolbarView
    get() = requireView().findViewById(R.id.account_menu_fragment_toolbar)

val Fragment.account_menu_fragment_sign_in: LinearLayout
    get() = requireView().findViewById(R.id.account_menu_fragment_sign_in)

val Fragment.account_menu_sign_in_action: AppCompatButton
    get() = requireView().findViewById(R.id.account_menu_sign_in_action)

val Fragment.account_menu_register_action: AppCompatButton
    get() = requireView().findViewById(R.id.account_menu_register_action)

val Fragment.account_menu_fragment_user_data: LinearLayout
    get() = requireView().findViewById(R.id.account_menu_fragment_user_data)

val Fragment.account_user_image: AppCompatImageView
    get() = requireView().findViewById(R.id.account_user_image)

val Fragment.account_user_image_label: AppCompatTextView
    get() = requireView().findViewById(R.id.account_user_image_label)

val Fragment.account_user_name_text: EditFieldView
    get() = requireView().findViewById(R.id.account_user_name_text)

val Fragment.account_user_first_surname_text: EditFieldView
    get() = requireView().findViewById(R.id.account_user_first_surname_text)

val Fragment.account_user_last_surname_text: EditFieldView
    get() = requireView().findViewById(R.id.account_user_last_surname_text)

val Fragment.account_user_email: EditFieldView
    get() = requireView().findViewById(R.id.account_user_email)

val Fragment.account_user_province: SpinnerFieldView<RecyclerItemTypes.RecyclerItem>
    get() = requireView().findViewById(R.id.account_user_province)

val Fragment.account_user_specialty: SpinnerFieldView<RecyclerItemTypes.RecyclerItem>
    get() = requireView().findViewById(R.id.account_user_specialty)

val Fragment.account_user_image_reject_marketing: CheckBox
    get() = requireView().findViewById(R.id.account_user_image_reject_marketing)

val Fragment.account_user_image_reject_share_data: CheckBox
    get() = requireView().findViewById(R.id.account_user_image_reject_share_data)

val Fragment.account_user_update_button: AppCompatButton
    get() = requireView().findViewById(R.id.account_user_update_button)

val Fragment.account_menu_footer_legal: AppCompatTextView
    get() = requireView().findViewById(R.id.account_menu_footer_legal)

val Fragment.account_menu_footer_close_session: AppCompatTextView
    get() = requireView().findViewById(R.id.account_menu_footer_close_session)

val Fragment.loading_view: LoadingView
    get() = requireView().findViewById(R.id.loading_view)
