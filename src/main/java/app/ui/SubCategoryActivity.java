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

/**
 * Screen listing the children of one menu tree node. Results from the presenter come back through
 * onTagResult and onTagError, keyed by tag.
 */
public class SubCategoryActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback {

    ProductRecord store;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView;
    private ImageView slideMenuCartImageView;
    private TextView slideMenuResetTextView;
    private ImageView slideMenuFilterImageView;
    private TextView titleTextView;
    private androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
    String baseImageUrl;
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
    private boolean noGroups = true;
    private boolean hasDecor;
    private String backgroundImageUrl;
    private String menuName;
    private String menuDescription;
    private String itemPrice;
    private String menuItemCalories;
    private String lastMessage = "";
    private String pendingAction = "";
    boolean hasGroupedItems = false;
    String storeIdValue = "";
    private Object presenter;
    int activityCount;

    /**
     * Stores the chosen item's modifier JSON, then opens the detail screen. The constructor runs
     * on the thread that creates the task, so the progress dialog is shown before any background
     * work starts.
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
            // commit() writes synchronously, which is why it runs here and not on the main thread.
            // "SelectedItem" is stored before the detail screen starts.
            preferences.sharedPreferences.edit().putString("SelectedItem", json).commit();
            IntentExtraStore.flush();
            return null;
        }

        @Override
        protected final void onPostExecute(Object obj) {
            super.onPostExecute(null);
            // hasGroupedItems is set in onTagResult before this task is created. It chooses the
            // combo detail screen over the plain product screen.
            if (hasGroupedItems) {
                Intent intent = new Intent(SubCategoryActivity.this, MenuItemDetailActivity.class);
                intent.putExtra("BackgroundImageUrl", baseImageUrl);
                intent.putExtra("MenuName", menuName);
                intent.putExtra("MenuDescription", menuDescription);
                intent.putExtra("Store", store);
                intent.putExtra("itemprice", itemPrice);
                // Quantities are long values, so the receiver must read them with getLongExtra.
                // Both limits are sent as 0.
                intent.putExtra("itemminquantity", 0L);
                intent.putExtra("itemmaxquantity", 0L);
                intent.putExtra("combo_enable", hasGroupedItems);
                // The store is sent twice, as a serialized extra and as JSON under "Store" in
                // preferences. Both are written before the screen starts.
                String storeJson = new Gson().toJson(store);
                preferences.sharedPreferences.edit().putString("Store", storeJson).commit();
                // The dialog is dismissed before navigating so it is not left attached to a window
                // that goes to the background.
                dismissDialog();
                startActivity(intent);
            } else {
                Context baseContext = getBaseContext();
                Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                // The check is skipped when no application context is available. A mismatch
                // throws, and the detail screen is never opened.
                if (appContext != null) {
                    ContextCheck contextCheck = IntegrityGuard.verifyApplication(appContext, 0);
                    int expected = contextCheck.expectedValue();
                    int actual = contextCheck.actualValue();
                    if (actual != expected) {
                        new CheckFailure(actual, expected, 4);
                        throw new IntegrityViolation("-1756386711");
                    }
                }
                Intent intent = new Intent(SubCategoryActivity.this, ProductDetailActivity.class);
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
        // The whole body runs inside one try so checked exceptions from the reflective calls can
        // leave onCreate unchanged through sneakyThrow.
        try {
            // Integrity checks abort the screen when a reported value does not match
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // These checks run before super.onCreate. A mismatch aborts before any layout is
                // inflated or any view state is restored.
                ContextCheck contextCheck = IntegrityGuard.verifyInstance(appContext, hashCode());
                int expected = contextCheck.expectedValue();
                int actual = contextCheck.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityViolation("1521361023");
                }
            }
            // The base context is read again for each check and not reused.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ContextCheck contextCheck = IntegrityGuard.verifyEnvironment(appContext, 0, 0);
                int expected = contextCheck.expectedValue();
                int actual = contextCheck.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityViolation("1521361023");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ContextCheck contextCheck = IntegrityGuard.verifyApplication(appContext, 0);
                int expected = contextCheck.expectedValue();
                int actual = contextCheck.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityViolation("1521361023");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // On mismatch, the expected and found entry names are each joined with ", " and
                // wrapped in parentheses. For example, a and b give "(a, b)", and a null list
                // gives "()".
                FileCheck fileCheck = IntegrityGuard.verifyFiles(appContext, appContext.fileList().length);
                int expected = fileCheck.expectedValue();
                if (fileCheck.actualValue() != expected) {
                    List<String> report = new ArrayList<>();
                    String expectedNames = "";
                    if (fileCheck.expectedEntries() != null) {
                        Iterator<String> iterator = fileCheck.expectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    }
                    report.add("(" + expectedNames + ")");
                    String foundNames = "";
                    if (fileCheck.foundEntries() != null) {
                        Iterator<String> iterator = fileCheck.foundEntries().iterator();
                        while (iterator.hasNext()) {
                            foundNames = foundNames + iterator.next();
                            if (iterator.hasNext()) {
                                foundNames = foundNames + ", ";
                            }
                        }
                    }
                    report.add("(" + foundNames + ")");
                    throw new IntegrityViolation("1521361023");
                }
            }
            // setContentView must come before bindViews, because every findViewById there needs
            // the inflated layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu_items);
            preferences = new PreferenceStore(this);
            screenWidth = deviceWidth;
            screenHeight = getDeviceHeight();
            String presenterMessage = getClass().getSimpleName();
            // Helper classes are resolved at runtime through ReflectionLoader
            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 39692, 22, 5);
                // The helper gets this activity both as Context and as TaggedCallback, so its
                // replies arrive in onTagResult and onTagError.
                Constructor<?> ctor = implClass.getDeclaredConstructor(Context.class, TaggedCallback.class, String.class);
                presenter = ctor.newInstance(this, this, presenterMessage);

            } catch (Throwable t) {
                // Reflection wraps the callee's exception in InvocationTargetException. One level
                // of cause is unwrapped so callers see the original exception. A throwable without
                // a cause is rethrown as it is.
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }
            boolean isSoldOutEnable = getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining);
            bindViews();
            if (isSoldOutEnable){
                slideMenuImageView.setVisibility(View.GONE);
            }else {
                slideMenuImageView.setVisibility(View.GONE);
            }
            slideMenuHomeImageView.setVisibility(View.VISIBLE);
            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                Method method = implClass.getMethod("write", Activity.class, LinearLayout.class, String.class);
                method.invoke(null, this, progressLayout, "Menu");

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ContextCheck contextCheck = IntegrityGuard.verifyDevice(appContext, -1216043939);
                int expected = contextCheck.expectedValue();
                int actual = contextCheck.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityViolation("-1216043939");
                }
            }
            // Sizes scale with the screen in pixels, not with density. On a 1080x1920 screen,
            // fiveDp = 39, tenDp = 66, fifteenDp = 93, fiveDpY = 43 and the bar height is 172,
            // each truncated by the int cast.
            int fiveDp = (int)((screenWidth*0.0370));
            int tenDp = (int)((screenWidth*0.0617));
            int fifteenDp = (int)((screenWidth*0.0864));
            int fiveDpY = (int)(((screenHeight*0.0224)));
            // Each cast must match the type of the view's parent, or it fails with
            // ClassCastException. The menu icon sits in a RelativeLayout; the bar, cart, title,
            // list and home icon sit in LinearLayouts.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)slideMenuLayout.getLayoutParams();
            layoutParams.height = (int)((screenHeight*0.0899));
            slideMenuLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams slidemenulayoutParams = (RelativeLayout.LayoutParams)slideMenuImageView.getLayoutParams();
            slidemenulayoutParams.setMargins(fiveDp,0, fiveDp,0);
            slidemenulayoutParams.width = tenDp;
            slidemenulayoutParams.height = tenDp;
            slideMenuImageView.setLayoutParams(slidemenulayoutParams);

            LinearLayout.LayoutParams slidecartlayoutParams = (LinearLayout.LayoutParams)slideMenuCartImageView.getLayoutParams();
            slidecartlayoutParams.setMargins(0,0,fiveDp,0);
            slidecartlayoutParams.width = fifteenDp;
            slidecartlayoutParams.height = fifteenDp;
            slideMenuCartImageView.setLayoutParams(slidecartlayoutParams);


            LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams)titleTextView.getLayoutParams();
            layoutParamsTitle.setMargins(fiveDp,fiveDpY, fiveDp ,0);
            titleTextView.setLayoutParams(layoutParamsTitle);
            LinearLayout.LayoutParams layoutParamsRecylerview = (LinearLayout.LayoutParams)itemsRecyclerView.getLayoutParams();
            layoutParamsRecylerview.setMargins(fiveDp,fiveDpY,fiveDp,fiveDpY);
            itemsRecyclerView.setLayoutParams(layoutParamsRecylerview);
            itemsRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));
            LinearLayout.LayoutParams layoutParamsHome = (LinearLayout.LayoutParams)slideMenuHomeImageView.getLayoutParams();
            layoutParamsHome.setMargins(fiveDp,0, fiveDp,0);
            layoutParamsHome.width = fifteenDp;
            layoutParamsHome.height = fifteenDp;
            slideMenuHomeImageView.setLayoutParams(layoutParamsHome);

            slideMenuImageView.setOnClickListener(this);
            slideMenuCartImageView.setOnClickListener(this);
            slideMenuHomeImageView.setOnClickListener(this);

            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                // This stretches the glyphs horizontally by 20%. It scales the text; it does not
                // add spacing between letters.
                slideMenuTitleTextView.setTextScaleX(1.2f);
            }

            Object typefaceKey = ((Class<?>) ReflectionLoader.read((char) 0, 42, 5))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                Method method = implClass.getMethod("write", Context.class, String.class, View[].class);
                method.invoke(null, this, typefaceKey, new View[]{slideMenuTitleTextView});

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }

            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                Method method = implClass.getMethod("MediaBrowserCompat$ItemReceiver");
                method.invoke(null);

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }

            try {
                Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                Method method = implClass.getMethod("RemoteActionCompatParcelizer");
                method.invoke(null);

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }

            // bindViews has already dereferenced menuTree, so it is non-null here whenever
            // bindViews returned normally.
            if (menuTree != null) {
                initSlideMenu();
                // The list is shown only when the node has children. Otherwise both views keep the
                // visibility they already had. The tap listener is attached either way.
                if (menuTree != null && menuTree.children != null && !menuTree.children.isEmpty()) {
                    List<TreeNode> children = menuTree.children;
                    menuAdapter = new MenuItemAdapter2(this, children, screenWidth, screenHeight);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    itemsRecyclerView.setLayoutManager(layoutManager);
                    itemsRecyclerView.setAdapter(menuAdapter);
                    itemsRecyclerView.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                }
                itemsRecyclerView.addOnItemTouchListener(new GestureTapListener(this, itemsRecyclerView, new MenuItemClickListener(this)));
            }
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that the method
            // ends here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the views and intent extras, then derives noGroups, the dialogs and the accessibility
     * text. onCreate relies on this setting every view field it sizes afterwards.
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
            expandableListView.setDividerHeight(10);
            expandableListView.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
            progressLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);
            // When an extra is absent, getInt gives 0 for activityCount. getString and
            // getSerializable give null, which replaces the initial values of baseImageUrl, store,
            // menuTree and storeIdValue.
            Bundle intentBundle = getIntent().getExtras();
            if (intentBundle != null) {
                intentBundle.getSerializable("category");
                baseImageUrl = intentBundle.getString("baseImageUrl");
                store = (ProductRecord) intentBundle.getSerializable("Store");
                menuTree = (TreeNode) intentBundle.getSerializable("hierarchy");
                storeIdValue = intentBundle.getString("storeId");
                activityCount = intentBundle.getInt("activityCount");
            }

            // Callers must supply "hierarchy". A bundle without it sets menuTree to null, and this
            // line throws.
            slideMenuTitleTextView.setText(menuTree.name);
            slideMenuCartImageView.setVisibility(View.GONE);
            slideMenuResetTextView.setVisibility(View.GONE);
            slideMenuFilterImageView.setVisibility(View.GONE);

            titleTextView.setText("Pick your favorite menu.");
            // noGroups stays true unless at least one child has type "group". A null or empty
            // children list leaves it true. A child whose type is null makes equals throw.
            if (menuTree.children != null && menuTree.children.size() > 0) {
                for (int index = 0; index < menuTree.children.size(); index++) {
                    if (menuTree.children.get(index).type.equals("group")) {
                        noGroups = false;
                        break;
                    }
                }
            }
            // With no group children, the home icon leads back to the store screen (see onClick)
            // and its accessibility text matches. Otherwise the home icon and home text are used.
            if (noGroups) {
                slideMenuHomeImageView.setImageDrawable(getResources().getDrawable(R.drawable.od_category_group_menu_icon));
                try {
                    Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 21901, 47, 5);
                    Method method = implClass.getMethod("write", View.class, String.class);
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
                // The invoked method returns a boxed Boolean. A null result would fail when it is
                // unboxed here.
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
                method.invoke(null, slideMenuTitleTextView, menuTree.name);

            } catch (Throwable t) {
                if (t.getCause() != null)
                    t = t.getCause();
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            Intent intent;
            switch (v.getId()) {
                case R.id.slideMenuImageView:
                    onBackPressed();
                    break;
                case R.id.slideMenuCartImageView:
                    break;
                case R.id.slideMenuHomeImageView:
                    // Without group children, home returns to the store screen. CLEAR_TOP with
                    // SINGLE_TOP finishes the activities above an existing StoreDetailActivity and
                    // hands it this intent through onNewIntent rather than creating a new one.
                    if (noGroups) {
                        intent = new Intent(SubCategoryActivity.this, StoreDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("storeId", storeIdValue);
                        // This key is the lowercase "store", unlike the "Store" key used
                        // elsewhere. Extra keys are case-sensitive.
                        intent.putExtra("store", store);
                        startActivity(intent);
                    } else {
                        try {
                            Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                            Method method = implClass.getMethod("IconCompatParcelizer", Activity.class);
                            method.invoke(null, this);

                        } catch (Throwable t) {
                            if (t.getCause() != null)
                                t = t.getCause();
                            throw t;
                        }
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dialogs must be shown on the main thread, so SelectionTask, whose constructor calls this,
     * has to be created there.
     */
    private void showProgressDialog() {
        try {
            RuntimeCheck runtimeCheck = IntegrityGuard.verifyRuntime(0);
            int expected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("-405230071");
            }
            // This must use the same condition as dismissDialog, or a dialog shown here would
            // never be closed.
            if (isDesign1 && hasDecor) {
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    try {
                        Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 0, 42, 5);
                        Method method = implClass.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                        progressDialog = (ProgressDialog) method.invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);

                    } catch (Throwable t) {
                        if (t.getCause() != null)
                            t = t.getCause();
                        throw t;
                    }
                    // Back presses and outside taps cannot close the dialog. Only dismissDialog or
                    // the cleanup in onTagResult does.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException ex) {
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
                // Dismissing after the activity is finishing or destroyed can throw because its
                // window is gone. The field is cleared so a second call does nothing and the next
                // show builds a new dialog.
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public final <T> void onTagResult(T data, String tag) {
        try {
            RuntimeCheck runtimeCheck = IntegrityGuard.verifyRuntime(0);
            int expected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("1011493552");
            }
            switch (tag) {
                case "get_modifiers": {
                    String responseObject = data.toString();
                    dismissDialog();
                    // An empty response ends here, with the dialog already dismissed and no
                    // navigation.
                    if(!TextUtils.isEmpty(responseObject)){
                        // hasGroupedItems is recalculated only when open dining is enabled.
                        // Otherwise, or when the JSON fails to parse, it keeps its previous value,
                        // which starts as false.
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            try {
                                ChoiceConfig choiceConfig = ChoiceParser.parseChoices(new JSONObject(responseObject));
                                if (choiceConfig.choices != null && choiceConfig.choices.size() > 0) {
                                    hasGroupedItems = true;
                                } else {
                                    hasGroupedItems = false;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // THREAD_POOL_EXECUTOR lets the task run without waiting behind other
                        // AsyncTasks on the default serial executor.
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
                    // The token is read whether or not the parse above succeeded.
                    String token = ((PaymentGateway) ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).config().token();
                    // An empty string is sent when no email address is stored.
                    String email = preferences.sharedPreferences.getString("emailaddress", "");
                    try {
                        Class<?> implClass = (Class<?>) ReflectionLoader.read((char) 39692, 22, 5);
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
                        String token = json.getString("authorizationGrant");
                        // The grant is saved under "saveODAccessToken". If "authorizationGrant" is
                        // absent, a JSONException is thrown and nothing is stored.
                        preferences.sharedPreferences.edit().putString("saveODAccessToken", token).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // lastMessage is sent again only when pendingAction names get_modifiers,
                    // compared case-insensitively. The returned Boolean is discarded.
                    if (pendingAction.equalsIgnoreCase("get_modifiers")) {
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
            // This runs for every tag, including unknown ones. It handles only the ProgressDialog,
            // not the design dialog.
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onTagError(Object data, String tag) {
        try {
            RuntimeCheck runtimeCheck = IntegrityGuard.verifyRuntime(0);
            int expected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("1343277047");
            }
            if (tag.equalsIgnoreCase("get_menu")) {
                dismissDialog();
                return;
            }
            if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
                dismissDialog();
                return;
            }
            if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
                // The email falls back to an empty string when none is stored. It is passed along
                // with the gateway's name and configured email.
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
            // The dialog is closed first, then the error payload goes to the helper as a string.
            if (tag.equalsIgnoreCase("get_modifiers")) {
                dismissDialog();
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

    @Override
    public Resources getResources() {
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
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable propagates unchanged, checked or not. The RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
