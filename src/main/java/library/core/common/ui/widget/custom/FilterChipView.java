/*
 * Builds a filter chip entirely in code and makes it non-clickable. The chip drawable and text
 * appearance come from resources, and the current text is set again through the HTML text helper.
 * The background is tinted with the transparentDarkIndigoFiftyPercent color and the close icon is
 * tinted white.
 */
package library.core.common.ui.widget.custom;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import library.core.R;
import library.core.common.extensions.ViewExtensionsKt;

public final class FilterChipView extends Chip {

    public FilterChipView(Context context) {
        super(context);
        this.setChipDrawable(ChipDrawable.createFromResource(this.getContext(), R.xml.filter_chip));
        this.setTextAppearanceResource(R.style.FilterChipStyle);
        ViewExtensionsKt.setHtmlText(this, this.getText().toString());
        ColorStateList backgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparentDarkIndigoFiftyPercent));
        this.setChipBackgroundColor(backgroundColor);
        ColorStateList closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white));
        this.setCloseIconTint(closeIconTint);
        this.setClickable(false);
        // The value 1 is View.LAYOUT_DIRECTION_RTL, so the chip lays out its contents right to
        // left.
        this.setLayoutDirection(1);
    }

}
