/*
 * Hosts a WebView that loads a page URL and lets that page fill file-upload fields with photos
 * taken by the camera. onCreate runs integrity checks, configures the WebView and wires
 * BrowserPageClient, VideoChromeClient and its three listeners. It then starts SsoUrlTask or
 * DefaultUrlTask, which build the URL on a background thread and load it on the main thread. An
 * upload goes from FileChooserListener through a runtime permission request and the camera intent
 * to onActivityResult, which passes the resulting Uri to the pending filePathCallback. currentUrl
 * and intent are static, so every instance shares them.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class EmbeddedBrowserActivity extends BaseActivity {

    /**
     * Shared by all instances. onCreate and onResume overwrite it from the "url" extra, and
     * DefaultUrlTask may overwrite it again with $OAUTH and $PCN substituted.
     */
    private static String currentUrl;
    private static Intent intent;
    /**
     * Read from the "title" extra in onCreate and written to toolbarTitle in onResume.
     */
    private String pageTitle;
    private VideoChromeClient chromeClient;
    private WebView webView;
    /**
     * Package-private so BrowserPageClient can show and hide it around page loads.
     */
    ProgressBar progressBar;
    private Uri cameraUri = null;
    /**
     * Gates the WebView's onResume and onPause calls and the URL reload in onResume.
     */
    private Boolean webViewInitialized = false;
    private boolean userAgentEnabled;
    boolean isDesign1Enabled;
    /**
     * "file:"-prefixed path of the photo file the camera is told to write. onActivityResult falls
     * back to it when the camera returns no URI.
     */
    String cameraImagePath;
    /**
     * Created in onCreate by a reflective call. During page loads it is shown instead of the
     * progress bar when design1 and SSO are both enabled.
     */
    Dialog loadingDialog;
    /**
     * Single-Uri upload callback, used only by the branch of onActivityResult for Android versions
     * below API 21.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri upload callback from the chooser. Each code path that finishes or abandons
     * an upload calls onReceiveValue and then sets the field to null, so a later chooser starts
     * with a fresh callback.
     */
    ValueCallback<Uri[]> filePathCallback;
    /**
     * Set at the end of onCreate from a reflective call. BrowserPageClient reads it to pick the
     * loading indicator.
     */
    boolean ssoEnabled;
    /**
     * Must be true, together with the is_sso_configured resource, for SsoUrlTask to put token
     * values into the URL.
     */
    boolean fingerprintEnabled;

    static String getCurrentUrl() {
        return currentUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, checked or not, goes through rethrow unchanged, so a failed reflective
        // call shows up as its original exception.
        try {
            // Integrity checks; a mismatch aborts start-up
            Context baseContext = getBaseContext();
            // A check runs only when an application context is available; with a null base context
            // it is skipped rather than failing.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // checkInstance receives this object's hashCode. On a mismatch, TamperException
                // ends onCreate before super.onCreate runs, so no layout is ever built.
                IntegrityResult instanceResult = IntegrityChecks.checkInstance(applicationContext, hashCode());
                int expected = instanceResult.expectedValue();
                int actual = instanceResult.actualValue();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 128);
                    throw new TamperException("-110850956");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                IntegrityResult applicationResult = IntegrityChecks.checkApplication(applicationContext1, 0);
                int expected = applicationResult.expectedValue();
                int actual = applicationResult.actualValue();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 4);
                    throw new TamperException("-110850956");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                // fileList().length is the number of entries in the app's private files directory,
                // and it is passed to the check as the count found.
                FileListResult fileResult = IntegrityChecks.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileResult.expectedValue();
                if (fileResult.actualValue() != expected) {
                    // Joins each name list with ", " inside parentheses; for example, expected
                    // names a and b give "(a, b)", and a null list gives "()".
                    List<String> details = new ArrayList<>();
                    String expectedFiles = "";
                    if (fileResult.expectedFiles() != null) {
                        Iterator<String> iterator = fileResult.expectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedFiles + ")");
                    String foundFiles = "";
                    if (fileResult.foundFiles() != null) {
                        Iterator<String> iterator = fileResult.foundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundFiles = foundFiles + iterator.next();
                            if (iterator.hasNext()) {
                                foundFiles = foundFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + foundFiles + ")");
                    throw new TamperException("-110850956");
                }
            }
            // Reached only after all three checks pass.
            super.onCreate(savedInstanceState);
            userAgentEnabled = getResources().getBoolean(R.bool.is_webview_user_agent_enabled);
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            selectedMenuIndex = -1;
            // Restores the saved PaymentGateway by writing it into a static field of a class
            // resolved through ReflectionLoader. onSaveInstanceState reads the same field, and
            // both tasks read it when building token values.
            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.BROWSER_STATE_KEY)) {
                PaymentGateway savedGateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.BROWSER_STATE_KEY);
                ((Class) ReflectionLoader.resolveClass((char) (21902 + "".indexOf('0')), (47 - (ViewConfiguration.getEdgeSlop() >> 16)), 5 + (TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)))).getField("setHideOnContentScrollEnabled").set(null, savedGateway);
            }
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View embeddedBrowserLayout = inflater.inflate(R.layout.embedded_browser_web, null, false);
            RelativeLayout nonVideoLayout = embeddedBrowserLayout.findViewById(R.id.nonVideoLayout);
            // The inflated browser content is pushed below the base layout's top area by
            // contentTopPadding.
            nonVideoLayout.setPaddingRelative(0, contentTopPadding, 0, 0);
            if (customFontEnabled) {
                String fontPath = getResources().getString(R.string.primary_font);
                Object tf = null;
                AssetManager assetManager = getResources().getAssets();
                if (!TextUtils.isEmpty(fontPath)) {
                    try {
                        // A reflective call receives the AssetManager and the font path, and its
                        // result is treated as an InputStream and closed. Only a non-null result
                        // leads to the typeface being built from the assets and applied to the
                        // toolbar title.
                        tf = invokeHidden((char) TextUtils.getCapsMode("", 0, 0), KeyEvent.getDeadChar(0, 0), ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4), "IconCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, assetManager, fontPath);
                        if (tf != null) {
                            try {
                                ((java.io.InputStream) tf).close();
                                Typeface tf1 = Typeface.createFromAsset(getAssets(), fontPath);
                                toolbarTitle.setTypeface(tf1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
            toolbarTitle.setText(pageTitle);
            // Index 0 puts the browser layout first among parentLayout's children, so later
            // children are drawn above it.
            parentLayout.addView(embeddedBrowserLayout, 0);
            progressBar = (ProgressBar) findViewById(R.id.progressBar1);
            webView = (WebView) findViewById(R.id.webView);
            if (userAgentEnabled) {
                String embeddedBrowserAgent = getResources().getString(R.string.webview_embedded_browser_agent);
                webView.getSettings().setUserAgentString(embeddedBrowserAgent);
            }
            // JavaScript and DOM storage are on so script-driven pages work. Built-in zoom is
            // pinch-only because the on-screen zoom controls are hidden.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false); //for hiding zoom controls.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
            // LOAD_NO_CACHE sends every load to the network and ignores cached copies.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setUseWideViewPort(true);
            // When the resource-provided agent is disabled, a fixed mobile user agent string is
            // used instead.
            if (!userAgentEnabled) {
                webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
            }
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().supportZoom();

            //Custom WebViewClient
            webView.setWebViewClient(new BrowserPageClient(this));

            // Chrome Client for video stream
            View nonVideoLayouts = findViewById(R.id.nonVideoLayout);
            ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
            View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
            this.chromeClient = new VideoChromeClient(nonVideoLayouts, videoLayout, loadingView);
            // Each listener keeps this activity and writes into its package-private fields;
            // FileChooserListener, for example, sets filePathCallback and cameraImagePath.
            chromeClient.fullscreenListener = new FullscreenToggleListener(this);
            chromeClient.fileChooserListener = new FileChooserListener(this);
            chromeClient.permissionHandler = new CameraPermissionRequester(this);
            webView.setWebChromeClient(chromeClient);

            // Action Bar
            Drawable drawable = DrawableHelper.getDrawable(this, R.drawable.titlebar_background);
            titleBar.setBackground(drawable);
            // intent and currentUrl are static, so the values from the newest onCreate or onResume
            // replace those of any other instance.
            intent = getIntent();
            currentUrl = intent.getStringExtra("url");
            pageTitle = intent.getStringExtra("title");
            // A reflective call given this Context and the key "loginssoFromFinger" decides which
            // task builds the URL. When it is true, SsoUrlTask runs and the same key is then
            // passed false through another call, so the SSO path follows one true value once.
            boolean ssoFromFinger = (Boolean) invokeHidden((char) (TextUtils.getOffsetBefore("", 0) + 21901), 47 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0) + 6, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class}, this, "loginssoFromFinger");
            if (ssoFromFinger) {
                //sso enabled
                new SsoUrlTask().execute();
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                invokeHidden((char) (21901 - TextUtils.getCapsMode("", 0, 0)), (47 - Gravity.getAbsoluteGravity(0, 0)), 5 - (quartSeconds > 0.0 ? 1 : (quartSeconds == 0.0 ? 0 : -1)), "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, Boolean.class}, this, "loginssoFromFinger", !ssoFromFinger);
            } else {
                // Otherwise DefaultUrlTask loads the intent's "url" extra, substituting tokens
                // only when SSO is configured and the URL asks for them.
                new DefaultUrlTask().execute();
            }
            // Assigned after the task starts. onPostExecute and the page-load callbacks run later
            // on the main thread, after onCreate returns, so they see these values.
            ssoEnabled = (Boolean) invokeHidden((char) ("".indexOf('0', 0) + 21902), 47 - KeyEvent.getDeadChar(0, 0), android.os.Process.getGidForName("") + 6, "read", new Class<?>[]{Activity.class}, this);
            this.isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            // Built by a reflective factory given this Context. BrowserPageClient.onPageStarted
            // calls show() on it without a null check when the dialog branch is taken.
            this.loadingDialog = (Dialog) invokeHidden((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901), (ViewConfiguration.getTapTimeout() >> 16) + 47, TextUtils.lastIndexOf("", '0', 0, 0) + 6, "MediaSessionCompat$QueueItem", new Class<?>[]{Context.class}, this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Integrity checks; a mismatch aborts handling
        Context baseContext = getBaseContext();
        // The environment check needs an application context and is skipped without one; the
        // runtime check below runs unconditionally.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            EnvironmentResult environmentResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = environmentResult.expectedValue();
            if (environmentResult.actualValue() != expected) {
                new ArrayList<>().add(environmentResult.detail());
                throw new TamperException("1569458900");
            }
        }
        RuntimeResult runtimeResult = IntegrityChecks.checkRuntime(0);
        int expected = runtimeResult.expectedValue();
        if (runtimeResult.actualValue() != expected) {
            new ArrayList<>().add(runtimeResult.detail());
            throw new TamperException("1569458900");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean request_granted = true;
        // One denial fails the whole request: the pending upload callback gets null so the page's
        // chooser is released, and no camera starts. An empty grantResults, as when the request is
        // interrupted, leaves request_granted true.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                request_granted = false;
                break;
            }
        }
        // The camera starts if any one of camera, read or write storage is held.
        if (request_granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean camera_granted = checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED;
            boolean read_granted = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED;
            boolean write_granted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED;

            if (camera_granted || read_granted || write_granted) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                if (captureIntent.resolveActivity(getPackageManager()) != null) {
                    // createImageFile only names a timestamped JPEG in the public Pictures
                    // directory without creating it; the camera app writes it through
                    // EXTRA_OUTPUT.
                    File photoFile = createImageFile();
                    captureIntent.putExtra("PhotoPath", cameraImagePath);

                    if (photoFile != null) {
                        // The "file:" prefix lets onActivityResult turn the path back into a Uri
                        // with Uri.parse when the camera returns no URI.
                        cameraImagePath = "file:" + photoFile.getAbsolutePath();
                        Uri uri = Uri.fromFile(photoFile);
                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else {
                        captureIntent = null;
                    }
                }

                if (captureIntent != null && captureIntent.resolveActivity(getPackageManager()) != null) {
                    // Request code 1 is the only code onActivityResult handles.
                    startActivityForResult(captureIntent, 1);
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for any other request code are dropped here and not passed to super.
        if (requestCode != 1) {
            return;
        }
        // API 21 and later answer the multi-Uri filePathCallback; older versions answer
        // uploadMessage.
        if (Build.VERSION.SDK_INT >= 21) {
            Bitmap cameraPhoto = null;
            Uri[] uris = null;

            if (requestCode == 1 && filePathCallback != null) {
                // A cancelled or failed capture leaves uris null, so the page receives null.
                if (resultCode == Activity.RESULT_OK) {
                    // A null data Intent is the usual case when EXTRA_OUTPUT was given, so the
                    // photo is taken from cameraImagePath and decoded for re-insertion.
                    if (intent == null) {
                        if (cameraImagePath == null) {
                            uris = null;
                        } else {
                            uris = new Uri[]{Uri.parse(cameraImagePath)};
                            try {
                                cameraPhoto = loadBitmap(getApplicationContext(), Uri.parse(cameraImagePath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // When the Intent carries a URI, that URI is both returned and decoded,
                        // and cameraImagePath is ignored.
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                            try {
                                cameraPhoto = loadBitmap(getApplicationContext(), Uri.parse(dataString));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // If the Intent has no URI, cameraImagePath is returned but no bitmap
                            // is decoded, so the MediaStore step below is skipped.
                            if (cameraImagePath == null) {
                                uris = null;
                            } else {
                                uris = new Uri[]{Uri.parse(cameraImagePath)};
                            }
                        }
                    }
                }

                // A decoded bitmap is inserted into MediaStore, and the returned content URI
                // replaces uris. If insertImage returns null, the earlier uris are restored.
                if (cameraPhoto != null) {
                    Uri[] fallbackUris = uris;
                    uris = new Uri[1];
                    Context applicationContext = getApplicationContext();
                    Context baseContext = getBaseContext();
                    Context checkedContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    if (checkedContext != null) {
                        // An environment check guards this step as well and throws before the
                        // callback is answered.
                        EnvironmentResult environmentResult = IntegrityChecks.checkEnvironment(new CheckContext(checkedContext), 0);
                        int expected = environmentResult.expectedValue();
                        if (environmentResult.actualValue() != expected) {
                            new ArrayList<>().add(environmentResult.detail());
                            throw new TamperException("-575210993");
                        }
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    cameraPhoto.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // Dynamically generate file path
                    String dynamicFilePath = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), cameraPhoto, "Title" + System.currentTimeMillis(), null);
                    if (dynamicFilePath != null) {
                        uris[0] = Uri.parse(dynamicFilePath);
                    } else {
                        uris = fallbackUris;
                    }
                }

                // The callback is answered and then cleared, so a stale callback is not answered a
                // second time.
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
            } else {
                // With no pending callback, the result goes to super.
                super.onActivityResult(requestCode, resultCode, intent);
            }
        } else {
            // In this branch, a camera result without data returns cameraUri and a picker result
            // returns the Intent's data. An exception is shown as a toast and null is returned.
            if (requestCode == 1 && uploadMessage != null) {
                Uri result = null;
                if (requestCode == 1) {
                    if (uploadMessage == null) {
                        return;
                    }
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            if (intent == null) {
                                //Photo from camera
                                result = cameraUri;
                            } else {
                                //From file explorer
                                result = intent.getData();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
                        }
                    }
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            } else super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Decodes in two passes: first only the bounds, to choose a sample size, then the downsampled
     * pixels. It then rotates by the EXIF orientation, read from picUri.getPath() as a file path.
     */
    private static Bitmap loadBitmap(Context context, Uri picUri) throws IOException {
        Bitmap b = null;

        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. The stream is
        // reopened for the second pass because the first pass consumed it.
        o.inJustDecodeBounds = true;

        InputStream inputStream = context.getContentResolver().openInputStream(picUri);
        BitmapFactory.decodeStream(inputStream, null, o);
        inputStream.close();

        int scale = calculateInSampleSize(o);

        o.inJustDecodeBounds = false;
        o.inSampleSize = scale;
        inputStream = context.getContentResolver().openInputStream(picUri);
        b = BitmapFactory.decodeStream(inputStream, null, o);
        inputStream.close();

        int rotate = 0;
        ExifInterface exif = new ExifInterface(picUri.getPath());
        int orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        // Only the 90, 180 and 270 rotations are handled; mirrored or other orientations leave
        // rotate at 0 and return the bitmap as decoded.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
        }

        return rotate == 0 ? b : RoundedCornerTransformation.rotate(b, rotate);
    }

    /**
     * Picks an integer sample size so each side is roughly within 1024 and the sampled pixel count
     * is at most 2×1024×1024. For 3000 high and 4000 wide, the ratios are round(2.93)=3 and
     * round(3.91)=4, so 3 is chosen. 12,000,000/9 is about 1.33M pixels, under the 2,097,152 cap,
     * so 3 is returned; BitmapFactory rounds a non-power of two down, so 3 acts as 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int IMAGE_MAX_SIZE = 1024;
        int inSampleSize = 1;

        // An image within 1024 on both sides keeps sample size 1, which means full resolution.
        if (height > IMAGE_MAX_SIZE || width > IMAGE_MAX_SIZE) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) IMAGE_MAX_SIZE);
            final int widthRatio = Math.round((float) width / (float) IMAGE_MAX_SIZE);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = IMAGE_MAX_SIZE * IMAGE_MAX_SIZE * 2;

            // Raises the size by one until the pixels per sample fit the cap. For example, 1100
            // high and 10000 wide start at min(1, 10)=1; 11M exceeds the cap, 2 gives 2.75M, still
            // over, and 3 gives about 1.22M, which stops the loop at 3.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }

        return inSampleSize;
    }

    /**
     * Names, without creating it, a file images_<yyyyMMdd_HHmmss>.jpg in the shared Pictures
     * directory; two calls within the same second give the same name.
     */
    static File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        return new File(storageDir, "images_" + timeStamp + ".jpg");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            // Reads the PaymentGateway from the static field that onCreate restores into, and
            // stores it under BROWSER_STATE_KEY so a recreated activity can put it back.
            Serializable paymentData = (Serializable) ((Class) ReflectionLoader.resolveClass((char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 21900), (47 - KeyEvent.getDeadChar(0, 0)), (5 + View.MeasureSpec.getSize(0)))).getField("setHideOnContentScrollEnabled").get(null);
            savedInstanceState.putSerializable(PackageConstants.BROWSER_STATE_KEY, paymentData);
            // Always call the superclass so it can save the view hierarchy state
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each time this callback is delivered, the requested orientation is reset to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        try {
            selectedMenuIndex = -1;
            super.onResume();
            // Re-reads the static intent and currentUrl, replacing any token-substituted URL that
            // DefaultUrlTask stored earlier.
            intent = getIntent();
            currentUrl = intent.getStringExtra("url");

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.embedded_browser_web, null, false);
            RelativeLayout r = (RelativeLayout) v.findViewById(R.id.nonVideoLayout);
            r.setPaddingRelative(0, contentTopPadding, 0, 0);

            toolbarTitle.setText(pageTitle);
            // The WebView resumes and a URL is reloaded only when webViewInitialized is true,
            // using the same "loginssoFromFinger" choice and reset as onCreate.
            if (webViewInitialized) {
                try {
                    webView.onResume();

                    boolean ssoEnabled = (Boolean) invokeHidden((char) (View.getDefaultSize(0, 0) + 21901), 47 + View.resolveSize(0, 0), TextUtils.indexOf("", '0') + 6, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class}, this, "loginssoFromFinger");
                    if (!ssoEnabled) {
                        new DefaultUrlTask().execute();
                    } else {
                        //sso enabled
                        new SsoUrlTask().execute();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        invokeHidden((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901), (95 - android.text.AndroidCharacter.getMirror('0')), ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 4), "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, Boolean.class}, this, "loginssoFromFinger", !ssoEnabled);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }


            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewInitialized) {
            try {
                // stopLoading cancels any in-flight load while the activity is hidden; a failure
                // is ignored.
                webView.onPause();
                webView.stopLoading();
            } catch (Exception ex) {
                ex.getMessage();

            }


        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy(), because WebView expects to
            // be detached from the view system before it is destroyed.
            ViewGroup parentViewGroup = (ViewGroup) webView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(webView);
            }
            webView.destroy();

        }
        super.onDestroy();
    }

    /**
     * Returns true when camera, read and write storage are all held. Otherwise it asks for the
     * missing ones with code 111 and returns false, and the flow continues in
     * onRequestPermissionsResult. Below API 23 it returns false without asking.
     */
    static boolean requestCameraPermissions(EmbeddedBrowserActivity activity) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);
            int readPermission = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (cameraPermission == PackageManager.PERMISSION_DENIED && cameraPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (readPermission == PackageManager.PERMISSION_DENIED && readPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writePermission == PackageManager.PERMISSION_DENIED && writePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (listPermissionsNeeded.isEmpty()) {
                return true;
            }
            activity.requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
        }
        return false;
    }

    /**
     * Builds the page URL from the shared currentUrl on a background thread and loads it in
     * onPostExecute on the main thread.
     */
    private final class DefaultUrlTask extends AsyncTask<Void, Void, Object> {
        private static final byte XOR_KEY = 102;
        private EmbeddedBrowserActivity activity = EmbeddedBrowserActivity.this;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // A reflective check run with the activity. When it returns false, the
                // not_connected text is shown through another reflective call and the task is
                // cancelled, so doInBackground does not run and onPostExecute is not called.
                if (!((Boolean) invokeHidden((char) ((threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)) + 21900), View.MeasureSpec.getSize(0) + 47, 5 - (ViewConfiguration.getPressedStateDuration() >> 16), "MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, this.activity))) {
                    String string = this.activity.getResources().getString(R.string.not_connected);
                    invokeHidden((char) (21900 - "".indexOf('0')), (android.os.Process.getGidForName("") + 48), (KeyEvent.normalizeMetaState(0) + 5), "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, this.activity, string, true);
                    cancel(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            String urlToLoad;

            try {
                try {
                    String didSSOFail = activity.getString(R.bool.is_sso_configured);
                    // Substitution happens only when is_sso_configured reads as true and the URL
                    // contains "OAUTH" or "PCN".
                    if (new Boolean(didSSOFail) && (EmbeddedBrowserActivity.getCurrentUrl().contains("OAUTH") || EmbeddedBrowserActivity.getCurrentUrl().contains("PCN"))) {

                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        PaymentGateway preferenceUtil = (PaymentGateway) ((Class) ReflectionLoader.resolveClass((char) ((android.os.Process.myTid() >> 22) + 21901), 48 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), 5 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled").get(null);
                        // The account's Pcn value is substituted for $PCN and also passed, with
                        // the key "PCN" and the application context, to a reflective call.
                        String oauthValue = preferenceUtil.getAccount().getPcn().toString();

                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        PaymentGateway preferenceUtils = (PaymentGateway) ((Class) ReflectionLoader.resolveClass((char) ((fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 21901), 46 - TextUtils.indexOf("", '0', 0, 0), (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 4)).getField("setHideOnContentScrollEnabled").get(null);
                        // getOauthToken receives the activity, the Pcn value and two strings
                        // produced at runtime by decode.
                        String fingerPrintOauthValue = preferenceUtils.getOauthToken(activity, oauthValue, decode("UFjyIHOdVLAWWaaFZTRJMIihQPR7TltDJI6sLK9lLu37F5SRGziNJtbF").intern(), decode("B1JCTBwIDSYNVQI=").intern());

                        invokeHidden((char) (TextUtils.indexOf("", '0') + 21902), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (ViewConfiguration.getTapTimeout() >> 16) + 5, "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, activity.getApplicationContext(), "PCN", oauthValue);

                        // Both replacements write the shared static currentUrl; for example,
                        // "...?t=$OAUTH&p=$PCN" becomes "...?t=<token>&p=<pcn>", and getCurrentUrl
                        // then returns that form.
                        currentUrl = EmbeddedBrowserActivity.getCurrentUrl().replace("$OAUTH", fingerPrintOauthValue);
                        currentUrl = EmbeddedBrowserActivity.getCurrentUrl().replace("$PCN", oauthValue);
                    }
                    EmbeddedBrowserActivity.getCurrentUrl();
                    urlToLoad = EmbeddedBrowserActivity.getCurrentUrl();
                } catch (Exception ex) {
                    ex.getMessage();
                    // Any exception yields "", which onPostExecute treats as a failure.
                    urlToLoad = "";
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
            return urlToLoad;
        }


        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                String urlToLoad;
                // A null result or the "" returned on failure shows the misconfiguration message.
                // loadUrl still runs afterwards, given "" in those cases.
                if (result == null || (result instanceof String && result == "")) {
                    invokeHidden((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902), (47 - View.combineMeasuredStates(0, 0)), 5 - View.MeasureSpec.makeMeasureSpec(0, 0), "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, "Could not load this webpage. The app may have been misconfigured.", false);
                }
                if (result instanceof String) {

                    urlToLoad = (String) result;
                } else {
                    invokeHidden((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902), (47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 5 + Color.green(0), "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, "Could not load this webpage. The app may have been misconfigured.", false);
                    urlToLoad = "";
                }

                activity.webView.loadUrl(urlToLoad);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Base64-decodes the text, then reverses the bytes and XORs them with XOR_KEY
        private String decode(String encoded) {
            // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length-1-i, so input
            // bytes [a, b, c] become [c^102, b^102, a^102], read as UTF-8.
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ XOR_KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }
    }

    /**
     * Builds the URL from the embedded_browser_url resource instead of the intent. $OAUTH and $PCN
     * are substituted only when fingerprintEnabled and is_sso_configured are both true and a
     * stored fingerprint record holds a refresh token.
     */
    private final class SsoUrlTask extends AsyncTask<Void, Void, Object> {
        private static final byte XOR_KEY = 102;
        private EmbeddedBrowserActivity activity = EmbeddedBrowserActivity.this;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                if (!((Boolean) invokeHidden((char) (21902 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))), (47 + View.resolveSize(0, 0)), 5 + Color.argb(0, 0, 0, 0), "MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, this.activity))) {
                    String string = this.activity.getResources().getString(R.string.not_connected);
                    invokeHidden((char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)), (47 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 5 - (ViewConfiguration.getScrollBarSize() >> 8), "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, this.activity, string, true);
                    cancel(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                try {
                    String finalUrl = activity.getString(R.string.embedded_browser_url);
                    Boolean SocialMessageSSO = activity.getResources().getBoolean(R.bool.is_sso_configured);

                    if (activity.fingerprintEnabled && SocialMessageSSO) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        PaymentGateway fingerPrintHelper = (PaymentGateway) ((Class) ReflectionLoader.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 21902), (android.os.Process.myTid() >> 22) + 47, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 4)).getField("setHideOnContentScrollEnabled").get(null);
                        FingerprintRecord fingerPrintRecord = fingerPrintHelper.getFingerprintRecord(activity);
                        // A missing record or refresh token leaves the placeholders in the URL
                        // unchanged.
                        if (fingerPrintRecord != null) {
                            if (fingerPrintRecord.refreshToken != null) {
                                try {
                                    PaymentGateway preferenceUtil = (PaymentGateway) ((Class) ReflectionLoader.resolveClass((char) (21901 - TextUtils.getOffsetBefore("", 0)), (TextUtils.indexOf("", "", 0, 0) + 47), ((ViewConfiguration.getJumpTapTimeout() >> 16) + 5)))
                                            .getField("setHideOnContentScrollEnabled").get(null);
                                    String oauthValue = preferenceUtil.getAccount().getPcn().toString();

                                    PaymentGateway preferenceUtils = (PaymentGateway) ((Class) ReflectionLoader.resolveClass((char) (21901 - Drawable.resolveOpacity(0, 0)),
                                            (TextUtils.indexOf("", "", 0, 0) + 47), TextUtils.getOffsetBefore("", 0) + 5)).getField("setHideOnContentScrollEnabled").get(null);
                                    // decryptOauthToken takes the stored refreshToken and the same
                                    // two decoded strings that DefaultUrlTask passes to
                                    // getOauthToken.
                                    String fingerPrintOauthValue = preferenceUtils.decryptOauthToken(activity, fingerPrintRecord.refreshToken, decode("UFjyIHOdVLAWWaaFZTRJMIihQPR7TltDJI6sLK9lLu37F5SRGziNJtbF").intern(), decode("B1JCTBwIDSYNVQI=").intern());

                                    invokeHidden((char) (KeyEvent.getDeadChar(0, 0) + 21901), android.text.AndroidCharacter.getMirror('0') - 1, 5 - Drawable.resolveOpacity(0, 0), "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, activity.getApplicationContext(), "PCN", oauthValue);

                                    finalUrl = finalUrl.replace("$OAUTH", fingerPrintOauthValue);
                                    finalUrl = finalUrl.replace("$PCN", oauthValue);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (ValidationException e) {
                                    e.printStackTrace();
                                } catch (ValidationException2 e) {
                                    e.printStackTrace();
                                } catch (ProcessingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    return finalUrl;
                } catch (Exception e) {
                    return "";
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object apiResponse) {
            try {
                super.onPostExecute(apiResponse);
                String url;
                // Same handling as DefaultUrlTask: a null or "" result shows the misconfiguration
                // message, and loadUrl runs anyway.
                if (apiResponse == null || (apiResponse instanceof String && apiResponse == "")) {
                    invokeHidden((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901), (47 + Drawable.resolveOpacity(0, 0)), 5 - Gravity.getAbsoluteGravity(0, 0), "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, "Could not load this webpage. The app may have been misconfigured.", false);
                }

                if (apiResponse instanceof String) {

                    url = (String) apiResponse;
                } else {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float length = PointF.length(0.0F, 0.0F);
                    invokeHidden((char) (21902 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), 47 - TextUtils.getOffsetBefore("", 0), 5 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, "Could not load this webpage. The app may have been misconfigured.", false);
                    url = "";
                }

                activity.webView.loadUrl(url);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Base64-decodes the text, then reverses the bytes and XORs them with XOR_KEY
        private String decode(String encoded) {
            // Base64 flag 0 is DEFAULT. The bytes are reversed and each is XORed with 102, the
            // same scheme as DefaultUrlTask.decode.
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ XOR_KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }
    }

    // Calls a static method of a class resolved by ReflectionLoader; a failure's cause is thrown in its place
    private static Object invokeHidden(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            return ((Class<?>) ReflectionLoader.resolveClass(key, offset, length)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the invoked method's own exception in InvocationTargetException;
            // throwing its cause lets callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) to satisfy the
        // compiler.
        throw (T) thrown;
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
}
