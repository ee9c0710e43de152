/*
 * Extension helpers for Android views and fragments: image loading through Coil, visibility,
 * snackbars, keyboard handling, RecyclerView decorations, WebView teardown, email and PDF intents,
 * runtime permissions and HTML text. The fragment snackbar helpers all go through
 * BaseFragment.showMessage, which forwards to BaseActivity.showMessage, which builds the snackbar
 * and then styles it with setSnackbarIcon and removeSnackbarMargins. The later overloads and
 * JvmName functions supply default arguments to Java callers.
 */
@file:JvmName("ViewExtensionsKt")
package library.core.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import coil.Coil

import com.google.android.material.snackbar.Snackbar

import java.io.File

import library.core.R
import library.core.common.ui.BaseActivity
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.DiseaseView
import library.core.common.ui.widget.recycler.decoration.SpacingItemDecoration

/**
 * Passing the parent with attachToRoot false gives the new view the parent's layout params without
 * adding it, so the caller must add it, as a RecyclerView adapter does.
 */
fun ViewGroup.inflateLayout(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

fun ImageView.loadUrl(url: String?, errorImage: Int?) {
    if (url.isNullOrBlank()) {
        // With no error image, a blank URL hides the view as INVISIBLE, which keeps its layout
        // space, unlike the GONE default of the one-argument setVisible.
        if (errorImage != null) setImageResource(errorImage) else setVisible(false, View.INVISIBLE)
    } else {
        // Visibility is restored first because an earlier call with a blank URL may have hidden
        // this view.
        visibility = View.VISIBLE
        Coil.imageLoader(context).execute(coil.request.LoadRequestBuilder(context)
                .data(url).target(this).apply {
                    errorImage?.let { error(it) }
                }.build())
    }
}

fun ImageView.loadUrlResized(url: String?, errorImage: Int?, sizeRes: Int?) {
    Coil.imageLoader(context).execute(coil.request.LoadRequestBuilder(context)
            .data(url).target(this).apply {
                errorImage?.let { error(it) }
                // The single size resource serves as both the placeholder and the fallback
                // drawable.
                sizeRes?.let {
                    placeholder(it)
                    fallback(it)
                }
            }.build())
}

fun View.setVisible(visible: Boolean, invisibleVisibility: Int) {
    this.visibility = if (visible) View.VISIBLE else invisibleVisibility
}

fun List<String>.createDiseaseTagViews(context: Context): List<DiseaseView> {
    return map { DiseaseView(context).apply { setDisease(it) } }
}

fun ContentLoadingProgressBar.setLoadingVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

fun BaseActivity.showMessage(message: String, backgroundColor: Int?, textColor: Int?, actionText: String?,
                             onClickAction: (View.() -> Unit)?, actionTextColor: Int?, iconResId: Int?) {

    // The snackbar is anchored to the activity's content root, so it shows over whichever fragment
    // is on screen.
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)

    // The action is added only when both its text and its callback are given; either one alone is
    // ignored.
    if (actionText != null && onClickAction != null) {
        snackbar.setAction(actionText, onClickAction)
    }

    backgroundColor?.let { snackbar.view.setBackgroundResource(it) }

    // textColor is a color resource id, resolved here and tinted onto the icon again in
    // setSnackbarIcon.
    textColor?.let {
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                .setTextColor(ContextCompat.getColor(snackbar.context, it))
    }

    snackbar.setSnackbarIcon(iconResId, textColor)

    snackbar.removeSnackbarMargins()

    actionTextColor?.let { snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, it)) }

    snackbar.show()
}

private fun Snackbar.setSnackbarIcon(iconResId: Int?, textColor: Int?) {
    iconResId?.let { iconResId ->
        ContextCompat.getDrawable(this.context, iconResId)?.let { drawable ->

            textColor?.let { drawable.setTint(ContextCompat.getColor(this.context, it)) }
            // setCompoundDrawables uses the drawable's current bounds, which start empty, so
            // without these bounds the icon would not be drawn.
            drawable.setBounds(0, 0, context.resources.getDimension(R.dimen.snackbar_drawable_size).toInt(),
                    context.resources.getDimension(R.dimen.snackbar_drawable_size).toInt())

            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                compoundDrawablePadding = resources.getDimension(R.dimen.margin_16).toInt()
                setCompoundDrawables(drawable, null, null, null)
            }
        }
    }
}

private fun Snackbar.removeSnackbarMargins() {
    (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
        marginEnd = 0
        marginStart = 0
        bottomMargin = 0
    }
}

fun ViewGroup.inflateCustomView(layoutId: Int) {
    LayoutInflater.from(context).inflate(layoutId, this, true)
    // These params replace any params the view already had, including margins set in XML.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun BaseFragment.showSuccessMessage(message: String) {
    showMessage(message, R.color.complementary_green_light, R.color.complementary_green)
}

fun BaseFragment.showErrorMessage(message: String) {
    showMessage(message, R.color.snackBarErrorMessageBackground, R.color.snackBarErrorMessageTextColor)
}

fun BaseFragment.showMessage(message: String, backgroundColor: Int? = null, textColor: Int? = null, actionText: String? = null,
                             onClickAction: (View.() -> Unit)? = null, actionTextColor: Int? = null, iconResId: Int? = null) {
    (activity as? BaseActivity)?.showMessage(message, backgroundColor, textColor, actionText, onClickAction, actionTextColor, iconResId)
}

/**
 * The fragment's snackbar with its colors and icon, as the account menu shows it.
 */
