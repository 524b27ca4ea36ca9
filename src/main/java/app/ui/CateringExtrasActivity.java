/*
 * Shows a selected catering item's modifier groups in an expandable list, lets the quantities
 * inside them be changed, checks each group's quantity limits and hands the edited selection back
 * to the calling screen. onCreate runs its comparisons, inflates the layout, sizes the header and
 * button from the screen size and then calls loadSelection. loadSelection reads the intent extras,
 * scales the item quantities by the stored multiplier through loadMultiplier and applyMultiplier,
 * and builds an adapter with every group expanded. The public updateQuantity changes one item and
 * its group's running total, then refreshes the list. The add button runs validateSelection and,
 * when it passes, finishes with the selection and child position as the result; selection,
 * multiplier and adapter are the state these methods share.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Header views, list and button are looked up in onCreate. Home clicks and add-button clicks
 * arrive here through the View.OnClickListener interface, and TaggedCallback supplies onSuccess
 * and onError.
 */
public class CateringExtrasActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback {

    private RelativeLayout slideMenuLayout;
    private ImageView sliderImage;
    private TextView titleView;
    private ImageView homeImage;

    private ExpandableListView listView;
    private Button addItemButton;
    /**
     * The item being edited, taken from the intent. applyMultiplier and updateQuantity change it
     * in place, and onClick sends it back. It stays null when the extra is missing, and then
     * loadSelection does nothing more after reading the extras.
     */
    private Place selection = null;
    private String title = "";
    /**
     * Created in onCreate, then replaced on every loadMultiplier call by a store built on the
     * application context.
     */
    private PreferenceStore preferences;
    /**
     * Factor from the "quantity" preference. It stays 0 until loadMultiplier finds a non-empty
     * value, and while it is 0 or less applyMultiplier leaves the quantities alone.
     */
    private int multiplier;
    private ModifierGroupAdapter adapter;
    /**
     * Screen size captured in onCreate. It sets the proportional header sizes and is also passed
     * to the adapter.
     */
    private int width, height;
    /**
     * Read from the intent and sent back unchanged in the result, so the caller can tell which
     * entry was edited.
     */
    private int childPosition;
    /**
     * True when the caller opens an existing item. It changes whether quantities are scaled and
     * which label the add button shows.
     */
    private boolean isEditItem = false;


