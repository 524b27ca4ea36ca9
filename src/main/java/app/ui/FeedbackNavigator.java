/*
 * Hosts the feedback screen. onCreate runs a series of AppManager checks, then inflates the layout
 * and builds a controller and several helpers through ReflectionLoader.loadClass. It sizes the
 * slide-menu header from the screen dimensions and shows FeedbackFragment in the container.
 * submitFeedback shows one of two loading dialogs, builds a JSON request from the order id, shared
 * preferences and the rating, and passes it to the controller, which received this activity as its
 * TaggedCallback. onSuccess and onError close the loading dialog chosen by the same two layout
 * flags, while onBackPressed and the home button decide whether to pop a fragment, finish or clear
 * the stored basket.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Serves as its own TaggedCallback and click listener. The controller built in onCreate gets this
 * activity as its callback, and the home icon registers this as its OnClickListener, so both
 * routes end in methods of this class.
 */
public class FeedbackNavigator extends SlideMenuActivity implements TaggedCallback, View.OnClickListener {

    private RelativeLayout slideMenuLayout;
    private ImageView menuImageView, homeImageView;
    private TextView titleTextView;
    /**
     * Read from the launching intent's "OrderIdArg" extra. It stays null when there is no intent
     * or no such extra, and is sent as the "orderid" field of the feedback request.
     */
    private String orderId;
    /**
     * Created reflectively in onCreate and held only as Object, so submitFeedback must look up its
     * request method by name and invoke it on this reference.
     */
    private Object controller;
    /**
     * Its preferences field supplies BasketID and StoreId to the request, and the home button
     * clears those entries.
     */
    private PreferenceStore preferences;
    /**
     * Used only when the design-one path is off. A new one is created for each submission, and
     * dismissDialog nulls it after dismissal so a second dismiss does nothing.
     */
    private ProgressDialog loadingDialog;
    /**
     * The prebuilt dialog is used only when isDesignOneEnabled (a boolean resource) and
     * useNewLayout (read reflectively in onCreate) are both true; otherwise loadingDialog is used.
     */
    private boolean isDesignOneEnabled, useNewLayout;
    /**
     * Built once in onCreate and then shown and hidden for each submission without being
     * recreated.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            // Each of the following checks re-reads the base context. When it or its application
            // context is null, that check is skipped rather than failing.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CheckResult contextResult = AppManager.checkContext(applicationContext, hashCode());
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                // When a check's expected and actual values differ, creation is aborted with
                // LookupFailure before super.onCreate has run.
                if (actual != expected) {
                    new MismatchInfo(actual, expected, 128);
                    throw new LookupFailure("-848158280");
                }
            }
            Context codeBaseContext = getBaseContext();
            Context codeAppContext;
            if (codeBaseContext != null) {
                codeAppContext = codeBaseContext.getApplicationContext();
            } else {
                codeAppContext = null;
            }
            if (codeAppContext != null) {
                CheckResult codeResult = AppManager.checkCode(codeAppContext, -848158280);
                int expected = codeResult.expected();
                int actual = codeResult.actual();
                if (actual != expected) {
                    new MismatchInfo(actual, expected, 512);
                    throw new LookupFailure("-848158280");
                }
            }
            Context filesBaseContext = getBaseContext();
            Context filesAppContext;
            if (filesBaseContext != null) {
                filesAppContext = filesBaseContext.getApplicationContext();
            } else {
                filesAppContext = null;
            }
            if (filesAppContext != null) {
                // This check receives the number of files in the app's private files directory.
                ListRange filesResult = AppManager.checkEntries(filesAppContext, filesAppContext.fileList().length);
                int expected = filesResult.expected();
                if (filesResult.actual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedItems = "";
                    if (filesResult.expectedItems() != null) {
                        Iterator<String> iterator = filesResult.expectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedItems += iterator.next();
                            if (iterator.hasNext()) {
                                expectedItems += ", ";
                            }
                        }
                    }
                    details.add("(" + expectedItems + ")");
                    String actualItems = "";
                    if (filesResult.actualItems() != null) {
                        Iterator<String> iterator = filesResult.actualItems().iterator();
                        while (iterator.hasNext()) {
                            actualItems += iterator.next();
                            if (iterator.hasNext()) {
                                actualItems += ", ";
                            }
                        }
                    }
                    details.add("(" + actualItems + ")");
                    throw new LookupFailure("-848158280");
                }
            }
            // super.onCreate and setContentView run only after the three context checks pass, and
            // the findViewById calls below depend on this layout being set.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_feedback);
            // checkState(0) is compared the same way, but a mismatch throws with a different code
            // from the context checks.
            LabeledRange stateResult = AppManager.checkState(0);
            int expectedState = stateResult.expected();
            if (stateResult.actual() != expectedState) {
                new ArrayList<>().add(stateResult.label());
                throw new LookupFailure("-1511340699");
            }
            // submitFeedback and onClick read this store and assume onCreate has completed.
            preferences = new PreferenceStore(this);

            String simpleName = getClass().getSimpleName();
            Object createdController;
            try {
                // The controller is built through a (Context, TaggedCallback, String) constructor.
                // This activity fills the first two roles, and the simple class name is the third
                // argument.
                Object[] args = {this, this, simpleName};
                createdController = ((Class<?>) ReflectionLoader.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                        8 - ExpandableListView.getPackedPositionGroup(0L), KeyEvent.normalizeMetaState(0) + 4))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflective failures arrive wrapped, for example as InvocationTargetException.
                // The underlying cause is thrown when present, so callers see the real exception;
                // otherwise the wrapper itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            controller = createdController;
            // These ids must exist in activity_feedback. findViewById returns null otherwise, and
            // the later calls on these views would throw NullPointerException.
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            menuImageView = (ImageView) findViewById(R.id.slideMenuImageView);

            homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            titleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            boolean newLayout;
            try {
                Object[] args = {this};
                // The Boolean returned by the static read(Activity) method becomes useNewLayout. A
                // null result would fail when unboxed.
                newLayout = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useNewLayout = newLayout;
            isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog newDialog;
            try {
                Object[] args = {this};
                // The dialog comes from a static factory that takes a Context. It is kept for the
                // life of the activity and reused by submitFeedback and dismissDialog.
                newDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 21901),
                        47 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - Color.red(0)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = newDialog;

            // Focus goes to the home icon before its accessibility note is attached.
            homeImageView.requestFocus();
            String homeNote = getResources().getString(R.string.ada_voice_note_for_home);
            // One static four-argument helper is called for the home icon and again for the title.
            // Each call passes the view, a string resource, a role text ("button" for the icon,
            // empty for the title) and a flag that differs between the two.
            try {
                Object[] args = {homeImageView, homeNote, "button", false};
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.getTrimmedLength("")),
                        95 - AndroidCharacter.getMirror('0'), View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String feedbackLabel = getResources().getString(R.string.feedback_label);
            try {
                Object[] args = {titleTextView, feedbackLabel, "", true};
                ((Class<?>) ReflectionLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Another state check runs before the home listener is wired, throwing with its own
            // code on mismatch.
            LabeledRange listenerState = AppManager.checkState(0);
            int expectedListenerState = listenerState.expected();
            if (listenerState.actual() != expectedListenerState) {
                new ArrayList<>().add(listenerState.label());
                throw new LookupFailure("54609441");
            }
            // Only the home icon is wired to onClick. The menu icon is hidden below and gets no
            // listener.
            homeImageView.setOnClickListener(this);

            // Sizes scale with the screen width, and the cast truncates toward zero. For a
            // 1080-pixel width, the margin is (int) 39.96 = 39 and the icon side is (int) 93.312 =
            // 93. screenWidth is not declared in this class.
            int marginSize = (int) (screenWidth * 0.037);
            int logoSize = (int) (screenWidth * 0.0864);

            // The header height is 8.99% of the screen height; for example, 1920 gives (int)
            // 172.608 = 172.
            int temp = (int) (getScreenHeight() * 0.0899);

            // The casts assume both views sit inside a LinearLayout. Any other parent would supply
            // a different params class and cause a ClassCastException.
            LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) slideMenuLayout
                    .getLayoutParams();
            tParams.height = temp;

            // The params are set back because setLayoutParams is what requests a new layout;
            // changing the returned object's fields alone does not.
            slideMenuLayout.setLayoutParams(tParams);

            LinearLayout.LayoutParams hParams = (LinearLayout.LayoutParams) homeImageView
                    .getLayoutParams();
            hParams.setMargins(marginSize, 0, marginSize, 0);
            hParams.width = logoSize;
            hParams.height = logoSize;
            homeImageView.setLayoutParams(hParams);

            Context layoutBaseContext = getBaseContext();
            Context layoutAppContext;
            if (layoutBaseContext != null) {
                layoutAppContext = layoutBaseContext.getApplicationContext();
            } else {
                layoutAppContext = null;
            }
            if (layoutAppContext != null) {
                // A second code check runs with a different value and throws with a matching code
                // on mismatch.
                CheckResult codeResult = AppManager.checkCode(layoutAppContext, -1933002206);
                int expected = codeResult.expected();
                int actual = codeResult.actual();
                if (actual != expected) {
                    new MismatchInfo(actual, expected, 512);
                    throw new LookupFailure("-1933002206");
                }
            }

            // When the is_letter_spacing_applied resource is true, the title is stretched
            // horizontally by 20%.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                titleTextView.setTextScaleX((float) 1.2);
            }

            menuImageView.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.feedback_label));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A static field is read reflectively and becomes the second argument of the write
            // call below. The title view is the only element of the view array.
            Object labelKey = ((Class<?>) ReflectionLoader.loadClass((char) (1
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), Color.alpha(0) + 42,
                    53 - AndroidCharacter.getMirror('0'))).getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleTextView};
            try {
                Object[] args = {this, labelKey, views};
                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ReflectionLoader.loadClass(classKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
                        5 - (android.os.Process.myPid() >> 22)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // getStringExtra returns null when the extra is absent, which leaves orderId null.
            Intent intent = getIntent();
            if (intent != null) {
                orderId = intent.getStringExtra("OrderIdArg");
            }

            // Show the feedback fragment on start
            replaceFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG);
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword is there only so the compiler treats this
            // path as ending.
            throw rethrow(t);
        }
    }

    /**
     * Closes whichever loading dialog submitFeedback opened, choosing by the same flag pair. The
     * prebuilt dialog is kept for reuse, while loadingDialog is dropped. A RuntimeException from
     * dismissing is printed and swallowed, so the success or error handling that follows still
     * runs.
     */
    private void dismissDialog() {
        if (isDesignOneEnabled && useNewLayout) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows fragment in the feedback container and records the transaction on the back stack,
     * using tag as both the fragment tag and the entry name. If TransactionBuilder disallows
     * back-stack entries, IllegalStateException is thrown before anything is committed.
     */
    public final void replaceFragment(androidx.fragment.app.Fragment fragment, String tag) {
        FragmentRegistry registry = getFragmentRegistry();
        TransactionBuilder ft = new TransactionBuilder(registry);
        // putFragment receives the container id, the fragment, its tag and an operation code;
        // addFragment passes the same code.
        ft.putFragment(R.id.feedbackContainerLinearLayout, fragment, tag, 2);
        if (!ft.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        ft.addToBackStack = true;
        ft.backStackName = tag;
        ft.commit();
    }

    /**
     * Performs the same container transaction as replaceFragment but records no back-stack entry.
     */
    public final void addFragment(androidx.fragment.app.Fragment fragment, String tag) {
        FragmentRegistry registry = getFragmentRegistry();
        TransactionBuilder ft = new TransactionBuilder(registry);
        ft.putFragment(R.id.feedbackContainerLinearLayout, fragment, tag, 2);
        ft.commit();
    }

    /**
     * Makes the ListView exactly as tall as all of its rows by building, measuring and summing
     * each row view, then adding one divider between each pair. For example, three rows of 100 px
     * with a 2 px divider give 300 + 2 × 2 = 304. With no adapter nothing changes; with zero rows
     * the formula yields minus one divider height.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); ++i) {
            // Passing null as convertView makes the adapter build a new view for every row, since
            // no recycled view is offered.
            View listItem = listAdapter.getView(i, null, listView);
            // A spec of 0 means mode UNSPECIFIED with size 0, so each row reports its natural
            // height regardless of the list width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // getLayoutParams must not return null here, so the list needs a parent or explicitly set
        // params before this call.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Sends one feedback submission. After AppManager checks that take the rating, a reflectively
     * obtained boolean decides between building and sending the request and a different static
     * call that receives only this activity.
     */
    public final void submitFeedback(int rating, String category, String comment) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The rating itself is passed to checkValue here and to checkEntries below, so
                // these checks depend on the submitted value.
                CheckResult valueResult = AppManager.checkValue(applicationContext, rating, 0);
                int expected = valueResult.expected();
                int actual = valueResult.actual();
                if (actual != expected) {
                    new MismatchInfo(actual, expected, 2);
                    throw new LookupFailure("-475405148");
                }
            }
            Context codeBaseContext = getBaseContext();
            Context codeAppContext;
            if (codeBaseContext != null) {
                codeAppContext = codeBaseContext.getApplicationContext();
            } else {
                codeAppContext = null;
            }
            if (codeAppContext != null) {
                CheckResult codeResult = AppManager.checkCode(codeAppContext, -475405148);
                int expected = codeResult.expected();
                int actual = codeResult.actual();
                if (actual != expected) {
                    new MismatchInfo(actual, expected, 512);
                    throw new LookupFailure("-475405148");
                }
            }
            Context entriesBaseContext = getBaseContext();
            Context entriesAppContext;
            if (entriesBaseContext != null) {
                entriesAppContext = entriesBaseContext.getApplicationContext();
            } else {
                entriesAppContext = null;
            }
            if (entriesAppContext != null) {
                ListRange hq1 = AppManager.checkEntries(entriesAppContext, rating);
                int expected = hq1.expected();
                if (hq1.actual() != expected) {
                    List<String> returnList = new ArrayList<>();
                    String title = "";
                    if (hq1.expectedItems() != null) {
                        Iterator<String> iterator = hq1.expectedItems().iterator();
                        while (iterator.hasNext()) {
                            title += iterator.next();
                            if (iterator.hasNext()) {
                                title += ", ";
                            }
                        }
                    }
                    returnList.add("(" + title + ")");
                    String message = "";
                    if (hq1.actualItems() != null) {
                        Iterator<String> iterator = hq1.actualItems().iterator();
                        while (iterator.hasNext()) {
                            message += iterator.next();
                            if (iterator.hasNext()) {
                                message += ", ";
                            }
                        }
                    }
                    returnList.add("(" + message + ")");
                    throw new LookupFailure("-475405148");
                }
            }
            boolean isP2Device;
            try {
                Object[] args = {this};
                isP2Device = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 1),
                        42 - TextUtils.getTrimmedLength(""), ExpandableListView.getPackedPositionChild(0L) + 6))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A dialog is shown and a request sent only when the reflective result is true; the
            // else branch sends nothing.
            if (isP2Device) {
                LabeledRange hk1 = AppManager.checkState(0);
                int expectedState = hk1.expected();
                if (hk1.actual() != expectedState) {
                    new ArrayList<>().add(hk1.label());
                    throw new LookupFailure("427777404");
                }

                // This condition matches dismissDialog, so the dialog shown here is the one
                // onSuccess and onError close.
                if (isDesignOneEnabled && useNewLayout) {
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    try {
                        ProgressDialog progressDialog;
                        try {
                            Object[] args = {this, R.string.loading_title_label, R.string.loading_text_label};
                            // The progress dialog comes from a static factory given the title and
                            // message string resource ids.
                            progressDialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass(
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 42, Color.argb(0, 0, 0, 0) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        loadingDialog = progressDialog;
                        // Cancelling by the back key and by an outside touch are both turned off,
                        // so the dialog stays until dismissDialog runs. progressDialog and
                        // loadingDialog refer to the same object here.
                        progressDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                // The body holds the order id, target from category, empty email and fullname, the
                // feedback text, basket id, empty category, an auth token, vendor id, and a data
                // array with one key/value object. For rating 4 the array is
                // [{"key":"positive","value":4}].
                JSONObject json = new JSONObject();
                try {
                    // org.json removes a key whose value is null, so a missing order id, category
                    // or comment leaves that field out rather than sending null.
                    json.put("orderid", orderId);
                    json.put("target", category);
                    json.put("email", "");
                    json.put("fullname", "");
                    json.put("feedback", comment);
                    LabeledRange hk2 = AppManager.checkState(0);
                    int expectedJsonState = hk2.expected();
                    if (hk2.actual() != expectedJsonState) {
                        new ArrayList<>().add(hk2.label());
                        throw new LookupFailure("621844942");
                    }
                    // BasketID and StoreId fall back to an empty string when the preference is
                    // missing.
                    json.put("basketid", preferences.preferences.getString("BasketID", ""));
                    json.put("category", "");
                    Object authToken;
                    try {
                        Object[] args = {this};
                        authToken = ((Class<?>) ReflectionLoader.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                42 - Drawable.resolveOpacity(0, 0), 4 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The token is stored as whatever object the static helper returns.
                    json.put("authtoken", authToken);
                    json.put("vendorid", preferences.preferences.getString("StoreId", ""));
                    JSONArray ratings = new JSONArray();
                    JSONObject array1 = new JSONObject();
                    array1.put("key", "positive");
                    array1.put("value", rating);
                    ratings.put(array1);
                    json.put("data", ratings);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object currentController = controller;
                // The request name comes from a static field read reflectively. This lookup sits
                // outside an inner try, so its failure goes straight to the outer catch.
                Object requestName = ((Class<?>) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                        + 65406), 4 - KeyEvent.getDeadChar(0, 0), 4 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    // The controller's (String, JSONObject) method is invoked on the stored
                    // instance with the request name and the JSON body, and its Boolean result is
                    // unboxed.
                    Object[] args = {requestName, json};
                    char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass(classKey,
                            9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("IconCompatParcelizer", String.class, JSONObject.class)
                            .invoke(currentController, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When the reflective result is false, a separate static helper receives only this
                // activity, and no dialog or request is involved.
                try {
                    Object[] args = {this};
                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ReflectionLoader.loadClass(classKey,
                            42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            -16777211 - Color.rgb(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        // A state check runs first; on mismatch it throws instead of navigating.
        LabeledRange hk1 = AppManager.checkState(0);
        int expectedState = hk1.expected();
        if (hk1.actual() != expectedState) {
            new ArrayList<>().add(hk1.label());
            throw new LookupFailure("-934463907");
        }
        // When the container holds a fragment other than FeedbackFragment, that fragment is
        // removed and a back-stack pop is queued, so the activity stays open. When it holds
        // FeedbackFragment or nothing, the activity finishes.
        if (getFragmentRegistry().findFragmentById(R.id.feedbackContainerLinearLayout) != null
                && !(getFragmentRegistry()
                .findFragmentById(R.id.feedbackContainerLinearLayout) instanceof FeedbackFragment)) {
            FragmentRegistry registry = getFragmentRegistry();
            new TransactionBuilder(registry)
                    .remove(getFragmentRegistry().findFragmentById(R.id.feedbackContainerLinearLayout))
                    .commit();

            FragmentRegistry backStackRegistry = getFragmentRegistry();
            backStackRegistry.enqueueOperation(backStackRegistry.new PopOperation(null, -1, 0), false);
            return;
        }
        // super.onBackPressed is not called on any path; finishing is done directly.
        finish();
    }

    /**
     * Handles a completed request. After a holder check, the loading dialog is closed for every
     * request code, and only "post_submit_feedback_tag" gets a further response.
     */
    @Override
    public final <T> void onSuccess(T data, String requestCode) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                TextRange2 result = AppManager.checkHolder(new ContextHolder(applicationContext), 0);
                int expected = result.expected();
                if (result.actual() != expected) {
                    new ArrayList<>().add(result.detail());
                    throw new LookupFailure("1091199873");
                }
            }
            dismissDialog();
            // A switch on a String throws NullPointerException when requestCode is null, before
            // any case is tested.
            switch (requestCode) {
                case "post_submit_feedback_tag":
                    // isFinishing keeps a confirmation from opening on an activity that is already
                    // closing, for example after Back during the request.
                    if (!isFinishing()) {
                        int height = getScreenHeight();
                        int width = this.screenWidth;
                        // Whenever the helper calls onClose, the activity finishes, ending the
                        // feedback screen after a confirmed submission.
                        DialogHandler.CloseListener closeListener = new DialogHandler.CloseListener() {
                            @Override
                            public final void onClose() {
                                finish();
                            }
                        };
                        try {
                            // The static helper gets the context, a null second argument, the
                            // thank-you text, the screen height and width, a false flag and the
                            // close listener.
                            Object[] args = {this, null, "Your feedback has been submitted, \n thanks!", height,
                                    width, false, closeListener};
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int classIndex = 42 - KeyEvent.keyCodeFromString("");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ReflectionLoader.loadClass(classKey, classIndex,
                                    5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                    int.class, int.class, boolean.class, DialogHandler.CloseListener.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Closes the loading dialog. For the feedback request only, it passes this activity and the
     * error object to a static helper; other request codes just close the dialog.
     */
    @Override
    public final void onError(Object error, String requestCode) {
        try {
            dismissDialog();
            switch (requestCode) {
                case "post_submit_feedback_tag":
                    try {
                        Object[] args = {this, error};
                        ((Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                42 - Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            switch (id) {
                // Home clears BasketID, basketCost and StoreId, each with its own synchronous
                // commit, before a static helper receives this activity. A later submitFeedback
                // would read the two ids back as empty strings.
                case R.id.slideMenuHomeImageView:
                    preferences.preferences.edit().putString("BasketID", "").commit();
                    preferences.preferences.edit().putString("basketCost", "").commit();
                    preferences.preferences.edit().putString("StoreId", "").commit();
                    try {
                        Object[] args = {this};
                        ((Class<?>) ReflectionLoader.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                42 - (ViewConfiguration.getScrollBarSize() >> 8),
                                4 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;

                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This override and the three after it only delegate to the superclass.
     */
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
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The holder check runs before super.onPause, so a mismatch throws before the superclass pause
     * logic.
     */
    @Override
    public void onPause() {
        Context context = getBaseContext();
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            TextRange2 result = AppManager.checkHolder(new ContextHolder(applicationContext), 0);
            int expected = result.expected();
            if (result.actual() != expected) {
                new ArrayList<>().add(result.detail());
                throw new LookupFailure("-1122242514");
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast is erased,
        // so the original throwable propagates unchanged whether checked or not. The
        // RuntimeException return type lets callers write throw rethrow(t), although this method
        // never returns.
        throw (T) thrown;
    }
}
