/*
 * Base activity for screens that show a title view and an icon container. onCreate runs several
 * ResourceCache checks first and throws LookupFailure when any expected and actual value differ.
 * After that it hides the window title, reads a feature flag, and stores the screen size in
 * preferences. onResume attaches a listener that anchors the title left of the icon container when
 * the title is long; onPause removes it. The class also hides the keyboard on taps outside a
 * focused EditText, saves and restores the selected store as a Base64 string in preferences, and
 * reaches store data and event tracking through reflection.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must provide a layout containing slideMenuTitleTextView (an EllipsisTextView) and
 * slideMenuActionIconContainerLinearLayout by the time onResume runs.
 */
public abstract class SlideMenuActivity extends BaseActivity {

    /**
     * Looked up again on each onResume.
     */
    private EllipsisTextView titleTextView;
    private int screenHeight;
    /**
     * Set once in onCreate, in pixels.
     */
    public int screenWidth;
    private PreferenceStore preferences;
    private boolean sideDrawerLocationActionEnabled;
    /**
     * Kept in a field so that onPause can remove the same listener instance that onResume added.
     */
    private EllipsisTextView.EllipsisListener titleEllipsisListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context ctx = getBaseContext();
        Context appContext = (ctx != null) ? ctx.getApplicationContext() : null;
        if (appContext != null) {
            // Each check compares actualValue with expectedValue and throws on a mismatch before
            // super.onCreate runs, so the activity never initializes. The context-based checks are
            // skipped when there is no application context.
            ContextCheck check = ResourceCache.verifyWithSeed(appContext, hashCode());
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 128);
                throw new LookupFailure("-1537716450");
            }
        }
        ctx = getBaseContext();
        appContext = (ctx != null) ? ctx.getApplicationContext() : null;
        if (appContext != null) {
            ContextCheck check = ResourceCache.verifyContext(appContext, 0);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 4);
                throw new LookupFailure("-1537716450");
            }
        }
        ctx = getBaseContext();
        ctx = (ctx != null) ? ctx.getApplicationContext() : null;
        if (ctx != null) {
            // The check is given the number of files in the app's private files directory.
            FileListCheck fileCheck = ResourceCache.verifyFiles(ctx, ctx.fileList().length);
            int expected = fileCheck.expectedValue();
            if (fileCheck.actualValue() != expected) {
                List<String> stringList = new ArrayList<>();
                List<String> names;
                String listStr = "";
                // Joins each name list with ", " inside parentheses, so [a, b] becomes "(a, b)"
                // and a null list becomes "()".
                if((names = fileCheck.firstNames()) != null) {
                    for(Iterator<String> it = fileCheck.firstNames().iterator(); it.hasNext();) {
                        listStr += it.next();
                        if(it.hasNext()) {
                            listStr += ", ";
                        }
                    }
                }
                stringList.add("(" + listStr + ")");
                listStr = "";
                if(fileCheck.secondNames() != null) {
                    for(Iterator<String> it = fileCheck.secondNames().iterator(); it.hasNext(); ) {
                        listStr += it.next();
                        if(it.hasNext()) {
                            listStr += ", ";
                        }
                    }
                }
                stringList.add("(" + listStr + ")");
                throw new LookupFailure("-1537716450");
            }
        }
        // Unlike the checks above, this one runs even without a context.
        RuntimeCheck runtimeCheck = ResourceCache.verifyRuntime(0);
        int expected = runtimeCheck.expectedValue();
        if(runtimeCheck.actualValue() != expected) {
            List<Object> details = new ArrayList<>();
            details.add(runtimeCheck.details());
            throw new LookupFailure("-1537716450");
        }

        // Reached only after every check passes.
        super.onCreate(savedInstanceState);

        this.preferences = new PreferenceStore(this);

        // Turn off the apps title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Is this activity feature turned on
        sideDrawerLocationActionEnabled = getResources().getBoolean(R.bool.olo_side_drawer_menu_location_action_feature_enabled);

        Display display = getWindowManager().getDefaultDisplay();

        // Set the screen size
        Point screenSize = getScreenSize(display);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        // Each value is committed synchronously with its own editor, under the keys ScreenWidth
        // and ScreenHeight.
        preferences.sharedPreferences.edit().putInt("ScreenWidth", screenWidth).commit();
        preferences.sharedPreferences.edit().putInt("ScreenHeight", screenHeight).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Get the title text view. This is where the activity title will be displayed
        titleTextView = (EllipsisTextView) findViewById(R.id.slideMenuTitleTextView);

        findViewById(R.id.slideMenuActionIconContainerLinearLayout);

        // On every screen does the title go to ellipsis or shorten
        titleEllipsisListener = new EllipsisTextView.EllipsisListener() {
            @Override
            public void onEllipsisChanged(boolean ellipesized) {
                // The 20-character rule applies even when the text is not ellipsized, so a
                // 25-character title that fits is still anchored.
                if(ellipesized || titleTextView.getText().length() > 20) {

                    // Set the right side of the title text to be restricted and ellipsis at the menu icons container
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
                    // Layout params are reset only when the rule actually changes, so repeated
                    // callbacks do not request layout again.
                    if (layoutParams.getRule(RelativeLayout.LEFT_OF) != R.id.slideMenuActionIconContainerLinearLayout) {
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.slideMenuActionIconContainerLinearLayout);
                    titleTextView.setLayoutParams(layoutParams);
                    }

                }else{
                    // Let the title text expand out if there is room on the activity
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
                    if (layoutParams.getRule(RelativeLayout.LEFT_OF) != 0) {
                    // In RelativeLayout, an anchor of 0 clears the LEFT_OF rule, which lets the
                    // title span past the icons.
                    layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                    titleTextView.setLayoutParams(layoutParams);
                    }

                }
            }
        };
        titleTextView.listeners.add(titleEllipsisListener);
    }

    /**
     * Runs its own context check first. getSize fills the Point with the display size in pixels.
     */
    private Point getScreenSize(Display display){
        Context ctx = getBaseContext();
        Context appContext = (ctx != null) ? ctx.getApplicationContext() : null;
        if (appContext != null) {
            ContextCheck check = ResourceCache.verifyWithKey(appContext, -845995678);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new LookupFailure("-845995678");
            }
        }
        Point size = new Point();

        try {
            display.getSize(size);
        }
        // Fall back to the older size getters when getSize is missing
        catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before dispatch, so the check applies to the view that was focused when
        // the touch arrived.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);

        if (v instanceof EditText) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Raw minus the view's screen origin gives view-local coordinates; adding left and top
            // moves them into the parent's space, which matches getLeft and getRight. Example:
            // screen x 100, left 20, raw x 90 gives 90 + 20 − 100 = 10, which is less than 20, so
            // the tap is outside.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            // Only a finger lift outside the field's bounds hides the keyboard; taps inside keep
            // it open.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < v.getLeft() || x >= v.getRight()
                        || y < v.getTop() || y > v.getBottom()) ) {

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                Window window = getWindow();
                // The keyboard is hidden only while the window still has a focused view.
                if(window != null && window.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The touch is always dispatched normally; hiding the keyboard does not consume it.
        return ret;
    }

    /**
     * Returns the height stored in onCreate after a runtime check, or 0 if onCreate has not run.
     */
    public final int getScreenHeight(){
        RuntimeCheck runtimeCheck = ResourceCache.verifyRuntime(0);
        int expected = runtimeCheck.expectedValue();
        if(runtimeCheck.actualValue() != expected) {
            List<Object> details = new ArrayList<>();
            details.add(runtimeCheck.details());
            throw new LookupFailure("-367102221");
        }
        return screenHeight;
    }

    /**
     * Requires ProductRecord to be Java-serializable; otherwise writeObject throws an IOException,
     * which is printed, and nothing is saved.
     */
    public final void saveSelectedStore(ProductRecord store) {
        Context ctx = getBaseContext();
        Context appContext = (ctx != null) ? ctx.getApplicationContext() : null;
        if (appContext != null) {
            ContextCheck check = ResourceCache.verifyWithKey(appContext, 1601056354);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new LookupFailure("1601056354");
            }
        }
        // Turn our object into a byte array
        ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOut = new ObjectOutputStream(byteArrayOut);
            objectOut.writeObject(store);
            byte[] bytes = byteArrayOut.toByteArray();
            objectOut.close();
            byteArrayOut.close();

            // encode our byte array into a string
            byteArrayOut = new ByteArrayOutputStream();
            // Base64.DEFAULT wraps lines; loadSelectedStore decodes with the same flag.
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOut, Base64.DEFAULT);
            base64OutputStream.write(bytes);
            // Closing the Base64 stream writes the final padded block, so the bytes are read only
            // after close.
            base64OutputStream.close();
            byteArrayOut.close();
            // Base64 output is ASCII, and loadSelectedStore turns it back into bytes with
            // getBytes().
            String objectString = new String(byteArrayOut.toByteArray());

            // Save it
            preferences.sharedPreferences.edit().putString("SelectedStoreObject", objectString).commit();

        } catch (IOException e) {
            // On failure, any value saved earlier under SelectedStoreObject stays unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is missing or empty, or when decoding or reading fails. A stored
     * object of another class throws ClassCastException instead.
     */
    public final ProductRecord loadSelectedStore() {

        if(TextUtils.isEmpty(preferences.sharedPreferences.getString("SelectedStoreObject", ""))) {
            return null;
        }

        // Get the object string and turn it back into a byte array
        String objectString = preferences.sharedPreferences.getString("SelectedStoreObject", "");
        byte[] objectBytes = objectString.getBytes();
        if(objectBytes.length == 0) {
            return null;
        }
        ByteArrayInputStream byteArrayIn = new ByteArrayInputStream(objectBytes);
        Base64InputStream base64InputStream = new Base64InputStream(byteArrayIn, Base64.DEFAULT);
        try {
            ObjectInputStream objectIn = new ObjectInputStream(base64InputStream);
            return (ProductRecord) objectIn.readObject();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Makes three reflective static calls. The first returns a Boolean that gates the rest, with
     * false giving null. The second returns a JSON string of store data. The third's toString() is
     * passed as the first argument of StoreJsonParser.parse. A JSONException gives null; any other
     * throwable is rethrown unchecked.
     */
    public static RecordData2 getStoreData(){
        try {
            boolean available;
            try {
                available = (Boolean) ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5)).getMethod("setExpandedFormat", null).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable that has a cause is replaced by that cause, so the invoked
                // method's own exception surfaces instead of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!available) {
                return null;
            }

            final String storeList;
            try {
                storeList = (String) ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1), 90 - AndroidCharacter.getMirror('0'), 5 - KeyEvent.keyCodeFromString(""))).getMethod("PlaybackStateCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                JSONObject storeListObject = new JSONObject(storeList);
                JSONArray restaurantsArray = storeListObject.optJSONArray("restaurants");

                Object action;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    action = ((Class) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 17 + Color.green(0), 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("write", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // For {"restaurants":[A,B]}, only A is parsed. If "restaurants" is missing or
                // empty, the whole object is parsed.
                return StoreJsonParser.parse(action.toString(), (restaurantsArray != null && restaurantsArray.length() > 0)? restaurantsArray.optJSONObject(0): storeListObject);

            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls leave without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * After a context check, calls a reflective static method with this activity and the action
     * string; any failure is rethrown unchecked.
     */
    public final void trackEvent(String action){
        try {
            Context ctx = getBaseContext();
            Context appContext = (ctx != null) ? ctx.getApplicationContext() : null;
            if (appContext != null) {
                ContextCheck check = ResourceCache.verifyContext(appContext, 0);
                int expected = check.expectedValue();
                int actual = check.actualValue();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new LookupFailure("1708641312");
                }
            }
            try {
                ((Class) ReflectionLoader.loadClass((char) View.combineMeasuredStates(0, 0), KeyEvent.keyCodeFromString("") + 42, View.MeasureSpec.getSize(0) + 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, action);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the flag read in onCreate, but only after a holder check and a runtime check both
     * pass.
     */
    public final boolean isSideDrawerLocationActionEnabled(){
        Context ctx = getBaseContext();
        ctx = (ctx != null) ? ctx.getApplicationContext() : null;
        if (ctx != null) {
            HolderCheck holderCheck = ResourceCache.verifyHolder(new ContextHolder(ctx), 0);
            int expected = holderCheck.expectedValue();
            if(holderCheck.actualValue() != expected) {
                List<Object> details = new ArrayList<>();
                details.add(holderCheck.details());
                throw new LookupFailure("-129571823");
            }
        }
        RuntimeCheck runtimeCheck = ResourceCache.verifyRuntime(0);
        int expected = runtimeCheck.expectedValue();
        if(runtimeCheck.actualValue() != expected) {
            List<Object> details = new ArrayList<>();
            details.add(runtimeCheck.details());
            throw new LookupFailure("-129571823");
        }
        return sideDrawerLocationActionEnabled;

    }

    /**
     * The ctx argument is used only for the second check; the intent is started from this
     * activity.
     */
    public final void dialPhone(Context ctx, String phone){
        Context baseContext = getBaseContext();
        Context appContext = (baseContext != null) ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            HolderCheck holderCheck = ResourceCache.verifyHolder(new ContextHolder(appContext), 0);
            int expected = holderCheck.expectedValue();
            if(holderCheck.actualValue() != expected) {
                List<Object> details = new ArrayList<>();
                details.add(holderCheck.details());
                throw new LookupFailure("-628019819");
            }
        }
        appContext = (ctx != null) ? ctx.getApplicationContext() : null;
        if (appContext != null) {
            ContextCheck check = ResourceCache.verifyContextFlags(appContext, 0, 0);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 2);
                throw new LookupFailure("-628019819");
            }
        }

        // A null or empty phone number does nothing, and no intent is sent.
        if(!TextUtils.isEmpty(phone) && phone.length() > 0) {

            String uri = "tel:" + phone;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            // Throws ActivityNotFoundException if no installed app handles tel: URIs.
            startActivity(intent);

        }
    }

    /**
     * This override and the three that follow only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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

    @Override
    public void onPause() {
        super.onPause();
        // The null guards cover a pause after an onResume that never set these fields.
        if (titleTextView != null && titleEllipsisListener != null) {
            titleTextView.listeners.remove(titleEllipsisListener);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime, so the original throwable,
        // checked or not, leaves unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(t), which the compiler treats as ending the method.
        throw (T) thrown;
    }
}
