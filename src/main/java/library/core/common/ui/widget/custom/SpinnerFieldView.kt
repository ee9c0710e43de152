/*
 * A titled spinner field with optional mandatory validation and an error area. Styled attributes
 * are read once during init. Adapter position 0 is treated as an empty placeholder, so real items
 * start at position 1. Errors are only computed after enableValidation, either by calling
 * showErrors or on each selection. The errors and the selected position survive state saving
 * through SpinnerFieldSaveState.
 */
package library.core.common.ui.widget.custom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import library.core.R
import library.core.common.extensions.emptyString
import library.core.common.ui.widget.recycler.adapter.RecyclerItemTypes

class SpinnerFieldView<T : RecyclerItemTypes.RecyclerItem> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var validationEnabled = false
    private var mandatory = false
    private var selectedPosition = Spinner.INVALID_POSITION
    private val errors = mutableListOf<String>()
    /**
     * Lazy, so the styled attributes are read only when the first load method in init needs them.
     */
    private val typedArray by lazy {
        context.obtainStyledAttributes(attrs, R.styleable.SpinnerFieldView, defStyleAttr, 0)
    }

    init {
        // Inflation must come first, because every later step looks up children by id.
        inflateLayout()
        initViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // A tap on the field or on its container opens the spinner dropdown.
        setOnClickListener { findViewById<AppCompatSpinner>(R.id.spinner_view).performClick() }
        findViewById<ConstraintLayout>(R.id.spinner_container)
            .setOnClickListener { findViewById<AppCompatSpinner>(R.id.spinner_view).performClick() }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.compound_spinner_field, this, true)
    }

    private fun initViews() {
        loadTitleAttributes()
        loadMandatory()
        setupSpinner()
    }

    private fun setupSpinner() {
        val spinner = findViewById<AppCompatSpinner>(R.id.spinner_view)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is recorded so that setSpinnerAdapter can reapply it when the
                // adapter is replaced.
                selectedPosition = position

                showErrors()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun showErrors() {
        // While validation is off, both the error list and the shown message stay unchanged.
        if (validationEnabled.not()) return

        errors.clear()

        if (mandatory) {
            val spinner = findViewById<AppCompatSpinner>(R.id.spinner_view)
            // Position 0 is the placeholder, so selecting it counts as an empty field.
            if (spinner.selectedItemPosition == 0) {
                errors.add(context.getString(R.string.error_empty_field_label))
            }
        }

        setError(errors.toTypedArray())
    }

    private fun loadMandatory() {
        mandatory = typedArray.getBoolean(R.styleable.SpinnerFieldView_mandatory, false)
    }

    private fun loadTitleAttributes() {
        if (typedArray.hasValue(R.styleable.SpinnerFieldView_titleText)) {
            typedArray.getText(R.styleable.SpinnerFieldView_titleText)?.let { titleText ->
                setTitleText(titleText.toString())
            }
        }
        applyTitleColor(findViewById(R.id.spinner_view_title), R.styleable.SpinnerFieldView_titleTextColor)
        applyTitleSize(findViewById(R.id.spinner_view_title), R.styleable.SpinnerFieldView_titleTextSize)
    }

    private fun applyTitleSize(view: TextView?, textSizeAttribute: Int) {
        // The value is applied in pixels. If the attribute is not set, the size defaults to 14sp
        // converted to pixels with the display metrics.
        view?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                textSizeAttribute,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics),
            ),
        )
    }

    private fun applyTitleColor(view: TextView?, textColorAttribute: Int) {
        view?.setTextColor(typedArray.getColor(textColorAttribute, ContextCompat.getColor(context, R.color.darkIndigo)))
    }

    fun getSelectedItem(): T? {
        val spinner = findViewById<AppCompatSpinner>(R.id.spinner_view)
        val position = spinner.selectedItemPosition
        // Positions are offset by one because of the placeholder. For example, position 3 returns
        // items[2], and position 0 or -1 returns null.
        return if (position > 0) {
            (spinner.adapter as RecyclerItemTypes<*>?)
                ?.items
                ?.get(position - 1) as T?
        } else {
            null
        }
    }

    fun setSpinnerAdapter(adapter: SpinnerAdapter) {
        val spinner = findViewById<AppCompatSpinner>(R.id.spinner_view)
        spinner.adapter = adapter
        // The stored position is reapplied, because a position restored before the adapter existed
        // could not select anything.
        setSelectedPosition(selectedPosition)
    }

    fun setTitleText(text: String) {
        findViewById<AppCompatTextView>(R.id.spinner_view_title).text = Editable.Factory.getInstance().newEditable(text)
    }

    fun setTitleTextColor(color: Int) {
        findViewById<AppCompatTextView>(R.id.spinner_view_title).setTextColor(color)
    }

    fun setTitleTextSize(size: Float) {
        // The single-argument TextView.setTextSize interprets the size in sp, unlike the pixel
        // unit used by applyTitleSize.
        findViewById<AppCompatTextView>(R.id.spinner_view_title).setTextSize(size)
    }

    fun enableValidation() {
        validationEnabled = true
    }

    fun setError(errorMessages: Array<String>) {
        // The messages are joined with newlines, so ["a", "b"] shows as two lines. An empty array
        // gives "", which hides the error views.
        setError(errorMessages.joinToString(separator = "\n"))
    }

    fun setError(text: String?) {
        // A null or empty text hides both the error icon and the text. Any other text shows both.
        val visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        findViewById<AppCompatImageView>(R.id.spinner_view_error_image).visibility = visibility
        findViewById<AppCompatTextView>(R.id.spinner_view_errors).visibility = visibility
        findViewById<AppCompatTextView>(R.id.spinner_view_errors).text = text
    }

    fun hasErrors(): Boolean = errors.isNotEmpty()

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        return SpinnerFieldSaveState(parcelable).apply {
            errors = this@SpinnerFieldView.errors
            // The position is read from the spinner itself rather than from the stored field.
            selectedPosition = findViewById<AppCompatSpinner>(R.id.spinner_view).selectedItemPosition
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // The cast expects the state produced by onSaveInstanceState.
        val state = parcelable as SpinnerFieldSaveState
        super.onRestoreInstanceState(state.superState)
        errors.clear()
        errors.addAll(state.errors)
        setSelectedPosition(state.selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        findViewById<AppCompatSpinner>(R.id.spinner_view).setSelection(position)
    }

    class SpinnerFieldSaveState : View.BaseSavedState {
        var errors = mutableListOf<String>()
        var selectedPosition = Spinner.INVALID_POSITION
        private var label: String? = String.emptyString()

        constructor(parcelable: Parcelable?) : super(parcelable)

        constructor(input: Parcel) : super(input) {
            // The read order is label, position, then errors. It must match writeToParcel exactly,
            // or the fields come back shifted.
            label = input.readString()
            selectedPosition = input.readInt()
            input.readList(errors, String::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel?, flags: Int) {
            super.writeToParcel(out, flags)
            out?.writeString(label)
            out?.writeInt(selectedPosition)
            out?.writeList(errors)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<SpinnerFieldSaveState> {
            override fun createFromParcel(parcel: Parcel): SpinnerFieldSaveState = SpinnerFieldSaveState(parcel)
            override fun newArray(size: Int): Array<SpinnerFieldSaveState?> = arrayOfNulls(size)
        }
    }

}
