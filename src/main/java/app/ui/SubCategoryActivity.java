/*
 * Shows the modifier groups of one product in an expandable list and lets the user either return
 * the choices to the calling screen or add the product straight to the basket. onCreate reads the
 * groups and settings from intent extras and IntentExtraStore, builds a ModifierListAdapter, sizes
 * the bars from the screen size and expands every group through setupList. The add button checks
 * the choices with findMinimumCategory, findRangeCategory and validateSelection, then returnResult
 * sends the groups back. The buy-now button checks both group lists, and addToBasket posts a JSON
 * request through a presenter created at run time. Presenter replies reach onSuccess and onError,
 * which handle the basket reply and hand every other tag to onTagResult and onTagError.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Button;
import java.io.Serializable;
import org.json.JSONArray;

public class SubCategoryActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback {

    /**
     * Set from the "Store" extra in bindViews, then passed to the next screens both as an extra
     * and as Gson JSON in preferences.
     */
    ProductRecord store;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView;
    private ImageView slideMenuCartImageView;
    private TextView slideMenuResetTextView;
    private ImageView slideMenuFilterImageView;
    private TextView titleTextView;
    private androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
    /**
     * Read from the "baseImageUrl" extra and forwarded, both by SelectionTask's combo branch and
     * by MenuItemClickListener.
     */
    String baseImageUrl;
    /**
     * Starts as an empty node and is replaced by the "hierarchy" extra in bindViews;
     * MenuItemClickListener indexes its children by the tapped position.
     */
    TreeNode menuTree = new TreeNode();
    PreferenceStore preferences;
    private LinearLayout progressLayout;
    private ProgressDialog progressDialog;
    private MenuItemAdapter2 menuAdapter;
    private int screenWidth;
    private int screenHeight;
    private boolean isDesign1;
    private Dialog dialog;
    private ExpandableListView expandableListView;
    private ImageView slideMenuHomeImageView;
    /**
     * Stays true until bindViews finds a child of kind "group"; it then picks the home icon and
     * its spoken description.
     */
    private boolean noGroups = true;
    /**
     * Together with isDesign1, selects the themed dialog over a ProgressDialog in
     * showProgressDialog and dismissDialog; both must be true.
     */
    private boolean hasDecor;
    private String backgroundImageUrl;
    private String menuName;
    private String menuDescription;
    private String itemPrice;
    private String menuItemCalories;
    private String lastMessage = "";
    /**
     * Compared with "get_modifiers" when an auth grant arrives, to decide whether the modifiers
     * request is sent again with lastMessage.
     */
    private String pendingAction = "";
    /**
     * Set from a get_modifiers reply when open dining is enabled; it picks
     * ComboItemQuantityActivity over MenuActivity in SelectionTask.
     */
    boolean hasGroupedItems = false;
    String storeIdValue = "";
    /**
     * Created at run time in onCreate with this activity as Context and callback; the token,
     * basket and retry calls are invoked on it by method name.
     */
    private Object presenter;
    /**
     * Nesting depth read from the "activityCount" extra; MenuItemClickListener passes this value
     * plus one to the next SubCategoryActivity.
     */
    int activityCount;

    /**
     * Saves a modifiers response in preferences on a background thread, then opens the next screen
     * on the main thread. The constructor already shows the progress dialog, so an instance must
     * be built on the main thread.
     */
    final class SelectionTask extends AsyncTask<Object, Void, Object> {

        private String json;

        public SelectionTask(String json) {
            this.json = json;
            showProgressDialog();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected final Object doInBackground(Object[] objects) {
            // commit() writes synchronously, which is allowed here because doInBackground runs off
            // the main thread; the next screen reads the value under "SelectedItem".
            preferences.sharedPreferences.edit().putString("SelectedItem", json).commit();
            IntentExtraStore.flush();
            return null;
        }

        @Override
        protected final void onPostExecute(Object obj) {
            super.onPostExecute(null);
            // A reply with at least one choice leads to the combo quantity screen, and any other
            // reply leads to MenuActivity.
            if (hasGroupedItems) {
                Intent intent = new Intent(SubCategoryActivity.this, ComboItemQuantityActivity.class);
                intent.putExtra("BackgroundImageUrl", baseImageUrl);
                intent.putExtra("MenuName", menuName);
                intent.putExtra("MenuDescription", menuDescription);
                intent.putExtra("Store", store);
                intent.putExtra("itemprice", itemPrice);
                // Both quantity limits are sent as 0 as longs, so the receiver must read them with
                // getLongExtra.
                intent.putExtra("itemminquantity", 0L);
                intent.putExtra("itemmaxquantity", 0L);
                intent.putExtra("combo_enable", hasGroupedItems);
                // The store is saved as JSON under "Store" as well as sent as an extra, so later
                // screens can read it from preferences.
                String storeJson = new Gson().toJson(store);
                preferences.sharedPreferences.edit().putString("Store", storeJson).commit();
                // The dialog is closed before the next screen starts so it does not stay open
                // behind it.
                dismissDialog();
                startActivity(intent);
            } else {
                Context baseContext = getBaseContext();
                Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                if (appContext != null) {
                    // Without an application context the check is skipped; with one, differing
                    // expected and actual values throw IntegrityViolation and the screen is not
                    // opened.
                    ContextCheck contextCheck = IntegrityGuard.verifyApplication(appContext, 0);
                    int expected = contextCheck.expectedValue();
                    int actual = contextCheck.actualValue();
                    if (actual != expected) {
                        new CheckFailure(actual, expected, 4);
                        throw new IntegrityViolation("-1756386711");
                    }
                }
                // This branch sends backgroundImageUrl and the item calories, while the combo
                // branch sends baseImageUrl and combo_enable.
                Intent intent = new Intent(SubCategoryActivity.this, MenuActivity.class);
                intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
                intent.putExtra("MenuName", menuName);
                intent.putExtra("MenuDescription", menuDescription);
                intent.putExtra("Store", store);
                intent.putExtra("itemprice", itemPrice);
                intent.putExtra("itemcalories", menuItemCalories);
                intent.putExtra("itemminquantity", 0L);
                intent.putExtra("itemmaxquantity", 0L);
                String storeJson = new Gson().toJson(store);
                preferences.sharedPreferences.edit().putString("Store", storeJson).commit();
                dismissDialog();
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from the body is rethrown unchecked by rethrow, so checked exceptions
        // from the run-time calls leave onCreate undeclared.
        try {
            // Integrity checks; each throws when the recorded and current values differ.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The activity's hashCode is passed as the second argument of this first check.
                IntRange range = ResourceCache.load(applicationContext, hashCode());
                int actual = range.getActual();
                int expected = range.getExpected();
                if (expected != actual) {
                    new IntegrityFailure(expected, actual, 128);
                    throw new ResourceGuard.LookupFailure("1243290373");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                IntRange range2 = ResourceCache.verify(applicationContext2, 0);
                int actual2 = range2.getActual();
                int expected2 = range2.getExpected();
                if (expected2 != actual2) {
                    new IntegrityFailure(expected2, actual2, 4);
                    throw new ResourceGuard.LookupFailure("1243290373");
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (applicationContext3 != null) {
                // This check passes the number of files in the app's private files directory; on a
                // mismatch the two lists are joined as "(a, b)" strings before LookupFailure is
                // thrown, so lists [a, b] and [] give "(a, b)" and "()".
                ListRange listRange = ResourceCache.loadList(applicationContext3, applicationContext3.fileList().length);
                int actual3 = listRange.getActual();
                int expected3 = listRange.getExpected();
                if (expected3 != actual3) {
                    List<String> expectedList = new ArrayList<>();
                    String str = "";
                    if (listRange.getFirstList() != null) {
                        Iterator<String> iterator = listRange.getFirstList().iterator();
                        String str2 = str;
                        while (iterator.hasNext()) {
                            str2 = str2 + iterator.next();
                            if (iterator.hasNext()) {
                                str2 = str2 + ", ";
                            }
                        }
                        str = str2;
                    }
                    expectedList.add("(" + str + ")");
                    String str3 = "";
                    if (listRange.getSecondList() != null) {
                        Iterator<String> iterator2 = listRange.getSecondList().iterator();
                        while (iterator2.hasNext()) {
                            str3 = str3 + iterator2.next();
                            if (iterator2.hasNext()) {
                                str3 = str3 + ", ";
                            }
                        }
                    }
                    expectedList.add("(" + str3 + ")");
                    throw new ResourceGuard.LookupFailure("1243290373");
                }
            }
            // The checks above come before super.onCreate; they rely only on the base context,
            // which is attached before onCreate runs.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sub_category);
            String simpleName = getClass().getSimpleName();
            try {
                // The loaded class is created through its (Context, TaggedCallback, String)
                // constructor, with this activity as both context and callback and the simple
                // class name as the last argument.
                this.presenter = ((Class) ReflectionLoader.load((char) (TextUtils.getOffsetAfter("", 0) + 39692), 22 - (TypedValue.complexToFraction(0, 0f, 0f) > 0 ? 1 : (TypedValue.complexToFraction(0, 0f, 0f) == 0 ? 0 : -1)), 5 - TextUtils.getTrimmedLength(""))).getDeclaredConstructor(new Class[]{Context.class, TaggedCallback.class, String.class}).newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable th) {
                // Constructor and method calls made at run time wrap the real error; its cause is
                // rethrown so callers see the underlying exception.
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            this.categories = new ArrayList<>();
            this.prefs = new PreferenceStore(this);
            this.preferences = this.prefs;
            // Height comes from getScreenHeight and width from the inherited displayWidth; both
            // feed the bar and icon sizes below.
            this.screenHeight = getScreenHeight();
            this.screenWidth = displayWidth;
            if (getIntent() != null) {
                // Group and child positions default to 0 and are sent back unchanged in
                // returnResult, so the caller can tell which option was edited.
                this.groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                this.childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                this.selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0);
                getIntent().getLongExtra("SelectedChildID", 0);
                this.title = getIntent().getStringExtra("MenuName");
                // The group list travels as an id into IntentExtraStore, with -1 when the extra is
                // missing; reset is called before each get.
                int optionsGroupId = getIntent().getIntExtra("OptionsGroup", -1);
                IntentExtraStore.reset();
                this.categories = (List) IntentExtraStore.get(optionsGroupId);
                // Throws if no options group was stored under that id.
                this.categories.size();
                IntentExtraStore.reset();
                // Read here and sent back under the same key by returnResult.
                this.multiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                int fullListId = getIntent().getIntExtra("OptionsGroupFullList", -1);
                IntentExtraStore.reset();
                // The full list of all groups is fetched the same way; validateSelection(false)
                // and the buy-now path check and read it.
                this.fullCategories = (List) IntentExtraStore.get(fullListId);
                this.productRecord = (ProductRecord) getIntent().getSerializableExtra("Store");
                // isEditItem is static, so every instance shares it and the last created screen's
                // value wins.
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                this.buyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                // Without an intent both lists start empty, so the adapter has no groups and the
                // checks find nothing to reject.
                this.categories = new ArrayList<>();
                this.fullCategories = new ArrayList<>();
            }
            Context baseContext4 = getBaseContext();
            Context applicationContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (applicationContext4 != null) {
                ContextHolder contextHolder = new ContextHolder(applicationContext4);
                TextRange2 textRange = ResourceCache.getTextRange(contextHolder, 0);
                int actual4 = textRange.getActual();
                if (textRange.getExpected() != actual4) {
                    List<String> expectedList2 = new ArrayList<>();
                    expectedList2.add(textRange.getMessage());
                    throw new ResourceGuard.LookupFailure("1308932368");
                }
            }
            this.slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            this.menuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            this.titleView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            this.homeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            this.subCategoryList = (ExpandableListView) findViewById(R.id.subCategoryRecyclerView);
            this.addItemButton = (Button) findViewById(R.id.addItemButton);
            this.byNowButton = (Button) findViewById(R.id.byNowButton);
            this.actionButtons = (LinearLayout) findViewById(R.id.actionButtonsLinearLayout);
            // The preset is the store's category-group settings (the store data's categoryGroups).
            Flags appThemePresetup = getStoreData() == null ? null : getStoreData().categoryGroups;
            // Grouping is on only when the store data, its categoryGroups and enabled are all
            // non-null and enabled is true.
            this.adapter = new ModifierListAdapter(this, this, this.categories, appThemePresetup != null && appThemePresetup.enabled != null && appThemePresetup.enabled.booleanValue(), this.screenWidth, this.screenHeight, this.buyNowEnabled, isEditItem);
            try {
                // The result of the static read call, together with design1Enabled, selects
                // optionsDialog over loadingDialog in showLoading and hideLoading.
                this.featureEnabled = ((Boolean) ((Class) ReflectionLoader.load((char) (Color.blue(0) + 21901), 47 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5)).getMethod("read", new Class[]{Activity.class}).invoke((Object) null, new Object[]{this})).booleanValue();
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            this.design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                // The dialog object shown during the basket request is created here, before any
                // request can start.
                this.optionsDialog = (Dialog) ((Class) ReflectionLoader.load((char) (KeyEvent.normalizeMetaState(0) + 21901), 47 - (ViewConfiguration.getTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 5)).getMethod("MediaSessionCompat$QueueItem", new Class[]{Context.class}).invoke((Object) null, new Object[]{this});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // In edit mode the add button reads as an update and buy-now is hidden, so only
            // returnResult can finish the screen.
            if (isEditItem) {
                this.addItemButton.setText(getResources().getString(R.string.update_basket_button_text));
                this.byNowButton.setVisibility(View.GONE);
            } else {
                this.addItemButton.setText(getResources().getString(R.string.add_item_button_label_text));
                this.byNowButton.setVisibility(View.VISIBLE);
            }
            // Sizes are fractions of the screen, truncated to int: a 1080 by 1920 screen gives a
            // 157 px bar, 39 px margins, a 66 px menu icon and a 93 px home icon.
            int barHeight = (int) (this.screenHeight * 0.0821d);
            double width = this.screenWidth;
            int iconMargin = (int) (0.037d * width);
            int menuIconSize = (int) (0.0617d * width);
            int homeIconSize = (int) (width * 0.0864d);
            // These casts require the parent layout types declared in activity_sub_category; a
            // different parent makes them throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.slideMenuLayout.getLayoutParams();
            layoutParams.height = barHeight;
            this.slideMenuLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.menuImage.getLayoutParams();
            layoutParams2.setMargins(iconMargin, 0, iconMargin, 0);
            layoutParams2.width = menuIconSize;
            layoutParams2.height = menuIconSize;
            this.menuImage.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.homeImage.getLayoutParams();
            layoutParams3.setMargins(iconMargin, 0, iconMargin, 0);
            layoutParams3.width = homeIconSize;
            layoutParams3.height = homeIconSize;
            this.homeImage.setLayoutParams(layoutParams3);
            this.homeImage.requestFocus();
            // The spoken description, the role "button" and false are passed to a static method
            // resolved by name.
            String homeDescription = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                ((Class) ReflectionLoader.load((char) (KeyEvent.normalizeMetaState(0) + 21901), TextUtils.indexOf("", '0', 0, 0) + 48, Color.rgb(0, 0, 0) + 16777221)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke((Object) null, new Object[]{this.homeImage, homeDescription, "button", false});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.actionButtons.getLayoutParams();
            layoutParams4.height = barHeight;
            this.actionButtons.setLayoutParams(layoutParams4);
            // When the flag is set, the title and both buttons are stretched horizontally by 1.2
            // to widen their letter spacing.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                this.titleView.setTextScaleX(1.2f);
                this.addItemButton.setTextScaleX(1.2f);
                this.byNowButton.setTextScaleX(1.2f);
            }
            // A static field of a class loaded at run time provides the text style that the next
            // call applies to the title and both buttons.
            Object textStyle = ((Class) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) + 42, 5 - View.combineMeasuredStates(0, 0))).getField("RemoteActionCompatParcelizer").get((Object) null);
            View[] styledViews = new View[]{this.titleView, this.addItemButton, this.byNowButton};
            try {
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ReflectionLoader.load((char) (ViewConfiguration.getScrollBarSize() >> 8), 43 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), Color.alpha(0) + 5)).getMethod("write", new Class[]{Context.class, String.class, View[].class}).invoke((Object) null, new Object[]{this, textStyle, styledViews});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // Only the home icon is shown, and all four views send their clicks to onClick.
            this.menuImage.setVisibility(View.GONE);
            this.homeImage.setVisibility(View.VISIBLE);
            this.menuImage.setOnClickListener(this);
            this.homeImage.setOnClickListener(this);
            this.addItemButton.setOnClickListener(this);
            this.byNowButton.setOnClickListener(this);
            // This must come last, because setupList uses titleView, title and adapter, all set
            // above.
            setupList();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Binds the views of a different layout, with a recycler view, a catering expandable list and
     * a progress bar, and reads the menu-tree extras. setDividerHeight throws if that layout has
     * no cateringExpandableView.
     */
    private void bindViews() {
        try {
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
            slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
            slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
            titleTextView = (TextView) findViewById(R.id.titleTextView);
            itemsRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.itemsRecyclerView);
            findViewById(R.id.newOrderListIconImageView);
            slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            findViewById(R.id.noProductsFoundTextView);
            expandableListView = (ExpandableListView) findViewById(R.id.cateringExpandableView);
            // The 10 px divider and the dotted child divider apply to the catering list only.
            expandableListView.setDividerHeight(10);
            expandableListView.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
            progressLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);
            // Without extras, menuTree keeps its default empty node and the other fields keep
            // their initial values.
            Bundle intentBundle = getIntent().getExtras();
            if (intentBundle != null) {
                intentBundle.getSerializable("category");
                baseImageUrl = intentBundle.getString("baseImageUrl");
                store = (ProductRecord) intentBundle.getSerializable("Store");
                menuTree = (TreeNode) intentBundle.getSerializable("hierarchy");
                storeIdValue = intentBundle.getString("storeId");
                // getInt returns 0 when "activityCount" is absent, which marks the top level.
                activityCount = intentBundle.getInt("activityCount");
            }

            slideMenuTitleTextView.setText(menuTree.name);
            slideMenuCartImageView.setVisibility(View.GONE);
            slideMenuResetTextView.setVisibility(View.GONE);
            slideMenuFilterImageView.setVisibility(View.GONE);

            titleTextView.setText("Pick your favorite menu.");
            // The loop stops at the first child of kind "group"; an empty or null child list
            // leaves noGroups true.
            if (menuTree.children != null && menuTree.children.size() > 0) {
                for (int index = 0; index < menuTree.children.size(); index++) {
                    if (menuTree.children.get(index).kind.equals("group")) {
                        noGroups = false;
                        break;
                    }
                }
            }
            // Without groups the home icon becomes the category-group icon and its description
            // names the main menu; otherwise it is the title-bar home icon with its own text.
            if (noGroups) {
                slideMenuHomeImageView.setImageDrawable(getResources().getDrawable(R.drawable.od_category_group_menu_icon));
                try {
                    Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 21901, 47, 5);
                    Method method = implClass.getMethod("write", View.class, String.class);
                    // The two strings are concatenated with no separator between them.
                    method.invoke(null, slideMenuHomeImageView, getResources().getString(R.string.navigation_to_ada_text) +
                            getResources().getString(R.string.main_menu_title_ada_text));

                } catch (Throwable t) {
                    if (t.getCause() != null)
                        t = t.getCause();
                    throw t;
                }
            } else {
                slideMenuHomeImageView.setImageDrawable(getResources().getDrawable(R.drawable.titlebar_home_icon));
                try {
                    Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 21901, 47, 5);
                    Method method = implClass.getMethod("write", View.class, String.class);
                    method.invoke(null, slideMenuHomeImageView, getResources().getString(R.string.main_menu_home_icon_navigation_ada_text));

                } catch (Throwable t) {
                    if (t.getCause() != null)
                        t = t.getCause();
                    throw t;
                }
            }
            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 21901, 47, 5);
                Method method = implClass.getMethod("read", Activity.class);
                // The boolean from the static read call is kept in hasDecor and later picks the
                // dialog type.
                hasDecor = (boolean) method.invoke(null, this);

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }
            isDesign1 = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 21901, 47, 5);
                Method method = implClass.getMethod("MediaSessionCompat$QueueItem", Context.class);
                dialog = (Dialog) method.invoke(null, this);

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }
            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 21901, 47, 5);
                Method method = implClass.getMethod("write", View.class, String.class);
                // The title view's description is set to the menu name.
                method.invoke(null, slideMenuTitleTextView, menuTree.name);

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from the run-time calls leave this method
            // undeclared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The check runs on every click before the view id is examined, so a mismatch blocks
            // every button.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                ContextHolder contextHolder = new ContextHolder(applicationContext);
                TextRange2 textRange = ResourceCache.getTextRange(contextHolder, 0);
                int actual = textRange.getActual();
                if (textRange.getExpected() != actual) {
                    List<String> expectedList = new ArrayList<>();
                    expectedList.add(textRange.getMessage());
                    throw new ResourceGuard.LookupFailure("1517120301");
                }
            }
            int id = view.getId();
            if (id == R.id.addItemButton) {
                // Both checks run before either result is used; a group failing its minimum is
                // reported before any group failing its maximum.
                ModifierGroup findMinimumCategory = findMinimumCategory();
                ModifierGroup findRangeCategory = findRangeCategory();
                if (findMinimumCategory != null) {
                    // A min that is empty, "null" or "0" is shown as 1, so a group with min "0"
                    // and no choice shows "Please select minimum 1 options for" followed by its
                    // name.
                    String str = (TextUtils.isEmpty(findMinimumCategory.min) || findMinimumCategory.min.equalsIgnoreCase("null") || findMinimumCategory.min.equalsIgnoreCase("0")) ? "1" : findMinimumCategory.min;
                    String message = "Please select minimum " + str + " options for " + findMinimumCategory.name;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ReflectionLoader.load((char) (ViewConfiguration.getEdgeSlop() >> 16), (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 42, 6 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{this, message});
                        return;
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                } else if (findRangeCategory != null) {
                    // An empty min is shown as 1; max is shown as stored, and the failing group
                    // always has a non-empty max.
                    String minText = !TextUtils.isEmpty(findRangeCategory.min) ? findRangeCategory.min : "1";
                    String message = "Please select between " + minText + " and " + findRangeCategory.max + " options for " + findRangeCategory.name;
                    try {
                        ((Class) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 42 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{this, message});
                        return;
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                } else {
                    // The warning appears only when a chosen option has zero quantity and the
                    // config flag is on. Proceed checks just this screen's groups and returns the
                    // result, while Cancel only closes the dialog.
                    if (this.adapter.hasZeroQuantitySelected() && getResources().getBoolean(R.bool.is_Olo_AlertDescription_Seekbar_Checkbox_Enabled)) {
                        ModelDialog.show(this, "", getResources().getString(R.string.themeOne_Olo_AlertDescription_Seekbar_Checkbox), "Proceed", "Cancel", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
                            @Override
                            public final void onResult(int i, Dialog dialog) {
                                if (i == R.id.confirm_yes_btn) {
                                    if (SubCategoryActivity.this.validateSelection(true)) {
                                        SubCategoryActivity.this.returnResult();
                                    }
                                    dialog.dismiss();
                                } else if (i == R.id.confirm_no_btn) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else if (validateSelection(true)) {
                        returnResult();
                    }
                }
            } else if (id == R.id.byNowButton) {
                boolean allowed;
                try {
                    // Buy-now first asks a static method whether it may proceed; a false answer
                    // runs a one-argument static call and leaves the screen.
                    allowed = ((Boolean) ((Class) ReflectionLoader.load((char) KeyEvent.keyCodeFromString(""), 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - Gravity.getAbsoluteGravity(0, 0))).getMethod("MediaBrowserCompat$MediaItem", new Class[]{Context.class}).invoke((Object) null, new Object[]{this})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                if (!allowed) {
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 41, 6 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class}).invoke((Object) null, new Object[]{this});
                        return;
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                }
                ModifierGroup findMinimumCategory2 = findMinimumCategory();
                ModifierGroup findRangeCategory2 = findRangeCategory();
                if (findMinimumCategory2 != null) {
                    // Unlike the add branch, a min of "0" is shown as 0 here; only empty and
                    // "null" become 1.
                    String str2 = (TextUtils.isEmpty(findMinimumCategory2.min) || findMinimumCategory2.min.equalsIgnoreCase("null")) ? "1" : findMinimumCategory2.min;
                    String message = "Please select minimum " + str2 + " options for " + findMinimumCategory2.name;
                    try {
                        ((Class) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 42 - Gravity.getAbsoluteGravity(0, 0), 5 - View.resolveSize(0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{this, message});
                        return;
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                } else if (findRangeCategory2 != null) {
                    String minText2 = !TextUtils.isEmpty(findRangeCategory2.min) ? findRangeCategory2.min : "1";
                    String message = "Please select between " + minText2 + " and " + findRangeCategory2.max + " options for " + findRangeCategory2.name;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ReflectionLoader.load((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 41, 5 - KeyEvent.normalizeMetaState(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{this, message});
                        return;
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                } else {
                    // This mirrors the add branch but checks both group lists and sends the
                    // product to the basket instead of returning to the caller.
                    if (this.adapter.hasZeroQuantitySelected() && getResources().getBoolean(R.bool.is_Olo_AlertDescription_Seekbar_Checkbox_Enabled)) {
                        ModelDialog.show(this, "", getResources().getString(R.string.themeOne_Olo_AlertDescription_Seekbar_Checkbox), "Proceed", "Cancel", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
                            @Override
                            public final void onResult(int i, Dialog dialog) {
                                try {
                                    if (i == R.id.confirm_yes_btn) {
                                        if (SubCategoryActivity.this.validateSelection(false)) {
                                            // The product id comes from preferences and falls back
                                            // to an empty string.
                                            String string = SubCategoryActivity.this.prefs.sharedPreferences.getString("productid", "");
                                            // The list is reused and cleared rather than replaced,
                                            // so earlier selections never carry over into the
                                            // request.
                                            if (SubCategoryActivity.this.selectedItems == null) {
                                                SubCategoryActivity.this.selectedItems = new ArrayList<>();
                                            } else {
                                                SubCategoryActivity.this.selectedItems.clear();
                                            }
                                            try {
                                                ((Class) ReflectionLoader.load((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 42 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - TextUtils.getOffsetAfter("", 0))).getMethod("read", new Class[]{List.class, List.class}).invoke((Object) null, new Object[]{SubCategoryActivity.this.fullCategories, SubCategoryActivity.this.selectedItems});
                                            } catch (Throwable th) {
                                                if (th.getCause() != null) {
                                                    throw th.getCause();
                                                }
                                                throw th;
                                            }
                                            SubCategoryActivity subCategoryActivity = SubCategoryActivity.this;
                                            subCategoryActivity.addToBasket(string, subCategoryActivity.selectedItems);
                                        }
                                        dialog.dismiss();
                                    } else if (i == R.id.confirm_no_btn) {
                                        dialog.dismiss();
                                    }
                                } catch (Throwable th) {
                                    throw rethrow(th);
                                }
                            }
                        });
                    } else if (validateSelection(false)) {
                        String string = this.prefs.sharedPreferences.getString("productid", "");
                        List<OrderItem> list = this.selectedItems;
                        if (list == null) {
                            this.selectedItems = new ArrayList<>();
                        } else {
                            list.clear();
                        }
                        try {
                            ((Class) ReflectionLoader.load((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 42, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5)).getMethod("read", new Class[]{List.class, List.class}).invoke((Object) null, new Object[]{this.fullCategories, this.selectedItems});
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                        // The basket request is built only from the list filled by the call above.
                        addToBasket(string, this.selectedItems);
                    }
                }
            } else if (id == R.id.slideMenuHomeImageView) {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ReflectionLoader.load((char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1), TextUtils.indexOf("", '0', 0, 0) + 43, (ViewConfiguration.getTapTimeout() >> 16) + 5)).getMethod("IconCompatParcelizer", new Class[]{Activity.class}).invoke((Object) null, new Object[]{this});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Shows a themed dialog or a ProgressDialog, depending on isDesign1 and hasDecor;
     * dismissDialog uses the same test and must match it.
     */
    private void showProgressDialog() {
        try {
            RuntimeCheck runtimeCheck = IntegrityGuard.verifyRuntime(0);
            int expected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("-405230071");
            }
            if (isDesign1 && hasDecor) {
                if (dialog != null) {
                    // A null themed dialog shows nothing; the ProgressDialog is not used as a
                    // fallback in that case.
                    dialog.show();
                }
            } else {
                try {
                    try {
                        Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                        Method method = implClass.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                        // The ProgressDialog is created by a static method from the title and
                        // message string ids, and a new one replaces any earlier one.
                        progressDialog = (ProgressDialog) method.invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);

                    } catch (Throwable t) {
                        if (t.getCause() != null)
                            t = t.getCause();
                        throw t;
                    }
                    // The dialog cannot be cancelled by back or outside taps, so only
                    // dismissDialog closes it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException ex) {
                    // A RuntimeException while creating or showing the dialog is printed and
                    // swallowed, so SelectionTask still runs.
                    ex.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void dismissDialog() {
        if (isDesign1 && hasDecor) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            try {
                // The ProgressDialog is dismissed only while the activity is neither finishing nor
                // destroyed and the dialog is showing, and is nulled so the next show creates a
                // new one.
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException ex) {
                // A RuntimeException from dismiss is printed and swallowed, like the one in
                // showProgressDialog.
                ex.printStackTrace();
            }
        }
    }
    /** The menu tree's and the item's answers (modifiers, menu, grant, token); onSuccess hands them on. */
    public final <T> void onTagResult(T data, String tag) {
        try {
            RuntimeCheck runtimeCheck = IntegrityGuard.verifyRuntime(0);
            int expected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("1011493552");
            }
            // The switch matches tags exactly and case-sensitively; an unknown tag skips every
            // case.
            switch (tag) {
                case "get_modifiers": {
                    String responseObject = data.toString();
                    // The dialog is closed before the response is checked, so an empty response
                    // simply ends the wait.
                    dismissDialog();
                    if(!TextUtils.isEmpty(responseObject)){
                        // hasGroupedItems changes only when open dining is on; a JSON error leaves
                        // it as it was and SelectionTask still runs.
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            try {
                                ChoiceConfig choiceConfig = FragmentCompat.parse(new JSONObject(responseObject));
                                if (choiceConfig.choices != null && choiceConfig.choices.size() > 0) {
                                    hasGroupedItems = true;
                                } else {
                                    hasGroupedItems = false;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The task runs on the shared thread pool, so it does not queue behind
                        // other AsyncTasks on the serial executor.
                        new SelectionTask(responseObject).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    break;
                }
                case "get_refresh_token_tag": {
                    try {
                        ((PaymentGateway) ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .parse(new JSONObject(data.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String token = ((PaymentGateway) ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).config().token();
                    // The saved email defaults to an empty string when none is stored.
                    String email = preferences.sharedPreferences.getString("emailaddress", "");
                    try {
                        Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 39692, 22, 5);
                        // The new token and the email are sent to the presenter through a method
                        // resolved by name.
                        Method method = implClass.getMethod("ComponentActivity$3", String.class, String.class);
                        method.invoke(presenter, token, email);

                    } catch (Throwable t) {
                        if (t.getCause() != null)
                            t = t.getCause();
                        throw t;
                    }
                    break;
                }
                case "get_auth_grant_tag": {
                    String authGrant = data.toString();
                    try {
                        JSONObject json = new JSONObject(authGrant);
                        // getString throws JSONException when the key is missing, and then no
                        // token is saved.
                        String token = json.getString("authorizationGrant");
                        // The grant is kept under "saveODAccessToken" before any retry runs.
                        preferences.sharedPreferences.edit().putString("saveODAccessToken", token).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (pendingAction.equalsIgnoreCase("get_modifiers")) {
                        // A static field provides the first argument of the retried request, which
                        // is sent with lastMessage.
                        Object requestKey = ((Class<?>) ReflectionLoader.read((char) 65244, 12, 5))
                                .getField("MediaSessionCompat$Token").get(null);
                        try {
                            Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 39692, 22, 5);
                            Method method = implClass.getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, String.class);
                            ((Boolean) method.invoke(presenter, requestKey, lastMessage)).booleanValue();

                        } catch (Throwable t) {
                            if (t.getCause() != null)
                                t = t.getCause();
                            throw t;
                        }
                    }
                    break;
                }
            }
            // This runs for every tag except get_modifiers, including unknown ones. It handles only
            // the ProgressDialog, not the design dialog.
            if (!isFinishing() && !"get_modifiers".equals(tag)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void onTagError(Object data, String tag) {
        try {
            RuntimeCheck runtimeCheck = IntegrityGuard.verifyRuntime(0);
            int expected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("1343277047");
            }
            // Tags match case-insensitively here, unlike the exact switch in onTagResult.
            if (tag.equalsIgnoreCase("get_menu")) {
                dismissDialog();
                return;
            }
            if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
                dismissDialog();
                return;
            }
            // A failed auth grant sends the saved email and the gateway's name and email to the
            // presenter, and returns.
            if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
                String email = preferences.sharedPreferences.getString("emailaddress", "");
                String gatewayName = ((PaymentGateway) ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).name();
                String gatewayEmail = ((PaymentGateway) ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).config().email();
                try {
                    Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 39692, 22, 5);
                    Method method = implClass.getMethod("read", String.class, String.class, String.class);
                    method.invoke(presenter, email, gatewayName, gatewayEmail);
                    return;

                } catch (Throwable t) {
                    if (t.getCause() != null)
                        t = t.getCause();
                    throw t;
                }
            }
            if (tag.equalsIgnoreCase("get_modifiers")) {
                dismissDialog();
                // data must not be null, because toString is called on it before the error is
                // shown through a static method.
                String modifiers = data.toString();
                try {
                    Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                    Method method = implClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Object.class);
                    method.invoke(null, this, modifiers);

                } catch (Throwable t) {
                    if (t.getCause() != null)
                        t = t.getCause();
                    throw t;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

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

    /**
     * Every resource lookup in this class runs this check first, so a mismatch makes any
     * getResources call throw LookupFailure.
     */
    @Override
    public Resources getResources() {
        LabeledRange labeledRange = ResourceCache.loadLabeled(0);
        int actual = labeledRange.getActual();
        if (labeledRange.getExpected() != actual) {
            List<String> expectedList = new ArrayList<>();
            expectedList.add(labeledRange.getLabel());
            throw new ResourceGuard.LookupFailure("-500705424");
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static, so its value persists across instances until the next onCreate sets it again.
     */
    public static boolean isEditItem;
    private boolean buyNowEnabled;
    public List<ModifierGroup> categories;
    public Button addItemButton;
    public Button byNowButton;
    public List<ModifierGroup> fullCategories;
    PreferenceStore prefs;
    public ProductRecord productRecord;
    private boolean design1Enabled;
    /**
     * Holds the chosen options for the basket request; it is created on the first buy-now and
     * cleared on later ones.
     */
    private List<OrderItem> selectedItems;
    private LinearLayout actionButtons;
    private ImageView menuImage;
    private ImageView homeImage;
    private TextView titleView;
    private Dialog optionsDialog;
    private boolean featureEnabled;
    /**
     * Received from the intent in onCreate and sent back unchanged by returnResult.
     */
    private int groupPosition = 0;
    private int childPosition = 0;
    /**
     * Passed to both per-group checks in areCategoriesValid.
     */
    private long selectedGroupId = 0;
    private String title;
    private boolean multiSelectionEnabled = false;
    private ExpandableListView subCategoryList;
    private ModifierListAdapter adapter;
    /**
     * Used only by showLoading and hideLoading for the basket request, apart from the
     * progressDialog that SelectionTask uses.
     */
    private ProgressDialog loadingDialog;

    private void setupList() {
        try {
            // The title is the "MenuName" extra, which may be null.
            this.titleView.setText(this.title);
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ReflectionLoader.load((char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 48, 5 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke((Object) null, new Object[]{this.titleView, this.title, "", true});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // The adapter must already exist, so setupList may run only after onCreate has built
            // it.
            this.subCategoryList.setAdapter(this.adapter);
            // Group headers consume taps, so groups cannot be collapsed.
            this.subCategoryList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                    return true;
                }
            });
            int groupCount = this.adapter.getGroupCount();
            // Every group is expanded, from index 0 to groupCount minus 1: three groups expand 0,
            // 1 and 2, and zero groups expand none.
            for (int i = 1; i <= groupCount; i++) {
                this.subCategoryList.expandGroup(i - 1);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * syncSelections supplies the groups under "OptionsGroup". Result code 1 and the position keys
     * match what onActivityResult reads when this screen itself starts one with request code 1.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("OptionsGroup", (Serializable) this.adapter.syncSelections());
        intent.putExtra("OptionsGroupPosition", this.groupPosition);
        intent.putExtra("OptionsGroupChildPosition", this.childPosition);
        // Always true, because this is only reached after the selection has been checked.
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", this.multiSelectionEnabled);
        setResult(1, intent);
        finish();
    }

    /**
     * With currentOnly true only this screen's groups are checked; with false the full list must
     * pass too.
     */
    public final boolean validateSelection(boolean currentOnly) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            TextRange2 textRange = ResourceCache.getTextRange(new ContextHolder(applicationContext), 0);
            int actual = textRange.getActual();
            if (textRange.getExpected() != actual) {
                List<String> expectedList = new ArrayList<>();
                expectedList.add(textRange.getMessage());
                throw new ResourceGuard.LookupFailure("1128228977");
            }
        }
        // Copies the adapter's selections into the groups before checking, so the checks see the
        // latest taps.
        this.adapter.syncSelections();
        if (currentOnly) {
            return areCategoriesValid(this, this.categories);
        }
        // && stops at the first failure, so the full list is not checked when this screen's groups
        // already fail.
        return areCategoriesValid(this, this.categories) && areCategoriesValid(this, this.fullCategories);
    }

    /**
     * Returns the first group, in list order, whose parsed max is above 0 and below the adapter's
     * selected count, or null if none. A group counts only if it is mandatory or has a selection,
     * and its max is neither empty nor "null".
     */
    private ModifierGroup findRangeCategory() {
        try {
            for (int i = 0; i < this.categories.size(); i++) {
                ModifierGroup category = this.categories.get(i);
                if ((category.mandatory || this.adapter.hasAnySelected(i)) && !TextUtils.isEmpty(category.max) && !category.max.equalsIgnoreCase("null")) {
                    int maxCount;
                    try {
                        float length = PointF.length(0.0f, 0.0f);
                        // The max string is turned into an int by a static write method; a max of
                        // "2" with three options selected returns the group.
                        maxCount = ((Integer) ((Class) ReflectionLoader.load((char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", '0') + 43, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 5)).getMethod("write", new Class[]{String.class}).invoke((Object) null, new Object[]{category.max})).intValue();
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                    // A parsed max of 0 or less means no upper limit, so such groups are never
                    // reported here.
                    if (maxCount > 0 && maxCount < this.adapter.countSelected(i)) {
                        return category;
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the first group, in list order, whose parsed min is at least 0 and that has fewer
     * choices than min, or null. A group counts if it is mandatory, has a selection, or has a min
     * that is neither empty nor "null".
     */
    private ModifierGroup findMinimumCategory() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                ContextHolder contextHolder = new ContextHolder(applicationContext);
                TextRange2 textRange = ResourceCache.getTextRange(contextHolder, 0);
                int actual = textRange.getActual();
                if (textRange.getExpected() != actual) {
                    List<String> expectedList = new ArrayList<>();
                    expectedList.add(textRange.getMessage());
                    throw new ResourceGuard.LookupFailure("-1620658945");
                }
            }
            for (int i = 0; i < this.categories.size(); i++) {
                ModifierGroup category = this.categories.get(i);
                if (category.mandatory || this.adapter.hasAnySelected(i) || (!TextUtils.isEmpty(category.min) && !category.min.equalsIgnoreCase("null"))) {
                    int minCount;
                    try {
                        minCount = ((Integer) ((Class) ReflectionLoader.load((char) KeyEvent.normalizeMetaState(0), 42 - TextUtils.getCapsMode("", 0, 0), 5 - TextUtils.getTrimmedLength(""))).getMethod("write", new Class[]{String.class}).invoke((Object) null, new Object[]{category.min})).intValue();
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                    if (minCount >= 0) {
                        int chosenCount;
                        try {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            // Choices are counted over the group's items by a static method,
                            // separately from the adapter's count below.
                            chosenCount = ((Integer) ((Class) ReflectionLoader.load((char) KeyEvent.getDeadChar(0, 0), (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 41, 5 - (android.os.Process.myTid() >> 22))).getMethod("IconCompatParcelizer", new Class[]{Context.class, List.class}).invoke((Object) null, new Object[]{this, category.items})).intValue();
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                        // The group is reported only when both counts are under min: with min 2,
                        // an item count of 1 and an adapter count of 1 it is returned, and an
                        // adapter count of 2 lets it pass.
                        if (chosenCount < minCount && this.adapter.countSelected(i) < minCount) {
                            return category;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sends the product and its choices to the stored basket. When "BasketID" is empty nothing is
     * built or sent, and no message is shown.
     */
    private void addToBasket(String str, List<OrderItem> list) {
        try {
            if (!TextUtils.isEmpty(this.prefs.sharedPreferences.getString("BasketID", ""))) {
                JSONObject request = new JSONObject();
                JSONObject product = new JSONObject();
                JSONArray products = new JSONArray();
                try {
                    product.put("productid", str);
                    // Quantity, special instructions and recipient are read from preferences as
                    // strings, each defaulting to an empty string.
                    product.put("quantity", this.prefs.sharedPreferences.getString("quantity", ""));
                    product.put("specialinstructions", getSpecialInstruction());
                    product.put("recipient", this.prefs.sharedPreferences.getString("recipient", ""));
                    JSONArray choices = new JSONArray();
                    // The body has the form {"products":[{"productid", "quantity",
                    // "specialinstructions", "recipient", "choices":[{"choiceid", "quantity",
                    // "customfields":[]}]}]}; null entries in the list are skipped.
                    for (OrderItem orderItem : list) {
                        if (orderItem != null) {
                            JSONObject choice = new JSONObject();
                            choice.put("choiceid", orderItem.id);
                            choice.put("quantity", orderItem.quantity);
                            choice.put("customfields", new JSONArray());
                            choices.put(choice);
                        }
                    }
                    product.put("choices", choices);
                    products.put(product);
                    request.put("products", products);
                } catch (JSONException e) {
                    // The partially built request is still sent.
                }
                // The loading dialog opens before the call, and the replies tagged
                // add_product_to_basket_tag reach onSuccess and onError, which both call
                // hideLoading.
                showLoading();
                String basketId = this.prefs.sharedPreferences.getString("BasketID", "");
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Boolean) ((Class) ReflectionLoader.load((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39692), (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 21, 5 - Gravity.getAbsoluteGravity(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{String.class, JSONObject.class}).invoke(this.presenter, new Object[]{basketId, request})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void showLoading() {
        try {
            // With both flags set only optionsDialog is used, and nothing is shown when it is
            // null.
            if (this.design1Enabled && this.featureEnabled) {
                Dialog dialog = this.optionsDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            try {
                // The ProgressDialog is created once and reused; hideLoading nulls it, so the next
                // call creates a new one.
                if (this.loadingDialog == null) {
                    ProgressDialog dialog;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        dialog = (ProgressDialog) ((Class) ReflectionLoader.load((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), 43 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("IconCompatParcelizer", new Class[]{Context.class, Integer.TYPE, Integer.TYPE}).invoke((Object) null, new Object[]{this, R.string.loading_title_label, R.string.loading_text_label});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                    this.loadingDialog = dialog;
                    dialog.setCancelable(false);
                    this.loadingDialog.setCanceledOnTouchOutside(false);
                    this.loadingDialog.show();
                    return;
                }
                this.loadingDialog.show();
            } catch (RuntimeException e) {
                // A RuntimeException while showing is printed and swallowed, so the request is
                // still sent.
                e.printStackTrace();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void hideLoading() {
        // The branch test must match showLoading's, so the dialog that was shown is the one
        // dismissed.
        if (this.design1Enabled && this.featureEnabled) {
            Dialog dialog = this.optionsDialog;
            if (dialog != null && dialog.isShowing()) {
                this.optionsDialog.dismiss();
                // optionsDialog is nulled after it is dismissed.
                this.optionsDialog = null;
                return;
            }
            return;
        }
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks each group in two passes with two static methods, passing the context, the group and
     * selectedGroupId. It returns false at the first group either pass rejects, and true for an
     * empty list.
     */
    private boolean areCategoriesValid(Context context, List<ModifierGroup> list) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                IntRange range = ResourceCache.verify(applicationContext, 0);
                int actual = range.getActual();
                int expected = range.getExpected();
                if (expected != actual) {
                    new IntegrityFailure(expected, actual, 4);
                    throw new ResourceGuard.LookupFailure("-740112806");
                }
            }
            for (int i = 0; i < list.size(); i++) {
                boolean valid;
                try {
                    // In the first pass every group is checked by the static read method before
                    // the second pass begins.
                    valid = ((Boolean) ((Class) ReflectionLoader.load((char) (android.os.Process.myPid() >> 22), 42 - ExpandableListView.getPackedPositionType(0L), ImageFormat.getBitsPerPixel(0) + 6)).getMethod("read", new Class[]{Context.class, ModifierGroup.class, Long.TYPE}).invoke((Object) null, new Object[]{context, list.get(i), this.selectedGroupId})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                if (!valid) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < list.size(); i2++) {
                boolean valid;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The second pass checks each group with a different static method, in the
                    // same order.
                    valid = ((Boolean) ((Class) ReflectionLoader.load((char) View.resolveSizeAndState(0, 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 43, 6 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)))).getMethod("IconCompatParcelizer", new Class[]{Context.class, ModifierGroup.class, Long.TYPE}).invoke((Object) null, new Object[]{context, list.get(i2), this.selectedGroupId})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with a returned intent is handled; the options group and
        // multi-select extras are read but not applied.
        if (requestCode == 1) {
            if (intent != null) {
                int selectedGroup = intent.getIntExtra("OptionsGroupPosition", 0);
                int selectedChild = intent.getIntExtra("OptionsGroupChildPosition", 0);
                boolean booleanExtra = intent.getBooleanExtra("AnyItemSelected", false);
                intent.getParcelableArrayListExtra("OptionsGroup");
                intent.getBooleanExtra("isMultiSelectionEnable", false);
                // When no item was selected, the adapter's state stays as it was.
                if (booleanExtra) {
                    ModifierListAdapter listAdapter = this.adapter;
                    // pendingChange is cleared before the adapter's selections are changed.
                    listAdapter.pendingChange = false;
                    ModifierGroup category = listAdapter.groups.get(selectedGroup);
                    String maxOptions = category.max;
                    // Required and single-choice groups keep only the newly selected child.
                    if (category.mandatory || (!TextUtils.isEmpty(maxOptions) && !maxOptions.equalsIgnoreCase("null") && ModifierListAdapter.parseIntOrNegativeOne(maxOptions) == 1)) {
                        boolean[] previous = listAdapter.selectionStates.get(selectedGroup);
                        if (previous != null) {
                            for (int i = 0; i < previous.length; i++) {
                                previous[i] = false;
                            }
                        }
                    }
                    boolean[] selected = listAdapter.selectionStates.get(selectedGroup);
                    if (selected != null) {
                        // The child index comes from the result, so it must be within the group's
                        // state array; a null array is stored back as null.
                        selected[selectedChild] = true;
                    }
                    listAdapter.selectionStates.put(selectedGroup, selected);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // This check passes its own constant and throws LookupFailure when the expected
                // and actual values differ.
                IntRange range = ResourceCache.checkRange(applicationContext, 19038652);
                int actual = range.getActual();
                int expected = range.getExpected();
                if (expected != actual) {
                    new IntegrityFailure(expected, actual, 512);
                    throw new ResourceGuard.LookupFailure("19038652");
                }
            }
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectionLoader.load((char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1), android.os.Process.getGidForName("") + 43, Color.red(0) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{List.class}).invoke((Object) null, new Object[]{this.categories});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            super.onBackPressed();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private String getSpecialInstruction() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextHolder contextHolder = new ContextHolder(applicationContext);
            TextRange2 textRange = ResourceCache.getTextRange(contextHolder, 0);
            int actual = textRange.getActual();
            if (textRange.getExpected() != actual) {
                List<String> expectedList = new ArrayList<>();
                expectedList.add(textRange.getMessage());
                throw new ResourceGuard.LookupFailure("249494831");
            }
        }
        // Returns an empty string when no instruction is stored; it becomes the basket's
        // "specialinstructions".
        return this.prefs.sharedPreferences.getString("SpecialInstruction", "");
    }

    @Override
    public final <T> void onSuccess(T result, String tag) {
        // Every tag other than the basket tag goes to onTagResult, which handles the modifiers,
        // refresh-token and auth-grant replies.
        if (!tag.equals("add_product_to_basket_tag")) {
            onTagResult(result, tag);
            return;
        }
        try {
            hideLoading();
            if (tag.equals("add_product_to_basket_tag")) {
                try {
                    JSONArray errors = new JSONObject(result.toString()).optJSONArray("errors");
                    // A non-empty "errors" array shows its first entry through a static method,
                    // and the screen stays open.
                    if (errors != null && errors.length() > 0 && errors.length() > 0) {
                        JSONObject error = errors.optJSONObject(0);
                        try {
                            ((Class) ReflectionLoader.load((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), (ViewConfiguration.getJumpTapTimeout() >> 16) + 42, TextUtils.indexOf("", "", 0, 0) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, Object.class}).invoke((Object) null, new Object[]{this, error});
                            return;
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON is printed and treated as success, so navigation
                    // still happens.
                    e.printStackTrace();
                }
                Intent intent = new Intent(this, BasketActivity.class);
                LabeledRange labeledRange = ResourceCache.loadLabeled(0);
                int actual = labeledRange.getActual();
                if (labeledRange.getExpected() != actual) {
                    List<String> expectedList = new ArrayList<>();
                    expectedList.add(labeledRange.getLabel());
                    throw new ResourceGuard.LookupFailure("-1860821536");
                }
                // BasketActivity receives the stored store id, the product record and a flag
                // saying it was opened from the quantity screen.
                intent.putExtra("storeId", this.prefs.sharedPreferences.getString("StoreId", ""));
                intent.putExtra("store", this.productRecord);
                intent.putExtra("IsItemQuantityScreen", true);
                startActivity(intent);
                // finish() removes this screen, so back from the basket does not return here.
                finish();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onError(Object error, String tag) {
        // Tags other than the basket tag go to onTagError.
        if (!tag.equals("add_product_to_basket_tag")) {
            onTagError(error, tag);
            return;
        }
        try {
            hideLoading();
            if (tag.equals("add_product_to_basket_tag")) {
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ReflectionLoader.load((char) View.MeasureSpec.getSize(0), 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 5 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, Object.class}).invoke((Object) null, new Object[]{this, error});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