    /**
     * Every step sits inside one try block, and anything thrown, including checked exceptions from
     * the reflective calls, is rethrown through sneakyThrow. The comparisons run before
     * super.onCreate, so a mismatch stops the screen before any layout is inflated. The view setup
     * must finish before loadSelection, which writes into titleView, listView and addItemButton
     * and reads width and height.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // runtime integrity checks; each one stops the screen when it fails
            Context baseContext = getBaseContext();
            // Each comparison runs only when a base context with an application context exists;
            // otherwise it is skipped.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = ResourceCache.read(appContext, hashCode());
                int checksum = checkResult.getFirst();
                int actual = checkResult.getSecond();
                if (actual != checksum) {
                    new CheckMismatch(actual, checksum, 128);
                    throw new LookupFailure("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = ResourceCache.write(appContext, -1152284371);
                int checksum = checkResult.getFirst();
                int actual = checkResult.getSecond();
                if (actual != checksum) {
                    new CheckMismatch(actual, checksum, 512);
                    throw new LookupFailure("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = ResourceCache.write(appContext, -1152284371);
                int checksum = checkResult.getFirst();
                int actual = checkResult.getSecond();
                if (actual != checksum) {
                    new CheckMismatch(actual, checksum, 512);
                    throw new LookupFailure("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The second argument is the number of files in the app's private storage, as
                // returned by fileList().
                NamedCheckResult namedResult = ResourceCache.readNames(appContext, appContext.fileList().length);
                int checksum = namedResult.getFirst();
                if (namedResult.getSecond() != checksum) {
                    List<String> details = new ArrayList<>();
                    String firstNames = "";
                    // Joins each name list into comma-separated text in parentheses; the names "a"
                    // and "b" give "(a, b)". A null list gives "()".
                    if (namedResult.read() != null) {
                        Iterator<String> iterator = namedResult.read().iterator();
                        while (iterator.hasNext()) {
                            firstNames = firstNames + iterator.next();
                            if (iterator.hasNext()) {
                                firstNames = firstNames + ", ";
                            }
                        }
                    }
                    details.add("(" + firstNames + ")");
                    String secondNames = "";
                    if (namedResult.write() != null) {
                        Iterator<String> iterator = namedResult.write().iterator();
                        while (iterator.hasNext()) {
                            secondNames = secondNames + iterator.next();
                            if (iterator.hasNext()) {
                                secondNames = secondNames + ", ";
                            }
                        }
                    }
                    details.add("(" + secondNames + ")");
                    throw new LookupFailure("-1152284371");
                }
            }
            // The superclass setup and the layout come only after all four comparisons have
            // passed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mmextra);
            preferences = new PreferenceStore(this);
            // displayWidth and height() are not declared here, so they come from the superclass;
            // they are read after super.onCreate has run.
            width = displayWidth;
            height = height();
            String screenName = getClass().getSimpleName();
            // creates a helper bound to this screen through a class resolved at runtime
            try {
                // The arguments follow the constructor signature looked up below, so this activity
                // serves as both the Context and the TaggedCallback, followed by the simple class
                // name.
                Object[] args = {this, this, screenName};
                ((Class) ClassTable.read((char) (39692 - TextUtils.getOffsetAfter("", 0)), Color.blue(0) + 22,
                        5 - View.MeasureSpec.getSize(0)))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Constructor.newInstance and Method.invoke wrap an exception thrown by the target
                // in an InvocationTargetException. Rethrowing the cause lets the original
                // exception escape, and a failure that has no cause, such as a missing class or
                // method, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            sliderImage = findViewById(R.id.slideMenuImageView);
            titleView = findViewById(R.id.slideMenuTitleTextView);
            findViewById(R.id.slideMenuCartImageView);
            findViewById(R.id.slideMenuResetTextView);
            findViewById(R.id.slideMenuFilterImageView);
            homeImage = findViewById(R.id.slideMenuHomeImageView);
            listView = findViewById(R.id.cateringExtrasRecyclerView);
            addItemButton = findViewById(R.id.addItemButtonTextView);
            // The header shows the home icon in place of the slide-menu icon.
            sliderImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = ResourceCache.write(appContext, 1692209993);
                int checksum = checkResult.getFirst();
                int actual = checkResult.getSecond();
                if (actual != checksum) {
                    new CheckMismatch(actual, checksum, 512);
                    throw new LookupFailure("1692209993");
                }
            }
            // When the boolean resource is set, the title is stretched horizontally to 1.2 times
            // its normal width.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                titleView.setTextScaleX(1.2f);
            }
            // static value and method of classes resolved at runtime, applied to the title and the button
            char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int lookupIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 42;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object fieldValue = ((Class) ClassTable.read(lookupChar, lookupIndex,
                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] styledViews = {titleView, addItemButton};
            try {
                // fieldValue fills the String parameter. If the field held a value of another
                // type, invoke would throw IllegalArgumentException, which has no cause and is
                // rethrown as it is.
                Object[] args = {this, fieldValue, styledViews};
                ((Class) ClassTable.read((char) ExpandableListView.getPackedPositionType(0L),
                        42 - (Process.myPid() >> 22), (byte) KeyEvent.getModifierMetaStateMask() + 6))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double screentHeight = (double) height;
            double screenWidth = (double) width;
            // All sizes are fractions of the screen, truncated by the int casts. A 1080-pixel-wide
            // screen gives a margin of 39, a slider image of 66 and a home image of 93.
            int imageMarginQuality = (int) (0.037 * screenWidth);
            int imageLayoutHeight = (int) (0.0617 * screenWidth);
            int homeImageLayoutHeight = (int) (screenWidth * 0.0864);
            // Button height comes from the screen height; 1920 pixels gives 157, and the header
            // row computed just below gets 172.
            int layoutParamsHeight = (int) (screentHeight * 0.0821);
            // The cast needs slideMenuLayout to sit inside a LinearLayout. A different parent
            // layout would make it throw ClassCastException.
            LinearLayout.LayoutParams slideLayoutParamsheight = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            slideLayoutParamsheight.height = (int) (0.0899 * screentHeight);
            slideMenuLayout.setLayoutParams(slideLayoutParamsheight);
            // The slider image's parent must be a RelativeLayout, while the home image and the
            // button need LinearLayout parents, matching the casts that follow.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sliderImage.getLayoutParams();
            layoutParams.setMargins(imageMarginQuality, 0, imageMarginQuality, 0);
            layoutParams.width = imageLayoutHeight;
            layoutParams.height = imageLayoutHeight;
            sliderImage.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            layoutParams1.setMargins(imageMarginQuality, 0, imageMarginQuality, 0);
            layoutParams1.width = homeImageLayoutHeight;
            layoutParams1.height = homeImageLayoutHeight;
            homeImage.setLayoutParams(layoutParams1);
            // Gives the home button the first focus when the screen opens.
            homeImage.requestFocus();
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            // accessibility description for the home button, through a class resolved at runtime
            try {
                // The boolean false is boxed into the argument array, and invoke unboxes it for
                // the boolean.class parameter.
                Object[] args = {homeImage, homeVoiceNote, "button", false};
                ((Class) ClassTable.read((char) (TextUtils.getOffsetAfter("", 0) + 21901),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47, TextUtils.getOffsetAfter("", 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) addItemButton.getLayoutParams();
            layoutParams2.height = layoutParamsHeight;
            addItemButton.setLayoutParams(layoutParams2);
            homeImage.setOnClickListener(this);
            addItemButton.setOnClickListener(this);
            // Runs last because it fills the views and reads the sizes that were set up above.
            loadSelection();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The comparison runs before any extras are read. Missing extras fall back to null, 0 and
     * false, and a null selection leaves the title, the list and the multiplier untouched.
     */
    private void loadSelection() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult checkResult = ResourceCache.check(appContext, 0);
            int checksum = checkResult.getFirst();
            int actual = checkResult.getSecond();
            if (actual != checksum) {
                new CheckMismatch(actual, checksum, 4);
                throw new LookupFailure("-346988815");
            }
        }
        if (getIntent() != null) {
            // The cast needs the extra to be a Place. Any other Serializable throws
            // ClassCastException.
            selection = (Place) getIntent().getSerializableExtra("selection_group_items");
            getIntent().getSerializableExtra("store_arg");
            childPosition = (int) getIntent().getIntExtra("ChildPositionArg", 0);
            isEditItem = (boolean) getIntent().getBooleanExtra("isEditItem", false);
        }

        if (selection != null) {
            title = selection.name;
            titleView.setText(title);

            // In edit mode the multiplier is always loaded, but quantities are scaled only when
            // CateringState.smallGap is set. A new item is always scaled.
            if (isEditItem) {
                loadMultiplier();
                if (CateringState.smallGap) {
                    applyMultiplier();
                }
                // An item opened for editing shows the update label on the add button.
                addItemButton.setText((String) getString(R.string.update_item_button_text));
            } else {
                loadMultiplier();
                applyMultiplier();
            }
            // The adapter receives selection.groups and the screen size. updateQuantity later
            // changes those groups and calls notifyDataSetChanged on this adapter.
            adapter = new ModifierGroupAdapter(this, selection.groups, width, height);

            listView.setAdapter(adapter);
            ModifierGroupAdapter effectiveAdapter = adapter;
            if (effectiveAdapter != null) {
                // The counter runs from 1 to the group count and expands index i1 - 1, so three
                // groups expand indices 0, 1 and 2. With no groups the if fails and nothing is
                // expanded.
                int i1 = 1;
                int size = effectiveAdapter.getGroupCount();
                if (i1 <= size) {

                    while (true) {
                        listView.expandGroup(i1 - 1);

                        if (i1 == size) break;

                        i1++;
                    }
                }
            }
            // GroupClickListener returns true, so taps on group headers are consumed and the
            // expanded groups cannot be collapsed by the user.
            listView.setOnGroupClickListener(new GroupClickListener());
        }

    }

    /**
     * Goes through every item of every group. Each item whose quantity rounds to a positive value
     * is multiplied by multiplier, rounded again, and added to its group's maxQuantity. The
     * quantity and maxQuantity strings must parse, or NumberFormatException is thrown.
     */
    private void applyMultiplier() {
        LabeledRange labeledRange = ResourceCache.readLabeledRange(0);
        int checksum = labeledRange.getFirst();
        if (labeledRange.getSecond() != checksum) {
            new ArrayList<>().add(labeledRange.getLabel());
            throw new LookupFailure("-878485254");
        }
        if (multiplier > 0) {
            for (int i = 0; i < selection.groups.size(); i++)
                for (int j = 0; j < selection.groups.get(i).items.size(); j++) {
                    // Items that round to 0, such as "0.4", are skipped, so both their quantity
                    // and their group total stay the same.
                    if (Math.round(Float.parseFloat(selection.groups.get(i).items.get(j).quantity)) > 0) {
                        // With quantity "1.5" and multiplier 2, the check sees 2 and the new
                        // quantity is round(3.0) = 3, stored as "3". A group total of "0" then
                        // becomes "3".
                        int quantity = Math.round(Float.parseFloat(selection.groups.get(i).items.get(j).quantity) * multiplier);
                        selection.groups.get(i).items.get(j).quantity = String.valueOf(quantity);
                        selection.groups.get(i).maxQuantity = String.valueOf(Integer.parseInt(selection.groups.get(i).maxQuantity) + quantity);
                    }
                }
        }
    }

    /**
     * A missing or empty "quantity" preference leaves multiplier at its current value, 0 by
     * default. A value that is not an integer throws NumberFormatException.
     */
    private void loadMultiplier() {
        preferences = new PreferenceStore(getApplicationContext());
        if (preferences.sharedPreferences.getString("quantity", "") == null
                || preferences.sharedPreferences.getString("quantity", "").equals("")) {
        } else {
            multiplier = Integer.parseInt(preferences.sharedPreferences.getString("quantity", ""));
        }
    }

    /**
     * Returns true only when at least one item in a "group quantity" group has a positive rounded
     * quantity and every such group's total lies within its scaled limits. It returns false for a
     * missing or empty selection. The first group that breaks a limit shows a message and returns
     * false, and the groups after it are not checked.
     */
    private boolean validateSelection() {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            boolean paramGroup = false;
            if (appContext != null) {
                SourceCheckResult sourceResult = ResourceCache.verify(new ContextHolder(appContext), 0);
                int checksum = sourceResult.getFirst();
                if (sourceResult.getSecond() != checksum) {
                    new ArrayList<>().add(sourceResult.read());
                    throw new LookupFailure("-813290363");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = ResourceCache.write(appContext, -813290363);
                int checksum = checkResult.getFirst();
                int actual = checkResult.getSecond();
                if (actual != checksum) {
                    new CheckMismatch(actual, checksum, 512);
                    throw new LookupFailure("-813290363");
                }
            }
            // Reloads the multiplier so the limits below use the current preference value.
            loadMultiplier();
            JSONObject result = new JSONObject();
            JSONArray groups = new JSONArray();
            try {
                if (selection == null || selection.groups == null || selection.groups.isEmpty()) {
                    return paramGroup;
                }
                // Each group's minimum and maximum come from minValue and maxValue and are
                // multiplied by multiplier.
                for (RouteRecord predicate : selection.groups) {
                    // limits are parsed by a class resolved at runtime
                    int maxQuantityAvailable;
                    try {
                        // The invoked method's result is cast to Integer and unboxed into an int.
                        // A null result would throw NullPointerException.
                        Object[] args = {predicate.maxValue};
                        maxQuantityAvailable = (Integer) ((Class) ClassTable.read((char) TextUtils.getCapsMode("", 0, 0),
                                KeyEvent.normalizeMetaState(0) + 42, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // With maxValue giving 5, minValue giving 2 and a multiplier of 3, the limits
                    // become 15 and 6.
                    maxQuantityAvailable *= multiplier;
                    int minQuantityAvailable;
                    try {
                        Object[] args = {predicate.minValue};
                        minQuantityAvailable = (Integer) ((Class) ClassTable.read((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                41 - ExpandableListView.getPackedPositionChild(0L),
                                5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    minQuantityAvailable *= multiplier;
                    // The type is compared ignoring case. Groups of any other type add nothing to
                    // the result and are never limit-checked.
                    if (predicate.type.equalsIgnoreCase("group quantity")) {
                        Iterator iterator = predicate.items.iterator();
                        int totalQuantity = 0;
                        while (iterator.hasNext()) {
                            Place2 item = (Place2) iterator.next();
                            // Only items whose quantity rounds above 0 are counted and collected
                            // as itemId and quantity pairs. Quantities 4 and 3 give a total of 7,
                            // which passes the limits 6 and 15.
                            if (Math.round(Float.parseFloat(item.quantity)) > 0) {
                                JSONObject itemData = new JSONObject();
                                itemData.put("itemId", item.itemId);
                                itemData.put("quantity", Math.round(Float.parseFloat(item.quantity)));
                                groups.put(itemData);
                                paramGroup = true;
                                totalQuantity += (Math.round(Float.parseFloat(item.quantity)));
                            }
                        }
                        // The minimum is tested first and the maximum second. A total of 16
                        // against a maximum of 15 shows "Please select maximum 15  quantity for"
                        // followed by the group label.
                        if (totalQuantity >= minQuantityAvailable) {
                            if (maxQuantityAvailable < totalQuantity) {
                                try {
                                    Object[] args = {this, "Please select maximum " + maxQuantityAvailable + "  quantity for " + predicate.label};
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((Class) ClassTable.read((char) View.resolveSizeAndState(0, 0, 0),
                                            TextUtils.lastIndexOf("", '0') + 43,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                            .invoke(null, args);
                                    // The return sits inside the try, so false is returned only
                                    // when the message call succeeds; any failure is rethrown
                                    // instead.
                                    return false;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            try {
                                Object[] args = {this, "Please select minimum " + minQuantityAvailable + "  quantity for " + predicate.label};
                                ((Class) ClassTable.read((char) Color.alpha(0), 41 - TextUtils.indexOf("", '0', 0, 0),
                                        MotionEvent.axisFromString("") + 6))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                        .invoke(null, args);
                                // A total below the minimum returns false even if earlier groups
                                // had already set paramGroup to true.
                                return false;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }
                }
                if (groups.length() > 0) {
                    result.put("items", groups);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return paramGroup;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Cases are chosen by resource id. The add button finishes the screen only when
     * validateSelection returns true; otherwise the screen stays open and the prepared intent is
     * dropped.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.slideMenuHomeImageView:
                    // home navigation is handled by a class resolved at runtime
                    try {
                        Object[] args = {this};
                        ((Class) ClassTable.read((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                41 - TextUtils.lastIndexOf("", '0'), 4 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case R.id.addItemButtonTextView:
                    Intent in1 = new Intent();
                    // When selection is null the intent has no selection extra, but
                    // validateSelection then returns false, so the screen does not finish.
                    if (selection != null) {
                        in1.putExtra("selection_group_items", selection);

                    }
                    in1.putExtra("ChildPositionArg", childPosition);
                    if (validateSelection()) {
                        // -1 is the value of Activity.RESULT_OK. The caller receives the edited
                        // selection and the unchanged childPosition.
                        this.setResult(-1, in1);
                        finish();
                    } else {
                        break;
                    }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * parent and child index into selection.groups and its items, so an index out of range throws
     * IndexOutOfBoundsException and a null selection throws NullPointerException. qty is the
     * item's new quantity, and quantity is the amount added to or removed from the group total.
     * maxValue scaled by maxQuantity caps the total for an add.
     */
    public final void updateQuantity(final int parent, final int child, final int qty, String action, int maxQuantity, int quantity) {
        LabeledRange labeledRange = ResourceCache.readLabeledRange(parent);
        int checksum = labeledRange.getFirst();
        if (labeledRange.getSecond() != checksum) {
            new ArrayList<>().add(labeledRange.getLabel());
            throw new LookupFailure("176143368");
        }
        List<Integer> quantityList = new ArrayList<>();
        int currentQuantity = 0;
        int totalQuantity = 0;
        // For an add, currentQuantity is the group's summed rounded quantities and totalQuantity
        // adds the change. Items of 2 and 1 with quantity 1 give a current of 3 and a total of 4.
        if (action.equalsIgnoreCase("add")) {
            for (int i = 0; i < selection.groups.get(parent).items.size(); i++) {
                currentQuantity += Math.round(Float.parseFloat(selection.groups.get(parent).items.get(i).quantity));
            }
            totalQuantity = currentQuantity + quantity;

        }
        String iQuantity = String.valueOf(qty);
        int totalQty = Integer.parseInt(selection.groups.get(parent).maxQuantity);
        System.out.println("the max qty A is " + totalQty + " " + qty + " " + quantity);
        if (action.equals("add")) {
            // With maxValue "5" and maxQuantity 2 the cap is 10, so a total of 4 is accepted: the
            // group total becomes "4" and the item takes qty. With maxValue "1" the cap is 2, so
            // the group total is reset to the current 3 and the item keeps its old quantity.
            if (totalQuantity > Math.round(Float.parseFloat(selection.groups.get(parent).maxValue)) * maxQuantity) {
                selection.groups.get(parent).maxQuantity = String.valueOf(currentQuantity);
            } else {
                selection.groups.get(parent).maxQuantity = String.valueOf(totalQuantity);
                selection.groups.get(parent).items.get(child).quantity = iQuantity;
            }

        } else {
            // Any other action sets the item to qty and subtracts quantity from the stored group
            // total; a total of "4" with quantity 1 becomes "3".
            selection.groups.get(parent).items.get(child).quantity = iQuantity;
            selection.groups.get(parent).maxQuantity = String.valueOf(totalQty - quantity);
        }
        System.out.println("the max qty C is " + selection.groups.get(parent).maxQuantity);
        // Redraws the list so the changed quantities show.
        adapter.notifyDataSetChanged();

    }

    /**
     * These overrides only call the superclass, so the context and resources behave as the
     * superclass provides them.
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

    /**
     * TaggedCallback method. The body is only a comparison of the two values from
     * ResourceCache.write, throwing LookupFailure when they differ.
     */
    @Override
    public final <T> void onSuccess(T arg1, String arg2) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult checkResult = ResourceCache.write(appContext, -1447187290);
            int checksum = checkResult.getFirst();
            int actual = checkResult.getSecond();
            if (actual != checksum) {
                new CheckMismatch(actual, checksum, 512);
                throw new LookupFailure("-1447187290");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The comparison runs before super.onResume, so a mismatch throws before the superclass resume
     * code runs.
     */
    @Override
    public void onResume() {
        LabeledRange labeledRange = ResourceCache.readLabeledRange(0);
        int checksum = labeledRange.getFirst();
        if (labeledRange.getSecond() != checksum) {
            new ArrayList<>().add(labeledRange.getLabel());
            throw new LookupFailure("1470262564");
        }
        super.onResume();
    }



    /**
     * Like onSuccess, this body only runs a comparison and throws LookupFailure when the two
     * values differ.
     */
    @Override
    public final void onError(Object arg1, String arg2) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult checkResult = ResourceCache.write(appContext, 1153577037);
            int checksum = checkResult.getFirst();
            int actual = checkResult.getSecond();
            if (actual != checksum) {
                new CheckMismatch(actual, checksum, 512);
                throw new LookupFailure("1153577037");
            }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates unchanged. The declared RuntimeException return type only lets
        // callers write throw sneakyThrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
