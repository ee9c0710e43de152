/*
 * Scans product barcodes with the camera and routes each result. Once the activity is created, the
 * fragment checks the camera permission, then starts a CameraManager preview whose detection
 * callback hands over each decoded string. That string is compared with the barcodes of the
 * products passed in as navigation arguments. A match navigates to product detail with that
 * product's id; otherwise the empty-result screen gets the raw code.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.scan.camera.CameraManager
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions
import kotlinx.android.synthetic.main.fragment_vademecumv2_scan.*
import library.core.common.ui.BaseFragment

class VademecumV2ScanFragment : BaseFragment() {

    private val navArgs: VademecumV2ScanFragmentArgs by navArgs()
    /**
     * Overwritten on every detection; empty when the last scan matched no product.
     */
    private var matchedProductId = ""

    private lateinit var scanCodeManager: CameraManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_vademecumv2_scan, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkCameraPermission()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        scan_close_button.setOnClickListener {
            findNavController().navigate(VademecumV2Directions.toVademecum())
        }
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 must match the branch in onRequestPermissionsResult; scanning
            // starts only if the first result there is granted, so a denial leaves no preview.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 101)
        } else {
            startScanning()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanning()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCAN_CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                startScanning()
            }
        }
    }

    private fun startScanning() {
        // A fresh CameraManager is built on each start; the preview view is attached before the
        // camera source is created and the preview started, and the detection callback is
        // registered last.
        scanCodeManager = CameraManager()
        scan_camera_preview.also {
            scanCodeManager.setCameraPreview(it)
        }
        scanCodeManager.apply {
            createCameraSource(requireActivity())
            startPreview(requireActivity())
            setDetectionCallback { handleProductId(it) }
        }
    }

    private fun handleProductId(lastResult: String) {
        findProductId(lastResult).also {
            matchedProductId = it
        }
        when(matchedProductId.isNotBlank()) {
            true -> findNavController().navigate(
                SearchFragmentDirections.toProductDetail(
                    getString(R.string.vademecum_search_title),
                    matchedProductId,
                    productsInformation = getViewModel().productsInformation
                )
            )
            // Passes lastResult, since matchedProductId is empty in this branch.
            false -> findNavController().navigate(SearchFragmentDirections.toSearchResultEmpty(lastResult))
        }
    }
    /**
     * Linear search over every product and each of its barcodes, returning the first exact match;
     * a scan of "123" against a product with barcodes ["9", "123"] returns that product's id. An
     * empty list or no match gives "".
     */
    private fun findProductId(result: String): String {
        for (it  in getViewModel().productsInformation.products) {
            if (it.barcode.isNotEmpty()) {
                for (barcode in it.barcode) {
                    if (barcode == result) {
                        return it.id
                    }
                }
            }
        }
        return ""
    }

    /**
     * Returns the navigation arguments, whose product list is both searched here and forwarded to
     * the detail screen.
     */
    private fun getViewModel(): VademecumV2ScanFragmentArgs {
        return navArgs
    }

    companion object {
        private const val SCAN_CAMERA_REQUEST = 2133
    }
}
