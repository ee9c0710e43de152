/*
 * Works as a function that lazy can call: each invoke obtains a new TypedArray of EditFieldView
 * attributes from the context, using the given attribute set and default style.
 */
package library.core.common.ui.widget.editfieldview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import library.core.R

internal class TypedArraySupplier(
    private val context: Context,
    private val attrs: AttributeSet?,
    private val defStyle: Int
) : () -> TypedArray
{
    override fun invoke(): TypedArray
    {
        return obtainTypedArray()
    }

    fun obtainTypedArray() = context.obtainStyledAttributes(
            attrs, R.styleable.EditFieldView, defStyle, 0
    )
}
