package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {
    private static ActivityController<QrScannerActivity> open() {
        // As the forgot-card-code screen starts it, with the camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class)
                .putExtra("SCAN_ORIENTATION_LOCKED", false);
        return Robolectric.buildActivity(QrScannerActivity.class, intent).setup();
    }

    private static PreviewView preview(Activity activity) {
        return (PreviewView) activity.findViewById(R.id.zxing_barcode_surface);
    }

    @Test
    public void aCardCodeInFrontOfTheCameraGoesBackToTheScreenThatAsked() throws Exception {
        QrScannerActivity activity = open().get();
        Bitmap frame = new BarcodeBitmap("6001000012345670", "QR_CODE", 300, 300).createBitmap();

        assertTrue(preview(activity).decodeFrame(frame));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("6001000012345670", result.getStringExtra("SCAN_RESULT"));
        assertEquals("QR_CODE", result.getStringExtra("SCAN_RESULT_FORMAT"));
    }

    @Test
    public void aFrameWithoutACodeKeepsTheScannerOpen() {
        QrScannerActivity activity = open().get();
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        assertFalse(preview(activity).decodeFrame(blank));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // The bar heads the scanner with its own title and no side-menu button.
        assertEquals("Scan QR code", activity.headerTitle.getText().toString());
        assertFalse(activity.findViewById(R.id.base_drawer_button).isShown());
    }
}
