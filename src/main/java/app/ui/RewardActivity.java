package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "reward yourself" screen: the member's points and the rewards they can spend them on, a grid
 * of RewardItemsAdapter cards that the search field narrows by name. Redeeming a card asks for
 * confirmation (RedeemClickListener); an on-card reward is then redeemed at once, any other first
 * asks for the address it is shipped to (showShippingDialog). The rewards come from the back end's
 * "rewards" path with the session's token, a redemption goes to "rewards/{id}/redemptions".
 */
public class RewardActivity extends BaseActivity {
    public EditText searchEditText;
    public View searchButton;
    RecyclerView rewardListView;
    TextView pointsView;
    RewardItemsAdapter adapter;
    /** Every reward of the last load; the grid shows those matching the search. */
    final List<RewardItem> allRewards = new ArrayList<>();
    final List<RewardItem> shownRewards = new ArrayList<>();

    public int availablePoints;
    public String rewardUnit, pluralUnit, pointsText;
    public float dp, spacing;
    public int dialogSpin = 1;
    public android.graphics.Typeface iconTypeface, contentTypeface;

    /** The confirmation sheet RedeemClickListener shows; rewardDialog is the same sheet as its buttons close it. */
    public BottomSheetDialog dialog;
    public Dialog rewardDialog, confirmDialog, dropdownDialog;
    public AsyncTask<?, ?, ?> loadTask;

