package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The account screen: the member's account and rewards as the groups of a list, the messages,
 * support, rating and sign-out entries, and the bottom bar. The home screen's account button opens
 * it, and the launcher opens it in place of the home screen when that is turned off.
 *
 * Tapping the account group shows the signed-in member's card in a popup and loads the member when
 * that is still needed; tapping the rewards group opens the rewards screen when the configuration
 * allows. After the member is loaded, a member whose email is not verified is asked to sign out and
 * verify it.
 */
public class HelpActivity extends BaseActivity2 {
    ExpandableListView expandableList;
    int loginGroupIndex = -1;
    int rewardsGroupIndex = -1;
    View scrollTopButton;
    PopupWindow popupWindow;
    /** True until the member has been loaded; the account group loads it again while it holds. */
    boolean needsUserFetch = true;
    private Identity userRecord;
    private TextView memberText;
    private boolean backgroundLocationAsked;

    static Identity getUserRecord(HelpActivity activity) {
        return activity.userRecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        titleView.setText(getString(R.string.help_title));
        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
            findViewById(R.id.bottombar).setVisibility(View.VISIBLE);
        }
        setUpBottomBar();

        memberText = (TextView) findViewById(R.id.help_member_text);
        expandableList = (ExpandableListView) findViewById(R.id.help_list);
        List<Map<String, String>> groups = new ArrayList<>();
        loginGroupIndex = addGroup(groups, getString(R.string.help_account_group));
        rewardsGroupIndex = addGroup(groups, getString(R.string.help_rewards_group));
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            children.add(Collections.<Map<String, String>>emptyList());
        }
        expandableList.setAdapter(new SimpleExpandableListAdapter(this,
                groups, android.R.layout.simple_expandable_list_item_1, new String[]{"title"}, new int[]{android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[]{"title"}, new int[]{android.R.id.text1}));
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int group, long id) {
                if (group == loginGroupIndex && userRecord != null) {
                    showMemberCard();
                }
                return false;
            }
        });
        scrollTopButton = findViewById(R.id.help_scroll_top);
        expandableList.setOnGroupExpandListener(new HelpActivity$3(this));
        expandableList.setOnScrollListener(new HelpActivity$12(this));

        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableList.setSelection(0);
            }
        });
        findViewById(R.id.help_messages_button).setOnClickListener(new HelpActivity$1(this));
        findViewById(R.id.help_support_button).setOnClickListener(new HelpActivity$14(this));
        findViewById(R.id.help_rate_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRateDialog();
            }
        });
        findViewById(R.id.help_sign_out_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LogoutTask((byte) 0).execute(new Void[0]);
            }
        });

        // The rating prompt comes up until the member has rated the app or said "not now".
        if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)
                && !"false".equals(PreferenceManager.getDefaultSharedPreferences(this).getString("shouldShowAlert", null))) {
            showRateDialog();
        }
        new UserFetchTask((byte) 0).execute(new Void[0]);
    }

    private static int addGroup(List<Map<String, String>> groups, String title) {
        Map<String, String> group = new HashMap<>();
        group.put("title", title);
        groups.add(group);
        return groups.size() - 1;
    }

    /** The bottom bar: home, this screen, locations, and the one extra button the configuration picks. */
    private void setUpBottomBar() {
        ToggleButton accountButton = (ToggleButton) findViewById(R.id.accountbtn);
        accountButton.setChecked(true);
        accountButton.setClickable(false);
        findViewById(R.id.homebtn).setOnClickListener(new HelpActivity$13(this));
        findViewById(R.id.locationbtn).setOnClickListener(new HelpActivity$11(this));
        if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
            Button rewards = (Button) findViewById(R.id.tgRewardYourself);
            rewards.setVisibility(View.VISIBLE);
            rewards.setOnClickListener(new HelpActivity$20(this));
        } else if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
            Button sso = (Button) findViewById(R.id.btnThirdPartySso);
            sso.setVisibility(View.VISIBLE);
            sso.setOnClickListener(new HelpActivity$17(this));
        } else if (getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            Button olo = (Button) findViewById(R.id.olossobtn);
            olo.setVisibility(View.VISIBLE);
            olo.setOnClickListener(new HelpActivity$2(this));
        } else if (getResources().getBoolean(R.bool.embedded_browser_enabled)) {
            Button browser = (Button) findViewById(R.id.embeddedbrowserbtn);
            browser.setVisibility(View.VISIBLE);
            browser.setOnClickListener(new HelpActivity$16(this));
        }
    }

    /** The prompt to rate the app: four stars or more lead to the store, fewer to feedback. */
    void showRateDialog() {
        View content = LayoutInflater.from(this).inflate(R.layout.rate, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        dialog.setCancelable(false);
        ((RatingBar) content.findViewById(R.id.ratingBar5)).setOnRatingBarChangeListener(new HelpActivity$9(this, dialog));
        content.findViewById(R.id.btnCancel).setOnClickListener(new HelpActivity$4(this, dialog));
        dialog.show();
    }

    /** The member's card in a popup over the list, closed by a tap outside it. */
    private void showMemberCard() {
        View content = LayoutInflater.from(this).inflate(R.layout.help_member_popup, null);
        ((TextView) content.findViewById(R.id.help_popup_name)).setText(userRecord.username);
        ((TextView) content.findViewById(R.id.help_popup_card)).setText(userRecord.cardNumber);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new HelpActivity$5(this));
        popupWindow.showAtLocation(expandableList, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With curbside tracking on, a member who let the app use the location only while it is
        // open is asked once per visit whether it may also be used in the background.
        if (!backgroundLocationAsked && Build.VERSION.SDK_INT >= 29
                && getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)
                && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                && checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
            backgroundLocationAsked = true;
            ModelDialog.show(this, getString(R.string.help_background_location_title),
                    getString(R.string.help_background_location_text), getString(R.string.help_yes), getString(R.string.help_no),
                    ModelDialog.DialogType.ALERTCONFIRMATION, new HelpActivity$7(this));
        }
    }

    private void showMember() {
        memberText.setText(userRecord == null ? getString(R.string.help_signed_out)
                : getString(R.string.help_signed_in_as, userRecord.username));
    }

    /** Asks a member whose email is not verified to sign out and verify it. */
    private void askToVerifyEmail() {
        if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            ModelDialog.show(this, getString(R.string.help_verify_email_title), getString(R.string.help_verify_email_text),
                    getString(R.string.help_yes), getString(R.string.help_no), ModelDialog.DialogType.ALERTCONFIRMATION,
                    new HelpActivity$6(this));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.help_verify_email_title)
                .setMessage(R.string.help_verify_email_text)
                .setPositiveButton(R.string.help_yes, new HelpActivity$8(this))
                .setNegativeButton(R.string.help_no, new HelpActivity$10(this))
                .show();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Loads the signed-in member: the device's default identity, and whether the back end (the
     * "customer" path at "server_key", with the identity's token) has the member's email verified.
     */
    final class UserFetchTask extends AsyncTask<Void, Void, Identity> {
        private boolean emailUnverified;

        UserFetchTask(byte unused) {
        }

        @Override
        protected Identity doInBackground(Void... params) {
            CardRepository repository = new CardRepository(HelpActivity.this);
            IdentityModels.DefaultIdentity member = repository.queryDefaultIdentity();
            Identity identity = member == null ? null : repository.findIdentity(member.username, member.cardNumber);
            String server = PreferenceManager.getDefaultSharedPreferences(HelpActivity.this).getString("server_key", null);
            if (identity == null || identity.accessToken == null || server == null) {
                return identity;
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "customer").openConnection();
                connection.setRequestProperty("Authorization", "Bearer " + identity.accessToken);
                try {
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        JSONObject customer = new JSONObject(read(connection.getInputStream())).getJSONObject("customer");
                        emailUnverified = !customer.optBoolean("email_verified", true);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | org.json.JSONException e) {
                // The member stays loaded from the device; the verification is asked next time.
            }
            return identity;
        }

        @Override
        protected void onPostExecute(Identity identity) {
            userRecord = identity;
            needsUserFetch = identity == null;
            showMember();
            if (identity != null && emailUnverified) {
                askToVerifyEmail();
            }
        }
    }

    /** Signs the member out on this device: the stored identities, the member's details and its grant go, and the app's session with them. */
    final class LogoutTask extends AsyncTask<Void, Void, Void> {
        LogoutTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            CardRepository repository = new CardRepository(HelpActivity.this);
            IdentityModels.DefaultIdentity member = repository.queryDefaultIdentity();
            Identity identity;
            while (member != null && (identity = repository.findIdentity(member.username, member.cardNumber)) != null) {
                repository.deleteIdentity(identity);
            }
            repository.dbHelper.getWritableDatabase().delete("default_identity", null, null);
            PreferenceManager.getDefaultSharedPreferences(HelpActivity.this).edit()
                    .remove("user_ID").remove("user_Email").remove("user_FirstName").remove("user_Lastname").remove("userFirstName").remove("mobile_number").remove("MobileNumber").remove("saveODAccessToken").remove("emailaddress")
                    .remove("user_Name").remove(AccountActivity.VALUE_KEY).remove("BasketID").remove("basket_count").remove("EGiftCardSelectedItems").remove("CheckInCode")
                    .apply(); // the sign-ins' and sign-up's names, the member's phone (the account's and the ordering account's), the account's code, the basket and its count, the unpaid gift cards and the check-in code, which the next member or a visitor would see or send
            new SessionManager(HelpActivity.this).refreshSession();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            userRecord = null;
            needsUserFetch = true;
            showMember();
            Context context = HelpActivity.this;
            BottomBarNavigation.invoke("IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class},
                    context, getString(R.string.help_signed_out_message), false);
        }
    }
}
