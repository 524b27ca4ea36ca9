/*
 * Shows the success screen after a mobile payment and lets the user e-mail the receipt. onCreate
 * runs three integrity checks, calls super.onCreate, and fills a static PaymentGateway field
 * either from saved state or from a reflective factory. It then inflates and styles the screen and
 * wires the floating and home buttons. The floating button opens the dialog built by
 * EmailDialogOpenListener, whose confirm path starts the inner EmailSendTask. That task shows
 * emailDialog, reads the static gateway, sends the receipt for mobilePaymentCode and reports the
 * outcome. getResources also runs an integrity check on each call.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success screen shown after a mobile payment, with an option to e-mail the receipt.
 */
public class ReceiptSuccessActivity extends BaseActivity
{
    private TextView thankYouTextView;
    /**
     * sideMargin and verticalMargin are package-visible because EmailDialogOpenListener sizes its
     * dialog from them. Both stay 0 until onCreate computes them.
     */
    int sideMargin;
    int verticalMargin;
    private TextView descriptionTextView;
    private ImageView tickImage;
    private TextView emailReceiptTextView;
    private com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    private TextView emailInfoText;
    /**
     * Returned by a reflective factory in onCreate. EmailSendTask shows it before sending and
     * dismisses it when the task finishes or is cancelled.
     */
    private Dialog emailDialog;
    /**
     * Starts empty and is replaced by the mobilePaymentCode intent extra whenever extras exist.
     * Bundle.getString returns null for a missing key, so the field can end up null.
     */
    String mobilePaymentCode = "";

    /**
     * Static accessor that lets the inner task and other classes in the package reach a given
     * instance's dialog.
     */
    static Dialog getEmailDialog(ReceiptSuccessActivity ba)
    {
        return ba.emailDialog;
    }

