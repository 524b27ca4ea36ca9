// Stand-in for the bundled barcode scanner library's capture manager, under the name the scanner
// screen uses: it runs the scanner view for an activity and returns the code read to the screen
// that started it (RESULT_OK with SCAN_RESULT and SCAN_RESULT_FORMAT), or closes the activity
// cancelled when nothing is read before the inactivity timer runs out. There is no camera: the
// camera permission is asked for and, once granted, the preview is resumed.
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

public class ScanManager {
    public static final int CAMERA_PERMISSION_REQUEST = 250;
    private static final long INACTIVITY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    public final ScannerView scannerView;
    public boolean showDialogs = true;
    public String statusMessage;
    public boolean destroyed;
    public int orientationLock = -1;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CountDownTimer timer = new CountDownTimer(INACTIVITY_MS, INACTIVITY_MS) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (!destroyed) {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    };
    public final ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(final Result result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    returnResult((PreviewView.ScannedCode) result);
                }
            });
        }
    };

    public ScanManager(Activity activity, ScannerView scannerView) {
        this.activity = activity;
        this.scannerView = scannerView;
    }

    /** Keeps the orientation lock of a saved state; a status message may come with the intent. */
    public void initFromIntent(Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orientationLock = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", -1);
        }
        if (intent != null && intent.hasExtra("PROMPT_MESSAGE")) {
            statusMessage = intent.getStringExtra("PROMPT_MESSAGE");
            scannerView.setStatusText(statusMessage);
        }
    }

    public void openCamera() {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scannerView.previewView.resume();
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scannerView.previewView.resume();
            } else {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    }

    private void returnResult(PreviewView.ScannedCode code) {
        if (destroyed) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("SCAN_RESULT", code.text);
        data.putExtra("SCAN_RESULT_FORMAT", code.format);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
