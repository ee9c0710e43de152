/*
 * Shows a full-size overlay while loading and hides it otherwise. setLoading updates the progress
 * bar and then starts one of two opposite alpha animations. Each animation sets the final
 * visibility when it ends.
 */
package library.core.common.ui.widget.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.ContentLoadingProgressBar
import library.core.R
import library.core.common.extensions.setLoadingVisible

class LoadingView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val fadeOut: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
    private val fadeIn: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        LayoutInflater.from(context).inflate(R.layout.compound_loading, this, true)
        setBackgroundResource(R.color.loadingBackground)
        this.attachUpdateListeners()
        // Returning true consumes every touch, so views underneath get no input while the overlay
        // is shown.
        this.setOnTouchListener { _, _ -> true }
    }

    private fun attachUpdateListeners() {
        fadeOut.addUpdateListener(createUpdateListener(View.GONE))
        fadeIn.addUpdateListener(createUpdateListener(View.VISIBLE))
    }

    /**
     * Alpha follows the animated value on each frame. Visibility changes only when the fraction
     * reaches 1, so fadeOut makes the view GONE after alpha hits 0.
     */
    private fun createUpdateListener(visibility: Int): ValueAnimator.AnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        alpha = animator.animatedValue as Float
        if (animator.animatedFraction == 1f) {
            this@LoadingView.visibility = visibility
        }
    }

    fun setLoading(loading: Boolean) {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).setLoadingVisible(loading)

        if (loading) {
            show()
        } else {
            hide()
        }
    }

    private fun hide() {
        // Both animators are cancelled first so that only one of them drives alpha. Without this,
        // a quick show after hide would let the finishing fade-out set GONE.
        fadeOut.cancel()
        fadeIn.cancel()
        fadeOut.start()
    }

    private fun show() {
        fadeOut.cancel()
        fadeIn.cancel()
        fadeIn.start()
    }
}