    @Override
    public void onBackPressed()
    {
        // Back does not call super, so the default finish is skipped. Instead it starts the
        // HomeActivity action named after this package, with a flag asking it to clear its adapter
        // object.
        Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
        homeIntent.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(homeIntent);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    /**
     * Displays the PBM success screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceSate)
    {
        try
        {
            // Integrity checks, run before the activity is set up
            Context baseContext = getBaseContext();
            // When no base context or application context is available, each check is skipped
            // rather than failing.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null)
            {
                // The instance check is keyed on this object's hashCode. A mismatch throws before
                // super.onCreate, so creation stops there.
                IntegrityResult instanceCheck = IntegrityGuard.checkInstance(appContext, hashCode());
                int expected = instanceCheck.getExpected();
                int actual = instanceCheck.getActual();
                if (actual != expected)
                {
                    new IntegrityReport(actual, expected, 128);
                    throw new IntegrityException("1365233389");
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null)
            {
                IntegrityResult applicationCheck = IntegrityGuard.checkApplication(appContext1, 1365233389);
                int expected = applicationCheck.getExpected();
                int actual = applicationCheck.getActual();
                if (actual != expected)
                {
                    new IntegrityReport(actual, expected, 512);
                    throw new IntegrityException("1365233389");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            String actualNames = "";
            if (appContext2 != null)
            {
                // The file check receives the number of files in the app's private files
                // directory, as counted by fileList().
                FileIntegrityResult fileCheck = IntegrityGuard.checkFiles(appContext2, appContext2.fileList().length);
                int expected = fileCheck.getExpected();
                if (fileCheck.getActual() != expected)
                {
                    List<String> details = new ArrayList<>();
                    String expectedNames;
                    if (fileCheck.getExpectedNames() != null)
                    {
                        // Joins the names with ", " between items and nothing after the last one,
                        // so names a and b become (a, b) once wrapped.
                        Iterator<String> iterator = fileCheck.getExpectedNames().iterator();
                        expectedNames = "";
                        while (iterator.hasNext())
                        {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext())
                            {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    }
                    else
                    {
                        expectedNames = "";
                    }
                    details.add("(" + expectedNames + ")");
                    if (fileCheck.getActualNames() != null)
                    {
                        Iterator<String> iterator = fileCheck.getActualNames().iterator();
                        while (iterator.hasNext())
                        {
                            actualNames = actualNames + iterator.next();
                            if (iterator.hasNext())
                            {
                                actualNames = actualNames + ", ";
                            }
                        }
                    }
                    details.add("(" + actualNames + ")");
                    throw new IntegrityException("1365233389");
                }
            }

            // super.onCreate runs only after all three checks have passed.
            super.onCreate(savedInstanceSate);

            // Restore the saved payment gateway into its static holder
            if (savedInstanceSate != null && savedInstanceSate.containsKey(PackageConstants.INITIALIZATION_CONFIG))
            {
                // The gateway was saved as a Serializable under INITIALIZATION_CONFIG. It is
                // written into a static field, so it is held by the class rather than by this
                // instance.
                PaymentGateway pg = (PaymentGateway) savedInstanceSate.getSerializable(PackageConstants.INITIALIZATION_CONFIG);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Each resolver argument combines a fixed base with the sign of a platform value.
                // A positive zoom-controls timeout gives a sign of 1 and so the character 21901.
                // Changing these expressions can change which class's field is read or written.
                char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21900);
                int i = 47 - View.combineMeasuredStates(0, 0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(c, i, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").set(null, pg);
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // When the static field is still null, because there was no saved state or the key was
            // missing, a reflective factory builds a gateway from this context. The result is
            // stored in the field of the same name, where EmailSendTask.sendEmail later reads it.
            if (((Class<?>) ClassResolver.resolve((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                    + 21900), ImageFormat.getBitsPerPixel(0) + 48, 5 - View.combineMeasuredStates(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null)
            {
                Object pg;
                try
                {
                    Object[] args = {this};
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    pg = ((Class<?>) ClassResolver.resolve((char) ((zoomControlsTimeout1 < 0L ? -1
                            : zoomControlsTimeout1 == 0L ? 0 : 1) + 21900),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so adding
                // 16799117 gives 21901, the same base character used by the neighbouring calls.
                char c = (char) (Color.rgb(0, 0, 0) + 16799117);
                int i = ExpandableListView.getPackedPositionChild(0L) + 48;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(c, i,
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").set(null, pg);
            }



            headerView.setVisibility(View.GONE);
            // Posting the success screen
            LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflatedView = inflator.inflate(R.layout.pbm_success_screen, null, false);
            // Index 0 puts the success layout ahead of any children the container already holds.
            contentContainer.addView(inflatedView, 0);

            if (getActionBar() != null) getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            // Populating transaction id
            if (getIntent().getExtras() != null)
                mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            titleTextView.setText(getResources().getString(R.string.pbm_success_page_title));
            drawerLayout.setDrawerLockMode(1);
            try
            {
                // Calls read(Activity) reflectively on this activity. Its Boolean result is
                // unboxed and discarded, so only its side effects and any exception it throws
                // matter.
                Object[] args = {this};
                ((Boolean) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 21901),
                        KeyEvent.keyCodeFromString("") + 47, TextUtils.lastIndexOf("", '0') + 6))
                        .getMethod("read", Activity.class).invoke(null, args)).booleanValue();
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            homeButton.setVisibility(View.VISIBLE);
            getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try
            {
                // The dialog that EmailSendTask uses comes from this reflective factory. It must
                // be assigned before the floating button is wired, because the task reads it
                // through getEmailDialog.
                Object[] args = {this};
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                        + 21901), (ViewConfiguration.getFadingEdgeLength() >> 16) + 47, 5 - Color.green(0)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            emailDialog = dialog;
            // Margins scale with the screen size
            sideMargin = (int) (screenWidth * 0.0153);
            verticalMargin = (int) (screenHeight * 0.0089);
            // With a 1080 x 1920 screen, sideMargin = (int)(1080 * 0.0153) = 16, verticalMargin =
            // (int)(1920 * 0.0089) = 17, and the tick image is (int)(1080 * 0.155) = 167 px
            // square.
            int tickImageLayoutParam = (int) (screenWidth * 0.155);
            findViewById(R.id.thanksContentLayout);
            tickImage = (ImageView) findViewById(R.id.tickImg);
            thankYouTextView = (TextView) findViewById(R.id.thankyouTextView);
            descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
            emailInfoText = (TextView) findViewById(R.id.getEmailInfoTextView);
            emailReceiptTextView = (TextView) findViewById(R.id.emailReceiptTextView);
            fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab);
            // Each cast assumes a LinearLayout parent; a different parent in the layout makes it
            // throw ClassCastException. The tick image is sized square and given three vertical
            // margins below it.
            LinearLayout.LayoutParams tickImageLayoutParams = (LinearLayout.LayoutParams) tickImage.getLayoutParams();
            tickImageLayoutParams.setMargins(0, 0, 0, verticalMargin * 3);
            tickImageLayoutParams.width = tickImageLayoutParam;
            tickImageLayoutParams.height = tickImageLayoutParam;
            tickImage.setLayoutParams(tickImageLayoutParams);
            // The description gets one vertical margin above it, the e-mail info text two below it
            // (<< 1), and the e-mail receipt text three below it.
            LinearLayout.LayoutParams desViewLayoutParam = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
            desViewLayoutParam.setMargins(0, verticalMargin, 0, 0);
            descriptionTextView.setLayoutParams(desViewLayoutParam);
            LinearLayout.LayoutParams emailInfoLayoutParam = (LinearLayout.LayoutParams) emailInfoText.getLayoutParams();
            emailInfoLayoutParam.setMargins(0, 0, 0, verticalMargin << 1);
            emailInfoText.setLayoutParams(emailInfoLayoutParam);
            LinearLayout.LayoutParams emailViewLayoutParam = (LinearLayout.LayoutParams) emailReceiptTextView.getLayoutParams();
            emailViewLayoutParam.setMargins(0, 0, 0, verticalMargin * 3);
            emailReceiptTextView.setLayoutParams(emailViewLayoutParam);
            TextView thankYouView = thankYouTextView;
            try
            {
                // Argument order matches the reflected signature (TextView, InputView,
                // Button, int). Slots not used for this view are null.
                Object[] args = new Object[4];
                args[3] = 26;
                args[2] = null;
                args[1] = null;
                args[0] = thankYouView;
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 21901), 47 - Color.alpha(0),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            TextView desView = descriptionTextView;
            try
            {
                // The three styling calls differ only in the view placed in the first slot and the
                // int passed: 26 for the thank-you text, 34 for the description and 27 for the
                // e-mail receipt text.
                Object[] args = new Object[4];
                args[3] = 34;
                args[2] = null;
                args[1] = null;
                args[0] = desView;
                ((Class<?>) ClassResolver.resolve((char) (21901 - Color.argb(0, 0, 0, 0)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 47, 5 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            TextView emailView = emailReceiptTextView;
            try
            {
                Object[] args = new Object[4];
                args[3] = 27;
                args[2] = null;
                args[1] = null;
                args[0] = emailView;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        47 - Color.green(0), Color.rgb(0, 0, 0) + 16777221))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The primary typeface covers the three main texts and the title, the secondary only
            // the e-mail info text. A null typeface leaves the layout's fonts in place.
            if (primaryTypeface != null)
            {

                thankYouTextView.setTypeface(primaryTypeface);
                descriptionTextView.setTypeface(primaryTypeface);
                emailReceiptTextView.setTypeface(primaryTypeface);
                titleTextView.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null)
            {
                emailInfoText.setTypeface(secondaryTypeface);
            }
            // Listeners are attached last, after the margins, typefaces and emailDialog are set,
            // because EmailDialogOpenListener and EmailSendTask read those fields from this
            // instance.
            fab.setOnClickListener(new EmailDialogOpenListener(ReceiptSuccessActivity.this));
            homeButton.setOnClickListener(new HomeNavigationListener(ReceiptSuccessActivity.this));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {

        return super.getBaseContext();
    }

    @Override
    public Resources getResources()
    {
        // Runs a resource integrity check before delegating, so every getResources call in this
        // class and its helpers repeats the check. While no context is attached, the check is
        // skipped.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null)
        {
            ResourceIntegrityResult resourceCheck = IntegrityGuard.checkResources(new IntegrityContext(appContext), 0);
            int expected = resourceCheck.getExpected();
            if (resourceCheck.getActual() != expected)
            {
                new ArrayList<>().add(resourceCheck.getDetail());
                throw new IntegrityException("941392504");
            }
        }
        return super.getResources();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Async task to send email for success mobile payment code.
     */
    final class EmailSendTask extends AsyncTask<Void, Void, Object>
    {
        private java.lang.String email;
        /**
         * Written by sendEmail on the worker thread and read by onPostExecute on the main thread.
         * It stays null when sending fails.
         */
        private JSONObject response = null;
        private app.ui.ReceiptSuccessActivity activity;

        EmailSendTask(java.lang.String email)
        {
            super();
            // Captures the enclosing activity, through which the task reads mobilePaymentCode and
            // emailDialog.
            this.activity = app.ui.ReceiptSuccessActivity.this;
            this.email = email;
        }

        @Override
        protected final void onPreExecute()
        {
            try
            {
                super.onPreExecute();
                Context con1 = activity.getApplicationContext();
                boolean isAvailable;
                // A reflective boolean check on the application context decides whether to send at
                // all.
                try
                {
                    Object[] args = {con1};
                    isAvailable = (Boolean) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 21901),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // When the check fails, a second reflective call runs with the application context
                // and the task cancels itself. cancel(true) hands the finish to onCancelled
                // instead of onPostExecute, and the return skips showing emailDialog.
                if (!isAvailable)
                {
                    Context con2 = activity.getApplicationContext();
                    try
                    {
                        Object[] args = {con2};
                        ((Class<?>) ClassResolver.resolve((char) (Color.alpha(0) + 21901), 47 - View.resolveSize(0, 0),
                                4 - android.os.Process.getGidForName("")))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // Shown only after the check passes; it stays up until onPostExecute or
                // onCancelled dismisses it.
                getEmailDialog(activity).show();
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected final Object doInBackground(Void... params)
        {
            // Runs on the background thread. The value returned is the response field, which
            // becomes the argument o of onPostExecute.
            return sendEmail();
        }

        @Override
        protected final void onCancelled()
        {
            super.onCancelled();
            // Covers both a cancel after the dialog was shown and the early cancel in
            // onPreExecute, when it was never shown.
            getEmailDialog(activity).dismiss();
        }

        private Object sendEmail()
        {
            try
            {
                // Reads the static gateway field that onCreate fills. If that field is null, the
                // call on it throws a NullPointerException, which is caught below, and response
                // stays null.
                PaymentGateway payment = (PaymentGateway) ((Class<?>) ClassResolver.resolve((char) (21901
                        - ExpandableListView.getPackedPositionGroup(0L)), 47 - Color.green(0),
                        5 - KeyEvent.keyCodeFromString(""))).getField("setHideOnContentScrollEnabled").get(null);
                // Sends the receipt for the activity's mobilePaymentCode to the entered address,
                // with the literal EMAIL as the last argument.
                response = payment.sendReceipt(
                        activity, activity.mobilePaymentCode, email, "EMAIL");
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (ValidationException pw1)
            {
                pw1.printStackTrace();
            } catch (ValidationException2 qe1) {
                qe1.printStackTrace();
            }
            catch (Exception ignored)
            {
            }
            // After any caught exception, response is still null because the assignment never
            // completed. The null result then sends onPostExecute to the API error toast.
            return response;
        }

        @Override
        protected final void onPostExecute(Object o)
        {
            try
            {
                super.onPostExecute(o);
                // Dismissed first, so the dialog closes on every path through this method,
                // including the early returns below.
                getEmailDialog(activity).dismiss();
                // A null result shows the API error message.
                if (o != null)
                {
                    try
                    {
                        // o is the same object as response, so reading response here reads the
                        // returned result. A missing result key throws JSONException, which is
                        // only logged, and no toast is shown.
                        String result = response.getString("result").toString();
                        // Only the exact string success counts as sent; any other value goes on to
                        // the reflective boolean check below.
                        if (result.equals("success"))
                        {
                            Toast.makeText(activity,
                                    activity.getResources().getString(R.string.email_send_message),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Context con2 = activity.getApplicationContext();
                        boolean isAvailable;
                        try
                        {
                            Object[] args = {con2};
                            isAvailable = (Boolean) ((Class<?>) ClassResolver.resolve((char) (21901
                                    - (KeyEvent.getMaxKeyCode() >> 16)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                    5 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // A false check shows the generic API error toast. A true check instead
                        // passes the application context to a different reflective call, and no
                        // toast is shown here.
                        if (!isAvailable)
                        {
                            Toast.makeText(activity, activity.getResources()
                                            .getString(R.string.email_api_error_message),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Context con3 = activity.getApplicationContext();
                        try
                        {
                            Object[] args = {con3};
                            ((Class<?>) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 21901),
                                    47 - View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.getSize(0) + 5))
                                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                                    .invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    Toast.makeText(activity, activity.getResources()
                                    .getString(R.string.email_api_error_message),
                            Toast.LENGTH_SHORT).show();
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }


}
