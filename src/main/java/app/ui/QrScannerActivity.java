/*
 * Runs a QR scanning screen. onCreate first runs a series of IntegrityChecks and throws
 * IntegrityException on any mismatch. It then inflates the layout and connects a ScanManager
 * presenter to the ScannerView with single-shot decoding. After one more check it styles the
 * header, loads two font assets and sizes the framing rectangle from the screen dimensions. The
 * later lifecycle callbacks forward to the presenter, its timer and its handler. onKeyDown and
 * onRequestPermissionsResult repeat checks of the same kind before they delegate, so these
 * callbacks assume onCreate has already set presenter and the views.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Resources.getColor(int) and Display.getMetrics, both used in onCreate, are deprecated platform
 * calls.
 */
@SuppressWarnings("deprecation")
public class QrScannerActivity extends BaseActivity {

    /**
     * Created in onCreate; onResume, onPause, onDestroy, onSaveInstanceState and
     * onRequestPermissionsResult dereference it without a null check.
     */
    private ScanManager presenter;

    private ScannerView barcodeScanner;

    private FinderView viewfinderView;

    private PreviewView surfaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from the body, including the unwrapped causes of the reflective calls,
        // leaves through sneakyThrow.
        try {
            // Integrity checks: a mismatch aborts start-up
            Context baseContext = getBaseContext();
            // Before a base context is attached there is no application context; in that case the
            // check is skipped rather than failed, and the later checks follow the same pattern.
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The instance check is keyed by this activity's hashCode; when the actual value
                // differs from the expected one, onCreate throws before super.onCreate runs.
                CheckResult result = IntegrityChecks.checkInstance(applicationContext, hashCode());
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new IntegrityException("1979472868");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // Same comparison as above, against the application context with two zero
                // arguments.
                CheckResult result = IntegrityChecks.checkContext(applicationContext1, 0, 0);
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 2);
                    throw new IntegrityException("1979472868");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            if (applicationContext2 != null) {
                // Same comparison as above, against a package check.
                CheckResult result = IntegrityChecks.checkPackage(applicationContext2, 1979472868);
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 512);
                    throw new IntegrityException("1979472868");
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3;
            if (baseContext3 != null) {
                applicationContext3 = baseContext3.getApplicationContext();
            } else {
                applicationContext3 = null;
            }
            String foundJoined = "";
            if (applicationContext3 != null) {
                // The number of files in the app's private file list is passed as the argument of
                // the entry check.
                EntryCheckResult entryResult = IntegrityChecks.checkEntries(applicationContext3,
                        applicationContext3.fileList().length);
                int expected = entryResult.expectedValue();
                if (entryResult.actualValue() != expected) {
                    // Each entry list is joined with ", " inside parentheses, so entries a and b
                    // give "(a, b)" and a null list gives "()".
                    List<String> report = new ArrayList<>();
                    String expectedJoined;
                    if (entryResult.expectedEntries() != null) {
                        Iterator<String> iterator = entryResult.expectedEntries().iterator();
                        expectedJoined = "";
                        while (iterator.hasNext()) {
                            expectedJoined = expectedJoined + iterator.next();
                            if (iterator.hasNext()) {
                                expectedJoined = expectedJoined + ", ";
                            }
                        }
                    } else {
                        expectedJoined = "";
                    }
                    report.add("(" + expectedJoined + ")");
                    if (entryResult.foundEntries() != null) {
                        Iterator<String> iterator = entryResult.foundEntries().iterator();
                        while (iterator.hasNext()) {
                            foundJoined = foundJoined + iterator.next();
                            if (iterator.hasNext()) {
                                foundJoined = foundJoined + ", ";
                            }
                        }
                    }
                    report.add("(" + foundJoined + ")");
                    throw new IntegrityException("1979472868");
                }
            }

            // super.onCreate runs only after the four checks above pass, and setContentView must
            // come before the findViewById calls.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_forgot_code_qr_scanner);

