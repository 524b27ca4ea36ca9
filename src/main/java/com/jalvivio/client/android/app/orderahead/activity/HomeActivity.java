package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity2;
import app.ui.CardRepository;
import app.ui.HomeGridAdapter;
import app.ui.Identity;
import app.ui.IdentityModels;
import app.ui.ModelDialog;
import app.ui.PreferenceStore;
import app.ui.ReflectionLoader;
import app.ui.StoreRecord;

/**
 * The order-ahead home screen: a main button, a grid of the member's actions, and, while the member
 * is checked in at a store, the check-in code with the time it stays valid. The back end (the
 * "home/options" and "checkins/current" paths at "server_key") says which actions the grid shows,
 * what the main button does and which check-in is open. Screens return here through the
 * "<package>.HomeActivity" action.
 */
public class HomeActivity extends BaseActivity2 {
    /** The grid's whole area, shown again once the info dialog closes. */
    static View contentLayout;
    private static HomeGridAdapter gridAdapter;

    RecyclerView homeGrid;
    Button mainButton;
    /** The app's preferences, where the running check-in is kept. */
    PreferenceStore session;
    /** The preferences that hold the basket being built. */
    public PreferenceStore basketStore;
    /** What the main button opens: the basket, the messages, or else the member's card. */
    boolean basketMode;
    boolean messagesMode;
    boolean inStoreMode;
    /** The home's mode from the back end; "checkin" ties the countdown to pay-by-mobile. */
    String homeMode = "";
    int[] storeIcons;
    int[] inStoreIcons;
    CheckIn checkIn;
    StoreRecord checkInStore;
    boolean timerRunning;
    String activeCode = "";
    String remainingTime = "";
    /** The unit of remainingTime: minutes, or seconds in the last minute (the check-in notice reads it). */
    public String timeUnitLabel = "";
    Dialog optionsDialog;
    Dialog infoDialog;
    Intent nextIntent;
    private HomeOptions homeOptions = new HomeOptions();
    private ItemReceiver selectedItem;
    private CountDownTimer countdown;

    /** One action of the grid. */
    public static final class ItemReceiver {
        public String name;
        public String type;
        public String title;
        public String accessibilityLabel;
        public String iconName;
        /** The address an "url" action opens, or the screen another action names. */
        public String target;

        @Override
        public String toString() {
            return name;
        }
    }

    /** Where the store buttons lead: the basket's and the in-store screen's targets. */
    static final class HomeOptions {
        String basketTarget;
        String inStoreTarget;
    }

    /** The open check-in: its code, and the milliseconds it stays valid. */
    static final class CheckIn {
        String code;
        long validForMillis;
    }

    /** Rebuilds the app's back-end session (SessionManager's), where one was made. */ static void refreshSession() { if (app.ui.SessionManager.getInstance() != null) app.ui.SessionManager.getInstance().refreshSession(); }
    static HomeGridAdapter getGridAdapter() {
        return gridAdapter;
    }

    static HomeOptions getHomeOptions(HomeActivity activity) {
        return activity.homeOptions;
    }

    /** Shows the selected action's cell again, with the check-in code while one is running. */
    static void access$3500(HomeActivity activity) {
        activity.runOnUiThread(new HomeActivity$2(activity));
    }

    static ItemReceiver access$3700(HomeActivity activity) {
        return activity.selectedItem;
    }

