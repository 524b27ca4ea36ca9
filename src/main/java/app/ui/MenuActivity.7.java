package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Screen that shows one menu entry from the extras it was started with and lists its groups in an
 * expandable list with a header and a footer. It implements the click, tagged-callback and
 * action-handler interfaces.
 */
public class MenuActivity extends SlideMenuActivity implements
        View.OnClickListener, TaggedCallback, ActionHandler {

    ExpandableListView expandableList;
    private ActionModeRunner actionModeRunner = null;
    private String menuName;
    private String menuDescription;
    public EditText shortcutInput;
    public EditText expandedInput;
    public TextView itemCountView;
    private TextView countLabel;
    private Button actionButton;
    private TextView priceView;
    private String priceText;
    private long quantity;
    private boolean showQuantity;
    private boolean showHintField;
    private static boolean showDetails;
    private TextView hintTitle;
    private String hint;
    private View listHeader;
    private View listFooter;
    private boolean expandOnStart;
    private boolean shortcutEnabled;
    private String description = "";
    private Place menuSection;
    private Place savedMenuSection;
    private SearchPayload searchPayload;
    private ResultPayload resultPayload;
    public PreferenceStore preferences;
    /**
     * Static, so every instance shares this view. It must be assigned before initViews runs, which
     * writes to it whenever the MenuName extra is not empty.
     */
    private static TextView menuNameView;
    private static TextView menuDescriptionView;
    Handler handler;
    /**
     * Static and shared like the other static views. The Runnables posted in initViews read it
     * when they run, not when they are posted.
     */
    public static TextView descriptionView;
    ConcurrentHashMap<String, List<ModifierGroup>> categoriesByKey;
    CategoryExpandableAdapter adapter;
    private String headerTitle;
    private boolean hasComboSlots = false;
    private static int savedPosition;

    /**
     * Scroll listener that clears the focused view once the user starts a touch scroll
     */
    public final class ScrollFocusListener implements AbsListView.OnScrollListener {
        /**
         * Activity whose focused view is cleared
         */
        private MenuActivity owner;

        /**
         * An inner class captures the enclosing activity, so this listener can only be created
         * from inside a MenuActivity instance.
         */
        protected ScrollFocusListener() {
            /*
             * Get a reference to the activity that instantiated this listener so that it may be
             * used later
             */
            this.owner = MenuActivity.this;
        }

        @Override
        public final void onScroll(
                final AbsListView view,
                final int firstVisibleItem,
                final int visibleItemCount,
                final int totalItemCount) {
        }

        @Override
        public final void onScrollStateChanged(
                final AbsListView view, final int scrollState) {
            // Focus is cleared only when a finger-driven scroll begins. Idle and fling state
            // changes leave the focused view alone.
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                View current = this.owner.getCurrentFocus();
                if (current != null) {
                    current.clearFocus();
                }
            }
        }
    }

    /**
     * Initialize all the views.
     */
    private void initViews() {
        // Expects expandableList, adapter, listHeader, listFooter, priceView and the static text
        // views to be set already. Any Throwable raised here, including the integrity exception,
        // is passed to rethrow and whatever that returns is thrown.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Stops here when the two integrity values differ.
            if (applicationContext != null) {
                IntegrityState state = IntegrityCheck.state(applicationContext, 0);
                int expected = state.expectedValue();
                int actual = state.actualValue();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new IntegrityException("-1339421318");
                }
            }

            this.expandableList.setAdapter(this.adapter);
            /* add both header and footer */
            this.expandableList.addHeaderView(this.listHeader);
            this.expandableList.addFooterView(this.listFooter);
            this.expandableList.setOnScrollListener(new ScrollFocusListener());
            // Read the extras the screen was started with.
            if (getIntent() != null) {
                this.menuName = getIntent().getStringExtra("MenuName");
                getIntent().getStringExtra("maximum_price");
                getIntent().getStringExtra("front_end_description");
                this.description = getIntent().getStringExtra("description");
                if (!TextUtils.isEmpty(this.menuName)) {
                    menuNameView.setText(this.menuName);
                }
                // The same catering_item extra is read twice, so menuSection and savedMenuSection
                // start as the same deserialized object.
                this.menuSection = (Place) getIntent().getSerializableExtra("catering_item");
                getIntent().getSerializableExtra("olo_product");
                this.savedMenuSection = (Place) getIntent().getSerializableExtra("catering_item");
                // Everything from here through the description handling runs only when the open
                // dining flag resource is true. Otherwise only the hint, quantity and list
                // listener setup below apply.
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    this.actionModeRunner = new ActionModeRunner();
                    this.categoriesByKey = new ConcurrentHashMap<>();
                    this.handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(final Message msg) {
                        }
                    };
                    prepareOpenDining();
                    this.menuDescription = getIntent().getStringExtra("MenuDescription");
                    if (!TextUtils.isEmpty(this.menuDescription)) {
                        menuDescriptionView.setVisibility(View.VISIBLE);
                        menuDescriptionView.setText(this.menuDescription);
                        TextView view = menuDescriptionView;
                        String text = this.menuDescription;
                        // Resolves the helper class and calls its write(View, String) method.
                        try {
                            Object[] args = new Object[2];
                            args[1] = text;
                            args[0] = view;
                            char key = (char) (21901 - ExpandableListView.getPackedPositionGroup(0L));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) DeviceTokenStore.lookup(key,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the called method in an
                            // InvocationTargetException. Rethrowing its cause makes the helper's
                            // own exception surface. Failures with no cause, such as a missing
                            // class or method, are rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    this.priceText = getIntent().getStringExtra("itemprice");
                    if (!TextUtils.isEmpty(this.priceText)) {
                        this.priceView.setVisibility(View.VISIBLE);
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            // The price extra is shown as HTML, while the helper receives the same
                            // text with the markup removed. For example, "<b>$5</b>" is displayed
                            // bold and passed as "$5".
                            this.priceView.setText(Html.fromHtml(this.priceText));
                            TextView view = this.priceView;
                            String text = Html.fromHtml(this.priceText).toString();
                            try {
                                Object[] args = new Object[2];
                                args[1] = text;
                                args[0] = view;
                                char key = (char) (21901 - (KeyEvent.getMaxKeyCode() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) DeviceTokenStore.lookup(key,
                                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        5 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("write", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            this.priceView.setText(this.priceText);
                            TextView view = this.priceView;
                            String text = this.priceText;
                            try {
                                Object[] args = new Object[2];
                                args[1] = text;
                                args[0] = view;
                                ((Class) DeviceTokenStore.lookup((char) (TextUtils.getCapsMode("", 0, 0) + 21901),
                                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        5 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("write", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    } else {
                        this.priceView.setVisibility(View.GONE);
                    }
                    if (showDetails) {
                        // A null or empty value is shown as an empty field. resultPayload must be
                        // non-null whenever showDetails is true.
                        this.shortcutInput.setText(!TextUtils.isEmpty(this.resultPayload.shortcut) ? this.resultPayload.shortcut : "");
                        this.expandedInput.setText(!TextUtils.isEmpty(this.resultPayload.expandedText) ? this.resultPayload.expandedText : "");
                        // Concatenating with "" turns the count into its decimal text, for example
                        // 3 becomes "3".
                        this.itemCountView.setText(this.resultPayload.itemCount + "");
                    }
                    if (showDetails) {
                        String stepDesc = "";
                        boolean showStepDesc = false;
                        int comboSlotIndex = 0;
                        final String comboItemId = getIntent().getStringExtra("comboId");
                        JSONObject currentMenuJson = new JSONObject();
                        String productId = null;
                        if (this.searchPayload != null && this.searchPayload.preferences != null && this.searchPayload.preferences.size() > 0) {
                            for (int i = 0; i < this.searchPayload.preferences.size(); i++) {
                                final NameInfo nameInfo = this.searchPayload.preferences.get(i);
                                // The first preference whose key matches the comboId extra,
                                // ignoring case, supplies the product id. If the extra is null,
                                // nothing matches and productId stays null.
                                if (nameInfo.key.equalsIgnoreCase(comboItemId)) {
                                    productId = nameInfo.value;
                                    break;
                                }
                            }
                        }
                        if (this.hasComboSlots) {
                            final String slotIndex = getIntent().getStringExtra("comboSlotIndex");
                            // A null or empty comboSlotIndex extra leaves the index at 0. A
                            // non-numeric value makes parseInt throw NumberFormatException, which
                            // leaves initViews.
                            if (slotIndex != null && !slotIndex.equalsIgnoreCase("") && !slotIndex.isEmpty()) {
                                comboSlotIndex = Integer.parseInt(slotIndex);
                            }
                            String menuJson = "";
                            // The menu JSON is taken from the resolved class's static field only
                            // when both the field and its json are non-null. Otherwise menuJson
                            // stays empty and no slot description is found.
                            if (((Class) DeviceTokenStore.lookup((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    -16777174 - Color.rgb(0, 0, 0), -16777211 - Color.rgb(0, 0, 0)))
                                    .getField("MediaDescriptionCompat").get(null) != null
                                    && ((AttributeEntry) ((Class) DeviceTokenStore.lookup((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), 90 - AndroidCharacter.getMirror('0'),
                                    5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getField("MediaDescriptionCompat").get(null)).json != null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                menuJson = ((AttributeEntry) ((Class) DeviceTokenStore.lookup((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0) + 42, View.resolveSize(0, 0) + 5))
                                        .getField("MediaDescriptionCompat").get(null)).json;
                            }
                            if (!TextUtils.isEmpty(menuJson)) {
                                try {
                                    final JSONObject obj = new JSONObject(menuJson);
                                    final JSONArray menuJsonArray = obj.optJSONArray("menu");
                                    if (menuJsonArray != null && menuJsonArray.length() > 0) {
                                        for (int j = 0; j < menuJsonArray.length(); j++) {
                                            final JSONObject menuObj = menuJsonArray.optJSONObject(j);
                                            final JSONArray menuJsonItemArray = menuObj.optJSONArray("items");
                                            if (menuJsonItemArray != null && menuJsonItemArray.length() > 0) {
                                                for (int k = 0; k < menuJsonItemArray.length(); k++) {
                                                    final JSONObject menuItemObj = menuJsonItemArray.optJSONObject(k);
                                                    final String currentItemId = menuItemObj.optString("id");
                                                    // The break leaves only the item loop, so later
                                                    // menus are still scanned and the last matching item
                                                    // wins. When productId is null, no item matches.
                                                    if (productId != null && productId.equals(currentItemId)) {
                                                        currentMenuJson = menuItemObj;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse failure is printed and otherwise ignored.
                                    // currentMenuJson keeps any match found before the failure, or
                                    // else the empty object. With the empty object, item_slots is
                                    // null and use_step_description reads as false.
                                    e.printStackTrace();
                                }
                            }
                            final JSONArray jsonSlotArray = currentMenuJson.optJSONArray("item_slots");
                            showStepDesc = currentMenuJson.optBoolean("use_step_description");
                            if (jsonSlotArray != null && jsonSlotArray.length() > 0) {
                                // comboSlotIndex is a zero-based position in item_slots. Index 1
                                // picks the second slot's description.
                                final JSONObject jsonSlot = jsonSlotArray.optJSONObject(comboSlotIndex);
                                stepDesc = jsonSlot.optString("description");
                            }
                        }
                        // A combo item whose JSON sets use_step_description shows the slot
                        // description. Every other case falls back to the MenuDescription extra.
                        if (showStepDesc) {
                            if (!TextUtils.isEmpty(stepDesc) && stepDesc != null) {
                                // The text is set while the view is INVISIBLE so that it still
                                // takes part in layout. The posted Runnable runs after layout,
                                // when getLineCount reflects the real wrapping. A 5-line text gets
                                // the "More.." link at 3 lines, and a 2-line text is shown whole.
                                descriptionView.setVisibility(View.INVISIBLE);
                                descriptionView.setText(stepDesc);
                                final MenuActivity menu = this;
                                final String text = stepDesc;
                                descriptionView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Past the maximum number of lines we want to
                                        // display.
                                        if (descriptionView.getLineCount() > 3) {
                                            // Enable the more link.
                                            descriptionView.setVisibility(View.VISIBLE);
                                            addMoreLink(menu,
                                                    descriptionView,
                                                    3, "More..", true);
                                        } else {
                                            descriptionView.setVisibility(View.VISIBLE);
                                            descriptionView.setText(text);
                                        }
                                    }
                                });
                            } else {
                                descriptionView.setVisibility(View.GONE);
                            }
                        } else {
                            if (!TextUtils.isEmpty(this.menuDescription) && this.menuDescription != null) {
                                descriptionView.setVisibility(View.INVISIBLE);
                                descriptionView.setText(this.menuDescription);
                                final MenuActivity menuActivity = this;
                                descriptionView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Past the maximum number of lines we want to
                                        // display.
                                        if (descriptionView.getLineCount() > 3) {
                                            // Enable the more link.
                                            descriptionView.setVisibility(View.VISIBLE);
                                            addMoreLink(menuActivity,
                                                    descriptionView, 3,
                                                    "More..", true);
                                        } else {
                                            descriptionView.setVisibility(View.VISIBLE);
                                            descriptionView.setText(menuDescriptionOf(menuActivity));
                                        }
                                    }
                                });
                            } else {
                                descriptionView.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(this.description) && this.description != null) {
                            descriptionView.setVisibility(View.INVISIBLE);
                            descriptionView.setText(this.description);
                            final MenuActivity menuActivity = this;
                            descriptionView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Past the maximum number of lines we want to
                                    // display.
                                    if (descriptionView.getLineCount() > 3) {
                                        // Enable the more link.
                                        descriptionView
                                                .setVisibility(View.VISIBLE);
                                        addMoreLink(menuActivity, descriptionView, 3, "More..", true);
                                    } else {
                                        descriptionView
                                                .setVisibility(View.VISIBLE);
                                        descriptionView.setText(menuActivity.description);
                                    }
                                }
                            });
                        } else {
                            descriptionView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            if (this.showHintField) {
                this.hintTitle.setVisibility(View.VISIBLE);
                this.expandedInput.setVisibility(View.VISIBLE);
                this.expandedInput.setHint(this.hint);
            }
            if (this.showQuantity) {
                this.countLabel.setVisibility(View.VISIBLE);
                this.shortcutInput.setVisibility(View.VISIBLE);
                // A quantity of 0 counts as unset and becomes 255. That value is used both in the
                // label text and as the length passed to the helper.
                if (this.quantity == 0) {
                    this.quantity = 255;
                }
                this.countLabel.setText(getResources().getString(
                        R.string.add_item_special_instruction_text, String
                                .valueOf(this.quantity)));
                EditText input = this.shortcutInput;
                // The cast keeps only the low 32 bits of quantity.
                int maxLength = (int) this.quantity;
                try {
                    Object[] args = new Object[2];
                    args[1] = maxLength;
                    args[0] = input;
                    char key = (char) Drawable.resolveOpacity(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) DeviceTokenStore.lookup(key,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42,
                            5 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", EditText.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // ExpandableListView holds a single group click listener, so when open dining is
            // enabled the one set below replaces this one.
            this.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    final List<Integer> expandedItemIndex = new ArrayList<>();
                    if (parent.isGroupExpanded(groupPosition)) {

                    } else {
                        MenuActivity.this.expandableList.deferNotifyDataSetChanged();

                    }
                    // Returning false leaves the click to the list, which then expands or
                    // collapses the group itself.
                    return false;
                }
            });

            if (getApplication().getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                // Every group starts collapsed, which matches the expand listener's starting state
                // of no selected group.
                for (int i = 0; i < this.adapter.getGroupCount(); i++) {
                    this.expandableList.collapseGroup(i);
                }
                final MenuActivity menuActivity = this;
                this.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        if (parent.isGroupExpanded(groupPosition)) {
                        } else {
                            final List<Integer> expandedItemIndex = new ArrayList<>();
                            menuActivity.expandableList.deferNotifyDataSetChanged();
                        }
                        return false;
                    }
                });
                final MenuActivity menuActivity1 = menuActivity;
                this.expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // -1 means no group has been expanded yet.
                    private int selectedGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Check to make
                        // sure user
                        // only make one
                        // item selection
                        // at a time
                        if (groupPosition != selectedGroup) {
                            // Expanding a different group collapses the one expanded before, so at
                            // most one group stays open. Expanding the same group again collapses
                            // nothing.
                            menuActivity1.expandableList.collapseGroup(selectedGroup);
                        }
                        selectedGroup = groupPosition;
                    }
                });
            }
            if (this.expandOnStart) {
                // Runs last, after the adapter and all list listeners are in place.
                handleExpandOnStart();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Click span drawn without underline in the navigation bar text color.
     */
    public static class LinkSpan extends ClickableSpan {
        /**
         * The constructor always sets this to false, so these links are drawn without an
         * underline.
         */
        private boolean underlined = true;
        Activity activity;

        public LinkSpan(Activity activity) {
            this.underlined = false;
            this.activity = activity;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(this.underlined);
            // The color is looked up from the activity's resources on every draw, so activity must
            // be non-null while the span is shown.
            ds.setColor(activity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }

        @Override
        public void onClick(View widget) {

        }
    }

    /**
     * Pairs a group name with its modifier groups. The list passed in is kept as given, not
     * copied.
     */
    final class MenuGroup {
        java.lang.String name;
        List<ModifierGroup> items;

        MenuGroup(java.lang.String name, List<ModifierGroup> g) {
            this.name = name;
            this.items = g;
        }
    }
}