            barcodeScanner = (ScannerView) findViewById(R.id.zxing_barcode_scanner);
            barcodeScanner.setStatusText("Test");
            viewfinderView = (FinderView) findViewById(R.id.zxing_viewfinder_view);
            surfaceView = (PreviewView) findViewById(R.id.zxing_barcode_surface);

            // showDialogs and statusMessage are assigned after initFromIntent, so these are the
            // last values this method writes to them.
            presenter = new ScanManager(this, barcodeScanner);
            presenter.initFromIntent(getIntent(), savedInstanceState);
            presenter.showDialogs = false;
            presenter.statusMessage = "";

            // Single-shot decoding with the manager's callback
            ScannerView scannerView = presenter.scannerView;
            ResultCallback resultCallback = presenter.resultCallback;
            PreviewView previewView = scannerView.previewView;
            // An inner-class instance needs the outer ScannerView, hence scannerView.new; the mode
            // and the callback are set before startDecoding, so decoding starts with both in
            // place.
            ScannerView.ResultCallbackWrapper callbackWrapper = scannerView.new ResultCallbackWrapper(resultCallback);
            previewView.decodeMode = PreviewView.DecodeMode.SINGLE;
            previewView.callback = callbackWrapper;
            previewView.startDecoding();

            Context baseContext4 = getBaseContext();
            Context applicationContext4;
            if (baseContext4 != null) {
                applicationContext4 = baseContext4.getApplicationContext();
            } else {
                applicationContext4 = null;
            }
            if (applicationContext4 != null) {
                // This check runs after the scanner is already decoding, and it throws a different
                // message from the earlier checks.
                CheckResult result = IntegrityChecks.checkState(applicationContext4, 0);
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new IntegrityException("417103804");
                }
            }

            // headerView and headerTitle are inherited fields, since this class does not declare
            // them.
            viewfinderView.setLaserVisibility(false);
            headerView.setVisibility(View.GONE);

            if (getActionBar() != null) {
                // Guarded because an activity may have no action bar.
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }

            headerTitle.setVisibility(View.VISIBLE);

            headerTitle.setText(getResources().getString(
                    R.string.qr_code_page_title));

            //The number of pixels on the screen
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Width and height in pixels are stored in the fields and used only at the end of
            // onCreate to size the framing rectangle.
            WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;

            // An empty string resource skips that font entirely.
            String primaryFontPath = getResources().getString(R.string.primary_font);
            String secondaryFontPath = getResources().getString(R.string.secondary_font);
            AssetManager assetMgr =  getResources().getAssets();

            if (!TextUtils.isEmpty(primaryFontPath))
            {
                try
                {
                    // The font asset is opened through a reflectively resolved helper
                    try
                    {
                        // AssetManager comes before path to match the parameter types given to
                        // getMethod; the helper returns an InputStream, which is stored in the
                        // inherited primaryStream field.
                        Object[] args = new Object[2];
                        args[1] = primaryFontPath;
                        args[0] = assetMgr;
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        primaryStream = (InputStream) ((Class<?>) ClassResolver.resolve(classKey,
                                length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                4 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // A rethrown Exception is caught by the catch below and printed, so the
                        // header keeps its default font; an Error passes that catch and reaches
                        // onCreate's outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Typeface.createFromAsset opens the font from the path itself and does not
                    // read primaryStream.
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);

                    headerTitle.setTypeface(primaryTypeface);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    try {
                        // The finally closes the stream whether loading succeeded or failed; the
                        // null test covers a helper that threw before returning a stream.
                        if (primaryStream != null) primaryStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!TextUtils.isEmpty(secondaryFontPath))
            {
                try
                {
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = secondaryFontPath;
                        args[0] = assetMgr;
                        // Same steps as the primary font, but the resulting typeface is only
                        // stored and not applied to any view here.
                        secondaryStream = (InputStream) ((Class<?>) ClassResolver.resolve(
                                (char) View.getDefaultSize(0, 0),
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                android.os.Process.getGidForName("") + 5))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // As with the primary font, Exceptions are printed and swallowed, while
                        // Errors propagate.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    try {
                        if (secondaryStream != null) secondaryStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            //Set the frame to 80% of the screen width and 70% of its height
            FrameSize prefRect = new FrameSize((((screenWidth/10)*8)),(((screenHeight/10)*7)));
            // Dividing before multiplying truncates: a 1917-pixel height gives 191*7 = 1337 rather
            // than 1341, up to 7 pixels short.
            surfaceView.setFramingRectSize(prefRect);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 23 the presenter opens the camera; older versions resume the preview directly.
        if (Build.VERSION.SDK_INT >= 23) {
            presenter.openCamera();
        } else {
            presenter.scannerView.previewView.resume();
        }
        // The timer starts on every resume and is cancelled in onPause, so it runs only while the
        // screen is in the foreground.
        presenter.timer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled before the preview pauses.
        presenter.timer.cancel();
        presenter.scannerView.previewView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null to removeCallbacksAndMessages removes every pending callback and message on
        // the handler, so nothing queued runs after destruction.
        presenter.destroyed = true;
        presenter.timer.cancel();
        presenter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lock is saved under this key; onCreate hands savedInstanceState to initFromIntent.
        outState.putInt("SAVED_ORIENTATION_LOCK", presenter.orientationLock);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // The environment check and then the entry check, with keyCode as its argument, both
            // run before every key is handled.
            EnvironmentCheckResult environmentResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = environmentResult.expectedValue();
            if (environmentResult.actualValue() != expected) {
                new ArrayList<>().add(environmentResult.details());
                throw new IntegrityException("2124475760");
            }
        }
        Context baseContext1 = getBaseContext();
        Context context = null;
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            EntryCheckResult entryResult = IntegrityChecks.checkEntries(context, keyCode);
            int expected = entryResult.expectedValue();
            if (entryResult.actualValue() != expected) {
                List<String> report = new ArrayList<>();
                List<String> expectedEntries = entryResult.expectedEntries();
                String foundJoined = "";
                String expectedJoined;
                if (expectedEntries != null) {
                    Iterator<String> iterator = entryResult.expectedEntries().iterator();
                    expectedJoined = "";
                    while (iterator.hasNext()) {
                        expectedJoined = expectedJoined + iterator.next();
                        if (iterator.hasNext()) {
                            expectedJoined = expectedJoined + ", ";
                        }
                    }
                } else {
                    expectedJoined = "";
                }
                report.add("(" + expectedJoined + ")");
                if (entryResult.foundEntries() != null) {
                    Iterator<String> iterator = entryResult.foundEntries().iterator();
                    while (iterator.hasNext()) {
                        foundJoined = foundJoined + iterator.next();
                        if (iterator.hasNext()) {
                            foundJoined = foundJoined + ", ";
                        }
                    }
                }
                report.add("(" + foundJoined + ")");
                throw new IntegrityException("2124475760");
            }
        }
        // The short-circuit gives the scanner view the first chance; super handles the key only
        // when the scanner view returns false.
        return barcodeScanner.onKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkContext(applicationContext, requestCode, 0);
            int expected = result.expectedValue();
            int actual = result.actualValue();
            if (actual != expected) {
                new CheckReport(actual, expected, 2);
                throw new IntegrityException("1436162436");
            }
        }
        // This check needs no context, so unlike the one above it runs even when no application
        // context exists.
        ProcessCheckResult processResult = IntegrityChecks.checkProcess(0);
        int expected = processResult.expectedValue();
        if (processResult.actualValue() != expected) {
            new ArrayList<>().add(processResult.details());
            throw new IntegrityException("1436162436");
        }
        // Only requestCode and grantResults are forwarded; the permissions array is not.
        presenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Each integrity check in this class reaches its context through this override, which only
        // delegates.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in onCreate before the framing rectangle is computed.
     */
    private int screenWidth;
    private int screenHeight;
}
