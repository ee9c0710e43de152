// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_vademecumv2_scan (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vademecumv2_scan

import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.scan.ui.widget.CameraPreview

/**
 * Uncached, and throws without a fragment view, where synthetics cached the view and gave null.
 */
val Fragment.scan_close_button: ImageButton
    get() = requireView().findViewById(R.id.scan_close_button)

val Fragment.scan_camera_preview: CameraPreview
    get() = requireView().findViewById(R.id.scan_camera_preview)
