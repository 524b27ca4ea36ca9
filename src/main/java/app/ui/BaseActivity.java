package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: a top bar (the drawer button and logo, the title, the back and home
 * buttons) over a content container, with the side drawer beside them. A screen puts its layout
 * into the container, either with setContentView or by adding it to contentContainer after
 * super.onCreate, and shows or hides the bar's parts itself. The base layout is installed once
 * the screen sets its content, or after onCreate when it sets none (before its saved views are
 * handed back), so a screen may still request window features after super.onCreate.
 *
 * The screens read the same views and values under several names (the fields listed together
 * below); each name is set to the same object.
 */
public class BaseActivity extends HostActivity {
    static final String TAG = "BaseActivity";
    /** Intent extra telling the sign-up screen whether to show an error on opening. */
    public static final String EXTRA_SHOW_ERROR = "show_error";

    /** The top bar's drawer button of the screen created last. */
    public static Button drawerButton;
    /**
     * The side-menu entry of the current screen, -1 for none. The screens reset it to -1 when they
     * leave for another screen.
     */
    public static int selectedMenuIndex = -1;
    public static int tabIndex;

    public DrawerLayout drawerLayout, toggle, toggleDrawer;
    /** The top bar's left part: the drawer button and the logo. */
    public View headerView, toolbar, titleBarView, hiddenView, idView, toggleSearch, loadingView, actionBarTitle, toolbarLogo, titleLogo, headerLogo, headerIconView;
    /** The whole top bar. */
    public View titleBar;
    public EllipsisTextView titleView, titleText, titleTextView, toolbarTitle, headerTitle, headingText, headingView, pageTitle;
    public Button backButton, btnBack, backView;
    public Button homeButton, toolbarButton, menuButton, helpButton, closeButton;
    /** The container that a screen's layout goes into. */
    public ViewGroup contentContainer, contentLayout, contentFrame, frameContent, mainLayout, parentLayout, menuPrepared, contentView;
    /** The content sits below the top bar, so a screen needs no top padding of its own. */
    public int topPadding, contentTopPadding;

    public int screenWidth, displayWidth, deviceWidth, widthPixels, baseWidth, defaultScreenWidth;
    public int screenHeight, displayHeight, deviceHeight, heightPixels, baseHeight;
    /** The app's fonts, when their asset names are set; null otherwise. */
    public Typeface primaryTypeface, typeface, labelTypeface, secondaryTypeface, valueTypeface, boldTypeface, headerTypeface;
    public boolean useCustomFont, customFontEnabled, customFontsEnabled, useHeaderFont, useHeaderTypeface;
    /** Font streams that the screens open for themselves. */
    public InputStream primaryFontStream, primaryStream, fontStream, secondaryFontStream, secondaryStream, boldFontStream;

    /**
     * The base's loading dialog. The screens show it while they load when the design-1 look is on
     * (the first flags) and the dialog is there (the second); otherwise they build their own.
     */
    public Dialog customLoader, loaderDialog, customProgressDialog, loadingDialog;
    public ProgressDialog progressDialog;
    public boolean customLoaderEnabled, loaderEnabled, customProgressEnabled;
    public boolean customLoaderReady, hasCustomLoader, loaderAvailable, customProgressAvailable;

    /** The side menu's entries; entry 4 is the profile's. */
    String[] menuTitles;
    /** The profile entry opens the profile screen only while this is set. */
    boolean profileEnabled;
    /** The profile screen is the custom-fields form rather than the plain sign-up form. */
    boolean useCustomFields;
    Intent profileIntent;
    /** The side menu's list, re-read (read()) as the drawer moves. */
    SideMenu drawerStateHelper;
    /** Set by the home screen before its base is created: the side menu then marks its entry (0). */
    public boolean isHomeScreen;
    /** The launcher's saved web view state ("loadWebview"), kept by the home screen for the screens after it. */
    public static Bundle webviewExtras;
    /** The hooks registered for screen classes (register). */
    static final Map<Class<?>, ActivityHook> HOOKS = new HashMap<>();

