/*
 * Tests the barcode scanner reached from the catalogue's search screen. A PNG of the code is drawn
 * with ZXing into a temporary folder, and its path is put in the camera.picture system property
 * for the preview to show; giveSurface then runs the preview's surface callbacks by hand. The
 * outcome is checked through navigation: a known code opens that product's detail with its id as
 * productID, and an unknown code opens the empty result showing the code. Camera permission is
 * granted before opening, or requested and then granted mid-test to show that scanning waits for
 * it.
 */
package com.lanrevo.wearenutrition.vademecumv2;

import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.current;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Scanning a product's barcode from the catalogue's search screen: the camera stand-in shows a
 * picture of a code (drawn here with ZXing), the detector reads it from the preview's frames.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * JUnit creates the folder before each test and deletes it after, so pictures do not pile up
     * between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        CatalogueHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        CatalogueHost.stopBackend();
    }

    @After
    public void takePictureAway() {
        // System properties outlive a test, so clearing this one keeps one test's picture from
        // being read in the next.
        System.clearProperty("camera.picture");
    }

    @Test
    public void scanningAKnownProductsBarcodeOpensItsDetail() throws Exception {
        // This code is expected to belong to product 6001, whose detail then opens.
        NavHostFragment host = scan("8400006001001", BarcodeFormat.EAN_13);
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.vademecumV2ProductDetailFragment);
        // The id arrives as a string argument, not an int.
        assertEquals("6001", current(host).requireArguments().getString("productID"));
        runUntil(() -> texts(current(host).requireView()).contains("Bebida Alfa Clásica vainilla"));
    }

    @Test
    public void scanningAnUnknownCodeShowsItOnTheEmptyResult() throws Exception {
        // A valid EAN-13 that no product in the catalogue is expected to carry.
        NavHostFragment host = scan("4006381333931", BarcodeFormat.EAN_13);
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.vademecumV2SearchResultEmptyFragment);
        runUntil(() -> texts(current(host).requireView()).contains("4006381333931"));
        current(host).requireView().findViewById(R.id.toolbar_view_right_icon).performClick(); // search again
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.vademecumV2SearchHomeFragment);
    }

    @Test
    public void closingTheScannerGoesBackToTheCatalogue() throws Exception {
        // No picture is set here: the scanner is only opened and then closed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NavHostFragment host = openScanner();
        current(host).requireView().findViewById(R.id.scan_close_button).performClick();
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.vademecumV2Fragment);
    }

    @Test
    public void theScannerAsksForTheCameraAndScansOnceItIsAllowed() throws Exception {
        // The permission is not granted yet, so opening the scanner must ask for it and read
        // nothing.
        System.setProperty("camera.picture", picture("8400006002008", BarcodeFormat.EAN_13).getPath());
        NavHostFragment host = openScanner();
        giveSurface(host);
        Activity activity = host.requireActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(R.id.vademecumV2ScanFragment, host.getNavController().getCurrentDestination().getId()); // nothing read yet

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting in the shadow application first makes later permission checks pass; the
        // activity's result callback then lets the scanner start.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.vademecumV2ProductDetailFragment);
        assertEquals("6002", current(host).requireArguments().getString("productID"));
    }

    /** The search screen's scanner, with the camera allowed and held up to a picture of the code. */
    private NavHostFragment scan(String code, BarcodeFormat format) throws Exception {
        // Granting before opening skips the permission request, so scanning can start as soon as
        // the surface exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("camera.picture", picture(code, format).getPath());
        NavHostFragment host = openScanner();
        giveSurface(host);
        return host;
    }

    private static NavHostFragment openScanner() throws InterruptedException {
        // Starts from the search screen as SearchTest reaches it.
        NavHostFragment host = SearchTest.openSearch();
        current(host).requireView().findViewById(AppIds.ViewIds.btn_scanner).performClick();
        CatalogueHost.idle();
        assertEquals(R.id.vademecumV2ScanFragment, host.getNavController().getCurrentDestination().getId());
        return host;
    }

    /** The window gives the preview its surface (Robolectric's holder only keeps the callbacks). */
    private static void giveSurface(NavHostFragment host) {
        // The preview's first child is expected to be the SurfaceView that the camera draws into.
        SurfaceView surface = (SurfaceView) ((ViewGroup) current(host).requireView().findViewById(R.id.scan_camera_preview)).getChildAt(0);
        // The callbacks are copied first, because a callback run here may add or remove callbacks
        // on the holder while the loop goes on.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getHolder());
        }
        CatalogueHost.idle();
    }

    private File picture(String code, BarcodeFormat format) throws Exception {
        // 600 by 240 is the requested size; ZXing may widen it to fit the code, so the image takes
        // the matrix's own size.
        BitMatrix bars = new MultiFormatWriter().encode(code, format, 600, 240);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                // Set bits become black bars on white.
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        // The file is named after the code, so two codes in one test do not overwrite each other.
        File file = folder.newFile(code + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
