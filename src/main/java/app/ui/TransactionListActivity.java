/*
 * Shows the user's completed transactions in a scrolling list, loaded in the background, and
 * handles the back button. onCreate first runs a chain of integrity checks, then inflates the
 * layout into the inherited content container, configures the header and recycler view, and starts
 * LoadTransactionsTask. That task asks a reflectively located helper whether the device is
 * connected in onPreExecute, fetches a JSON response on the worker thread, and in onPostExecute
 * either refills the shared transactions list and binds an adapter or shows the empty-state views.
 * LoadDetailTask uses the same connectivity check and loading dialog for one payment code, and on
 * success opens PbmTransactionDetailActivity with the loaded OrderDetails. Any integrity mismatch
 * throws IntegrityViolationException carrying a fixed code string.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class TransactionListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Refilled in place by LoadTransactionsTask.onPostExecute, and this same list object is handed
     * to the adapter.
     */
    ArrayList<StringTriple2> transactions = new ArrayList<>();
    /**
     * Copied from the inherited baseWidth in onCreate and passed to the adapter along with
     * screenWidth.
     */
    int columnCount;
    /**
     * Copied from the inherited defaultScreenWidth in onCreate. It sizes the list's side padding
     * and is also passed to the adapter.
     */
    int screenWidth;

    private RecentOrderRecyclerView recyclerView;
    private TextView emptyTextView;
    private ImageView emptyImageView;

    /**
     * Holds the last result delivered to LoadDetailTask.onPostExecute, which is null when loading
     * the detail failed.
     */
    OrderDetails orderDetails;

    /**
     * Lets the inner task code reach the list view. The result is null until onCreate has run
     * findViewById.
     */
    static RecentOrderRecyclerView getRecyclerView(TransactionListActivity activity) {
        return activity.recyclerView;
    }

    /**
     * The checks run before super.onCreate, so a mismatch stops the activity before any inherited
     * view fields are used. Layout setup must come after super.onCreate, because contentContainer,
     * headerView, drawerLayout, backButton and titleText are used as already initialised.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks; a mismatch aborts with a coded exception
        Context baseContext = getBaseContext();
        // When no base context is attached yet, appContext is null and this check is skipped
        // rather than failed.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult instanceCheck = IntegrityCheck.verifyInstance(appContext, hashCode());
            int expected = instanceCheck.getExpected();
            int actual = instanceCheck.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 128);
                throw new IntegrityViolationException("-1475701470");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult packageCheck = IntegrityCheck.verifyPackage(appContext, 0);
            int expected = packageCheck.getExpected();
            int actual = packageCheck.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityViolationException("-1475701470");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The number of files in the app's private files directory is passed to the check.
            FileCheckResult fileCheck = IntegrityCheck.verifyFiles(appContext, appContext.fileList().length);
            int expected = fileCheck.getExpected();
            if (fileCheck.getActual() != expected) {
                // The expected and actual names are each joined with ", " and wrapped in
                // parentheses. For example, expected files [a, b] become "(a, b)", and a null list
                // becomes "()".
                List<String> details = new ArrayList<>();
                String actualFiles = "";
                String expectedFiles;
                if (fileCheck.getExpectedFiles() != null) {
                    Iterator<String> iterator = fileCheck.getExpectedFiles().iterator();
                    expectedFiles = "";
                    while (iterator.hasNext()) {
                        expectedFiles = expectedFiles + iterator.next();
                        if (iterator.hasNext()) {
                            expectedFiles = expectedFiles + ", ";
                        }
                    }
                } else {
                    expectedFiles = "";
                }
                details.add("(" + expectedFiles + ")");
                if (fileCheck.getActualFiles() != null) {
                    Iterator<String> iterator = fileCheck.getActualFiles().iterator();
                    while (iterator.hasNext()) {
                        actualFiles = actualFiles + iterator.next();
                        if (iterator.hasNext()) {
                            actualFiles = actualFiles + ", ";
                        }
                    }
                }
                details.add("(" + actualFiles + ")");
                throw new IntegrityViolationException("-1475701470");
            }
        }
        // This check takes no context, so unlike the others it runs even when appContext is null.
        RuntimeCheckResult runtimeCheck = IntegrityCheck.verifyRuntime(0);
        int runtimeExpected = runtimeCheck.getExpected();
        if (runtimeCheck.getActual() != runtimeExpected) {
            new ArrayList<>().add(runtimeCheck.getDetail());
            throw new IntegrityViolationException("-1475701470");
        }
        // Base-class setup runs only after every check above has passed.
        super.onCreate(savedInstanceState);
        columnCount = baseWidth;
        screenWidth = defaultScreenWidth;
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The package check is repeated after super.onCreate and reports a different code
            // string on a mismatch.
            CheckResult packageCheck = IntegrityCheck.verifyPackage(appContext, 0);
            int expected = packageCheck.getExpected();
            int actual = packageCheck.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityViolationException("-1342146618");
            }
        }
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");

        // Inflating with no parent and attach set to false leaves the layout parameters to
        // addView. Index 0 puts this view before anything already in the container.
        View rootView = layoutInflater.inflate(R.layout.activity_pbm_transaction_list, null, false);

        contentContainer.addView(rootView, 0);

        // This screen hides the shared header and locks the drawer closed so it cannot be swiped
        // open. It also shows the back button, whose click is handled in onClick.
        headerView.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A "title" extra overrides the default title. A missing extra falls back to the string
        // resource.
        if(intent.getStringExtra("title") != null)
            titleText.setText(intent.getStringExtra("title"));
        else
            titleText.setText(getResources().getString(R.string.pbm_transaction_list_title));

        // getActionBar returns null when the theme has no action bar, so the background is only
        // set when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        // These ids must exist in activity_pbm_transaction_list. If the empty text view is
        // missing, the setTypeface call below throws a NullPointerException.
        recyclerView = (RecentOrderRecyclerView) findViewById(R.id.recentOrderRecyclerView);
        emptyTextView = (TextView) findViewById(R.id.noRecentOrderFoundTextView);
        emptyImageView = (ImageView) findViewById(R.id.noRecentOrderFoundImageView);

        titleText.setTypeface(typeface);
        emptyTextView.setTypeface(typeface);

        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult environmentCheck = IntegrityCheck.verifyEnvironment(new CheckContext(appContext), 0);
            int expected = environmentCheck.getExpected();
            if (environmentCheck.getActual() != expected) {
                new ArrayList<>().add(environmentCheck.getDetail());
                throw new IntegrityViolationException("-526290966");
            }
        }
        // The runtime check is repeated after the views are set up and reports the same code as
        // the environment check.
        runtimeCheck = IntegrityCheck.verifyRuntime(0);
        runtimeExpected = runtimeCheck.getExpected();
        if (runtimeCheck.getActual() != runtimeExpected) {
            new ArrayList<>().add(runtimeCheck.getDetail());
            throw new IntegrityViolationException("-526290966");
        }

        // The side padding is 3.49% of the screen width, truncated to an int. For example, 1080 ×
        // 0.0349 = 37.69, which gives 37 px on each side.
        int recyclerviewPadding = (int) ((double) screenWidth * 0.0349);
        recyclerView.setPadding(recyclerviewPadding, 0, recyclerviewPadding, 0);
        recyclerView.addItemDecoration(new TransactionDividerDecoration(this));

        backButton.setOnClickListener(this);

        // The task is constructed as an inner instance, so it captures this activity. execute runs
        // its callbacks on the UI thread and its work on AsyncTask's worker thread.
        new LoadTransactionsTask().execute();
    }

    /**
     * Loads the transaction list. The callback order is onPreExecute (UI thread), then
     * doInBackground (worker thread), then onPostExecute, or onCancelled if the task was
     * cancelled.
     */
    final class LoadTransactionsTask extends AsyncTask<Void, Void, Object> {
        private TransactionListActivity activity;

        /**
         * Set on the worker thread by fetchTransactions, then overwritten in onPostExecute with
         * the delivered result.
         */
        private JSONObject response = null;
        /**
         * Stays null if the response has no usable "completed" array. onPostExecute treats that as
         * an empty list.
         */
        private JSONArray completed = null;

        private LoadTransactionsTask() {
            activity = TransactionListActivity.this;
        }

        /**
         * Runs before any network work. If the helper reports no connection, it shows the
         * not_connected alert and cancels the task. AsyncTask then skips doInBackground and calls
         * onCancelled instead of onPostExecute.
         */
        protected final void onPreExecute() {
            try {
                super.onPreExecute();

                Context applicationContext = activity.getApplicationContext();
                boolean connected;
                // Helper class and methods are resolved reflectively at runtime
                try {
                    // The helper class is returned by ClassLookup.find, and its static method is
                    // invoked by reflection with the application context. The Boolean it returns
                    // is taken as the connection state.
                    Class<?> targetClass = (Class<?>) ClassLookup.find(
                            (char) (21901 - (ViewConfiguration.getTouchSlop() >> 8)),
                            47 - TextUtils.getOffsetBefore("", 0),
                            5 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    connected = (Boolean) targetClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, applicationContext);
                } catch (Throwable e) {
                    // Reflection wraps exceptions the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original error. The outer catch then
                    // passes it on unchecked through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!connected) {
                    String alertMessage = activity.getResources().getString(R.string.not_connected);
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> targetClass = (Class<?>) ClassLookup.find(
                                (char) (21901 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 47,
                                5 - ExpandableListView.getPackedPositionGroup(0L));
                        targetClass.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, alertMessage, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                } else {
                    // The dialog is shown only when the custom loader is enabled and the activity
                    // is not finishing, so it is not attached to a window that is being torn down.
                    if (activity.customLoaderEnabled) {
                        if (!activity.isFinishing()) {
                            activity.progressDialog.show();
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * The dismiss also requires customLoaderReady, matching the condition in onPostExecute.
         */
        protected final void onCancelled() {
            super.onCancelled();

            if (activity.customLoaderReady && activity.customLoaderEnabled) {
                activity.progressDialog.dismiss();
            }
        }

        /**
         * Returns the gateway's JSON response, or null if the task was cancelled or the request
         * failed. Every exception is printed and swallowed, so a failure reaches onPostExecute as
         * a null result rather than a crash.
         */
        private Object fetchTransactions() {

            try {

                if (!this.isCancelled()) {
                    char lookupKey = (char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The PaymentGateway instance is read from a static field of the class that
                    // ClassLookup.find returns, not created here.
                    PaymentGateway paymentGateway = (PaymentGateway) ((Class<?>) ClassLookup.find(lookupKey,
                            48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);

                    // This runs on the worker thread, so the gateway call may block without
                    // freezing the UI.
                    response = paymentGateway.getTransactions(activity);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ValidationException e) {
                e.printStackTrace();
            } catch (Exception e) {
                    e.printStackTrace();
           }

            return response;
        }

        @Override
        protected final Object doInBackground(Void... objects) {

            return fetchTransactions();
        }

        /**
         * Three cases show the empty-state views: a null result, a response whose "completed" key
         * is missing or not an array (getJSONArray throws and completed stays null), and an empty
         * array. Only a non-empty array binds the adapter.
         */
        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);

            // The dialog is dismissed before any branching, so every outcome hides the loader.
            if (activity.customLoaderReady && activity.customLoaderEnabled) {
                activity.progressDialog.dismiss();
            }

            if(object != null) {
                response = (JSONObject) object;

                try {
                    completed = response.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if(completed == null) {
                    recyclerView.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                    emptyImageView.setVisibility(View.VISIBLE);
                } else {
                    if(completed.length() != 0) {
                        getRecyclerView(TransactionListActivity.this).setVisibility(View.VISIBLE);
                        emptyTextView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.GONE);

                        // This is the same array read above, fetched without the checked
                        // exception.
                        JSONArray jSONArray = response.optJSONArray("completed");

                        List<StringTriple2> list = new ArrayList<>();
                        for (int i = 0; i < jSONArray.length(); i++) {
                            // Each element's "amount", "code" and "date" fields are copied into
                            // one StringTriple2, keeping the server's order.
                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            StringTriple2 stringTriple = new StringTriple2();
                            stringTriple.amount = JsonHelper.getString(jSONObject, "amount");
                            stringTriple.code = JsonHelper.getString(jSONObject, "code");
                            stringTriple.date = JsonHelper.getString(jSONObject, "date");
                            list.add(stringTriple);
                        }
                        // Clearing and refilling in place keeps the activity's list as the same
                        // object that is passed to the adapter below.
                        activity.transactions.clear();
                        activity.transactions.addAll(list);
                        // A new adapter is built on each load from the shared list and the two
                        // dimensions captured in onCreate.
                        TransactionListAdapter transactionListAdapter = (
                                new TransactionListAdapter(TransactionListActivity.this,
                                        TransactionListActivity.this.transactions, activity.columnCount, activity.screenWidth));
                        Context applicationContext = activity.getApplicationContext();
                        // The default LinearLayoutManager lays the rows out vertically.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(applicationContext);
                        getRecyclerView(TransactionListActivity.this).setLayoutManager(linearLayoutManager);
                        getRecyclerView(TransactionListActivity.this).setAdapter(transactionListAdapter);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.VISIBLE);
                emptyImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the details of one transaction and, on success, opens the detail screen. It follows
     * the same connectivity check and loading-dialog handling as LoadTransactionsTask.
     */
    public final class LoadDetailTask extends AsyncTask<Void, Void, Object> {
        private TransactionListActivity activity;
        /**
         * Sent to the gateway to choose the transaction, and forwarded as an extra to the detail
         * screen.
         */
        private String mobilePaymentCode;
        /**
         * Not used for loading; it is only passed on as the "date" extra.
         */
        private String date;

        LoadDetailTask(String mobilePaymentCode, String date) {
            activity = TransactionListActivity.this;
            this.mobilePaymentCode = mobilePaymentCode;
            this.date = date;
        }

        /**
         * If no connection is reported, it shows the not_connected alert and cancels the task, so
         * onCancelled runs instead of onPostExecute. Otherwise it shows the loader when enabled.
         */
        protected final void onPreExecute() {
            try {
                super.onPreExecute();

                Context applicationContext = activity.getApplicationContext();
                boolean connected;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    char lookupKey = (char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int lookupOffset = View.MeasureSpec.getMode(0) + 47;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> targetClass = (Class<?>) ClassLookup.find(lookupKey, lookupOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4);
                    connected = (Boolean) targetClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, applicationContext);
                } catch (Throwable e) {
                    // As in LoadTransactionsTask, the helper's own exception is unwrapped from the
                    // reflection wrapper before it is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!connected) {
                    String alertMessage = activity.getResources().getString(R.string.not_connected);
                    try {
                        Class<?> targetClass = (Class<?>) ClassLookup.find(
                                (char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                TextUtils.getOffsetBefore("", 0) + 47,
                                4 - (byte) KeyEvent.getModifierMetaStateMask());
                        targetClass.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, alertMessage, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                } else {
                    if (activity.customLoaderEnabled) {
                        if (!activity.isFinishing()) {
                            activity.progressDialog.show();
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * The dialog is dismissed only when both loader flags are set, matching onPostExecute.
         */
        protected final void onCancelled() {
            super.onCancelled();

            if (activity.customLoaderReady && activity.customLoaderEnabled) {
                activity.progressDialog.dismiss();
            }
        }

        /**
         * Returns the gateway's OrderDetails, or null if the task was cancelled or any exception
         * occurred. Exceptions are dropped silently, and onPostExecute then shows the API error
         * alert.
         */
        private Object loadDetail() {

            OrderDetails orderDetails = null;

            try {

                if (!this.isCancelled()) {
                    char lookupKey = (char) (21901 - (Process.myTid() >> 22));
                    int lookupOffset = 47 - Drawable.resolveOpacity(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    PaymentGateway paymentGateway = (PaymentGateway) ((Class<?>) ClassLookup.find(lookupKey,
                            lookupOffset,
                            6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getField("setHideOnContentScrollEnabled").get(null);

                    // The gateway is looked up the same way as in fetchTransactions, and the call
                    // runs on the worker thread.
                    orderDetails = paymentGateway.getOrderDetails(TransactionListActivity.this, mobilePaymentCode);
                }
            } catch (Exception e) {
            }

            return orderDetails;
        }

        @Override
        protected final Object doInBackground(Void... objects) {

            return loadDetail();
        }

        @Override
        protected final void onPostExecute(Object object) {
            try {
                super.onPostExecute(object);

                if (activity.customLoaderReady && activity.customLoaderEnabled) {
                    activity.progressDialog.dismiss();
                }

                // The result is also kept on the activity's orderDetails field.
                orderDetails = (OrderDetails)object;

                if(orderDetails != null) {
                    // The details, the date and the payment code are passed as extras under
                    // "check", "date" and "mobilePaymentCode". putExtra only accepts OrderDetails
                    // if it is Serializable or Parcelable.
                    Intent intent = new Intent(TransactionListActivity.this, PbmTransactionDetailActivity.class);
                    intent.putExtra("check", orderDetails);
                    intent.putExtra("date", date);
                    intent.putExtra("mobilePaymentCode", mobilePaymentCode);
                    startActivity(intent);
                } else {
                    // A null result, whether from a failure or from a null gateway reply, shows
                    // the detail error text through the reflective alert helper.
                    String alertMessage =
                            activity.getResources().getString(R.string.pbm_transaction_detail_api_error_text);
                    try {
                        Class<?> targetClass = (Class<?>) ClassLookup.find((char) (Color.blue(0) + 21901),
                                ExpandableListView.getPackedPositionChild(0L) + 48,
                                5 - (Process.getThreadPriority(0) + 20 >> 6));
                        targetClass.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, alertMessage, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * The caller check runs on every click, before the view is inspected. Only the back button has
     * an action: a reflective static call receives this activity, and then the activity finishes.
     */
    @Override
    public void onClick(View v) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult callerCheck = IntegrityCheck.verifyCaller(appContext, -125803620);
                int expected = callerCheck.getExpected();
                int actual = callerCheck.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityViolationException("-125803620");
                }
            }
            if (v == backButton) {
                try {
                    Class<?> targetClass = (Class<?>) ClassLookup.find((char) (View.getDefaultSize(0, 0) + 21901),
                            46 - ImageFormat.getBitsPerPixel(0), 5 - Drawable.resolveOpacity(0, 0));
                    targetClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, TransactionListActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // finish runs only after the reflective call returns normally. An exception from
                // that call is rethrown, so the activity stays open.
                finish();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The caller check runs before super.onResume, so a mismatch throws before the base class
     * resumes.
     */
    @Override
    public void onResume() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult callerCheck = IntegrityCheck.verifyCaller(appContext, -1742839087);
            int expected = callerCheck.getExpected();
            int actual = callerCheck.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new IntegrityViolationException("-1742839087");
            }
        }
        super.onResume();
    }

    /**
     * This override and the three accessors below only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable is thrown as is. T is
        // inferred as RuntimeException at each call site, so no throws clause is needed. The
        // return type lets callers write "throw sneakyThrow(...)" and the compiler sees that the
        // branch ends there.
        throw (T) thrown;
    }
}
