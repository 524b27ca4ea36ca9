/*
 * Shows the options of one combo slot as a vertical list and lets the user either add one option,
 * with optional special instructions, to the shared selection kept in ComboItemQuantityActivity,
 * or open a MenuActivity screen for that option. onCreate runs integrity checks through
 * TamperGuard, sizes the header views from the screen size, styles them through helpers reached by
 * reflection, and then calls loadMenu. loadMenu reads the slot and its context from the intent
 * extras, keeps only options that have a catalog, and binds them to a ComboItemAdapter.
 * showAddItemDialog and startOptionActivity take an option with its index in that filtered list.
 * State is shared with other screens through the static fields of ComboItemQuantityActivity and
 * through the "Store" preference.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles clicks only for the home image; the bottom sheet's close and add controls get their own
 * anonymous listeners in showAddItemDialog.
 */
public class MenuItemsActivity extends SlideMenuActivity implements View.OnClickListener
{
    private ComboItemAdapter adapter;
    /**
     * Starts as an empty Batch from the constructor. loadMenu replaces it with the "itemSlot"
     * extra, which can make it null, and then narrows its items to options that have a catalog.
     */
    private Batch batch;
    private String backgroundImageUrl;
    /**
     * Holds the sheet from the most recent showAddItemDialog call. The sheet's listeners read this
     * field rather than a local variable, so they act on whichever sheet was created last.
     */
    private BottomSheetDialog bottomSheet;
    private long comboChildPosition;
    /**
     * Group index from the intent extras. It tags each Order added here and is handed on to
     * MenuActivity, and orders with the same group value replace one another.
     */
    private long comboGroupPosition;
    private String categoryGroupName;
    private String itemPrice;
    private String menuDescription;
    private PreferenceStore preferenceStore;
    private ItemRecyclerView itemsRecyclerView;
    private ImageView slideMenuHome;
    private RelativeLayout slideMenuLayout;
    private LinearLayout orderProgressBar;
    /**
     * Pixel sizes taken once in onCreate. Every proportional margin and size in this activity and
     * in the bottom sheet is scaled from them.
     */
    private int screenHeight;
    private int screenWidth;
    private boolean fromCategoryGroup;
    private boolean useStepDescription;
    private ImageView slideMenuImage;
    private TextView slideMenuTitle;
    /**
     * Store record decoded from the "Store" preference in loadMenu. startOptionActivity passes it
     * to MenuActivity and writes it back to the preference.
     */
    private ProductRecord store;

