/*
 * Builds a form field as one ConstraintLayout: it inflates compound_edit_field and reads its XML
 * attributes into the title, input and error child views. The attributes come from a single
 * TypedArray, obtained through TypedArraySupplier the first time any setup step needs it and then
 * shared by every step. Attribute flags pick the built-in validators, and addValidator can append
 * more. Once enableValidation has been called, losing focus runs validate, which fills the errors
 * list and shows the messages joined by newlines. The input text and error state are carried
 * across recreation by EditFieldSavedState.
 */
package library.core.common.ui.widget.editfieldview

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import library.core.R
import library.core.common.extensions.emptyString
import library.core.common.extensions.setVisible
import library.core.common.extensions.showKeyboard
import library.core.common.ui.widget.editfieldview.validator.EmailValidator
import library.core.common.ui.widget.editfieldview.validator.PasswordValidator
import library.core.common.ui.widget.editfieldview.validator.Validator

class EditFieldView : ConstraintLayout
{
    // Variables
    private val errors = mutableListOf<String>()
    // Starts as null; findViewCached creates the map on its first call and then stores each child
    // it finds, keyed by id.
    private var viewCache: HashMap<Int, View>? = null
    // Filled from the validation flag bits during construction; addValidator appends to it
    // afterwards.
    private val validators = mutableListOf<Validator>()
    // The attributes are read only when value is first accessed, and every setup helper then reads
    // from that same TypedArray.
    private val typedArrayLazy: Lazy<TypedArray>

    // Stays false until enableValidation is called, so until then validate does nothing and losing
    // focus shows no errors.
    private var validationEnabled = false

    private var mandatory = false


    // Constructor
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        // Must be assigned before initViews, because every setup step reads the attributes through
        // it.
        typedArrayLazy = lazy(TypedArraySupplier(context, attrs, defStyleAttr))

        // The children have to exist before initViews and setupClickListeners look them up by id.
        inflateLayout()

        initViews()

        setupClickListeners()