    private View baseRoot;
    private boolean baseInstalled;
    private View sideDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = displayWidth = deviceWidth = widthPixels = baseWidth = defaultScreenWidth = metrics.widthPixels;
        screenHeight = displayHeight = deviceHeight = heightPixels = baseHeight = metrics.heightPixels;
        loadFonts();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_title_label));
        progressDialog.setCancelable(false);
        customLoader = loaderDialog = customProgressDialog = loadingDialog = progressDialog;
        customLoaderEnabled = loaderEnabled = customProgressEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        customLoaderReady = hasCustomLoader = loaderAvailable = customProgressAvailable = true;

        baseRoot = LayoutInflater.from(this).inflate(R.layout.base_activity, null, false);
        drawerLayout = toggle = toggleDrawer = (DrawerLayout) baseRoot.findViewById(R.id.base_drawer_layout);
        titleBar = baseRoot.findViewById(R.id.base_top_bar);
        headerView = toolbar = titleBarView = hiddenView = idView = toggleSearch = loadingView = actionBarTitle
                = toolbarLogo = titleLogo = headerLogo = headerIconView = baseRoot.findViewById(R.id.base_header);
        titleView = titleText = titleTextView = toolbarTitle = headerTitle = headingText = headingView = pageTitle
                = (EllipsisTextView) baseRoot.findViewById(R.id.base_title);
        backButton = btnBack = backView = (Button) baseRoot.findViewById(R.id.base_back_button);
        homeButton = toolbarButton = menuButton = closeButton = (Button) baseRoot.findViewById(R.id.base_home_button);
        helpButton = (Button) baseRoot.findViewById(R.id.base_help_button); // the help dialog's, not home's
        contentContainer = contentLayout = contentFrame = frameContent = mainLayout = parentLayout = menuPrepared = contentView
                = (ViewGroup) baseRoot.findViewById(R.id.base_content);
        sideDrawer = baseRoot.findViewById(R.id.base_side_drawer);
        if (useCustomFont) {
            titleView.setTypeface(useHeaderFont ? headerTypeface : primaryTypeface);
        }
        titleView.listeners.add(new BaseActivity$8(this));

        drawerButton = (Button) baseRoot.findViewById(R.id.base_drawer_button);
        drawerButton.setOnClickListener(new BaseActivity$1(this));
        new BaseActivity$13(this, this, (DrawerHelper) drawerLayout);

        menuTitles = getResources().getStringArray(R.array.screens_array);
        drawerStateHelper = new SideMenu(this, (ListView) baseRoot.findViewById(R.id.base_menu_list), menuTitles);
        TextView profileHeader = (TextView) baseRoot.findViewById(R.id.base_profile_header);
        profileHeader.setText(menuTitles.length > 4 ? menuTitles[4] : "");
        profileHeader.setOnClickListener(new BaseActivity$6(this));
        if (isHomeScreen) {
            selectedMenuIndex = 0;
        }
    }

    /**
     * The screen each side-menu entry opens, in the order of screens_array: the order entry is the
     * order-ahead home, opened by its action (the package name and ".HomeActivity") as the app's
     * other paths open it; the account entry hands on to OpenAccountListener (the account screen of
     * a member not signed in); the profile entry (4) is BaseActivity$6's, as the profile header;
     * the surveys entry opens the member's messages, where the surveys arrive, as the help screen's
     * Messages button does (nothing for a visitor).
     */
    static final String[] MENU_SCREENS = {"app.ui.HomeActivity2", "app.ui.BottomBarRewardsActivity", ".HomeActivity",
            "app.ui.AccountActivity2", null, "app.ui.GiftCardCreateActivity", "app.ui.MessagesActivity",
            "com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity",
            "app.ui.TransactionHistoryActivity", "app.ui.SupportLineActivity", "app.ui.LocationSettingsActivity2"};

    /** Opens a side-menu entry's screen with the entry's title, as the profile entry does, and marks the entry. */
    void openMenuEntry(int position, View entry) {
        String screen = position < MENU_SCREENS.length ? MENU_SCREENS[position] : null;
        if (position == 4) {
            new BaseActivity$6(this).onClick(entry);
        }
        if (screen == null) {
            return;
        }
        IdentityModels.DefaultIdentity member = screen.equals("app.ui.MessagesActivity") ? new CardRepository(this).queryDefaultIdentity() : null;
        if (screen.equals("app.ui.MessagesActivity") && (member == null || member.username == null)) {
            return;
        }
        selectedMenuIndex = position;
        if (screen.equals("app.ui.AccountActivity2")) {
            new OpenAccountListener(this).onClick(entry);
            return;
        }
        Intent intent = screen.startsWith(".") ? new Intent(getPackageName() + screen) : new Intent().setClassName(this, screen);
        if (member != null) {
            intent.putExtra("username", member.username);
        }
        startActivity(intent.putExtra("title", menuTitles[position]).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /** Registers the hook for a screen class; a later hook for the class replaces it. */
    public static void register(ActivityHook hook, Class<? extends android.app.Activity> screen) {
        HOOKS.put(screen, hook);
    }

    /** Views of the base layout are found before it is installed, as a screen adds its own to the container in onCreate. */
    @Override
    public <T extends View> T findViewById(int id) {
        return baseInstalled || baseRoot == null ? super.findViewById(id) : baseRoot.findViewById(id);
    }

    /** The screen's fragment manager, as the screens' pager adapters take it. */
    @Override
    public FragmentRegistry getSupportFragmentManager() {
        return (FragmentRegistry) super.getSupportFragmentManager();
    }

    /** Loads the fonts named by the font strings; an empty name or a missing asset leaves that font unset. */
    private void loadFonts() {
        primaryTypeface = typeface = labelTypeface = loadFont(R.string.primary_font);
        secondaryTypeface = valueTypeface = loadFont(R.string.secondary_font);
        boldTypeface = loadFont(R.string.secondary_font_bold);
        headerTypeface = loadFont(R.string.header_font);
        useCustomFont = customFontEnabled = customFontsEnabled = primaryTypeface != null;
        useHeaderFont = useHeaderTypeface = headerTypeface != null;
    }

    private Typeface loadFont(int nameId) {
        String name = getResources().getString(nameId);
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return Typeface.createFromAsset(getAssets(), name);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The screen's layout goes into the content container of the base layout. */
    @Override
    public void setContentView(int layoutResID) {
        if (baseRoot == null) {
            super.setContentView(layoutResID);
            return;
        }
        contentContainer.addView(getLayoutInflater().inflate(layoutResID, contentContainer, false), 0);
        installBase();
    }

    @Override
    public void setContentView(View view) {
        if (baseRoot == null) {
            super.setContentView(view);
            return;
        }
        contentContainer.addView(view, 0);
        installBase();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        installBase(); // before the views' saved state (typed text, focus) is handed back
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        installBase();
        super.onPostCreate(savedInstanceState);
    }

    private void installBase() {
        if (!baseInstalled && baseRoot != null) {
            baseInstalled = true;
            super.setContentView(baseRoot);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        profileEnabled = !new LoginHelper(this).shouldShowLogin();
        if (baseRoot != null) {
            drawerButton = (Button) baseRoot.findViewById(R.id.base_drawer_button);
            drawerStateHelper.read();
        }
    }

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDisplayHeight() {
        return screenHeight;
    }

    public int getDeviceHeight() {
        return screenHeight;
    }

    public int screenHeight() {
        return screenHeight;
    }

    public int height() {
        return screenHeight;
    }

    /** The side drawer, whose width the content slides by as the drawer opens. */
    static View getSideDrawer(BaseActivity activity) {
        return activity.sideDrawer;
    }

    /** The top bar, which slides with the content. */
    static View getHeaderView(BaseActivity activity) {
        return activity.titleBar;
    }

    /** Hides the soft keyboard as the drawer slides over the screen. */
    static void access$2000(BaseActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * An ellipsized title keeps clear of the home button; a title that fits is centred in the bar
     * beside the drawer button and logo (the layout keeps it clear of them where they show).
     */
    static void onEllipsisToggled(BaseActivity activity, boolean ellipsized) {
        TextView title = activity.titleView;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        int anchor = ellipsized ? R.id.base_home_button : 0;
        if (params.getRule(RelativeLayout.LEFT_OF) != anchor) {
            params.addRule(RelativeLayout.LEFT_OF, anchor);
            title.setLayoutParams(params);
        }
    }

    /**
     * Loads the signed-in member's profile (ProfileTask's call to the back end) and keeps the
     * first name under "userFirstName", which the design-1 screens greet the member with.
     */
    public class LoadUserTask extends AsyncTask<Void, Void, ProfileResponse> {
        @Override
        protected ProfileResponse doInBackground(Void... params) {
            return new ProfileTask(BaseActivity.this, null, false).doInBackground();
        }

        @Override
        protected void onPostExecute(ProfileResponse response) {
            if (response != null && !TextUtils.isEmpty(response.profile.name)) {
                PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).edit()
                        .putString("userFirstName", response.profile.name.trim().split("\\s+")[0]).apply();
            }
        }
    }

    /** Has the back end send the member's verification email again, then tells how it went. */
    final class EmailVerificationTask extends AsyncTask<Void, Void, Boolean> {
        EmailVerificationTask(byte unused) {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            PaymentGateway gateway = AppUtils.setHideOnContentScrollEnabled;
            String token = gateway == null ? null : gateway.getAccessToken(BaseActivity.this);
            String server = BackendRequests.baseUrl(BaseActivity.this);
            if (TextUtils.isEmpty(token) || server == null) {
                return false;
            }
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + token);
            try {
                BackendRequests.exchange("POST", server + "customer/verification", headers, "{}");
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            ModelDialog.show(BaseActivity.this, getString(sent ? R.string.home_verification_sent : R.string.home_verification_failed),
                    getString(R.string.ok), ModelDialog.DialogType.ALERT, new BaseActivity$3());
        }
    }

    /** The side menu's list of screens, with the current screen's entry marked. */
    static final class SideMenu {
        private final ListView list;

        SideMenu(BaseActivity context, ListView list, String[] titles) {
            this.list = list;
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, titles));
            list.setOnItemClickListener((parent, view, position, id) -> context.openMenuEntry(position, view));
        }

        /** Re-reads the current screen's entry. */
        void read() {
            if (selectedMenuIndex >= 0 && selectedMenuIndex < list.getCount()) {
                list.setItemChecked(selectedMenuIndex, true);
            } else {
                list.clearChoices();
            }
        }
    }
}
