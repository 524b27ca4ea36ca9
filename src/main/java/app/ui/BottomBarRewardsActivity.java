package app.ui;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewards tab of the bottom bar: the member's points and the rewards they cover. Tapping one
 * asks for confirmation ($12); an on-card reward is then redeemed at once (RewardTask), any other
 * first asks for the address it is shipped to (handleReward, submitted by $5). A redeemed reward
 * leaves the list when its success message is closed ($14). The bar's buttons open home ($3),
 * this tab ($7), locations ($6), help ($13), online ordering ($15), the third-party sign-on ($9)
 * and the account ($11). The rewards come from the back end's "rewards" path with the session's
 * token; a redemption goes to "rewards/{id}/redemptions".
 */
public class BottomBarRewardsActivity extends BaseActivity {
    /** The rewards on screen. */
    final List<RewardItem> rewards = new ArrayList<>();
    int availablePoints;
    String unitName;
    TextView pointsText;
    ListView rewardList;
    RewardsAdapter adapter;
    AsyncTask<Void, Void, Object> loadTask;
    /** The dialog on screen: the confirmation, the shipping form or the outcome. */
    AlertDialog dialog;

    // The shipping form of a reward that is sent to the member.
    EditText nameField, address1Field, cityField, postalCodeField, emailField, phoneField;
    TextView stateField, countryField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_bar_rewards);
        headerTitle.setText(getResources().getString(R.string.bottom_bar_rewards_title));
        pointsText = (TextView) findViewById(R.id.rewardsPointsText);
        rewardList = (ListView) findViewById(R.id.rewardsListView);
        adapter = new RewardsAdapter();
        rewardList.setAdapter(adapter);
        rewardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                confirm(rewards.get(position), position);
            }
        });
        findViewById(R.id.homebtn).setOnClickListener(new BottomBarRewardsActivity$3(this));
        findViewById(R.id.rewardsbtn).setOnClickListener(new BottomBarRewardsActivity$7(this));
        findViewById(R.id.locationbtn).setOnClickListener(new BottomBarRewardsActivity$6(this));
        findViewById(R.id.helpbtn).setOnClickListener(new BottomBarRewardsActivity$13(this));
        findViewById(R.id.accountbtn).setOnClickListener(new BottomBarRewardsActivity$11(this));
        View olo = findViewById(R.id.olossobtn);
        olo.setVisibility(getResources().getBoolean(R.bool.is_olo_configuration_enabled) ? View.VISIBLE : View.GONE);
        olo.setOnClickListener(new BottomBarRewardsActivity$15(this));
        View thirdParty = findViewById(R.id.btnThirdPartySso);
        thirdParty.setVisibility(getResources().getBoolean(R.bool.is_third_party_sso_enabled) ? View.VISIBLE : View.GONE);
        thirdParty.setOnClickListener(new BottomBarRewardsActivity$9(this));
        loadTask = new LoadTask().execute();
    }

    /** Asks whether to redeem the reward; the confirm button goes on with it ($12). */
    private void confirm(RewardItem rewardItem, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_bar_reward_confirm, null, false);
        ((TextView) view.findViewById(R.id.rewardConfirmText)).setText(
                getResources().getString(R.string.rewards_description_alert) + " " + rewardItem.name);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.rewardConfirmButton).setOnClickListener(new BottomBarRewardsActivity$12(this, dialog, rewardItem, position));
        view.findViewById(R.id.rewardConfirmCancel).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    /** A reward that is shipped: the form for the address it goes to, submitted by $5. */
    static void handleReward(BottomBarRewardsActivity host, RewardItem rewardItem, int position) {
        View form = LayoutInflater.from(host).inflate(R.layout.bottom_bar_reward_shipping, null, false);
        host.nameField = (EditText) form.findViewById(R.id.rewardShippingName);
        host.address1Field = (EditText) form.findViewById(R.id.rewardShippingAddress1);
        host.cityField = (EditText) form.findViewById(R.id.rewardShippingCity);
        host.postalCodeField = (EditText) form.findViewById(R.id.rewardShippingPostalCode);
        host.stateField = (TextView) form.findViewById(R.id.rewardShippingState);
        host.countryField = (TextView) form.findViewById(R.id.rewardShippingCountry);
        host.emailField = (EditText) form.findViewById(R.id.rewardShippingEmail);
        host.phoneField = (EditText) form.findViewById(R.id.rewardShippingPhone);
        host.stateField.setOnClickListener(host.new PickListener(host.stateField, R.array.stateProvince_array));
        host.countryField.setOnClickListener(host.new PickListener(host.countryField, R.array.reward_country_codes));
        form.findViewById(R.id.rewardShippingStateArrow).setOnClickListener(new BottomBarRewardsActivity$4(host));
        form.findViewById(R.id.rewardShippingStateArrow).setOnTouchListener(new BottomBarRewardsActivity$8(host));
        form.findViewById(R.id.rewardShippingCountryArrow).setOnClickListener(new BottomBarRewardsActivity$1(host));
        form.findViewById(R.id.rewardShippingCountryArrow).setOnTouchListener(new BottomBarRewardsActivity$10(host));
        form.findViewById(R.id.rewardShippingSubmit).setOnClickListener(new BottomBarRewardsActivity$5(host, form, rewardItem, position));
        host.dialog = new AlertDialog.Builder(host).setView(form).create();
        host.dialog.show();
    }

    /** The message of the first of the fields (by id, in the form) that is empty; "" when none is. */
    static String validateFields(int[] ids, String[] messages, View form) {
        for (int i = 0; i < ids.length; i++) {
            TextView field = (TextView) form.findViewById(ids[i]);
            if (field == null || TextUtils.isEmpty(field.getText().toString().trim())) {
                return messages[i];
            }
        }
        return "";
    }

    /** Takes a redeemed reward off the list. */
    static void removeReward(BottomBarRewardsActivity host, int position) {
        if (position >= 0 && position < host.rewards.size()) {
            host.rewards.remove(position);
            host.adapter.notifyDataSetChanged();
        }
    }

    /** Shows the member's points. */
    private void showPoints() {
        pointsText.setText(availablePoints + " " + (unitName == null ? "" : unitName));
    }

    /** Picks a state or country code from a list into its field; the form stays the dialog on screen. */
    final class PickListener implements View.OnClickListener {
        private final TextView field;
        private final int codes;

        PickListener(TextView field, int codes) {
            this.field = field;
            this.codes = codes;
        }

        @Override
        public void onClick(View v) {
            final String[] items = getResources().getStringArray(codes);
            new AlertDialog.Builder(BottomBarRewardsActivity.this).setItems(items, (d, which) -> field.setText(items[which])).show();
        }
    }

    /** The list's rows: a reward's name, description and points. */
    final class RewardsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rewards.size();
        }

        @Override
        public Object getItem(int position) {
            return rewards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rewards.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(BottomBarRewardsActivity.this).inflate(R.layout.bottom_bar_reward_item, parent, false);
            RewardItem item = rewards.get(position);
            ((TextView) row.findViewById(R.id.rewardItemName)).setText(item.name);
            ((TextView) row.findViewById(R.id.rewardItemDescription)).setText(item.description);
            ((TextView) row.findViewById(R.id.rewardItemPoints)).setText(item.points + " " + (unitName == null ? "" : unitName));
            return row;
        }
    }

    /** Loads the member's points and the rewards they cover. */
    final class LoadTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            return RewardsCalls.rewards(BottomBarRewardsActivity.this);
        }

        @Override
        protected void onPostExecute(Object result) {
            progressDialog.dismiss();
            if (!(result instanceof JSONObject)) {
                dialog = new AlertDialog.Builder(BottomBarRewardsActivity.this).setMessage(String.valueOf(result)).setPositiveButton(android.R.string.ok, null).show();
                return;
            }
            JSONObject answer = (JSONObject) result;
            availablePoints = answer.optInt("points");
            unitName = answer.optString("unit", null);
            showPoints();
            rewards.clear();
            JSONArray list = answer.optJSONArray("rewards");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject r = list.optJSONObject(i);
                if (r.optBoolean("redeemable")) {
                    RewardItem item = RewardsCalls.item(r);
                    rewards.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /** Redeems one reward (with the shipping form's fields when it was shown). */
    final class RewardTask extends AsyncTask<Void, Void, Object> {
        private final RewardItem rewardItem;
        private final int position;

        RewardTask(RewardItem rewardItem, int position) {
            this.rewardItem = rewardItem;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                JSONObject body = new JSONObject();
                if (!"ON_CARD_REWARD".equals(rewardItem.type)) {
                    body.put("name", nameField.getText().toString().trim());
                    body.put("address1", address1Field.getText().toString().trim());
                    body.put("city", cityField.getText().toString().trim());
                    body.put("postalCode", postalCodeField.getText().toString().trim());
                    body.put("state", stateField.getText().toString().trim());
                    body.put("country", countryField.getText().toString().trim());
                    body.put("email", emailField.getText().toString().trim());
                    body.put("phone", phoneField.getText().toString().trim());
                }
                return new JSONObject(RewardsCalls.call(BottomBarRewardsActivity.this, "POST",
                        "rewards/" + rewardItem.id + "/redemptions", body));
            } catch (Exception e) {
                return RewardsCalls.failure(e);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            progressDialog.dismiss();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (result instanceof JSONObject && "success".equals(((JSONObject) result).optString("result"))) {
                availablePoints = ((JSONObject) result).optInt("points");
                showPoints();
                View view = LayoutInflater.from(BottomBarRewardsActivity.this).inflate(R.layout.bottom_bar_reward_done, null, false);
                ((TextView) view.findViewById(R.id.rewardDoneText)).setText(
                        getResources().getString(R.string.reward_redeemed_message) + " " + rewardItem.name);
                AlertDialog done = new AlertDialog.Builder(BottomBarRewardsActivity.this).setView(view).setCancelable(false).create();
                dialog = done;
                // An on-card reward closes the message it was built with, a shipped one the dialog on screen.
                view.findViewById(R.id.rewardDoneButton).setOnClickListener("ON_CARD_REWARD".equals(rewardItem.type)
                        ? new BottomBarRewardsActivity$14(BottomBarRewardsActivity.this, position, done)
                        : new BottomBarRewardsActivity$2(BottomBarRewardsActivity.this, position));
                done.show();
            } else {
                dialog = new AlertDialog.Builder(BottomBarRewardsActivity.this).setMessage(String.valueOf(result))
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        }
    }
}