    /** Opens the check-in choices: pin, QR code or pump. */
    static void access$3100(HomeActivity activity) {
        activity.showOptionsDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_ahead_home);
        titleView.setText(getString(R.string.home_title));
        session = new PreferenceStore(this);
        basketStore = new PreferenceStore(this);
        contentLayout = findViewById(R.id.home_content);
        homeGrid = (RecyclerView) findViewById(R.id.home_grid);
        homeGrid.setLayoutManager(new GridLayoutManager(this, 3));
        mainButton = (Button) findViewById(R.id.home_main_button);
        mainButton.setOnClickListener(new HomeActivity$4(this));
        findViewById(R.id.home_check_in_button).setOnClickListener(new HomeActivity$12(this));
        storeIcons = new int[]{R.drawable.home_store_icon, R.drawable.home_store_icon};
        inStoreIcons = new int[]{R.drawable.home_in_store_icon, R.drawable.home_in_store_icon};
        HomeGridAdapter.clear();
        new OptionsTask().execute(new Void[0]);
        // The first visit asks once whether the member wants push messages.
        if (!getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("dialog_Shown", false)) {
            ModelDialog.show(this, getString(R.string.home_notifications_title), getString(R.string.home_notifications_text),
                    getString(R.string.help_yes), getString(R.string.help_no), ModelDialog.DialogType.ALERTCONFIRMATION,
                    new HomeActivity$17(this));
        } else if (!((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure()) {
            // Later visits ask a device with no screen lock to set one (Settings opens the security settings).
            ModelDialog.show(this, getString(R.string.home_security_title), getString(R.string.home_security_text),
                    getString(R.string.home_security_later), getString(R.string.home_security_settings),
                    ModelDialog.DialogType.ALERTCONFIRMATION, new HomeActivity$10(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainButton.setClickable(true);
        mainButton.setEnabled(true);
        new CheckInTask().execute(new Void[0]);
    }

    /** The dialog of check-in choices; its buttons open the pin, QR code and pump screens. */
    void showOptionsDialog() {
        View content = LayoutInflater.from(this).inflate(R.layout.home_options_dialog, null);
        optionsDialog = new Dialog(this);
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsDialog.setContentView(content);
        content.findViewById(R.id.home_option_pin).setOnClickListener(new HomeActivity$21(this));
        content.findViewById(R.id.home_option_qr).setOnClickListener(new HomeActivity$23(this));
        content.findViewById(R.id.home_option_pump).setOnClickListener(new HomeActivity$24(this));
        content.findViewById(R.id.home_option_close).setOnClickListener(new HomeActivity$16(this));
        optionsDialog.show();
    }

    /** Shows the grid for the actions the back end named. */
    private void showItems(List<ItemReceiver> items) {
        gridAdapter = HomeGridAdapter.getInstance(this, screenWidth, screenHeight, items, null,
                activeCode, remainingTime, timeUnitLabel);
        homeGrid.setAdapter(gridAdapter);
        for (ItemReceiver item : items) {
            if (item.type.equalsIgnoreCase("checkin")) {
                selectedItem = item;
            }
        }
    }

    /** Starts the countdown of an open check-in, or clears a finished one. */
    private void showCheckIn(CheckIn open, StoreRecord store) {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        if (open == null) {
            if (timerRunning || !TextUtils.isEmpty(session.preferences.getString("CheckInCode", ""))) { // or a code an earlier run kept ran out while away
                checkInStore = checkInStore == null ? new StoreRecord("", null) : checkInStore;
                new HomeActivity$18(this, 0).onFinish(); // the check-in is over (no member now, or it ran out), as when the countdown runs out
            }
            return;
        }
        checkIn = open;
        checkInStore = store;
        activeCode = open.code;
        countdown = new HomeActivity$18(this, open.validForMillis).start();
    }

    /** The check-in is over: the stored code goes and the cell shows the store again. */
    void stopCheckIn() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        timerRunning = false;
        activeCode = "";
        session.preferences.edit().remove("CheckInCode").putBoolean("IsTimerRunning", false).commit();
    }

    /** Opens what a target names: a web address in the browser, or a screen of the app by its class. */
    void openTarget(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        if (target.startsWith("http://") || target.startsWith("https://")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } else {
            startActivity(new Intent().setClassName(this, target).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    public String getBasketStoreId() {
        return basketStore.preferences.getString("basketStoreId", "");
    }

    public String getBasketId() {
        return basketStore.preferences.getString("basketId", "");
    }

    /** Reads the basket again from the preferences the ordering screens write it to. */
    public void refreshBasket() {
        basketStore = new PreferenceStore(this);
    }

    /** Keeps the basket's id, or forgets the basket and its store when the id is null. */
    public void updateBasket(String basketId) {
        if (basketId == null) {
            basketStore.preferences.edit().remove("basketId").remove("basketStoreId").remove("basketCost").apply();
        } else {
            basketStore.preferences.edit().putString("basketId", basketId).apply();
        }
    }

    /** Asks a member whose email is not verified to have the verification sent again. */
    private void askToVerifyEmail() {
        if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            ModelDialog.show(this, getString(R.string.help_verify_email_title), getString(R.string.home_verify_email_text),
                    getString(R.string.help_yes), getString(R.string.help_no), ModelDialog.DialogType.ALERTCONFIRMATION,
                    new HomeActivity$9(this));
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.help_verify_email_title).setMessage(R.string.home_verify_email_text)
                .setPositiveButton(R.string.help_yes, new HomeActivity$7(this))
                .setNegativeButton(R.string.help_no, new HomeActivity$8(this)).show();
    }

    /** Shows a short note over the grid, taken down after a few seconds or by its button. */
    private void showInfo(String text) {
        View content = LayoutInflater.from(this).inflate(R.layout.home_info_dialog, null);
        ((TextView) content.findViewById(R.id.home_info_text)).setText(text);
        infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(content);
        infoDialog.setOnDismissListener(dialog -> contentLayout.setVisibility(View.VISIBLE)); // also when it goes by itself ($15)
        content.findViewById(R.id.home_info_close).setOnClickListener(new HomeActivity$11(this));
        contentLayout.setVisibility(View.INVISIBLE);
        infoDialog.show();
        new Handler().postDelayed(new HomeActivity$15(this), 5000L);
    }

    /** A short message over the screen, through the app's helper. */
    private void tell(String message) {
        try {
            ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                    .invoke(null, this, message, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private String server() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("server_key", null);
    }

    /** The signed-in member's access token, or null. */
    private String memberToken() {
        CardRepository repository = new CardRepository(this);
        IdentityModels.DefaultIdentity member = repository.queryDefaultIdentity();
        Identity identity = member == null ? null : repository.findIdentity(member.username, member.cardNumber);
        return identity == null ? null : identity.accessToken;
    }

    /** The signed-in member's username (the messages screen fetches by it), or null. */
    public String memberUsername() {
        IdentityModels.DefaultIdentity member = new CardRepository(this).queryDefaultIdentity();
        return member == null ? null : member.username;
    }

    private static JSONObject call(String method, String address, String token, JSONObject body)
            throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Loads the home's options: its mode, the store buttons' targets and the grid's actions. */
    final class OptionsTask extends AsyncTask<Void, Void, List<ItemReceiver>> {
        @Override
        protected List<ItemReceiver> doInBackground(Void... params) {
            String server = server();
            try {
                JSONObject options = server == null ? null : call("GET", server + "home/options", null, null);
                if (options == null) {
                    return null;
                }
                homeMode = options.optString("mode", "");
                homeOptions.basketTarget = options.optString("basket_target", null);
                homeOptions.inStoreTarget = options.optString("in_store_target", null);
                JSONArray array = options.optJSONArray("items");
                List<ItemReceiver> items = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject entry = array.getJSONObject(i);
                    ItemReceiver item = new ItemReceiver();
                    item.name = entry.optString("name");
                    item.type = entry.optString("type");
                    item.title = entry.optString("title");
                    item.accessibilityLabel = entry.optString("accessibility_label", null);
                    item.iconName = entry.optString("icon");
                    item.target = entry.optString("target", null);
                    items.add(item);
                }
                return items;
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<ItemReceiver> items) {
            if (items == null) {
                tell(getString(R.string.not_connected));
                return;
            }
            basketMode = homeMode.equalsIgnoreCase("basket");
            messagesMode = homeMode.equalsIgnoreCase("messages");
            inStoreMode = homeMode.equalsIgnoreCase("instore");
            mainButton.setText(basketMode ? R.string.home_main_basket : messagesMode ? R.string.home_main_messages
                    : R.string.home_main_card);
            showItems(items);
        }
    }

    /** Loads the member's open check-in, if any, and whether the member's email is verified. */
    final class CheckInTask extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(Void... params) {
            String server = server();
            String token = memberToken();
            if (server == null) {
                return null;
            }
            try {
                JSONObject result = new JSONObject();
                if (token == null) {
                    return result; // no member (signed out while away): no check-in
                }
                JSONObject current = call("GET", server + "checkins/current", token, null);
                result.put("check_in", current == null ? JSONObject.NULL : current.getJSONObject("check_in"));
                JSONObject customer = call("GET", server + "customer", token, null);
                result.put("email_verified", customer == null
                        || customer.getJSONObject("customer").optBoolean("email_verified", true));
                return result;
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            if (result == null) {
                return;
            }
            JSONObject open = result.optJSONObject("check_in");
            if (open == null) {
                showCheckIn(null, null);
            } else {
                CheckIn checkIn = new CheckIn();
                checkIn.code = open.optString("code");
                checkIn.validForMillis = open.optLong("expires_in") * 1000L;
                showCheckIn(checkIn, new StoreRecord(open.optString("store_code"), open.optString("store_name")));
            }
            if (!result.optBoolean("email_verified", true)) {
                askToVerifyEmail();
            }
        }
    }

    /** Has the back end send the verification email again. */
    final class EmailVerificationTask extends AsyncTask<Void, Void, Boolean> {
        EmailVerificationTask(byte unused) {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String server = server();
            String token = memberToken();
            try {
                return server != null && token != null && call("POST", server + "customer/verification", token, new JSONObject()) != null;
            } catch (IOException | JSONException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            showInfo(getString(sent ? R.string.home_verification_sent : R.string.home_verification_failed));
        }
    }
}