fun showSnackbarFromFragment(fragment: BaseFragment, message: String, backgroundColor: Int? = null, textColor: Int? = null,
                             icon: Int? = null) {
    fragment.showMessage(message, backgroundColor, textColor, null, null, null, icon)
}


fun BaseFragment.setKeyboardHideOnTouch(containerView: ViewGroup) {
    // Every touch event on the container, not only the first press, hides the keyboard and moves
    // focus to the container.
    containerView.setOnTouchListener { v, event ->
        hideKeyboardFromActivity(activity)
        v.requestFocus()
        // Returning false leaves the touch unconsumed, so the container's other touch handling
        // still runs.
        false
    }
}

fun hideKeyboardFromActivity(activity: Activity?) {
    // The focused view supplies the window token; with no focused view the keyboard is left as it
    // is.
    activity?.currentFocus?.let {
        it.hideKeyboard()
    }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun RecyclerView.addDividerItemDecoration(context: Context) {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

fun RecyclerView.addSpacingToRecyclerView(spacingValue: Int) {
    // spacingValue is a dimension resource id, resolved to pixels; for example 8dp at density 2
    // gives 16 px on all four sides, and a divider is added as well.
    val dimension = resources.getDimension(spacingValue).toInt()
    addItemDecoration(SpacingItemDecoration(dimension, dimension, dimension, dimension))
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

fun RecyclerView.smoothScrollToStart() {
    smoothScrollToPosition(0)
}

fun WebView.disposeWebView() {
    clearHistory()
    clearCache(true)
    removeAllViews()
    // pauseTimers acts on every WebView in the process, not only this one.
    pauseTimers()
    destroy()
}

fun Fragment.getEmailIntent(address: String, subject: String?, description: String?, htmlText: String?): Intent {
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The selector limits the chooser to apps that handle mailto links, while the SEND action
        // still carries the extras below.
        selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        description?.let { putExtra(Intent.EXTRA_TEXT, it) }
        htmlText?.let { putExtra(Intent.EXTRA_HTML_TEXT, it) }
    }
    return emailIntent
}

fun BaseFragment.openPdfView(uri: String, error: () -> Unit, onSuccess: (() -> Unit)?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(uri), getString(R.string.mime_type_pdf))
    activity?.packageManager?.let {
        // Without an app that can show PDFs, error runs instead; when the activity is null neither
        // callback runs.
        if (intent.resolveActivity(it) != null) {
            startActivity(intent)
            onSuccess?.invoke()
        } else {
            error()
        }
    }
}

fun BaseFragment.checkRuntimePermissions(requestCode: Int, vararg permissions: String, onSuccess: () -> Unit) {
    var showRequestPermission = false
    for (permission in permissions) {
        // One missing permission is enough to request the whole list again.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            showRequestPermission = true
            break
        }
    }

    if (showRequestPermission) {
        // The answer arrives later through the permission result callback with requestCode, and
        // onSuccess is not called on this path; with an empty list onSuccess runs at once.
        ActivityCompat.requestPermissions(activity as Activity, permissions, requestCode)
    } else {
        onSuccess.invoke()
    }
}

fun File.toAuthorizedUri(context: Context): Uri {
    // The authority comes from a string resource and has to match the FileProvider declared in the
    // manifest.
    return FileProvider.getUriForFile(context, context.getString(R.string.authorities), this)
}

fun String.fromHtml(): Spanned {
    // API 24 and later take an explicit parsing mode; older versions use the one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun TextView.setHtmlText(htmlText: String) {
    val spanned = htmlText.fromHtml()
    // LinkMovementMethod is what lets taps on links in the spanned text open them.
    movementMethod = LinkMovementMethod.getInstance()
    setLinksClickable(true)
    text = spanned
}

fun View.setClickListener(execute: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            execute()
        }

    })
}

fun TypedArray.populateTextViewFromXml(index: Int, function: () -> Unit) {
    // The callback runs only when the attribute at index was set in the XML.
    if (hasValue(index)) {
        function.invoke()
    }
}

fun Any.emptyString(): String {
    return ""
}

// The default arguments of loadUrl, setVisible and openPdfView as plain overloads, and as the
// $default forms that the Java callers use (Kotlin's own $default methods are hidden from javac).
fun ImageView.loadUrl(url: String?) = loadUrl(url, null)

/**
 * This overload hides as GONE, so the view gives up its layout space.
 */
fun View.setVisible(visible: Boolean) = setVisible(visible, View.GONE)

fun BaseFragment.openPdfView(uri: String, error: () -> Unit) = openPdfView(uri, error, null)

/**
 * Bit value 2 in mask marks errorImage as omitted; for example mask 2, or 3, gives null, and mask
 * 0 keeps the given errorImage.
 */
@JvmName("loadUrl\$default")
fun loadUrlDefault(view: ImageView, url: String?, errorImage: Int?, mask: Int, marker: Any?) =
    view.loadUrl(url, if (mask and 2 != 0) null else errorImage)

/**
 * Bit value 2 in mask marks invisibleVisibility as omitted, which then becomes GONE.
 */
@JvmName("setVisible\$default")
fun setVisibleDefault(view: View, visible: Boolean, invisibleVisibility: Int, mask: Int, marker: Any?) =
    view.setVisible(visible, if (mask and 2 != 0) View.GONE else invisibleVisibility)

/**
 * Bit value 4 in mask marks the third argument, onSuccess, as omitted, which then becomes null.
 */
@JvmName("openPdfView\$default")
fun openPdfViewDefault(fragment: BaseFragment, uri: String, error: () -> Unit, onSuccess: (() -> Unit)?, mask: Int, marker: Any?) =
    fragment.openPdfView(uri, error, if (mask and 4 != 0) null else onSuccess)