    public MenuItemsActivity()
    {
        // The batch gets a non-null default, so when the intent carries no extras, loadMenu sees
        // an empty Batch rather than null.
        this.batch = new Batch();
        new Options();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Every step, including the reflective calls that can throw checked exceptions, runs
        // inside this try, so any Throwable is rethrown unchanged by sneakyThrow.
        try {
            // Integrity checks: any mismatch aborts with a TamperException
            final Context baseContext = this.getBaseContext();
            final Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // checkPackage receives this instance's hashCode. Because this check comes before
                // super.onCreate, a mismatch between expected and actual throws before any layout
                // is set up.
                final CheckResult result = TamperGuard.checkPackage(appContext, this.hashCode());
                final int expected = result.expected();
                final int actual = result.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 128);
                    throw new TamperException("1585130006");
                }
            }
            final Context baseContext1 = this.getBaseContext();
            final Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null) {
                final CheckResult result = TamperGuard.checkCode(appContext1, 1585130006);
                final int expected = result.expected();
                final int actual = result.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 512);
                    throw new TamperException("1585130006");
                }
            }
            final Context baseContext2 = this.getBaseContext();
            final Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            String extraList = "";
            if (appContext2 != null) {
                // checkFiles receives the number of entries in the app's private files directory,
                // which fileList() returns. Any mismatch throws TamperException, whatever lists of
                // missing or extra files are built first.
                final FileCheckResult fileResult = TamperGuard.checkFiles(appContext2, appContext2.fileList().length);
                final int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    final List<String> details = new ArrayList<>();
                    String missingList;
                    if (fileResult.missingFiles() != null) {
                        final Iterator<String> iterator = fileResult.missingFiles().iterator();
                        missingList = "";
                        while (iterator.hasNext()) {
                            missingList = missingList + iterator.next();
                            if (iterator.hasNext()) {
                                missingList = missingList + ", ";
                            }
                        }
                    } else {
                        missingList = "";
                    }
                    details.add("(" + missingList + ")");
                    if (fileResult.extraFiles() != null) {
                        final Iterator<String> iterator = fileResult.extraFiles().iterator();
                        while (iterator.hasNext()) {
                            extraList = extraList + iterator.next();
                            if (iterator.hasNext()) {
                                extraList = extraList + ", ";
                            }
                        }
                    }
                    details.add("(" + extraList + ")");
                    throw new TamperException("1585130006");
                }
            }
            // super.onCreate must run before setContentView, and setContentView before any
            // findViewById, because the views below only exist once the layout is inflated.
            super.onCreate(bundle);
            this.setContentView(R.layout.activity_menu_items);

            // displayWidth and getDisplayHeight come from SlideMenuActivity. The values are copied
            // into fields so that showAddItemDialog can reuse them later.
            this.screenWidth = this.displayWidth;
            this.screenHeight = this.getDisplayHeight();
            this.preferenceStore = new PreferenceStore((Context)this);
            this.slideMenuLayout = (RelativeLayout)this.findViewById(R.id.slideMenuLayout);
            this.slideMenuImage = (ImageView)this.findViewById(R.id.slideMenuImageView);
            this.slideMenuTitle = (TextView)this.findViewById(R.id.slideMenuTitleTextView);
            this.slideMenuHome = (ImageView)this.findViewById(R.id.slideMenuHomeImageView);
            this.orderProgressBar = (LinearLayout) this.findViewById(R.id.layoutOrderProgressBar);
            this.itemsRecyclerView = (ItemRecyclerView)this.findViewById(R.id.itemsRecyclerView);
            this.slideMenuImage.setVisibility(View.GONE);
            // Helper classes are looked up in the protected class table and called through reflection
            final char styleKey = (char) TextUtils.getOffsetAfter("", 0);
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // get(null) reads a static field, so the style value comes from the looked-up class
            // itself and not from an instance. That value is passed to the "write" helper below,
            // together with the title view.
            final Object titleStyle = ((Class) ClassTable.lookup(styleKey,
                    43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    4 - TextUtils.lastIndexOf("", '0', 0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            final View[] titleViews = { this.slideMenuTitle };
            try {
                // The argument array must match the parameter types given to getMethod (Context,
                // String, View[]) in that order. invoke is called with a null receiver because the
                // method is static.
                final Object[] args = { this, titleStyle, titleViews };
                ((Class) ClassTable.lookup((char) (ViewConfiguration.getTouchSlop() >> 8),
                        android.os.Process.getGidForName("") + 43, 5 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Unwrapping the cause rethrows the target's own
                // exception, while lookup failures with no cause are rethrown as they are.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Context baseContext3 = this.getBaseContext();
            final Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (appContext3 != null) {
                final CheckResult result = TamperGuard.checkCode(appContext3, 1153480574);
                final int expected = result.expected();
                final int actual = result.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 512);
                    throw new TamperException("1153480574");
                }
            }
            // The header sizes are fractions of the screen. For a 1080×1920 screen: margin =
            // (int)(1080×0.037) = 39, imageSize = 66, homeSize = 93, verticalMargin =
            // (int)(1920×0.0224) = 43.
            final double height = this.screenHeight;
            final double width = this.screenWidth;
            final int margin = (int)(width * 0.037);
            final int imageSize = (int)(0.0617 * width);
            int homeSize = (int)(width * 0.0864);
            final int verticalMargin = (int)(height * 0.0224);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.slideMenuLayout.getLayoutParams();
            // The header strip gets about 9% of the screen height; on a 1920-pixel screen,
            // (int)(1920×0.0899) = 172.
            layoutParams.height = (int)(height * 0.0899);
            this.slideMenuLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            this.slideMenuLayout.setVisibility(View.VISIBLE);
            final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.slideMenuImage.getLayoutParams();
            layoutParams2.setMargins(margin, 0, margin, 0);
            layoutParams2.width = imageSize;
            layoutParams2.height = imageSize;
            this.slideMenuImage.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)this.itemsRecyclerView.getLayoutParams();
            layoutParams3.setMargins(margin, verticalMargin, margin, verticalMargin);
            this.itemsRecyclerView.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
            // Dotted dividers are drawn between list rows. The list's margins above use the same
            // horizontal margin as the header, so the two line up.
            this.itemsRecyclerView.addItemDecoration(new DividerDecoration((Context)this, R.drawable.order_take_out_list_dotted_line_divider));
            final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)this.slideMenuHome.getLayoutParams();
            layoutParams4.setMargins(margin, 0, margin, 0);
            layoutParams4.width = homeSize;
            layoutParams4.height = homeSize;
            this.slideMenuHome.setLayoutParams((ViewGroup.LayoutParams)layoutParams4);
            // Focus goes to the home image, which the onClick handler below reacts to.
            this.slideMenuHome.requestFocus();
            this.slideMenuHome.setVisibility(View.VISIBLE);
            final LinearLayout progressBar = this.orderProgressBar;
            try {
                // The order progress bar is filled by a static helper that takes this activity,
                // the bar and the label "Menu".
                final Object[] args = { this, progressBar, "Menu" };
                final char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassTable.lookup(key, 43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        MotionEvent.axisFromString("") + 6))
                        .getMethod("write", Activity.class, LinearLayout.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Context baseContext4 = this.getBaseContext();
            final Context appContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (appContext4 != null) {
                final CheckResult result = TamperGuard.checkCode(appContext4, 64359447);
                final int expected = result.expected();
                final int actual = result.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 512);
                    throw new TamperException("64359447");
                }
            }
            // The click listener is attached only after the layout and the checks have completed.
            // loadMenu comes last because it needs preferenceStore and slideMenuTitle, which are
            // set above.
            this.slideMenuHome.setOnClickListener((View.OnClickListener)this);
            this.loadMenu();
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape onCreate without a throws clause and
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the slot to display from the intent and binds it to the list. It also loads the store
     * record and the flags that startOptionActivity later passes on.
     */
    private void loadMenu() {
        final Context baseContext = this.getBaseContext();
        final Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            final CheckResult result = TamperGuard.checkCode(appContext, 669419030);
            final int expected = result.expected();
            final int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 512);
                throw new TamperException("669419030");
            }
        }
        // With no extras, only the item filtering below runs, on the constructor's empty Batch,
        // which normally leaves the list without an adapter.
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // If "itemSlot" is missing or holds null, batch becomes null. The null checks below
            // then skip both the title and the adapter.
            this.batch = (Batch)extras.getSerializable("itemSlot");
            this.backgroundImageUrl = this.getIntent().getStringExtra("BackgroundImageUrl");
            this.getIntent().getStringExtra("MenuName");
            this.menuDescription = this.getIntent().getStringExtra("MenuDescription");
            this.itemPrice = this.getIntent().getStringExtra("itemprice");
            this.fromCategoryGroup = this.getIntent().getBooleanExtra("fromCategoryGroup", false);
            this.categoryGroupName = this.getIntent().getStringExtra("categoryGroupName");
            // The field itself is the default, so a missing extra leaves useStepDescription at its
            // current value, which is false on a fresh instance.
            this.useStepDescription = this.getIntent().getBooleanExtra("use_step_description", this.useStepDescription);
            this.comboGroupPosition = this.getIntent().getLongExtra("comboGroupPosition", 0L);
            this.comboChildPosition = this.getIntent().getLongExtra("comboChildPosition", 0L);
            // The store comes from shared preferences rather than from the intent. getString falls
            // back to an empty string when the key is absent.
            final String string = this.preferenceStore.preferences.getString("Store", "");
            final JsonConverter jsonUtils = new JsonConverter();
            if (string != null) {
                this.store = jsonUtils.fromJson(string, ProductRecord.class);
            }
            if (this.batch != null) {
                this.slideMenuTitle.setText((CharSequence)this.batch.name);
            }
        }
        if (this.batch != null && this.batch.items != null && !this.batch.items.isEmpty()) {
            // Only options with a non-null catalog are kept. The adapter and both public methods
            // index into this filtered list, so a position always refers to an option that has a
            // catalog.
            final ArrayList validOptions = new ArrayList();
            for (int i = 0; i < this.batch.items.size(); ++i) {
                if (this.batch.items.get(i).catalog != null) {
                    validOptions.add(this.batch.items.get(i));
                }
            }
            this.batch.items.clear();
            this.batch.items = validOptions;
            // The price string is stripped of "$" and trimmed before parsing; for example " $4.50
            // " becomes 4.5, and a null price gives 0. A value that is still not numeric makes
            // parseDouble throw NumberFormatException.
            this.adapter = new ComboItemAdapter((Activity)this, this.batch.items, this.batch.price == null ? 0 : Double.parseDouble(this.batch.price.replace("$", "").trim()), this.screenWidth, this.screenHeight, this.preferenceStore, this.useStepDescription, this.batch.description);
            this.getApplicationContext();
            this.itemsRecyclerView.setLayoutManager(new LinearLayoutManager((Context)this));
            this.itemsRecyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void onClick(final View view) {
        try {
            // Any mismatch in this runtime check throws before the click is handled.
            final RuntimeCheckResult check = TamperGuard.checkRuntime(0);
            final int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new TamperException("212454520");
            }
            // Only the home image is handled. Any other view that uses this listener does nothing
            // after the check.
            if (view.getId() == R.id.slideMenuHomeImageView) {
                try {
                    // The static helper receives only this activity; the lookup arguments are
                    // computed from platform calls at click time.
                    final Object[] args = { this };
                    final char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    final int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
                    final float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassTable.lookup(key, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds and shows a new non-cancelable bottom sheet for one option. position must be the
     * option's index in batch.items. It is matched against Order.childPosition to prefill
     * earlier instructions.
     */
    public final void showAddItemDialog(final Options comboItem, final int position) {
        try {
            final Context baseContext = this.getBaseContext();
            final Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The environment check receives the option's position. A mismatch throws before
                // any dialog is built.
                final EnvironmentCheckResult check = TamperGuard.checkEnvironment(new CheckContext(appContext), position);
                final int expected = check.expected();
                if (check.actual() != expected) {
                    new ArrayList<>().add(check.details());
                    throw new TamperException("-1854521070");
                }
            }
            // Each call builds a fresh dialog and overwrites the field, so an earlier sheet is no
            // longer reachable through bottomSheet.
            this.bottomSheet = new BottomSheetDialog((Context)this);
            final View inflate = this.getLayoutInflater().inflate(R.layout.dialog_add_item_bottom_sheet, (ViewGroup)null);
            if (inflate != null) {
                // The inflated view gains a parent only after setContentView. The background
                // colour is therefore set on that parent container, not on the layout itself.
                this.bottomSheet.setContentView(inflate);
                ((View)inflate.getParent()).setBackgroundColor(this.getResources().getColor(R.color.high_contrast_color));
                final RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(R.id.alertTitleLayout);
                final TextView textView = (TextView)inflate.findViewById(R.id.alertTitleTextView);
                final ImageView imageView = (ImageView)inflate.findViewById(R.id.alertCloseImageView);
                try {
                    // The close image is passed to the helper with the text "Close the bottom
                    // sheet", an empty string and false. The add button goes through the same
                    // helper below with its localized label.
                    final Object[] args = { imageView, "Close the bottom sheet", "", false };
                    final char key = (char) (21901 - Gravity.getAbsoluteGravity(0, 0));
                    final int offset = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    final long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassTable.lookup(key, offset, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final EditText editText = (EditText)inflate.findViewById(R.id.alertEditText);
                final TextView textView2 = (TextView)inflate.findViewById(R.id.alertAddItemTextView);
                final String string = this.getResources().getString(R.string.ada_comboitem_sideselection_additem_button_text);
                try {
                    final Object[] args = { textView2, string, "", false };
                    ((Class) ClassTable.lookup((char) (21901 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            ExpandableListView.getPackedPositionGroup(0L) + 47,
                            5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Sheet sizes also scale with the screen. For 1080×1920: margin 39, closeSize 66,
                // editHeight (int)(1920×0.0597) = 114, buttonHeight (int)(1920×0.0746) = 143.
                final double width = this.screenWidth;
                final int margin = (int)(0.037 * width);
                final int closeSize = (int)(width * 0.0617);
                final int screenHeight = this.screenHeight;
                final double height = screenHeight;
                final int editHeight = (int)(0.0597 * height);
                final int buttonHeight = (int)(screenHeight * 0.0746);
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)textView.getLayoutParams();
                layoutParams.setMargins(0, 0, margin, 0);
                textView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
                layoutParams2.width = closeSize;
                layoutParams2.height = closeSize;
                imageView.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
                final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
                layoutParams3.setMargins(margin, margin, margin, margin);
                relativeLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
                final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)editText.getLayoutParams();
                // The text field's bottom margin is doubled (margin << 1); with a 39-pixel margin
                // that gives 78, which leaves extra space above the add button.
                layoutParams4.setMargins(margin, margin, margin, margin << 1);
                layoutParams4.height = editHeight;
                editText.setLayoutParams((ViewGroup.LayoutParams)layoutParams4);
                final LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)textView2.getLayoutParams();
                layoutParams5.height = buttonHeight;
                textView2.setLayoutParams((ViewGroup.LayoutParams)layoutParams5);
                // The close listener only dismisses the sheet. Nothing is added to the selection
                // and the activity stays open.
                imageView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    public void onClick(final View view) {
                        if (MenuItemsActivity.this.bottomSheet.isShowing()) {
                            MenuItemsActivity.this.bottomSheet.dismiss();
                        }
                    }
                });
                textView2.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    public void onClick(final View view) {
                        // The new order records this screen's group, the option's position in the
                        // filtered list, the current combo selection, and the option's name and
                        // id. The instructions are trimmed, so text made only of spaces is stored
                        // as "".
                        final Order comboChoice = new Order();
                        comboChoice.groupPosition = MenuItemsActivity.this.comboGroupPosition;
                        comboChoice.childPosition = position;
                        comboChoice.comboSelection = ComboItemQuantityActivity.currentSelection;
                        comboChoice.itemName = comboItem.catalog.name;
                        comboChoice.itemId = comboItem.comboItemId;
                        comboChoice.specialInstructions = editText.getText().toString().trim();
                        // Only the first earlier order in the same group is removed. The loop
                        // breaks right after the removal, so the iterator never advances over the
                        // changed collection.
                        for (final Order order : ComboItemQuantityActivity.selectedOptions) {
                            if (order.groupPosition == MenuItemsActivity.this.comboGroupPosition) {
                                ComboItemQuantityActivity.selectedOptions.remove(order);
                                break;
                            }
                        }
                        // Adding after the removal means the newest choice for this group replaces
                        // the previous one.
                        ComboItemQuantityActivity.selectedOptions.add(comboChoice);
                        if (MenuItemsActivity.this.bottomSheet.isShowing()) {
                            MenuItemsActivity.this.bottomSheet.dismiss();
                        }
                        // After the option is stored, the sheet is closed and this screen
                        // finishes, which returns control to the screen that opened it.
                        MenuItemsActivity.this.finish();
                    }
                });
                textView.setText((CharSequence)comboItem.catalog.name);
                // Without store settings, the text field keeps its layout visibility, gets no hint
                // or length limit, and is not prefilled.
                final RecordData2 settings = getStoreData();
                if (settings != null) {
                    final long configuredLength = settings.specialInstructionsMaxLength;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the field appears only if the store
                    // supports special instructions.
                    editText.setVisibility(settings.supportsSpecialInstructions ? 0 : 8);
                    long maxLength = configuredLength;
                    // A configured maximum of 0 means no value was set, and 255 is used instead. A
                    // configured 100 stays 100, and the hint and the length limit both show that
                    // number.
                    if (configuredLength == 0L) {
                        maxLength = 255L;
                    }
                    editText.setHint((CharSequence)this.getResources().getString(R.string.add_item_special_instruction_text, new Object[] { String.valueOf(maxLength) }));
                    // The long limit is cast to int before it is passed to the helper, together
                    // with the text field.
                    final int lengthLimit = (int) maxLength;
                    try {
                        final Object[] args = { editText, lengthLimit };
                        final char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        final long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassTable.lookup(key,
                                43 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                                TextUtils.getTrimmedLength("") + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", EditText.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Instructions saved earlier for this exact group and position are put back
                    // into the field. The search stops at the first order that matches both
                    // values.
                    for (final Order order : ComboItemQuantityActivity.selectedOptions) {
                        if (order.groupPosition == this.comboGroupPosition) {
                            if (order.childPosition == position) {
                                final String savedInstructions = order.specialInstructions;
                                final int found = 1;
                                final String s = savedInstructions;
                                final int matched = found;
                                if (matched != 0) {
                                    editText.setText((CharSequence)s);
                                    if (!TextUtils.isEmpty((CharSequence)s)) {
                                        // The cursor is placed after the restored text. This step
                                        // is skipped for an empty string, where there is nothing
                                        // to move past.
                                        editText.setSelection(s.length());
                                    }
                                }
                                break;
                            }
                            continue;
                        }
                    }
                }
                // Two static style values are read from looked-up classes. The first is applied to
                // the title and the add button, the second to the text field.
                final char styleKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                final Object textStyle = ((Class) ClassTable.lookup(styleKey,
                        43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                final View[] textViews = { textView, textView2 };
                try {
                    final Object[] args = { this, textStyle, textViews };
                    ((Class) ClassTable.lookup((char) Color.red(0),
                            42 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.getTrimmedLength("") + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final Object inputStyle = ((Class) ClassTable.lookup((char) TextUtils.getTrimmedLength(""),
                        42 - View.getDefaultSize(0, 0), (android.os.Process.myPid() >> 22) + 5)).getField("write")
                        .get(null);
                final View[] inputViews = { editText };
                try {
                    final Object[] args = { this, inputStyle, inputViews };
                    final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    final char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                    final int offset = 42 - View.resolveSize(0, 0);
                    final float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    ((Class) ClassTable.lookup(key, offset,
                            (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BottomSheetBehavior.from((View)inflate.getParent()).setPeekHeight(screenHeight * 104 * 120);
            }
            // Because the sheet cannot be cancelled, back presses and touches outside it are
            // ignored. It closes only through the close image or the add button.
            this.bottomSheet.setCancelable(false);
            this.bottomSheet.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * n must index the filtered batch.items. It is used both to read the option name and as the
     * next screen's comboChildPosition.
     */
    public final void startOptionActivity(final Options option, final long n, final String description) {
        // Opens MenuActivity for an option. The extras carry this screen's context plus the
        // option's own quantity and credit values.
        final Intent intent = new Intent((Context)this, (Class)MenuActivity.class);
        intent.putExtra("BackgroundImageUrl", this.backgroundImageUrl);
        // n is cast to int to read the option's name. An index outside the filtered list throws
        // IndexOutOfBoundsException before any activity starts.
        intent.putExtra("MenuName", this.batch.items.get((int)n).catalog.name);
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.store);
        intent.putExtra("itemprice", this.itemPrice);
        intent.putExtra("fromCategoryGroup", this.fromCategoryGroup);
        intent.putExtra("categoryGroupName", this.categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", option.comboItemId);
        intent.putExtra("optionQuantity", option.optionQuantity);
        intent.putExtra("optionCredit", option.optionCredit);
        intent.putExtra("allOptionCredit", option.allOptionCredit);
        intent.putExtra("comboGroupPosition", this.comboGroupPosition);
        // n is passed on as comboChildPosition, so the next screen gets the same position that the
        // add dialog would store.
        intent.putExtra("comboChildPosition", n);
        intent.putExtra("comboItem", option);
        intent.putExtra("description", description);
        final JsonConverter jsonUtils = new JsonConverter();
        final PreferenceStore preferenceStore = this.preferenceStore;
        final ProductRecord store = this.store;
        String s;
        // With no store loaded, a JSON null ("null") is written instead, so "Store" always
        // holds a value when the next screen starts.
        if (store == null) {
            s = jsonUtils.toJson(JsonNullValue.INSTANCE);
        }
        else {
            s = jsonUtils.toJson(store, store.getClass());
        }
        // commit writes synchronously, so the "Store" preference is already saved when
        // startActivity runs.
        preferenceStore.preferences.edit().putString("Store", s).commit();
        this.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared before finish, so this screen consumes the close request once
        // and finishes itself.
        if (ComboItemQuantityActivity.closeRequested) {
            ComboItemQuantityActivity.closeRequested = false;
            this.finish();
        }
    }

    /**
     * These overrides only delegate to the superclass. The integrity checks reach the contexts
     * through getBaseContext and getApplicationContext.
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

    @Override
    public void onPause() {
        // Two checks, a state check and a runtime check, run before the pause is passed on. A
        // mismatch in either throws TamperException before super.onPause is reached.
        final Context baseContext = this.getBaseContext();
        final Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            final CheckResult result = TamperGuard.checkState(appContext, 0);
            final int expected = result.expected();
            final int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 4);
                throw new TamperException("858674608");
            }
        }
        final RuntimeCheckResult check = TamperGuard.checkRuntime(0);
        final int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new TamperException("858674608");
        }
        super.onPause();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at compile time, so no cast happens at run time
        // and the original throwable is thrown as it is. The RuntimeException return type exists
        // only so callers can write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
