/*
 * Answers a page's file-upload request with a camera photo. The WebView's callback is kept in the
 * activity until the result arrives in onActivityResult with request code 1. On Android 6.0 and
 * later, the callback is stored first and the camera starts only when requestCameraPermissions
 * reports every permission held; otherwise the flow resumes in onRequestPermissionsResult. On
 * older versions, any pending callback is answered with null and then replaced.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import java.io.File;

final class FileChooserListener implements VideoChromeClient.FileChooserListener {
    private EmbeddedBrowserActivity activity;


    @Override
    public void onFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stored before the permission check so onRequestPermissionsResult can answer or reuse
            // it once the user responds.
            activity.filePathCallback = filePathCallback;
            // False means a permission dialog is now pending, so the method returns and keeps the
            // callback for the permission result.
            if (EmbeddedBrowserActivity.requestCameraPermissions(activity)) {
                activity.filePathCallback = filePathCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = EmbeddedBrowserActivity.createImageFile();
                    takePictureIntent.putExtra("PhotoPath", activity.cameraImagePath);

                    // Continue only if the File was successfully created
                    if (photoFile != null) {

                        // The "file:" prefix lets onActivityResult parse the path back into a Uri.
                        activity.cameraImagePath = "file:" + photoFile.getAbsolutePath();
                        Uri fileURI = Uri.fromFile(photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                fileURI);
                    } else {
                        takePictureIntent = null;
                    }
                }
                if (takePictureIntent != null && takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(takePictureIntent, 1);
                } else if (activity.filePathCallback != null) {
                    activity.filePathCallback.onReceiveValue(null);
                    activity.filePathCallback = null;
                }
            }

        } else {
            // Answering the older callback with null before replacing it releases the earlier
            // chooser.
            if (activity.filePathCallback != null) {
                activity.filePathCallback.onReceiveValue(null);
            }
            activity.filePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = EmbeddedBrowserActivity.createImageFile();
                takePictureIntent.putExtra("PhotoPath", activity.cameraImagePath);
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    activity.cameraImagePath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            if (takePictureIntent != null && takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(takePictureIntent, 1);
            } else if (activity.filePathCallback != null) {
                activity.filePathCallback.onReceiveValue(null);
                activity.filePathCallback = null;
            }

        }
    }

    FileChooserListener(EmbeddedBrowserActivity activity) {
        this.activity = activity;
    }
}