    // The shipping form of a reward that is sent to the member.
    public EditText fullNameField, address1Field, cityField, postalCodeField, emailField, emailEditText, phoneField;
    View fullNameLayout, address1Layout, cityLayout, postalCodeLayout, emailLayout, countryLayout;
    public View phoneLayout, stateLayout;
    public TextView stateTextView, countryTextView;
    public ListView stateDropdownView, countryDropdownView;
    public String selectedState = "", selectedCountry = "";
    public int stateIndex = -1, countryIndex = -1;
    public boolean stateUnselected = true, countryUnselected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_yourself);
        dp = getResources().getDisplayMetrics().density;
        spacing = screenHeight * 0.0089f;
        iconTypeface = primaryTypeface;
        contentTypeface = secondaryTypeface;
        headerTitle.setText(getResources().getString(R.string.reward_yourself_title));
        pointsView = (TextView) findViewById(R.id.rewardPointsText);
        searchEditText = (EditText) findViewById(R.id.rewardSearchEditText);
        searchButton = findViewById(R.id.rewardSearchButton);
        rewardListView = (RecyclerView) findViewById(R.id.rewardItemsList);
        rewardListView.setLayoutManager(new GridLayoutManager(this, 2));
        searchButton.setOnClickListener(new SearchClickListener(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        headerView.setVisibility(View.GONE); // the back button shows in the header's place, as the first commit's screens with one do
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ReloadClickListener(this));
        loadTask = new LoadRewardsTask().execute();
    }

    /** Hides the soft keyboard of the focused field. */
    public void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Shows the rewards whose name holds the keyword (all of them for an empty one). */
    static void search(RewardActivity activity, String keyword) {
        activity.shownRewards.clear();
        for (RewardItem item : activity.allRewards) {
            if (TextUtils.isEmpty(keyword) || (item.name != null && item.name.toLowerCase().contains(keyword.toLowerCase()))) {
                activity.shownRewards.add(item);
            }
        }
        activity.adapter = new RewardItemsAdapter(activity, activity.shownRewards, activity.secondaryTypeface,
                activity.boldTypeface, activity.screenWidth, activity.screenHeight, activity.availablePoints, activity.rewardUnit);
        activity.rewardListView.setAdapter(activity.adapter);
    }

    /** Fills the state or country list and shows it; the pick goes into textView (DropdownItemClickListener). */
    static void populateDropdown(RewardActivity activity, TextView textView, ListView dropdownView, String field,
            List<String> names, List<String> ids) {
        if (dropdownView.getParent() != null) {
            ((ViewGroup) dropdownView.getParent()).removeView(dropdownView);
        }
        dropdownView.setAdapter(new RewardSpinnerAdapter(activity, activity, names, field));
        dropdownView.setOnItemClickListener(new DropdownItemClickListener(activity, names, names, ids, textView, field));
        activity.dropdownDialog = new Dialog(activity);
        activity.dropdownDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dropdownDialog.setContentView(dropdownView);
        activity.dropdownDialog.show();
    }

    static View fullNameLayout(RewardActivity activity) {
        return activity.fullNameLayout;
    }

    static View address1Layout(RewardActivity activity) {
        return activity.address1Layout;
    }

    static View cityLayout(RewardActivity activity) {
        return activity.cityLayout;
    }

    static View postalCodeLayout(RewardActivity activity) {
        return activity.postalCodeLayout;
    }

    static View emailLayout(RewardActivity activity) {
        return activity.emailLayout;
    }

    static View countryLayout(RewardActivity activity) {
        return activity.countryLayout;
    }

    /**
     * The form for the address a shipped reward goes to. Each field's error line hides when the
     * field is touched; Submit shows the error of every empty field, or redeems when none is.
     */
    public void showShippingDialog(final RewardItem reward, final int index) {
        View form = LayoutInflater.from(this).inflate(R.layout.reward_shipping_form, null, false);
        fullNameField = (EditText) form.findViewById(R.id.shippingFullName);
        address1Field = (EditText) form.findViewById(R.id.shippingAddress1);
        cityField = (EditText) form.findViewById(R.id.shippingCity);
        postalCodeField = (EditText) form.findViewById(R.id.shippingPostalCode);
        emailField = emailEditText = (EditText) form.findViewById(R.id.shippingEmail);
        phoneField = (EditText) form.findViewById(R.id.shippingPhone);
        fullNameLayout = form.findViewById(R.id.shippingFullNameError);
        address1Layout = form.findViewById(R.id.shippingAddress1Error);
        cityLayout = form.findViewById(R.id.shippingCityError);
        postalCodeLayout = form.findViewById(R.id.shippingPostalCodeError);
        emailLayout = form.findViewById(R.id.shippingEmailError);
        phoneLayout = form.findViewById(R.id.shippingPhoneError);
        stateLayout = form.findViewById(R.id.shippingStateError);
        countryLayout = form.findViewById(R.id.shippingCountryError);
        stateTextView = (TextView) form.findViewById(R.id.shippingState);
        countryTextView = (TextView) form.findViewById(R.id.shippingCountry);
        stateDropdownView = new ListView(this);
        countryDropdownView = new ListView(this);
        fullNameField.setOnTouchListener(new FullNameTouchListener(this));
        address1Field.setOnTouchListener(new Address1TouchListener(this));
        cityField.setOnTouchListener(new CityTouchListener(this));
        postalCodeField.setOnTouchListener(new PostalCodeTouchListener(this));
        emailField.setOnTouchListener(new EmailTouchListener(this));
        phoneField.setOnTouchListener(new PhoneTouchListener(this));
        ArrayList<String> states = new ArrayList<>(), stateIds = new ArrayList<>();
        AppUtils.codesAndNames(getResources(), R.array.states, stateIds, states);
        ArrayList<String> countries = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_array)));
        ArrayList<String> countryIds = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.reward_country_codes)));
        stateTextView.setOnClickListener(new PopulateDropdownClickListener(this, states, stateIds));
        countryTextView.setOnClickListener(new CountryDropdownClickListener(this, countries, countryIds));
        form.findViewById(R.id.shippingCancel).setOnClickListener(new DismissConfirmClickListener(this));
        form.findViewById(R.id.shippingSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean complete = true;
                EditText[] fields = {fullNameField, address1Field, cityField, postalCodeField, emailField, phoneField};
                View[] errors = {fullNameLayout, address1Layout, cityLayout, postalCodeLayout, emailLayout, phoneLayout};
                for (int i = 0; i < fields.length; i++) {
                    boolean empty = fields[i].getText().toString().trim().isEmpty();
                    errors[i].setVisibility(empty ? View.VISIBLE : View.GONE);
                    complete &= !empty;
                }
                stateLayout.setVisibility(stateUnselected ? View.VISIBLE : View.GONE);
                countryLayout.setVisibility(countryUnselected ? View.VISIBLE : View.GONE);
                if (complete && !stateUnselected && !countryUnselected) {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                    loadTask = new RedeemRewardTask(reward, index).execute();
                }
            }
        });
        confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(form);
        confirmDialog.show();
    }

    /** The shipping fields a redemption sends, empty for an on-card reward. */
    private JSONObject shipping() throws Exception {
        JSONObject body = new JSONObject();
        if (fullNameField != null) {
            body.put("name", fullNameField.getText().toString().trim());
            body.put("address1", address1Field.getText().toString().trim());
            body.put("city", cityField.getText().toString().trim());
            body.put("postalCode", postalCodeField.getText().toString().trim());
            body.put("state", selectedState);
            body.put("country", selectedCountry);
            body.put("email", emailField.getText().toString().trim());
            body.put("phone", phoneField.getText().toString().trim());
        }
        return body;
    }

    private void showMessage(String message) {
        new android.app.AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Loads the member's points and the rewards, then shows them. */
    final class LoadRewardsTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            return RewardsCalls.rewards(RewardActivity.this);
        }

        @Override
        protected void onPostExecute(Object result) {
            progressDialog.dismiss();
            if (!(result instanceof JSONObject)) {
                showMessage(String.valueOf(result));
                return;
            }
            JSONObject answer = (JSONObject) result;
            availablePoints = answer.optInt("points");
            rewardUnit = answer.optString("unit", null);
            // The unit the confirmation shows for a cost of 1 (RedeemClickListener): the unit less its last letter, as the cards show it.
            pluralUnit = rewardUnit == null ? null : rewardUnit.substring(0, rewardUnit.length() - 1);
            pointsText = String.valueOf(availablePoints);
            pointsView.setText(availablePoints + " " + (rewardUnit == null ? "" : rewardUnit));
            allRewards.clear();
            JSONArray list = answer.optJSONArray("rewards");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject r = list.optJSONObject(i);
                RewardItem item = RewardsCalls.item(r);
                item.expiryDays = r.optInt("expiry_days") > 0 ? r.optInt("expiry_days") : null;
                allRewards.add(item);
            }
            search(RewardActivity.this, searchEditText.getText().toString().trim());
        }
    }

    /** Redeems one reward; on success the points and the list are loaded again. */
    final class RedeemRewardTask extends AsyncTask<Void, Void, Object> {
        private final RewardItem reward;

        RedeemRewardTask(RewardItem reward, int index) {
            this.reward = reward;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return new JSONObject(RewardsCalls.call(RewardActivity.this, "POST", "rewards/" + reward.id + "/redemptions", shipping()));
            } catch (Exception e) {
                return RewardsCalls.failure(e);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            progressDialog.dismiss();
            if (result instanceof JSONObject && "success".equals(((JSONObject) result).optString("result"))) {
                showMessage(getResources().getString(R.string.reward_redeemed_message) + " " + reward.name);
                loadTask = new LoadRewardsTask().execute();
            } else {
                showMessage(String.valueOf(result));
            }
        }
    }
}
