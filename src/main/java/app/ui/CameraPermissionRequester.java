/*
 * Asks the user for the camera permission when the chrome client reports that a page needs it.
 * Nothing is asked when the permission is already granted, or below Android 6.0, where runtime
 * permission requests do not exist.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

final class CameraPermissionRequester implements VideoChromeClient.PermissionHandler {
    private EmbeddedBrowserActivity activity;

    CameraPermissionRequester(EmbeddedBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean camera_grantedC2r = activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            List<String> listPermissionsNeededC2r = new ArrayList<>();
            if (!camera_grantedC2r) {
                listPermissionsNeededC2r.add(Manifest.permission.CAMERA);
            }

            if (!listPermissionsNeededC2r.isEmpty()) {
                // Request code 111 is the one requestCameraPermissions also uses; the answer
                // arrives in EmbeddedBrowserActivity.onRequestPermissionsResult, which does not
                // look at the code.
                activity.requestPermissions(listPermissionsNeededC2r.toArray(new String[listPermissionsNeededC2r.size()]), 111);
            }
        }
    }
}