        // Lets Android call onSaveInstanceState and onRestoreInstanceState, which it does only for
        // views that have an id.
        isSaveEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)


    // Initialization
    private fun inflateLayout()
    {
        // Because attachToRoot is true, the layout's children are added straight into this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.compound_edit_field, this, true)
    }

    private fun initViews()
    {
        setupErrors()
        setupTitle()
        // Setting an input type can change the line settings of a TextView, so it runs before
        // setupText applies the line attributes.
        setupInputType()
        setupText()
        setupHints()
        setupValidators()
        setupMandatory()
    }


    // Init views styles
    private fun setupTitle()
    {
        // If titleText is not set, getString returns null and the text from the layout is kept.
        setTextFromStyle<AppCompatTextView>(findViewCached(R.id.edit_view_title), R.styleable.EditFieldView_titleText)

        setTextColorFromStyle<AppCompatTextView>(findViewCached(R.id.edit_view_title), R.styleable.EditFieldView_titleTextColor, R.color.darkIndigo)

        setTextSizeFromStyle(findViewCached(R.id.edit_view_title), R.styleable.EditFieldView_titleTextSize )
    }

    private fun setupErrors()
    {
        setTextFromStyle<AppCompatTextView>(findViewCached(R.id.edit_view_errors), R.styleable.EditFieldView_error)

        setTextColorFromStyle<AppCompatTextView>(findViewCached(R.id.edit_view_errors), R.styleable.EditFieldView_errorTextColor, R.color.fieldError)

        setTextSizeFromStyle(findViewCached(R.id.edit_view_errors), R.styleable.EditFieldView_errorTextSize)
    }

    private fun setupInputType()
    {
        // The input type from the layout is replaced only when the attribute is present. For
        // example, 1 gives email, 2 gives password and 3 gives number, while any other value, such
        // as 0, gives plain text.
        if(typedArrayLazy.value.hasValue(R.styleable.EditFieldView_inputType))
        {
            findViewCached<AppCompatEditText>(R.id.edit_view_text)?.inputType = when(typedArrayLazy.value.getInt(R.styleable.EditFieldView_inputType, 0))
            {
                1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                3 -> InputType.TYPE_CLASS_NUMBER

                else -> InputType.TYPE_CLASS_TEXT
            }
        }
    }

    private fun setupText()
    {
        setTextFromStyle<AppCompatEditText>(findViewCached(R.id.edit_view_text), R.styleable.EditFieldView_text)

        setTextColorFromStyle<AppCompatEditText>(findViewCached(R.id.edit_view_text), R.styleable.EditFieldView_textColor, R.color.darkIndigo)

        setTextSizeFromStyle(findViewCached(R.id.edit_view_text), R.styleable.EditFieldView_textSize)

        // The line helpers act only when hasValue is true, so an unset attribute leaves the
        // layout's value, and Integer.MAX_VALUE is used only if the stored value cannot be read as
        // an integer.
        setMinLinesFromStyle(findViewCached(R.id.edit_view_text), R.styleable.EditFieldView_android_minLines, Integer.MAX_VALUE)

        setMaxLinesFromStyle(findViewCached(R.id.edit_view_text), R.styleable.EditFieldView_android_maxLines, Integer.MAX_VALUE)

        setLinesFromStyle(findViewCached(R.id.edit_view_text), R.styleable.EditFieldView_android_lines, Integer.MAX_VALUE)
    }

    // setLines fixes both the minimum and the maximum line count, and it runs after the min and
    // max helpers, so it wins when it is set.
    private fun setLinesFromStyle(view: TextView?, attr : Int, defaultValue: Int)
    {
        view?.let {
            with(typedArrayLazy.value) {
                if (this.hasValue(attr))
                {
                    it.setLines(this.getInt(attr, defaultValue))
                }
            }
        }
    }

    private fun setMaxLinesFromStyle(view: TextView?, attr : Int, defaultValue: Int)
    {
        view?.let {
            with(typedArrayLazy.value) {
                if (this.hasValue(attr))
                {
                    it.maxLines = this.getInt(attr, defaultValue)
                }
            }
        }
    }

    private fun setMinLinesFromStyle(view: TextView?, attr : Int, defaultValue: Int)
    {
        view?.let {
            with(typedArrayLazy.value) {
                if (this.hasValue(attr))
                {
                    it.minLines = this.getInt(attr, defaultValue)
                }
            }
        }
    }

    private fun <T: TextView> setTextFromStyle(view: T?, attr: Int)
    {
        typedArrayLazy.value.getString(attr)?.let {
            // Wrapped in an Editable, so the text is set the same way for both the title and the
            // input.
            view?.text = Editable.Factory.getInstance().newEditable(it)
        }
    }

    private fun <T: TextView> setTextColorFromStyle(view: T?, attr: Int, @ColorRes default: Int)
    {
        // A color is always set: when the attribute is absent, getColor returns the fallback
        // resource color.
        view?.setTextColor(typedArrayLazy.value.getColor(attr, ContextCompat.getColor(context, default)))
    }

    private fun setTextSizeFromStyle(view: TextView?, attr: Int)
    {
        view?.let {
            with(typedArrayLazy.value) {
                // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used; 14f is used
                // only if the value is not a dimension.
                if (this.hasValue(attr)) it.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getDimension(attr, 14f))
            }
        }
    }

    private fun setupHints()
    {
        setupHintText()

        setupHintColor()
    }

    private fun setupHintText()
    {
        typedArrayLazy.value.getString(R.styleable.EditFieldView_hint)?.let {
            // A hint is set only when the attribute is present.
            findViewCached<AppCompatEditText>(R.id.edit_view_text).hint = it
        }
    }

    private fun setupHintColor()
    {
        // The hint color is always set, with darkIndigo as the fallback.
        findViewCached<AppCompatEditText>(R.id.edit_view_text)?.setHintTextColor(
                typedArrayLazy.value.getColor(
                        R.styleable.EditFieldView_hintColor, ContextCompat.getColor(
                        context,
                        R.color.darkIndigo
                )
                )
        )
    }

    private fun setupValidators()
    {
        // The attribute is read as bit flags: bit 1 adds email checking and bit 2 adds password
        // checking. For example, 3 adds both, email first, so its errors are listed first, and 0
        // adds none.
        val validatorsFlags = typedArrayLazy.value.getInt(R.styleable.EditFieldView_validation, 0)

        // Clearing first keeps a repeated call from adding the same validators twice.
        validators.clear()

        if (validatorsFlags and 1 == 1)
        {
            validators.add(EmailValidator((context.getString(R.string.error_mail_format_label))))
        }

        if (validatorsFlags and 2 == 2)
        {
            // The four labels are passed in this order: length, numeric, uppercase and special
            // character.
            validators.add(PasswordValidator(context.getString(R.string.error_password_lenght_label), context.getString(R.string.error_password_numeric_character_label), context.getString(R.string.error_password_uppercase_character_label), context.getString(R.string.error_password_special_character_label)))
        }
    }

    private fun setupMandatory()
    {
        mandatory = typedArrayLazy.value.getBoolean(R.styleable.EditFieldView_mandatory, false)
    }


    // Events
    private fun focusAndShowKeyboard(view: View)
    {
        // Focus is requested before the keyboard is shown.
        view.requestFocus()

        view.showKeyboard()
    }

    private fun setupClickListeners()
    {
        // Setup click listener when the main view is pressed
        setOnClickListener {

            focusAndShowKeyboard(findViewCached<AppCompatEditText>(R.id.edit_view_text))
        }

        // Setup click listener when the title is pressed
        findViewCached<AppCompatTextView>(R.id.edit_view_title).setOnClickListener {

            focusAndShowKeyboard(findViewCached<AppCompatEditText>(R.id.edit_view_text))
        }

        // Validation runs only when focus is lost, and only after enableValidation has been
        // called.
        findViewCached<AppCompatEditText>(R.id.edit_view_text).setOnFocusChangeListener { _, hasFocus ->

            if (!hasFocus)
            {
                validate()
            }
        }
    }

    // Getters setters
    fun getText() : String
    {
        // toString on the edit text content, so an empty field gives an empty string.
        return findViewCached<AppCompatEditText>(R.id.edit_view_text).text.toString()
    }

    fun setText(text: String)
    {
        findViewCached<AppCompatEditText>(R.id.edit_view_text).text = Editable.Factory.getInstance().newEditable(text)
    }

    fun setTextColor(color: Int)
    {
        findViewCached<AppCompatEditText>(R.id.edit_view_text).setTextColor(color)
    }

    fun setTextSize(size: Float)
    {
        // The textSize setter uses scaled pixels, unlike the pixel sizes applied from XML
        // attributes.
        findViewCached<AppCompatEditText>(R.id.edit_view_text).textSize = size
    }

    fun setFieldText(text: String)
    {
        // Sets the title view, not the input.
        findViewCached<AppCompatTextView>(R.id.edit_view_title).text = Editable.Factory.getInstance().newEditable(text)
    }

    fun setFieldTextColor(color: Int)
    {
        findViewCached<AppCompatTextView>(R.id.edit_view_title).setTextColor(color)
    }

    fun setFieldTextSize(size: Float)
    {
        // Scaled pixels, as in setTextSize.
        findViewCached<AppCompatTextView>(R.id.edit_view_title).textSize = size
    }

    fun setHint(text: String)
    {
        findViewCached<AppCompatEditText>(R.id.edit_view_text).hint = text
    }

    fun setHintColor(color: Int)
    {
        findViewCached<AppCompatEditText>(R.id.edit_view_text).setHintTextColor(color)
    }

    fun addValidator(validator: Validator)
    {
        // The new validator is used from the next validate call onward; it runs after the
        // validators built from the attributes.
        validators.add(validator)
    }

    // When the field is mandatory and blank, only the empty-field message is recorded and the
    // validators are skipped; for example, "  " gives one error. Otherwise each failing validator
    // adds all of its messages. setError is always called, so an empty list hides the error views.
    fun validate()
    {
        if(validationEnabled)
        {
            errors.clear()

            // Empty field validation
            if (mandatory && getText().isNullOrBlank())
            {
                errors.add(context.getString(R.string.error_empty_field_label))
            }
            else
            {
                // getText is read again for each validator.
                validators.filter { !it.validate(getText()) }.forEach {

                    errors.addAll(it.getErrors())
                }
            }

            setError(errors.toTypedArray())
        }
    }

    fun enableValidation()
    {
        validationEnabled = true
    }

    // Joins the messages with line breaks but adds none after the last one. For example, ["a","b"]
    // gives "a\nb", and an empty array gives "", which hides the error views.
    private fun setError(errors: Array<String>)
    {
        val errorBuilder = StringBuilder()

        errors.forEachIndexed { index, error ->

            errorBuilder.append(error)

            if (index != errors.size - 1)
            {
                errorBuilder.appendLine()
            }
        }

        setError(errorBuilder.toString())
    }

    fun setError(error: String?)
    {
        // Both the image and the message are hidden for null or "" and shown otherwise.
        val visibility = if(error.isNullOrEmpty()) View.GONE else View.VISIBLE // Sets the error flair and message visibilities depending on if there is an error text or not

        findViewCached<AppCompatImageView>(R.id.edit_view_error_image).visibility = visibility

        findViewCached<AppCompatTextView>(R.id.edit_view_errors).visibility = visibility

        findViewCached<AppCompatTextView>(R.id.edit_view_errors).text = error
    }

    fun setErrorFlairVisibility(visible: Boolean)
    {
        // Changes only the image; the error text and its visibility stay as they are.
        findViewCached<AppCompatImageView>(R.id.edit_view_error_image).setVisible(visible)
    }

    fun hasErrors() : Boolean
    {
        // Reflects only the last validate run or restore, so it is false before any validation has
        // happened.
        return errors.isNotEmpty()
    }


    // Save State
    override fun onSaveInstanceState(): Parcelable?
    {
        // Wraps the superclass state so that onRestoreInstanceState can pass it back to super.
        val savedState = EditFieldSavedState(super.onSaveInstanceState())

        savedState.text = findViewCached<AppCompatEditText>(R.id.edit_view_text).text.toString()

        savedState.errorText = findViewCached<AppCompatTextView>(R.id.edit_view_errors).text.toString()

        savedState.errors = errors

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?)
    {
        // Assumes the state came from onSaveInstanceState; any other Parcelable type throws
        // ClassCastException.
        val savedState = (state as EditFieldSavedState)

        super.onRestoreInstanceState(savedState.superState)

        findViewCached<AppCompatEditText>(R.id.edit_view_text).setText(savedState.text)

        findViewCached<AppCompatTextView>(R.id.edit_view_errors).text = savedState.errorText

        // Clearing first makes the restored messages replace the current ones instead of being
        // added to them.
        errors.clear()

        errors.addAll(savedState.errors)
    }


    // Carries the input text, the shown error text and the errors list, written after the
    // superclass state.
    class EditFieldSavedState : View.BaseSavedState
    {
        var errors: List<String> = mutableListOf()

        var text: String? = String.emptyString()

        var errorText: String? = String.emptyString()

        constructor(source: Parcel) : super(source)
        {
            // Read in the same order writeToParcel writes them: text, then errorText, then errors.
            text = source.readString()

            errorText = source.readString()

            val readErrors = mutableListOf<String>()

            source.readList(readErrors, String::class.java.classLoader)

            errors = readErrors
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(out: Parcel?, flags: Int)
        {
            super.writeToParcel(out, flags)

            // When out is null, only the superclass writes anything.
            out?.let {
                it.writeString(text)

                it.writeString(errorText)

                it.writeList(errors)
            }
        }

        override fun describeContents(): Int
        {
            return 0
        }

        companion object
        {
            // Android finds a Parcelable's static CREATOR field by reflection, and @JvmField
            // exposes it as that static field.
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditFieldSavedState>
            {

                override fun createFromParcel(source: Parcel): EditFieldSavedState = EditFieldSavedState(source)

                override fun newArray(size: Int): Array<EditFieldSavedState?> = arrayOfNulls(size)
            }
        }
    }


    // Utility
    // Looks up a child view by id, caching every view found
    fun <T : View> findViewCached(id: Int): T = this.viewCache.run { this ?: with(HashMap<Int, View>()) { viewCache = this; this } }.let { cache -> cache[id]?.let { it as T } ?: (this.findViewById<T>(id)?.also { cache[id] = it } as T) }
}
